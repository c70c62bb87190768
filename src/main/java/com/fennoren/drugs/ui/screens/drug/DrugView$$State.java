/*
 * Sits between the presenter and any attached DrugView. Each DrugView call is wrapped in a command
 * object and recorded in the inherited command queue. The call is then forwarded to every view
 * currently in mViews and reported back to the queue. The command's strategy class decides whether
 * the queue keeps it, and kept commands are applied again, in order, to a view that attaches
 * later, so the presenter can call these methods while no view is on screen. Every method follows
 * the same beforeApply, loop, afterApply sequence, and each nested command class holds the call's
 * arguments in final fields so apply can repeat the call unchanged.
 */
package com.fennoren.drugs.ui.screens.drug;

import android.graphics.Bitmap;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.fennoren.drugs.data.model.Drug;
import com.fennoren.drugs.navigation.Screen;

public class DrugView$$State extends MvpViewState<DrugView> implements DrugView {
    /**
     * Same pattern as every method below: the command is registered before any view sees it, so
     * the queue already holds it when no view is attached, and the attached views receive the
     * plain interface call rather than the command.
     */
    @Override
    public void setDrugInfo(Drug drug) {
        SetDrugInfoCommand setDrugInfoCommand = new SetDrugInfoCommand(drug);

        // Registering first matters: with AddToEndStrategy the command is appended to the queue
        // here, and that entry is what a view attaching later gets replayed.
        mViewCommands.beforeApply(setDrugInfoCommand);

        // mViews is null or empty while no view is attached; then the loop and afterApply are
        // skipped and the command only waits in the queue.
        if (mViews != null && !mViews.isEmpty()) {
            for (DrugView view : mViews) {
                view.setDrugInfo(drug);
            }
            // afterApply runs only after at least one view got the call; with AddToEndStrategy the
            // entry stays in the queue for later replay.
            mViewCommands.afterApply(setDrugInfoCommand);
        }

    }

    /**
     * Holds one setDrugInfo call; as a non-static inner class, each instance also keeps a
     * reference to this state object.
     */
    public class SetDrugInfoCommand extends ViewCommand<DrugView> {
        public final Drug drug;

        SetDrugInfoCommand(Drug drug) {
            // The first argument is the command's tag. AddToEndStrategy appends each call without
            // removing earlier ones, so three calls with drugs A, B and C are replayed to a new
            // view as A, B, C, and that view ends up showing C.
            super("setDrugInfo", AddToEndStrategy.class);
            this.drug = drug;
        }

        @Override
        public void apply(DrugView mvpView) {
            mvpView.setDrugInfo(drug);
        }
    }

    @Override
    public void setPhoto(Bitmap bitmap) {
        SetPhotoCommand setPhotoCommand = new SetPhotoCommand(bitmap);

        mViewCommands.beforeApply(setPhotoCommand);

        if (mViews != null && !mViews.isEmpty()) {
            for (DrugView view : mViews) {
                view.setPhoto(bitmap);
            }
            mViewCommands.afterApply(setPhotoCommand);
        }

    }

    public class SetPhotoCommand extends ViewCommand<DrugView> {
        /**
         * The bitmap reference is held for as long as the command stays queued, so replay hands
         * the same object to each newly attached view.
         */
        public final Bitmap image;

        SetPhotoCommand(Bitmap image) {
            super("setPhoto", AddToEndStrategy.class);
            this.image = image;
        }

        @Override
        public void apply(DrugView mvpView) {
            mvpView.setPhoto(image);
        }
    }

    @Override
    public void setDrugBalance(String balance) {
        SetDrugBalanceCommand setDrugBalanceCommand = new SetDrugBalanceCommand(balance);

        mViewCommands.beforeApply(setDrugBalanceCommand);

        if (mViews != null && !mViews.isEmpty()) {
            for (DrugView view : mViews) {
                view.setDrugBalance(balance);
            }
            mViewCommands.afterApply(setDrugBalanceCommand);
        }

    }

    public class SetDrugBalanceCommand extends ViewCommand<DrugView> {
        /**
         * A null balance is stored and replayed as given; nothing here checks the value.
         */
        public final String balanceValue;

        SetDrugBalanceCommand(String balanceValue) {
            super("setDrugBalance", AddToEndStrategy.class);
            this.balanceValue = balanceValue;
        }

        @Override
        public void apply(DrugView mvpView) {
            mvpView.setDrugBalance(balanceValue);
        }
    }

