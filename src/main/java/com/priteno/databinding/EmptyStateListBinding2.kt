/*
 * Keeps a list screen in step with an EmptyStateViewModel. The observables it reads are registered
 * under local ids 1 to 4, and each change sets one dirty bit through onFieldChange and asks for a
 * rebind. executeBindings then reads and clears those bits and updates only the affected views.
 * The list, the empty-state view and the motion layout follow the empty flag, the list's clipping
 * and scrolling follow the two loading flags, and the included header's visibility follows the
 * list controller's visible flag. Swapping the view model or calling invalidateAll re-reads and
 * re-registers everything, and the header's own pending bindings run at the end of each pass.
 */
package com.priteno.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.Barrier
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priteno.addDecorationIfNone
import com.priteno.replaceOnScrollListener
import com.priteno.setAdapterWithBinder
import com.priteno.setEmptyStateListener
import com.priteno.setLayoutManagerIfNull
import com.priteno.R
import com.priteno.utils.GridSpacingDecoration
import com.priteno.viewmodels.EmptyStateViewModel
import com.priteno.viewmodels.logic.PromoBannerViewModel
import com.priteno.views.EmptyStateView

/**
 * Binds an EmptyStateViewModel to an empty-state view, a RecyclerView and a MotionLayout, plus the
 * included layout held as header. Dirty bits: 0x1 the included binding, 0x2
 * viewModelLoadingVisible, 0x4 viewModelLoading, 0x8 viewModelEmptyState, 0x10 viewmodel.visible,
 * 0x20 the view model variable, 0x40 full invalidation.
 */
class EmptyStateListBinding2 private constructor(bindingComponent: DataBindingComponent?, view: View, os: Array<Any?>) : EmptyStateBinding5(bindingComponent, view, 5, os[3] as ProgressCardBinding?, os[4] as Barrier, os[2] as EmptyStateView, os[1] as RecyclerView, os[0] as MotionLayout) {
    /**
     * Starts with every bit set until init calls invalidateAll, which replaces it with 0x40. Every
     * read and write of this field happens under the lock on this binding, so bits set by change
     * callbacks and the snapshot taken in executeBindings never interleave.
     */
    private var mDirtyFlags: Long = -1

