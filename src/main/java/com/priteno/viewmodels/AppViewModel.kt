/*
 * Open view model that adds nothing beyond PhoneLoginViewModel2's behaviour.
 */
package com.priteno.viewmodels

import android.app.Application

open class AppViewModel(application: Application) : PhoneLoginViewModel2(application)
