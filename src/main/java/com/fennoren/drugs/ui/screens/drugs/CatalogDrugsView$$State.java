/*
 * Records every call made on the catalog drugs view as a command object and passes it on to each
 * attached view. Each interface method builds a command that holds its arguments and hands it to
 * the shared mViewCommands queue through beforeApply. If at least one view is in mViews, the
 * method then calls the same method on each of those views and finishes with afterApply. The
 * command classes at the end let the queue repeat a call later through apply. Every command uses
 * AddToEndStrategy except the one for showMessage, which uses SkipStrategy.
 */
package com.fennoren.drugs.ui.screens.drugs;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.fennoren.drugs.data.model.CatalogDrug;
import com.fennoren.drugs.navigation.Screen;

import java.util.List;

/**
 * mViews and mViewCommands belong to the MvpViewState base class, which attaches and detaches
 * views; the methods here only use them.
 */
public class CatalogDrugsView$$State extends MvpViewState<CatalogDrugsView> implements CatalogDrugsView {
    @Override
    public void showDrugs(List<CatalogDrug> drugs) {
        // The command is built before the view check so that the call is recorded even when
        // nothing is attached.
        ShowDrugsCommand command = new ShowDrugsCommand(drugs);
        // beforeApply lets the command's strategy decide whether to keep it in the queue. With
        // AddToEndStrategy it is appended, so three showDrugs calls made while detached are all
        // replayed, in that order, when a view attaches.
        mViewCommands.beforeApply(command);
        // With no attached view the method stops here: only the queued command remains, and
        // afterApply is not run.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        // Every attached view gets the same arguments, in the iteration order of mViews.
        for (CatalogDrugsView view : mViews) {
            view.showDrugs(drugs);
        }
        // afterApply runs only once the call has reached the views, so the strategy can adjust the
        // queue after delivery.
        mViewCommands.afterApply(command);
    }

