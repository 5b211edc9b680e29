/*
 * Click listener that asks AppManager to dial the phone number captured at construction.
 */
package com.priteno.viewmodels

import android.view.View
import com.priteno.managers.AppManager

class PhoneClickListener(private val phoneNumber: String) : View.OnClickListener {
    override fun onClick(v: View) {
        AppManager.dialPhone(phoneNumber)
    }
}
