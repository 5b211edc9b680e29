/*
 * Popup state with an observable count and a gender; onClick just runs the callback supplied at
 * construction.
 */
package com.priteno.model.popups

import androidx.databinding.ObservableInt
import com.priteno.server.model.profile.Gender

data class AddMinutesPopupData(val countValue: ObservableInt = ObservableInt(0), val gender: Gender = Gender.UNDEFINED, val callback: () -> Unit) {

    fun onClick(){
        callback()
    }
}
