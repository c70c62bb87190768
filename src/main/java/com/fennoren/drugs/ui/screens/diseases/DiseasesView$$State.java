/*
 * Acts as the DiseasesView the presenter talks to, standing between it and the real fragment. Each
 * view method wraps its arguments in a matching ViewCommand and lets mViewCommands record it
 * according to the strategy class named in the command's constructor. It then passes the call on
 * to every view in mViews and calls afterApply. Because commands are recorded first, a view that
 * attaches later, or again after being recreated, is brought up to date by replaying the apply of
 * each kept command. Every command uses AddToEndStrategy except showMessage, which uses
 * SkipStrategy.
 */
package com.fennoren.drugs.ui.screens.diseases;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.fennoren.drugs.data.model.Disease;
import com.fennoren.drugs.navigation.Screen;

import java.util.List;

public class DiseasesView$$State extends MvpViewState<DiseasesView> implements DiseasesView {

    /**
     * Keeps the list reference it was given, so a replay shows that same list object; the name
     * "showDiseases" and AddToEndStrategy decide how mViewCommands stores it.
     */
    public class ShowDiseasesCommand extends ViewCommand<DiseasesView> {
        public final List<Disease> diseases;

        ShowDiseasesCommand(List<Disease> diseases) {
            super("showDiseases", AddToEndStrategy.class);
            this.diseases = diseases;
        }

        /**
         * apply is what replay calls: it reissues showDiseases directly on the given view with the
         * stored list, so nothing is recorded a second time.
         */
        @Override
        public void apply(DiseasesView mvpView) {
            mvpView.showDiseases(this.diseases);
        }
    }

