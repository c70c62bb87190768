/*
 * Records the commands DeviceEditPresenter sends to its view and passes them on to the attached
 * views. Each view method has a command class, which stores its arguments and whose apply repeats
 * the call, and a proxy method. The proxy hands the command to mViewCommands.beforeApply, calls
 * every attached view directly, then calls afterApply. The strategy in each command decides what
 * is kept: AddToEndStrategy commands are queued and replayed on a view that attaches later, such
 * as a recreated activity, while SkipStrategy commands are not kept.
 */
package com.fennoren.drugs.ui.screens.device_edit;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

/**
 * Acts as the view the presenter talks to; the library attaches the real activity here and replays
 * the queued commands when it does.
 */
public class DeviceEditView$$State extends MvpViewState<com.fennoren.drugs.ui.screens.device_edit.DeviceEditView> implements com.fennoren.drugs.ui.screens.device_edit.DeviceEditView
{
    /**
     * Queued with AddToEndStrategy, so a recreated activity receives the loaded device again when
     * it attaches.
     */
    public class SetDeviceInfoCommand extends ViewCommand<com.fennoren.drugs.ui.screens.device_edit.DeviceEditView>
    {
        /**
         * Kept so apply can replay the same device object to a later view.
         */
        public final com.fennoren.drugs.data.model.Device device;

        SetDeviceInfoCommand(com.fennoren.drugs.data.model.Device device)
        {
            super("setDeviceInfo", AddToEndStrategy.class);
            this.device = device;
        }

        @Override
        public void apply(com.fennoren.drugs.ui.screens.device_edit.DeviceEditView mvpView)
        {
            mvpView.setDeviceInfo(device);
        }
    }

    @Override
    public void setDeviceInfo(com.fennoren.drugs.data.model.Device device)
    {
        SetDeviceInfoCommand setDeviceInfoCommand = new SetDeviceInfoCommand(device);
        // Runs before the attached-views check, so the command is queued even while no view is
        // attached; that is how a view attaching later still receives it.
        mViewCommands.beforeApply(setDeviceInfoCommand);

        // With no attached view the call stops here: nothing is drawn now and afterApply is
        // skipped, but the queued command is applied when a view attaches.
        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(com.fennoren.drugs.ui.screens.device_edit.DeviceEditView view : mViews)
        {
            // Calls the view directly rather than through the command's apply, with the same
            // argument.
            view.setDeviceInfo(device);
        }

        // Gives the strategy its after-delivery step; reached only when at least one view was
        // attached.
        mViewCommands.afterApply(setDeviceInfoCommand);
    }

    public class OpenGalleryCommand extends ViewCommand<com.fennoren.drugs.ui.screens.device_edit.DeviceEditView>
    {
        OpenGalleryCommand()
        {
            // Skipped, not queued, so the gallery opens only when asked and not on reattach.
            super("openGallery", SkipStrategy.class);
        }

        @Override
        public void apply(com.fennoren.drugs.ui.screens.device_edit.DeviceEditView mvpView)
        {
            mvpView.openGallery();
        }
    }

    @Override
    public void openGallery()
    {
        OpenGalleryCommand openGalleryCommand = new OpenGalleryCommand();
        mViewCommands.beforeApply(openGalleryCommand);

        // A skipped command is not kept, so a gallery request made while no view is attached is
        // simply dropped.
        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(com.fennoren.drugs.ui.screens.device_edit.DeviceEditView view : mViews)
        {
            view.openGallery();
        }

        mViewCommands.afterApply(openGalleryCommand);
    }

    /**
     * Queued, so a picked photo is shown again on a recreated screen; every call adds one more
     * entry, and replay runs them all in order.
     */
    public class SetPhotoCommand extends ViewCommand<com.fennoren.drugs.ui.screens.device_edit.DeviceEditView>
    {
        public final android.graphics.Bitmap image;

        SetPhotoCommand(android.graphics.Bitmap image)
        {
            super("setPhoto", AddToEndStrategy.class);
            this.image = image;
        }

        @Override
        public void apply(com.fennoren.drugs.ui.screens.device_edit.DeviceEditView mvpView)
        {
            mvpView.setPhoto(image);
        }
    }

