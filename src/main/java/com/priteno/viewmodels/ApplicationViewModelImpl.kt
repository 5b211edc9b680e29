/*
 * A concrete BaseViewModel2 with nothing added, and it does not extend ApplicationViewModel.
 */
package com.priteno.viewmodels

import android.app.Application

class ApplicationViewModelImpl(app: Application) : BaseViewModel2(app)
