/*
 * Binds a card that holds a ViewPager2 and three clickable texts to a MatchesCarouselViewModel and
 * a LikeBookListener. Setters record which variable changed as a bit in a mask and request a
 * rebind. executeBindings then clears that mask under the lock and writes only the affected values
 * into the views. The pager's transformer, adapter and page callback come from the view model,
 * while the adapter variable is read only when a click arrives. Clicks go through three
 * CallbackListener instances, which report back into onClick with a numeric source id.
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
import androidx.viewpager2.widget.ViewPager2
import com.priteno.databinding.CallbackListener
import com.priteno.setAdapterNoSave
import com.priteno.adapters.LikeBookAdapter.LikeBookListener
import com.priteno.adapters.MatchCardAdapter
import com.priteno.managers.PaymentManager
import com.priteno.viewmodels.MatchesCarouselViewModel
import com.priteno.viewmodels.PageTransformerAdapter2
import com.priteno.viewmodels.ViewPagerUtils

/**
 * Each slot of the 19-entry array filled by mapBindings is cast to the view type the base binding
 * expects; slots 0 to 4 are the layout's tagged views and slots 5 to 18 are placed by
 * viewIndexMap.
 */
class LbMatchesPaidBannerLayoutBindingImpl private constructor(
        _bindingComponent: DataBindingComponent?,
        _root: View,
        bindings: Array<Any?>
    ) : PagerCardBinding(_bindingComponent, _root, 0, bindings[6] as AppCompatImageView, bindings[5] as AppCompatImageView, bindings[2] as AppCompatTextView, bindings[3] as AppCompatTextView, bindings[13] as AppCompatImageView, bindings[0] as CardView, bindings[7] as LinearLayout, bindings[11] as RelativeLayout, bindings[8] as View, bindings[18] as View, bindings[15] as View, bindings[16] as View, bindings[17] as View, bindings[14] as AppCompatImageView, bindings[4] as AppCompatTextView, bindings[12] as AppCompatImageView, bindings[10] as AppCompatTextView, bindings[9] as AppCompatTextView, bindings[1] as ViewPager2), CallbackListener.OnClickListener {
        /**
         * Bit 0x1 marks the view model, 0x2 the adapter and 0x4 a full rebind; the all-bits start
         * value is replaced by 0x4 when init calls invalidateAll.
         */
        private var dirtyFlags: Long = -0x1L

        private val firstClickListener: CallbackListener
        private val secondClickListener: CallbackListener
        private val thirdClickListener: CallbackListener

        init {
            titleText.tag = null
            subtitleText.tag = null
            card.tag = null
            footerText.tag = null
            pager.tag = null
            _root.setTag(R.id.dataBinding, this)
            // The numbers 1 to 3 are the source ids that onClick switches on, so the id given
            // here, not the order of creation, decides which action a view triggers.
            firstClickListener = CallbackListener(this, 1)
            thirdClickListener = CallbackListener(this, 3)
            secondClickListener = CallbackListener(this, 2)
            invalidateAll()
        }

        constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, viewIndexMap))

        /**
         * Overwrites rather than ORs the mask; a pending 0x1 is still covered because every
         * view-model check in executeBindings tests 0x5, which includes 0x4.
         */
        override fun invalidateAll() {
            synchronized(this) {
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

        /**
         * Ids 44 and 92 are the adapter and the view model; any other id returns false so the
         * caller knows the variable is not part of this layout, and a value of the wrong type
         * fails the cast.
         */
        override fun setVariable(variableId: Int, variable: Any?): Boolean  {
            var variableSet: Boolean = true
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

        /**
         * Sets bit 0x2, but no block in executeBindings tests that bit on its own, so a new
         * adapter changes no view; onClick reads it when the footer text is tapped.
         */
        override fun setAdapter(adapter: LikeBookListener?) {
            this.adapter = adapter
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            notifyPropertyChanged(44)
            super.requestRebind()
        }
        override fun setViewModel(viewModel: MatchesCarouselViewModel?) {
            this.viewModel = viewModel
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            notifyPropertyChanged(92)
            super.requestRebind()
        }

        override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
            return false
        }

        override fun executeBindings() {
            // The mask is copied and cleared inside one lock, so a setter running during this pass
            // sets bits for the next pass instead of being lost.
            var dirtyFlags: Long = 0
            synchronized(this) {
                dirtyFlags = this.dirtyFlags
                this.dirtyFlags = 0
            }
            var viewModel = viewModel
            var androidxViewpager2WidgetViewPager2OnPageChangeCallback1: ViewPager2.OnPageChangeCallback? = null
            var matchAdapter: MatchCardAdapter? = null
            var pageTransformer: PageTransformerAdapter2? = null
            // With a null viewModel the callback, transformer and adapter stay null; the
            // transformer and adapter nulls are still applied below, a null callback is skipped.
            if (dirtyFlags and 0x5L != 0L && viewModel != null) {
                // These are read only when the view model or a full rebind is pending; for
                // example, a mask of 0x2 gives 0x2 and 0x5 = 0, so none of them is fetched.
                androidxViewpager2WidgetViewPager2OnPageChangeCallback1 = viewModel.pageChangeCallback
                pageTransformer = viewModel.pageTransformer
                matchAdapter = viewModel.matchAdapter
            }

            // None of these depends on a variable, so they are set only on a full rebind; the
            // pager keeps one page on each side alive off screen.
            if (dirtyFlags and 0x4L != 0L) {
                this.subtitleText.setOnClickListener(secondClickListener)
                footerText.setOnClickListener(thirdClickListener)
                this.pager.setOffscreenPageLimit(1)
                this.titleText.setOnClickListener(firstClickListener)
            }
            if (dirtyFlags and 0x5L != 0L) {
                this.pager.setPageTransformer(pageTransformer)
                this.pager.setAdapterNoSave(matchAdapter)
                // A null callback registers nothing; a non-null one is handed to ViewPagerUtils on
                // every pass that enters this block.
                androidxViewpager2WidgetViewPager2OnPageChangeCallback1?.let { ViewPagerUtils.addPageListener(this.pager, it) }
            }
        }

        /**
         * Source 1 is the title text, 2 the subtitle text and 3 the footer text; a click arriving
         * while its target is null is ignored.
         */
        override fun onClick(sourceId: Int) {
            // Each branch copies the field to a local once, so the null check and the call see the
            // same reference. Source 2 only checks that a view model is bound; the payment target
            // itself is fixed.
            when (sourceId) {
                1 -> {
                    val viewModel = viewModel
                    val viewModelJavaLangObjectNull = viewModel != null
                    if (viewModelJavaLangObjectNull) {
                        viewModel?.openChat()
                    }
                }
                2 -> {
                    val viewModel = viewModel
                    val viewModelJavaLangObjectNull = viewModel != null
                    if (viewModelJavaLangObjectNull) {
                        PaymentManager.startPaymentFlow(PaymentManager.PaymentTarget.MATCHES_PHOTO_BIG)
                    }
                }
                3 -> {
                    val adapter = adapter
                    val adapterJavaLangObjectNull = adapter != null
                    if (adapterJavaLangObjectNull) {
                        adapter?.onSwipeEnded()
                    }
                }
            }
        }
    companion object {
        /**
         * Built once for the class; mapBindings places each listed id in its slot even though the
         * view carries no binding tag.
         */
        private val viewIndexMap = SparseIntArray().apply {
            put(R.id.arrow_left, 5)
            put(R.id.arrow_right, 6)
            put(R.id.buttons_container, 7)
            put(R.id.indicator_left, 8)
            put(R.id.footer_text_0d0f, 9)
            put(R.id.add_text, 10)
            put(R.id.content_container, 11)
            put(R.id.pager_arrow_right, 12)
            put(R.id.add_icon, 13)
            put(R.id.pager_arrow_left, 14)
            put(R.id.indicator_right_0736, 15)
            put(R.id.indicator_right_0737, 16)
            put(R.id.indicator_right_0738, 17)
            put(R.id.indicator_right, 18)
        }
    }
}
