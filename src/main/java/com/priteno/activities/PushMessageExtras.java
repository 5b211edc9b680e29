/*
 * Fetches the "push_message" extra from an Intent, typed as PushMessage; the result is null when
 * that extra is missing.
 */
package com.priteno.activities;

import android.content.Intent;

import com.priteno.model.PushMessage;

import java.io.Serializable;

public final class PushMessageExtras {
	public static Serializable getPushMessage(final Intent intent) {
		return intent.getSerializableExtra(
			"push_message",
			PushMessage.class
		);
	}

}
