/*
 * Binds a StarRatingViewModel to a rating screen: a star view, a title view that stays dimmed and
 * disabled until a rating has changed, a left icon whose resource comes from the view model, and a
 * right icon view. The view model's ObservableBoolean and ObservableInt are registered under local
 * ids 0 and 1, so their changes reach onFieldChange and set dirty bits 0x1 and 0x2. A new view
 * model sets 0x4 and invalidateAll sets 0x8. Clicks on the title and on the right icon go through
 * two CallbackListener instances back into onClick, which calls submitRating or resetNavigation on
 * the current view model.
 */
package com.priteno.databinding

import com.priteno.R

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import com.priteno.databinding.CallbackListener
import com.priteno.setIconRes
import com.priteno.utils.WindowInsetsHelper
import com.priteno.viewmodels.StarRatingViewModel
import com.priteno.views.StarView

/**
 * The class also implements CallbackListener.OnClickListener, so the two listeners built in init
 * can call back into onClick.
 */
class StarRatingBinding private constructor(
        _bindingComponent: DataBindingComponent?,
        _root: View,
        bindings: Array<Any?>
    ) : StarRatingLayoutBinding(_bindingComponent, _root, 2, bindings[3] as AppCompatTextView, bindings[1] as AppCompatImageView, bindings[4] as AppCompatImageView, bindings[0] as FrameLayout, bindings[5] as LinearLayout, bindings[6] as LinearLayout, bindings[2] as StarView, bindings[7] as View, bindings[10] as View, bindings[9] as TextView, bindings[8] as TextView), CallbackListener.OnClickListener {
        /**
         * Every bit is set until init's invalidateAll replaces the value with exactly 0x8.
         */
        private var dirtyFlags: Long = -0x1L

        private val firstClickListener: CallbackListener
        private val secondClickListener: CallbackListener

        init {
            titleView.tag = null
            leftIconView.tag = null
            rightIconView.tag = null
            containerView.tag = null
            starRatingView.tag = null
            _root.setTag(R.id.dataBinding, this)
            // Ids 1 and 2 are the source ids that onClick switches on: 1 comes from the title view
            // and 2 from the right icon.
            firstClickListener = CallbackListener(this, 1)
            secondClickListener = CallbackListener(this, 2)
            invalidateAll()
        }

        /**
         * Eleven slots: indices 0 to 4 are the views whose tags init clears, and 5 to 10 come from
         * viewIndexMap.
         */
        constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIndexMap))

        override fun invalidateAll() {
            synchronized(this) {
                dirtyFlags = 0x8L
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
         * Only id 92 is accepted. The new view model marks 0x4, which reaches every read in
         * executeBindings through the 0xc, 0xd and 0xe masks.
         */
        override fun setVariable(variableId: Int, variable: Any?): Boolean  {
            var variableSet: Boolean = true
            if (92 == variableId) {
                this.viewModel = variable as StarRatingViewModel?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x4L
                }
                notifyPropertyChanged(92)
                requestRebind()
            }
            else {
                variableSet = false
            }
            return variableSet
        }

        /**
         * Local id 0 is the ratingChanged field and 1 is the starIcon field, as registered in
         * executeBindings. Any other id is ignored.
         */
        override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
            when (localFieldId) {
                0 -> {
                    return onChangeViewModelRatingChanged1(`object` as ObservableBoolean?, fieldId)
                }
                1 -> {
                    return onChangeViewModelStarIcon1(`object` as ObservableInt?, fieldId)
                }
            }
            return false
        }
        private fun onChangeViewModelRatingChanged1(ViewModelRatingChanged1: ObservableBoolean?, fieldId: Int): Boolean {
            // Only fieldId 0 marks the rating bit 0x1; any other field id returns false.
            when (fieldId) {
                0 -> {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x1L
                    }
                    return true
                }
            }
            return false
        }
        private fun onChangeViewModelStarIcon1(ViewModelStarIcon1: ObservableInt?, fieldId: Int): Boolean {
            // Same rule as above, except that it marks bit 0x2 for the star icon.
            when (fieldId) {
                0 -> {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x2L
                    }
                    return true
                }
            }
            return false
        }

        override fun executeBindings() {
            var dirtyFlags: Long = 0
            // Snapshot and clear under the lock, so changes that arrive during this pass are bound
            // on the next one.
            synchronized(this) {
                dirtyFlags = this.dirtyFlags
                this.dirtyFlags = 0
            }
            var viewModelRatingChanged1: Boolean = false
            var viewModelStarIcon1Get: Int = 0
            var viewModel = viewModel
            var ratingChangedAlpha: Float = 0.0F
            var ratingViewStarViewOnRatingChangedListener: StarView.OnRatingChangedListener? = null
            var viewModelStarIcon1: ObservableInt? = null
            if (dirtyFlags and 0xfL != 0L) {

                // read viewModel.getStarListener()
                if ((dirtyFlags and 0xcL) != 0L && viewModel != null) {
                    ratingViewStarViewOnRatingChangedListener = viewModel.starListener
                }

                // Mask 0xd covers a rating-field change, a new view model or a full invalidation.
                if ((dirtyFlags and 0xdL) != 0L) {
                    var viewModelRatingChanged: ObservableBoolean? = null
                    if (viewModel != null) {
                        // read viewModel.ratingChanged
                        viewModelRatingChanged = viewModel.ratingChanged
                    }
                    updateRegistration(0, viewModelRatingChanged)

                    if (viewModelRatingChanged != null) {
                        // read viewModel.ratingChanged.get()
                        viewModelRatingChanged1 = viewModelRatingChanged.get()
                    }
                    if ((dirtyFlags and 0xdL) != 0L) {
                        if (viewModelRatingChanged1) {
                            dirtyFlags = dirtyFlags or 0x20L
                        }
                        else {
                            dirtyFlags = dirtyFlags or 0x10L
                        }
                    }
                    // Example: ratingChanged true gives alpha 1.0 and an enabled title. False, a
                    // null view model or a null field gives 0.2 and a disabled title.
                    ratingChangedAlpha = if (viewModelRatingChanged1) 1.0F else 0.2F
                }
                // Mask 0xe covers a star-icon change, a new view model or a full invalidation. A
                // null field leaves the icon resource at 0.
                if ((dirtyFlags and 0xeL) != 0L) {
                    if (viewModel != null) {
                        // read viewModel.starIcon
                        viewModelStarIcon1 = viewModel.starIcon
                    }
                    updateRegistration(1, viewModelStarIcon1)

                    if (viewModelStarIcon1 != null) {
                        // read viewModel.starIcon.get()
                        viewModelStarIcon1Get = viewModelStarIcon1.get()
                    }
                }
            }
            if ((dirtyFlags and 0xdL) != 0L) {
                // Alpha is set only on builds at SDK 11 or above, while the enabled flag is set on
                // every build.
                if (ViewDataBinding.getBuildSdkInt() >= 11) {
                    titleView.alpha = ratingChangedAlpha
                }
                titleView.isEnabled = viewModelRatingChanged1
            }
            // Only a full invalidation (0x8) attaches the two click listeners and applies window
            // insets as padding to both icon views. This happens once after construction and again
            // on each later invalidateAll.
            if (dirtyFlags and 0x8L != 0L) {
                titleView.setOnClickListener(firstClickListener)
                WindowInsetsHelper.applyInsetsAsPadding(this.leftIconView, false, true, false, false)
                this.rightIconView.setOnClickListener(secondClickListener)
                WindowInsetsHelper.applyInsetsAsPadding(this.rightIconView, false, true, false, false)
            }
            if (dirtyFlags and 0xeL != 0L) {
                this.leftIconView.setIconRes(viewModelStarIcon1Get)
            }
            if (dirtyFlags and 0xcL != 0L) {
                starRatingView.setListener(ratingViewStarViewOnRatingChangedListener)
            }
        }

        /**
         * Source id 1 submits the rating and id 2 resets navigation. With no view model, or with
         * any other id, nothing happens.
         */
        override fun onClick(sourceId: Int) {
            when (sourceId) {
                1 -> {
                    val viewModel = viewModel
                    val viewModelJavaLangObjectNull = viewModel != null
                    if (viewModelJavaLangObjectNull) {
                        viewModel?.submitRating()
                    }
                }
                2 -> {
                    val viewModel = viewModel
                    val viewModelJavaLangObjectNull = viewModel != null
                    if (viewModelJavaLangObjectNull) {
                        viewModel?.resetNavigation()
                    }
                }
            }
        }
    companion object {
        /**
         * Maps the two layouts, two dividers and two text views to slots 5 to 10, which the class
         * header casts and passes to the superclass.
         */
        private val viewIndexMap = SparseIntArray().apply {
            put(R.id.left_layout, 5)
            put(R.id.right_layout, 6)
            put(R.id.left_divider, 7)
            put(R.id.footer_text_0d0f, 8)
            put(R.id.left_label, 9)
            put(R.id.right_divider, 10)
        }
    }
}
