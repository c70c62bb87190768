/*
 * Stands between DiseasePresenter and its attached DiseaseView instances, so that views attaching
 * later still receive earlier calls. Each view method wraps its arguments in a matching
 * ViewCommand and hands it to mViewCommands.beforeApply, where the command's strategy decides
 * whether it is queued. If any view is attached, the method then forwards the call to every one of
 * them and calls afterApply. Commands kept in the queue are replayed through their apply methods
 * when a view attaches. Every command uses AddToEndStrategy except ShowMessageCommand, which uses
 * SkipStrategy.
 */
package com.fennoren.drugs.ui.screens.disease;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.fennoren.drugs.navigation.Screen;

public class DiseaseView$$State extends MvpViewState<DiseaseView> implements DiseaseView {

    /**
     * Carries no arguments. Under AddToEndStrategy every bind call is appended, so a view that
     * attaches later replays bind as many times as it was called.
     */
    public class BindCommand extends ViewCommand<DiseaseView> {
        BindCommand()
        {
            super("bind", AddToEndStrategy.class);
        }

        public void apply(DiseaseView view)
        {
            view.bind();
        }
    }

    public class ShowContentCommand extends ViewCommand<DiseaseView> {
        ShowContentCommand()
        {
            super("showContent", AddToEndStrategy.class);
        }

        public void apply(DiseaseView view)
        {
            view.showContent();
        }
    }

    public class ShowEmptyCommand extends ViewCommand<DiseaseView> {
        ShowEmptyCommand()
        {
            super("showEmpty", AddToEndStrategy.class);
        }

        public void apply(DiseaseView view)
        {
            view.showEmpty();
        }
    }

    /**
     * Holds the description exactly as the presenter sent it, so a replay shows that same text.
     */
    public class SetDiseaseDescriptionCommand extends ViewCommand<DiseaseView> {
        public final String description;

        SetDiseaseDescriptionCommand(String description)
        {
            super("setDiseaseDescription", AddToEndStrategy.class);
            this.description = description;
        }

        public void apply(DiseaseView view)
        {
            view.setDiseaseDescription(this.description);
        }
    }

    /**
     * Under AddToEndStrategy each title is appended, not replaced. For example, after
     * setDiseaseTitle("A") then setDiseaseTitle("B") with no view attached, a new view receives
     * "A" and then "B", and ends on "B".
     */
    public class SetDiseaseTitleCommand extends ViewCommand<DiseaseView> {
        public final String title;

        SetDiseaseTitleCommand(String title)
        {
            super("setDiseaseTitle", AddToEndStrategy.class);
            this.title = title;
        }

        public void apply(DiseaseView view)
        {
            view.setDiseaseTitle(this.title);
        }
    }

    public class ShowErrorCommand extends ViewCommand<DiseaseView> {
        ShowErrorCommand()
        {
            super("showError", AddToEndStrategy.class);
        }

        public void apply(DiseaseView view)
        {
            view.showError();
        }
    }

    public class OnBackClickedCommand extends ViewCommand<DiseaseView> {
        OnBackClickedCommand()
        {
            super("onBackClicked", AddToEndStrategy.class);
        }

        public void apply(DiseaseView view)
        {
            view.onBackClicked();
        }
    }


    /**
     * SkipStrategy keeps nothing in the queue. A message therefore reaches only the views attached
     * at the moment of the call, and a view that attaches later never sees it.
     */
    public class ShowMessageCommand extends ViewCommand<DiseaseView> {
        public final String message;

        ShowMessageCommand(String message)
        {
            super("showMessage", SkipStrategy.class);
            this.message = message;
        }

        public void apply(DiseaseView view)
        {
            view.showMessage(this.message);
        }
    }

    /**
     * Unlike showMessage, alerts use AddToEndStrategy and are replayed to any view that attaches
     * later.
     */
    public class ShowAlertMessageCommand extends ViewCommand<DiseaseView> {
        public final String title;
        public final String message;

