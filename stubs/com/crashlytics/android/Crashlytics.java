// Stand-in for the Crashlytics library's Crashlytics kit: a no-op kit, crashes are not reported anywhere.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
