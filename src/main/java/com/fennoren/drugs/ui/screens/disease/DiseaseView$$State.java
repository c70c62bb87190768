package com.fennoren.drugs.ui.screens.disease;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.fennoren.drugs.navigation.Screen;

public class DiseaseView$$State extends MvpViewState<DiseaseView> implements DiseaseView {

    /**
     * Each command pairs a tag with a strategy; AddToEndStrategy keeps the command in the queue so
     * it is replayed to views that attach later.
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
     * SkipStrategy: a message sent with no view attached is not kept and is lost, unlike every
     * other command here.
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

    /**
     * Every override below follows the same order: record the command via beforeApply, return
     * early if no view is attached, call each view, then afterApply. The early return leaves the
     * command queued so it is replayed on attach; reordering would drop commands sent before the
     * view exists.
     */
    @Override
    public void setDiseaseTitle(String paramString) {
        DiseaseView$$State localDiseaseViewState = this;

        SetDiseaseTitleCommand command = new SetDiseaseTitleCommand(paramString);
        localDiseaseViewState.mViewCommands.beforeApply(command);
        // With no attached views, afterApply is skipped; the command stays queued under its
        // strategy.
        if ((localDiseaseViewState.mViews == null) || (localDiseaseViewState.mViews.isEmpty()))
            return;

        for (DiseaseView localDiseaseView : localDiseaseViewState.mViews) {
            localDiseaseView.setDiseaseTitle(paramString);
        }

        // Runs only after every attached view has received the call.
        localDiseaseViewState.mViewCommands.afterApply(command);
    }

    @Override
    public void setDiseaseDescription(String paramString) {
        DiseaseView$$State localDiseaseViewState = this;

        SetDiseaseDescriptionCommand command = new SetDiseaseDescriptionCommand(paramString);
        localDiseaseViewState.mViewCommands.beforeApply(command);
        if ((localDiseaseViewState.mViews == null) || (localDiseaseViewState.mViews.isEmpty()))
            return;

        for (DiseaseView localDiseaseView : localDiseaseViewState.mViews) {
            localDiseaseView.setDiseaseDescription(paramString);
        }

        localDiseaseViewState.mViewCommands.afterApply(command);
    }

    @Override
    public void bind() {
        DiseaseView$$State localDiseaseViewState = this;

        BindCommand command = new BindCommand();
        localDiseaseViewState.mViewCommands.beforeApply(command);
        if ((localDiseaseViewState.mViews == null) || (localDiseaseViewState.mViews.isEmpty()))
            return;

        for (DiseaseView localDiseaseView : localDiseaseViewState.mViews) {
            localDiseaseView.bind();
        }

        localDiseaseViewState.mViewCommands.afterApply(command);
    }

    /**
     * Under SkipStrategy, a call arriving while no view is attached is not kept for later.
     */
    @Override
    public void showMessage(String paramString) {
        DiseaseView$$State localDiseaseViewState = this;

        ShowMessageCommand command = new ShowMessageCommand(paramString);
        localDiseaseViewState.mViewCommands.beforeApply(command);
        if ((localDiseaseViewState.mViews == null) || (localDiseaseViewState.mViews.isEmpty()))
            return;

        for (DiseaseView localDiseaseView : localDiseaseViewState.mViews) {
            localDiseaseView.showMessage(paramString);
        }

        localDiseaseViewState.mViewCommands.afterApply(command);
    }

    @Override
    public void showAlertMessage(String paramString1, String paramString2) {
        DiseaseView$$State localDiseaseViewState = this;

        ShowAlertMessageCommand command = new ShowAlertMessageCommand(paramString1, paramString2);
        localDiseaseViewState.mViewCommands.beforeApply(command);
        if ((localDiseaseViewState.mViews == null) || (localDiseaseViewState.mViews.isEmpty()))
            return;

        for (DiseaseView localDiseaseView : localDiseaseViewState.mViews) {
            localDiseaseView.showAlertMessage(paramString1, paramString2);
        }

        localDiseaseViewState.mViewCommands.afterApply(command);
    }

    /**
     * Uses braces unlike the others but behaves the same way.
     */
    @Override
    public void onBackClicked() {
        DiseaseView$$State localDiseaseViewState = this;

        OnBackClickedCommand command = new OnBackClickedCommand();
        localDiseaseViewState.mViewCommands.beforeApply(command);
        if ((localDiseaseViewState.mViews == null) || (localDiseaseViewState.mViews.isEmpty())) {
            return;
        }

        for (DiseaseView localDiseaseView : localDiseaseViewState.mViews) {
            localDiseaseView.onBackClicked();
        }

        localDiseaseViewState.mViewCommands.afterApply(command);
    }

