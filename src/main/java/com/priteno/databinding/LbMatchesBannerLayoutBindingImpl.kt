/*
 * Binds a carousel layout to a MatchesCarouselViewModel and a LikeBookListener. The view model
 * supplies a recycler adapter with a snap helper, plus a ViewPager2 adapter, page transformer and
 * page-change callback. Two click listeners route taps to the view model or the listener.
 * setViewModel, setAdapter and invalidateAll set bits 0x1, 0x2 and 0x4 of dirtyFlags.
 * executeBindings clears them, reapplies the view-model values when 0x1 or 0x4 is set, and
 * attaches click listeners and the page limit only on 0x4.
 */
package com.priteno.databinding

import com.priteno.R

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.priteno.databinding.CallbackListener
import com.priteno.addSnapHelperIfNone
import com.priteno.setAdapterNoSave
import com.priteno.setAdapterWithBinder
import com.priteno.adapters.LikeBookAdapter.LikeBookListener
import com.priteno.adapters.MatchCardAdapter
import com.priteno.adapters.MessageSuggestionAdapter
import com.priteno.viewmodels.MatchesCarouselViewModel
import com.priteno.viewmodels.PageTransformerAdapter2
import com.priteno.viewmodels.ViewPagerUtils

class LbMatchesBannerLayoutBindingImpl private constructor(
        _bindingComponent: DataBindingComponent?,
        _root: View,
        bindings: Array<Any?>
    ) : PagerFragmentBinding(_bindingComponent, _root, 0, bindings[5] as AppCompatImageView, bindings[6] as AppCompatImageView, bindings[4] as AppCompatImageView, bindings[0] as CardView, bindings[7] as LinearLayout, bindings[12] as RelativeLayout, bindings[8] as View, bindings[11] as View, bindings[15] as View, bindings[16] as View, bindings[14] as AppCompatImageView, bindings[2] as RecyclerView, bindings[13] as AppCompatImageView, bindings[3] as AppCompatTextView, bindings[10] as AppCompatTextView, bindings[9] as AppCompatTextView, bindings[1] as ViewPager2), CallbackListener.OnClickListener {
        /**
         * Starts with every bit set. invalidateAll at the end of init, which runs after this
         * initializer, narrows it to 0x4.
         */
        private var dirtyFlags: Long = -0x1L

        private val firstClickListener: CallbackListener
        private val secondClickListener: CallbackListener

        init {
            imageView1.tag = null
            cardView.tag = null
            recyclerView.tag = null
            textView.tag = null
            viewPager.tag = null
            _root.setTag(R.id.dataBinding, this)
            // Each listener is created with this binding and an id, 1 or 2, which are the sourceId
            // values onClick handles. Both are assigned before invalidateAll requests the 0x4 pass
            // that attaches them.
            firstClickListener = CallbackListener(this, 1)
            secondClickListener = CallbackListener(this, 2)
            invalidateAll()
        }

        /**
         * mapBindings fills 17 slots. viewIndexMap supplies slots 5 to 16 by view id, and the
         * casts in the private constructor give each slot its type.
         */
        constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIndexMap))

        override fun invalidateAll() {
            synchronized(this) {
                // Replaces pending bits with 0x4, which lies in both masks tested in
                // executeBindings, so a full pass follows.
                dirtyFlags = 0x4L
            }
            requestRebind()
        }

        override fun hasPendingBindings(): Boolean {
            synchronized(this) {
                if (dirtyFlags != 0L) {
                    return true
                }
            }
            return false
        }

        override fun setVariable(variableId: Int, variable: Any?): Boolean  {
            var variableSet: Boolean = true
            // 44 is the listener variable and 92 the view model; other ids return false. A value
            // of the wrong type fails the cast.
            if (44 == variableId) {
                setAdapter(variable as LikeBookListener?)
            }
            else if (92 == variableId) {
                setViewModel(variable as MatchesCarouselViewModel?)
            }
            else {
                variableSet = false
            }
            return variableSet
        }

        override fun setAdapter(adapter: LikeBookListener?) {
            this.pagerAdapter = adapter
            synchronized(this) {
                // Bit 0x2 falls in no mask of executeBindings, so setting only the listener
                // reapplies nothing. The listener is read in onClick instead.
                dirtyFlags = dirtyFlags or 0x2L
            }
            notifyPropertyChanged(44)
            super.requestRebind()
        }
        override fun setViewModel(viewModel: MatchesCarouselViewModel?) {
            this.listViewModel = viewModel
            synchronized(this) {
                // Bit 0x1 reruns the view-model block but not the click-listener block.
                dirtyFlags = dirtyFlags or 0x1L
            }
            notifyPropertyChanged(92)
            super.requestRebind()
        }

        override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
            return false
        }

        override fun executeBindings() {
            var dirtyFlags: Long = 0
            synchronized(this) {
                // Read and clear under the lock, so bits set during the pass wait for the next
                // one.
                dirtyFlags = this.dirtyFlags
                this.dirtyFlags = 0
            }
            var itemAdapter: MessageSuggestionAdapter? = null
            var viewModel = listViewModel
            var androidxViewpager2WidgetViewPager2OnPageChangeCallback1: ViewPager2.OnPageChangeCallback? = null
            var matchAdapter: MatchCardAdapter? = null
            var pageTransformer: PageTransformerAdapter2? = null
            var snapHelper: PagerSnapHelper? = null
            // All five values come from the viewModel together; a null viewModel leaves them null.
            // The null adapters and transformer are still passed on below; a null snap helper or
            // page callback is skipped.
            if (dirtyFlags and 0x5L != 0L && viewModel != null) {
                itemAdapter = viewModel.stringAdapter
                snapHelper = viewModel.snapHelper
                androidxViewpager2WidgetViewPager2OnPageChangeCallback1 = viewModel.pageChangeCallback
                pageTransformer = viewModel.pageTransformer
                matchAdapter = viewModel.matchAdapter
            }

            if (dirtyFlags and 0x4L != 0L) {
                // imageView1 gets the id-2 listener and textView the id-1 listener. An
                // offscreenPageLimit of 1 keeps one page on each side of the current one.
                this.imageView1.setOnClickListener(secondClickListener)
                this.textView.setOnClickListener(firstClickListener)
                this.viewPager.offscreenPageLimit = 1
            }
            // Example: setViewModel(vm) sets 0x1, so this block runs with vm's values, while the
            // listeners from the earlier 0x4 pass stay in place.
            if (dirtyFlags and 0x5L != 0L) {
                snapHelper?.let { this.recyclerView.addSnapHelperIfNone(it) }
                this.recyclerView.setAdapterWithBinder(itemAdapter, null, 0)
                this.viewPager.setPageTransformer(pageTransformer)
                this.viewPager.setAdapterNoSave(matchAdapter)
                androidxViewpager2WidgetViewPager2OnPageChangeCallback1?.let { ViewPagerUtils.addPageListener(this.viewPager, it) }
            }
        }

        override fun onClick(sourceId: Int) {
            // The current fields are read at tap time, not values captured during binding. Ids
            // other than 1 and 2 do nothing.
            when (sourceId) {
                1 -> {
                    // Id 1 calls openChat on the current view model, and nothing happens while it
                    // is null.
                    val viewModel = listViewModel
                    val viewModelJavaLangObjectNull = viewModel != null
                    if (viewModelJavaLangObjectNull) {
                        viewModel?.openChat()
                    }
                }
                2 -> {
                    // Id 2 calls onSwipeEnded on the current listener, and is skipped while none
                    // is set.
                    val adapter = pagerAdapter
                    val adapterJavaLangObjectNull = adapter != null
                    if (adapterJavaLangObjectNull) {
                        adapter?.onSwipeEnded()
                    }
                }
            }
        }
    companion object {
        /**
         * Maps view ids to slots 5 to 16 of the 17-slot binding array; slots 0 to 4 have no entry.
         */
        private val viewIndexMap = SparseIntArray().apply {
            put(R.id.card_list_image_view, 5)
            put(R.id.card_list_image_view_073a, 6)
            put(R.id.card_list_linear_layout, 7)
            put(R.id.card_list_view, 8)
            put(R.id.footer_text_0d0f, 9)
            put(R.id.add_text, 10)
            put(R.id.card_list_view_0740, 11)
            put(R.id.card_list_relative_layout, 12)
            put(R.id.pager_arrow_right, 13)
            put(R.id.pager_arrow_left, 14)
            put(R.id.card_list_view_0741, 15)
            put(R.id.card_list_view_0742, 16)
        }
    }
}
