/*
 * Reads the "push_local_message" extra from an Intent as a LocalNotificationData, returning null
 * when the Intent carries no such extra.
 */
package com.priteno.activities;

import android.content.Intent;

import com.priteno.model.LocalNotificationData;

import java.io.Serializable;

public final class PushLocalMessageExtras {
	public static Serializable getPushLocalMessage(final Intent intent) {
		return intent.getSerializableExtra(
			"push_local_message",
			LocalNotificationData.class
		);
	}

}
