/*
 * Preference screen built from the settings XML; VideosFragment reads the stored API_KEY value.
 */
package eu.tortebex.santaclaus;

import android.os.Bundle;
import android.preference.PreferenceFragment;

public class SettingsFragment extends PreferenceFragment {

    public static final String API_KEY = "youtube_api_key";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);
    }
}
