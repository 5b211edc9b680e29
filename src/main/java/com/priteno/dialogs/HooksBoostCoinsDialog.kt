/*
 * Shows a compensation bottom sheet that summarises hook, boost and coin counts through a
 * RefundAnimationViewModel, which dismisses the sheet when its animation finishes. Each count
 * lives in the fragment arguments under its property name, through its own delegate. All three
 * counts must be assigned before the sheet is shown, or setup throws when it reads them.
 */
package com.priteno.dialogs

import com.priteno.R

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.priteno.getBundleValue
import com.priteno.putAnyValue
import com.priteno.viewmodels.dialog.RefundAnimationViewModel
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class HooksBoostCoinsDialog : BaseBottomSheetDialog() {

    // Values are kept in the fragment arguments
    var hooksCount by HooksCountDelegate()
    var boostCount by BoostCountDelegate()
    var coinsCount by CoinsCountDelegate()

    override val layoutId: Int = R.layout.coins_compensation_popup

    override fun setup() {

        val refundAnimationViewModel = ViewModelProvider(this).get(RefundAnimationViewModel::class.java)
        refundAnimationViewModel.setOnFinished { dismiss() }

        // Reading a property here throws IllegalStateException if it was never set, so a dialog
        // with only hooksCount = 3 fails on boostCount.
        refundAnimationViewModel.updateSummary(hooksCount, boostCount, coinsCount)

        binding.setVariable(92, refundAnimationViewModel)
    }

    companion object {

        private class HooksCountDelegate : ReadWriteProperty<Fragment, Int> {
            /**
             * Looks up the key "hooksCount" and falls through to error() when the value is missing
             * or not an Int.
             */
            override fun getValue(thisRef: Fragment, property: KProperty<*>): Int =
                    thisRef.arguments?.getBundleValue(property.name) as? Int ?: error("Property ${property.name} could not be read")

            override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Int) {
                // The first write creates the arguments Bundle and later writes reuse it, so one
                // Bundle ends up holding all three counts.
                val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
                putAnyValue(property.name, value, arguments)
            }
        }

        private class CoinsCountDelegate : ReadWriteProperty<Fragment, Int> {
            /**
             * Follows the same scheme as the other two delegates, keyed by "coinsCount".
             */
            override fun getValue(thisRef: Fragment, property: KProperty<*>): Int =
                    thisRef.arguments?.getBundleValue(property.name) as? Int ?: error("Property ${property.name} could not be read")

            override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Int) {
                val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
                putAnyValue(property.name, value, arguments)
            }
        }

        private class BoostCountDelegate : ReadWriteProperty<Fragment, Int> {
            override fun getValue(thisRef: Fragment, property: KProperty<*>): Int =
                    thisRef.arguments?.getBundleValue(property.name) as? Int ?: error("Property ${property.name} could not be read")

            override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Int) {
                val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
                putAnyValue(property.name, value, arguments)
            }
        }
    }
}
