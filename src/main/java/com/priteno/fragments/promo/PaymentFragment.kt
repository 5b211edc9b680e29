/*
 * Shows a payment packages screen driven by PaymentPackageViewModel3, with the payment target and
 * target user id kept in the fragment arguments through two delegated properties. Once the view
 * exists, it subscribes to the view model's benefits LiveData and passes each emission to
 * showBenefitsList, together with the list views and both argument values. It then starts the
 * purchase flow with the target. On each resume the list is handed to attachScrollListener again.
 * The list views come from the binding only when it is a PaymentPackagesBinding; otherwise null is
 * passed in their place.
 */
package com.priteno.fragments.promo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.priteno.R
import com.priteno.databinding.PaymentPackagesBinding
import com.priteno.fragments.BaseBindingFragment
import com.priteno.getBundleValue
import com.priteno.managers.PaymentManager
import com.priteno.putAnyValue
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.payment.PaymentPackageViewModel3
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@ScreenInsets(LayoutSpacing.Fullscreen)
class PaymentFragment : BaseBindingFragment<PaymentPackageViewModel3>() {
    override val layoutId: Int
        get() = R.layout.default_pp_fragment

    override val viewModelClass: Class<PaymentPackageViewModel3>
        get() = PaymentPackageViewModel3::class.java

    /**
     * Backed by the fragment arguments, so each access reads the current entry again instead of
     * caching it in a field.
     */
    var paymentTarget: PaymentManager.PaymentTarget? by paymentTarget()
    var targetUserId: String? by targetUserId()

    override fun onResume() {
        super.onResume()
        // This runs on every resume. If the binding is not a PaymentPackagesBinding, null is
        // passed.
        viewModel?.attachScrollListener((binding as? PaymentPackagesBinding)?.recyclerView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.getBenefitsLiveData()?.observe(viewLifecycleOwner, Observer {
            viewModel?.showBenefitsList(
                it,
                (binding as? PaymentPackagesBinding)?.recyclerView,
                (binding as? PaymentPackagesBinding)?.packageList,
                paymentTarget,
                targetUserId
            )
        })
        // paymentTarget is null here when no entry was stored in the arguments.
        viewModel?.startPurchaseFlow(paymentTarget)
    }

    // Stored in the fragment arguments; a null value removes the entry.
    private fun paymentTarget() = object : ReadWriteProperty<Fragment, PaymentManager.PaymentTarget?> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): PaymentManager.PaymentTarget? {
            // The as? cast yields null both for a missing key and for a stored value of another
            // type.
            return thisRef.arguments?.let { getBundleValue(it, property.name) } as? PaymentManager.PaymentTarget
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: PaymentManager.PaymentTarget?) {
            // A fragment with no arguments gets a new Bundle attached first, so setting a value
            // before any arguments exist still stores it.
            val arguments = thisRef.arguments ?: Bundle().apply { thisRef.arguments = this }

            value?.let { putAnyValue(property.name, it, arguments) } ?: arguments.remove(property.name)
        }
    }

    // Stored in the fragment arguments; a null value removes the entry.
    private fun targetUserId() = object : ReadWriteProperty<Fragment, String?> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): String? {
            return thisRef.arguments?.let { getBundleValue(it, property.name) } as? String
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: String?) {
            val arguments = thisRef.arguments ?: Bundle().apply { thisRef.arguments = this }

            value?.let { putAnyValue(property.name, it, arguments) } ?: arguments.remove(property.name)
        }
    }

    companion object
}
