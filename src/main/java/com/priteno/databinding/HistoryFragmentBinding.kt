/*
 * Keeps a history list screen in step with a HistoryViewModel held by the superclass. setVariable,
 * observable changes and invalidateAll each set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and touches only the views whose inputs
 * changed. The history count and the loading flag are observed through listener slots 0 and 1, and
 * both are re-registered whenever the view model changes. A click on the empty icon goes through
 * mCallback72 to onClick, which asks the view model to reset navigation.
 */
package com.priteno.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.priteno.addDecorationIfNone
import com.priteno.resetRecyclerView
import com.priteno.setAdapterWithBinder
import com.priteno.setEmptyStateListener
import com.priteno.R
import com.priteno.adapters.HistoryAdapter
import com.priteno.utils.StickyHeaderDecoration
import com.priteno.utils.WindowInsetsHelper
import com.priteno.viewmodels.HistoryViewModel
import com.priteno.views.EmptyStateView
import com.priteno.databinding.CallbackListener

public class HistoryFragmentBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : EmptyStateListBinding(bindingComponent, root, 2,
    bindings[1] as ImageView?,
    bindings[3] as EmptyStateView?,
    bindings[0] as RelativeLayout?,
    bindings[2] as RecyclerView?,
    bindings[4] as TextView?),
    CallbackListener.OnClickListener {
  /**
   * The only click callback, created with id 1, so onClick can ignore the id it receives.
   */
  private val mCallback72: CallbackListener

  /**
   * Bits are 0x1 history count, 0x2 loading flag, 0x4 view model and 0x8 full invalidation; the
   * value stays -1 until init calls invalidateAll.
   */
  private var mDirtyFlags: Long = -1

  public constructor(bindingComponent: DataBindingComponent?, root: View) :
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds))

  init {
    // Clears the layout tags mapBindings used to find these views; the root tag lets the binding
    // be found again from its root view.
    this.container.setTag(null)
    this.emptyIcon.setTag(null)
    this.emptyState.setTag(null)
    this.recyclerView.setTag(null)
    root.setTag(R.id.dataBinding, this)
    this.mCallback72 = CallbackListener(this, 1)
    invalidateAll()
  }

  public override fun invalidateAll() {
    synchronized(this) {
      // Every mask in executeBindings includes 0x8, so the next pass refreshes all views and also
      // runs the one-time setup.
      mDirtyFlags = 0x8L
    }
    requestRebind()
  }

  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true
        }
    }
    return false
  }

  @Suppress("UNCHECKED_CAST")
  public override fun setVariable(variableId: Int, variable: Any?) : Boolean  {
    when (variableId) {
      92 -> {
        this.viewModel = variable as HistoryViewModel?
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(92)
        requestRebind()
        return true
      }
    }
    return false
  }

  @Suppress("UNCHECKED_CAST")
  override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    // Slot 0 is the history count and slot 1 the loading flag, as registered in executeBindings;
    // only field id 0, a whole-value change, sets a bit.
    return when (localFieldId) {
      0 -> {
        OnFieldChange0(`object` as ObservableInt?, fieldId)
      }
      1 -> {
        OnFieldChange1(`object` as ObservableBoolean?, fieldId)
      }
      else -> false
    }
  }

  @Suppress("UNCHECKED_CAST")
  private fun OnFieldChange0(Object: ObservableInt?, fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
      }
    }
    return false
  }

  @Suppress("UNCHECKED_CAST")
  private fun OnFieldChange1(Object: ObservableBoolean?, fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
      }
    }
    return false
  }

  override fun executeBindings() {
    var dirtyFlags: Long = 0
    // Taking and clearing the flags under the lock means a change arriving mid-pass sets fresh
    // bits for another rebind rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    var viewModelItemDecoration: StickyHeaderDecoration? = null
    var viewModelLoading = false
    var viewModelHistoryCount: Int = 0
    var viewModelLoadingInteger0Integer8: Int = 0
    var viewModelEmptyStateListener: EmptyStateView.OnActionListener? = null
    var viewModelHistoryAdapter: HistoryAdapter? = null
    val viewModel = this.viewModel
    // Each inner mask adds 0x4 and 0x8 to its own bit: 0xd for the count, 0xc for plain view-model
    // properties and 0xe for loading.
    if ((dirtyFlags and 0xfL) != 0L) {
      if ((dirtyFlags and 0xdL) != 0L) {
        val  viewModelHistoryCount0 = viewModel?.historyCount
        // Points slot 0 at the current count observable, or clears it when there is none, so a
        // replaced view model stops triggering rebinds.
        updateRegistration(0, viewModelHistoryCount0)

        if (viewModelHistoryCount0 != null) {
          viewModelHistoryCount = viewModelHistoryCount0.get()
        }
      }
      if (((dirtyFlags and 0xcL) != 0L) && viewModel != null) {
        viewModelEmptyStateListener = viewModel.emptyStateListener
        viewModelItemDecoration = viewModel.itemDecoration
        viewModelHistoryAdapter = viewModel.historyAdapter
      }
      if ((dirtyFlags and 0xeL) != 0L) {
        val  viewModelLoading0 = viewModel?.loading
        updateRegistration(1, viewModelLoading0)

        if (viewModelLoading0 != null) {
          viewModelLoading = viewModelLoading0.get()
        }

        if ((dirtyFlags and 0xeL) != 0L) {
            if (viewModelLoading) {
                dirtyFlags = dirtyFlags or 0x20L
            } else {
                dirtyFlags = dirtyFlags or 0x10L
            }
        }


        // Example: loading true gives 0 (View.VISIBLE) for the empty state; false or a missing
        // flag gives 8 (View.GONE).
        viewModelLoadingInteger0Integer8 = if (viewModelLoading) 0 else 8
      }
    }
    // batch finished
    if ((dirtyFlags and 0x8L) != 0L) {
      // Runs only after invalidateAll: it wires the click callback, applies window insets to the
      // container and resets the list once.
      this.emptyIcon.setOnClickListener(this.mCallback72)
      WindowInsetsHelper.applyInsetsAsMargins(this.container, false, true, false, false)
      this.recyclerView.resetRecyclerView()
    }
    if ((dirtyFlags and 0xeL) != 0L) {
      this.emptyState.setVisibility(viewModelLoadingInteger0Integer8)
    }
    if ((dirtyFlags and 0xcL) != 0L) {
      // A null listener leaves the empty state untouched, while the decoration and adapter calls
      // receive whatever the view model holds, null included.
      viewModelEmptyStateListener?.let { this.emptyState.setEmptyStateListener(it) }
      this.recyclerView.addDecorationIfNone(viewModelItemDecoration)
      this.recyclerView.setAdapterWithBinder(viewModelHistoryAdapter, null, 0)
    }
    if ((dirtyFlags and 0xdL) != 0L) {
      // Scrolls to the index equal to the count, e.g. a count of 12 scrolls to position 12; no
      // count gives 0.
      this.recyclerView.scrollToPosition(viewModelHistoryCount)
    }
  }

  public override fun onClick(internalId: Int) {
    val  viewModel = this.viewModel
    if (viewModel != null) {
      viewModel.resetNavigation()
    }
  }

  private companion object {
    /**
     * Slot 4 holds the empty text view, which has no expression, so mapBindings still collects it.
     */
    private val sViewsWithIds: SparseIntArray = SparseIntArray()

    init {
      sViewsWithIds.put(R.id.txtEmptyText, 4)
    }
  }
}
