// Stand-in for the RxImagePicker library's Sources: where an image is picked from (only the gallery here).
package com.mlsdev.rximagepicker;

public enum Sources {
    /**
     * The library also offers CAMERA.
     */
    GALLERY
}
