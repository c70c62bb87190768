// Stand-in for the RxImagePicker library's RxImageConverters: turns a picked Uri into a Bitmap.
package com.mlsdev.rximagepicker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import io.reactivex.Observable;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class RxImageConverters {
    private RxImageConverters() {}

    /** Emits the decoded image, or an error if the Uri cannot be opened or decoded. */
    public static Observable<Bitmap> uriToBitmap(Context context, Uri uri) {
        return Observable.fromCallable(() -> {
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) throw new FileNotFoundException("Cannot open " + uri);
            try {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap == null) throw new IOException("Cannot decode " + uri);
                return bitmap;
            } finally {
                in.close();
            }
        });
    }
}
