/*
 * Callback that reports a chosen menu entry by its text and position.
 */
package com.fennoren.drugs.ui.screens.drug_edit.interfaces;

public interface MenuItemSelectedListener {
    void onItemSelected(CharSequence text, int position);
}
