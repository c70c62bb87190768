/*
 * Stands in for the view inside the presenter. Each method wraps its arguments in a ViewCommand,
 * offers it to the shared command queue with beforeApply, forwards the call to every attached
 * view, and then reports it with afterApply. KitsView itself declares only setKits; the other
 * twelve methods come from BaseView's hierarchy and follow the same pattern. The strategy class
 * given to each command decides how the queue keeps it. All use AddToEndStrategy except
 * showMessage, which uses SkipStrategy. mViews and mViewCommands are inherited from MvpViewState.
 */
package com.fennoren.drugs.ui.screens.kits;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.fennoren.drugs.data.model.Kit;
import com.fennoren.drugs.navigation.Screen;

import java.util.List;

/**
 * Records every KitsView call as a command so a view that attaches later gets it replayed.
 */
public class KitsView$$State extends MvpViewState<KitsView> implements KitsView {

  /**
   * Holds the same list reference the presenter passed. If that list is changed afterwards, a
   * replay hands the changed contents to the view.
   */
  public class SetKitsCommand extends ViewCommand<KitsView> {
    public final List<Kit> kits;

    SetKitsCommand(List<Kit> kits) {
      // The first argument tags the command with the method name. The second is the strategy class
      // the queue uses to decide whether and where the command is kept.
      super("setKits", AddToEndStrategy.class);
      this.kits = kits;
    }

    /**
     * Replay entry point: the queue calls apply on a view that attaches later, repeating the
     * original call with the stored arguments.
     */
    @Override
    public void apply(KitsView mvpView) {
      mvpView.setKits(this.kits);
    }
  }

  @Override
  public void setKits(List<Kit> kits) {
    SetKitsCommand setKitsCommand = new SetKitsCommand(kits);
    // beforeApply runs before the no-view check. Under AddToEndStrategy the command is therefore
    // appended even when nothing is attached, and it reaches a view when one attaches.
    mViewCommands.beforeApply(setKitsCommand);
    // With no attached views the method stops here and afterApply is skipped. Otherwise each
    // attached view gets the call directly, once.
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (KitsView view : mViews) {
      view.setKits(kits);
    }
    mViewCommands.afterApply(setKitsCommand);
  }

  /**
   * Each bind call appends another entry, so a view that attaches after three calls has bind
   * applied three times.
   */
  public class BindCommand extends ViewCommand<KitsView> {
    BindCommand() {
      super("bind", AddToEndStrategy.class);
    }

    @Override
    public void apply(KitsView mvpView) {
      mvpView.bind();
    }
  }

  @Override
  public void bind() {
    BindCommand bindCommand = new BindCommand();
    mViewCommands.beforeApply(bindCommand);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (KitsView view : mViews) {
      view.bind();
    }
    mViewCommands.afterApply(bindCommand);
  }

  /**
   * showContent and showEmpty are separate queue entries. Suppose one load was empty and a later
   * one was not. Both entries are kept, and replay runs them in that order, ending on content.
   */
  public class ShowContentCommand extends ViewCommand<KitsView> {
    ShowContentCommand() {
      super("showContent", AddToEndStrategy.class);
    }

    @Override
    public void apply(KitsView mvpView) {
      mvpView.showContent();
    }
  }

  @Override
  public void showContent() {
    ShowContentCommand showContentCommand = new ShowContentCommand();
    mViewCommands.beforeApply(showContentCommand);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (KitsView view : mViews) {
      view.showContent();
    }
    mViewCommands.afterApply(showContentCommand);
  }

  public class ShowEmptyCommand extends ViewCommand<KitsView> {
    ShowEmptyCommand() {
      super("showEmpty", AddToEndStrategy.class);
    }

    @Override
    public void apply(KitsView mvpView) {
      mvpView.showEmpty();
    }
  }

  @Override
  public void showEmpty() {
    ShowEmptyCommand showEmptyCommand = new ShowEmptyCommand();
    mViewCommands.beforeApply(showEmptyCommand);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (KitsView view : mViews) {
      view.showEmpty();
    }
    mViewCommands.afterApply(showEmptyCommand);
  }

  public class ShowErrorCommand extends ViewCommand<KitsView> {
    ShowErrorCommand() {
      super("showError", AddToEndStrategy.class);
    }

    @Override
    public void apply(KitsView mvpView) {
      mvpView.showError();
    }
  }

  @Override
  public void showError() {
    ShowErrorCommand showErrorCommand = new ShowErrorCommand();
    mViewCommands.beforeApply(showErrorCommand);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (KitsView view : mViews) {
      view.showError();
    }
    mViewCommands.afterApply(showErrorCommand);
  }

  public class OnBackClickedCommand extends ViewCommand<KitsView> {
    OnBackClickedCommand() {
      super("onBackClicked", AddToEndStrategy.class);
    }

    @Override
    public void apply(KitsView mvpView) {
      mvpView.onBackClicked();
    }
  }

  @Override
  public void onBackClicked() {
    OnBackClickedCommand onBackClickedCommand = new OnBackClickedCommand();
    mViewCommands.beforeApply(onBackClickedCommand);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (KitsView view : mViews) {
      view.onBackClicked();
    }
    mViewCommands.afterApply(onBackClickedCommand);
  }

  /**
   * data is untyped. KitsPresenter sends the clicked Kit from a kit click and null from the add
   * button, and apply hands back the same value.
   */
  public class AddScreenCommand extends ViewCommand<KitsView> {
    public final Screen screen;
    public final Object data;

