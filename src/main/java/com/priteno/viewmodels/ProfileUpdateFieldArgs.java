/*
 * Reads the ProfileUpdateField parcelable stored under "fieldKey" using the type-checked
 * getParcelable overload, giving null when that key holds nothing.
 */
package com.priteno.viewmodels;

import android.os.Bundle;

import com.priteno.server.model.profile.ProfileUpdateField;

public final class ProfileUpdateFieldArgs {
    public static ProfileUpdateField getProfileUpdateField(Bundle bundle) {
        return bundle.getParcelable("fieldKey", ProfileUpdateField.class);
    }
}
