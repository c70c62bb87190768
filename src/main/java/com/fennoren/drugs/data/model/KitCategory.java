/*
 * Lists the kinds of place a kit can belong to and maps each one to an icon; Kit.type stores the
 * ordinal, so the constant order must stay fixed for saved kits.
 */
package com.fennoren.drugs.data.model;

import android.content.res.Resources;

import com.fennoren.drugs.R;

public enum KitCategory {
    MAP,
    CAR,
    AIR,
    HOME,
    WORK,
    GARDEN,
    EDUCATION;

    /**
     * Falls back to the home icon, the same as Kit's default type HOME.
     */
    public int getDrawable(Resources resources) {
        switch (this) {
            case MAP:
                return R.drawable.ic_map;
            case CAR:
                return R.drawable.ic_car;
            case AIR:
                return R.drawable.ic_air;
            case HOME:
                return R.drawable.ic_home;
            case WORK:
                return R.drawable.ic_work;
            case GARDEN:
                return R.drawable.ic_garden;
            case EDUCATION:
                return R.drawable.ic_education;
        }
        return R.drawable.ic_home;
    }

    public String getTitle(Resources resources) {
        return resources.getStringArray(R.array.drug_forms_titles)[ordinal()];
    }
}