    @Override
    public void setSelectedSymbolPosition(int position) {
        // Follows the same record-then-dispatch steps as showDrugs; the int is stored in the
        // command, so a replay uses the value passed here.
        SetSelectedSymbolPositionCommand command = new SetSelectedSymbolPositionCommand(position);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CatalogDrugsView view : mViews) {
            view.setSelectedSymbolPosition(position);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void setSearchQuery(String query) {
        // The query string is kept as passed, so a replay after attach sets the same text.
        SetSearchQueryCommand command = new SetSearchQueryCommand(query);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CatalogDrugsView view : mViews) {
            view.setSearchQuery(query);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void bind() {
        BindCommand command = new BindCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CatalogDrugsView view : mViews) {
            view.bind();
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showMessage(String message) {
        // This is the only command here built with SkipStrategy, so beforeApply does not keep it:
        // a message sent while no view is attached is dropped instead of being shown later.
        ShowMessageCommand command = new ShowMessageCommand(message);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CatalogDrugsView view : mViews) {
            view.showMessage(message);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showAlertMessage(String title, String message) {
        // Unlike showMessage, this call is queued with AddToEndStrategy, so an alert raised while
        // detached appears once a view attaches, after any earlier queued commands.
        ShowAlertMessageCommand command = new ShowAlertMessageCommand(title, message);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CatalogDrugsView view : mViews) {
            view.showAlertMessage(title, message);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void onBackClicked() {
        // Queued like the others, so if no view is attached it is replayed on attach instead of
        // being lost.
        OnBackClickedCommand command = new OnBackClickedCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CatalogDrugsView view : mViews) {
            view.onBackClicked();
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void addScreenForResult(Screen screen, int requestCode, Object data) {
        // screen, requestCode and data are stored unchanged; data is kept by reference, so a
        // replay passes the same object.
        AddScreenForResultCommand command = new AddScreenForResultCommand(screen, requestCode, data);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CatalogDrugsView view : mViews) {
            view.addScreenForResult(screen, requestCode, data);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void addScreen(Screen screen, Object data) {
        AddScreenCommand command = new AddScreenCommand(screen, data);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CatalogDrugsView view : mViews) {
            view.addScreen(screen, data);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showScreen(Screen screen) {
        ShowScreenCommand command = new ShowScreenCommand(screen);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CatalogDrugsView view : mViews) {
            view.showScreen(screen);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void closeScreen(String message) {
        // The message goes into the command and is passed unchanged both to the attached views now
        // and on any later replay.
        CloseScreenCommand command = new CloseScreenCommand(message);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CatalogDrugsView view : mViews) {
            view.closeScreen(message);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void closeScreenWithResult(int resultCode, String message) {
        // resultCode and message are captured at call time, so a replay closes the screen with the
        // same values.
        CloseScreenWithResultCommand command = new CloseScreenWithResultCommand(resultCode, message);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CatalogDrugsView view : mViews) {
            view.closeScreenWithResult(resultCode, message);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showError() {
        ShowErrorCommand command = new ShowErrorCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CatalogDrugsView view : mViews) {
            view.showError();
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showEmpty() {
        ShowEmptyCommand command = new ShowEmptyCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CatalogDrugsView view : mViews) {
            view.showEmpty();
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showContent() {
        ShowContentCommand command = new ShowContentCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CatalogDrugsView view : mViews) {
            view.showContent();
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Each command stores its call's arguments and repeats that call on one view through apply;
     * the string passed to super names the method the command stands for.
     */
    public class ShowContentCommand extends ViewCommand<CatalogDrugsView> {
        ShowContentCommand() {
            super("showContent", AddToEndStrategy.class);
        }

        @Override
        public void apply(CatalogDrugsView mvpView) {
            mvpView.showContent();
        }
    }

    public class ShowEmptyCommand extends ViewCommand<CatalogDrugsView> {
        ShowEmptyCommand() {
            super("showEmpty", AddToEndStrategy.class);
        }

        @Override
        public void apply(CatalogDrugsView mvpView) {
            mvpView.showEmpty();
        }
    }

    public class ShowErrorCommand extends ViewCommand<CatalogDrugsView> {
        ShowErrorCommand() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(CatalogDrugsView mvpView) {
            mvpView.showError();
        }
    }

    public class CloseScreenWithResultCommand extends ViewCommand<CatalogDrugsView> {
        /**
         * Final fields, so the values replayed are always those of the original call.
         */
        public final int resultCode;
        public final String message;

        CloseScreenWithResultCommand(int resultCode, String message) {
            super("closeScreenWithResult", AddToEndStrategy.class);
            this.resultCode = resultCode;
            this.message = message;
        }

        @Override
        public void apply(CatalogDrugsView mvpView) {
            mvpView.closeScreenWithResult(resultCode, message);
        }
    }

    public class CloseScreenCommand extends ViewCommand<CatalogDrugsView> {
        public final String message;

        CloseScreenCommand(String message) {
            super("closeScreen", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CatalogDrugsView mvpView) {
            mvpView.closeScreen(message);
        }
    }

    public class ShowScreenCommand extends ViewCommand<CatalogDrugsView> {
        public final Screen screen;

        ShowScreenCommand(Screen screen) {
            super("showScreen", AddToEndStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(CatalogDrugsView mvpView) {
            mvpView.showScreen(screen);
        }
    }

    public class AddScreenCommand extends ViewCommand<CatalogDrugsView> {
        public final Screen screen;
        public final Object data;

        AddScreenCommand(Screen screen, Object data) {
            super("addScreen", AddToEndStrategy.class);
            this.screen = screen;
            this.data = data;
        }

        @Override
        public void apply(CatalogDrugsView mvpView) {
            mvpView.addScreen(screen, data);
        }
    }

    public class AddScreenForResultCommand extends ViewCommand<CatalogDrugsView> {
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
        public void apply(CatalogDrugsView mvpView) {
            mvpView.addScreenForResult(screen, requestCode, data);
        }
    }

    public class OnBackClickedCommand extends ViewCommand<CatalogDrugsView> {
        OnBackClickedCommand() {
            super("onBackClicked", AddToEndStrategy.class);
        }

        @Override
        public void apply(CatalogDrugsView mvpView) {
            mvpView.onBackClicked();
        }
    }

    public class ShowAlertMessageCommand extends ViewCommand<CatalogDrugsView> {
        public final String title;
        public final String message;

        ShowAlertMessageCommand(String title, String message) {
            super("showAlertMessage", AddToEndStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(CatalogDrugsView mvpView) {
            mvpView.showAlertMessage(title, message);
        }
    }

    public class ShowMessageCommand extends ViewCommand<CatalogDrugsView> {
        public final String message;

        ShowMessageCommand(String message) {
            // SkipStrategy is the one difference from every other command in this class.
            super("showMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CatalogDrugsView mvpView) {
            mvpView.showMessage(message);
        }
    }

    public class BindCommand extends ViewCommand<CatalogDrugsView> {
        BindCommand() {
            super("bind", AddToEndStrategy.class);
        }

        @Override
        public void apply(CatalogDrugsView mvpView) {
            mvpView.bind();
        }
    }

    public class SetSearchQueryCommand extends ViewCommand<CatalogDrugsView> {
        public final String query;

        SetSearchQueryCommand(String query) {
            super("setSearchQuery", AddToEndStrategy.class);
            this.query = query;
        }

        @Override
        public void apply(CatalogDrugsView mvpView) {
            mvpView.setSearchQuery(query);
        }
    }

    public class SetSelectedSymbolPositionCommand extends ViewCommand<CatalogDrugsView> {
        public final int position;

        SetSelectedSymbolPositionCommand(int position) {
            super("setSelectedSymbolPosition", AddToEndStrategy.class);
            this.position = position;
        }

        @Override
        public void apply(CatalogDrugsView mvpView) {
            mvpView.setSelectedSymbolPosition(position);
        }
    }

    public class ShowDrugsCommand extends ViewCommand<CatalogDrugsView> {
        /**
         * Holds the list reference given to showDrugs, not a copy, so changes made to that list
         * after the call are seen when the command is replayed.
         */
        public final List<CatalogDrug> drugs;

        ShowDrugsCommand(List<CatalogDrug> drugs) {
            super("showDrugs", AddToEndStrategy.class);
            this.drugs = drugs;
        }

        @Override
        public void apply(CatalogDrugsView mvpView) {
            mvpView.showDrugs(drugs);
        }
    }
}