    @Override
    public void addScreenForResult(Screen paramScreen, int paramInt, Object paramObject) {

        DiseaseView$$State localDiseaseViewState = this;

        AddScreenForResultCommand command = new AddScreenForResultCommand(paramScreen, paramInt, paramObject);
        localDiseaseViewState.mViewCommands.beforeApply(command);
        if ((localDiseaseViewState.mViews == null) || (localDiseaseViewState.mViews.isEmpty()))
            return;

        for (DiseaseView localDiseaseView : localDiseaseViewState.mViews) {
            localDiseaseView.addScreenForResult(paramScreen, paramInt, paramObject);
        }

        localDiseaseViewState.mViewCommands.afterApply(command);
    }

    @Override
    public void addScreen(Screen paramScreen, Object paramObject) {
        DiseaseView$$State localDiseaseViewState = this;

        AddScreenCommand command = new AddScreenCommand(paramScreen, paramObject);
        localDiseaseViewState.mViewCommands.beforeApply(command);
        if ((localDiseaseViewState.mViews == null) || (localDiseaseViewState.mViews.isEmpty()))
            return;

        for (DiseaseView localDiseaseView : localDiseaseViewState.mViews) {
            localDiseaseView.addScreen(paramScreen, paramObject);
        }

        localDiseaseViewState.mViewCommands.afterApply(command);
    }

    @Override
    public void showScreen(Screen paramScreen) {
        DiseaseView$$State localDiseaseViewState = this;

        ShowScreenCommand command = new ShowScreenCommand(paramScreen);
        localDiseaseViewState.mViewCommands.beforeApply(command);
        if ((localDiseaseViewState.mViews == null) || (localDiseaseViewState.mViews.isEmpty()))
            return;

        for (DiseaseView localDiseaseView : localDiseaseViewState.mViews) {
            localDiseaseView.showScreen(paramScreen);
        }

        localDiseaseViewState.mViewCommands.afterApply(command);
    }

    @Override
    public void closeScreen(String paramString) {
        DiseaseView$$State localDiseaseViewState = this;

        CloseScreenCommand command = new CloseScreenCommand(paramString);
        localDiseaseViewState.mViewCommands.beforeApply(command);
        if ((localDiseaseViewState.mViews == null) || (localDiseaseViewState.mViews.isEmpty()))
            return;

        for (DiseaseView localDiseaseView : localDiseaseViewState.mViews) {
            localDiseaseView.closeScreen(paramString);
        }

        localDiseaseViewState.mViewCommands.afterApply(command);
    }

    @Override
    public void closeScreenWithResult(int paramInt, String paramString) {
        DiseaseView$$State localDiseaseViewState = this;

        CloseScreenWithResultCommand command = new CloseScreenWithResultCommand(paramInt, paramString);
        localDiseaseViewState.mViewCommands.beforeApply(command);
        if ((localDiseaseViewState.mViews == null) || (localDiseaseViewState.mViews.isEmpty()))
            return;

        for (DiseaseView localDiseaseView : localDiseaseViewState.mViews) {
            localDiseaseView.closeScreenWithResult(paramInt, paramString);
        }

        localDiseaseViewState.mViewCommands.afterApply(command);
    }

    @Override
    public void showError() {
        DiseaseView$$State localDiseaseViewState = this;

        ShowErrorCommand command = new ShowErrorCommand();
        localDiseaseViewState.mViewCommands.beforeApply(command);
        if ((localDiseaseViewState.mViews == null) || (localDiseaseViewState.mViews.isEmpty()))
            return;

        for (DiseaseView localDiseaseView : localDiseaseViewState.mViews) {
            localDiseaseView.showError();
        }

        localDiseaseViewState.mViewCommands.afterApply(command);
    }

    @Override
    public void showEmpty() {
        DiseaseView$$State localDiseaseViewState = this;

        ShowEmptyCommand command = new ShowEmptyCommand();
        localDiseaseViewState.mViewCommands.beforeApply(command);
        if ((localDiseaseViewState.mViews == null) || (localDiseaseViewState.mViews.isEmpty()))
            return;

        for (DiseaseView localDiseaseView : localDiseaseViewState.mViews) {
            localDiseaseView.showEmpty();
        }

        localDiseaseViewState.mViewCommands.afterApply(command);
    }

    @Override
    public void showContent() {
        DiseaseView$$State localDiseaseViewState = this;

        ShowContentCommand command = new ShowContentCommand();
        localDiseaseViewState.mViewCommands.beforeApply(command);
        if ((localDiseaseViewState.mViews == null) || (localDiseaseViewState.mViews.isEmpty()))
            return;

        for (DiseaseView localDiseaseView : localDiseaseViewState.mViews) {
            localDiseaseView.showContent();
        }

        localDiseaseViewState.mViewCommands.afterApply(command);
    }
}
