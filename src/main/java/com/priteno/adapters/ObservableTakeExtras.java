/*
 * Returns the ProfileManager profile stream limited to its first count emissions, after which it
 * completes.
 */
package com.priteno.adapters;

import com.priteno.managers.ProfileManager;

import io.reactivex.Observable;

public final class ObservableTakeExtras {
	public static Observable takeFromProfile(ProfileManager profileManager, long count) {
		return profileManager.observeProfile().take(count);
	}

}
