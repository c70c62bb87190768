package com.fennoren.drugs.di;

import android.content.Context;

import toothpick.Toothpick;

/**
 * Sets up the app-wide Toothpick scope. Reflection stays enabled: the checked-in $$Factory classes
 * are found by name, and there is no generated FactoryRegistry.
 */
public class DependencyInjection {

    /**
     * Each call replaces the whole APP scope, so instances made from the old scope are not shared
     * with the new one.
     */
    public static void configure(Context context) {
        // A scope left by an earlier Application in the same process (a test host makes one per
        // test) still holds that app's bindings, so it is closed before the new module is
        // installed.
        Toothpick.closeScope(Scopes.APP);
        Toothpick.openScope(Scopes.APP).installModules(new ApplicationModule(context));
    }
}