        ShowAlertMessageCommand(String title, String message)
        {
            super("showAlertMessage", AddToEndStrategy.class);
            this.title = title;
            this.message = message;
        }

        public void apply(DiseaseView view)
        {
            view.showAlertMessage(this.title, this.message);
        }
    }

    /**
     * Stores the screen, request code and data together so a replay opens the screen with the same
     * arguments. The data object is passed through unchanged.
     */
    public class AddScreenForResultCommand extends ViewCommand<DiseaseView> {
        public final Screen screen;
        public final int requestCode;
        public final Object data;

        AddScreenForResultCommand(Screen screen, int requestCode, Object data)
        {
            super("addScreenForResult", AddToEndStrategy.class);
            this.screen = screen;
            this.requestCode = requestCode;
            this.data = data;
        }

        public void apply(DiseaseView view)
        {
            view.addScreenForResult(this.screen, this.requestCode, this.data);
        }
    }

    public class AddScreenCommand extends ViewCommand<DiseaseView> {
        public final Screen screen;
        public final Object data;

        AddScreenCommand(Screen screen, Object data)
        {
            super("addScreen", AddToEndStrategy.class);
            this.screen = screen;
            this.data = data;
        }

        public void apply(DiseaseView view)
        {
            view.addScreen(this.screen, this.data);
        }
    }

    /**
     * showScreen and addScreen are both appended, so a view that attaches late replays every
     * navigation request in call order.
     */
    public class ShowScreenCommand extends ViewCommand<DiseaseView> {
        public final Screen screen;

        ShowScreenCommand(Screen screen)
        {
            super("showScreen", AddToEndStrategy.class);
            this.screen = screen;
        }

        public void apply(DiseaseView view)
        {
            view.showScreen(this.screen);
        }
    }

    /**
     * Closing is queued as well, so a view attaching after closeScreen still receives it.
     */
    public class CloseScreenCommand extends ViewCommand<DiseaseView> {
        public final String message;

        CloseScreenCommand(String message)
        {
            super("closeScreen", AddToEndStrategy.class);
            this.message = message;
        }

        public void apply(DiseaseView view)
        {
            view.closeScreen(this.message);
        }
    }

    /**
     * Keeps resultCode and message in one command so both are delivered together on replay.
     */
    public class CloseScreenWithResultCommand extends ViewCommand<DiseaseView> {
        public final int resultCode;
        public final String message;

        CloseScreenWithResultCommand(int resultCode, String message)
        {
            super("closeScreenWithResult", AddToEndStrategy.class);
            this.resultCode = resultCode;
            this.message = message;
        }

        public void apply(DiseaseView view)
        {
            view.closeScreenWithResult(this.resultCode, this.message);
        }
    }

    @Override
    public void setDiseaseTitle(String title) {
        SetDiseaseTitleCommand command = new SetDiseaseTitleCommand(title);
        // beforeApply runs first, whether or not any view is attached, so the command is queued
        // even when no view can receive it yet.
        mViewCommands.beforeApply(command);
        // With no views attached, the call ends here and afterApply is skipped; the queued command
        // waits for the next attach.
        if ((mViews == null) || (mViews.isEmpty()))
            return;

        // Views get the raw arguments directly rather than through command.apply, which makes the
        // same call.
        for (DiseaseView view : mViews) {
            view.setDiseaseTitle(title);
        }

        // afterApply lets the strategy act after delivery. Under AddToEndStrategy the command
        // stays queued for views that attach later.
        mViewCommands.afterApply(command);
    }

