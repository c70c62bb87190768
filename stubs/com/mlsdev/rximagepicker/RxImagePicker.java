// Stand-in for the RxImagePicker library's RxImagePicker: opens the system gallery picker from a headless
// support Fragment (ImagePickerFragment) and emits the chosen Uri.
package com.mlsdev.rximagepicker;

import android.content.Context;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import io.reactivex.Observable;

public class RxImagePicker {
    static final String TAG = "RxImagePicker";

    private final Context context;

    private RxImagePicker(Context context) {
        this.context = context;
    }

    public static RxImagePicker with(Context context) {
        return new RxImagePicker(context);
    }

    /** Emits the picked image's Uri and completes; completes without a value if the user cancels. */
    public Observable<Uri> requestImage(Sources source) {
        return Observable.create(emitter -> {
            if (!(context instanceof FragmentActivity)) {
                throw new IllegalArgumentException("RxImagePicker needs a FragmentActivity, got " + context);
            }
            FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();
            ImagePickerFragment f = (ImagePickerFragment) fm.findFragmentByTag(TAG);
            if (f == null) {
                f = new ImagePickerFragment();
                fm.beginTransaction().add(f, TAG).commitNow();
            }
            f.pick(source, emitter);
        });
    }
}
