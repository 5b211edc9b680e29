/*
 * Picks which payment or promo screen to show from the server-configured PPUIType. The payment
 * target and source reach only the hearts screen and the fallback. The payload is read only by the
 * video variants, which expect it to be the matches count as a String. Null or unlisted types fall
 * back to the same screen as VERTICAL_WITH_HEARTS.
 */
package com.priteno.managers

import com.priteno.fragments.BirthdayFragment
import com.priteno.fragments.promo.PostRegMatchesFragment
import com.priteno.fragments.promo.PostRegMaleFragment
import com.priteno.fragments.promo.ResubscribePpFragment
import com.priteno.server.responses.DenverUserConfigResponse

internal class PaymentUiRouter(private val callback: PaymentManager.PaymentTarget, private val source: String, private val payload: Any?) : (DenverUserConfigResponse.PaymentConfig.PPUIType?) -> Unit {

    override fun invoke(ppuiType: DenverUserConfigResponse.PaymentConfig.PPUIType?) {
        when (ppuiType) {
            // Only this branch and the fallback receive the payment target and source.
            DenverUserConfigResponse.PaymentConfig.PPUIType.VERTICAL_WITH_HEARTS -> AppManager.showPpAFragment(callback, source)
            DenverUserConfigResponse.PaymentConfig.PPUIType.VIDEO, DenverUserConfigResponse.PaymentConfig.PPUIType.VIDEO_2_PACK -> {
                // The cast throws ClassCastException if payload is not a String, and a null
                // payload fails as well, because the target type is non-null.
                val matchesCount = payload as String
                AppManager.showFragment(PostRegMatchesFragment().apply {
                    setMatchesCount(matchesCount)
                    enterTransition = androidx.transition.o_2().apply{
                        R(600L)
                    }
                }, false)
            }
            DenverUserConfigResponse.PaymentConfig.PPUIType.BIRTHDAY -> AppManager.showFragment(BirthdayFragment(), true)
            DenverUserConfigResponse.PaymentConfig.PPUIType.VIDEO_ULTRA -> {
                // The same String cast as the other video branches applies, so this branch fails
                // the same way on a missing or non-String payload.
                val matchesCount = payload as String
                AppManager.showFragment(PostRegMaleFragment().apply { setMatchesCount(matchesCount) }, false)
            }
            DenverUserConfigResponse.PaymentConfig.PPUIType.LB_BADGE_OFFER -> AppManager.showLbBadgeFragment()
            DenverUserConfigResponse.PaymentConfig.PPUIType.SUSPICIOUS_OFFER -> AppManager.showPpIFragment()
            DenverUserConfigResponse.PaymentConfig.PPUIType.SUSPICIOUS_VIDEO -> AppManager.showPpBFragment()
            DenverUserConfigResponse.PaymentConfig.PPUIType.PREMIUM_SUPER_OFFER -> AppManager.showPpGFragment()
            DenverUserConfigResponse.PaymentConfig.PPUIType.UNSUBSCRIBE_ZOOMING_GIRLS -> AppManager.showFragment(ResubscribePpFragment(), true)
            else -> AppManager.showPpAFragment(callback, source)
        }
    }

}
