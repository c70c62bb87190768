/*
 * Callback that hands over a Bitmap once an image has been chosen.
 */
package com.fennoren.drugs.ui.screens.drug_edit.interfaces;

import android.graphics.Bitmap;

public interface ImageSelectedListener {
    void onImageSelected(Bitmap bitmap);
}
