/*
 * Lists the screens that navigation can move between, one constant per screen.
 */
package com.fennoren.drugs.navigation;

public enum Screen {
    KIT_EDIT,
    CATEGORY_ADD,
    ABOUT,
    CATEGORY,
    PILLS,
    DISEASE,
    CATALOG_DRUG,
    KIT,
    DRUG,
    DEVICE,
    DRUG_EDIT,
    DEVICE_EDIT;
}
