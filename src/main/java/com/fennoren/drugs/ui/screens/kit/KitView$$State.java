/*
 * Records every call made on the kit screen's view so it can be passed on to attached views and
 * replayed to views that attach later, using the Moxy library's view-state mechanism. Each public
 * method wraps its arguments in a matching command object and hands it to the inherited command
 * queue (mViewCommands) before any view sees it. It then forwards the call to every attached view
 * in mViews and finally tells the queue the command was applied. Each command's strategy decides
 * whether it stays in the queue; when a view attaches later, the queued commands are run against
 * it through their apply methods in queue order.
 */
package com.fennoren.drugs.ui.screens.kit;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.fennoren.drugs.data.model.Category;
import com.fennoren.drugs.data.model.Kit;
import com.fennoren.drugs.navigation.Screen;

import java.util.List;

/**
 * Stands in for KitView on the presenter side, so presenter calls work whether or not a real view
 * is attached; the methods KitView does not declare itself (bind, showMessage, navigation and
 * content-state calls) are inherited through BaseView.
 */
public class KitView$$State extends MvpViewState<KitView> implements KitView {

    /**
     * Holds the kit passed to setKitInfo so it can be delivered again to a view that attaches
     * after the call.
     */
    public class SetKitInfoCommand extends ViewCommand<KitView> {
        public final Kit kit;

        SetKitInfoCommand(Kit kit) {
            // The string is the command's tag and the strategy class decides queue handling;
            // AddToEndStrategy appends the command to the end of the stored queue, so every
            // setKitInfo call is kept, not just the latest.
            super("setKitInfo", AddToEndStrategy.class);
            this.kit = kit;
        }

        /**
         * Called when stored commands are replayed to a newly attached view; it repeats the
         * original call with the captured argument.
         */
        @Override
        public void apply(KitView mvpView) {
            mvpView.setKitInfo(kit);
        }
    }

    /**
     * Same three-step pattern as every other method here: queue the command, forward to live
     * views, then report completion.
     */
    public void setKitInfo(Kit kit) {
        KitView$$State.SetKitInfoCommand command = new KitView$$State.SetKitInfoCommand(kit);
        // Queuing happens first and unconditionally, so a call made while no view is attached is
        // not lost; it stays queued until a view attaches.
        this.mViewCommands.beforeApply(command);
        // With no attached view there is nothing to forward to, so the method returns after
        // queuing, and afterApply is not called on this path.
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        // Every attached view receives the call directly with the original argument rather than
        // through the command object.
        for (KitView view : this.mViews) {
            view.setKitInfo(kit);
        }

        // Lets the strategy act once the call has reached the live views; it is reached only when
        // at least one view was attached.
        this.mViewCommands.afterApply(command);
    }

    public class SetKitDrugsCommand extends ViewCommand<KitView> {
        /**
         * Keeps the same list reference it was given, so changes made to that list after the call
         * also show up when the command is replayed.
         */
        public final List<Object> drugs;

        SetKitDrugsCommand(List<Object> drugs) {
            super("setKitDrugs", AddToEndStrategy.class);
            this.drugs = drugs;
        }

        @Override
        public void apply(KitView mvpView) {
            mvpView.setKitDrugs(drugs);
        }
    }

    /**
     * Example: with no view attached, calling setKitInfo(k) and then setKitDrugs(items) leaves
     * both commands queued in that order, so a view that attaches afterwards receives
     * setKitInfo(k) first and setKitDrugs(items) second.
     */
    public void setKitDrugs(List<Object> drugs) {
        KitView$$State.SetKitDrugsCommand command = new KitView$$State.SetKitDrugsCommand(drugs);
        this.mViewCommands.beforeApply(command);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (KitView view : this.mViews) {
            view.setKitDrugs(drugs);
        }

        this.mViewCommands.afterApply(command);
    }

