/*
 * Operations the kit-edit presenter issues to its screen, on top of those inherited from BaseView.
 */
package com.fennoren.drugs.ui.screens.kit_edit;

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.fennoren.drugs.base.BaseView;
import com.fennoren.drugs.data.model.Kit;

public interface KitEditView extends BaseView {

    void setKitTitle(String title);
    void setKitInfo(Kit kit);
    /**
     * This annotation is why the view state builds the delete warning command with SkipStrategy
     * rather than AddToEndStrategy.
     */
    @StateStrategyType(SkipStrategy.class)
    void showWarningDelete();
}
