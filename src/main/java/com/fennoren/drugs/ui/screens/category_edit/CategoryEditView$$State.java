/*
 * Stands between CategoryEditPresenter and its attached views. Each CategoryEditView call is
 * wrapped in a command, recorded in mViewCommands according to that command's strategy, and
 * forwarded to every attached view. Every method follows the same order: beforeApply, forward,
 * afterApply. Commands under AddToEndStrategy stay in the queue and are replayed in order to a
 * view that attaches later. SkipStrategy records nothing, so a call made while no view is attached
 * is dropped.
 */
package com.fennoren.drugs.ui.screens.category_edit;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.fennoren.drugs.data.model.Category;
import com.fennoren.drugs.navigation.Screen;

public class CategoryEditView$$State extends MvpViewState<CategoryEditView> implements CategoryEditView {
    @Override
    public void setCategoryTitle(String title) {
SetCategoryTitleCommand setCategoryTitleCommand = new SetCategoryTitleCommand(title);
        // The command is recorded before the view check, so a title set while no view is attached
        // is still shown once one attaches.
        mViewCommands.beforeApply(setCategoryTitleCommand);

        // Returning early skips only the afterApply step, and the command recorded by beforeApply
        // stays queued.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CategoryEditView view : mViews) {
            view.setCategoryTitle(title);
        }

