/*
 * Sits between CategoriesPresenter and its views. Each CategoriesView method wraps its arguments
 * in a command, hands it to the Moxy command queue with beforeApply, calls the same method on
 * every attached view, then calls afterApply. With no view attached the method returns right after
 * beforeApply, so whether the call reaches a later view depends only on the command's strategy.
 * Each command uses AddToEndStrategy except showMessage, which uses SkipStrategy, and each
 * command's apply method is what the queue uses to replay it onto a view.
 */
package com.fennoren.drugs.ui.screens.categories;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.fennoren.drugs.data.model.Category;
import com.fennoren.drugs.navigation.Screen;

import java.util.List;

/**
 * Records every CategoriesView call as a command so a view that attaches later gets it replayed.
 */
public class CategoriesView$$State extends MvpViewState<CategoriesView> implements CategoriesView {

  /**
   * Keeps the list reference it is given and makes no copy here, so a replay passes that same list
   * object.
   */
  public class SetCategoriesCommand extends ViewCommand<CategoriesView> {
    public final List<Category> categories;

    SetCategoriesCommand(List<Category> categories) {
      // AddToEndStrategy appends the command to the queue, so every setCategories call is kept and
      // replayed in call order.
      super("setCategories", AddToEndStrategy.class);
      this.categories = categories;
    }

    @Override
    public void apply(CategoriesView mvpView) {
      mvpView.setCategories(this.categories);
    }
  }

  @Override
  public void setCategories(List<Category> categories) {
    SetCategoriesCommand setCategoriesCommand = new SetCategoriesCommand(categories);
    // beforeApply comes before the attached check so the strategy sees the command even when no
    // view is there to take it.
    mViewCommands.beforeApply(setCategoriesCommand);
    // With no views, the loop and afterApply are skipped, and the queued command waits for the
    // next view to attach.
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    // Live views get a direct call with the arguments, not apply; apply serves the queue's replay.
    for (CategoriesView view : mViews) {
      view.setCategories(categories);
    }
    // afterApply, the strategy's second hook, runs only when at least one view received the call.
    mViewCommands.afterApply(setCategoriesCommand);
  }

  public class ShowEditModeCommand extends ViewCommand<CategoriesView> {
    ShowEditModeCommand() {
      // Show and hide are both queued, so a view attaching after both replays them in order and
      // ends out of edit mode.
      super("showEditMode", AddToEndStrategy.class);
    }

    @Override
    public void apply(CategoriesView mvpView) {
      mvpView.showEditMode();
    }
  }

  @Override
  public void showEditMode() {
    // Even with no arguments a fresh command object is built per call for the queue to hold.
    ShowEditModeCommand showEditModeCommand = new ShowEditModeCommand();
    mViewCommands.beforeApply(showEditModeCommand);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (CategoriesView view : mViews) {
      view.showEditMode();
    }
    mViewCommands.afterApply(showEditModeCommand);
  }

  public class HideEditModeCommand extends ViewCommand<CategoriesView> {
    HideEditModeCommand() {
      // The adapter's selection is cleared in the fragment's hideEditMode, so replaying this
      // command clears it too.
      super("hideEditMode", AddToEndStrategy.class);
    }

    @Override
    public void apply(CategoriesView mvpView) {
      mvpView.hideEditMode();
    }
  }

  @Override
  public void hideEditMode() {
    HideEditModeCommand hideEditModeCommand = new HideEditModeCommand();
    mViewCommands.beforeApply(hideEditModeCommand);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (CategoriesView view : mViews) {
      view.hideEditMode();
    }
    mViewCommands.afterApply(hideEditModeCommand);
  }

  public class BindCommand extends ViewCommand<CategoriesView> {
    BindCommand() {
      // This and the next four commands come from the methods CategoriesView inherits through
      // BaseView, and they are forwarded in the same pattern.
      super("bind", AddToEndStrategy.class);
    }

