/*
 * Reads the phoneCodeKey argument from a Bundle as an AuthManager.PhoneCode value.
 */
package com.priteno.fragments;

import android.os.Bundle;

import com.priteno.managers.AuthManager;

import java.io.Serializable;

public final class PhoneCodeArgReader {
    public static final Serializable getPhoneCodeKey(Bundle $this$phoneCode) {
        // Returns null when the key is absent or holds something that is not an
        // AuthManager.PhoneCode.
        return $this$phoneCode.getSerializable("phoneCodeKey", AuthManager.PhoneCode.class);
    }
}
