/*
 * Clears the owner's loading flag each time it is invoked.
 */
package com.priteno.viewmodels

internal class ResetFlagAction(private val owner: SocialRegistrationViewModel) : Function0<Unit> {

    override fun invoke() = owner.loading.set(false)
}
