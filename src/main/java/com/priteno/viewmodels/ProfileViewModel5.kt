/*
 * Backs a profile screen with observable photo URL, photo URI and report-availability fields, plus
 * a popup menu whose action reports the shown user. Call setUserId before the menu action is used,
 * because the action reads userId when it is clicked, not when the popup is built.
 */
package com.priteno.viewmodels

import android.app.Application
import android.net.Uri
import android.view.Gravity
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.priteno.R
import com.priteno.managers.ProfileManager
import com.priteno.views.ActionPopupWindow

import io.reactivex.internal.functions.Functions

class ProfileViewModel5(application: Application) : BaseViewModel2(application) {

    private val photoUrl = ObservableField<String>()

    fun setPhotoUrl(photoUrl: String) {
        this.photoUrl.set(photoUrl)
    }

    private val photoUri = ObservableField<Uri>()
    /**
     * Stays empty until setUserId runs; an empty id skips the profile lookup.
     */
    private var userId: String = ""
    fun setUserId(userId: String) {
        this.userId = userId
        // Reporting is offered only for other users who haven't been reported yet
        if (userId.isNotEmpty()) subscriptions.addDisposable(
                ProfileManager.loadUser(userId).subscribe({ profile ->
                    reportAvailable.set(!profile.reportedUser && ProfileManager.userId != userId)
                }, Functions.emptyConsumer()))
    }

    fun getPhotoUri(): ObservableField<Uri> = photoUri

    fun getPhotoUrl(): ObservableField<String> = photoUrl

    /**
     * Defaults to false until a loaded profile sets it.
     */
    private val reportAvailable = ObservableBoolean()

    fun getReportAvailable(): ObservableBoolean = reportAvailable

    fun showMoreMenu(view: View) = ActionPopupWindow(app, {
        subscriptions.addDisposable(ProfileManager.reportUser(userId).subscribe(Function1ConsumerH8(ReportClearHandler), Functions.emptyConsumer()))
    }).run {
        // The x offset is the margin dimension in pixels, and the popup aligns to the anchor's end
        // edge.
        showAsDropDown(view,
                contentView.resources.getDimensionPixelSize(R.dimen.settings_item_margin), 0, Gravity.END)
    }

    fun setPhotoUri(uri: Uri?) {
        photoUri.set(uri)
    }

}
