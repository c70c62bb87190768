// Stand-in for the RxImagePicker library's headless fragment: starts the picker activity and passes
// its result to the waiting emitter.
package com.mlsdev.rximagepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.SparseArray;

import io.reactivex.ObservableEmitter;

public class ImagePickerFragment extends Fragment {
    private final SparseArray<ObservableEmitter<Uri>> pending = new SparseArray<>();
    private int lastCode;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    void pick(Sources source, ObservableEmitter<Uri> emitter) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT) // Sources.GALLERY is the only source
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE);
        final int code = lastCode = lastCode % 0xff + 1; // support fragments only accept small request codes
        pending.put(code, emitter);
        emitter.setCancellable(() -> pending.remove(code));
        startActivityForResult(intent, code);
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ObservableEmitter<Uri> emitter = pending.get(requestCode);
        if (emitter == null) return;
        pending.remove(requestCode);
        if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            emitter.onNext(data.getData());
        }
        emitter.onComplete();
    }
}
