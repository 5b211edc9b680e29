/*
 * Binds a VisitorsVM to a screen made of a MotionLayout, a RecyclerView, an EmptyStateView and an
 * included header binding. Observable fields and the view model variable each mark a bit in
 * mDirtyFlags. executeBindings takes and clears those bits under the lock, then recomputes and
 * applies only the view groups whose mask overlaps them. Bits 0x2, 0x4 and 0x8 stand for the
 * loading, empty-state and header-visible fields, 0x10 for a new view model and 0x20 for a full
 * rebind. The included header is invalidated, checked for pending work and executed together with
 * this binding.
 */
package com.priteno.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.annotation.NonNull
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.Barrier
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priteno.addDecorationIfNone
import com.priteno.notifyAdapterChanged
import com.priteno.replaceOnScrollListener
import com.priteno.setAdapterWithBinder
import com.priteno.setEmptyStateListener
import com.priteno.setLayoutManagerIfNull
import com.priteno.R
import com.priteno.utils.GridSpacingDecoration
import com.priteno.viewmodels.VisitorsVM
import com.priteno.viewmodels.logic.PromoBannerViewModel
import com.priteno.views.EmptyStateView

/**
 * Slots of the mapped view array are 0 motion layout, 1 list, 2 empty state, 3 included header and
 * 4 barrier. The 4 passed on is the number of observable field slots handled in onFieldChange.
 */
