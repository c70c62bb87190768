/*
 * Filter modes for a kit's list.
 */
package com.fennoren.drugs.ui.screens.kit;

import android.content.res.Resources;

import com.fennoren.drugs.R;

public enum FilterMode {
    ALL, DEADLINE, WEEK_DEADLINE, SELECTED;

    public String getTitle(Resources resources) {
        // Indexed by declaration position, so constant order must match the kit_filter array.
        return resources.getStringArray(R.array.kit_filter)[ordinal()];
    }
}
