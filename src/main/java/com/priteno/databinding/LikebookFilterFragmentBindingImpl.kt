/*
 * Binds a search filter screen to SearchFilterViewModel2: seventeen observable fields drive label
 * texts, placeholder visibility, switch states, a sectioned distance seek bar and an age range
 * seek bar, and a locked flag swaps icons, backgrounds and gradient colors. onFieldChange sets one
 * bit per local field id and setVariable sets 0x20000. executeBindings takes and clears the flags,
 * re-reads and re-registers only the observables whose masks match, then writes the matching
 * views. Input flows back through three switch InverseBindingListeners, CallbackListener ids
 * dispatched by onClick, and onRangeChanged. invalidateAll sets 0x40000, which every mask
 * includes, so the first pass binds everything.
 */
package com.priteno.databinding

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import callback.RangeChangeCallback
import com.priteno.databinding.CallbackListener
import com.priteno.applyGradient
import com.priteno.configureSeekBar
import com.priteno.R
import com.priteno.viewmodels.SearchFilterViewModel2
import com.priteno.views.seekbar.ScaleRangeSeekBar
import com.priteno.views.seekbar.SectionSeekBar

class LikebookFilterFragmentBindingImpl : SearchFilterBinding, CallbackListener.OnClickListener, RangeChangeCallback.Listener {

