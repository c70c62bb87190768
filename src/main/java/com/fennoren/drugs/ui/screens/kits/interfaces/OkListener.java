/*
 * Callback run when the user confirms an alert with its positive button.
 */
package com.fennoren.drugs.ui.screens.kits.interfaces;

public interface OkListener {

    void onOkClick();
}
