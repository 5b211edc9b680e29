/*
 * Observer that casts each emission to Boolean and copies it into GuestProfileViewModel's
 * chatVisible through BindingUtils; a non-Boolean value throws ClassCastException.
 */
package com.priteno.viewmodels

class ToggleObserver(private val viewModel: GuestProfileViewModel) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        p1 as Boolean
        BindingUtils.setObservableBoolean(p1, viewModel.chatVisible)
    }

}