    @Override
    public void apply(CategoriesView mvpView) {
      mvpView.bind();
    }
  }

  @Override
  public void bind() {
    BindCommand bindCommand = new BindCommand();
    mViewCommands.beforeApply(bindCommand);
    // Same early return as above: with no view attached, bind waits in the queue.
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (CategoriesView view : mViews) {
      view.bind();
    }
    mViewCommands.afterApply(bindCommand);
  }

  public class ShowContentCommand extends ViewCommand<CategoriesView> {
    ShowContentCommand() {
      super("showContent", AddToEndStrategy.class);
    }

    @Override
    public void apply(CategoriesView mvpView) {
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
    for (CategoriesView view : mViews) {
      view.showContent();
    }
    mViewCommands.afterApply(showContentCommand);
  }

  public class ShowEmptyCommand extends ViewCommand<CategoriesView> {
    ShowEmptyCommand() {
      super("showEmpty", AddToEndStrategy.class);
    }

    @Override
    public void apply(CategoriesView mvpView) {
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
    for (CategoriesView view : mViews) {
      view.showEmpty();
    }
    mViewCommands.afterApply(showEmptyCommand);
  }

  public class ShowErrorCommand extends ViewCommand<CategoriesView> {
    ShowErrorCommand() {
      super("showError", AddToEndStrategy.class);
    }

    @Override
    public void apply(CategoriesView mvpView) {
      mvpView.showError();
    }
  }

  @Override
  public void showError() {
    // showError follows the same path: it is queued first, then forwarded to each attached view.
    ShowErrorCommand showErrorCommand = new ShowErrorCommand();
    mViewCommands.beforeApply(showErrorCommand);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (CategoriesView view : mViews) {
      view.showError();
    }
    mViewCommands.afterApply(showErrorCommand);
  }

  public class OnBackClickedCommand extends ViewCommand<CategoriesView> {
    OnBackClickedCommand() {
      // Even a back press is queued, so a view attaching later receives it on replay.
      super("onBackClicked", AddToEndStrategy.class);
    }

    @Override
    public void apply(CategoriesView mvpView) {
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
    for (CategoriesView view : mViews) {
      view.onBackClicked();
    }
    mViewCommands.afterApply(onBackClickedCommand);
  }

  public class AddScreenCommand extends ViewCommand<CategoriesView> {
    public final Screen screen;
    public final Object data;

    AddScreenCommand(Screen screen, Object data) {
      // Screen and data are both stored, so a replayed addScreen opens the same screen with the
      // same payload, for example Screen.CATEGORY with the clicked Category.
      super("addScreen", AddToEndStrategy.class);
      this.screen = screen;
      this.data = data;
    }

    @Override
    public void apply(CategoriesView mvpView) {
      mvpView.addScreen(this.screen, this.data);
    }
  }

  @Override
  public void addScreen(Screen screen, Object data) {
    AddScreenCommand addScreenCommand = new AddScreenCommand(screen, data);
    mViewCommands.beforeApply(addScreenCommand);
    // A navigation requested while no view is attached is not lost, because AddToEndStrategy keeps
    // it for the next view.
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (CategoriesView view : mViews) {
      view.addScreen(screen, data);
    }
    mViewCommands.afterApply(addScreenCommand);
  }

  public class AddScreenForResultCommand extends ViewCommand<CategoriesView> {
    public final Screen screen;
    public final int requestCode;
    public final Object data;

    AddScreenForResultCommand(Screen screen, int requestCode, Object data) {
      // requestCode is stored alongside screen and data so a replay passes all three unchanged.
      super("addScreenForResult", AddToEndStrategy.class);
      this.screen = screen;
      this.requestCode = requestCode;
      this.data = data;
    }

    @Override
    public void apply(CategoriesView mvpView) {
      mvpView.addScreenForResult(this.screen, this.requestCode, this.data);
    }
  }

