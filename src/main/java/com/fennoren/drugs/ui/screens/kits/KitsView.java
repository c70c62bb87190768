package com.fennoren.drugs.ui.screens.kits;

import com.fennoren.drugs.base.BaseView;
import com.fennoren.drugs.data.model.Kit;

import java.util.List;

/**
 * The kits tab: the user's kits, each with its computed fill level.
 */
public interface KitsView extends BaseView {

    /**
     * Gets the kits in the order the kits DAO returned them, each with its drugs and categories
     * already set.
     */
    void setKits(List<Kit> kits);
}
