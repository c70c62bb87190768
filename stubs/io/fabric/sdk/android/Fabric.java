// Stand-in for the Fabric SDK's Fabric: with(...) only keeps the kits; nothing is started or reported.
package io.fabric.sdk.android;

import android.content.Context;

public final class Fabric {
    private static volatile Fabric instance;

    private final Context context;
    private final Kit[] kits;

    private Fabric(Context context, Kit[] kits) {
        this.context = context;
        this.kits = kits;
    }

    public static Fabric with(Context context, Kit... kits) {
        instance = new Fabric(context, kits.clone());
        return instance;
    }
}
