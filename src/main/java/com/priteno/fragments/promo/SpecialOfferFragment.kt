/*
 * Shows a special offer packages list with PaymentPackagesViewModel and gives the list a group
 * background once it has been laid out. When the view is created and the binding is a
 * VideoPlayerBinding3, a SpecialOfferLayoutListener is registered on the item list's view tree
 * observer. On the first global layout, the listener unregisters itself. It then adds a
 * GroupBackgroundDecoration configured from dimension resources, the premium_bg_select array and
 * the orientation of the list's LinearLayoutManager.
 */
package com.priteno.fragments.promo

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import com.priteno.R
import com.priteno.databinding.VideoPlayerBinding3
import com.priteno.fragments.BaseBindingFragment
import com.priteno.utils.GroupBackgroundDecoration
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.payment.PaymentPackagesViewModel

@ScreenInsets(LayoutSpacing.Fullscreen)
class SpecialOfferFragment : BaseBindingFragment<PaymentPackagesViewModel>() {
    override val layoutId: Int
        get() = R.layout.female_special_offer_pp_fragment

    override val viewModelClass: Class<PaymentPackagesViewModel>
        get() = PaymentPackagesViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as? VideoPlayerBinding3)?.apply {
            itemList.viewTreeObserver.addOnGlobalLayoutListener(SpecialOfferLayoutListener(this, this@SpecialOfferFragment))
        }
    }

    // Adds the group background decoration once the list has been laid out.
    private class SpecialOfferLayoutListener(binding: VideoPlayerBinding3, fragment: SpecialOfferFragment) : ViewTreeObserver.OnGlobalLayoutListener {
        private val binding = binding
        private val fragment = fragment
        override fun onGlobalLayout() {
            // Removing the listener first keeps the decoration from being added again on later
            // layout passes.
            binding.itemList.viewTreeObserver.removeOnGlobalLayoutListener(this)
            // The list must use a LinearLayoutManager, or the cast below throws
            // ClassCastException.
            binding.itemList.addItemDecoration(
                GroupBackgroundDecoration(
                    binding.itemList, GroupBackgroundDecoration.GroupBackgroundConfig(
                        fragment.resources.getDimension(R.dimen.sw400dp),
                        fragment.resources.getDimensionPixelOffset(R.dimen.dp16),
                        fragment.resources.getDimensionPixelOffset(R.dimen.dp19),
                        R.array.premium_bg_select,
                        (binding.itemList.layoutManager as LinearLayoutManager).orientation
                    )
                )
            )
        }

    }
}
