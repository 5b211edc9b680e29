/*
 * Base for profile screens, holding title, subtitle, an icon resource, a progress flag and a
 * stream of profile update fields; subclasses must implement refreshData.
 */
package com.priteno.viewmodels

import android.app.Application
import androidx.databinding.ObservableBoolean
import com.priteno.R
import com.priteno.server.model.profile.ProfileUpdateField
import io.reactivex.subjects.PublishSubject

abstract class BaseProfileViewModel(application: Application): BaseViewModel2(application) {
    var title: String = ""
    var subtitle: String = ""
    var iconRes: Int = R.drawable.info_about_text
        private set
    fun resetIconRes() { iconRes = R.drawable.red_heart_icon }
    val progressVisible = ObservableBoolean(false)
    /**
     * A PublishSubject, so subscribers get only the fields emitted after they subscribe.
     */
    val updates = PublishSubject.create<ProfileUpdateField>()
    abstract fun refreshData()
}
