/*
 * Exposes the current user's photo and name-with-age for data binding, and forwards the positive
 * and negative clicks to a LikeBookAdapter listener. The init block waits for the first profile
 * that is not EMPTY_PROFILE, copies its fields once, and then take(1) ends the subscription.
 */
package com.priteno.viewmodels

import android.annotation.SuppressLint

import androidx.databinding.ObservableField

import com.priteno.adapters.LikeBookAdapter
import com.priteno.managers.ProfileManager
import com.priteno.server.model.profile.Profile

@SuppressLint("CheckResult")
class ProfileBinder(private val listener: LikeBookAdapter.LikeBookListener)
{
    val photo = ObservableField<String>()
    val nameAndAge = ObservableField<String>()

    init
    {
        ProfileManager.observeProfile()
            .filter { it != Profile.EMPTY_PROFILE }
            .take(1)
            .subscribe {
                photo.set(it.mediumSizePrimaryPhoto)
                nameAndAge.set(it.nameAndAge)
            }
    }

    fun onPositiveClick() = listener.onBoostChanged(true)

    fun onNegativeClick() = listener.onSwipeEnded()
}
