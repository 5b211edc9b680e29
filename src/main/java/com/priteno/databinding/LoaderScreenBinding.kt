/*
 * Drives a loader screen from a PageViewModel. Four observables are registered under local ids 0
 * to 3, and each change sets a dirty bit that executeBindings reads and clears before updating
 * only the affected views. The page text with its link handler, the icon shown once scrolled, the
 * two frames and the animation that follow loading, and a deferred scroll to a requested position
 * each have their own mask. The included toolbar receives the same view model, and its bindings
 * run at the end of each pass. A click on the icon goes through a CallbackListener back to
 * onClick, which asks the view model to reset scrolling.
 */
package com.priteno.databinding

import android.text.Spanned
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import com.priteno.databinding.CallbackListener
import com.airbnb.lottie.LottieAnimationView
import com.priteno.playOrPause
import com.priteno.setLinkClickListener
import com.priteno.setLottieAsset
import com.priteno.R
import com.priteno.ScrollToPositionTask
import com.priteno.viewmodels.PageViewModel

/**
 * Binds a PageViewModel to the loader screen and forwards to the included toolbar binding.
 * Dirty bits: 0x1 pageContent, 0x2 isScrolled, 0x4 loadingState, 0x8 scrollRequest, 0x10 the view
 * model variable, 0x20 full invalidation. Each output's mask is its own bit plus 0x30, so swapping
 * the view model or invalidating refreshes every output.
 */
class LoaderScreenBinding private constructor(bindingComponent: DataBindingComponent?, view: View, os: Array<Any?>) : LottieStateBinding(bindingComponent, view, 4, os[3] as AppCompatTextView, os[4] as AppCompatImageView, os[1] as FrameLayout, os[5] as FrameLayout, os[0] as LinearLayout, os[6] as LottieAnimationView, os[2] as NestedScrollView), CallbackListener.OnClickListener {
    /**
     * The included toolbar's binding, taken from slot 7 of the mapped array, where sIncludes
     * places it.
     */
    private val toolbarBinding: ToolbarBinding
    /**
     * A single listener object for the icon, created with source id 1; its clicks are routed to
     * onClick.
     */
    private val clickListener: CallbackListener
    /**
     * All bits are set until init calls invalidateAll, which sets 0x20. The field is only read or
     * written under the lock on this binding.
     */
    private var mDirtyFlags: Long = -1