    @Override
    public void setDiseaseDescription(String description) {
        // Follows the same sequence as setDiseaseTitle. DiseasePresenter calls this second, so on
        // replay the queued title comes before the description.
        SetDiseaseDescriptionCommand command = new SetDiseaseDescriptionCommand(description);
        mViewCommands.beforeApply(command);
        if ((mViews == null) || (mViews.isEmpty()))
            return;

        for (DiseaseView view : mViews) {
            view.setDiseaseDescription(description);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void bind() {
        BindCommand command = new BindCommand();
        mViewCommands.beforeApply(command);
        if ((mViews == null) || (mViews.isEmpty()))
            return;

        for (DiseaseView view : mViews) {
            view.bind();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showMessage(String message) {
        ShowMessageCommand command = new ShowMessageCommand(message);
        // SkipStrategy does not queue in beforeApply, so if the next check finds no views, the
        // message is lost.
        mViewCommands.beforeApply(command);
        if ((mViews == null) || (mViews.isEmpty()))
            return;

        for (DiseaseView view : mViews) {
            view.showMessage(message);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showAlertMessage(String title, String message) {
        ShowAlertMessageCommand command = new ShowAlertMessageCommand(title, message);
        mViewCommands.beforeApply(command);
        if ((mViews == null) || (mViews.isEmpty()))
            return;

        for (DiseaseView view : mViews) {
            view.showAlertMessage(title, message);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Because this is queued, a back-click request sent while no view is attached is replayed on
     * the next attach, and repeated requests accumulate.
     */
    @Override
    public void onBackClicked() {
        OnBackClickedCommand command = new OnBackClickedCommand();
        mViewCommands.beforeApply(command);
        if ((mViews == null) || (mViews.isEmpty())) {
            return;
        }

        for (DiseaseView view : mViews) {
            view.onBackClicked();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void addScreenForResult(Screen screen, int requestCode, Object data) {
        AddScreenForResultCommand command = new AddScreenForResultCommand(screen, requestCode, data);
        mViewCommands.beforeApply(command);
        if ((mViews == null) || (mViews.isEmpty()))
            return;

        for (DiseaseView view : mViews) {
            view.addScreenForResult(screen, requestCode, data);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void addScreen(Screen screen, Object data) {
        AddScreenCommand command = new AddScreenCommand(screen, data);
        mViewCommands.beforeApply(command);
        if ((mViews == null) || (mViews.isEmpty()))
            return;

        for (DiseaseView view : mViews) {
            view.addScreen(screen, data);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showScreen(Screen screen) {
        ShowScreenCommand command = new ShowScreenCommand(screen);
        mViewCommands.beforeApply(command);
        if ((mViews == null) || (mViews.isEmpty()))
            return;

        for (DiseaseView view : mViews) {
            view.showScreen(screen);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void closeScreen(String message) {
        CloseScreenCommand command = new CloseScreenCommand(message);
        mViewCommands.beforeApply(command);
        if ((mViews == null) || (mViews.isEmpty()))
            return;

        for (DiseaseView view : mViews) {
            view.closeScreen(message);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void closeScreenWithResult(int resultCode, String message) {
        CloseScreenWithResultCommand command = new CloseScreenWithResultCommand(resultCode, message);
        mViewCommands.beforeApply(command);
        if ((mViews == null) || (mViews.isEmpty()))
            return;

        for (DiseaseView view : mViews) {
            view.closeScreenWithResult(resultCode, message);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * showError, showEmpty and showContent all append. A sequence of showEmpty then showContent
     * replays in that order, so a new view ends in whichever state was called last.
     */
    @Override
    public void showError() {
        ShowErrorCommand command = new ShowErrorCommand();
        mViewCommands.beforeApply(command);
        if ((mViews == null) || (mViews.isEmpty()))
            return;

        for (DiseaseView view : mViews) {
            view.showError();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showEmpty() {
        ShowEmptyCommand command = new ShowEmptyCommand();
        mViewCommands.beforeApply(command);
        if ((mViews == null) || (mViews.isEmpty()))
            return;

        for (DiseaseView view : mViews) {
            view.showEmpty();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showContent() {
        ShowContentCommand command = new ShowContentCommand();
        mViewCommands.beforeApply(command);
        if ((mViews == null) || (mViews.isEmpty()))
            return;

        for (DiseaseView view : mViews) {
            view.showContent();
        }

        mViewCommands.afterApply(command);
    }
}
