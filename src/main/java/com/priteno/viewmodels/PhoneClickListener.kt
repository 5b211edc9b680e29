package com.priteno.viewmodels

import android.view.View
import com.priteno.managers.NavigationManager

/**
 * The number is fixed at construction, and each click dials it.
 */
class PhoneClickListener(private val phoneNumber: String) : View.OnClickListener {
    override fun onClick(v: View) {
        NavigationManager.dialPhone(phoneNumber)
    }
}
