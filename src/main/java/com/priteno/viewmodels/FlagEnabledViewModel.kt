/*
 * Subclass of BaseViewModel2 whose only change is that usesSwipe returns true.
 */
package com.priteno.viewmodels

import android.app.Application

class FlagEnabledViewModel: BaseViewModel2 {

    constructor(application: Application): super(application)

    override fun usesSwipe(): Boolean = true
}
