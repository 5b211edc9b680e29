/*
 * A concrete BaseViewModel2 that adds no members of its own.
 */
package com.priteno.viewmodels

import android.app.Application

class SimpleViewModel(app: Application): BaseViewModel2(app)
