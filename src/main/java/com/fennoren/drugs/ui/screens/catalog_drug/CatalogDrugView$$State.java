/*
 * Records each call made on the drug screen's view as a Moxy command and forwards it to every
 * attached view, so a view that attaches later, for example after being recreated, can have the
 * recorded calls replayed. Each interface method builds a command object holding its arguments and
 * passes it to mViewCommands.beforeApply, where the command's strategy decides whether it is
 * stored. It then calls the same method on each view in mViews and finally calls afterApply. Every
 * command uses AddToEndStrategy, which appends it to the stored queue, except the one for
 * showMessage, which uses SkipStrategy and is never stored.
 */
package com.fennoren.drugs.ui.screens.catalog_drug;

import android.text.Spanned;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.fennoren.drugs.data.model.Kit;
import com.fennoren.drugs.navigation.Screen;

import java.util.List;

public class CatalogDrugView$$State extends MvpViewState<CatalogDrugView> implements CatalogDrugView {

  /**
   * Every method follows the same order. beforeApply runs before the empty check, so the command
   * is queued by its strategy even while no view is attached. With mViews null or empty the method
   * returns early and afterApply is skipped; for AddToEndStrategy its afterApply does nothing
   * anyway.
   */
  @Override
  public void setPillTitle(String text) {
    SetPillTitleCommand setPillTitleCommand = new SetPillTitleCommand(text);
    mViewCommands.beforeApply(setPillTitleCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(CatalogDrugView view : mViews) {
      view.setPillTitle(text);
    }

    mViewCommands.afterApply(setPillTitleCommand);
  }

  @Override
  public void setPillDescription(Spanned text) {
    SetPillDescriptionCommand setPillDescriptionCommand = new SetPillDescriptionCommand(text);
    mViewCommands.beforeApply(setPillDescriptionCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(CatalogDrugView view : mViews) {
      view.setPillDescription(text);
    }

    mViewCommands.afterApply(setPillDescriptionCommand);
  }

  /**
   * The command keeps the same list reference the caller passed, so a later replay hands views
   * that list's contents as they are at replay time, not a snapshot taken here.
   */
  @Override
  public void setKits(List<Kit> kits) {
    SetKitsCommand setKitsCommand = new SetKitsCommand(kits);
    mViewCommands.beforeApply(setKitsCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(CatalogDrugView view : mViews) {
      view.setKits(kits);
    }

    mViewCommands.afterApply(setKitsCommand);
  }

  /**
   * Queued behind any earlier setKits, and replay keeps call order. For example, setKits then
   * hideKits replays to a new view as kits set and then hidden, while hideKits then setKits
   * replays in that opposite order.
   */
  @Override
  public void hideKits() {
    HideKitsCommand hideKitsCommand = new HideKitsCommand();
    mViewCommands.beforeApply(hideKitsCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(CatalogDrugView view : mViews) {
      view.hideKits();
    }

    mViewCommands.afterApply(hideKitsCommand);
  }

  /**
   * Stored like the others, so bind is called again on each view whose state is restored from the
   * queue.
   */
  @Override
  public void bind() {
    BindCommand bindCommand = new BindCommand();
    mViewCommands.beforeApply(bindCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(CatalogDrugView view : mViews) {
      view.bind();
    }

    mViewCommands.afterApply(bindCommand);
  }

  /**
   * Because ShowMessageCommand uses SkipStrategy, beforeApply stores nothing. A message sent while
   * no view is attached is dropped, and a message that was shown is never replayed to a later
   * view.
   */
  @Override
  public void showMessage(String message) {
    ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
    mViewCommands.beforeApply(showMessageCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(CatalogDrugView view : mViews) {
      view.showMessage(message);
    }

    mViewCommands.afterApply(showMessageCommand);
  }

  /**
   * Unlike showMessage, an alert is stored with AddToEndStrategy, so a view attaching later
   * receives showAlertMessage again with the same title and message.
   */
  @Override
  public void showAlertMessage(String title, String message) {
    ShowAlertMessageCommand showAlertMessageCommand = new ShowAlertMessageCommand(title, message);
    mViewCommands.beforeApply(showAlertMessageCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(CatalogDrugView view : mViews) {
      view.showAlertMessage(title, message);
    }

    mViewCommands.afterApply(showAlertMessageCommand);
  }

  @Override
  public void onBackClicked() {
    OnBackClickedCommand onBackClickedCommand = new OnBackClickedCommand();
    mViewCommands.beforeApply(onBackClickedCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(CatalogDrugView view : mViews) {
      view.onBackClicked();
    }

    mViewCommands.afterApply(onBackClickedCommand);
  }

  /**
   * The navigation calls here and below are stored too, so replaying the queue to a new view
   * repeats each addScreenForResult, addScreen, showScreen and close call in its original order.
   */
  @Override
  public void addScreenForResult(Screen screen, int code, Object data) {
    AddScreenForResultCommand addScreenForResultCommand = new AddScreenForResultCommand(screen, code, data);
    mViewCommands.beforeApply(addScreenForResultCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(CatalogDrugView view : mViews) {
      view.addScreenForResult(screen, code, data);
    }

    mViewCommands.afterApply(addScreenForResultCommand);
  }

  @Override
  public void addScreen(Screen screen, Object data) {
    AddScreenCommand addScreenCommand = new AddScreenCommand(screen, data);
    mViewCommands.beforeApply(addScreenCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(CatalogDrugView view : mViews) {
      view.addScreen(screen, data);
    }

    mViewCommands.afterApply(addScreenCommand);
  }

  @Override
  public void showScreen(Screen screen) {
    ShowScreenCommand showScreenCommand = new ShowScreenCommand(screen);
    mViewCommands.beforeApply(showScreenCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(CatalogDrugView view : mViews) {
      view.showScreen(screen);
    }

    mViewCommands.afterApply(showScreenCommand);
  }

  @Override
  public void closeScreen(String message) {
    CloseScreenCommand closeScreenCommand = new CloseScreenCommand(message);
    mViewCommands.beforeApply(closeScreenCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(CatalogDrugView view : mViews) {
      view.closeScreen(message);
    }

    mViewCommands.afterApply(closeScreenCommand);
  }

  @Override
  public void closeScreenWithResult(int resultCode, String message) {
    CloseScreenWithResultCommand closeScreenWithResultCommand = new CloseScreenWithResultCommand(resultCode, message);
    mViewCommands.beforeApply(closeScreenWithResultCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(CatalogDrugView view : mViews) {
      view.closeScreenWithResult(resultCode, message);
    }

    mViewCommands.afterApply(closeScreenWithResultCommand);
  }

  @Override
  public void showError() {
    ShowErrorCommand showErrorCommand = new ShowErrorCommand();
    mViewCommands.beforeApply(showErrorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(CatalogDrugView view : mViews) {
      view.showError();
    }

    mViewCommands.afterApply(showErrorCommand);
  }

  @Override
  public void showEmpty() {
    ShowEmptyCommand showEmptyCommand = new ShowEmptyCommand();
    mViewCommands.beforeApply(showEmptyCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(CatalogDrugView view : mViews) {
      view.showEmpty();
    }

    mViewCommands.afterApply(showEmptyCommand);
  }

  @Override
  public void showContent() {
    ShowContentCommand showContentCommand = new ShowContentCommand();
    mViewCommands.beforeApply(showContentCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(CatalogDrugView view : mViews) {
      view.showContent();
    }

    mViewCommands.afterApply(showContentCommand);
  }

  /**
   * Each command passes its method name as a tag and its strategy class to ViewCommand. The public
   * final fields hold the arguments so apply can repeat the exact call on a view during replay.
   */
  public class SetPillTitleCommand extends ViewCommand<CatalogDrugView> {
    public final String text;

    SetPillTitleCommand(String text) {
      super("setPillTitle", AddToEndStrategy.class);
      this.text = text;
    }

    @Override
    public void apply(CatalogDrugView mvpView) {
      mvpView.setPillTitle(text);
    }
  }

  /**
   * The Spanned text is kept as passed, so any styling spans it carries reach the view again on
   * replay.
   */
  public class SetPillDescriptionCommand extends ViewCommand<CatalogDrugView> {
    public final Spanned text;

    SetPillDescriptionCommand(Spanned text) {
      super("setPillDescription", AddToEndStrategy.class);
      this.text = text;
    }

    @Override
    public void apply(CatalogDrugView mvpView) {
      mvpView.setPillDescription(text);
    }
  }

  public class SetKitsCommand extends ViewCommand<CatalogDrugView> {
    public final List<Kit> kits;

    SetKitsCommand(List<Kit> kits) {
      super("setKits", AddToEndStrategy.class);
      this.kits = kits;
    }

    @Override
    public void apply(CatalogDrugView mvpView) {
      mvpView.setKits(kits);
    }
  }

  public class HideKitsCommand extends ViewCommand<CatalogDrugView> {
    HideKitsCommand() {
      super("hideKits", AddToEndStrategy.class);
    }

    @Override
    public void apply(CatalogDrugView mvpView) {
      mvpView.hideKits();
    }
  }

  public class BindCommand extends ViewCommand<CatalogDrugView> {
    BindCommand() {
      super("bind", AddToEndStrategy.class);
    }

    @Override
    public void apply(CatalogDrugView mvpView) {
      mvpView.bind();
    }
  }

  /**
   * The only command built with SkipStrategy, so its instances are applied live but never kept in
   * the queue.
   */
  public class ShowMessageCommand extends ViewCommand<CatalogDrugView> {
    public final String message;

    ShowMessageCommand(String message) {
      super("showMessage", SkipStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(CatalogDrugView mvpView) {
      mvpView.showMessage(message);
    }
  }

  public class ShowAlertMessageCommand extends ViewCommand<CatalogDrugView> {
    public final String title;

    public final String message;

    ShowAlertMessageCommand(String title, String message) {
      super("showAlertMessage", AddToEndStrategy.class);
      this.title = title;
      this.message = message;
    }

    @Override
    public void apply(CatalogDrugView mvpView) {
      mvpView.showAlertMessage(title, message);
    }
  }

  public class OnBackClickedCommand extends ViewCommand<CatalogDrugView> {
    OnBackClickedCommand() {
      super("onBackClicked", AddToEndStrategy.class);
    }

    @Override
    public void apply(CatalogDrugView mvpView) {
      mvpView.onBackClicked();
    }
  }

  /**
   * Keeps all three arguments; data is an untyped Object passed back to addScreenForResult
   * unchanged.
   */
  public class AddScreenForResultCommand extends ViewCommand<CatalogDrugView> {
    public final Screen screen;

    public final int code;

    public final Object data;

    AddScreenForResultCommand(Screen screen, int code, Object data) {
      super("addScreenForResult", AddToEndStrategy.class);
      this.screen = screen;
      this.code = code;
      this.data = data;
    }

    @Override
    public void apply(CatalogDrugView mvpView) {
      mvpView.addScreenForResult(screen, code, data);
    }
  }

  public class AddScreenCommand extends ViewCommand<CatalogDrugView> {
    public final Screen screen;

    public final Object data;

    AddScreenCommand(Screen screen, Object data) {
      super("addScreen", AddToEndStrategy.class);
      this.screen = screen;
      this.data = data;
    }

    @Override
    public void apply(CatalogDrugView mvpView) {
      mvpView.addScreen(screen, data);
    }
  }

  public class ShowScreenCommand extends ViewCommand<CatalogDrugView> {
    public final Screen screen;

    ShowScreenCommand(Screen screen) {
      super("showScreen", AddToEndStrategy.class);
      this.screen = screen;
    }

    @Override
    public void apply(CatalogDrugView mvpView) {
      mvpView.showScreen(screen);
    }
  }

  public class CloseScreenCommand extends ViewCommand<CatalogDrugView> {
    public final String message;

    CloseScreenCommand(String message) {
      super("closeScreen", AddToEndStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(CatalogDrugView mvpView) {
      mvpView.closeScreen(message);
    }
  }

  /**
   * Stores the int result code next to the message so closeScreenWithResult can be reissued with
   * both values.
   */
  public class CloseScreenWithResultCommand extends ViewCommand<CatalogDrugView> {
    public final int resultCode;

    public final String message;

    CloseScreenWithResultCommand(int resultCode, String message) {
      super("closeScreenWithResult", AddToEndStrategy.class);
      this.resultCode = resultCode;
      this.message = message;
    }

    @Override
    public void apply(CatalogDrugView mvpView) {
      mvpView.closeScreenWithResult(resultCode, message);
    }
  }

  public class ShowErrorCommand extends ViewCommand<CatalogDrugView> {
    ShowErrorCommand() {
      super("showError", AddToEndStrategy.class);
    }

    @Override
    public void apply(CatalogDrugView mvpView) {
      mvpView.showError();
    }
  }

  public class ShowEmptyCommand extends ViewCommand<CatalogDrugView> {
    ShowEmptyCommand() {
      super("showEmpty", AddToEndStrategy.class);
    }

    @Override
    public void apply(CatalogDrugView mvpView) {
      mvpView.showEmpty();
    }
  }

  /**
   * showError, showEmpty and showContent are each queued separately rather than replacing one
   * another. Replay therefore runs all of them in call order; for example, showError then
   * showContent replays both, ending with showContent.
   */
  public class ShowContentCommand extends ViewCommand<CatalogDrugView> {
    ShowContentCommand() {
      super("showContent", AddToEndStrategy.class);
    }

    @Override
    public void apply(CatalogDrugView mvpView) {
      mvpView.showContent();
    }
  }
}
