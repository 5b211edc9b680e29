/*
 * Callback that writes each received boolean into the owner's observable loading flag.
 */
package com.priteno.viewmodels

class SetFlagAction(private val owner: SocialRegistrationViewModel) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        owner.loading.set(value)
    }
}
