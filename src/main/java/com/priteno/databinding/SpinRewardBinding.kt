/*
 * Binds a SpinViewModel to the spin-and-reward screen. Eleven view model observables are
 * registered under local field ids 0 to 10, and a change to field n sets dirty bit 1 shl n through
 * onFieldChange. setVariable sets 0x800 and invalidateAll sets 0x1000; every mask includes both
 * bits, so either one forces all values to be read again. executeBindings takes and clears the
 * bits under a lock, reads only the values whose masks match, and applies them to the spin view,
 * the spin and action buttons, the texts, the overlay and two Lottie animations. The icon and
 * action buttons report clicks through onClick, which resets navigation on the view model.
 */
package com.priteno.databinding

import android.text.SpannableString
import android.util.SparseIntArray
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.priteno.databinding.CallbackListener
import com.airbnb.lottie.LottieAnimationView
import com.priteno.applyGradient
import com.priteno.playOrPause
import com.priteno.setLottieAsset
import com.priteno.setSpannableText
import com.priteno.spinToPosition
import com.priteno.R
import com.priteno.server.model.spin.SpinReward
import com.priteno.viewmodels.TouchListenerAdapter
import com.priteno.viewmodels.SpinViewModel
import com.priteno.views.SpinAndRewardWidget
import com.priteno.views.SpinStartButton
import com.priteno.views.SpinView

/**
 * Eleven local fields back the registration ids 0 to 10. The lights animation in slot 6 is not a
 * superclass view and is kept in its own field.
 */
class SpinRewardBinding private constructor(_bindingComponent: DataBindingComponent?, _root: View, _bindings: Array<Any?>) : FreeSpinFragmentBinding(_bindingComponent, _root, 11 /* localFieldCount */
      , _bindings[1] as AppCompatImageView?, _bindings[10] as AppCompatTextView?, _bindings[11] as AppCompatTextView?
      , _bindings[16] as AppCompatTextView?, _bindings[2] as AppCompatTextView?, _bindings[3] as AppCompatTextView?
      , _bindings[8] as AppCompatTextView?, _bindings[0] as FrameLayout?, _bindings[14] as FrameLayout?, _bindings[12] as LinearLayout?
      , _bindings[13] as LinearLayout?, _bindings[7] as SpinStartButton?, _bindings[15] as ConstraintLayout?, _bindings[5] as SpinView?
      , _bindings[9] as LottieAnimationView?, _bindings[4] as FrameLayout?)
