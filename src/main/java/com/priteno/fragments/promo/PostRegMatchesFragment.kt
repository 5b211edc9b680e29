/*
 * Shows the post-registration matches promo with PaymentPackageViewModel, taking a required
 * matchesCount string from the fragment arguments and putting it in the view model's title. When
 * the view is created and the binding is a PaymentBinding, a one-shot global layout listener is
 * attached to the packages list. On its first layout pass the listener removes itself. Then, if
 * the fragment is still visible and attached to an activity, it adds a GroupBackgroundDecoration
 * built from dimension resources, the premium_bg_select array and the list's orientation.
 */
package com.priteno.fragments.promo

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.priteno.R
import com.priteno.databinding.PaymentBinding
import com.priteno.fragments.BaseBindingFragment
import com.priteno.getBundleValue
import com.priteno.putAnyValue
import com.priteno.utils.GroupBackgroundDecoration
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.payment.PaymentPackageViewModel
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@ScreenInsets(LayoutSpacing.Fullscreen)
class PostRegMatchesFragment : BaseBindingFragment<PaymentPackageViewModel>() {
    override val layoutId: Int
        get() = R.layout.post_reg_pp_fragment

    override val viewModelClass: Class<PaymentPackageViewModel>
        get() = PaymentPackageViewModel::class.java

    var matchesCount: String by matchesCount()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as? PaymentBinding)?.apply {
            // The listener holds the fragment so it can read its resources and check that it is
            // still shown when the layout pass arrives.
            packagesList.viewTreeObserver.addOnGlobalLayoutListener(MatchesLayoutListener(this, this@PostRegMatchesFragment))
        }
        viewModel?.title?.set(matchesCount)
    }

    // Required value stored in the fragment arguments.
    private fun matchesCount() = object : ReadWriteProperty<Fragment, String> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): String {
            return thisRef.arguments?.let { getBundleValue(it, property.name) } as? String
                ?: throw IllegalStateException("Property ${property.name} could not be read")
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: String) {
            val arguments = thisRef.arguments ?: Bundle().apply { thisRef.arguments = this }
            putAnyValue(property.name, value, arguments)
        }
    }

    // Adds the group background decoration once the list has been laid out, if the fragment is still shown.
    private class MatchesLayoutListener(binding: PaymentBinding, fragment: PostRegMatchesFragment) : ViewTreeObserver.OnGlobalLayoutListener {
        private val binding = binding
        private val fragment = fragment
        override fun onGlobalLayout() {
            // Removed before anything else, so the decoration is added at most once even though
            // global layout fires again on later passes.
            binding.packagesList.viewTreeObserver.removeOnGlobalLayoutListener(this)
            // Fragment resources require an attached context, so this check guards the dimension
            // lookups below.
            if (fragment.isVisible && fragment.activity != null) {
                binding.packagesList.addItemDecoration(
                    GroupBackgroundDecoration(
                        binding.packagesList, GroupBackgroundDecoration.GroupBackgroundConfig(
                            fragment.resources.getDimension(R.dimen.sw400dp),
                            fragment.resources.getDimensionPixelOffset(R.dimen.dp16),
                            fragment.resources.getDimensionPixelOffset(R.dimen.dp19),
                            R.array.premium_bg_select,
                            (binding.packagesList.layoutManager as LinearLayoutManager).orientation
                        )
                    )
                )
            }
        }

    }

    companion object
}
