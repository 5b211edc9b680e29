/*
 * Drives the Instagram settings screen: connected mirrors AuthManagerInstagram.loggedInSubject,
 * the switch handler reacts to presses, and loadSocialMedia refreshes social media under a
 * 10-second timer. On success the timer is disposed, and if the timer fires first it disposes the
 * refresh. Both disposables are kept in fields so clearSubscriptions can cancel them.
 */
package com.priteno.viewmodels

import android.app.Application
import android.widget.CompoundButton
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.priteno.R
import com.priteno.dialogs.DialogContract
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.AuthManagerInstagram
import com.priteno.managers.DialogManager
import com.priteno.managers.AppManager
import com.priteno.model.enums.analytics.AnalyticsPlacement
import com.priteno.model.enums.analytics.SocialAction
import com.priteno.utils.DebugLogger
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class SocialSettingsViewModel(application: Application) : BaseViewModel(application) {

    companion object {

        @JvmStatic
        fun onSocialSwitchChanged(compoundButton: CompoundButton, isChecked: Boolean) {
            // Changes made while the button is not pressed are ignored. Turning the switch on
            // opens social connect, and turning it off asks for confirmation first.
            if (compoundButton.isPressed) if (isChecked) {
                val analyticsPlacement = AnalyticsPlacement.SETTINGS
                AppManager.showSocialConnect(true, analyticsPlacement)
                AnalyticsManager.logInstagramConnect(analyticsPlacement, SocialAction.CLICKED)
            } else {
                // Confirming calls connectInstagram, and declining puts the switch back to
                // checked.
                DialogManager.showCancelableInfoDialog(object : DialogContract() {
                    override fun onPositiveClick() {
                        AuthManagerInstagram.connectInstagram(AnalyticsPlacement.SETTINGS)
                    }

                    override fun onNegativeClick() {
                        compoundButton.isChecked = true
                    }
                })
            }
        }
    }

    val connected = ObservableBoolean()
    override val text2 = ObservableField(app.getString(R.string.titleInstagram))

    private var refreshDisposable: Disposable? = null
    private var timerDisposable: Disposable? = null

    override fun subscribeToState() {
        super.subscribeToState()
        // This subscription goes into subscriptions, not into the two fields that
        // clearSubscriptions disposes.
        subscriptions.addDisposable(AuthManagerInstagram.loggedInSubject.subscribe { loggedIn -> BindingUtils.setObservableBoolean(loggedIn, connected) })
    }

    /**
     * Overrides without calling super, so only the refresh and the timer are disposed here.
     */
    override fun clearSubscriptions() {
        refreshDisposable?.dispose()
        timerDisposable?.dispose()
    }

    fun loadSocialMedia() {
        // A null result from refreshSocialMedia leaves refreshDisposable null and loading unset,
        // but the timer below still starts.
        refreshDisposable = AuthManagerInstagram.refreshSocialMedia()
                ?.doOnSubscribe { loading.set(true) }
                ?.subscribe({
                    loading.set(false)
                    // Stops the 10-second timer so it cannot show a second notice after success.
                    timerDisposable?.dispose()
                    DialogManager.showNoticeDialog(ConfirmDialogCallback())
                    AnalyticsManager.logInstagramConnect(AnalyticsPlacement.SETTINGS, SocialAction.REFRESHED)
                }, {
                    DialogManager.showSimpleNotice()
                    loading.set(false)
                    DebugLogger.logThrowable(it)
                })
        // Fires 10 seconds after this call unless a successful refresh disposes it first. It then
        // cancels the refresh, shows a notice and clears loading on the main thread.
        timerDisposable = Observable.timer(10L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { _ ->
                    refreshDisposable?.dispose()
                    DialogManager.showSimpleNotice()
                    loading.set(false)
                }
    }

}
