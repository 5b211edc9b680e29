/*
 * Stages a boolean under the name plus user id, the same key BooleanPrefsReader builds; nothing
 * persists until the caller applies or commits the returned editor.
 */
package com.priteno.utils;

import android.content.SharedPreferences;

import com.priteno.managers.ProfileManager;

public final class BooleanPrefsWriter {
    public static SharedPreferences.Editor putBooleanWithSuffix(ProfileManager profileManager2, String str, SharedPreferences.Editor editor, boolean z) {
        return editor.putBoolean(str.concat(profileManager2.getUserId()), z);
    }
}
