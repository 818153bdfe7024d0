/*
 * Application class that creates one shared PreferencesHelper at startup and reports the device
 * type from the current configuration.
 */
package app.ott.com;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

public class ZalApp extends Application {
    private static PreferencesHelper preferencesHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        preferencesHelper = new PreferencesHelper(this);
    }

    /**
     * Returns null until onCreate has run.
     */
    public static PreferencesHelper getPreferencesHelper() {
        return preferencesHelper;
    }

    public static int getDeviceType(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        // Television mode is checked first, so a large-screen TV still returns 1; otherwise large
        // or bigger screens return 2 and the rest return 0.
        if ((configuration.uiMode & Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION) {
            return 1;
        }
        return configuration.isLayoutSizeAtLeast(Configuration.SCREENLAYOUT_SIZE_LARGE) ? 2 : 0;
    }
}
