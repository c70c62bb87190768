/*
 * Lists the dosage forms a drug can take and maps each one to an icon and a title; Drug.form
 * stores the ordinal, so reordering or inserting constants changes what saved rows mean.
 */
package com.fennoren.drugs.data.model;

import android.content.res.Resources;

import com.fennoren.drugs.R;

public enum Form {
    BOTTLE,
    CANDLES,
    AMPOULES,
    PILLS,
    CAPSULES,
    GRANULES,
    DRAGEE,
    POWDER,
    DROP,
    PLANT,
    CREAM,
    TUBE,
    SPRAY;

    /**
     * Falls back to the pill icon after the switch, which matches Drug's default form PILLS.
     */
    public int getDrawable(Resources resources) {
        switch (this) {
            case BOTTLE:
                return R.drawable.ic_bottle;
            case CANDLES:
                return R.drawable.ic_suppositories;
            case AMPOULES:
                return R.drawable.ic_ampoule;
            case PILLS:
                return R.drawable.ic_pill;
            case CAPSULES:
                return R.drawable.ic_capsoule;
            case GRANULES:
                return R.drawable.ic_granules;
            case DRAGEE:
                return R.drawable.ic_dragee;
            case POWDER:
                return R.drawable.ic_powder;
            case DROP:
                return R.drawable.ic_drop;
            case PLANT:
                return R.drawable.ic_plant;
            case CREAM:
                return R.drawable.ic_cream;
            case TUBE:
                return R.drawable.ic_tube;
            case SPRAY:
                return R.drawable.ic_spray;
        }
        return R.drawable.ic_pill;
    }

    /**
     * Indexes drug_forms_titles by ordinal, so that array must list its titles in the same order
     * as the constants, with BOTTLE first.
     */
    public String getTitle(Resources resources) {
        return resources.getStringArray(R.array.drug_forms_titles)[ordinal()];
    }
}
