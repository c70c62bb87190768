/*
 * Records each call made on the drug-edit view as a command object and passes it on to whichever
 * views are attached at that moment. Each interface method builds a command holding its arguments
 * and hands it to mViewCommands.beforeApply so the queue can file it by its strategy. Then, only
 * if at least one view is attached, it calls the same method on each view and finishes with
 * afterApply. The nested command classes keep the arguments and repeat the call through apply,
 * which lets a view attached later be brought up to date from the queue. Most commands use
 * AddToEndStrategy; openGallery and showMessage use SkipStrategy.
 */
package com.fennoren.drugs.ui.screens.drug_edit;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.fennoren.drugs.data.model.Category;
import com.fennoren.drugs.data.model.Drug;
import com.fennoren.drugs.navigation.Screen;

import java.util.List;

/**
 * Implements DrugEditView so it can be used wherever a DrugEditView is expected. Each call is both
 * recorded and passed on, so the caller does not need to know how many views, if any, are
 * attached; mViews and mViewCommands come from MvpViewState.
 */
public class DrugEditView$$State extends MvpViewState<com.fennoren.drugs.ui.screens.drug_edit.DrugEditView> implements com.fennoren.drugs.ui.screens.drug_edit.DrugEditView
{
    @Override
    public void setDrugInfo(Drug drug)
    {
        // The command is built before checking for views because it must be recorded even when no
        // view is attached; that record is how the value reaches a view attached later.
        com.fennoren.drugs.ui.screens.drug_edit.DrugEditView$$State.SetDrugInfoCommand command = new com.fennoren.drugs.ui.screens.drug_edit.DrugEditView$$State.SetDrugInfoCommand(drug);
        // beforeApply runs first so the command's strategy decides its place in the queue; with
        // AddToEndStrategy this command is appended after all earlier ones.
        mViewCommands.beforeApply(command);

        // With no attached views the method stops here, after the command is queued but before
        // afterApply, so delivery waits for a view to attach and the queue to be replayed.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Each attached view gets the same Drug reference straight away, by a direct call rather
        // than through the command's apply.
        for(com.fennoren.drugs.ui.screens.drug_edit.DrugEditView view : mViews) {
            view.setDrugInfo(drug);
        }

        // afterApply runs only after every attached view has been called, so the strategy acts on
        // a command that has already been delivered.
        mViewCommands.afterApply(command);
    }