        // afterApply gives the strategy its step once every attached view has received the call.
        mViewCommands.afterApply(setCategoryTitleCommand);
    }

    @Override
    public void setCategoryInfo(Category category) {
SetCategoryInfoCommand setCategoryInfoCommand = new SetCategoryInfoCommand(category);
        // Example: when setCategory runs with no view attached, the queue gains the title command
        // and then this info command, and a view that attaches receives them in that order.
        mViewCommands.beforeApply(setCategoryInfoCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CategoryEditView view : mViews) {
            view.setCategoryInfo(category);
        }

        mViewCommands.afterApply(setCategoryInfoCommand);
    }

    @Override
    public void bind() {
// bind belongs to the BaseView contract and, like most calls here, is queued with AddToEndStrategy
// and replayed on attach.
BindCommand bindCommand = new BindCommand();
        mViewCommands.beforeApply(bindCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CategoryEditView view : mViews) {
            view.bind();
        }

        mViewCommands.afterApply(bindCommand);
    }

    @Override
    public void showMessage(String message) {
ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
        // ShowMessageCommand uses SkipStrategy, so beforeApply stores nothing: a message reaches
        // only the views attached right now and is never replayed, and an empty-title error sent
        // while no view is attached is lost.
        mViewCommands.beforeApply(showMessageCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CategoryEditView view : mViews) {
            view.showMessage(message);
        }

        mViewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showAlertMessage(String title, String message) {
// Unlike showMessage, an alert is queued, so it is also delivered to any view that attaches after
// it was sent.
ShowAlertMessageCommand showAlertMessageCommand = new ShowAlertMessageCommand(title, message);
        mViewCommands.beforeApply(showAlertMessageCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CategoryEditView view : mViews) {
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

        for (CategoryEditView view : mViews) {
            view.onBackClicked();
        }

        mViewCommands.afterApply(onBackClickedCommand);
    }

    @Override
    public void addScreenForResult(Screen screen, int requestCode, Object data) {
// The data payload is held by reference inside the queued command, and a replay passes that same
// object.
AddScreenForResultCommand addScreenForResultCommand = new AddScreenForResultCommand(screen, requestCode, data);
        mViewCommands.beforeApply(addScreenForResultCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CategoryEditView view : mViews) {
            view.addScreenForResult(screen, requestCode, data);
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

        for (CategoryEditView view : mViews) {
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

        for (CategoryEditView view : mViews) {
            view.showScreen(screen);
        }

        mViewCommands.afterApply(showScreenCommand);
    }

    @Override
    public void closeScreen(String message) {
CloseScreenCommand closeScreenCommand = new CloseScreenCommand(message);
        // closeScreen is queued with AddToEndStrategy, so if it arrives while no view is attached,
        // the next view to attach receives it after everything queued before it.
        mViewCommands.beforeApply(closeScreenCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CategoryEditView view : mViews) {
            view.closeScreen(message);
        }

        mViewCommands.afterApply(closeScreenCommand);
    }

    @Override
    public void closeScreenWithResult(int resultCode, String message) {
// The result code and the message are captured together, so a replay passes the same pair.
CloseScreenWithResultCommand closeScreenWithResultCommand = new CloseScreenWithResultCommand(resultCode, message);
        mViewCommands.beforeApply(closeScreenWithResultCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CategoryEditView view : mViews) {
            view.closeScreenWithResult(resultCode, message);
        }

        mViewCommands.afterApply(closeScreenWithResultCommand);
    }

    /**
     * showError, showEmpty and showContent are all queued with AddToEndStrategy, so a view that
     * attaches later replays them in call order, for example showError and then showContent.
     */
    @Override
    public void showError() {
ShowErrorCommand showErrorCommand = new ShowErrorCommand();
        mViewCommands.beforeApply(showErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CategoryEditView view : mViews) {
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

        for (CategoryEditView view : mViews) {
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

        for (CategoryEditView view : mViews) {
            view.showContent();
        }

        mViewCommands.afterApply(showContentCommand);
    }

    /**
     * Each command keeps its arguments in final fields so it can be replayed later with the same
     * values, and apply only calls the matching view method.
     */
    public class SetCategoryTitleCommand extends ViewCommand<CategoryEditView> {
        public final String title;

        SetCategoryTitleCommand(String title) {
            // The first argument is the command's tag and the strategy class decides how the queue
            // handles it; with AddToEndStrategy, two calls with titles A then B both stay queued
            // and replay as A then B, leaving B set last.
            super("setCategoryTitle", AddToEndStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(CategoryEditView mvpView) {
            mvpView.setCategoryTitle(title);
        }
    }

    public class SetCategoryInfoCommand extends ViewCommand<CategoryEditView> {
        public final Category category;

        SetCategoryInfoCommand(Category category) {
            super("setCategoryInfo", AddToEndStrategy.class);
            this.category = category;
        }

        @Override
        public void apply(CategoryEditView mvpView) {
            mvpView.setCategoryInfo(category);
        }
    }

    public class BindCommand extends ViewCommand<CategoryEditView> {
        BindCommand() {
            super("bind", AddToEndStrategy.class);
        }

        @Override
        public void apply(CategoryEditView mvpView) {
            mvpView.bind();
        }
    }

    public class ShowMessageCommand extends ViewCommand<CategoryEditView> {
        public final String message;

        ShowMessageCommand(String message) {
            // This is the only command in this class with SkipStrategy, so it is never stored for
            // replay.
            super("showMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CategoryEditView mvpView) {
            mvpView.showMessage(message);
        }
    }

    public class ShowAlertMessageCommand extends ViewCommand<CategoryEditView> {
        public final String title;
        public final String message;

        ShowAlertMessageCommand(String title, String message) {
            super("showAlertMessage", AddToEndStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(CategoryEditView mvpView) {
            mvpView.showAlertMessage(title, message);
        }
    }

    public class OnBackClickedCommand extends ViewCommand<CategoryEditView> {
        OnBackClickedCommand() {
            super("onBackClicked", AddToEndStrategy.class);
        }

        @Override
        public void apply(CategoryEditView mvpView) {
            mvpView.onBackClicked();
        }
    }

    public class AddScreenForResultCommand extends ViewCommand<CategoryEditView> {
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
        public void apply(CategoryEditView mvpView) {
            mvpView.addScreenForResult(screen, requestCode, data);
        }
    }

    public class AddScreenCommand extends ViewCommand<CategoryEditView> {
        public final Screen screen;
        public final Object data;

        AddScreenCommand(Screen screen, Object data) {
            super("addScreen", AddToEndStrategy.class);
            this.screen = screen;
            this.data = data;
        }

        @Override
        public void apply(CategoryEditView mvpView) {
            mvpView.addScreen(screen, data);
        }
    }

    public class ShowScreenCommand extends ViewCommand<CategoryEditView> {
        public final Screen screen;

        ShowScreenCommand(Screen screen) {
            super("showScreen", AddToEndStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(CategoryEditView mvpView) {
            mvpView.showScreen(screen);
        }
    }

    public class CloseScreenCommand extends ViewCommand<CategoryEditView> {
        public final String message;

        CloseScreenCommand(String message) {
            super("closeScreen", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CategoryEditView mvpView) {
            mvpView.closeScreen(message);
        }
    }

    public class CloseScreenWithResultCommand extends ViewCommand<CategoryEditView> {
        public final int resultCode;
        public final String message;

        CloseScreenWithResultCommand(int resultCode, String message) {
            super("closeScreenWithResult", AddToEndStrategy.class);
            this.resultCode = resultCode;
            this.message = message;
        }

        @Override
        public void apply(CategoryEditView mvpView) {
            mvpView.closeScreenWithResult(resultCode, message);
        }
    }

    public class ShowErrorCommand extends ViewCommand<CategoryEditView> {
        ShowErrorCommand() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(CategoryEditView mvpView) {
            mvpView.showError();
        }
    }

    public class ShowEmptyCommand extends ViewCommand<CategoryEditView> {
        ShowEmptyCommand() {
            super("showEmpty", AddToEndStrategy.class);
        }

        @Override
        public void apply(CategoryEditView mvpView) {
            mvpView.showEmpty();
        }
    }

    public class ShowContentCommand extends ViewCommand<CategoryEditView> {
        ShowContentCommand() {
            super("showContent", AddToEndStrategy.class);
        }

        @Override
        public void apply(CategoryEditView mvpView) {
            mvpView.showContent();
        }
    }
}