  /**
   * 56 is the size of the array mapBindings fills, one more than the highest index, 55, used in
   * viewIndexMap.
   */
  constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 56, null, viewIndexMap))

  /**
   * 17 is the count of observed local fields, ids 0 to 16 in onFieldChange. Every rootView index
   * must match the slot mapBindings filled, and slots 36 to 55 come from viewIndexMap.
   */
  private constructor(bindingComponent: DataBindingComponent?, view: View, rootView: Array<Any?>) : super(bindingComponent, view, 17, rootView[20] as TextView?, rootView[24] as TextView?, rootView[28] as TextView?, rootView[33] as TextView?, rootView[13] as TextView?, rootView[35] as AppCompatTextView?, rootView[37] as AppCompatTextView?, rootView[44] as AppCompatTextView?, rootView[49] as AppCompatTextView?, rootView[40] as FrameLayout?, rootView[34] as FrameLayout?, rootView[43] as LinearLayout?, rootView[48] as LinearLayout?, rootView[50] as FrameLayout?, rootView[1] as ImageView?, rootView[47] as LinearLayout?, rootView[39] as LinearLayout?, rootView[51] as LinearLayout?, rootView[14] as LinearLayout?, rootView[17] as LinearLayout?, rootView[21] as LinearLayout?, rootView[25] as LinearLayout?, rootView[10] as LinearLayout?, rootView[42] as LinearLayout?, rootView[45] as LinearLayout?, rootView[30] as LinearLayout?, rootView[38] as NestedScrollView?, rootView[0] as RelativeLayout?, rootView[6] as SectionSeekBar?, rootView[16] as Switch?, rootView[4] as Switch?, rootView[7] as Switch?, rootView[5] as TextView?, rootView[32] as TextView?, rootView[46] as TextView?, rootView[15] as TextView?, rootView[18] as TextView?, rootView[19] as TextView?, rootView[22] as TextView?, rootView[23] as TextView?, rootView[26] as TextView?, rootView[41] as TextView?, rootView[27] as TextView?, rootView[11] as TextView?, rootView[12] as TextView?, rootView[2] as TextView?, rootView[31] as TextView?, rootView[53] as View?, rootView[54] as View?, rootView[55] as View?, rootView[29] as View?, rootView[52] as View?, rootView[8] as TextView?, rootView[9] as TextView?, rootView[3] as ScaleRangeSeekBar?, rootView[36] as FrameLayout?) {
    // Each view found through its layout tag has that tag reset. The root is then tagged with this
    // binding under R.id.dataBinding so the binding can be looked up from the view.
    this.titleText.setTag(null)
    this.durationText.setTag(null)
    this.minLabel.setTag(null)
    this.maxLabel.setTag(null)
    this.valueLabel.setTag(null)
    this.applyText.setTag(null)
    this.footerLayout.setTag(null)
    this.icon.setTag(null)
    this.firstSectionLayout.setTag(null)
    this.secondSectionLayout.setTag(null)
    this.thirdSectionLayout.setTag(null)
    this.fourthSectionLayout.setTag(null)
    this.fifthSectionLayout.setTag(null)
    this.sixthSectionLayout.setTag(null)
    this.rangeLayout.setTag(null)
    this.sectionSeekBar.setTag(null)
    this.firstToggleSwitch.setTag(null)
    this.secondToggleSwitch.setTag(null)
    this.thirdToggleSwitch.setTag(null)
    this.firstLabel.setTag(null)
    this.secondLabel.setTag(null)
    this.thirdLabel.setTag(null)
    this.fourthLabel.setTag(null)
    this.fifthLabel.setTag(null)
    this.sixthLabel.setTag(null)
    this.seventhLabel.setTag(null)
    this.eighthLabel.setTag(null)
    this.ninthLabel.setTag(null)
    this.tenthLabel.setTag(null)
    this.eleventhLabel.setTag(null)
    this.twelfthLabel.setTag(null)
    this.thirteenthLabel.setTag(null)
    this.divider.setTag(null)
    this.footerLabel.setTag(null)
    this.headerLabel.setTag(null)
    this.rangeSeekBar.setTag(null)
    view.setTag(R.id.dataBinding, this)
    // The number given to each CallbackListener is the id later passed to onClick, so it must
    // match a case there. For example, listener9 on applyText reaches case 9, saveSearchParams.
    // RangeChangeCallback 2 reports to onRangeChanged.
    listener7 = CallbackListener(this, 7)
    actionListener2 = RangeChangeCallback(this, 2)
    listener8 = CallbackListener(this, 8)
    listener3 = CallbackListener(this, 3)
    listener1 = CallbackListener(this, 1)
    listener6 = CallbackListener(this, 6)
    listener9 = CallbackListener(this, 9)
    listener4 = CallbackListener(this, 4)
    listener5 = CallbackListener(this, 5)
    invalidateAll()
  }

  /**
   * This is the write-back half of the firstToggleSwitch binding: a user flip stores the checked
   * state in viewModel.verifiedOnly. That change returns as local field 1, and the 0x60002 block
   * calls setChecked with the same value, which the adapter skips when the state already matches,
   * so the round trip stops. Nothing is written when the model or the field is null.
   */
  private var firstSwitchListener: InverseBindingListener = object : InverseBindingListener {
      override fun onChange() {
          val __value = this@LikebookFilterFragmentBindingImpl.firstToggleSwitch.isChecked()
          val androidxDatabindingViewDataBindingViewModel = this@LikebookFilterFragmentBindingImpl.viewModel
          if (androidxDatabindingViewDataBindingViewModel != null) {
              val verifiedOnly = androidxDatabindingViewDataBindingViewModel.verifiedOnly
              if (verifiedOnly != null) {
                  verifiedOnly.set(__value)
              }
          }
      }
  }

  /**
   * Same pattern for secondToggleSwitch and cityFilterEnabled, which is local field 3 and is
   * pushed back by the 0x60008 block.
   */
  private var secondSwitchListener: InverseBindingListener = object : InverseBindingListener {
      override fun onChange() {
          val __value = this@LikebookFilterFragmentBindingImpl.secondToggleSwitch.isChecked()
          val androidxDatabindingViewDataBindingViewModel = this@LikebookFilterFragmentBindingImpl.viewModel
          if (androidxDatabindingViewDataBindingViewModel != null) {
              val cityFilterEnabled = androidxDatabindingViewDataBindingViewModel.cityFilterEnabled
              if (cityFilterEnabled != null) {
                  cityFilterEnabled.set(__value)
              }
          }
      }
  }

  /**
   * Same pattern for thirdToggleSwitch and verifiedFilterEnabled, which is local field 9 and is
   * pushed back by the 0x60200 block.
   */
  private var thirdSwitchListener: InverseBindingListener = object : InverseBindingListener {
      override fun onChange() {
          val __value = this@LikebookFilterFragmentBindingImpl.thirdToggleSwitch.isChecked()
          val viewModel = this@LikebookFilterFragmentBindingImpl.viewModel
          if (viewModel != null) {
              val verifiedFilterEnabled = viewModel.verifiedFilterEnabled
              if (verifiedFilterEnabled != null) {
                  verifiedFilterEnabled.set(__value)
              }
          }
      }
  }

  // Bit flags of the bindings that still have to be evaluated
  private var dirtyFlags: Long = -1

  private var dirtyFlags2: Long = -1

  private val listener7: CallbackListener

  private val actionListener2: RangeChangeCallback

  private val listener8: CallbackListener

  private val listener3: CallbackListener

  private val listener1: CallbackListener

  private val listener6: CallbackListener

  private val listener9: CallbackListener

  private val listener4: CallbackListener

  private val listener5: CallbackListener

  /**
   * Local field id n sets bit 1 shl n, so ids 0 to 16 use bits 0x1 to 0x10000. Bit 0x20000 marks a
   * new model and 0x40000 a full invalidation. Each id was registered in executeBindings with the
   * observable of the matching type, which keeps these casts consistent. Unknown ids return false.
   */
  override fun onFieldChange(localFieldId: Int, androidxDatabindingViewDataBindingViewModel: Any?, fieldId: Int): Boolean {
    return when (localFieldId) {
      0 -> onChangeCovidStatusText(androidxDatabindingViewDataBindingViewModel as ObservableField<String>?, fieldId)
      1 -> onChangeVerifiedOnly(androidxDatabindingViewDataBindingViewModel as ObservableBoolean?, fieldId)
      2 -> onChangeDistanceTextValues(androidxDatabindingViewDataBindingViewModel as ObservableField<ArrayList<String>>?, fieldId)
      3 -> onChangeCityFilterEnabled(androidxDatabindingViewDataBindingViewModel as ObservableBoolean?, fieldId)
      4 -> onChangeReligionText(androidxDatabindingViewDataBindingViewModel as ObservableField<String>?, fieldId)
      5 -> onChangeSelectedDistanceText(androidxDatabindingViewDataBindingViewModel as ObservableField<String>?, fieldId)
      6 -> onChangeRegionNotice(androidxDatabindingViewDataBindingViewModel as ObservableField<String>?, fieldId)
      7 -> onChangeCovidFilterEnabled(androidxDatabindingViewDataBindingViewModel as ObservableBoolean?, fieldId)
      8 -> onChangeFiltersChanged(androidxDatabindingViewDataBindingViewModel as ObservableBoolean?, fieldId)
      9 -> onChangeVerifiedFilterEnabled(androidxDatabindingViewDataBindingViewModel as ObservableBoolean?, fieldId)
      10 -> onChangeFiltersLocked(androidxDatabindingViewDataBindingViewModel as ObservableBoolean?, fieldId)
      11 -> onChangeAgeRangeText(androidxDatabindingViewDataBindingViewModel as ObservableField<String>?, fieldId)
      12 -> onChangeRaceText(androidxDatabindingViewDataBindingViewModel as ObservableField<String>?, fieldId)
      13 -> onChangePetsText(androidxDatabindingViewDataBindingViewModel as ObservableField<String>?, fieldId)
      14 -> onChangeAgeTo(androidxDatabindingViewDataBindingViewModel as ObservableInt?, fieldId)
      15 -> onChangeAgeFrom(androidxDatabindingViewDataBindingViewModel as ObservableInt?, fieldId)
      16 -> onChangeRelationshipText(androidxDatabindingViewDataBindingViewModel as ObservableField<String>?, fieldId)
      else -> false
    }
  }

  /**
   * Every handler below follows this pattern. Only fieldId 0, a change of the whole observable,
   * marks its bit and returns true, which lets the base class request a rebind. Other field ids
   * return false and leave the flags unchanged, and the sender itself is not used.
   */
  private fun onChangeCovidStatusText(
    androidxDatabindingViewDataBindingViewModel: ObservableField<String>?,
    fieldId: Int
  ): Boolean {
    if (fieldId != 0) {
      return false
    }
    synchronized(this) {
      dirtyFlags = dirtyFlags or 1
    }
    return true
  }

  /**
   * Bit 0x2 is also raised when firstSwitchListener writes a new value into verifiedOnly, which
   * closes the two-way loop through the 0x60002 block.
   */
  private fun onChangeVerifiedOnly(
    androidxDatabindingViewDataBindingViewModel: ObservableBoolean?,
    fieldId: Int
  ): Boolean {
    if (fieldId != 0) {
      return false
    }
    synchronized(this) {
      dirtyFlags = dirtyFlags or 2
    }
    return true
  }

  private fun onChangeDistanceTextValues(
    androidxDatabindingViewDataBindingViewModel: ObservableField<ArrayList<String>>?,
    fieldId: Int
  ): Boolean {
    if (fieldId != 0) {
      return false
    }
    synchronized(this) {
      dirtyFlags = dirtyFlags or 4
    }
    return true
  }

  private fun onChangeCityFilterEnabled(
    androidxDatabindingViewDataBindingViewModel: ObservableBoolean?,
    fieldId: Int
  ): Boolean {
    if (fieldId != 0) {
      return false
    }
    synchronized(this) {
      dirtyFlags = dirtyFlags or 8
    }
    return true
  }

  private fun onChangeReligionText(
    androidxDatabindingViewDataBindingViewModel: ObservableField<String>?,
    fieldId: Int
  ): Boolean {
    if (fieldId != 0) {
      return false
    }
    synchronized(this) {
      dirtyFlags = dirtyFlags or 16
    }
    return true
  }

  private fun onChangeSelectedDistanceText(
    androidxDatabindingViewDataBindingViewModel: ObservableField<String>?,
    fieldId: Int
  ): Boolean {
    if (fieldId != 0) {
      return false
    }
    synchronized(this) {
      dirtyFlags = dirtyFlags or 32
    }
    return true
  }

  private fun onChangeRegionNotice(
    androidxDatabindingViewDataBindingViewModel: ObservableField<String>?,
    fieldId: Int
  ): Boolean {
    if (fieldId != 0) {
      return false
    }
    synchronized(this) {
      dirtyFlags = dirtyFlags or 64
    }
    return true
  }

  private fun onChangeCovidFilterEnabled(
    androidxDatabindingViewDataBindingViewModel: ObservableBoolean?,
    fieldId: Int
  ): Boolean {
    if (fieldId != 0) {
      return false
    }
    synchronized(this) {
      dirtyFlags = dirtyFlags or 128
    }
    return true
  }

  /**
   * Bit 0x100 feeds only the footerLayout visibility written by the 0x60100 block.
   */
  private fun onChangeFiltersChanged(
    androidxDatabindingViewDataBindingViewModel: ObservableBoolean?,
    fieldId: Int
  ): Boolean {
    if (fieldId != 0) {
      return false
    }
    synchronized(this) {
      dirtyFlags = dirtyFlags or 256
    }
    return true
  }

  private fun onChangeVerifiedFilterEnabled(
    androidxDatabindingViewDataBindingViewModel: ObservableBoolean?,
    fieldId: Int
  ): Boolean {
    if (fieldId != 0) {
      return false
    }
    synchronized(this) {
      dirtyFlags = dirtyFlags or 512
    }
    return true
  }

  /**
   * Bit 0x400 reruns the whole locked styling: every icon, background and gradient color in the
   * 0x60400 block is resolved again and reapplied.
   */
  private fun onChangeFiltersLocked(
    androidxDatabindingViewDataBindingViewModel: ObservableBoolean?,
    fieldId: Int
  ): Boolean {
    if (fieldId != 0) {
      return false
    }
    synchronized(this) {
      dirtyFlags = dirtyFlags or 1024
    }
    return true
  }

  private fun onChangeAgeRangeText(
    androidxDatabindingViewDataBindingViewModel: ObservableField<String>?,
    fieldId: Int
  ): Boolean {
    if (fieldId != 0) {
      return false
    }
    synchronized(this) {
      dirtyFlags = dirtyFlags or 2048
    }
    return true
  }

  private fun onChangeRaceText(
    androidxDatabindingViewDataBindingViewModel: ObservableField<String>?,
    fieldId: Int
  ): Boolean {
    if (fieldId != 0) {
      return false
    }
    synchronized(this) {
      dirtyFlags = dirtyFlags or 4096
    }
    return true
  }

  private fun onChangePetsText(
    androidxDatabindingViewDataBindingViewModel: ObservableField<String>?,
    fieldId: Int
  ): Boolean {
    if (fieldId != 0) {
      return false
    }
    synchronized(this) {
      dirtyFlags = dirtyFlags or 8192
    }
    return true
  }

  /**
   * Bits 0x4000 here and 0x8000 for ageFrom are both in mask 0x6c000, so a change to either bound
   * reconfigures the range seek bar with both current values.
   */
  private fun onChangeAgeTo(
    androidxDatabindingViewDataBindingViewModel: ObservableInt?,
    fieldId: Int
  ): Boolean {
    if (fieldId != 0) {
      return false
    }
    synchronized(this) {
      dirtyFlags = dirtyFlags or 16384
    }
    return true
  }

  private fun onChangeAgeFrom(
    androidxDatabindingViewDataBindingViewModel: ObservableInt?,
    fieldId: Int
  ): Boolean {
    if (fieldId != 0) {
      return false
    }
    synchronized(this) {
      dirtyFlags = dirtyFlags or 32768
    }
    return true
  }

  private fun onChangeRelationshipText(
    androidxDatabindingViewDataBindingViewModel: ObservableField<String>?,
    fieldId: Int
  ): Boolean {
    if (fieldId != 0) {
      return false
    }
    synchronized(this) {
      dirtyFlags = dirtyFlags or 65536
    }
    return true
  }

  /**
   * Only variable id 92 is handled. The model is not registered here. Bit 0x20000 is in every mask
   * except 0x40000, so the next pass re-reads and re-registers all seventeen observables from the
   * new model. A null model makes every registration null, which drops the ones left on the old
   * model.
   */
  override fun setVariable(variableId: Int, androidxDatabindingViewDataBindingViewModel: Any?): Boolean {
    var variableSet: Boolean = true
    if (92 == variableId) {
      this.viewModel = androidxDatabindingViewDataBindingViewModel as SearchFilterViewModel2?
      synchronized(this) {
        dirtyFlags = dirtyFlags or 131072
      }
      notifyPropertyChanged(92)
      requestRebind()
    } else {
      variableSet = false
    }
    return variableSet
  }

  /**
   * Forwards the seek bar's new bounds and is ignored when no model is set. The views change
   * afterwards only through the model's ageFromObservable and ageToObservable, which return as
   * bits 0x8000 and 0x4000.
   */
  override fun onRangeChanged(minAge: Int, maxAge: Int): Unit {
    val viewModel = this.viewModel
    viewModel?.setAgeRange(minAge, maxAge)
  }

  /**
   * The model is read at click time, so the listeners attached once in the full pass keep working
   * after setVariable swaps it. Id 2 is used only by the RangeChangeCallback and has no case here.
   * Unknown ids and a null model do nothing.
   */
  override fun onClick(id: Int): Unit {
    val viewModel = this.viewModel
    when (id) {
      1 -> {
        if (viewModel != null) {
          viewModel.resetNavigation()
        }
      }
      3 -> {
        if (viewModel != null) {
          viewModel.loadRaceOptions()
        }
      }
      4 -> {
        if (viewModel != null) {
          viewModel.toggleVerifiedOnly()
        }
      }
      5 -> {
        if (viewModel != null) {
          viewModel.loadRelationshipOptions()
        }
      }
      6 -> {
        if (viewModel != null) {
          viewModel.loadReligionOptions()
        }
      }
      7 -> {
        if (viewModel != null) {
          viewModel.loadPetOptions()
        }
      }
      8 -> {
        if (viewModel != null) {
          viewModel.loadCovidStatusOptions()
        }
      }
      9 -> {
        if (viewModel != null) {
          viewModel.saveSearchParams()
        }
      }
    }
  }

  override fun executeBindings() {
    // Both flag words are captured and cleared in one locked step, so a field change during this
    // pass sets a fresh bit and requests another pass instead of being lost.
    var dirtyFlags: Long = synchronized(this) {
      val flags = this.dirtyFlags
      this.dirtyFlags = 0L
      dirtyFlags2 = 0L
      flags
    }
    // The model is read once for the whole pass. If it is null, every observable lookup below
    // yields null, so texts become null and booleans false, and visibilities follow from those
    // values. For example, sixthSectionLayout becomes GONE, footerLayout INVISIBLE, and the age
    // bar is configured with zeros.
    val viewModel = this.viewModel
    var covidStatusText: String? = null
    var secondLabelVisibility = 0
    var maxLabelVisibility = 0
    var verifiedOnly = false
    var distanceTexts: ArrayList<String>? = null
    var selectedDistanceText: String? = null
    var minAge = 0
    var maxAge = 0
    var maxSelections = 0
    var ageTo = 0
    var ageFrom = 0
    var cityFilterEnabled = false
    var religionText: String? = null
    var seventhLabelVisibility = 0
    var durationTextVisibility = 0
    var regionNotice: String? = null
    var covidFilterVisibility = 0
    var containerVisibility = 0
    var verifiedFilterEnabled = false
    var distanceListener: SectionSeekBar.OnLabelSelectedListener? = null
    var titleTextBackground: Drawable? = null
    var titleTextStartColor = 0
    var titleTextEndColor = 0
    var durationTextBackground: Drawable? = null
    var durationTextStartColor = 0
    var durationTextEndColor = 0
    var minLabelBackground: Drawable? = null
    var minLabelStartColor = 0
    var minLabelEndColor = 0
    var maxLabelBackground: Drawable? = null
    var maxLabelStartColor = 0
    var maxLabelEndColor = 0
    var valueLabelBackground: Drawable? = null
    var valueLabelStartColor = 0
    var valueLabelEndColor = 0
    var thirdLabelIcon: Drawable? = null
    var fourthLabelIcon: Drawable? = null
    var sixthLabelIcon: Drawable? = null
    var eighthLabelIcon: Drawable? = null
    var tenthLabelIcon: Drawable? = null
    var thirteenthLabelIcon: Drawable? = null
    var footerLabelVisibility = 0
    var headerLabelVisibility = 0
    var ageRangeText: String? = null
    var raceText: String? = null
    var eleventhLabelVisibility = 0
    var valueLabelVisibility = 0
    var petsText: String? = null
    var minLabelVisibility = 0
    var ninthLabelVisibility = 0
    var relationshipText: String? = null
    var titleTextVisibility = 0
    var fifthLabelVisibility = 0
    // 0x7ffff covers bits 0 to 18, so the reads are skipped only when no flag is set at all.
    if ((dirtyFlags and 0x7ffffL) != 0L) {
      // Visibility codes are View constants: 0 VISIBLE, 4 INVISIBLE and 8 GONE, and
      // TextUtils.isEmpty treats null as empty. Example: covidStatusText "" gives secondLabel 4
      // and maxLabel 0, while any non-empty text gives secondLabel 0 showing the text and maxLabel
      // 8. Religion, race, pets and relationship use the same kind of swap below, each with its
      // own pair of views.
      if ((dirtyFlags and 0x60001L) != 0L) {
        val covidStatusField = viewModel?.covidStatusText
        updateRegistration(0, covidStatusField)
        covidStatusText = covidStatusField?.get()
        val empty = TextUtils.isEmpty(covidStatusText)
        secondLabelVisibility = if (empty) 4 else 0
        maxLabelVisibility = if (empty) 0 else 8
      }
      if ((dirtyFlags and 0x60002L) != 0L) {
        val verifiedOnlyField = viewModel?.verifiedOnly
        updateRegistration(1, verifiedOnlyField)
        verifiedOnly = verifiedOnlyField?.get() ?: false
      }
      // Mask 0x60024 joins bits 0x4 and 0x20, so a change to either the label list or the selected
      // text re-reads and re-registers both. The seek bar block further down then applies them
      // together.
      if ((dirtyFlags and 0x60024L) != 0L) {
        val distanceTextsField = viewModel?.distanceTextValues
        val selectedDistanceField = viewModel?.selectedDistanceText
        updateRegistration(2, distanceTextsField)
        updateRegistration(5, selectedDistanceField)
        distanceTexts = distanceTextsField?.get()
        selectedDistanceText = selectedDistanceField?.get()
      }
      // Mask 0x6c000 holds 0x4000 (ageTo), 0x8000 (ageFrom), the model bit and the full-pass bit.
      // MIN_AGE, MAX_AGE and MAX_SELECTIONS are read directly, not registered, so they refresh
      // only when one of these bits is set. Example: if only ageFrom changed, flags are 0x8000,
      // and only this read and configureSeekBar run.
      if ((dirtyFlags and 0x6c000L) != 0L) {
        var ageToField: ObservableInt? = null
        var ageFromField: ObservableInt? = null
        if (viewModel != null) {
          minAge = viewModel.MIN_AGE
          maxAge = viewModel.MAX_AGE
          maxSelections = viewModel.MAX_SELECTIONS
          ageToField = viewModel.ageToObservable
          ageFromField = viewModel.ageFromObservable
        }
        // Registration happens even when both fields are null, which drops any listener left on a
        // previous model's observables.
        updateRegistration(14, ageToField)
        updateRegistration(15, ageFromField)
        ageTo = ageToField?.get() ?: 0
        ageFrom = ageFromField?.get() ?: 0
      }
      if ((dirtyFlags and 0x60008L) != 0L) {
        val cityFilterField = viewModel?.cityFilterEnabled
        updateRegistration(3, cityFilterField)
        cityFilterEnabled = cityFilterField?.get() ?: false
      }
      // Example: religionText "" makes seventhLabel INVISIBLE and durationText VISIBLE. A
      // non-empty value is shown on seventhLabel and removes durationText with GONE.
      val religionFlag = dirtyFlags and 0x60010L
      if (religionFlag != 0L) {
        val religionField = viewModel?.religionText
        updateRegistration(4, religionField)
        religionText = religionField?.get()
        val empty = TextUtils.isEmpty(religionText)
        if (religionFlag != 0L) {
          dirtyFlags = dirtyFlags or (if (empty) 268435456L else 134217728L)
        }
        seventhLabelVisibility = if (empty) 4 else 0
        durationTextVisibility = if (!empty) 8 else 0
      }
      if ((dirtyFlags and 0x60040L) != 0L) {
        val regionNoticeField = viewModel?.regionNotice
        updateRegistration(6, regionNoticeField)
        regionNotice = regionNoticeField?.get()
      }
      // When covidFilterEnabled is false or missing, sixthSectionLayout and divider both become
      // GONE (8) in the 0x60080 block.
      val covidFilterFlag = dirtyFlags and 0x60080L
      if (covidFilterFlag != 0L) {
        val covidFilterField = viewModel?.covidFilterEnabled
        updateRegistration(7, covidFilterField)
        val covidFilterEnabled = covidFilterField?.get() ?: false
        if (covidFilterFlag != 0L) {
          dirtyFlags = dirtyFlags or (if (covidFilterEnabled) 68719476736L else 34359738368L)
        }
        covidFilterVisibility = if (!covidFilterEnabled) 8 else 0
      }
      val filtersChangedFlag = dirtyFlags and 0x60100L
      if (filtersChangedFlag != 0L) {
        val filtersChangedField = viewModel?.filtersChanged
        updateRegistration(8, filtersChangedField)
        val filtersChanged = filtersChangedField?.get() ?: false
        if (filtersChangedFlag != 0L) {
          dirtyFlags = dirtyFlags or (if (filtersChanged) 4294967296L else 2147483648L)
        }
        // The footerLayout stays INVISIBLE (4) until filtersChanged becomes true, so it keeps its
        // space in the layout.
        containerVisibility = if (!filtersChanged) 4 else 0
      }
      if ((dirtyFlags and 0x60200L) != 0L) {
        val verifiedFilterField = viewModel?.verifiedFilterEnabled
        updateRegistration(9, verifiedFilterField)
        verifiedFilterEnabled = verifiedFilterField?.get() ?: false
      }
      // distanceListener is read without registration, so it reaches sectionSeekBar only when the
      // model is set or everything is invalidated, never on an observable change.
      if ((dirtyFlags and 0x60000L) != 0L && viewModel != null) {
        distanceListener = viewModel.distanceListener
      }
      // filtersLocked picks one of two resources for each item below: true takes the first
      // resource of each pair, shows footerLabel and hides headerLabel with GONE, and false does
      // the reverse. The 0x60400 write block applies all of these together and relies on this read
      // having run with the same flags.
      val lockedFlag = dirtyFlags and 0x60400L
      if (lockedFlag != 0L) {
        val filtersLockedField = viewModel?.filtersLocked
        updateRegistration(10, filtersLockedField)
        val locked = filtersLockedField?.get() ?: false
        if (lockedFlag != 0L) {
          dirtyFlags = if (locked) {
            dirtyFlags or 0x100000L or 0x400000L or 0x1000000L or 0x4000000L or 0x400000000L or 0x10000000000L or 0x40000000000L or 0x100000000000L or 0x400000000000L or 0x1000000000000L or 0x4000000000000L or 0x40000000000000L or 0x100000000000000L or 0x1000000000000000L or 4611686018427387904L
          } else {
            dirtyFlags or 0x80000L or 0x200000L or 0x800000L or 0x2000000L or 0x200000000L or 0x8000000000L or 0x20000000000L or 0x80000000000L or 0x200000000000L or 0x800000000000L or 0x2000000000000L or 0x20000000000000L or 0x80000000000000L or 0x800000000000000L or 0x2000000000000000L or Long.MIN_VALUE
          }
        }
        valueLabelEndColor = ViewDataBinding.getColorFromResource(this.valueLabel, if (locked) R.color.value_label_end_color else R.color.lv_view_model_is_enable_int1)
        thirteenthLabelIcon = AppCompatResources.getDrawable(this.thirteenthLabel.context, if (locked) R.drawable.thirteenth_label_icon_139b else R.drawable.thirteenth_label_icon)
        footerLabelVisibility = if (locked) 0 else 8
        valueLabelBackground = AppCompatResources.getDrawable(this.valueLabel.context, if (locked) R.drawable.value_label_background else R.drawable.has_matches_drawable)
        minLabelBackground = AppCompatResources.getDrawable(this.minLabel.context, if (locked) R.drawable.value_label_background else R.drawable.has_matches_drawable)
        headerLabelVisibility = if (locked) 8 else 0
        maxLabelEndColor = ViewDataBinding.getColorFromResource(this.maxLabel, if (locked) R.color.value_label_end_color else R.color.lv_view_model_is_enable_int1)
        maxLabelStartColor = ViewDataBinding.getColorFromResource(this.maxLabel, if (locked) R.color.max_label_start_color else R.color.lv_view_model_is_enable_int1)
        durationTextStartColor = ViewDataBinding.getColorFromResource(this.durationText, if (locked) R.color.max_label_start_color else R.color.lv_view_model_is_enable_int1)
        thirdLabelIcon = AppCompatResources.getDrawable(this.thirdLabel.context, if (locked) R.drawable.third_label_icon_13a5 else R.drawable.third_label_icon)
        eighthLabelIcon = AppCompatResources.getDrawable(this.eighthLabel.context, if (locked) R.drawable.eighth_label_icon_139f else R.drawable.eighth_label_icon)
        durationTextBackground = AppCompatResources.getDrawable(this.durationText.context, if (locked) R.drawable.value_label_background else R.drawable.has_matches_drawable)
        valueLabelStartColor = ViewDataBinding.getColorFromResource(this.valueLabel, if (locked) R.color.max_label_start_color else R.color.lv_view_model_is_enable_int1)
        titleTextBackground = AppCompatResources.getDrawable(this.titleText.context, if (locked) R.drawable.value_label_background else R.drawable.has_matches_drawable)
        sixthLabelIcon = AppCompatResources.getDrawable(this.sixthLabel.context, if (locked) R.drawable.sixth_label_icon_13a1 else R.drawable.sixth_label_icon)
        fourthLabelIcon = AppCompatResources.getDrawable(this.fourthLabel.context, if (locked) R.drawable.fourth_label_icon_13a3 else R.drawable.fourth_label_icon)
        maxLabelBackground = AppCompatResources.getDrawable(this.maxLabel.context, if (locked) R.drawable.value_label_background else R.drawable.has_matches_drawable)
        titleTextEndColor = ViewDataBinding.getColorFromResource(this.titleText, if (locked) R.color.value_label_end_color else R.color.lv_view_model_is_enable_int1)
        minLabelStartColor = ViewDataBinding.getColorFromResource(this.minLabel, if (locked) R.color.max_label_start_color else R.color.lv_view_model_is_enable_int1)
        titleTextStartColor = ViewDataBinding.getColorFromResource(this.titleText, if (locked) R.color.max_label_start_color else R.color.lv_view_model_is_enable_int1)
        minLabelEndColor = ViewDataBinding.getColorFromResource(this.minLabel, if (locked) R.color.value_label_end_color else R.color.lv_view_model_is_enable_int1)
        tenthLabelIcon = AppCompatResources.getDrawable(this.tenthLabel.context, if (locked) R.drawable.tenth_label_icon else R.drawable.tenth_label_icon_139d)
        durationTextEndColor = ViewDataBinding.getColorFromResource(this.durationText, if (locked) R.color.value_label_end_color else R.color.lv_view_model_is_enable_int1)
      }
      if ((dirtyFlags and 0x60800L) != 0L) {
        val ageRangeField = viewModel?.ageRangeText
        updateRegistration(11, ageRangeField)
        ageRangeText = ageRangeField?.get()
      }
      // Example: a null raceText makes eleventhLabel INVISIBLE and valueLabel VISIBLE. Non-empty
      // text is shown on eleventhLabel and removes valueLabel with GONE.
      val raceFlag = dirtyFlags and 0x61000L
      if (raceFlag != 0L) {
        val raceField = viewModel?.raceText
        updateRegistration(12, raceField)
        raceText = raceField?.get()
        val empty = TextUtils.isEmpty(raceText)
        if (raceFlag != 0L) {
          dirtyFlags = if (empty) {
            dirtyFlags or 0x10000000000000L or 288230376151711744L
          } else {
            dirtyFlags or 0x8000000000000L or 144115188075855872L
          }
        }
        eleventhLabelVisibility = if (empty) 4 else 0
        valueLabelVisibility = if (!empty) 8 else 0
      }
      // For pets, empty text shows minLabel and makes ninthLabel INVISIBLE. A value shows
      // ninthLabel with the text and removes minLabel with GONE.
      if ((dirtyFlags and 0x62000L) != 0L) {
        val petsField = viewModel?.petsText
        updateRegistration(13, petsField)
        petsText = petsField?.get()
        val empty = TextUtils.isEmpty(petsText)
        minLabelVisibility = if (empty) 0 else 8
        ninthLabelVisibility = if (empty) 4 else 0
      }
      // Mask 0x70000 is bit 0x10000 plus the model and full-pass bits. Empty relationshipText
      // shows titleText and makes fifthLabel INVISIBLE, and a value does the reverse with
      // titleText GONE.
      val relationshipFlag = dirtyFlags and 0x70000L
      if (relationshipFlag != 0L) {
        val relationshipField = viewModel?.relationshipText
        updateRegistration(16, relationshipField)
        relationshipText = relationshipField?.get()
        val empty = TextUtils.isEmpty(relationshipText)
        if (relationshipFlag != 0L) {
          dirtyFlags = if (empty) {
            dirtyFlags or 0x40000000L or 274877906944L
          } else {
            dirtyFlags or 0x20000000L or 137438953472L
          }
        }
        titleTextVisibility = if (empty) 0 else 8
        fifthLabelVisibility = if (empty) 4 else 0
      }
    }
    // Writes begin here. Each write block uses the same mask as the read block that filled its
    // locals, so the defaults declared above reach a view only when the model or its field is
    // null. In this block five views get an end drawable and a two-color gradient, and six labels
    // get a start icon.
    if ((dirtyFlags and 0x60400L) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.titleText, titleTextBackground)
      this.titleText.applyGradient(titleTextStartColor, titleTextEndColor, 0)
      androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.durationText, durationTextBackground)
      this.durationText.applyGradient(durationTextStartColor, durationTextEndColor, 0)
      androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.minLabel, minLabelBackground)
      this.minLabel.applyGradient(minLabelStartColor, minLabelEndColor, 0)
      androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.maxLabel, maxLabelBackground)
      this.maxLabel.applyGradient(maxLabelStartColor, maxLabelEndColor, 0)
      androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.valueLabel, valueLabelBackground)
      this.valueLabel.applyGradient(valueLabelStartColor, valueLabelEndColor, 0)
      androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.thirdLabel, thirdLabelIcon)
      androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.fourthLabel, fourthLabelIcon)
      androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.sixthLabel, sixthLabelIcon)
      androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.eighthLabel, eighthLabelIcon)
      androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tenthLabel, tenthLabelIcon)
      androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.thirteenthLabel, thirteenthLabelIcon)
      this.footerLabel.setVisibility(footerLabelVisibility)
      this.headerLabel.setVisibility(headerLabelVisibility)
    }
    if ((dirtyFlags and 0x70000L) != 0L) {
      this.titleText.setVisibility(titleTextVisibility)
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fifthLabel, relationshipText)
      this.fifthLabel.setVisibility(fifthLabelVisibility)
    }
    if ((dirtyFlags and 0x60010L) != 0L) {
      this.durationText.setVisibility(durationTextVisibility)
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seventhLabel, religionText)
      this.seventhLabel.setVisibility(seventhLabelVisibility)
    }
    if ((dirtyFlags and 0x62000L) != 0L) {
      this.minLabel.setVisibility(minLabelVisibility)
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ninthLabel, petsText)
      this.ninthLabel.setVisibility(ninthLabelVisibility)
    }
    if ((dirtyFlags and 0x60001L) != 0L) {
      this.maxLabel.setVisibility(maxLabelVisibility)
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondLabel, covidStatusText)
      this.secondLabel.setVisibility(secondLabelVisibility)
    }
    if ((dirtyFlags and 0x61000L) != 0L) {
      this.valueLabel.setVisibility(valueLabelVisibility)
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eleventhLabel, raceText)
      this.eleventhLabel.setVisibility(eleventhLabelVisibility)
    }
    if ((dirtyFlags and 0x40000L) != 0L) {
      // These listeners are attached only on the full pass, because setVariable sets 0x20000 and
      // not 0x40000. applyText goes to 9 and icon to 1, and the first to sixth section layouts go
      // to 4, 5, 6, 7, 3 and 8, each reaching the onClick case of that number.
      this.applyText.setOnClickListener(this.listener9)
      this.icon.setOnClickListener(this.listener1)
      this.firstSectionLayout.setOnClickListener(this.listener4)
      this.secondSectionLayout.setOnClickListener(this.listener5)
      this.thirdSectionLayout.setOnClickListener(this.listener6)
      this.fourthSectionLayout.setOnClickListener(this.listener7)
      this.fifthSectionLayout.setOnClickListener(this.listener3)
      this.sixthSectionLayout.setOnClickListener(this.listener8)
      // The null argument means no plain checked-change listener, so the inverse listener alone
      // reports user toggles to the model.
      CompoundButtonBindingAdapter.setListeners(this.firstToggleSwitch, null, this.firstSwitchListener)
      CompoundButtonBindingAdapter.setListeners(this.secondToggleSwitch, null, this.secondSwitchListener)
      CompoundButtonBindingAdapter.setListeners(this.thirdToggleSwitch, null, this.thirdSwitchListener)
      this.footerLabel.applyGradient(ViewDataBinding.getColorFromResource(this.footerLabel, R.color.max_label_start_color), ViewDataBinding.getColorFromResource(this.footerLabel, R.color.value_label_end_color), 0)
      // The listener is attached before refresh. On the first pass this block also
      // runs before configureSeekBar further down, because 0x6c000 includes bit 18.
      this.rangeSeekBar.setRangeChangeListener(this.actionListener2)
      this.rangeSeekBar.refresh()
    }
    if ((dirtyFlags and 0x60100L) != 0L) {
      this.footerLayout.setVisibility(containerVisibility)
    }
    // sixthSectionLayout is also the click target for loadCovidStatusOptions, so hiding it removes
    // that entry together with its divider.
    if ((dirtyFlags and 0x60080L) != 0L) {
      this.sixthSectionLayout.setVisibility(covidFilterVisibility)
      this.divider.setVisibility(covidFilterVisibility)
    }
    if ((dirtyFlags and 0x60000L) != 0L) {
      this.sectionSeekBar.setListener(distanceListener)
    }
    if ((dirtyFlags and 0x60024L) != 0L) {
      // The labels or the selected value may still be null when this block runs, for example on a
      // full invalidation before a model is set, so each is applied only when present.
      val texts = distanceTexts
      val value = selectedDistanceText
      if (texts != null) this.sectionSeekBar.setLabels(texts)
      if (value != null) this.sectionSeekBar.setSelectedValue(value)
    }
    if ((dirtyFlags and 0x60002L) != 0L) {
      CompoundButtonBindingAdapter.setChecked(this.firstToggleSwitch, verifiedOnly)
    }
    if ((dirtyFlags and 0x60008L) != 0L) {
      CompoundButtonBindingAdapter.setChecked(this.secondToggleSwitch, cityFilterEnabled)
    }
    if ((dirtyFlags and 0x60200L) != 0L) {
      CompoundButtonBindingAdapter.setChecked(this.thirdToggleSwitch, verifiedFilterEnabled)
    }
    if ((dirtyFlags and 0x60040L) != 0L) {
      // regionNotice and ageRangeText are written as given, with no empty-text visibility rule.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstLabel, regionNotice)
    }
    if ((dirtyFlags and 0x60800L) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.twelfthLabel, ageRangeText)
    }
    if ((dirtyFlags and 0x6c000L) != 0L) {
      // The model's limits and the current ageFrom and ageTo are passed here, and with no model
      // all five arguments are 0.
      this.rangeSeekBar.configureSeekBar(minAge, maxAge, ageFrom, ageTo, maxSelections)
    }
  }

  /**
   * Returns true while either flag word holds a bit, telling the framework that another
   * executeBindings pass is still due.
   */
  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true
      }
      if (dirtyFlags2 != 0L) {
        return true
      }
      return false
    }
  }

  /**
   * Only bit 0x40000 is needed, because every mask in executeBindings includes it. For example,
   * 0x40000 and 0x60001 is nonzero, so the covid status block runs.
   */
  override fun invalidateAll() {
    synchronized(this) {
      dirtyFlags = 262144L
      dirtyFlags2 = 0L
    }
    requestRebind()
  }

  companion object {
    // Maps view ids that have no binding expression to their index in the bound views
    private val viewIndexMap: SparseIntArray = SparseIntArray()

    /**
     * These slots must agree with the rootView casts in the private constructor. For example,
     * R.id.view_casual_date at slot 36 becomes the last FrameLayout argument passed to the base
     * class.
     */
    init {
      run { viewIndexMap.put(R.id.view_casual_date.toInt(), 36) }
      run { viewIndexMap.put(R.id.txt_age_range_label.toInt(), 37) }
      run { viewIndexMap.put(R.id.txt_duration_label.toInt(), 38) }
      run { viewIndexMap.put(R.id.txt_categories_label.toInt(), 39) }
      run { viewIndexMap.put(R.id.txt_location_label.toInt(), 40) }
      run { viewIndexMap.put(R.id.txt_sex_label.toInt(), 41) }
      run { viewIndexMap.put(R.id.txt_casual_category_label.toInt(), 42) }
      run { viewIndexMap.put(R.id.txt_max_age_label.toInt(), 43) }
      run { viewIndexMap.put(R.id.txt_ethnicity_label.toInt(), 44) }
      run { viewIndexMap.put(R.id.text_facets_label.toInt(), 45) }
      run { viewIndexMap.put(R.id.text_title.toInt(), 46) }
      run { viewIndexMap.put(R.id.txt_relationship_label.toInt(), 47) }
      run { viewIndexMap.put(R.id.txt_min_age_label.toInt(), 48) }
      run { viewIndexMap.put(R.id.txt_access_code_label.toInt(), 49) }
      run { viewIndexMap.put(R.id.txt_age_label.toInt(), 50) }
      run { viewIndexMap.put(R.id.txt_kids_label.toInt(), 51) }
      run { viewIndexMap.put(R.id.view_sex_divider.toInt(), 52) }
      run { viewIndexMap.put(R.id.view_duration_divider.toInt(), 53) }
      run { viewIndexMap.put(R.id.view_age_divider.toInt(), 54) }
      run { viewIndexMap.put(R.id.view_tablet_divider.toInt(), 55) }
    }
  }
}