    @Override
    public void setDrugSubstance(String substance)
    {
        // Follows the same record-then-deliver order as setDrugInfo; each call adds its own
        // command, so two calls with different substances are both replayed, in call order.
        com.fennoren.drugs.ui.screens.drug_edit.DrugEditView$$State.SetDrugSubstanceCommand command = new com.fennoren.drugs.ui.screens.drug_edit.DrugEditView$$State.SetDrugSubstanceCommand(substance);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.fennoren.drugs.ui.screens.drug_edit.DrugEditView view : mViews) {
            view.setDrugSubstance(substance);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setPillsAutocomplete(List<String> pillsNames)
    {
        // The command keeps the list reference it is given, not a copy, so changes made to that
        // list after this call are what a later replay passes to the view.
        com.fennoren.drugs.ui.screens.drug_edit.DrugEditView$$State.SetPillsAutocompleteCommand command = new com.fennoren.drugs.ui.screens.drug_edit.DrugEditView$$State.SetPillsAutocompleteCommand(pillsNames);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            // The early return leaves the suggestions queued but delivered to no one until a view
            // attaches.
            return;
        }

        for(com.fennoren.drugs.ui.screens.drug_edit.DrugEditView view : mViews) {
            view.setPillsAutocomplete(pillsNames);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showCategoriesChoice(List<Category> categories)
    {
        // The categories list reference is stored in the command as given; replay hands that same
        // list to a view attached later.
        com.fennoren.drugs.ui.screens.drug_edit.DrugEditView$$State.ShowCategoriesChoiceCommand command = new com.fennoren.drugs.ui.screens.drug_edit.DrugEditView$$State.ShowCategoriesChoiceCommand(categories);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.fennoren.drugs.ui.screens.drug_edit.DrugEditView view : mViews) {
            // Each attached view is asked to show the choice right away, and because the command
            // stays queued, a view attached later is asked again on replay.
            view.showCategoriesChoice(categories);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setPillReception(String value)
    {
        // The argument called value here is stored in the command field named reception; the
        // string passes through unchanged.
        com.fennoren.drugs.ui.screens.drug_edit.DrugEditView$$State.SetPillReceptionCommand command = new com.fennoren.drugs.ui.screens.drug_edit.DrugEditView$$State.SetPillReceptionCommand(value);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.fennoren.drugs.ui.screens.drug_edit.DrugEditView view : mViews) {
            view.setPillReception(value);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setPillDosageType(String value)
    {
        // Stored in the command field dosageType; the string itself is not checked or changed on
        // the way through.
        com.fennoren.drugs.ui.screens.drug_edit.DrugEditView$$State.SetPillDosageTypeCommand command = new com.fennoren.drugs.ui.screens.drug_edit.DrugEditView$$State.SetPillDosageTypeCommand(value);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.fennoren.drugs.ui.screens.drug_edit.DrugEditView view : mViews) {
            view.setPillDosageType(value);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setPillBalanceType(String value)
    {
        // Stored in the command field balanceType; like the other setters it is queued whether or
        // not a view is attached.
        com.fennoren.drugs.ui.screens.drug_edit.DrugEditView$$State.SetPillBalanceTypeCommand command = new com.fennoren.drugs.ui.screens.drug_edit.DrugEditView$$State.SetPillBalanceTypeCommand(value);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.fennoren.drugs.ui.screens.drug_edit.DrugEditView view : mViews) {
            view.setPillBalanceType(value);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setPillCategories(String value)
    {
        // Stored in the command field selectedCategories; a single String is passed, whatever form
        // the caller gave it.
        com.fennoren.drugs.ui.screens.drug_edit.DrugEditView$$State.SetPillCategoriesCommand command = new com.fennoren.drugs.ui.screens.drug_edit.DrugEditView$$State.SetPillCategoriesCommand(value);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.fennoren.drugs.ui.screens.drug_edit.DrugEditView view : mViews) {
            view.setPillCategories(value);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showReceptionChoice()
    {
        // No arguments, so the command carries only its tag and strategy; it is still queued and
        // replayed like the setters.
        com.fennoren.drugs.ui.screens.drug_edit.DrugEditView$$State.ShowReceptionChoiceCommand command = new com.fennoren.drugs.ui.screens.drug_edit.DrugEditView$$State.ShowReceptionChoiceCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.fennoren.drugs.ui.screens.drug_edit.DrugEditView view : mViews) {
            view.showReceptionChoice();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showDosageChoice()
    {
        // Same pattern as showReceptionChoice: queued with AddToEndStrategy, then passed on to
        // attached views if there are any.
        com.fennoren.drugs.ui.screens.drug_edit.DrugEditView$$State.ShowDosageChoiceCommand command = new com.fennoren.drugs.ui.screens.drug_edit.DrugEditView$$State.ShowDosageChoiceCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.fennoren.drugs.ui.screens.drug_edit.DrugEditView view : mViews) {
            view.showDosageChoice();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showBalanceChoice()
    {
        // Same pattern as the other choice methods; each call adds one more command, so three
        // calls mean three replays for a view attached later.
        com.fennoren.drugs.ui.screens.drug_edit.DrugEditView$$State.ShowBalanceChoiceCommand command = new com.fennoren.drugs.ui.screens.drug_edit.DrugEditView$$State.ShowBalanceChoiceCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.fennoren.drugs.ui.screens.drug_edit.DrugEditView view : mViews) {
            view.showBalanceChoice();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showDateStartPicker(String date)
    {
        // The date string is kept in the command so the picker opened on replay gets the same
        // value it had on the original call.
        com.fennoren.drugs.ui.screens.drug_edit.DrugEditView$$State.ShowDateStartPickerCommand command = new com.fennoren.drugs.ui.screens.drug_edit.DrugEditView$$State.ShowDateStartPickerCommand(date);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.fennoren.drugs.ui.screens.drug_edit.DrugEditView view : mViews) {
            view.showDateStartPicker(date);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showDateEndPicker(String date)
    {
        // Mirrors showDateStartPicker, with the date held in its own command type so the two
        // pickers are queued and replayed independently.
        com.fennoren.drugs.ui.screens.drug_edit.DrugEditView$$State.ShowDateEndPickerCommand command = new com.fennoren.drugs.ui.screens.drug_edit.DrugEditView$$State.ShowDateEndPickerCommand(date);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.fennoren.drugs.ui.screens.drug_edit.DrugEditView view : mViews) {
            view.showDateEndPicker(date);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setPillStartDate(String value)
    {
        // The value argument is stored in the command field date; no parsing happens here, so any
        // string, including null, passes through as given.
        com.fennoren.drugs.ui.screens.drug_edit.DrugEditView$$State.SetPillStartDateCommand command = new com.fennoren.drugs.ui.screens.drug_edit.DrugEditView$$State.SetPillStartDateCommand(value);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.fennoren.drugs.ui.screens.drug_edit.DrugEditView view : mViews) {
            view.setPillStartDate(value);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setPillEndDate(String value)
    {
        // Same as setPillStartDate but for the end date; both are queued separately and replayed
        // in the order they were called.
        com.fennoren.drugs.ui.screens.drug_edit.DrugEditView$$State.SetPillEndDateCommand command = new com.fennoren.drugs.ui.screens.drug_edit.DrugEditView$$State.SetPillEndDateCommand(value);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.fennoren.drugs.ui.screens.drug_edit.DrugEditView view : mViews) {
            view.setPillEndDate(value);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void openGallery()
    {
        // This command uses SkipStrategy, so beforeApply does not keep it; only views attached at
        // the moment of the call ever receive openGallery.
        com.fennoren.drugs.ui.screens.drug_edit.DrugEditView$$State.OpenGalleryCommand command = new com.fennoren.drugs.ui.screens.drug_edit.DrugEditView$$State.OpenGalleryCommand();
        mViewCommands.beforeApply(command);

        // With no view attached, the request is simply dropped: nothing is queued, so a view
        // attached later never opens the gallery for this call.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.fennoren.drugs.ui.screens.drug_edit.DrugEditView view : mViews) {
            view.openGallery();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setPhoto(android.graphics.Bitmap image)
    {
        // The command holds the Bitmap reference for as long as it stays queued, so the image
        // stays reachable through the queue and is passed unchanged on replay.
        com.fennoren.drugs.ui.screens.drug_edit.DrugEditView$$State.SetPhotoCommand command = new com.fennoren.drugs.ui.screens.drug_edit.DrugEditView$$State.SetPhotoCommand(image);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.fennoren.drugs.ui.screens.drug_edit.DrugEditView view : mViews) {
            // Every attached view receives the same Bitmap instance.
            view.setPhoto(image);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setDrugTitle(String title)
    {
        // The title string is queued and delivered exactly as passed, like the other String
        // setters.
        com.fennoren.drugs.ui.screens.drug_edit.DrugEditView$$State.SetDrugTitleCommand command = new com.fennoren.drugs.ui.screens.drug_edit.DrugEditView$$State.SetDrugTitleCommand(title);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.fennoren.drugs.ui.screens.drug_edit.DrugEditView view : mViews) {
            view.setDrugTitle(title);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void deletePhoto()
    {
        // Queued with AddToEndStrategy alongside setPhoto, so replay keeps call order: setPhoto
        // followed by deletePhoto replays as setPhoto then deletePhoto.
        com.fennoren.drugs.ui.screens.drug_edit.DrugEditView$$State.DeletePhotoCommand command = new com.fennoren.drugs.ui.screens.drug_edit.DrugEditView$$State.DeletePhotoCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.fennoren.drugs.ui.screens.drug_edit.DrugEditView view : mViews) {
            view.deletePhoto();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void bind()
    {
        // bind is queued with AddToEndStrategy, so a view attached after this call also receives
        // bind on replay, once for each recorded call: two calls mean two replayed binds.
        com.fennoren.drugs.ui.screens.drug_edit.DrugEditView$$State.BindCommand command = new com.fennoren.drugs.ui.screens.drug_edit.DrugEditView$$State.BindCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.fennoren.drugs.ui.screens.drug_edit.DrugEditView view : mViews) {
            view.bind();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showMessage(String message)
    {
        // showMessage uses SkipStrategy, so the message reaches only the views attached right now
        // and is never replayed to a view attached later.
        com.fennoren.drugs.ui.screens.drug_edit.DrugEditView$$State.ShowMessageCommand command = new com.fennoren.drugs.ui.screens.drug_edit.DrugEditView$$State.ShowMessageCommand(message);
        mViewCommands.beforeApply(command);

        // If no view is attached, the message is lost, because SkipStrategy left nothing in the
        // queue.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.fennoren.drugs.ui.screens.drug_edit.DrugEditView view : mViews) {
            view.showMessage(message);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showAlertMessage(String title, String message)
    {
        // Unlike showMessage, the alert is queued with AddToEndStrategy, so a view attached later
        // still receives it, with both title and message, on replay.
        com.fennoren.drugs.ui.screens.drug_edit.DrugEditView$$State.ShowAlertMessageCommand command = new com.fennoren.drugs.ui.screens.drug_edit.DrugEditView$$State.ShowAlertMessageCommand(title, message);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.fennoren.drugs.ui.screens.drug_edit.DrugEditView view : mViews) {
            view.showAlertMessage(title, message);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void onBackClicked()
    {
        // Queued like the other commands, so a view attached after the call also receives
        // onBackClicked during replay.
        com.fennoren.drugs.ui.screens.drug_edit.DrugEditView$$State.OnBackClickedCommand command = new com.fennoren.drugs.ui.screens.drug_edit.DrugEditView$$State.OnBackClickedCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.fennoren.drugs.ui.screens.drug_edit.DrugEditView view : mViews) {
            view.onBackClicked();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void addScreenForResult(Screen screen, int requestCode, Object data)
    {
        // Screen, request code and data are all captured in the command; the int request code is
        // stored by value, so for example 7 replays as 7 whatever the caller does next.
        com.fennoren.drugs.ui.screens.drug_edit.DrugEditView$$State.AddScreenForResultCommand command = new com.fennoren.drugs.ui.screens.drug_edit.DrugEditView$$State.AddScreenForResultCommand(screen, requestCode, data);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.fennoren.drugs.ui.screens.drug_edit.DrugEditView view : mViews) {
            // The data Object is passed through as the same reference, with no check on its type.
            view.addScreenForResult(screen, requestCode, data);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void addScreen(Screen screen, Object data)
    {
        // Same as addScreenForResult without a request code; the screen and data are kept in the
        // command for replay.
        com.fennoren.drugs.ui.screens.drug_edit.DrugEditView$$State.AddScreenCommand command = new com.fennoren.drugs.ui.screens.drug_edit.DrugEditView$$State.AddScreenCommand(screen, data);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.fennoren.drugs.ui.screens.drug_edit.DrugEditView view : mViews) {
            view.addScreen(screen, data);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showScreen(Screen screen)
    {
        // Only the Screen is captured here; each call adds a separate command to the queue.
        com.fennoren.drugs.ui.screens.drug_edit.DrugEditView$$State.ShowScreenCommand command = new com.fennoren.drugs.ui.screens.drug_edit.DrugEditView$$State.ShowScreenCommand(screen);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.fennoren.drugs.ui.screens.drug_edit.DrugEditView view : mViews) {
            view.showScreen(screen);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void closeScreen(String message)
    {
        // The message is queued with AddToEndStrategy, so a view attached after the call still
        // gets closeScreen with the same message on replay.
        com.fennoren.drugs.ui.screens.drug_edit.DrugEditView$$State.CloseScreenCommand command = new com.fennoren.drugs.ui.screens.drug_edit.DrugEditView$$State.CloseScreenCommand(message);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.fennoren.drugs.ui.screens.drug_edit.DrugEditView view : mViews) {
            view.closeScreen(message);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void closeScreenWithResult(int resultCode, String message)
    {
        // The int resultCode is stored by value together with the message; both are passed
        // unchanged to each attached view and again on replay.
        com.fennoren.drugs.ui.screens.drug_edit.DrugEditView$$State.CloseScreenWithResultCommand command = new com.fennoren.drugs.ui.screens.drug_edit.DrugEditView$$State.CloseScreenWithResultCommand(resultCode, message);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.fennoren.drugs.ui.screens.drug_edit.DrugEditView view : mViews) {
            view.closeScreenWithResult(resultCode, message);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showError()
    {
        // showError, showEmpty and showContent are each queued separately with AddToEndStrategy,
        // so replay repeats them in call order: showError then showContent replays as showError
        // followed by showContent.
        com.fennoren.drugs.ui.screens.drug_edit.DrugEditView$$State.ShowErrorCommand command = new com.fennoren.drugs.ui.screens.drug_edit.DrugEditView$$State.ShowErrorCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.fennoren.drugs.ui.screens.drug_edit.DrugEditView view : mViews) {
            view.showError();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showEmpty()
    {
        // Same pattern as showError; each call adds one more command for replay.
        com.fennoren.drugs.ui.screens.drug_edit.DrugEditView$$State.ShowEmptyCommand command = new com.fennoren.drugs.ui.screens.drug_edit.DrugEditView$$State.ShowEmptyCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.fennoren.drugs.ui.screens.drug_edit.DrugEditView view : mViews) {
            view.showEmpty();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showContent()
    {
        // Same pattern as showError; replay runs this after any earlier showError or showEmpty
        // commands that are still queued.
        com.fennoren.drugs.ui.screens.drug_edit.DrugEditView$$State.ShowContentCommand command = new com.fennoren.drugs.ui.screens.drug_edit.DrugEditView$$State.ShowContentCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.fennoren.drugs.ui.screens.drug_edit.DrugEditView view : mViews) {
            view.showContent();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Holds the Drug for one setDrugInfo call; the tag and strategy class passed to super are what
     * the queue uses to identify and place the command.
     */
    public class SetDrugInfoCommand extends ViewCommand<com.fennoren.drugs.ui.screens.drug_edit.DrugEditView> {
        public final Drug drug;

        SetDrugInfoCommand(Drug drug)
        {
            // Tag "setDrugInfo" together with AddToEndStrategy makes each such command stay in
            // order in the queue.
            super("setDrugInfo", AddToEndStrategy.class);
            this.drug = drug;
        }

        @Override
        public void apply(com.fennoren.drugs.ui.screens.drug_edit.DrugEditView view)
        {
            // apply is what replay calls; it repeats the original call on the given view with the
            // stored argument.
            view.setDrugInfo(drug);
        }
    }public class SetDrugSubstanceCommand extends ViewCommand<com.fennoren.drugs.ui.screens.drug_edit.DrugEditView> {
        public final String substance;

        SetDrugSubstanceCommand(String substance)
        {
            super("setDrugSubstance", AddToEndStrategy.class);
            this.substance = substance;
        }

        @Override
        public void apply(com.fennoren.drugs.ui.screens.drug_edit.DrugEditView view)
        {
            view.setDrugSubstance(substance);
        }
    }public class SetPillsAutocompleteCommand extends ViewCommand<com.fennoren.drugs.ui.screens.drug_edit.DrugEditView> {
        public final List<String> pillsNames;

        SetPillsAutocompleteCommand(List<String> pillsNames)
        {
            super("setPillsAutocomplete", AddToEndStrategy.class);
            this.pillsNames = pillsNames;
        }

        @Override
        public void apply(com.fennoren.drugs.ui.screens.drug_edit.DrugEditView view)
        {
            view.setPillsAutocomplete(pillsNames);
        }
    }public class ShowCategoriesChoiceCommand extends ViewCommand<com.fennoren.drugs.ui.screens.drug_edit.DrugEditView> {
        public final List<Category> categories;

        ShowCategoriesChoiceCommand(List<Category> categories)
        {
            super("showCategoriesChoice", AddToEndStrategy.class);
            this.categories = categories;
        }

        @Override
        public void apply(com.fennoren.drugs.ui.screens.drug_edit.DrugEditView view)
        {
            view.showCategoriesChoice(categories);
        }
    }public class SetPillReceptionCommand extends ViewCommand<com.fennoren.drugs.ui.screens.drug_edit.DrugEditView> {
        public final String reception;

        SetPillReceptionCommand(String reception)
        {
            super("setPillReception", AddToEndStrategy.class);
            this.reception = reception;
        }

        @Override
        public void apply(com.fennoren.drugs.ui.screens.drug_edit.DrugEditView view)
        {
            view.setPillReception(reception);
        }
    }public class SetPillDosageTypeCommand extends ViewCommand<com.fennoren.drugs.ui.screens.drug_edit.DrugEditView> {
        public final String dosageType;

        SetPillDosageTypeCommand(String dosageType)
        {
            super("setPillDosageType", AddToEndStrategy.class);
            this.dosageType = dosageType;
        }

        @Override
        public void apply(com.fennoren.drugs.ui.screens.drug_edit.DrugEditView view)
        {
            view.setPillDosageType(dosageType);
        }
    }public class SetPillBalanceTypeCommand extends ViewCommand<com.fennoren.drugs.ui.screens.drug_edit.DrugEditView> {
        public final String balanceType;

        SetPillBalanceTypeCommand(String balanceType)
        {
            super("setPillBalanceType", AddToEndStrategy.class);
            this.balanceType = balanceType;
        }

        @Override
        public void apply(com.fennoren.drugs.ui.screens.drug_edit.DrugEditView view)
        {
            view.setPillBalanceType(balanceType);
        }
    }public class SetPillCategoriesCommand extends ViewCommand<com.fennoren.drugs.ui.screens.drug_edit.DrugEditView> {
        public final String selectedCategories;

        SetPillCategoriesCommand(String selectedCategories)
        {
            super("setPillCategories", AddToEndStrategy.class);
            this.selectedCategories = selectedCategories;
        }

        @Override
        public void apply(com.fennoren.drugs.ui.screens.drug_edit.DrugEditView view)
        {
            view.setPillCategories(selectedCategories);
        }
    }public class ShowReceptionChoiceCommand extends ViewCommand<com.fennoren.drugs.ui.screens.drug_edit.DrugEditView> {
        ShowReceptionChoiceCommand()
        {
            super("showReceptionChoice", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.fennoren.drugs.ui.screens.drug_edit.DrugEditView view)
        {
            view.showReceptionChoice();
        }
    }public class ShowDosageChoiceCommand extends ViewCommand<com.fennoren.drugs.ui.screens.drug_edit.DrugEditView> {
        ShowDosageChoiceCommand()
        {
            super("showDosageChoice", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.fennoren.drugs.ui.screens.drug_edit.DrugEditView view)
        {
            view.showDosageChoice();
        }
    }public class ShowBalanceChoiceCommand extends ViewCommand<com.fennoren.drugs.ui.screens.drug_edit.DrugEditView> {
        ShowBalanceChoiceCommand()
        {
            super("showBalanceChoice", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.fennoren.drugs.ui.screens.drug_edit.DrugEditView view)
        {
            view.showBalanceChoice();
        }
    }public class ShowDateStartPickerCommand extends ViewCommand<com.fennoren.drugs.ui.screens.drug_edit.DrugEditView> {
        public final String date;

        ShowDateStartPickerCommand(String date)
        {
            super("showDateStartPicker", AddToEndStrategy.class);
            this.date = date;
        }

        @Override
        public void apply(com.fennoren.drugs.ui.screens.drug_edit.DrugEditView view)
        {
            view.showDateStartPicker(date);
        }
    }public class ShowDateEndPickerCommand extends ViewCommand<com.fennoren.drugs.ui.screens.drug_edit.DrugEditView> {
        public final String date;

        ShowDateEndPickerCommand(String date)
        {
            super("showDateEndPicker", AddToEndStrategy.class);
            this.date = date;
        }

        @Override
        public void apply(com.fennoren.drugs.ui.screens.drug_edit.DrugEditView view)
        {
            view.showDateEndPicker(date);
        }
    }public class SetPillStartDateCommand extends ViewCommand<com.fennoren.drugs.ui.screens.drug_edit.DrugEditView> {
        public final String date;

        SetPillStartDateCommand(String date)
        {
            super("setPillStartDate", AddToEndStrategy.class);
            this.date = date;
        }

        @Override
        public void apply(com.fennoren.drugs.ui.screens.drug_edit.DrugEditView view)
        {
            view.setPillStartDate(date);
        }
    }public class SetPillEndDateCommand extends ViewCommand<com.fennoren.drugs.ui.screens.drug_edit.DrugEditView> {
        public final String date;

        SetPillEndDateCommand(String date)
        {
            super("setPillEndDate", AddToEndStrategy.class);
            this.date = date;
        }

        @Override
        public void apply(com.fennoren.drugs.ui.screens.drug_edit.DrugEditView view)
        {
            view.setPillEndDate(date);
        }
    }public class OpenGalleryCommand extends ViewCommand<com.fennoren.drugs.ui.screens.drug_edit.DrugEditView> {
        OpenGalleryCommand()
        {
            // SkipStrategy here is what keeps the gallery from reopening when a view attaches.
            super("openGallery", SkipStrategy.class);
        }

        @Override
        public void apply(com.fennoren.drugs.ui.screens.drug_edit.DrugEditView view)
        {
            view.openGallery();
        }
    }public class SetPhotoCommand extends ViewCommand<com.fennoren.drugs.ui.screens.drug_edit.DrugEditView> {
        public final android.graphics.Bitmap image;

        SetPhotoCommand(android.graphics.Bitmap image)
        {
            super("setPhoto", AddToEndStrategy.class);
            this.image = image;
        }

        @Override
        public void apply(com.fennoren.drugs.ui.screens.drug_edit.DrugEditView view)
        {
            view.setPhoto(image);
        }
    }public class SetDrugTitleCommand extends ViewCommand<com.fennoren.drugs.ui.screens.drug_edit.DrugEditView> {
        public final String title;

        SetDrugTitleCommand(String title)
        {
            super("setDrugTitle", AddToEndStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(com.fennoren.drugs.ui.screens.drug_edit.DrugEditView view)
        {
            view.setDrugTitle(title);
        }
    }public class DeletePhotoCommand extends ViewCommand<com.fennoren.drugs.ui.screens.drug_edit.DrugEditView> {
        DeletePhotoCommand()
        {
            super("deletePhoto", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.fennoren.drugs.ui.screens.drug_edit.DrugEditView view)
        {
            view.deletePhoto();
        }
    }public class BindCommand extends ViewCommand<com.fennoren.drugs.ui.screens.drug_edit.DrugEditView> {
        BindCommand()
        {
            super("bind", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.fennoren.drugs.ui.screens.drug_edit.DrugEditView view)
        {
            view.bind();
        }
    }public class ShowMessageCommand extends ViewCommand<com.fennoren.drugs.ui.screens.drug_edit.DrugEditView> {
        public final String message;

        ShowMessageCommand(String message)
        {
            super("showMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(com.fennoren.drugs.ui.screens.drug_edit.DrugEditView view)
        {
            view.showMessage(message);
        }
    }public class ShowAlertMessageCommand extends ViewCommand<com.fennoren.drugs.ui.screens.drug_edit.DrugEditView> {
        public final String title;
        public final String message;

        ShowAlertMessageCommand(String title, String message)
        {
            super("showAlertMessage", AddToEndStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(com.fennoren.drugs.ui.screens.drug_edit.DrugEditView view)
        {
            view.showAlertMessage(title, message);
        }
    }public class OnBackClickedCommand extends ViewCommand<com.fennoren.drugs.ui.screens.drug_edit.DrugEditView> {
        OnBackClickedCommand()
        {
            super("onBackClicked", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.fennoren.drugs.ui.screens.drug_edit.DrugEditView view)
        {
            view.onBackClicked();
        }
    }public class AddScreenForResultCommand extends ViewCommand<com.fennoren.drugs.ui.screens.drug_edit.DrugEditView> {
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

        @Override
        public void apply(com.fennoren.drugs.ui.screens.drug_edit.DrugEditView view)
        {
            view.addScreenForResult(screen, requestCode, data);
        }
    }public class AddScreenCommand extends ViewCommand<com.fennoren.drugs.ui.screens.drug_edit.DrugEditView> {
        public final Screen screen;
        public final Object data;

        AddScreenCommand(Screen screen, Object data)
        {
            super("addScreen", AddToEndStrategy.class);
            this.screen = screen;
            this.data = data;
        }

        @Override
        public void apply(com.fennoren.drugs.ui.screens.drug_edit.DrugEditView view)
        {
            view.addScreen(screen, data);
        }
    }public class ShowScreenCommand extends ViewCommand<com.fennoren.drugs.ui.screens.drug_edit.DrugEditView> {
        public final Screen screen;

        ShowScreenCommand(Screen screen)
        {
            super("showScreen", AddToEndStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(com.fennoren.drugs.ui.screens.drug_edit.DrugEditView view)
        {
            view.showScreen(screen);
        }
    }public class CloseScreenCommand extends ViewCommand<com.fennoren.drugs.ui.screens.drug_edit.DrugEditView> {
        public final String message;

        CloseScreenCommand(String message)
        {
            super("closeScreen", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(com.fennoren.drugs.ui.screens.drug_edit.DrugEditView view)
        {
            view.closeScreen(message);
        }
    }public class CloseScreenWithResultCommand extends ViewCommand<com.fennoren.drugs.ui.screens.drug_edit.DrugEditView> {
        public final int resultCode;
        public final String message;

        CloseScreenWithResultCommand(int resultCode, String message)
        {
            super("closeScreenWithResult", AddToEndStrategy.class);
            this.resultCode = resultCode;
            this.message = message;
        }

        @Override
        public void apply(com.fennoren.drugs.ui.screens.drug_edit.DrugEditView view)
        {
            view.closeScreenWithResult(resultCode, message);
        }
    }public class ShowErrorCommand extends ViewCommand<com.fennoren.drugs.ui.screens.drug_edit.DrugEditView> {
        ShowErrorCommand()
        {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.fennoren.drugs.ui.screens.drug_edit.DrugEditView view)
        {
            view.showError();
        }
    }public class ShowEmptyCommand extends ViewCommand<com.fennoren.drugs.ui.screens.drug_edit.DrugEditView> {
        ShowEmptyCommand()
        {
            super("showEmpty", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.fennoren.drugs.ui.screens.drug_edit.DrugEditView view)
        {
            view.showEmpty();
        }
    }public class ShowContentCommand extends ViewCommand<com.fennoren.drugs.ui.screens.drug_edit.DrugEditView> {
        ShowContentCommand()
        {
            super("showContent", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.fennoren.drugs.ui.screens.drug_edit.DrugEditView view)
        {
            view.showContent();
        }
    }}
