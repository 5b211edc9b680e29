/*
 * Binds an AgeRangeViewModel to an age range editor. The slider bounds, age limit, step and
 * listener go to the range seek bar, the range text goes to the value text, and the view model is
 * passed to an included toolbar binding. Three view model observables are registered as local
 * fields 0 to 2, and each change sets one dirty bit. executeBindings takes and clears the bits
 * under a lock, refreshes only the views whose masks match, and then runs the toolbar's pending
 * work.
 */
package com.priteno.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.priteno.R
import com.priteno.viewmodels.AgeRangeViewModel
import com.innovattic.rangeseekbar.RangeSeekBar

class EditRangeBinding private constructor(_bindingComponent: DataBindingComponent?, _root: View, _bindings: Array<Any?>) : RangeSeekBinding(_bindingComponent, _root, 3 /* localFieldCount */
      , _bindings[4] as FrameLayout?, _bindings[0] as LinearLayout?, _bindings[2] as RangeSeekBar?
      , _bindings[5] as TextView?, _bindings[1] as TextView?)
 {
  /**
   * Refresh bits are 0x1 for sliderMax, 0x2 for rangeText, 0x4 for sliderMin, 0x8 for a replaced
   * view model and 0x10 for a full invalidation. Every write happens under synchronized(this).
   */
  private var mDirtyFlags: Long = -1

  private val editToolbarBinding: ItemTextImageBinding

  constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
      ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds))

  init {
    this.container.setTag(null)
    this.rangeSeekBar.setTag(null)
    this.valueText.setTag(null)
    editToolbarBinding = _bindings[3] as ItemTextImageBinding
    setContainedBinding(editToolbarBinding)
    _root.setTag(R.id.dataBinding, this)
    // Only bit 0x10 is set here, and every mask in executeBindings includes it, so the first pass
    // fills all views.
    invalidateAll()
  }

  override fun executeBindings() {
    var jDirtyFlags = 0L
    // The bits are copied and cleared inside the lock, so a change that arrives during a pass sets
    // a fresh bit and triggers another pass.
    synchronized(this) {
      jDirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    val viewModel = this.viewModel
    var viewModelRangeTextString: String? = null
    var viewModelSliderMinGet = 0
    var viewModelMaxAgeLimit = 0
    var viewModelAgeStep = 0
    var viewModelSliderMaxGet = 0
    var viewModelRangeListener: RangeSeekBar.b_2? = null
    // 0x1d combines sliderMax, sliderMin, the view model and full invalidation. For example, if
    // only sliderMin changes, the flags are 0x4. Then 0x4 and 0x1d is nonzero, so the seek bar
    // values are reapplied, while 0x4 and 0x18 and 0x4 and 0x1a are both zero, so the listener and
    // the text are left alone.
    if ((jDirtyFlags and 0x1fL) != 0L) {
      if ((jDirtyFlags and 0x1dL) != 0L) {
        var androidxDatabindingObservableFieldIntegerSliderMax: ObservableInt? = null
        var androidxDatabindingObservableFieldIntegerSliderMin: ObservableInt? = null
        if (viewModel != null) {
          viewModelMaxAgeLimit = viewModel.maxAgeLimit
          androidxDatabindingObservableFieldIntegerSliderMax = viewModel.sliderMax
          androidxDatabindingObservableFieldIntegerSliderMin = viewModel.sliderMin
          viewModelAgeStep = viewModel.ageStep
        }
        // With no view model, null is registered, which drops the old observables, and both bounds
        // fall back to 0.
        updateRegistration(0, androidxDatabindingObservableFieldIntegerSliderMax)
        updateRegistration(2, androidxDatabindingObservableFieldIntegerSliderMin)
        viewModelSliderMaxGet = androidxDatabindingObservableFieldIntegerSliderMax?.get() ?: 0
        if (androidxDatabindingObservableFieldIntegerSliderMin != null) {
          viewModelSliderMinGet = androidxDatabindingObservableFieldIntegerSliderMin.get()
        }
      }
      // The listener is not observed, so only a view model swap or a full invalidation (0x18)
      // refreshes it.
      viewModelRangeListener = if ((jDirtyFlags and 0x18L) != 0L && viewModel != null) viewModel.rangeListener else null
      if ((jDirtyFlags and 0x1aL) != 0L) {
        val androidxDatabindingObservableFieldStringRangeText: ObservableField<String>? = viewModel?.rangeText
        updateRegistration(1, androidxDatabindingObservableFieldStringRangeText)
        if (androidxDatabindingObservableFieldStringRangeText != null) {
          viewModelRangeTextString = androidxDatabindingObservableFieldStringRangeText.get()
        }
      }
    }

    if ((jDirtyFlags and 0x18L) != 0L) {
      val rangeSeekBar = this.rangeSeekBar
      // A null listener is not handed to g, so the seek bar keeps the listener it already had.
      viewModelRangeListener?.let { rangeSeekBar.g(it) }
      this.editToolbarBinding.setViewModel(viewModel)
    }
    if ((jDirtyFlags and 0x1dL) != 0L) {
      val rangeSeekBar = this.rangeSeekBar
      rangeSeekBar.c(viewModelMaxAgeLimit)
      rangeSeekBar.e(viewModelAgeStep)
      rangeSeekBar.f(viewModelSliderMinGet)
      rangeSeekBar.d(viewModelSliderMaxGet)
    }
    if ((jDirtyFlags and 0x1aL) != 0L) {
      TextViewBindingAdapter.setText(this.valueText, viewModelRangeTextString)
    }
    // This runs on every pass, even when none of this binding's own bits were set.
    ViewDataBinding.executeBindingsOn(editToolbarBinding)
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
    }
    if (editToolbarBinding.hasPendingBindings()) {
      return true
    }
    return false
  }

  override fun invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 16
    }
    editToolbarBinding.invalidateAll()
    requestRebind()
  }

  /**
   * The ids match the updateRegistration calls: 0 is sliderMax, 1 is rangeText and 2 is sliderMin.
   * Any other id returns false.
   */
  override fun onFieldChange(
    localFieldId: Int,
    localFieldObj: Any?,
    fieldId: Int): Boolean {
    when (localFieldId) {
      0 -> {
        return onChangeViewModelSliderMax(localFieldObj as ObservableInt?,
            fieldId)
      }
      1 -> {
        return onChangeViewModelRangeText(localFieldObj as ObservableField<String>?,
            fieldId)
      }
      2 -> {
        return onChangeViewModelSliderMin(localFieldObj as ObservableInt?,
            fieldId)
      }
    }
    return false
  }
  private fun onChangeViewModelSliderMax(ViewModelSliderMax: ObservableInt?, fieldId: Int): Boolean {
    // Only fieldId 0, a change of the whole observable, marks the bit; any other field id returns
    // false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x1L
      }
      return true
    }
    return false
  }
  private fun onChangeViewModelRangeText(ViewModelRangeText: ObservableField<String>?,
      fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x2L
      }
      return true
    }
    return false
  }
  private fun onChangeViewModelSliderMin(ViewModelSliderMin: ObservableInt?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x4L
      }
      return true
    }
    return false
  }
  /**
   * Id 92 carries the view model and sets bit 0x8; every other id returns false.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet = true
    if (92 == variableId) {
      this.viewModel = variable as AgeRangeViewModel?
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 8
      }
      notifyPropertyChanged(92)
      requestRebind()
    }
    else {
      variableSet = false
    }
    return variableSet
  }

  companion object {
    /**
     * The layout in slot 0 includes edit_toolbar_section into slot 3, which is the slot read for
     * editToolbarBinding.
     */
    private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(6)
    private val sViewsWithIds: SparseIntArray = SparseIntArray()
    init {
      sIncludes.setIncludes(0,
                  arrayOf("edit_toolbar_section"),
                  intArrayOf(3),
                  intArrayOf(R.layout.edit_toolbar_section))
      sViewsWithIds.put(R.id.x_age_container, 4)
      sViewsWithIds.put(R.id.x_value_text, 5)
    }
  }
}