    @Override
    public void setPhoto(android.graphics.Bitmap image)
    {
        SetPhotoCommand setPhotoCommand = new SetPhotoCommand(image);
        // Example: pick a photo, then delete it; the queue holds setPhoto followed by deletePhoto,
        // so a recreated activity replays both and ends with no photo shown.
        mViewCommands.beforeApply(setPhotoCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(com.fennoren.drugs.ui.screens.device_edit.DeviceEditView view : mViews)
        {
            view.setPhoto(image);
        }

        mViewCommands.afterApply(setPhotoCommand);
    }

    /**
     * Shares the queue with setPhoto, so whichever of the two came last decides what a replay
     * leaves on screen.
     */
    public class DeletePhotoCommand extends ViewCommand<com.fennoren.drugs.ui.screens.device_edit.DeviceEditView>
    {
        DeletePhotoCommand()
        {
            super("deletePhoto", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.fennoren.drugs.ui.screens.device_edit.DeviceEditView mvpView)
        {
            mvpView.deletePhoto();
        }
    }

    @Override
    public void deletePhoto()
    {
        DeletePhotoCommand deletePhotoCommand = new DeletePhotoCommand();
        mViewCommands.beforeApply(deletePhotoCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(com.fennoren.drugs.ui.screens.device_edit.DeviceEditView view : mViews)
        {
            view.deletePhoto();
        }

        mViewCommands.afterApply(deletePhotoCommand);
    }

    /**
     * Queued like the others, so each bind call adds another entry that a later view will also
     * receive.
     */
    public class BindCommand extends ViewCommand<com.fennoren.drugs.ui.screens.device_edit.DeviceEditView>
    {
        BindCommand()
        {
            super("bind", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.fennoren.drugs.ui.screens.device_edit.DeviceEditView mvpView)
        {
            mvpView.bind();
        }
    }

    @Override
    public void bind()
    {
        BindCommand bindCommand = new BindCommand();
        mViewCommands.beforeApply(bindCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(com.fennoren.drugs.ui.screens.device_edit.DeviceEditView view : mViews)
        {
            view.bind();
        }

        mViewCommands.afterApply(bindCommand);
    }

    /**
     * Skipped, so a validation message reaches only the views attached at that moment and is not
     * shown again after recreation.
     */
    public class ShowMessageCommand extends ViewCommand<com.fennoren.drugs.ui.screens.device_edit.DeviceEditView>
    {
        public final String message;

        ShowMessageCommand(String message)
        {
            super("showMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(com.fennoren.drugs.ui.screens.device_edit.DeviceEditView mvpView)
        {
            mvpView.showMessage(message);
        }
    }

    @Override
    public void showMessage(String message)
    {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
        mViewCommands.beforeApply(showMessageCommand);

        // A message sent while no view is attached is lost, because the skip strategy keeps
        // nothing to replay.
        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(com.fennoren.drugs.ui.screens.device_edit.DeviceEditView view : mViews)
        {
            view.showMessage(message);
        }

        mViewCommands.afterApply(showMessageCommand);
    }

    /**
     * Unlike showMessage this is queued, so an alert is shown again to a view that attaches later,
     * once per queued call.
     */
    public class ShowAlertMessageCommand extends ViewCommand<com.fennoren.drugs.ui.screens.device_edit.DeviceEditView>
    {
        public final String title;
        public final String message;

        ShowAlertMessageCommand(String title, String message)
        {
            super("showAlertMessage", AddToEndStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(com.fennoren.drugs.ui.screens.device_edit.DeviceEditView mvpView)
        {
            mvpView.showAlertMessage(title, message);
        }
    }

    @Override
    public void showAlertMessage(String title, String message)
    {
        ShowAlertMessageCommand showAlertMessageCommand = new ShowAlertMessageCommand(title, message);
        mViewCommands.beforeApply(showAlertMessageCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(com.fennoren.drugs.ui.screens.device_edit.DeviceEditView view : mViews)
        {
            view.showAlertMessage(title, message);
        }

        mViewCommands.afterApply(showAlertMessageCommand);
    }

    /**
     * Queued, so a back action recorded here is repeated on every view that attaches later.
     */
    public class OnBackClickedCommand extends ViewCommand<com.fennoren.drugs.ui.screens.device_edit.DeviceEditView>
    {
        OnBackClickedCommand()
        {
            super("onBackClicked", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.fennoren.drugs.ui.screens.device_edit.DeviceEditView mvpView)
        {
            mvpView.onBackClicked();
        }
    }

    @Override
    public void onBackClicked()
    {
        OnBackClickedCommand onBackClickedCommand = new OnBackClickedCommand();
        mViewCommands.beforeApply(onBackClickedCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(com.fennoren.drugs.ui.screens.device_edit.DeviceEditView view : mViews)
        {
            view.onBackClicked();
        }

        mViewCommands.afterApply(onBackClickedCommand);
    }

    /**
     * Keeps screen, request code and payload so the navigation call can be replayed with exactly
     * the same arguments.
     */
    public class AddScreenForResultCommand extends ViewCommand<com.fennoren.drugs.ui.screens.device_edit.DeviceEditView>
    {
        public final com.fennoren.drugs.navigation.Screen screen;
        public final int requestCode;
        public final java.lang.Object data;

        AddScreenForResultCommand(com.fennoren.drugs.navigation.Screen screen, int requestCode, java.lang.Object data)
        {
            super("addScreenForResult", AddToEndStrategy.class);
            this.screen = screen;
            this.requestCode = requestCode;
            this.data = data;
        }

        @Override
        public void apply(com.fennoren.drugs.ui.screens.device_edit.DeviceEditView mvpView)
        {
            mvpView.addScreenForResult(screen, requestCode, data);
        }
    }

    @Override
    public void addScreenForResult(com.fennoren.drugs.navigation.Screen screen, int requestCode, java.lang.Object data)
    {
        AddScreenForResultCommand addScreenForResultCommand = new AddScreenForResultCommand(screen, requestCode, data);
        // Queued before delivery, so if no view is attached the screen is opened only when a view
        // arrives.
        mViewCommands.beforeApply(addScreenForResultCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(com.fennoren.drugs.ui.screens.device_edit.DeviceEditView view : mViews)
        {
            view.addScreenForResult(screen, requestCode, data);
        }

        mViewCommands.afterApply(addScreenForResultCommand);
    }

    /**
     * Keeps screen and payload for replay; queued the same way as addScreenForResult.
     */
    public class AddScreenCommand extends ViewCommand<com.fennoren.drugs.ui.screens.device_edit.DeviceEditView>
    {
        public final com.fennoren.drugs.navigation.Screen screen;
        public final java.lang.Object data;

        AddScreenCommand(com.fennoren.drugs.navigation.Screen screen, java.lang.Object data)
        {
            super("addScreen", AddToEndStrategy.class);
            this.screen = screen;
            this.data = data;
        }

        @Override
        public void apply(com.fennoren.drugs.ui.screens.device_edit.DeviceEditView mvpView)
        {
            mvpView.addScreen(screen, data);
        }
    }

    @Override
    public void addScreen(com.fennoren.drugs.navigation.Screen screen, java.lang.Object data)
    {
        AddScreenCommand addScreenCommand = new AddScreenCommand(screen, data);
        mViewCommands.beforeApply(addScreenCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(com.fennoren.drugs.ui.screens.device_edit.DeviceEditView view : mViews)
        {
            view.addScreen(screen, data);
        }

        mViewCommands.afterApply(addScreenCommand);
    }

    /**
     * Keeps only the screen; queued, so a later view receives the same showScreen call.
     */
    public class ShowScreenCommand extends ViewCommand<com.fennoren.drugs.ui.screens.device_edit.DeviceEditView>
    {
        public final com.fennoren.drugs.navigation.Screen screen;

        ShowScreenCommand(com.fennoren.drugs.navigation.Screen screen)
        {
            super("showScreen", AddToEndStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(com.fennoren.drugs.ui.screens.device_edit.DeviceEditView mvpView)
        {
            mvpView.showScreen(screen);
        }
    }

    @Override
    public void showScreen(com.fennoren.drugs.navigation.Screen screen)
    {
        ShowScreenCommand showScreenCommand = new ShowScreenCommand(screen);
        mViewCommands.beforeApply(showScreenCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(com.fennoren.drugs.ui.screens.device_edit.DeviceEditView view : mViews)
        {
            view.showScreen(screen);
        }

        mViewCommands.afterApply(showScreenCommand);
    }

    /**
     * Queued, so if handleDoneClick saves while no view is attached, the close and its done
     * message are applied when a view next attaches.
     */
    public class CloseScreenCommand extends ViewCommand<com.fennoren.drugs.ui.screens.device_edit.DeviceEditView>
    {
        public final java.lang.String message;

        CloseScreenCommand(java.lang.String message)
        {
            super("closeScreen", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(com.fennoren.drugs.ui.screens.device_edit.DeviceEditView mvpView)
        {
            mvpView.closeScreen(message);
        }
    }

    @Override
    public void closeScreen(java.lang.String message)
    {
        CloseScreenCommand closeScreenCommand = new CloseScreenCommand(message);
        // Example: save succeeds with no view attached; the command waits in the queue and the
        // activity that attaches next closes with the message.
        mViewCommands.beforeApply(closeScreenCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(com.fennoren.drugs.ui.screens.device_edit.DeviceEditView view : mViews)
        {
            view.closeScreen(message);
        }

        mViewCommands.afterApply(closeScreenCommand);
    }

    /**
     * Queued like closeScreen, but also keeping the result code for the replayed call.
     */
    public class CloseScreenWithResultCommand extends ViewCommand<com.fennoren.drugs.ui.screens.device_edit.DeviceEditView>
    {
        public final int resultCode;
        public final java.lang.String message;

        CloseScreenWithResultCommand(int resultCode, java.lang.String message)
        {
            super("closeScreenWithResult", AddToEndStrategy.class);
            this.resultCode = resultCode;
            this.message = message;
        }

        @Override
        public void apply(com.fennoren.drugs.ui.screens.device_edit.DeviceEditView mvpView)
        {
            mvpView.closeScreenWithResult(resultCode, message);
        }
    }

    @Override
    public void closeScreenWithResult(int resultCode, java.lang.String message)
    {
        CloseScreenWithResultCommand closeScreenWithResultCommand = new CloseScreenWithResultCommand(resultCode, message);
        mViewCommands.beforeApply(closeScreenWithResultCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(com.fennoren.drugs.ui.screens.device_edit.DeviceEditView view : mViews)
        {
            view.closeScreenWithResult(resultCode, message);
        }

        mViewCommands.afterApply(closeScreenWithResultCommand);
    }

    /**
     * showError, showEmpty and showContent are three separate queued commands, so a replay applies
     * all of them in the order they were first called.
     */
    public class ShowErrorCommand extends ViewCommand<com.fennoren.drugs.ui.screens.device_edit.DeviceEditView>
    {
        ShowErrorCommand()
        {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.fennoren.drugs.ui.screens.device_edit.DeviceEditView mvpView)
        {
            mvpView.showError();
        }
    }

    @Override
    public void showError()
    {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand();
        mViewCommands.beforeApply(showErrorCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(com.fennoren.drugs.ui.screens.device_edit.DeviceEditView view : mViews)
        {
            view.showError();
        }

        mViewCommands.afterApply(showErrorCommand);
    }

    /**
     * Takes no arguments, so each replay repeats the same showEmpty call.
     */
    public class ShowEmptyCommand extends ViewCommand<com.fennoren.drugs.ui.screens.device_edit.DeviceEditView>
    {
        ShowEmptyCommand()
        {
            super("showEmpty", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.fennoren.drugs.ui.screens.device_edit.DeviceEditView mvpView)
        {
            mvpView.showEmpty();
        }
    }

    @Override
    public void showEmpty()
    {
        ShowEmptyCommand showEmptyCommand = new ShowEmptyCommand();
        mViewCommands.beforeApply(showEmptyCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(com.fennoren.drugs.ui.screens.device_edit.DeviceEditView view : mViews)
        {
            view.showEmpty();
        }

        mViewCommands.afterApply(showEmptyCommand);
    }

    /**
     * Queued after any earlier showError or showEmpty, so in a replay the last of the three to be
     * called is the one left on screen.
     */
    public class ShowContentCommand extends ViewCommand<com.fennoren.drugs.ui.screens.device_edit.DeviceEditView>
    {
        ShowContentCommand()
        {
            super("showContent", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.fennoren.drugs.ui.screens.device_edit.DeviceEditView mvpView)
        {
            mvpView.showContent();
        }
    }

    @Override
    public void showContent()
    {
        ShowContentCommand showContentCommand = new ShowContentCommand();
        mViewCommands.beforeApply(showContentCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(com.fennoren.drugs.ui.screens.device_edit.DeviceEditView view : mViews)
        {
            view.showContent();
        }

        mViewCommands.afterApply(showContentCommand);
    }

}
