/*
 * At process start, runs SystemHelper.init() and then installs the AndroidKeyStore provider,
 * before any activity is created.
 */
package app;

import android.app.Application;

import app.compat.SystemHelper;

import keystore.AndroidKeyStoreProvider;

public class MainApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        SystemHelper.init();
        // A device has its own AndroidKeyStore provider; the stand-in is added only where none is.
        AndroidKeyStoreProvider.install();
    }
}