    /**
     * mapBindings fills an array of five views by slot. sIncludes puts the included header at slot
     * 3 and sViewsWithIds puts the barrier at slot 4, which is why the private constructor casts
     * os[3] and os[4] to those types.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, EmptyStateListBinding2.sIncludes, EmptyStateListBinding2.sViewsWithIds))

    init {
        // Makes this binding the header's parent. This has to happen before invalidateAll below,
        // which also invalidates the header through the header field.
        setContainedBinding(this.header)
        // Clears the tags on the bound views, which are not read again once the view array has
        // been built.
        this.emptyStateView.setTag(
            null
        )
        this.recyclerView.setTag(
            null
        )
        this.motionLayout.setTag(
            null
        )
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // that view.
        view.setTag(
            R.id.dataBinding,
            this
        )
        // Sets the full-invalidation bit so the first executeBindings applies every expression,
        // and requests that pass.
        invalidateAll()
    }

    /**
     * Sets only 0x40, which every read mask in executeBindings includes. It then invalidates the
     * header too, so both refresh on the next pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 64
        }
        header.invalidateAll()
        requestRebind()
    }

    /**
     * Reports pending work if any own bit is set; otherwise it asks the header, and that check
     * runs after the lock is released.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return header.hasPendingBindings()
    }

    /**
     * localFieldId is the index the observable was given in updateRegistration, so each id maps to
     * one dirty bit. An unknown id returns false and causes no rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeToolbar(`object` as ProgressCardBinding?, fieldId)
            1 -> return onChangeViewModelLoadingVisible(`object` as ObservableBoolean?, fieldId)
            2 -> return onChangeViewModelLoading(`object` as ObservableBoolean?, fieldId)
            3 -> return onChangeViewModelEmptyState(`object` as ObservableBoolean?, fieldId)
            4 -> return onChangeViewModelListControllerVisible(`object` as ObservableBoolean?, fieldId)
        }
        return false
    }

    /**
     * Only field id 0, the whole-object change, marks the bit. Any other field id returns false
     * and leaves the flags unchanged, and the four handlers below follow the same rule.
     */
    private fun onChangeToolbar(header: ProgressCardBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Sets 0x2; the 0x62 mask then re-reads loadingVisible and reapplies both clip flags.
     */
    private fun onChangeViewModelLoadingVisible(viewmodelLoadingVisible: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * Sets 0x4; the 0x64 mask then turns it into a stopScroll call when loading is true.
     */
    private fun onChangeViewModelLoading(viewmodelLoading: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * Sets 0x8; the 0x68 mask then recomputes the empty view's and list's visibility and the
     * motion layout's interaction flag.
     */
    private fun onChangeViewModelEmptyState(viewmodelEmptyState: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    /**
     * Sets 0x10, which the 0x70 mask picks up to refresh the header's visibility.
     */
    private fun onChangeViewModelListControllerVisible(viewmodelListControllerVisible: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    /**
     * Only variable id 92 is accepted, and any other id returns false. Storing a new view model
     * marks 0x20, so every output derived from the view model is recomputed, and observers of this
     * binding are told the property changed.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (92 == variableId) {
            this.viewModel = variable as EmptyStateViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20
            }
            notifyPropertyChanged(92)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Computes values only for the groups whose mask overlaps the snapshot, then writes those
     * values to views; a group whose bits are clear leaves its views unchanged. A null view model
     * or null observable reads as false, 0 or null. For example, a null emptyState hides the empty
     * view, shows the list and enables interaction.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Takes the snapshot and clears the field in one locked step. A change that arrives during
        // the pass therefore sets a bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var viewmodelEmptyState: ObservableBoolean? = null
        var viewmodelLoading: ObservableBoolean? = null
        var viewmodelLoadingVisible: ObservableBoolean? = null
        var viewmodelListControllerVisible: ObservableBoolean? = null
        val viewmodel = viewModel
        var viewmodelEmptyStateAction: EmptyStateView.OnActionListener? = null
        var viewmodelEmptyStateGetBoolean2ViewVISIBLEViewGONE = 0
        var androidxDatabindingViewDataBindingSafeUnboxViewmodelEmptyStateViewmodelEmptyStateGetBoolean3RecyclerviewVisibility = false
        var viewmodelEmptyStateGetBoolean2RecyclerviewVisibility = 0
        var motionlayoutInteractableViewmodelEmptyStateGetBoolean4Boolean = false
        var androidxDatabindingViewDataBindingSafeUnboxViewmodelListControllerVisibleViewmodelListControllerVisibleGetBoolean6Boolean = false
        var androidxDatabindingViewDataBindingSafeUnboxViewmodelLoadingVisibleViewmodelLoadingVisibleGetBoolean4Boolean = false
        var viewmodelLoadingVisibleBooleanClipChildren = false
        var viewmodelLoadingVisibleBooleanClipToPadding = false
        var viewmodelLoadingBoolean = false
        var viewmodelListControllerVisibleGetBoolean7ViewVISIBLEViewGONE = 0
        var viewmodelViewmodel: PromoBannerViewModel? = null
        var viewmodelRecyclerviewScrollListener: RecyclerView.OnScrollListener? = null
        var viewmodelRecyclerviewLayoutManager: GridLayoutManager? = null
        var viewmodelViewmodelRecyclerviewAdapter: RecyclerView.Adapter<*>? = null
        var viewmodelViewmodelSpacingDecoration: GridSpacingDecoration? = null
        // 0x7e is every bit except the header's 0x1. When only the header changed, nothing is read
        // here, and the pass only re-runs the header's bindings at the end.
        if ((dirtyFlags and 0x7eL).compareTo(0) != 0) {
            // 0x60 means a new view model or a full invalidation. These members are not
            // observable, so they are read only then, and createLayoutManager is called on each
            // such pass, giving a new manager every time.
            if ((dirtyFlags and 0x60L).compareTo(0) != 0) {
                if (viewmodel != null) {
                    viewmodelEmptyStateAction = viewmodel.emptyStateAction
                    viewmodelRecyclerviewScrollListener = viewmodel.scrollListener
                    viewmodelRecyclerviewLayoutManager = viewmodel.createLayoutManager()
                    viewmodelViewmodelSpacingDecoration = viewmodel.spacingDecoration
                    viewmodelViewmodelRecyclerviewAdapter = viewmodel.adapter
                }
            }
            if ((dirtyFlags and 0x62L).compareTo(0) != 0) {
                if (viewmodel != null) {
                    viewmodelLoadingVisible = viewmodel.loadingVisible
                }
                // Ties local id 1 to the current loadingVisible instance, so after a view model
                // swap the binding listens to the new observable rather than the previous one.
                updateRegistration(1, viewmodelLoadingVisible)
                if (viewmodelLoadingVisible != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelLoadingVisibleViewmodelLoadingVisibleGetBoolean4Boolean = viewmodelLoadingVisible.get()
                }

                // read viewModel.viewModelLoadingVisible.get()
                viewmodelLoadingVisibleBooleanClipChildren = androidxDatabindingViewDataBindingSafeUnboxViewmodelLoadingVisibleViewmodelLoadingVisibleGetBoolean4Boolean

                // read viewModel.viewModelLoadingVisible.get()
                viewmodelLoadingVisibleBooleanClipToPadding = androidxDatabindingViewDataBindingSafeUnboxViewmodelLoadingVisibleViewmodelLoadingVisibleGetBoolean4Boolean
            }
            // The header's view model and its visibility both come from listController under 0x70.
            // Because 0x70 contains both 0x60 bits, viewmodelViewmodel is always read before the
            // header's view model is assigned below.
            val androidxDatabindingViewDataBindingSafeUnboxViewmodelListControllerVisibleViewmodelListControllerVisibleGetBoolean6long = dirtyFlags and 0x70L
            if (androidxDatabindingViewDataBindingSafeUnboxViewmodelListControllerVisibleViewmodelListControllerVisibleGetBoolean6long != 0L) {
                if (viewmodel != null) {
                    // listController may be null. In that case visible stays null, reads as false
                    // and the header root is hidden.
                    viewmodelViewmodel = viewmodel.listController
                }
                if (viewmodelViewmodel != null) {
                    viewmodelListControllerVisible = viewmodelViewmodel.visible
                }
                updateRegistration(4, viewmodelListControllerVisible)
                if (viewmodelListControllerVisible != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelListControllerVisibleViewmodelListControllerVisibleGetBoolean6Boolean = viewmodelListControllerVisible.get()
                }
                if (androidxDatabindingViewDataBindingSafeUnboxViewmodelListControllerVisibleViewmodelListControllerVisibleGetBoolean6long != 0L) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewmodelListControllerVisibleViewmodelListControllerVisibleGetBoolean6Boolean) {
                        dirtyFlags = dirtyFlags or 0x400
                    } else {
                        dirtyFlags = dirtyFlags or 0x200
                    }
                }

                // read viewModel.viewmodel.visible.get() ? View.VISIBLE : View.GONE
                viewmodelListControllerVisibleGetBoolean7ViewVISIBLEViewGONE = if (androidxDatabindingViewDataBindingSafeUnboxViewmodelListControllerVisibleViewmodelListControllerVisibleGetBoolean6Boolean) View.VISIBLE else View.GONE
            }
            // loading is needed only as a boolean for the stopScroll step below, and a null
            // observable counts as not loading.
            if ((dirtyFlags and 0x64L).compareTo(0) != 0) {
                if (viewmodel != null) {
                    viewmodelLoading = viewmodel.loading
                }
                updateRegistration(2, viewmodelLoading)
                if (viewmodelLoading != null) {
                    viewmodelLoadingBoolean = viewmodelLoading.get()
                }
            }
            if ((dirtyFlags and 0x68L).compareTo(0) != 0) {
                if (viewmodel != null) {
                    viewmodelEmptyState = viewmodel.emptyState
                }
                // Local id 3 now points at this view model's emptyState, so later changes to it
                // reach onChangeViewModelEmptyState.
                updateRegistration(3, viewmodelEmptyState)
                if (viewmodelEmptyState != null) {
                    // read viewModel.viewModelEmptyState.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelEmptyStateViewmodelEmptyStateGetBoolean3RecyclerviewVisibility = viewmodelEmptyState.get()
                }
                if ((dirtyFlags and 0x68L).compareTo(0) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewmodelEmptyStateViewmodelEmptyStateGetBoolean3RecyclerviewVisibility) {
                        dirtyFlags = dirtyFlags or 0x100
                        dirtyFlags = dirtyFlags or 0x1000
                    } else {
                        dirtyFlags = dirtyFlags or 0x80
                        dirtyFlags = dirtyFlags or 0x800
                    }
                }

                // read viewModel.viewModelEmptyState.get() ? View.VISIBLE : View.GONE
                viewmodelEmptyStateGetBoolean2ViewVISIBLEViewGONE = (if (androidxDatabindingViewDataBindingSafeUnboxViewmodelEmptyStateViewmodelEmptyStateGetBoolean3RecyclerviewVisibility) View.VISIBLE else View.GONE)

                // read viewModel.viewModelEmptyState.get() ? View.GONE : View.VISIBLE
                viewmodelEmptyStateGetBoolean2RecyclerviewVisibility = (if (androidxDatabindingViewDataBindingSafeUnboxViewmodelEmptyStateViewmodelEmptyStateGetBoolean3RecyclerviewVisibility) View.GONE else View.VISIBLE)

                // read !viewModel.viewModelEmptyState.get()
                motionlayoutInteractableViewmodelEmptyStateGetBoolean4Boolean = !androidxDatabindingViewDataBindingSafeUnboxViewmodelEmptyStateViewmodelEmptyStateGetBoolean3RecyclerviewVisibility
            }
        }
        // The header root is VISIBLE only while listController.visible is true; false or a missing
        // controller gives GONE.
        if ((dirtyFlags and 0x70L).compareTo(0) != 0) {
            this.header.root.visibility = viewmodelListControllerVisibleGetBoolean7ViewVISIBLEViewGONE
        }
        if ((dirtyFlags and 0x60L).compareTo(0) != 0) {
            // The header receives listController, not this screen's own view model.
            this.header.setViewModel(viewmodelViewmodel)
            viewmodelEmptyStateAction?.let { this.emptyStateView.setEmptyStateListener(it) }
            this.recyclerView.addDecorationIfNone(viewmodelViewmodelSpacingDecoration)
            this.recyclerView.setLayoutManagerIfNull(viewmodelRecyclerviewLayoutManager)
            // These are re-applied whenever 0x20 or 0x40 is set. With a null view model, each
            // receives null, and the two listeners are left as they are.
            viewmodelRecyclerviewScrollListener?.let { this.recyclerView.replaceOnScrollListener(it) }
            this.recyclerView.setAdapterWithBinder(viewmodelViewmodelRecyclerviewAdapter, null, 0)
        }
        // All three outputs follow one flag. When emptyState is true, emptyView is shown and the
        // list hidden; when false, the reverse. interaction gets the negation.
        if ((dirtyFlags and 0x68L).compareTo(0) != 0) {
            this.emptyStateView.visibility = viewmodelEmptyStateGetBoolean2ViewVISIBLEViewGONE
            this.recyclerView.visibility = viewmodelEmptyStateGetBoolean2RecyclerviewVisibility
            this.motionLayout.isInteractionEnabled = motionlayoutInteractableViewmodelEmptyStateGetBoolean4Boolean
        }
        // clipToPadding and clipChildren both take the loadingVisible value. True turns clipping
        // on for both, and false or a missing observable turns it off for both.
        if ((dirtyFlags and 0x62L).compareTo(0) != 0) {
            this.recyclerView.setClipToPadding(viewmodelLoadingVisibleBooleanClipToPadding)
            this.recyclerView.setClipChildren(viewmodelLoadingVisibleBooleanClipChildren)
        }
        // stopScroll is called only while loading is true. A false value leaves the list untouched.
        if ((dirtyFlags and 0x64L).compareTo(0) != 0) {
            if (viewmodelLoadingBoolean) {
                this.recyclerView.stopScroll()
            }
        }
        // Runs the header's pending bindings at the end of every pass, even when none of this
        // binding's bits were set.
        ViewDataBinding.executeBindingsOn(this.header)
    }

    companion object {
        /**
         * The five slots match the five views from mapBindings. The include entry says the view in
         * slot 0 holds layout_activity_banner, whose binding lands in slot 3.
         */
        private val sIncludes = ViewDataBinding.IncludedLayouts(5)
        private val sViewsWithIds: SparseIntArray? = SparseIntArray()

        init {
            sIncludes!!.setIncludes(0, arrayOf("layout_activity_banner"), intArrayOf(3), intArrayOf(R.layout.layout_activity_banner))
            // The barrier has an id but no binding expression, so it is listed here to place it in
            // slot 4.
            sViewsWithIds!!.put(R.id.id_016a, 4)
        }
    }
}
