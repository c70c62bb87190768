/*
 * Moxy view state for KitEditView. Each method wraps its arguments in a command, offers it to the
 * command queue, and calls the method on every attached view. Commands whose strategy keeps them
 * are replayed on views that attach later, so a recreated activity gets its title, kit info and
 * navigation calls again. Skipped commands reach only views attached at the time. Each command
 * stores its name, its strategy class and its arguments in final fields, so apply can repeat the
 * call exactly.
 */
package com.fennoren.drugs.ui.screens.kit_edit;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.fennoren.drugs.data.model.Kit;
import com.fennoren.drugs.navigation.Screen;

public class KitEditView$$State extends MvpViewState<KitEditView>
        implements KitEditView {
    /**
     * Uses AddToEndStrategy, so each title update is appended to the queue and replayed in order
     * on a view that attaches later.
     */
    public class SetKitTitleCommand extends ViewCommand<KitEditView> {
        public final String title;

        SetKitTitleCommand(String title) {
            super("setKitTitle", AddToEndStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(KitEditView mvpView) {
            mvpView.setKitTitle(title);
        }
    }

    @Override
    public void setKitTitle(String title) {
        SetKitTitleCommand command = new SetKitTitleCommand(title);
        // The command is queued before the check for views. A call made while no view is attached
        // is therefore still kept for replay, and afterApply is simply not reached.
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // The view is called directly here rather than through apply; the arguments are the same
        // ones the command stores.
        for(KitEditView view : mViews) {
            view.setKitTitle(title);
        }

        mViewCommands.afterApply(command);
    }



    /**
     * Stores the Kit reference itself, not a copy of its fields. A replay therefore shows that
     * object as it is at replay time, including later category changes.
     */
    public class SetKitInfoCommand extends ViewCommand<KitEditView> {
        public final Kit kit;

        SetKitInfoCommand(Kit kit) {
            super("setKitInfo", AddToEndStrategy.class);
            this.kit = kit;
        }

        @Override
        public void apply(KitEditView mvpView) {
            mvpView.setKitInfo(kit);
        }
    }

    @Override
    public void setKitInfo(Kit kit) {
        SetKitInfoCommand command = new SetKitInfoCommand(kit);
        // Same ordering as setKitTitle: queue first, then deliver only if views exist.
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(KitEditView view : mViews) {
            view.setKitInfo(kit);
        }

        mViewCommands.afterApply(command);
    }



    public class ShowWarningDeleteCommand extends ViewCommand<KitEditView> {
        ShowWarningDeleteCommand() {
            // Skipped, not queued, so a dismissed delete warning is not shown again when a view
            // attaches later.
            super("showWarningDelete", SkipStrategy.class);
        }

        @Override
        public void apply(KitEditView mvpView) {
            mvpView.showWarningDelete();
        }
    }

    @Override
    public void showWarningDelete() {
        ShowWarningDeleteCommand command = new ShowWarningDeleteCommand();
        mViewCommands.beforeApply(command);

        // With no attached view this call has no visible effect, and the queue keeps nothing to
        // show later.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(KitEditView view : mViews) {
            view.showWarningDelete();
        }

        mViewCommands.afterApply(command);
    }



    /**
     * Carries the inherited bind call with AddToEndStrategy, so it is run again on each view that
     * attaches later.
     */
    public class BindCommand extends ViewCommand<KitEditView> {
        BindCommand() {
            super("bind", AddToEndStrategy.class);
        }

        @Override
        public void apply(KitEditView mvpView) {
            mvpView.bind();
        }
    }

    @Override
    public void bind() {
        BindCommand command = new BindCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(KitEditView view : mViews) {
            view.bind();
        }

        mViewCommands.afterApply(command);
    }



    /**
     * SkipStrategy means a message, such as the empty-title error, is shown only to views attached
     * at that moment and is never replayed.
     */
    public class ShowMessageCommand extends ViewCommand<KitEditView> {
        public final String message;

        ShowMessageCommand(String message) {
            super("showMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(KitEditView mvpView) {
            mvpView.showMessage(message);
        }
    }

    @Override
    public void showMessage(String message) {
        ShowMessageCommand command = new ShowMessageCommand(message);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(KitEditView view : mViews) {
            view.showMessage(message);
        }

        mViewCommands.afterApply(command);
    }



    /**
     * Unlike showMessage, alert messages use AddToEndStrategy, so they are kept and replayed after
     * a view reattaches.
     */
    public class ShowAlertMessageCommand extends ViewCommand<KitEditView> {
        public final String title;
        public final String message;

        ShowAlertMessageCommand(String title, String message) {
            super("showAlertMessage", AddToEndStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(KitEditView mvpView) {
            mvpView.showAlertMessage(title, message);
        }
    }

    @Override
    public void showAlertMessage(String title, String message) {
        ShowAlertMessageCommand command = new ShowAlertMessageCommand(title, message);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(KitEditView view : mViews) {
            view.showAlertMessage(title, message);
        }

        mViewCommands.afterApply(command);
    }



    /**
     * Kept in the queue like the other AddToEnd commands, so a back action issued while detached
     * is replayed on a view that attaches later, including after recreation.
     */
    public class OnBackClickedCommand extends ViewCommand<KitEditView> {
        OnBackClickedCommand() {
            super("onBackClicked", AddToEndStrategy.class);
        }

        @Override
        public void apply(KitEditView mvpView) {
            mvpView.onBackClicked();
        }
    }

    @Override
    public void onBackClicked() {
        OnBackClickedCommand command = new OnBackClickedCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(KitEditView view : mViews) {
            view.onBackClicked();
        }

        mViewCommands.afterApply(command);
    }



    /**
     * screen, requestCode and data are kept exactly as given. data is an untyped Object passed
     * through unchanged.
     */
    public class AddScreenForResultCommand extends ViewCommand<KitEditView> {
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
        public void apply(KitEditView mvpView) {
            mvpView.addScreenForResult(screen, requestCode, data);
        }
    }

    @Override
    public void addScreenForResult(Screen screen, int requestCode, Object data) {
        AddScreenForResultCommand command = new AddScreenForResultCommand(screen, requestCode, data);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(KitEditView view : mViews) {
            view.addScreenForResult(screen, requestCode, data);
        }

        mViewCommands.afterApply(command);
    }



    /**
     * Same as addScreenForResult but without a request code; the screen and data are replayed as
     * stored.
     */
    public class AddScreenCommand extends ViewCommand<KitEditView> {
        public final Screen screen;
        public final Object data;

        AddScreenCommand(Screen screen, Object data) {
            super("addScreen", AddToEndStrategy.class);
            this.screen = screen;
            this.data = data;
        }

        @Override
        public void apply(KitEditView mvpView) {
            mvpView.addScreen(screen, data);
        }
    }

    @Override
    public void addScreen(Screen screen, Object data) {
        AddScreenCommand command = new AddScreenCommand(screen, data);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(KitEditView view : mViews) {
            view.addScreen(screen, data);
        }

        mViewCommands.afterApply(command);
    }



    /**
     * Takes only the target screen and is kept for replay like the other navigation commands.
     */
    public class ShowScreenCommand extends ViewCommand<KitEditView> {
        public final Screen screen;

        ShowScreenCommand(Screen screen) {
            super("showScreen", AddToEndStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(KitEditView mvpView) {
            mvpView.showScreen(screen);
        }
    }

    @Override
    public void showScreen(Screen screen) {
        ShowScreenCommand command = new ShowScreenCommand(screen);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(KitEditView view : mViews) {
            view.showScreen(screen);
        }

        mViewCommands.afterApply(command);
    }



    /**
     * The presenter ends both save and delete through closeScreen. With AddToEndStrategy, a close
     * issued while detached still reaches the next view that attaches.
     */
    public class CloseScreenCommand extends ViewCommand<KitEditView> {
        public final String message;

        CloseScreenCommand(String message) {
            super("closeScreen", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(KitEditView mvpView) {
            mvpView.closeScreen(message);
        }
    }

    @Override
    public void closeScreen(String message) {
        CloseScreenCommand command = new CloseScreenCommand(message);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(KitEditView view : mViews) {
            view.closeScreen(message);
        }

        mViewCommands.afterApply(command);
    }



    /**
     * resultCode is stored and passed through untouched; its meaning is left to the view.
     */
    public class CloseScreenWithResultCommand extends ViewCommand<KitEditView> {
        public final int resultCode;
        public final String message;

        CloseScreenWithResultCommand(int resultCode, String message) {
            super("closeScreenWithResult", AddToEndStrategy.class);
            this.resultCode = resultCode;
            this.message = message;
        }

        @Override
        public void apply(KitEditView mvpView) {
            mvpView.closeScreenWithResult(resultCode, message);
        }
    }

    @Override
    public void closeScreenWithResult(int resultCode, String message) {
        CloseScreenWithResultCommand command = new CloseScreenWithResultCommand(resultCode, message);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(KitEditView view : mViews) {
            view.closeScreenWithResult(resultCode, message);
        }

        mViewCommands.afterApply(command);
    }



    /**
     * showError, showEmpty and showContent take no arguments, so their commands carry only a name
     * and a strategy.
     */
    public class ShowErrorCommand extends ViewCommand<KitEditView> {
        ShowErrorCommand() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(KitEditView mvpView) {
            mvpView.showError();
        }
    }

    @Override
    public void showError() {
        ShowErrorCommand command = new ShowErrorCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(KitEditView view : mViews) {
            view.showError();
        }

        mViewCommands.afterApply(command);
    }



    /**
     * Each call appends another entry instead of replacing the previous one. On replay these three
     * run in call order, so the last one issued decides which state stays on screen.
     */
    public class ShowEmptyCommand extends ViewCommand<KitEditView> {
        ShowEmptyCommand() {
            super("showEmpty", AddToEndStrategy.class);
        }

        @Override
        public void apply(KitEditView mvpView) {
            mvpView.showEmpty();
        }
    }

    @Override
    public void showEmpty() {
        ShowEmptyCommand command = new ShowEmptyCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(KitEditView view : mViews) {
            view.showEmpty();
        }

        mViewCommands.afterApply(command);
    }



    /**
     * Same pattern as showError and showEmpty, appended to the queue on every call.
     */
    public class ShowContentCommand extends ViewCommand<KitEditView> {
        ShowContentCommand() {
            super("showContent", AddToEndStrategy.class);
        }

        @Override
        public void apply(KitEditView mvpView) {
            mvpView.showContent();
        }
    }

    @Override
    public void showContent() {
        ShowContentCommand command = new ShowContentCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(KitEditView view : mViews) {
            view.showContent();
        }

        // afterApply is reached only when at least one view received the call.
        mViewCommands.afterApply(command);
    }
}
