/*
 * Concrete BaseViewModel2 that adds no members of its own.
 */
package com.priteno.viewmodels

import android.app.Application

class PlainViewModel(application: Application): BaseViewModel2(application)
