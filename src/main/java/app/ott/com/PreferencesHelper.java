/*
 * Stores app settings in the private "myPrefs" file, currently just whether the intro was opened.
 */
package app.ott.com;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesHelper {
    private final SharedPreferences preferences;

    public PreferencesHelper(Context context) {
        preferences = context.getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
    }

    public void setIntroOpened(boolean introOpened) {
        // apply updates memory at once and writes to disk later, so a read right afterwards
        // already sees the new value.
        preferences.edit().putBoolean("isIntroOpnend", introOpened).apply();
    }
}
