/*
 * Shows the post-registration promo screen backed by BenefitsViewModel, with a required
 * matchesCount string kept in the fragment arguments. When the view is created, the count is
 * written into the view model's title. A callback is also registered so that, once packages are
 * loaded, a MaleLayoutListener is attached to the title text's view tree observer; that listener
 * pads the scroll content on the next layout pass.
 */
package com.priteno.fragments.promo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.priteno.R
import com.priteno.databinding.PaymentPackageBinding3
import com.priteno.fragments.BaseBindingFragment
import com.priteno.getBundleValue
import com.priteno.putAnyValue
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.payment.BenefitsViewModel
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@ScreenInsets(LayoutSpacing.Fullscreen)
class PostRegMaleFragment : BaseBindingFragment<BenefitsViewModel>() {
    override val layoutId: Int
        get() = R.layout.post_reg_pp_male_fragment

    override val viewModelClass: Class<BenefitsViewModel>
        get() = BenefitsViewModel::class.java

    var matchesCount: String by matchesCount()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.title?.set(matchesCount)
        viewModel?.setOnPackagesLoaded {
            (binding as? PaymentPackageBinding3)?.apply {
               // The listener is registered on titleText, but it measures the header and
               // overlayFrame.
               toolbarBinding.titleText.viewTreeObserver.addOnGlobalLayoutListener(MaleLayoutListener(this))
            }
        }
    }

    // Required value stored in the fragment arguments.
    private fun matchesCount() = object : ReadWriteProperty<Fragment, String> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): String {
            // Throws IllegalStateException when there are no arguments, no entry for the name, or
            // a value that is not a String, so matchesCount must be set before onViewCreated reads
            // it.
            return thisRef.arguments?.let { getBundleValue(it, property.name) } as? String
                ?: throw IllegalStateException("Property ${property.name} could not be read")
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: String) {
            val arguments = thisRef.arguments ?: Bundle().apply { thisRef.arguments = this }
            putAnyValue(property.name, value, arguments)
        }
    }

    companion object
}