    /**
     * Example: when the presenter's constructor calls this, no view is attached and mViews is
     * empty, so the list is recorded and the method returns; the fragment gets it later through
     * ShowDiseasesCommand.apply.
     */
    @Override
    public void showDiseases(List<Disease> diseases) {
        ShowDiseasesCommand showDiseasesCommand = new ShowDiseasesCommand(diseases);
        // Recording happens before the empty check, so with no view attached the command is still
        // kept for replay; only afterApply is skipped.
        this.mViewCommands.beforeApply(showDiseasesCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (DiseasesView diseasesView : this.mViews) {
            diseasesView.showDiseases(diseases);
        }
        // afterApply runs only after every attached view has handled the call.
        this.mViewCommands.afterApply(showDiseasesCommand);
    }

    /**
     * Holds the row index to scroll to; with AddToEndStrategy every call is appended, so a replay
     * scrolls through each recorded position in order and ends on the latest.
     */
    public class SetSelectedSymbolPositionCommand extends ViewCommand<DiseasesView> {
        public final int position;

        SetSelectedSymbolPositionCommand(int position) {
            super("setSelectedSymbolPosition", AddToEndStrategy.class);
            this.position = position;
        }

        @Override
        public void apply(DiseasesView mvpView) {
            mvpView.setSelectedSymbolPosition(this.position);
        }
    }

    @Override
    public void setSelectedSymbolPosition(int position) {
        SetSelectedSymbolPositionCommand setSelectedSymbolPositionCommand = new SetSelectedSymbolPositionCommand(position);
        this.mViewCommands.beforeApply(setSelectedSymbolPositionCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (DiseasesView diseasesView : this.mViews) {
            // Each attached view gets the same position; for the fragment that means a scroll of
            // rvDiseases.
            diseasesView.setSelectedSymbolPosition(position);
        }
        this.mViewCommands.afterApply(setSelectedSymbolPositionCommand);
    }

    /**
     * Carries the query text; a replayed query reaches the view's setSearchQuery again, which in
     * the fragment asks the presenter to search once more.
     */
    public class SetSearchQueryCommand extends ViewCommand<DiseasesView> {
        public final String query;

        SetSearchQueryCommand(String query) {
            super("setSearchQuery", AddToEndStrategy.class);
            this.query = query;
        }

        @Override
        public void apply(DiseasesView mvpView) {
            mvpView.setSearchQuery(this.query);
        }
    }

    @Override
    public void setSearchQuery(String query) {
        SetSearchQueryCommand setSearchQueryCommand = new SetSearchQueryCommand(query);
        this.mViewCommands.beforeApply(setSearchQueryCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (DiseasesView diseasesView : this.mViews) {
            diseasesView.setSearchQuery(query);
        }
        this.mViewCommands.afterApply(setSearchQueryCommand);
    }

    /**
     * Takes no arguments; each bind call adds another entry, so a later view receives bind as many
     * times as it was issued.
     */
    public class BindCommand extends ViewCommand<DiseasesView> {
        BindCommand() {
            super("bind", AddToEndStrategy.class);
        }

        @Override
        public void apply(DiseasesView mvpView) {
            mvpView.bind();
        }
    }

    @Override
    public void bind() {
        BindCommand bindCommand = new BindCommand();
        // Every BindCommand looks the same, yet each is appended rather than merged with earlier
        // ones.
        this.mViewCommands.beforeApply(bindCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (DiseasesView diseasesView : this.mViews) {
            diseasesView.bind();
        }
        this.mViewCommands.afterApply(bindCommand);
    }

    /**
     * Uses SkipStrategy, unlike every other command here, so the message reaches only the views
     * attached at the moment of the call and is never replayed.
     */
    public class ShowMessageCommand extends ViewCommand<DiseasesView> {
        public final String message;

        ShowMessageCommand(String message) {
            super("showMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(DiseasesView mvpView) {
            mvpView.showMessage(this.message);
        }
    }

    @Override
    public void showMessage(String message) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
        this.mViewCommands.beforeApply(showMessageCommand);
        // With no attached view the message is dropped: SkipStrategy records nothing and the
        // method returns here.
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (DiseasesView diseasesView : this.mViews) {
            diseasesView.showMessage(message);
        }
        this.mViewCommands.afterApply(showMessageCommand);
    }

    /**
     * Stores title and message together, so a replayed alert shows both as first passed.
     */
    public class ShowAlertMessageCommand extends ViewCommand<DiseasesView> {
        public final String title;
        public final String message;

        ShowAlertMessageCommand(String title, String message) {
            super("showAlertMessage", AddToEndStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(DiseasesView mvpView) {
            mvpView.showAlertMessage(this.title, this.message);
        }
    }

    /**
     * Both strings go in the same order to the command and to each view.
     */
    @Override
    public void showAlertMessage(String title, String message) {
        ShowAlertMessageCommand showAlertMessageCommand = new ShowAlertMessageCommand(title, message);
        this.mViewCommands.beforeApply(showAlertMessageCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (DiseasesView diseasesView : this.mViews) {
            diseasesView.showAlertMessage(title, message);
        }
        this.mViewCommands.afterApply(showAlertMessageCommand);
    }

    /**
     * Replayed in order with the other kept commands, so a back action issued while no view is
     * attached still reaches the view when one attaches.
     */
    public class OnBackClickedCommand extends ViewCommand<DiseasesView> {
        OnBackClickedCommand() {
            super("onBackClicked", AddToEndStrategy.class);
        }

        @Override
        public void apply(DiseasesView mvpView) {
            mvpView.onBackClicked();
        }
    }

    @Override
    public void onBackClicked() {
        OnBackClickedCommand onBackClickedCommand = new OnBackClickedCommand();
        this.mViewCommands.beforeApply(onBackClickedCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (DiseasesView diseasesView : this.mViews) {
            diseasesView.onBackClicked();
        }
        this.mViewCommands.afterApply(onBackClickedCommand);
    }

    /**
     * Bundles the target screen, the request code and an untyped data payload, which the command
     * keeps by reference.
     */
    public class AddScreenForResultCommand extends ViewCommand<DiseasesView> {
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
        public void apply(DiseasesView mvpView) {
            mvpView.addScreenForResult(this.screen, this.requestCode, this.data);
        }
    }

    @Override
    public void addScreenForResult(Screen screen, int requestCode, Object data) {
        AddScreenForResultCommand addScreenForResultCommand = new AddScreenForResultCommand(screen, requestCode, data);
        this.mViewCommands.beforeApply(addScreenForResultCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (DiseasesView diseasesView : this.mViews) {
            diseasesView.addScreenForResult(screen, requestCode, data);
        }
        this.mViewCommands.afterApply(addScreenForResultCommand);
    }

    /**
     * Issued by DiseasesPresenter.handleDiseaseSelected with Screen.DISEASE and the chosen Disease
     * as data; kept with AddToEndStrategy, so it is replayed to a view that attaches after the
     * choice.
     */
    public class AddScreenCommand extends ViewCommand<DiseasesView> {
        public final Screen screen;
        public final Object data;

        AddScreenCommand(Screen screen, Object data) {
            super("addScreen", AddToEndStrategy.class);
            this.screen = screen;
            this.data = data;
        }

        @Override
        public void apply(DiseasesView mvpView) {
            mvpView.addScreen(this.screen, this.data);
        }
    }

    @Override
    public void addScreen(Screen screen, Object data) {
        // The same screen and data objects go into the command and to each attached view.
        AddScreenCommand addScreenCommand = new AddScreenCommand(screen, data);
        this.mViewCommands.beforeApply(addScreenCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (DiseasesView diseasesView : this.mViews) {
            diseasesView.addScreen(screen, data);
        }
        this.mViewCommands.afterApply(addScreenCommand);
    }

    /**
     * Carries only the screen to show, with no data payload.
     */
    public class ShowScreenCommand extends ViewCommand<DiseasesView> {
        public final Screen screen;

        ShowScreenCommand(Screen screen) {
            super("showScreen", AddToEndStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(DiseasesView mvpView) {
            mvpView.showScreen(this.screen);
        }
    }

    @Override
    public void showScreen(Screen screen) {
        ShowScreenCommand showScreenCommand = new ShowScreenCommand(screen);
        // Example: with two attached views, showScreen(s) calls showScreen(s) on both, then
        // afterApply once.
        this.mViewCommands.beforeApply(showScreenCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (DiseasesView diseasesView : this.mViews) {
            diseasesView.showScreen(screen);
        }
        this.mViewCommands.afterApply(showScreenCommand);
    }

    /**
     * Holds the message passed along with the close request.
     */
    public class CloseScreenCommand extends ViewCommand<DiseasesView> {
        public final String message;

        CloseScreenCommand(String message) {
            super("closeScreen", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(DiseasesView mvpView) {
            mvpView.closeScreen(this.message);
        }
    }

    @Override
    public void closeScreen(String message) {
        CloseScreenCommand closeScreenCommand = new CloseScreenCommand(message);
        this.mViewCommands.beforeApply(closeScreenCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (DiseasesView diseasesView : this.mViews) {
            diseasesView.closeScreen(message);
        }
        this.mViewCommands.afterApply(closeScreenCommand);
    }

    /**
     * Pairs an int result code with a message, both forwarded unchanged to each view.
     */
    public class CloseScreenWithResultCommand extends ViewCommand<DiseasesView> {
        public final int resultCode;
        public final String message;

        CloseScreenWithResultCommand(int resultCode, String message) {
            super("closeScreenWithResult", AddToEndStrategy.class);
            this.resultCode = resultCode;
            this.message = message;
        }

        @Override
        public void apply(DiseasesView mvpView) {
            mvpView.closeScreenWithResult(this.resultCode, this.message);
        }
    }

    @Override
    public void closeScreenWithResult(int resultCode, String message) {
        CloseScreenWithResultCommand closeScreenWithResultCommand = new CloseScreenWithResultCommand(resultCode, message);
        // Example: closeScreenWithResult(1, "ok") with no view attached leaves one command holding
        // 1 and "ok" for replay.
        this.mViewCommands.beforeApply(closeScreenWithResultCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (DiseasesView diseasesView : this.mViews) {
            diseasesView.closeScreenWithResult(resultCode, message);
        }
        this.mViewCommands.afterApply(closeScreenWithResultCommand);
    }

    /**
     * showError, showEmpty and showContent carry no data; each call is appended, so a replay
     * repeats them in the order they were issued.
     */
    public class ShowErrorCommand extends ViewCommand<DiseasesView> {
        ShowErrorCommand() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(DiseasesView mvpView) {
            mvpView.showError();
        }
    }

    @Override
    public void showError() {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand();
        this.mViewCommands.beforeApply(showErrorCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (DiseasesView diseasesView : this.mViews) {
            diseasesView.showError();
        }
        this.mViewCommands.afterApply(showErrorCommand);
    }

    /**
     * As with showError, replay keeps every showEmpty call, not just the latest one.
     */
    public class ShowEmptyCommand extends ViewCommand<DiseasesView> {
        ShowEmptyCommand() {
            super("showEmpty", AddToEndStrategy.class);
        }

        @Override
        public void apply(DiseasesView mvpView) {
            mvpView.showEmpty();
        }
    }

    @Override
    public void showEmpty() {
        ShowEmptyCommand showEmptyCommand = new ShowEmptyCommand();
        this.mViewCommands.beforeApply(showEmptyCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (DiseasesView diseasesView : this.mViews) {
            diseasesView.showEmpty();
        }
        this.mViewCommands.afterApply(showEmptyCommand);
    }

    /**
     * Called with no view attached, it is still appended and is later replayed after any earlier
     * showError or showEmpty.
     */
    public class ShowContentCommand extends ViewCommand<DiseasesView> {
        ShowContentCommand() {
            super("showContent", AddToEndStrategy.class);
        }

        @Override
        public void apply(DiseasesView mvpView) {
            mvpView.showContent();
        }
    }

    @Override
    public void showContent() {
        ShowContentCommand showContentCommand = new ShowContentCommand();
        this.mViewCommands.beforeApply(showContentCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (DiseasesView diseasesView : this.mViews) {
            diseasesView.showContent();
        }
        // Same closing step as the other methods: afterApply follows only when at least one view
        // received the call.
        this.mViewCommands.afterApply(showContentCommand);
    }
}
