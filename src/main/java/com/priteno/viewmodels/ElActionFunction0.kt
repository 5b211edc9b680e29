/*
 * Zero-argument callback that forwards each call to the owner's onHookGet.
 */
package com.priteno.viewmodels

public class ElActionFunction0(private val owner: OwnProfileViewModel): Function0<Unit> {
	override public fun invoke() {
		owner.onHookGet()
	}

}
