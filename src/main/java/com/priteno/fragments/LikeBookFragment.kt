/*
 * A card-stack screen that holds back the parent fragment's enter transition until the current
 * card's photo is in place, but only when the view model expects an enter animation. It reads one
 * position from ProfileManager, updates the adapter, and then hands the photo pager's inner list
 * to PhotoScrollRunnable, which reports back through the parent's ImageLoadCallback. The
 * subscription is disposed in onStop.
 */
package com.priteno.fragments

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.priteno.R
import com.priteno.databinding.LikeBookBinding3
import com.priteno.managers.ProfileManager
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.Marker
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.LikeBookVM
import io.reactivex.disposables.Disposable

@ScreenInsets(LayoutSpacing.Fullscreen)
class LikeBookFragment : BaseBindingFragment<LikeBookVM>(), Marker {
    companion object {
        const val NO_FLAGS = 0
    }

    override val viewModelClass: Class<LikeBookVM> = LikeBookVM::class.java
    override val layoutId: Int = R.layout.like_book_fragment
    private var subscription: Disposable? = null

    override fun onStop() {
        super.onStop()
        subscription?.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.let { vm ->
            (binding as? LikeBookBinding3)?.let { binding ->
                vm.setupAfkBanner(binding.afkBannerCardContainer, binding.afkBannerCardAnimation)
            }

            if (vm.isPendingEnterAnimation) {
                parentFragment?.postponeEnterTransition()
                // take(1) uses only the first emitted position. If the card's pager list cannot be
                // found, the transition starts at once so the parent is not left postponed.
                subscription = ProfileManager.observePosition().take(1).subscribe {
                    // NO_FLAGS (0) is the fallback when layoutManager is null, so the first card
                    // is used.
                    vm.adapter.updatePhotoPosition(it, vm.layoutManager?.u1() ?: NO_FLAGS)
                    ((binding as? LikeBookBinding3)?.cardStack?.findViewHolderForAdapterPosition(vm.layoutManager?.u1()
                            ?: NO_FLAGS)?.itemView?.findViewById<ViewPager2?>(R.id.all_photos)?.let {
                                // A ViewPager2 keeps its pages in a RecyclerView at child index 0.
                                it.getChildAt(0)
                            } as RecyclerView?)?.let { recyclerView ->
                        recyclerView.post(PhotoScrollRunnable(recyclerView, it, vm, this))
                    } ?: parentFragment?.startPostponedEnterTransition()
                }
            } else parentFragment?.startPostponedEnterTransition()
        }
    }
}
