/*
 * Builds the membership benefit list for a payment screen and stores it in the owner's benefits
 * LiveData. It drops each benefit whose feature is unavailable. run combines the first blind-date
 * availability value, the first ads config (non-empty means ads exist), the flirt chat split value
 * and a fixed false flag. Nothing is written until every source has emitted once.
 */
package com.priteno.viewmodels.payment

import com.priteno.managers.BlindDateManager
import com.priteno.managers.ConfigManager
import com.priteno.managers.SplitManager
import com.priteno.model.BenefitItem
import io.reactivex.Observable

class PaymentConfigLoader(private val owner: PaymentPackageViewModel3) : Runnable {
    override fun run() {
        // The fourth source only emits false, so FLIRTY_MODE is always filtered out. The split
        // source is not limited to one item, so each later split value rebuilds and rewrites the
        // list.
        Observable.combineLatest(
            BlindDateManager.observeBlindDatesAvailable().take(1),
            ConfigManager.observeAdsConfig().take(1).map { remoteConfig -> remoteConfig.isNotEmpty() },
            SplitManager.observeFlirtAiChatVersion(),
            Observable.just(false),
            { isBlindDatesAvailable, isAdsAvailable, isFliryFirstGroup, isFlirtyModeEnabled ->
                owner.getBenefitsLiveData().value = BenefitItem.MembershipBenefit.entries
                    .filter { benefit ->
                        isBlindDatesAvailable || (benefit != BenefitItem.MembershipBenefit.BLIND_DATE)
                    }
                    .filter { benefit ->
                        isAdsAvailable || (benefit != BenefitItem.MembershipBenefit.NO_ADS)
                    }
                    .filter { benefit ->
                        (isFliryFirstGroup && isFlirtyModeEnabled) || (benefit != BenefitItem.MembershipBenefit.FLIRTY_MODE)
                    }
                    .map { benefit ->
                        BenefitItem.MembershipBenefitItem(benefit)
                    }
            }
        ).subscribe({}, {})
    }
}
