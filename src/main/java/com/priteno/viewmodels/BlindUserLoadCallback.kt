/*
 * Handles loaded blind user data by clearing the partner typing flag, turning loading on and
 * setting the gender hint text.
 */
package com.priteno.viewmodels

import android.os.Handler
import android.os.Looper
import com.priteno.R
import com.priteno.model.BlindUserData

internal class BlindUserLoadCallback(private val owner: BlindDateViewModel) : Function1<BlindUserData, Unit> {
    override operator fun invoke(data: BlindUserData) {
        owner.partnerTyping.set(false)
        owner.loading.set(true)
        owner.genderHint.set(owner.app.getString(R.string.blind_user_hint_txt))
        // ProfileSaver runs on the main thread 1000 ms later, after the flags above are already
        // set.
        Handler(Looper.getMainLooper()).postDelayed(ProfileSaver(data), 1000)
    }
}