  @Override
  public void addScreenForResult(Screen screen, int requestCode, Object data) {
    // All three values are captured before the check, so the queued command matches what live
    // views receive.
    AddScreenForResultCommand addScreenForResultCommand = new AddScreenForResultCommand(screen, requestCode, data);
    mViewCommands.beforeApply(addScreenForResultCommand);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (CategoriesView view : mViews) {
      view.addScreenForResult(screen, requestCode, data);
    }
    mViewCommands.afterApply(addScreenForResultCommand);
  }

  public class CloseScreenCommand extends ViewCommand<CategoriesView> {
    public final String message;

    CloseScreenCommand(String message) {
      // The close message rides in the command, so a late view still gets it when the close
      // replays.
      super("closeScreen", AddToEndStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(CategoriesView mvpView) {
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
    for (CategoriesView view : mViews) {
      view.closeScreen(message);
    }
    mViewCommands.afterApply(closeScreenCommand);
  }

  public class CloseScreenWithResultCommand extends ViewCommand<CategoriesView> {
    public final int resultCode;
    public final String message;

    CloseScreenWithResultCommand(int resultCode, String message) {
      // resultCode and message are replayed together with the close.
      super("closeScreenWithResult", AddToEndStrategy.class);
      this.resultCode = resultCode;
      this.message = message;
    }

    @Override
    public void apply(CategoriesView mvpView) {
      mvpView.closeScreenWithResult(this.resultCode, this.message);
    }
  }

  @Override
  public void closeScreenWithResult(int resultCode, String message) {
    CloseScreenWithResultCommand closeScreenWithResultCommand = new CloseScreenWithResultCommand(resultCode, message);
    // Queued before the attached check, like every AddToEnd command here.
    mViewCommands.beforeApply(closeScreenWithResultCommand);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (CategoriesView view : mViews) {
      view.closeScreenWithResult(resultCode, message);
    }
    mViewCommands.afterApply(closeScreenWithResultCommand);
  }

  public class ShowMessageCommand extends ViewCommand<CategoriesView> {
    public final String message;

    ShowMessageCommand(String message) {
      // SkipStrategy keeps showMessage out of the queue, so a message sent while no view is
      // attached is dropped, and a view that attaches later never sees it.
      super("showMessage", SkipStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(CategoriesView mvpView) {
      mvpView.showMessage(this.message);
    }
  }

  @Override
  public void showMessage(String message) {
    ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
    mViewCommands.beforeApply(showMessageCommand);
    // For this command the early return means the message is gone, with nothing waiting for a
    // later view.
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (CategoriesView view : mViews) {
      // The delete confirmation from handleDeleteClick takes this path to each attached view.
      view.showMessage(message);
    }
    mViewCommands.afterApply(showMessageCommand);
  }

  public class ShowScreenCommand extends ViewCommand<CategoriesView> {
    public final Screen screen;

    ShowScreenCommand(Screen screen) {
      // showScreen is queued like the other navigation calls and replays with its Screen.
      super("showScreen", AddToEndStrategy.class);
      this.screen = screen;
    }

    @Override
    public void apply(CategoriesView mvpView) {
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
    for (CategoriesView view : mViews) {
      view.showScreen(screen);
    }
    mViewCommands.afterApply(showScreenCommand);
  }

  public class ShowAlertMessageCommand extends ViewCommand<CategoriesView> {
    public final String title;
    public final String message;

    ShowAlertMessageCommand(String title, String message) {
      // Unlike showMessage, an alert is queued, so it is shown again to a view that attaches
      // later.
      super("showAlertMessage", AddToEndStrategy.class);
      this.title = title;
      this.message = message;
    }

    @Override
    public void apply(CategoriesView mvpView) {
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
    // Title and message go to each attached view in the order mViews yields them.
    for (CategoriesView view : mViews) {
      view.showAlertMessage(title, message);
    }
    mViewCommands.afterApply(showAlertMessageCommand);
  }
}
