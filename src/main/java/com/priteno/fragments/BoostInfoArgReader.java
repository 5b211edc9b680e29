/*
 * Reads the BOOST_INFO_TYPE argument from a Bundle as a BoostInfoItem.
 */
package com.priteno.fragments;

import android.os.Bundle;

import com.priteno.model.enums.BoostInfoItem;

import java.io.Serializable;

public final class BoostInfoArgReader {
    public static final Serializable getBoostInfoType(Bundle $this$type) {
        // The typed getSerializable overload gives null when nothing of that class is stored under
        // the key.
        return $this$type.getSerializable("BOOST_INFO_TYPE", BoostInfoItem.class);
    }
}