    AddScreenCommand(Screen screen, Object data) {
      super("addScreen", AddToEndStrategy.class);
      this.screen = screen;
      this.data = data;
    }

    @Override
    public void apply(KitsView mvpView) {
      mvpView.addScreen(this.screen, this.data);
    }
  }

  @Override
  public void addScreen(Screen screen, Object data) {
    AddScreenCommand addScreenCommand = new AddScreenCommand(screen, data);
    mViewCommands.beforeApply(addScreenCommand);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (KitsView view : mViews) {
      view.addScreen(screen, data);
    }
    mViewCommands.afterApply(addScreenCommand);
  }

  /**
   * requestCode travels with the command, so a replayed call asks for the same result code as the
   * original.
   */
  public class AddScreenForResultCommand extends ViewCommand<KitsView> {
    public final Screen screen;
    public final int requestCode;
    public final Object data;

    AddScreenForResultCommand(Screen screen, int requestCode, Object data) {
      super("addScreenForResult", AddToEndStrategy.class);
      this.screen = screen;
      this.requestCode = requestCode;
      this.data = data;
    }

    @Override
    public void apply(KitsView mvpView) {
      mvpView.addScreenForResult(this.screen, this.requestCode, this.data);
    }
  }

  @Override
  public void addScreenForResult(Screen screen, int requestCode, Object data) {
    AddScreenForResultCommand addScreenForResultCommand = new AddScreenForResultCommand(screen, requestCode, data);
    mViewCommands.beforeApply(addScreenForResultCommand);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (KitsView view : mViews) {
      view.addScreenForResult(screen, requestCode, data);
    }
    mViewCommands.afterApply(addScreenForResultCommand);
  }

  public class CloseScreenCommand extends ViewCommand<KitsView> {
    public final String message;

    CloseScreenCommand(String message) {
      super("closeScreen", AddToEndStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(KitsView mvpView) {
      mvpView.closeScreen(this.message);
    }
  }

  @Override
  public void closeScreen(String message) {
    CloseScreenCommand closeScreenCommand = new CloseScreenCommand(message);
    mViewCommands.beforeApply(closeScreenCommand);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (KitsView view : mViews) {
      view.closeScreen(message);
    }
    mViewCommands.afterApply(closeScreenCommand);
  }

  /**
   * resultCode and message are stored together, so a replay closes the screen with the same
   * result.
   */
  public class CloseScreenWithResultCommand extends ViewCommand<KitsView> {
    public final int resultCode;
    public final String message;

    CloseScreenWithResultCommand(int resultCode, String message) {
      super("closeScreenWithResult", AddToEndStrategy.class);
      this.resultCode = resultCode;
      this.message = message;
    }

    @Override
    public void apply(KitsView mvpView) {
      mvpView.closeScreenWithResult(this.resultCode, this.message);
    }
  }

  @Override
  public void closeScreenWithResult(int resultCode, String message) {
    CloseScreenWithResultCommand closeScreenWithResultCommand = new CloseScreenWithResultCommand(resultCode, message);
    mViewCommands.beforeApply(closeScreenWithResultCommand);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (KitsView view : mViews) {
      view.closeScreenWithResult(resultCode, message);
    }
    mViewCommands.afterApply(closeScreenWithResultCommand);
  }

  /**
   * SkipStrategy keeps nothing in the queue. A message reaches only the views attached at the time
   * of the call and is never replayed.
   */
  public class ShowMessageCommand extends ViewCommand<KitsView> {
    public final String message;

    ShowMessageCommand(String message) {
      super("showMessage", SkipStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(KitsView mvpView) {
      mvpView.showMessage(this.message);
    }
  }

  @Override
  public void showMessage(String message) {
    ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
    mViewCommands.beforeApply(showMessageCommand);
    // With no view attached, a message is therefore lost rather than deferred.
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (KitsView view : mViews) {
      view.showMessage(message);
    }
    mViewCommands.afterApply(showMessageCommand);
  }

  /**
   * Unlike addScreen, this carries only the Screen and no payload.
   */
  public class ShowScreenCommand extends ViewCommand<KitsView> {
    public final Screen screen;

    ShowScreenCommand(Screen screen) {
      super("showScreen", AddToEndStrategy.class);
      this.screen = screen;
    }

    @Override
    public void apply(KitsView mvpView) {
      mvpView.showScreen(this.screen);
    }
  }

  @Override
  public void showScreen(Screen screen) {
    ShowScreenCommand showScreenCommand = new ShowScreenCommand(screen);
    mViewCommands.beforeApply(showScreenCommand);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (KitsView view : mViews) {
      view.showScreen(screen);
    }
    mViewCommands.afterApply(showScreenCommand);
  }

  public class ShowAlertMessageCommand extends ViewCommand<KitsView> {
    public final String title;
    public final String message;

    ShowAlertMessageCommand(String title, String message) {
      // An alert uses AddToEndStrategy, unlike showMessage. One sent while no view is attached
      // appears when a view attaches, and it stays queued for later attaches too.
      super("showAlertMessage", AddToEndStrategy.class);
      this.title = title;
      this.message = message;
    }

    @Override
    public void apply(KitsView mvpView) {
      mvpView.showAlertMessage(this.title, this.message);
    }
  }

  @Override
  public void showAlertMessage(String title, String message) {
    ShowAlertMessageCommand showAlertMessageCommand = new ShowAlertMessageCommand(title, message);
    mViewCommands.beforeApply(showAlertMessageCommand);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (KitsView view : mViews) {
      view.showAlertMessage(title, message);
    }
    mViewCommands.afterApply(showAlertMessageCommand);
  }
}
