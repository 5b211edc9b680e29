/*
 * Sets publicId once, from the first non-empty profile that ProfileManager emits. Because of
 * take(1), later profile changes are not reflected.
 */
package com.priteno.viewmodels

import android.annotation.SuppressLint
import android.app.Application
import androidx.databinding.ObservableField
import com.priteno.managers.ProfileManager

@SuppressLint("CheckResult")
class PublicIdViewModel(app: Application) : ListenerViewModel(app) {

    val publicId: ObservableField<String> = ObservableField()

    init {
        ProfileManager.observeProfile()
            .filter(EmptyProfileFilter)
            .take(1L)
            .subscribe { profile -> publicId.set(profile.publicId) }
    }
}
