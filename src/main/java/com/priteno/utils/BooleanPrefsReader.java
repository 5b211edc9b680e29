/*
 * Reads a boolean preference keyed by the given name with the profile's user id appended,
 * returning the default when absent; e.g. "sound" and "42" read "sound42".
 */
package com.priteno.utils;

import android.content.SharedPreferences;

import com.priteno.managers.ProfileManager;

public final class BooleanPrefsReader {
    public static boolean getBooleanWithSuffix(ProfileManager profileManager2, String str, SharedPreferences sharedPreferences, boolean z) {
        return sharedPreferences.getBoolean(str.concat(profileManager2.getUserId()), z);
    }
}
