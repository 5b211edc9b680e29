/*
 * Wires click handling, window insets and an animation start into a particle layout; the view
 * model is never rendered and is only read when a click arrives. setVariable stores the
 * SimpleViewModel and marks bit 0x1. executeBindings acts only on the full-refresh bit 0x2 set by
 * invalidateAll, so that work happens on full invalidations, not on view-model changes.
 */
package com.priteno.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.priteno.R
import com.priteno.adapters.TabsPagerAdapter
import com.priteno.adapters.MainPagerAdapter
import com.priteno.managers.AppManager
import com.priteno.utils.WindowInsetsHelper
import com.priteno.viewmodels.SimpleViewModel
import com.priteno.views.ParticleAnimationView
import com.priteno.databinding.CallbackListener

/**
 * Binds a SimpleViewModel to a particle view. Clicks from the two views come back through onClick
 * with the id each CallbackListener was built with: 2 for textView and 1 for imageView.
 */
class ParticleViewBinding : ParticleItemBinding, CallbackListener.OnClickListener {
    /**
     * Bit 0x1 marks a new view model and 0x2 a full refresh. The initial -1 keeps
     * hasPendingBindings true until the first bind clears it.
     */
    private var mDirtyFlags = -1L
    /**
     * Kept as a field here because the superclass constructor is not handed this view.
     */
    private val imageView: AppCompatImageView
    private val mSecondClickListener: CallbackListener
    private val mFirstClickListener: CallbackListener

    /**
     * Five views are mapped, and sViewsWithIds places the view with R.id.text_view at index 4.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds))

    /**
     * Index 0 is the root RelativeLayout and index 1 the particle view. Index 3 goes to the
     * superclass as its first text view and index 4 as its last argument.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, objects: Array<Any?>?) : super(bindingComponent, root, 0, objects!![3] as AppCompatTextView, objects!![1] as ParticleAnimationView, objects!![4] as AppCompatTextView) {
        textView.tag = null
        (objects!![0] as RelativeLayout).tag = null
        imageView = objects!![2] as AppCompatImageView
        imageView.tag = null
        particleView.tag = null
        root.setTag(R.id.dataBinding, this)
        // Created once and reused on every rebind; the number given here is the sourceId that
        // onClick receives.
        mSecondClickListener = CallbackListener(this, 2)
        mFirstClickListener = CallbackListener(this, 1)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (92 == variableId) {
            viewModel = variable as SimpleViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(92)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun onClick(sourceId: Int) {
        when (sourceId) {
            // On the main activity the view model is reset and the WHO_LIKED_ME tab is shown.
            // Elsewhere the main activity opens on ACTIVITY without a reset. With a null viewModel
            // the click does nothing.
            2 -> {
                val viewModel = viewModel
                if (viewModel != null) {
                    if (AppManager.isOnMainActivity()) {
                        viewModel.resetNavigation()
                        AppManager.showActivityTab(TabsPagerAdapter.ProfileTab.WHO_LIKED_ME)
                    } else {
                        AppManager.openMainActivity(MainPagerAdapter.Tab.ACTIVITY)
                    }
                }
            }
            1 -> {
                val viewModel = viewModel
                if (viewModel != null) {
                    viewModel.resetNavigation()
                }
            }
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Only invalidateAll sets 0x2, so each full invalidation re-attaches the same listeners
        // and calls particleView.start() again. A setVariable alone sets bit 0x1 and changes
        // nothing here.
        if (dirtyFlags and 0x2L != 0L) {
            textView.setOnClickListener(mSecondClickListener)
            imageView.setOnClickListener(mFirstClickListener)
            WindowInsetsHelper.applyInsetsAsMargins(imageView, false, true, false, false)
            particleView.start()
        }
    }

    companion object {
        private val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.text_view, 4)
        }
    }
}