    public class ShowFilterCommand extends ViewCommand<KitView> {
        public final List<Category> categories;
        ShowFilterCommand(List<Category> categories) {
            super("showFilter", AddToEndStrategy.class);
            this.categories = categories;
        }

        @Override
        public void apply(KitView mvpView) {
            mvpView.showFilter(categories);
        }
    }

    public void showFilter(List<Category> categories) {
        KitView$$State.ShowFilterCommand command = new KitView$$State.ShowFilterCommand(categories);
        this.mViewCommands.beforeApply(command);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (KitView view : this.mViews) {
            view.showFilter(categories);
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * The field is named info, while the public method's parameter is called filterName; both
     * carry the same string.
     */
    public class SetFilterInfoCommand extends ViewCommand<KitView> {
        public final String info;
        SetFilterInfoCommand(String info) {
            super("setFilterInfo", AddToEndStrategy.class);
            this.info = info;
        }

        @Override
        public void apply(KitView mvpView) {
            mvpView.setFilterInfo(info);
        }
    }

    public void setFilterInfo(String filterName) {
        KitView$$State.SetFilterInfoCommand command = new KitView$$State.SetFilterInfoCommand(filterName);
        this.mViewCommands.beforeApply(command);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (KitView view : this.mViews) {
            view.setFilterInfo(filterName);
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * Takes no arguments, so replay only repeats the call itself; with AddToEndStrategy each call
     * adds another entry to the queue.
     */
    public class ShowEmptyFilterCommand extends ViewCommand<KitView> {
        ShowEmptyFilterCommand() {
            super("showEmptyFilter", AddToEndStrategy.class);
        }

        @Override
        public void apply(KitView mvpView) {
            mvpView.showEmptyFilter();
        }
    }

    public void showEmptyFilter() {
        KitView$$State.ShowEmptyFilterCommand command = new KitView$$State.ShowEmptyFilterCommand();
        this.mViewCommands.beforeApply(command);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (KitView view : this.mViews) {
            view.showEmptyFilter();
        }

        this.mViewCommands.afterApply(command);
    }

    public class ShowDrugAddDoneCommand extends ViewCommand<KitView> {
        ShowDrugAddDoneCommand() {
            super("showDrugAddDone", AddToEndStrategy.class);
        }

        @Override
        public void apply(KitView mvpView) {
            mvpView.showDrugAddDone();
        }
    }

    public void showDrugAddDone() {
        KitView$$State.ShowDrugAddDoneCommand command = new KitView$$State.ShowDrugAddDoneCommand();
        this.mViewCommands.beforeApply(command);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (KitView view : this.mViews) {
            view.showDrugAddDone();
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * Keeps the HTML string for sharing; because it is queued with AddToEndStrategy, a view
     * attaching later will also receive the share request.
     */
    public class ShareKitCommand extends ViewCommand<KitView> {
        public final String sharedHtml;

        ShareKitCommand(String sharedHtml) {
            super("shareKit", AddToEndStrategy.class);
            this.sharedHtml = sharedHtml;
        }

        @Override
        public void apply(KitView mvpView) {
            mvpView.shareKit(sharedHtml);
        }
    }

    public void shareKit(String sharedHtml) {
        KitView$$State.ShareKitCommand command = new KitView$$State.ShareKitCommand(sharedHtml);
        this.mViewCommands.beforeApply(command);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (KitView view : this.mViews) {
            view.shareKit(sharedHtml);
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * Wraps bind from BaseView; like the other no-argument commands, it carries nothing but its
     * tag and strategy.
     */
    public class BindCommand extends ViewCommand<KitView> {
        BindCommand() {
            super("bind", AddToEndStrategy.class);
        }

        @Override
        public void apply(KitView mvpView) {
            mvpView.bind();
        }
    }

    public void bind() {
        KitView$$State.BindCommand command = new KitView$$State.BindCommand();
        this.mViewCommands.beforeApply(command);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (KitView view : this.mViews) {
            view.bind();
        }

        this.mViewCommands.afterApply(command);
    }

    public class ShowMessageCommand extends ViewCommand<KitView> {
        public final String message;

        ShowMessageCommand(String message) {
            // SkipStrategy keeps nothing in the queue, so the message reaches only views attached
            // at the time of the call and is never replayed; showMessage("x") made with no view
            // attached is never shown.
            super("showMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(KitView mvpView) {
            mvpView.showMessage(message);
        }
    }

    public void showMessage(String message) {
        KitView$$State.ShowMessageCommand command = new KitView$$State.ShowMessageCommand(message);
        this.mViewCommands.beforeApply(command);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (KitView view : this.mViews) {
            view.showMessage(message);
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * Unlike showMessage, the alert uses AddToEndStrategy, so an alert requested while no view is
     * attached is shown once a view attaches.
     */
    public class ShowAlertMessageCommand extends ViewCommand<KitView> {
        public final String title;
        public final String message;
        ShowAlertMessageCommand(String title, String message) {
            super("showAlertMessage", AddToEndStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(KitView mvpView) {
            mvpView.showAlertMessage(title, message);
        }
    }

    public void showAlertMessage(String title, String message) {
        KitView$$State.ShowAlertMessageCommand command = new KitView$$State.ShowAlertMessageCommand(title, message);
        this.mViewCommands.beforeApply(command);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (KitView view : this.mViews) {
            view.showAlertMessage(title, message);
        }

        this.mViewCommands.afterApply(command);
    }

    public class OnBackClickedCommand extends ViewCommand<KitView> {
        OnBackClickedCommand() {
            super("onBackClicked", AddToEndStrategy.class);
        }

        @Override
        public void apply(KitView mvpView) {
            mvpView.onBackClicked();
        }
    }

    public void onBackClicked() {
        KitView$$State.OnBackClickedCommand command = new KitView$$State.OnBackClickedCommand();
        this.mViewCommands.beforeApply(command);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (KitView view : this.mViews) {
            view.onBackClicked();
        }

        this.mViewCommands.afterApply(command);
    }

    public class AddScreenForResultCommand extends ViewCommand<KitView> {
        public final Screen screen;
        public final Object data;
        public final int requestCode;
        /**
         * Constructor takes screen, requestCode, then data, matching the view method's argument
         * order, while the fields are declared in a different order; apply passes them back in the
         * constructor's order.
         */
        AddScreenForResultCommand(Screen screen, int requestCode, Object data) {
            super("addScreenForResult", AddToEndStrategy.class);
            this.screen = screen;
            this.requestCode = requestCode;
            this.data = data;
        }

        @Override
        public void apply(KitView mvpView) {
            mvpView.addScreenForResult(screen, requestCode, data);
        }
    }

    /**
     * The request code travels unchanged to each view; nothing here checks its value or pairs it
     * with a result.
     */
    public void addScreenForResult(Screen screen, int requestCode, Object data) {
        KitView$$State.AddScreenForResultCommand command = new KitView$$State.AddScreenForResultCommand(screen, requestCode, data);
        this.mViewCommands.beforeApply(command);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (KitView view : this.mViews) {
            view.addScreenForResult(screen, requestCode, data);
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * Same as AddScreenForResultCommand without the request code.
     */
    public class AddScreenCommand extends ViewCommand<KitView> {
        public final Screen screen;
        public final Object data;
        AddScreenCommand(Screen screen, Object data) {
            super("addScreen", AddToEndStrategy.class);
            this.screen = screen;
            this.data = data;
        }

        @Override
        public void apply(KitView mvpView) {
            mvpView.addScreen(screen, data);
        }
    }

    public void addScreen(Screen screen, Object data) {
        KitView$$State.AddScreenCommand command = new KitView$$State.AddScreenCommand(screen, data);
        this.mViewCommands.beforeApply(command);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (KitView view : this.mViews) {
            view.addScreen(screen, data);
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * Carries only the target screen; there is no extra data argument as with addScreen.
     */
    public class ShowScreenCommand extends ViewCommand<KitView> {
        public final Screen screen;
        ShowScreenCommand(Screen screen) {
            super("showScreen", AddToEndStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(KitView mvpView) {
            mvpView.showScreen(screen);
        }
    }

    public void showScreen(Screen screen) {
        KitView$$State.ShowScreenCommand command = new KitView$$State.ShowScreenCommand(screen);
        this.mViewCommands.beforeApply(command);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (KitView view : this.mViews) {
            view.showScreen(screen);
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * The message string is passed through to the view as is, with no handling of null or empty
     * values here.
     */
    public class CloseScreenCommand extends ViewCommand<KitView> {
        public final String message;
        CloseScreenCommand(String message) {
            super("closeScreen", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(KitView mvpView) {
            mvpView.closeScreen(message);
        }
    }

    public void closeScreen(String message) {
        KitView$$State.CloseScreenCommand command = new KitView$$State.CloseScreenCommand(message);
        this.mViewCommands.beforeApply(command);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (KitView view : this.mViews) {
            view.closeScreen(message);
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * Pairs a result code with a message; both are delivered together on forward and on replay.
     */
    public class CloseScreenWithResultCommand extends ViewCommand<KitView> {
        public final int resultCode;
        public final String message;
        CloseScreenWithResultCommand(int resultCode, String message) {
            super("closeScreenWithResult", AddToEndStrategy.class);
            this.resultCode = resultCode;
            this.message = message;
        }

        @Override
        public void apply(KitView mvpView) {
            mvpView.closeScreenWithResult(resultCode, message);
        }
    }

    public void closeScreenWithResult(int resultCode, String message) {
        KitView$$State.CloseScreenWithResultCommand command = new KitView$$State.CloseScreenWithResultCommand(resultCode, message);
        this.mViewCommands.beforeApply(command);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (KitView view : this.mViews) {
            view.closeScreenWithResult(resultCode, message);
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * The content-state commands (showError, showEmpty, showContent) each use AddToEndStrategy, so
     * a later view receives every state change in call order and ends in the most recent one.
     */
    public class ShowErrorCommand extends ViewCommand<KitView> {
        ShowErrorCommand() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(KitView mvpView) {
            mvpView.showError();
        }
    }

    public void showError() {
        KitView$$State.ShowErrorCommand command = new KitView$$State.ShowErrorCommand();
        this.mViewCommands.beforeApply(command);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (KitView view : this.mViews) {
            view.showError();
        }

        this.mViewCommands.afterApply(command);
    }

    public class ShowEmptyCommand extends ViewCommand<KitView> {
        ShowEmptyCommand() {
            super("showEmpty", AddToEndStrategy.class);
        }

        @Override
        public void apply(KitView mvpView) {
            mvpView.showEmpty();
        }
    }

    public void showEmpty() {
        KitView$$State.ShowEmptyCommand command = new KitView$$State.ShowEmptyCommand();
        this.mViewCommands.beforeApply(command);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (KitView view : this.mViews) {
            view.showEmpty();
        }

        this.mViewCommands.afterApply(command);
    }

    public class ShowContentCommand extends ViewCommand<KitView> {
        ShowContentCommand() {
            super("showContent", AddToEndStrategy.class);
        }

        @Override
        public void apply(KitView mvpView) {
            mvpView.showContent();
        }
    }

    /**
     * Same queue-then-forward pattern; it is the last of the state methods and behaves just like
     * showEmpty and showError.
     */
    public void showContent() {
        KitView$$State.ShowContentCommand command = new KitView$$State.ShowContentCommand();
        this.mViewCommands.beforeApply(command);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (KitView view : this.mViews) {
            view.showContent();
        }

        this.mViewCommands.afterApply(command);
    }
}
