/*
 * Binds an empty-state card to a LikeBookVM: a detail text, a banner RecyclerView with its
 * adapter, layout manager and scroll position, and two clickable text views. Observable changes
 * arrive through onFieldChange and model swaps through setViewModel, and both set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the bits under the lock
 * and writes only the views whose masks match. Bit 0x10, set by invalidateAll from the
 * constructor, is in every mask, so the first pass binds everything. That pass is also the only
 * one that attaches the click listeners and styles the caption.
 */
package com.priteno.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.priteno.databinding.CallbackListener
import com.priteno.applyGradient
import com.priteno.setLayoutManagerIfNull
import com.priteno.setUnderline
import com.priteno.R
import com.priteno.adapters.BannerAdapter
import com.priteno.managers.AppManager
import com.priteno.viewmodels.LikeBookVM
import com.priteno.views.DisabledRecyclerView
import com.priteno.views.SlowLinearLayoutManager

/**
 * The 3 passed up is the count of observed local fields, ids 0 to 2 in onFieldChange. The bindings
 * indices 5 to 9 are the slots assigned through sViewsWithIds.
 */
class LikebookEmptyViewLayoutBindingImpl private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) :
    LikeBookBinding5(bindingComponent, view, 3, bindings[4] as AppCompatTextView, bindings[7] as LinearLayout, bindings[5] as View, bindings[9] as View, bindings[0] as CardView, bindings[1] as DisabledRecyclerView, bindings[2] as TextView, bindings[6] as AppCompatImageView, bindings[3] as TextView, bindings[8] as TextView), CallbackListener.OnClickListener {
    /**
     * Bits are 1 for emptyViewText, 2 for smoothScrollPosition, 4 for emptyBannerData, 8 for a new
     * view model and 0x10 for a full invalidation. The -1 start is narrowed to 0x10 by
     * invalidateAll in init.
     */
    private var mDirtyFlags: Long = -1
    private val actionButtonCallback: CallbackListener
    private val linkTextCallback: CallbackListener

    init {
        actionTextView.setTag(null)
        cardView.setTag(null)
        disabledRecyclerView.setTag(null)
        captionTextView.setTag(null)
        detailTextView.setTag(null)
        view.setTag(R.id.dataBinding, this)
        // Id 2 is the action button and id 1 the link text, as dispatched in onClick.
        actionButtonCallback = CallbackListener(this, 2)
        linkTextCallback = CallbackListener(this, 1)
        invalidateAll()
    }

    constructor(bindingComponent: DataBindingComponent?, @NonNull view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewsWithIds)
    ) {
    }

    /**
     * Only fieldId 0, a change of the whole observable, marks the bit for that local id and
     * returns true. Other field ids and unknown local ids return false and request nothing.
     */
    override fun onFieldChange(localFieldId: Int, sender: Any?, fieldId: Int): Boolean {
        var z = false
        when (localFieldId) {
            0 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 1L
                        z = true
                    }
                }
            }
            1 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 2L
                        z = true
                    }
                }
            }
            2 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 4L
                        z = true
                    }
                }
            }
            else -> {
                return false
            }
        }
        return z
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (92 == variableId) {
            setViewModel(variable as LikeBookVM?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * The new model is not registered here. Bit 8 makes the next pass read its emptyBannerData and
     * move all three registrations to it.
     */
    override fun setViewModel(viewModel: LikeBookVM?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(92)
        super.requestRebind()
    }

    /**
     * The model is read at click time, so listeners attached once still reach a later model. Id 1
     * only requires that a model is set and then opens search through AppManager. Id 2 forwards to
     * the model, and other ids do nothing.
     */
    override fun onClick(sourceId: Int) {
        val vM: LikeBookVM?
        if (sourceId != 1) {
            if (sourceId == 2) {
                vM = mViewModel
                if (vM != null) {
                    vM.onEmptyBannerActionClick()
                }
            }
            return
        }
        vM = mViewModel
        if (vM != null) {
            AppManager.showSearch()
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Copying and clearing under the lock means a change during this pass sets a fresh bit and
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val likeBookVM = mViewModel
        var emptyString: String? = null
        var layoutManager: SlowLinearLayoutManager? = null
        var smoothScrollPosition = 0
        var adapter: BannerAdapter? = null
        // emptyBannerData is registered as field 2 before its text and scroll observables are read
        // from it, so replacing it (bit 4) re-registers both on the new object. Example: if only
        // the text changed, flags are 1, so 0x1d matches while 0x1c and 0x1e do not, and neither
        // the adapter nor the scroll is touched.
        if ((0x1fL and dirtyFlags) != 0L) {
            val bannerEmptyLiveData = likeBookVM?.emptyBannerData
            updateRegistration(2, bannerEmptyLiveData)
            val emptyBannerData = bannerEmptyLiveData?.get()
            if ((dirtyFlags and 0x1dL) != 0L) {
                val emptyViewText = emptyBannerData?.emptyViewText
                updateRegistration(0, emptyViewText)
                emptyString = emptyViewText?.get()
            }
            if ((dirtyFlags and 0x1cL) != 0L && emptyBannerData != null) {
                layoutManager = emptyBannerData.layoutManager
                adapter = emptyBannerData.adapter
            }
            if ((dirtyFlags and 0x1eL) != 0L) {
                val scrollState = emptyBannerData?.smoothScrollPosition
                updateRegistration(1, scrollState)
                // safeUnbox turns a missing value into 0, so with no model the list scrolls to
                // position 0 whenever this block runs.
                smoothScrollPosition = ViewDataBinding.safeUnbox(scrollState?.get())
            }
        }
        if ((dirtyFlags and 0x10L) != 0L) {
            actionTextView.setOnClickListener(actionButtonCallback)
            captionTextView.setOnClickListener(linkTextCallback)
            captionTextView.setUnderline()
            captionTextView.applyGradient(
                ViewDataBinding.getColorFromResource(captionTextView, R.color.status_text_get_context),
                ViewDataBinding.getColorFromResource(captionTextView, R.color.green_light_color),
                0
            )
        }
        if ((dirtyFlags and 0x1cL) != 0L) {
            disabledRecyclerView.adapter = adapter
            disabledRecyclerView.setLayoutManagerIfNull(layoutManager)
        }
        if ((0x1eL and dirtyFlags) != 0L) {
            disabledRecyclerView.smoothScrollToPosition(smoothScrollPosition)
        }
        if ((dirtyFlags and 0x1dL) != 0L) {
            TextViewBindingAdapter.setText(detailTextView, emptyString)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L
        }
        super.requestRebind()
    }

    companion object {
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.icon, 5)
            sViewsWithIds.put(R.id.view_header_bottom, 6)
            sViewsWithIds.put(R.id.btn_buy_offers, 7)
            sViewsWithIds.put(R.id.wave_background_view, 8)
            sViewsWithIds.put(R.id.title, 9)
        }
    }
}