    @Override
    public void bind() {
        // Commands without arguments still go through the queue, so a view attaching later also
        // gets bind() replayed in its queued position.
        BindCommand bindCommand = new BindCommand();
        mViewCommands.beforeApply(bindCommand);

        if (mViews != null && !mViews.isEmpty()) {
            for (DrugView view : mViews) {
                view.bind();
            }

            mViewCommands.afterApply(bindCommand);
        }
    }

    public class BindCommand extends ViewCommand<DrugView> {
        BindCommand() {
            super("bind", AddToEndStrategy.class);
        }

        @Override
        public void apply(DrugView mvpView) {
            mvpView.bind();
        }
    }

    @Override
    public void showMessage(String message) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);

        mViewCommands.beforeApply(showMessageCommand);

        if (mViews != null && !mViews.isEmpty()) {
            for (DrugView view : mViews) {
                view.showMessage(message);
            }
            mViewCommands.afterApply(showMessageCommand);
        }

    }

    public class ShowMessageCommand extends ViewCommand<DrugView> {
        public final String message;

        ShowMessageCommand(String message) {
            // SkipStrategy does not keep the command. A message sent while no view is attached is
            // dropped, and a view attaching later never sees it, unlike showAlertMessage below,
            // which is queued.
            super("showMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(DrugView mvpView) {
            mvpView.showMessage(message);
        }
    }

    @Override
    public void showAlertMessage(String title, String message) {
        ShowAlertMessageCommand showAlertMessageCommand = new ShowAlertMessageCommand(title, message);

        mViewCommands.beforeApply(showAlertMessageCommand);

        if (mViews != null && !mViews.isEmpty()) {
            for (DrugView view : mViews) {
                view.showAlertMessage(title, message);
            }
            mViewCommands.afterApply(showAlertMessageCommand);
        }

    }

    public class ShowAlertMessageCommand extends ViewCommand<DrugView> {
        public final String title;
        public final String message;

        ShowAlertMessageCommand(String title, String message) {
            // With AddToEndStrategy the alert stays queued, so it is shown again to each view that
            // attaches after the call, including a recreated one.
            super("showAlertMessage", AddToEndStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(DrugView mvpView) {
            mvpView.showAlertMessage(title, message);
        }
    }

    @Override
    public void onBackClicked() {
        OnBackClickedCommand onBackClickedCommand = new OnBackClickedCommand();
        mViewCommands.beforeApply(onBackClickedCommand);

        if (mViews != null && !mViews.isEmpty()) {
            for (DrugView view : mViews) {
                view.onBackClicked();
            }

            mViewCommands.afterApply(onBackClickedCommand);
        }
    }

    public class OnBackClickedCommand extends ViewCommand<DrugView> {
        OnBackClickedCommand() {
            // Queued like the data commands, so a view attaching after this call also receives
            // onBackClicked during replay.
            super("onBackClicked", AddToEndStrategy.class);
        }

        @Override
        public void apply(DrugView mvpView) {
            mvpView.onBackClicked();
        }
    }

    @Override
    public void addScreenForResult(Screen screen, int requestCode, Object data) {
        AddScreenForResultCommand addScreenForResultCommand = new AddScreenForResultCommand(screen, requestCode, data);

        mViewCommands.beforeApply(addScreenForResultCommand);

        if (mViews != null && !mViews.isEmpty()) {
            for (DrugView view : mViews) {
                view.addScreenForResult(screen, requestCode, data);
            }
            mViewCommands.afterApply(addScreenForResultCommand);
        }

    }

    public class AddScreenForResultCommand extends ViewCommand<DrugView> {
        public final Screen screen;
        public final int requestCode;
        /**
         * data is an Object reference kept while queued; the same instance reaches every view that
         * replays this command.
         */
        public final Object data;

        AddScreenForResultCommand(Screen screen, int requestCode, Object data) {
            super("addScreenForResult", AddToEndStrategy.class);
            this.screen = screen;
            this.requestCode = requestCode;
            this.data = data;
        }

        @Override
        public void apply(DrugView mvpView) {
            mvpView.addScreenForResult(screen, requestCode, data);
        }
    }

    @Override
    public void addScreen(Screen screen, Object data) {
        // Same queuing as addScreenForResult, without a request code.
        AddScreenCommand addScreenCommand = new AddScreenCommand(screen, data);

        mViewCommands.beforeApply(addScreenCommand);

        if (mViews != null && !mViews.isEmpty()) {
            for (DrugView view : mViews) {
                view.addScreen(screen, data);
            }
            mViewCommands.afterApply(addScreenCommand);
        }

    }

    public class AddScreenCommand extends ViewCommand<DrugView> {
        public final Screen screen;
        public final Object data;

        AddScreenCommand(Screen screen, Object data) {
            super("addScreen", AddToEndStrategy.class);
            this.screen = screen;
            this.data = data;
        }

        @Override
        public void apply(DrugView mvpView) {
            mvpView.addScreen(screen, data);
        }
    }

    @Override
    public void showScreen(Screen screen) {
        ShowScreenCommand showScreenCommand = new ShowScreenCommand(screen);

        mViewCommands.beforeApply(showScreenCommand);

        if (mViews != null && !mViews.isEmpty()) {
            for (DrugView view : mViews) {
                view.showScreen(screen);
            }
            mViewCommands.afterApply(showScreenCommand);
        }

    }

    public class ShowScreenCommand extends ViewCommand<DrugView> {
        public final Screen screen;

        ShowScreenCommand(Screen screen) {
            super("showScreen", AddToEndStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(DrugView mvpView) {
            mvpView.showScreen(screen);
        }
    }

    @Override
    public void closeScreen(String message) {
        CloseScreenCommand closeScreenCommand = new CloseScreenCommand(message);

        mViewCommands.beforeApply(closeScreenCommand);

        if (mViews != null && !mViews.isEmpty()) {
            for (DrugView view : mViews) {
                view.closeScreen(message);
            }
            mViewCommands.afterApply(closeScreenCommand);
        }

    }

    public class CloseScreenCommand extends ViewCommand<DrugView> {
        public final String message;

        CloseScreenCommand(String message) {
            super("closeScreen", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(DrugView mvpView) {
            mvpView.closeScreen(message);
        }
    }

    @Override
    public void closeScreenWithResult(int resultCode, String message) {
        // resultCode and message travel in one command, so they are always replayed together as a
        // pair.
        CloseScreenWithResultCommand closeScreenWithResultCommand = new CloseScreenWithResultCommand(resultCode, message);

        mViewCommands.beforeApply(closeScreenWithResultCommand);

        if (mViews != null && !mViews.isEmpty()) {
            for (DrugView view : mViews) {
                view.closeScreenWithResult(resultCode, message);
            }
            mViewCommands.afterApply(closeScreenWithResultCommand);
        }

    }

    public class CloseScreenWithResultCommand extends ViewCommand<DrugView> {
        public final int resultCode;
        public final String message;

        CloseScreenWithResultCommand(int resultCode, String message) {
            super("closeScreenWithResult", AddToEndStrategy.class);
            this.resultCode = resultCode;
            this.message = message;
        }

        @Override
        public void apply(DrugView mvpView) {
            mvpView.closeScreenWithResult(resultCode, message);
        }
    }

    @Override
    public void showError() {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand();
        mViewCommands.beforeApply(showErrorCommand);

        if (mViews != null && !mViews.isEmpty()) {
            for (DrugView view : mViews) {
                view.showError();
            }

            mViewCommands.afterApply(showErrorCommand);
        }
    }

    public class ShowErrorCommand extends ViewCommand<DrugView> {
        ShowErrorCommand() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(DrugView mvpView) {
            mvpView.showError();
        }
    }

    @Override
    public void showEmpty() {
        ShowEmptyCommand showEmptyCommand = new ShowEmptyCommand();
        mViewCommands.beforeApply(showEmptyCommand);

        if (mViews != null && !mViews.isEmpty()) {
            for (DrugView view : mViews) {
                view.showEmpty();
            }

            mViewCommands.afterApply(showEmptyCommand);
        }
    }

    public class ShowEmptyCommand extends ViewCommand<DrugView> {
        ShowEmptyCommand() {
            super("showEmpty", AddToEndStrategy.class);
        }

        @Override
        public void apply(DrugView mvpView) {
            mvpView.showEmpty();
        }
    }

    @Override
    public void showContent() {
        ShowContentCommand showContentCommand = new ShowContentCommand();
        mViewCommands.beforeApply(showContentCommand);

        if (mViews != null && !mViews.isEmpty()) {
            for (DrugView view : mViews) {
                view.showContent();
            }

            mViewCommands.afterApply(showContentCommand);
        }
    }

    public class ShowContentCommand extends ViewCommand<DrugView> {
        ShowContentCommand() {
            super("showContent", AddToEndStrategy.class);
        }

        @Override
        public void apply(DrugView mvpView) {
            mvpView.showContent();
        }
    }
}