class EmptyStateFragmentBinding private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) :
    EmptyStateRecyclerBinding(bindingComponent, view, 4, bindings[3] as ProgressCardBinding, bindings[4] as Barrier, bindings[2] as EmptyStateView, bindings[1] as RecyclerView, bindings[0] as MotionLayout) {
    /**
     * Starts with every bit set, but the init block's invalidateAll replaces this with 0x20 before
     * any binding pass.
     */
    private var mDirtyFlags: Long = -1

    init {
        // Registers the header as a child binding so it follows this binding's lifecycle.
        setContainedBinding(header)
        // Clears the tags that mapBindings used to locate these views.
        emptyState.setTag(null)
        recyclerView.setTag(null)
        motionLayout.setTag(null)
        // Lets the binding be looked up from its root view.
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * mapBindings fills a five-slot array using the include table and the id table in the
     * companion object, then hands it to the private constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, @NonNull view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds)
    ) {
    }

    /**
     * Each observed field slot n maps to dirty bit 1 shl n, and only a whole-object change
     * (fieldId 0) marks it. The returned flag tells the framework whether to schedule a rebind,
     * and unknown slots return false at once.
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
            3 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 8L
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

    /**
     * Only variable id 92 is accepted, and any other id returns false and leaves state untouched.
     * A new view model sets 0x10, which overlaps every mask in executeBindings except the
     * 0x20-only adapter refresh.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (92 != variableId) {
            return false
        }
        viewModel = variable as VisitorsVM?
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(92)
        requestRebind()
        return true
    }

    override fun executeBindings() {
        var headerVisible = false
        var headerVisibility = 0
        var loading = false
        var emptyStateEnabled = false
        var emptyStateVisibility = 0
        var recyclerVisibility = 0
        var motionEnabled = false
        var bannerViewModel: PromoBannerViewModel? = null
        var spacingDecoration: GridSpacingDecoration? = null
        var onActionListener: EmptyStateView.OnActionListener? = null
        var layoutManager: GridLayoutManager? = null
        var adapter: RecyclerView.Adapter<*>? = null
        var scrollListener: RecyclerView.OnScrollListener? = null
        // Flags are copied and cleared in one locked step, so changes arriving during this pass
        // mark fresh bits and trigger another pass.
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val vM = viewModel
        if ((dirtyFlags and 0x3eL) != 0L) {
            // Listeners, layout manager, decoration and adapter are fetched again only on a view
            // model change or a full rebind. createLayoutManager() is called on each such pass.
            // With no view model these values stay null, and null is passed on below; the two
            // listeners are then left as they are.
            if ((dirtyFlags and 0x30L) != 0L && vM != null) {
                onActionListener = vM.emptyStateListener
                scrollListener = vM.scrollListener
                layoutManager = vM.createLayoutManager()
                spacingDecoration = vM.spacingDecoration
                adapter = vM.adapter
            }
            // 0x38 covers the header-visible field, a new view model and a full rebind. For
            // example, a change of only the empty-state field gives flags 0x4, and 0x4 and 0x38 is
            // 0, so the header is neither re-read nor re-applied.
            val headerDirty = dirtyFlags and 0x38L
            val hiddenVisibility = 8
            if (headerDirty != 0L) {
                bannerViewModel = vM?.listController
                val visitorHeaderVisible = bannerViewModel?.visible
                // Slot 3 follows the header-visible field. With a null view model or controller,
                // nothing is observed and the header ends up GONE.
                updateRegistration(3, visitorHeaderVisible)
                headerVisible = visitorHeaderVisible?.get() ?: false
                if (headerDirty != 0L) {
                    dirtyFlags = dirtyFlags or (if (headerVisible) 512L else 256L)
                }
                // 0 is View.VISIBLE and 8 is View.GONE.
                headerVisibility = if (headerVisible) 0 else 8
            }
            if ((dirtyFlags and 0x32L) != 0L) {
                val progress = vM?.loading
                // Slot 1 tracks the loading field, and a missing field counts as not loading.
                updateRegistration(1, progress)
                loading = progress?.get() ?: false
            }
            val emptyStateDirty = dirtyFlags and 0x34L
            if (emptyStateDirty != 0L) {
                val emptyStateFlag = vM?.emptyState
                // Slot 2 tracks the empty-state field. With no field, the empty view is hidden and
                // the list is shown.
                updateRegistration(2, emptyStateFlag)
                emptyStateEnabled = emptyStateFlag?.get() ?: false
                if (emptyStateDirty != 0L) {
                    if (emptyStateEnabled) {
                        dirtyFlags = dirtyFlags or 0x80L or 2048L
                    } else {
                        dirtyFlags = dirtyFlags or 0x40L or 1024L
                    }
                }
                emptyStateVisibility = if (emptyStateEnabled) 0 else 8
                // The list and the motion transition are only active while the empty state is hidden
                motionEnabled = !emptyStateEnabled
                recyclerVisibility = if (!emptyStateEnabled) 0 else hiddenVisibility
            }
        }
        // Header visibility is applied under the same mask it was computed with, so the zero
        // default from an unrelated pass is never written.
        if ((dirtyFlags and 0x38L) != 0L) {
            this.header.getRoot().setVisibility(headerVisibility)
        }
        if ((dirtyFlags and 0x30L) != 0L) {
            // bannerViewModel was filled above, because 0x30 lies within the header mask 0x38.
            this.header.setViewModel(bannerViewModel)
            onActionListener?.let { this.emptyState.setEmptyStateListener(it) }
            this.recyclerView.addDecorationIfNone(spacingDecoration)
            this.recyclerView.setLayoutManagerIfNull(layoutManager)
            scrollListener?.let { this.recyclerView.replaceOnScrollListener(it) }
            this.recyclerView.setAdapterWithBinder(adapter, null, 0)
        }
        if ((dirtyFlags and 0x34L) != 0L) {
            this.emptyState.setVisibility(emptyStateVisibility)
            this.recyclerView.setVisibility(recyclerVisibility)
            this.motionLayout.isInteractionEnabled = motionEnabled
        }
        // Only a full rebind (0x20) asks the list to refresh its adapter, and a new view model
        // alone does not.
        if ((dirtyFlags and 0x20L) != 0L) {
            this.recyclerView.notifyAdapterChanged()
        }
        if ((dirtyFlags and 0x32L) != 0L) {
            // While loading is true, any pass covering the loading mask stops a running scroll.
            // False leaves scrolling alone.
            if (loading) {
                this.recyclerView.stopScroll()
            }
        }
        // Runs the header's own pending bindings in the same pass, after its visibility and view
        // model are set.
        ViewDataBinding.executeBindingsOn(this.header)
    }

    /**
     * Pending work exists if this binding or the included header still has dirty bits.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }
        if (header.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Marks only the full-rebind bit. Since 0x20 lies in every mask, the next pass re-reads all
     * fields and also refreshes the adapter.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 32
        }
        header.invalidateAll()
        requestRebind()
    }

    companion object {
        /**
         * Five view slots, where the view in slot 0 includes the banner layout as slot 3.
         */
        private val sIncludes = ViewDataBinding.IncludedLayouts(5)
        private val sViewsWithIds = SparseIntArray()

        init {
            sIncludes.setIncludes(0, arrayOf("layout_activity_banner"), intArrayOf(3), intArrayOf(R.layout.layout_activity_banner))
            // The view with id drawable goes to slot 4, the barrier.
            sViewsWithIds.put(R.id.drawable, 4)
        }
    }
}