    /**
     * Maps eight slots with no id-only views, so each view is found through layout tags or the
     * include.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, LoaderScreenBinding.sIncludes, null))

    init {
        this.titleText.setTag(null)
        // os[7] holds the ToolbarBinding because sIncludes places layout_toolbar there. It is
        // stored and contained before invalidateAll, which also invalidates it.
        toolbarBinding = os[7] as ToolbarBinding
        setContainedBinding(toolbarBinding)
        this.iconView.setTag(null)
        this.frameStart.setTag(null)
        this.frameEnd.setTag(null)
        this.contentLayout.setTag(null)
        this.animationView.setTag(null)
        this.scrollView.setTag(null)
        view.setTag(R.id.dataBinding, this)
        // Created before invalidateAll so the first 0x20 pass has a listener to attach to the
        // icon.
        clickListener = CallbackListener(this, 1)
        invalidateAll()
    }

    /**
     * Sets only 0x20, which every mask in executeBindings includes. It is also the only bit that
     * reaches the click-listener and animation-asset step.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 32
        }
        toolbarBinding.invalidateAll()
        requestRebind()
    }

    /**
     * Reports pending work if any own bit is set; otherwise it asks the toolbar binding after the
     * lock is released.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return toolbarBinding.hasPendingBindings()
    }

    /**
     * localFieldId matches the index used in updateRegistration, and id 0 is pageContent even
     * though its handler is onChangeState. An unknown id returns false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeState(`object` as ObservableField<*>?, fieldId)
            1 -> return onChangeIsScrolled(`object` as ObservableBoolean?, fieldId)
            2 -> return onChangeLoadingState(`object` as ObservableBoolean?, fieldId)
            3 -> return onChangeRequestPosition(`object` as ObservableInt?, fieldId)
        }
        return false
    }

    /**
     * Only field id 0 marks the bit, here 0x1 for pageContent. The three handlers below follow the
     * same rule with 0x2, 0x4 and 0x8.
     */
    private fun onChangeState(viewmodelState: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeIsScrolled(viewmodelIsScrolled: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeLoadingState(viewmodelLoadingState: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeRequestPosition(viewmodelRequestPosition: ObservableInt?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    /**
     * Accepts only variable id 92. A new view model sets 0x10, which every output mask except the
     * 0x20-only one includes, so all outputs derived from the view model are recomputed.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (92 == variableId) {
            this.viewModel = variable as PageViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10
            }
            notifyPropertyChanged(92)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * sourceId is ignored; the only CallbackListener here uses id 1. viewModel is read at click
     * time, so a click with no view model does nothing.
     */
    override fun onClick(sourceId: Int) {
        val viewmodel = viewModel
        if (viewmodel != null) {
            viewmodel.resetScroll()
        }
    }

    /**
     * Snapshots and clears the flags under the lock, computes values for each mask the snapshot
     * touches, then writes them to views. A null view model or null observable reads as null,
     * false or 0.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewmodelState: ObservableField<Spanned>?
        var viewmodelIsScrolled: ObservableBoolean? = null
        var viewmodelLoadingState: ObservableBoolean? = null
        var viewmodelRequestPosition: ObservableInt? = null
        val viewmodelScrollListenerViewmodel = viewModel
        var viewmodelIsScrolledBoolean = false
        var viewmodelLoadingStateBoolean = false
        var viewmodelRequestPositionInt = 0
        var androidxDatabindingViewDataBindingSafeUnboxViewmodelStateViewmodelStateGet: Spanned? = null
        var viewmodelScrollListenerViewmodelScrollListener: View.OnScrollChangeListener? = null
        var viewmodelUrlHandler: ((String) -> Unit)? = null
        var viewmodelStateGetBoolean2Int = 0
        var viewmodelStateGetBoolean22Int = 0
        var androidxDatabindingViewDataBindingSafeUnboxViewmodelStateViewmodelStateGetBoolean4Int = 0
        if ((dirtyFlags and 0x3fL).compareTo(0) != 0) {
            // pageContent and urlHandler are read together under 0x31, so a change to pageContent
            // also re-reads the handler.
            if ((dirtyFlags and 0x31L).compareTo(0) != 0) {
                if (viewmodelScrollListenerViewmodel != null) {
                    viewmodelState = viewmodelScrollListenerViewmodel.pageContent
                } else {
                    viewmodelState = null
                }
                if (viewmodelScrollListenerViewmodel != null) {
                    viewmodelUrlHandler = viewmodelScrollListenerViewmodel.urlHandler
                }
                updateRegistration(0, viewmodelState)
                if (viewmodelState != null) {
                    // read viewModel.state.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelStateViewmodelStateGet = viewmodelState.get()
                }
            }
            if ((dirtyFlags and 0x32L).compareTo(0) != 0) {
                if (viewmodelScrollListenerViewmodel != null) {
                    viewmodelIsScrolled = viewmodelScrollListenerViewmodel.isScrolled
                }
                updateRegistration(1, viewmodelIsScrolled)
                if (viewmodelIsScrolled != null) {
                    // read viewModel.isScrolled.get()
                    viewmodelIsScrolledBoolean = viewmodelIsScrolled.get()
                }
                if ((dirtyFlags and 0x32L).compareTo(0) != 0) {
                    if (viewmodelIsScrolledBoolean) {
                        dirtyFlags = dirtyFlags or 0x200
                    } else {
                        dirtyFlags = dirtyFlags or 0x100
                    }
                }

                // read viewModel.isScrolled.get() ? View.VISIBLE : View.GONE
                viewmodelStateGetBoolean2Int = (if (viewmodelIsScrolledBoolean) View.VISIBLE else View.GONE)
            }
            // A null isLoading observable counts as false, which shows frameStart and hides
            // frameEnd.
            if ((dirtyFlags and 0x34L).compareTo(0) != 0) {
                if (viewmodelScrollListenerViewmodel != null) {
                    viewmodelLoadingState = viewmodelScrollListenerViewmodel.isLoading
                }
                updateRegistration(2, viewmodelLoadingState)
                if (viewmodelLoadingState != null) {
                    // read viewModel.loadingState.get()
                    viewmodelLoadingStateBoolean = viewmodelLoadingState.get()
                }
                if ((dirtyFlags and 0x34L).compareTo(0) != 0) {
                    if (viewmodelLoadingStateBoolean) {
                        dirtyFlags = dirtyFlags or 0x80
                    } else {
                        dirtyFlags = dirtyFlags or 0x40
                    }
                    if (viewmodelLoadingStateBoolean) {
                        dirtyFlags = dirtyFlags or 0x800
                    } else {
                        dirtyFlags = dirtyFlags or 0x400
                    }
                }

                // read viewModel.loadingState.get() ? View.GONE : View.VISIBLE
                viewmodelStateGetBoolean22Int = (if (viewmodelLoadingStateBoolean) View.GONE else View.VISIBLE)

                // read viewModel.loadingState.get() ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewmodelStateViewmodelStateGetBoolean4Int = (if (viewmodelLoadingStateBoolean) View.VISIBLE else View.GONE)
            }
            // scrollListener is not observable, so it is read only on a view model change or a
            // full invalidation.
            if ((dirtyFlags and 0x30L).compareTo(0) != 0) {
                if (viewmodelScrollListenerViewmodel != null) {
                    viewmodelScrollListenerViewmodelScrollListener = viewmodelScrollListenerViewmodel.scrollListener
                }
            }
            // scrollRequest is registered under local id 3, so later changes to the current
            // instance mark 0x8.
            if ((dirtyFlags and 0x38L).compareTo(0) != 0) {
                if (viewmodelScrollListenerViewmodel != null) {
                    viewmodelRequestPosition = viewmodelScrollListenerViewmodel.scrollRequest
                }
                updateRegistration(3, viewmodelRequestPosition)
                if (viewmodelRequestPosition != null) {
                    // read viewModel.scrollRequest.get()
                    viewmodelRequestPositionInt = viewmodelRequestPosition.get()
                }
            }
        }
        if ((dirtyFlags and 0x31L).compareTo(0) != 0) {
            // A null urlHandler is replaced by a no-op lambda, so the helper always receives a
            // function. The text itself can still be null when pageContent or its value is
            // missing.
            this.titleText.setLinkClickListener(androidxDatabindingViewDataBindingSafeUnboxViewmodelStateViewmodelStateGet, viewmodelUrlHandler ?: {})
        }
        if ((dirtyFlags and 0x30L).compareTo(0) != 0) {
            // The toolbar receives the same PageViewModel object as this binding.
            this.toolbarBinding.setToolbarViewModel(viewmodelScrollListenerViewmodel)
            this.scrollView.setOnScrollChangeListener(viewmodelScrollListenerViewmodelScrollListener)
        }
        // Only invalidateAll sets 0x20, so the click listener and the animation asset are applied
        // on the first pass and after later invalidateAll calls, not on a view model swap.
        if ((dirtyFlags and 0x20L).compareTo(0) != 0) {
            this.iconView.setOnClickListener(this.clickListener)
            this.animationView.setLottieAsset("loader_animation_grey.lottie")
        }
        // The icon is VISIBLE only while isScrolled is true; false or a missing observable gives
        // GONE.
        if ((dirtyFlags and 0x32L).compareTo(0) != 0) {
            this.iconView.visibility = viewmodelStateGetBoolean2Int
        }
        // Loading true gives frameStart GONE, frameEnd VISIBLE and playOrPause(true). False gives
        // frameStart VISIBLE, frameEnd GONE and playOrPause(false).
        if ((dirtyFlags and 0x34L).compareTo(0) != 0) {
            this.frameStart.visibility = viewmodelStateGetBoolean22Int
            this.frameEnd.visibility = androidxDatabindingViewDataBindingSafeUnboxViewmodelStateViewmodelStateGetBoolean4Int
            this.animationView.playOrPause(viewmodelLoadingStateBoolean)
        }
        // View.post runs the task later on the view's thread. The request value is not cleared
        // here, so any later pass with 0x38 set and the same non-zero value posts another scroll;
        // for example, swapping in a view model whose scrollRequest is 5 posts a scroll to 5.
        if ((dirtyFlags and 0x38L).compareTo(0) != 0) {
            // a position of 0 means no scroll was requested
            if (viewmodelRequestPositionInt != 0) {
                this.scrollView.post(ScrollToPositionTask(this.scrollView, viewmodelRequestPositionInt))
            }
        }
        // Toolbar bindings run last on every pass, even when none of this binding's bits were set.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding)
    }

    companion object {
        /**
         * The eight slots match mapBindings. The view in slot 0 holds the layout_toolbar include,
         * whose binding lands in slot 7.
         */
        private val sIncludes = ViewDataBinding.IncludedLayouts(8)

        init {
            sIncludes!!.setIncludes(0, arrayOf("layout_toolbar"), intArrayOf(7), intArrayOf(R.layout.layout_toolbar))
        }
    }
}