, CallbackListener.OnClickListener {
  /**
   * Bits 0x1 to 0x400 stand for spinInProgress, maxProgress, availabilityDate, resultVisible,
   * loading, prizes, selectedPrizeIndex, available, minProgress, spinEnabled and rewardLive, in
   * that order. 0x800 marks a view model swap and 0x1000 a full invalidation. Every write happens
   * under synchronized(this), and init replaces the initial -1 with 0x1000.
   */
  private var mDirtyFlags: Long = -1

  private val lightsAnimation: LottieAnimationView
  private val imageClickCallback: CallbackListener
  private val actionClickCallback: CallbackListener

  /**
   * Maps 17 view slots using the id table and no include table.
   */
  constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
      ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds))

  init {
    this.iconButton.setTag(null)
    this.descriptionText.setTag(null)
    this.unavailableText.setTag(null)
    this.titleText.setTag(null)
    this.buttonText.setTag(null)
    this.subtitleText.setTag(null)
    this.rootLayout.setTag(null)
    this.actionButton.setTag(null)
    lightsAnimation = _bindings[6] as LottieAnimationView
    lightsAnimation.setTag(null)
    this.spinButton.setTag(null)
    this.spinView.setTag(null)
    this.triangleAnimation.setTag(null)
    this.overlay.setTag(null)
    _root.setTag(R.id.dataBinding, this)
    // Both click callbacks route to onClick, and ids 1 and 2 tell the icon from the action
    // button.
    imageClickCallback = CallbackListener(this, 1)
    actionClickCallback = CallbackListener(this, 2)
    // Only 0x1000 is set here, and every mask includes it, so the first pass reads every value and
    // also runs the one-time setup of listeners, colors, assets and dimensions.
    invalidateAll()
  }

  /**
   * Both sources call resetNavigation; if no view model is set, a click does nothing.
   */
  override fun onClick(sourceId: Int) {
    when (sourceId) {
      1 -> {
        val viewModel = mViewModel
        viewModel?.resetNavigation()
      }
      2 -> {
        val viewModel = mViewModel
        viewModel?.resetNavigation()
      }
    }
  }

  override fun executeBindings() {
    var jDirtyFlags = 0L
    // The bits are copied and cleared inside the lock, so a change that arrives during a pass sets
    // a fresh bit and triggers another pass instead of being lost.
    synchronized(this) {
      jDirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    val viewModel = mViewModel
    var viewModelAvailableObservable: ObservableBoolean? = null
    var viewModelLoadingInt = 0
    var viewModelSpinListener: SpinAndRewardWidget.SpinActionListener? = null
    var viewModelSpinEnabled = false
    var viewModelAvailableVisibility = 0
    var viewModelDescription: SpannableString? = null
    var viewModelResultVisible = false
    var viewModelCloseCallback: (() -> Unit)? = null
    var viewModelTitleTextString: String? = null
    // Holds spinInProgress, which decides whether the overlay animation starts.
    var viewModelIconRes = false
    var viewModelUnavailableVisibility = 0
    var viewModelSelectedPrizeIndex = 0
    // Holds minProgress, which is applied as the overlay alpha.
    var viewModelTitle = 0f
    var viewModelSpinController: TouchListenerAdapter? = null
    var viewModelRewardCallback: ((SpinReward?) -> Unit)? = null
    var viewModelAvailable = false
    var viewModelRewardLive: SpinReward? = null
    var viewModelPrizes: List<SpinView.SpinSegment>? = null
    var availabilityDate: Long = 0
    // Holds maxProgress, which is applied as the overlay's X and Y scale.
    var viewModelUpdates = 0f
    if ((jDirtyFlags and 0x1fffL) != 0L) {
      if ((jDirtyFlags and 0x1801L) != 0L) {
        // Each observable block tests its own bit together with 0x1800, so a view model swap or a
        // full invalidation reads and registers every observable again. With no view model, null
        // is registered and the value keeps its default.
        val androidxDatabindingObservableFieldBooleanIconRes: ObservableBoolean? = viewModel?.spinInProgress
        updateRegistration(0, androidxDatabindingObservableFieldBooleanIconRes)
        if (androidxDatabindingObservableFieldBooleanIconRes != null) {
          viewModelIconRes = androidxDatabindingObservableFieldBooleanIconRes.get()
        }
      }
      if ((jDirtyFlags and 0x1802L) != 0L) {
        val androidxDatabindingObservableFieldFloatUpdates: ObservableFloat? = viewModel?.maxProgress
        updateRegistration(1, androidxDatabindingObservableFieldFloatUpdates)
        if (androidxDatabindingObservableFieldFloatUpdates != null) {
          viewModelUpdates = androidxDatabindingObservableFieldFloatUpdates.get()
        }
      }
      if ((jDirtyFlags and 0x1804L) != 0L) {
        val androidxDatabindingObservableFieldLongAvailabilityDate: ObservableLong? = viewModel?.availabilityDate
        updateRegistration(2, androidxDatabindingObservableFieldLongAvailabilityDate)
        if (androidxDatabindingObservableFieldLongAvailabilityDate != null) {
          availabilityDate = androidxDatabindingObservableFieldLongAvailabilityDate.get()
        }
      }
      if ((jDirtyFlags and 0x1808L) != 0L) {
        val androidxDatabindingObservableFieldBooleanResultVisible: ObservableBoolean? = viewModel?.resultVisible
        updateRegistration(3, androidxDatabindingObservableFieldBooleanResultVisible)
        if (androidxDatabindingObservableFieldBooleanResultVisible != null) {
          viewModelResultVisible = androidxDatabindingObservableFieldBooleanResultVisible.get()
        }
      }
      if ((jDirtyFlags and 0x1810L) != 0L) {
        val androidxDatabindingObservableFieldBooleanLoading: ObservableBoolean? = viewModel?.loading
        // The default is INVISIBLE, so the action button keeps its layout space when not loading;
        // it turns VISIBLE only while loading is true.
        viewModelLoadingInt = View.INVISIBLE
        updateRegistration(4, androidxDatabindingObservableFieldBooleanLoading)
        var viewModelLoading = false
        if (androidxDatabindingObservableFieldBooleanLoading != null) {
          viewModelLoading = androidxDatabindingObservableFieldBooleanLoading.get()
        }
        jDirtyFlags = jDirtyFlags or (if (viewModelLoading) 0x1000000L else 0x800000L)
        if (viewModelLoading) {
          viewModelLoadingInt = View.VISIBLE
        }
      }
      if ((jDirtyFlags and 0x1820L) != 0L) {
        val androidxDatabindingObservableFieldPrizes = viewModel?.prizes
        updateRegistration(5, androidxDatabindingObservableFieldPrizes)
        if (androidxDatabindingObservableFieldPrizes != null) {
          viewModelPrizes = androidxDatabindingObservableFieldPrizes.get()
        }
      }
      // The index and the reward share mask 0x1c40, so a change to either one reruns
      // spinToPosition with both current values and both callbacks.
      if ((jDirtyFlags and 0x1c40L) != 0L) {
        var viewModelSelectedPrizeIndexObservable: ObservableInt? = null
        var viewModelRewardLiveObservable: ObservableField<SpinReward>? = null
        // The two callbacks are plain properties read only here. With no view model they stay
        // null, both observables are unregistered, and index 0 with a null reward still reaches
        // spinToPosition.
        if (viewModel != null) {
          viewModelSelectedPrizeIndexObservable = viewModel.selectedPrizeIndex
          viewModelCloseCallback = viewModel.closeCallback
          viewModelRewardLiveObservable = viewModel.rewardLive
          viewModelRewardCallback = viewModel.rewardCallback
        }
        updateRegistration(6, viewModelSelectedPrizeIndexObservable)
        updateRegistration(10, viewModelRewardLiveObservable)
        if (viewModelSelectedPrizeIndexObservable != null) {
          viewModelSelectedPrizeIndex = viewModelSelectedPrizeIndexObservable.get()
        }
        if (viewModelRewardLiveObservable != null) {
          viewModelRewardLive = viewModelRewardLiveObservable.get()
        }
      }
      // Declared outside the block so the observable can be reused when spinEnabled forces a
      // second read of available.
      var viewModelAvailableX: ObservableBoolean? = null
      if ((jDirtyFlags and 0x1880L) != 0L) {
        viewModelAvailableX = viewModel?.available
        updateRegistration(7, viewModelAvailableX)
        if (viewModelAvailableX != null) {
          viewModelAvailable = viewModelAvailableX.get()
        }
        jDirtyFlags = jDirtyFlags or (if (viewModelAvailable) 0x400000L else 0x200000L)
        val viewModelNotAvailable = !viewModelAvailable
        // For example, when available is true, descriptionText and subtitleText are VISIBLE,
        // unavailableText is GONE and the second button string is used. When it is false, both
        // visibilities are reversed and the first string is picked.
        viewModelAvailableVisibility = if (viewModelAvailable) View.VISIBLE else View.GONE
        jDirtyFlags = jDirtyFlags or (if (viewModelNotAvailable) (0x4000L or 0x40000L) else (0x2000L or 0x20000L))
        viewModelUnavailableVisibility = if (viewModelNotAvailable) View.VISIBLE else View.GONE
        if (viewModelNotAvailable) {
          viewModelTitleTextString = this.buttonText.resources.getString(R.string.view_model_title_text_string)
        } else {
          viewModelTitleTextString = this.buttonText.resources.getString(R.string.view_model_title_text_string_02db)
        }
      }
      // spinListener, titleText and spinController are not observed. Changing them on the view
      // model reaches the views only after a view model swap or a full invalidation.
      if ((jDirtyFlags and 0x1800L) != 0L && viewModel != null) {
        viewModelSpinListener = viewModel.spinListener
        // The view model's titleText is shown in descriptionText.
        viewModelDescription = viewModel.titleText
        viewModelSpinController = viewModel.spinController
      }
      if ((jDirtyFlags and 0x1900L) != 0L) {
        val androidxDatabindingObservableFieldFloatTitle: ObservableFloat? = viewModel?.minProgress
        updateRegistration(8, androidxDatabindingObservableFieldFloatTitle)
        if (androidxDatabindingObservableFieldFloatTitle != null) {
          viewModelTitle = androidxDatabindingObservableFieldFloatTitle.get()
        }
      }
      if ((jDirtyFlags and 0x1a80L) != 0L) {
        val androidxDatabindingObservableFieldBooleanSpinEnabled: ObservableBoolean? = viewModel?.spinEnabled
        updateRegistration(9, androidxDatabindingObservableFieldBooleanSpinEnabled)
        if (androidxDatabindingObservableFieldBooleanSpinEnabled != null) {
          viewModelSpinEnabled = androidxDatabindingObservableFieldBooleanSpinEnabled.get()
        }
        // When spinEnabled is true, bit 0x100000 is added so that the next block reads available
        // even if its own bit was not dirty.
        jDirtyFlags = jDirtyFlags or (if (viewModelSpinEnabled) 0x100000L else 0x80000L)
      }
      viewModelAvailableObservable = viewModelAvailableX
    }
    // For example, if only spinEnabled changes to true, the flags are 0x200. The available block
    // was skipped because 0x200 and 0x1880 is zero, but 0x100000 is now set, so available is read
    // and registered here. If available is true, the lights visibility below comes out VISIBLE.
    if ((jDirtyFlags and 0x100000L) != 0L) {
      // With no view model, this falls back to the observable captured earlier in the pass, which
      // is then null as well.
      val viewModelAvailableX = if (viewModel != null) viewModel.available else viewModelAvailableObservable
      updateRegistration(7, viewModelAvailableX)
      if (viewModelAvailableX != null) {
        viewModelAvailable = viewModelAvailableX.get()
      }
      if ((jDirtyFlags and 0x1880L) != 0L) {
        jDirtyFlags = jDirtyFlags or (if (viewModelAvailable) 0x400000L else 0x200000L)
      }
    }
    // the lights are shown only while spinning is both enabled and available
    var viewModelLightsVisibility = 0
    if ((jDirtyFlags and 0x1a80L) != 0L) {
      // Clearing available here affects only the lights result; the visibilities and text that
      // depend on available were already computed.
      if (!viewModelSpinEnabled) {
        viewModelAvailable = false
      }
      jDirtyFlags = jDirtyFlags or (if (viewModelAvailable) 0x10000L else 0x8000L)
      viewModelLightsVisibility = if (viewModelAvailable) View.VISIBLE else View.GONE
    }
    // 0x1000 is set only by invalidateAll, so this setup runs on each full invalidation but not on
    // a view model swap. It covers the click callbacks, the two color pairs for applyGradient,
    // both Lottie assets and the spin view dimensions.
    if ((jDirtyFlags and 0x1000L) != 0L) {
      this.iconButton.setOnClickListener(imageClickCallback)
      val titleText = this.titleText
      titleText.applyGradient(ViewDataBinding.getColorFromResource(titleText, R.color.status_text_get_context), ViewDataBinding.getColorFromResource(this.titleText, R.color.green_light_color), 0)
      val subtitleText = this.subtitleText
      subtitleText.applyGradient(ViewDataBinding.getColorFromResource(subtitleText, R.color.max_label_start_color), ViewDataBinding.getColorFromResource(this.subtitleText, R.color.value_label_end_color), 0)
      this.actionButton.setOnClickListener(actionClickCallback)
      lightsAnimation.setLottieAsset("anim_lights_spin.lottie")
      val spinView = this.spinView
      spinView.setOuterDimension(spinView.resources.getDimension(R.dimen.dimen_054c))
      this.spinView.invalidateDimensions()
      val spinViewInner = this.spinView
      spinViewInner.setInnerDimension(spinViewInner.resources.getDimension(R.dimen.dimen_054d))
      this.triangleAnimation.setLottieAsset("triangle.lottie")
    }
    if ((jDirtyFlags and 0x1880L) != 0L) {
      this.descriptionText.setVisibility(viewModelAvailableVisibility)
      this.unavailableText.setVisibility(viewModelUnavailableVisibility)
      TextViewBindingAdapter.setText(this.buttonText, viewModelTitleTextString)
      this.subtitleText.setVisibility(viewModelAvailableVisibility)
    }
    if ((jDirtyFlags and 0x1800L) != 0L) {
      // spinController becomes the spin button's touch listener and spinListener its listener;
      // either one may be null.
      this.descriptionText.setSpannableText(viewModelDescription)
      this.spinButton.setOnTouchListener(viewModelSpinController)
      this.spinButton.listener = viewModelSpinListener
    }
    // spinEnabled alone enables the action button and plays or pauses the lights, while the
    // lights' visibility also needs available.
    if ((jDirtyFlags and 0x1a00L) != 0L) {
      this.actionButton.setEnabled(viewModelSpinEnabled)
      lightsAnimation.playOrPause(viewModelSpinEnabled)
    }
    if ((jDirtyFlags and 0x1810L) != 0L) {
      // Applies the loading visibility computed above to the action button, which spinEnabled also
      // enables or disables.
      this.actionButton.setVisibility(viewModelLoadingInt)
    }
    if ((jDirtyFlags and 0x1a80L) != 0L) {
      lightsAnimation.setVisibility(viewModelLightsVisibility)
    }
    if ((jDirtyFlags and 0x1804L) != 0L) {
      val spinButton = this.spinButton
      // A positive availability time starts the button countdown. Zero, a negative value or a
      // missing observable toggles the ready pulse instead.
      if (availabilityDate > 0L) {
        spinButton.startCountdown(availabilityDate)
      } else {
        spinButton.togglePulse()
      }
    }
    // A null prizes list is passed to setSegments as it is.
    if ((jDirtyFlags and 0x1820L) != 0L) {
      this.spinView.setSegments(viewModelPrizes)
    }
    if ((jDirtyFlags and 0x1c40L) != 0L) {
      this.spinView.spinToPosition(
        viewModelSelectedPrizeIndex,
        viewModelRewardLive,
        viewModelCloseCallback,
        viewModelRewardCallback
      )
    }
    if ((jDirtyFlags and 0x1808L) != 0L) {
      this.triangleAnimation.playOrPause(viewModelResultVisible)
    }
    // The alpha and scale view properties exist from API level 11, hence the SDK check.
    if ((jDirtyFlags and 0x1900L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
      this.overlay.setAlpha(viewModelTitle)
    }
    if ((jDirtyFlags and 0x1802L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
      this.overlay.setScaleX(viewModelUpdates)
      this.overlay.setScaleY(viewModelUpdates)
    }
    // When spinInProgress is true, the overlay animates over 300 ms to alpha 1 and scale 1,
    // starting from the values minProgress and maxProgress set. For example, on a full pass with
    // minProgress 0.2, maxProgress 0.5 and spinInProgress true, the overlay is set to alpha 0.2
    // and scale 0.5 and then grows to 1. When it is false, nothing starts and a running animation
    // is not reversed.
    if ((jDirtyFlags and 0x1801L) != 0L) {
      val view: View = this.overlay
      if (viewModelIconRes) {
        view.animate().setDuration(300L).alpha(1.0f).scaleX(1.0f).scaleY(1.0f)
            .setInterpolator(AccelerateDecelerateInterpolator()).start()
      }
    }
  }

  /**
   * Only this binding's bits count, since there is no included binding to ask.
   */
  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
    }
    return false
  }

  /**
   * Only bit 0x1000 is set, so the next pass reads everything again and reruns the one-time setup.
   */
  override fun invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4096
    }
    requestRebind()
  }

  /**
   * The local field ids match the updateRegistration calls in executeBindings; an unknown id
   * returns false.
   */
  override fun onFieldChange(
    localFieldId: Int,
    localFieldObj: Any?,
    fieldId: Int): Boolean {
    when (localFieldId) {
      0 -> {
        return onChangeViewModelIconRes(localFieldObj as ObservableBoolean?,
            fieldId)
      }
      1 -> {
        return onChangeViewModelUpdates(localFieldObj as ObservableFloat?,
            fieldId)
      }
      2 -> {
        return onChangeViewModelAvailabilityDate(localFieldObj as ObservableLong?,
            fieldId)
      }
      3 -> {
        return onChangeViewModelResultVisible(localFieldObj as ObservableBoolean?,
            fieldId)
      }
      4 -> {
        return onChangeViewModelLoading(localFieldObj as ObservableBoolean?,
            fieldId)
      }
      5 -> {
        return onChangeViewModelPrizes(localFieldObj as ObservableField<List<SpinView.SpinSegment>>?,
            fieldId)
      }
      6 -> {
        return onChangeViewModelSelectedPrizeIndex(localFieldObj as ObservableInt?,
            fieldId)
      }
      7 -> {
        return onChangeViewModelAvailable(localFieldObj as ObservableBoolean?,
            fieldId)
      }
      8 -> {
        return onChangeViewModelTitle(localFieldObj as ObservableFloat?,
            fieldId)
      }
      9 -> {
        return onChangeViewModelSpinEnabled(localFieldObj as ObservableBoolean?,
            fieldId)
      }
      10 -> {
        return onChangeViewModelRewardLive(localFieldObj as ObservableField<SpinReward>?,
            fieldId)
      }
    }
    return false
  }
  private fun onChangeViewModelIconRes(ViewModelIconRes: ObservableBoolean?,
      fieldId: Int): Boolean {
    // Only fieldId 0, a change of the whole observable, sets the bit and returns true. The other
    // handlers below follow the same rule, each with its own bit.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x1L
      }
      return true
    }
    return false
  }
  private fun onChangeViewModelUpdates(ViewModelUpdates: ObservableFloat?,
      fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x2L
      }
      return true
    }
    return false
  }
  private fun onChangeViewModelAvailabilityDate(ViewModelAvailabilityDate: ObservableLong?,
      fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x4L
      }
      return true
    }
    return false
  }
  private fun onChangeViewModelResultVisible(ViewModelResultVisible: ObservableBoolean?,
      fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x8L
      }
      return true
    }
    return false
  }
  private fun onChangeViewModelLoading(ViewModelLoading: ObservableBoolean?,
      fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x10L
      }
      return true
    }
    return false
  }
  private fun onChangeViewModelPrizes(ViewModelPrizes: ObservableField<List<SpinView.SpinSegment>>?,
      fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x20L
      }
      return true
    }
    return false
  }
  private fun onChangeViewModelSelectedPrizeIndex(ViewModelSelectedPrizeIndex: ObservableInt?, fieldId: Int):
      Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x40L
      }
      return true
    }
    return false
  }
  private fun onChangeViewModelAvailable(ViewModelAvailable: ObservableBoolean?,
      fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x80L
      }
      return true
    }
    return false
  }
  private fun onChangeViewModelTitle(ViewModelTitle: ObservableFloat?, fieldId: Int):
      Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x100L
      }
      return true
    }
    return false
  }
  private fun onChangeViewModelSpinEnabled(ViewModelSpinEnabled: ObservableBoolean?,
      fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x200L
      }
      return true
    }
    return false
  }
  private fun onChangeViewModelRewardLive(ViewModelRewardLive: ObservableField<SpinReward>?,
      fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x400L
      }
      return true
    }
    return false
  }
  /**
   * Id 92 carries the view model and sets bit 0x800, which every observable block includes; other
   * ids return false.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet = true
    if (92 == variableId) {
      this.mViewModel = variable as SpinViewModel?
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 2048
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
     * Four views found by id in slots 13 to 16 carry no bound values and are only passed to the
     * superclass constructor.
     */
    private val sViewsWithIds: SparseIntArray = SparseIntArray()
    init {
      sViewsWithIds.put(R.id.x_reward_container, 13)
      sViewsWithIds.put(R.id.x_reward_title, 14)
      sViewsWithIds.put(R.id.x_reward_info_text, 15)
      sViewsWithIds.put(R.id.action_button_container, 16)
    }
  }
}
