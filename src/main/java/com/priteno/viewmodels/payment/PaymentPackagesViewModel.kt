/*
 * A package screen whose close button pops the current fragment. subscribeToState starts the
 * player, sets the title to a random number from 111 to 191 inclusive, and forwards every
 * non-empty SUSPICIOUS list to onPackagesLoaded. It then selects that list's first package and
 * shows its weekly price, while light sensor states go to onStateChanged.
 */
package com.priteno.viewmodels.payment

import android.app.Application
import com.priteno.R
import com.priteno.managers.AppManager
import com.priteno.managers.PaymentManager
import com.priteno.model.payment.GWPackage
import com.priteno.server.responses.DenverUserConfigResponse
import com.priteno.managers.LightSensorManager

class PaymentPackagesViewModel(app: Application) : PaymentPackageViewModel(app) {
    private object NonEmptyListFilter : Function1<List<GWPackage>, Boolean> {
        override fun invoke(packages: List<GWPackage>): Boolean {
            return packages.isNotEmpty()
        }
    }

    override fun onCloseClicked() {
        AppManager.popFragmentIfPossible()
    }

    override fun subscribeToState() {
        player.get()?.playWhenReady = true
        title.set((111..191).random().toString())
        // There is no take(1) here, so each new non-empty list reloads the packages and resets the
        // selection to its first entry.
        subscriptions.addDisposable(PaymentManager.observeStep(DenverUserConfigResponse.PaymentConfig.PackageType.SUSPICIOUS, false)
                .filter(NonEmptyListFilter::invoke)
                .subscribe { onPackagesLoaded(it); selectedPackage = it[0]; weeklyPriceText.set(app.getString(R.string.post_reg_pp_weekly, it[0].weeklyPrice)) })
        subscriptions.addDisposable(LightSensorManager.stateObservable.subscribe { onStateChanged(it) })
    }
}
