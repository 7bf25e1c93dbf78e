// Stand-in for the store library's factory: one manager per application.
package com.google.android.play.core.assetpacks;

import android.content.Context;

public final class AssetPackManagerFactory {
    private static Context application;
    private static AssetPackManager instance;

    private AssetPackManagerFactory() {}

    public static synchronized AssetPackManager getInstance(Context context) {
        if (instance == null || application != context.getApplicationContext()) {
            application = context.getApplicationContext();
            instance = new AssetPackManager(application);
        }
        return instance;
    }
}
