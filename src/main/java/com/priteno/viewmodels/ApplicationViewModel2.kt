/*
 * Adds no members of its own and simply builds BaseViewModel2 on the given Application.
 */
package com.priteno.viewmodels

import android.app.Application

class ApplicationViewModel2(app: Application) : BaseViewModel2(app)
