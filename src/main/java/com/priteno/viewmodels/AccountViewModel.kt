/*
 * Declares a view model that adds nothing to ListenerViewModel beyond passing on its Application.
 */
package com.priteno.viewmodels

import android.app.Application

class AccountViewModel(app: Application):ListenerViewModel(app)
