/*
 * Ignores its argument and passes the first tutorial-showing value to BooleanFlagHandler; a null
 * observable does nothing.
 */
package com.priteno.viewmodels

import com.priteno.managers.ActivityCounterManager

internal class FirstEmissionHandler(vn: LikeBookViewModel2): (Boolean?) -> Unit {

    private val viewModel = vn

    override fun invoke( b: Boolean?) {
        ActivityCounterManager.observeTutorialShowing()?.take(1)?.subscribe(BooleanFlagHandler(viewModel))
    }
}
