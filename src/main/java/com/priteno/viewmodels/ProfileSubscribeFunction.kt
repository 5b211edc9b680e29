/*
 * Ignores its argument and, on each call, subscribes anew to the profile-with-count stream,
 * passing AuthorizationCheckAction wrapped in Function1Consumer59 as the value handler and
 * ignoring errors.
 */
package com.priteno.viewmodels

import com.priteno.managers.ProfileManager
import com.priteno.server.model.profile.Profile
import io.reactivex.internal.functions.Functions

public object ProfileSubscribeFunction: Function1<Profile?, Unit> {
	override public fun invoke(profile: Profile?) {
		ProfileManager.observeProfileWithCount().subscribe(Function1Consumer59(AuthorizationCheckAction), Functions.emptyConsumer())
	}

}
