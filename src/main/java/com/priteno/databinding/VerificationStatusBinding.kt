/*
 * Drives a gesture verification screen from an AnimatedView view model: a camera preview, hint and
 * counter texts with optional start drawables, three Lottie animations, a dimming overlay, and
 * skip, start and retry actions. Eight observable fields of the view model are registered under
 * local ids 0 to 7. A change reported through onFieldChange sets the matching dirty bit,
 * setVariable sets 0x100 and invalidateAll sets 0x200. executeBindings snapshots and clears the
 * bits, re-reads only the fields whose mask matches, and then writes the results into the views.
 * Clicks come through three CallbackListener instances and onClick routes them by id to view model
 * actions.
 */
package com.priteno.databinding

import com.priteno.R

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.camera.view.PreviewView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.priteno.databinding.CallbackListener
import com.airbnb.lottie.LottieAnimationView
import com.priteno.BR
import com.priteno.playOrReset
import com.priteno.setLottieAsset
import com.priteno.utils.recognizer.HandRecognizerOverlayView
import com.priteno.viewmodels.AnimatedView

/**
 * mapBindings fills 15 slots, and slots 13 and 14 come from sViewsWithIds. The 8 passed up is the
 * number of observable fields registered in executeBindings.
 */
public class VerificationStatusBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : GestureCameraBinding(bindingComponent, root, 8,
    bindings[5] as AppCompatTextView?, bindings[2] as PreviewView?,
    bindings[9] as RelativeLayout?, bindings[11] as AppCompatTextView?,
    bindings[6] as RelativeLayout?, bindings[13] as HandRecognizerOverlayView?,
    bindings[14] as AppCompatTextView?, bindings[8]
        as AppCompatTextView?, bindings[4] as LottieAnimationView?), CallbackListener.OnClickListener {
  /**
   * Bits 0x1 to 0x80 mark the eight view model fields in registration order, 0x100 marks a new
   * view model and 0x200 a full rebind. Higher bits are only set locally inside executeBindings.
   */
  private var mDirtyFlags: Long = -1

  /**
   * The views held here are those not kept by the superclass, taken from fixed slots of the
   * bindings array in init.
   */
  private val skipText: AppCompatTextView

  private val handAnimation: LottieAnimationView

  private val retryText: AppCompatTextView

  private val dimOverlay: View

  private val successAnimation: LottieAnimationView

  private val startCallback: CallbackListener

  private val cancelCallback: CallbackListener

  private val retryCallback: CallbackListener

  public constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
      ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds))

  init {
    this.statusText.setTag(null)
    this.previewView.setTag(null)
    this.contentLayout.setTag(null)
    this.hintText.setTag(null)
    this.overlayContainer.setTag(null)
    (bindings[0] as LinearLayout).setTag(null)
    skipText = bindings[1] as AppCompatTextView
    skipText.setTag(null)
    handAnimation = bindings[10] as LottieAnimationView
    handAnimation.setTag(null)
    retryText = bindings[12] as AppCompatTextView
    retryText.setTag(null)
    dimOverlay = bindings[3] as View
    dimOverlay.setTag(null)
    successAnimation = bindings[7] as LottieAnimationView
    successAnimation.setTag(null)
    this.counterText.setTag(null)
    this.lottieView.setTag(null)
    root.setTag(R.id.dataBinding, this)
    // Click ids used in onClick: 1 is skip, 2 is start, 3 is retry.
    startCallback = CallbackListener(this, 2)
    cancelCallback = CallbackListener(this, 1)
    retryCallback = CallbackListener(this, 3)
    // Starts with only the full-rebind bit, which every field mask includes, so the first pass
    // reads all eight fields and attaches the click listeners.
    invalidateAll()
  }

  public override fun setVariable(variableId: Int, value: Any?): Boolean {
    var variableSet: Boolean = true
    // Bit 0x100 is part of every field mask below, so a new view model makes all eight fields be
    // re-read and re-registered against the new instance.
    if (92 == variableId) {
      this.viewModel = value as AnimatedView?
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x100L
      }
      notifyPropertyChanged(92)
      super.requestRebind()
    } else {
      variableSet = false
    }
    return variableSet
  }

  override fun executeBindings() {
    var dirtyFlags: Long = 0
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    val viewModel: AnimatedView? = this.viewModel
    var animationFileNameGet: String? = null
    var hintTextResourcesGetString: String? = null
    var animationFileNameAnimationInProgress: String? = null
    var hintTextGetContextGetDrawable: Drawable? = null
    var skipVisibleStatusText2GONE: Int = 0
    var successAnimationFileName: String? = null
    var counterTextResourcesGetString: String? = null
    var counterTextGetContextGetDrawable: Drawable? = null
    var progressGetFloatValue: Float = 0.0F
    var verifyStateActionTextVISIBLE: Int = 0
    var verifyStateStatusTextVISIBLE: Int = 0
    var verifyStateContentLayoutVISIBLE: Int = 0
    var verifying: Boolean = false
    var cameraPermissionGrantedPreviewViewGONE: Int = 0
    // Only the low ten bits select bindings; the higher bits record which branch was taken.
    if ((dirtyFlags and 0x3ffL) != 0L) {
      // Each block runs when its own field bit, the view model bit or the full-rebind bit is set.
      // For example, a progress change sets only 0x10, and 0x10 and 0x301 is zero, so the
      // animation file name is not re-read.
      if ((dirtyFlags and 0x301L) != 0L) {
        val animationFileName: ObservableField<String>? = viewModel?.animationFileName
        // updateRegistration binds local id 0 to the current field so that its later changes reach
        // onFieldChange. A null view model registers null, which drops the old link.
        updateRegistration(0, animationFileName)
        animationFileNameGet = animationFileName?.get()
      }
      val faceDetectionFlags: Long = dirtyFlags and 0x302L
      if (faceDetectionFlags != 0L) {
        val faceDetectionEnabled: ObservableBoolean? = viewModel?.faceDetectionEnabled
        updateRegistration(1, faceDetectionEnabled)
        // A missing view model or field reads as false, so the hint gets the second string and no
        // start drawable.
        val faceDetectionEnabledGet: Boolean = faceDetectionEnabled?.get() ?: false
        if (faceDetectionFlags != 0L) {
          dirtyFlags = if (faceDetectionEnabledGet) {
            dirtyFlags or 0x800L or 0x2000000L or 0x20000000L
          } else {
            dirtyFlags or 0x400L or 0x1000000L or 0x10000000L
          }
        }
        hintTextResourcesGetString = if (faceDetectionEnabledGet) this.hintText.getResources().getString(R.string.hint_text_resources_get_string)
            else this.hintText.getResources().getString(R.string.execute_bindings_text)
        // The same face flag picks the hint text, the hint drawable and the hand animation asset,
        // so the three always switch together.
        animationFileNameAnimationInProgress = if (faceDetectionEnabledGet) "anim_verification_detected.lottie"
            else "anim_verification_in_progress.lottie"
        hintTextGetContextGetDrawable = if (faceDetectionEnabledGet)
            AppCompatResources.getDrawable(this.hintText.getContext(), R.drawable.drawable_1308) else null
      }
      val skipVisibleFlags: Long = dirtyFlags and 0x304L
      if (skipVisibleFlags != 0L) {
        val skipVisible: ObservableBoolean? = viewModel?.skipVisible
        updateRegistration(2, skipVisible)
        val skipVisibleGet: Boolean = skipVisible?.get() ?: false
        if (skipVisibleFlags != 0L) {
          dirtyFlags = dirtyFlags or (if (skipVisibleGet) 0x2000L else 0x1000L)
        }
        // 8 is View.GONE and 0 is View.VISIBLE, so the skip text is removed from layout unless
        // skipVisible reads true.
        skipVisibleStatusText2GONE = if (!skipVisibleGet) 8 else 0
      }
      val gestureDetectionFlags: Long = dirtyFlags and 0x308L
      if (gestureDetectionFlags != 0L) {
        val gestureDetectionEnabled: ObservableBoolean? = viewModel?.gestureDetectionEnabled
        updateRegistration(3, gestureDetectionEnabled)
        val gestureDetectionEnabledGet: Boolean = gestureDetectionEnabled?.get() ?: false
        if (gestureDetectionFlags != 0L) {
          dirtyFlags = if (gestureDetectionEnabledGet) {
            dirtyFlags or 0x20000L or 0x200000L or 0x800000L
          } else {
            dirtyFlags or 0x10000L or 0x100000L or 0x400000L
          }
        }
        successAnimationFileName = if (gestureDetectionEnabledGet) "anim_verification_detected.lottie"
            else "anim_verification_in_progress.lottie"
        // The gesture flag picks the counter string, the counter drawable and the success
        // animation asset together, in the same way the face flag drives the hint.
        counterTextResourcesGetString = this.counterText.getResources()
            .getString(if (gestureDetectionEnabledGet) R.string.string_038d else R.string.string_038e)
        counterTextGetContextGetDrawable = if (gestureDetectionEnabledGet)
            AppCompatResources.getDrawable(this.counterText.getContext(), R.drawable.drawable_1308) else null
      }
      if ((dirtyFlags and 0x310L) != 0L) {
        val progress: ObservableFloat? = viewModel?.progress
        updateRegistration(4, progress)
        // Progress falls back to 0.0 when absent, which later sets the dim overlay's alpha to
        // fully transparent.
        progressGetFloatValue = progress?.get() ?: 0.0F
      }
      val verifyStateFlags: Long = dirtyFlags and 0x320L
      if (verifyStateFlags != 0L) {
        val verifyState: ObservableField<AnimatedView.VerifyState>? = viewModel?.verifyState
        updateRegistration(5, verifyState)
        // A null state equals none of IDLE, IN_PROGRESS or DONE, so statusText, contentLayout and
        // overlayContainer become invisible and retryText gone.
        val verifyStateGet: AnimatedView.VerifyState? = verifyState?.get()
        val verifyStateIDLE: Boolean = verifyStateGet == AnimatedView.VerifyState.IDLE
        val verifyStateIN_PROGRESS: Boolean = verifyStateGet == AnimatedView.VerifyState.IN_PROGRESS
        val verifyStateDONE: Boolean = verifyStateGet == AnimatedView.VerifyState.DONE
        if (verifyStateFlags != 0L) {
          dirtyFlags = dirtyFlags or (if (verifyStateIDLE) 0x80000L else 0x40000L)
        }
        if ((dirtyFlags and 0x320L) != 0L) {
          dirtyFlags = dirtyFlags or (if (verifyStateIN_PROGRESS) 0x80000000L else 0x40000000L)
        }
        if ((dirtyFlags and 0x320L) != 0L) {
          dirtyFlags = dirtyFlags or (if (verifyStateDONE) 0x8000L else 0x4000L)
        }
        // The values feed views other than their names suggest: IDLE drives statusText,
        // IN_PROGRESS drives contentLayout and overlayContainer, and DONE drives retryText. 4 is
        // View.INVISIBLE, which keeps layout space, while 8 removes the retry text.
        verifyStateActionTextVISIBLE = if (verifyStateIDLE) 0 else 4
        verifyStateStatusTextVISIBLE = if (verifyStateIN_PROGRESS) 0 else 4
        verifyStateContentLayoutVISIBLE = if (verifyStateDONE) 0 else 8
      }
      if ((dirtyFlags and 0x340L) != 0L) {
        val verifyingField: ObservableBoolean? = viewModel?.verifying
        updateRegistration(6, verifyingField)
        verifying = verifyingField?.get() ?: false
      }
      val cameraPermissionFlags: Long = dirtyFlags and 0x380L
      if (cameraPermissionFlags != 0L) {
        val cameraPermissionGranted: ObservableBoolean? = viewModel?.cameraPermissionGranted
        updateRegistration(7, cameraPermissionGranted)
        val cameraPermissionGrantedGet: Boolean = cameraPermissionGranted?.get() ?: false
        if (cameraPermissionFlags != 0L) {
          dirtyFlags = dirtyFlags or (if (cameraPermissionGrantedGet) 0x8000000L else 0x4000000L)
        }
        // The camera preview stays gone until cameraPermissionGranted reads true.
        cameraPermissionGrantedPreviewViewGONE = if (!cameraPermissionGrantedGet) 8 else 0
      }
    }
    // 0x200 is set only by invalidateAll, so click listeners and the repeat mode are applied once.
    if ((dirtyFlags and 0x200L) != 0L) {
      this.statusText.setOnClickListener(this.startCallback)
      this.skipText.setOnClickListener(this.cancelCallback)
      this.retryText.setOnClickListener(this.retryCallback)
      this.lottieView.repeatMode = 1
    }
    if ((dirtyFlags and 0x320L) != 0L) {
      // Bit 0x320 is tested again here because the computed visibilities are applied only when the
      // state or view model changed or a full rebind is running.
      this.statusText.setVisibility(verifyStateActionTextVISIBLE)
      this.contentLayout.setVisibility(verifyStateStatusTextVISIBLE)
      this.overlayContainer.setVisibility(verifyStateStatusTextVISIBLE)
      this.retryText.setVisibility(verifyStateContentLayoutVISIBLE)
    }
    if ((dirtyFlags and 0x380L) != 0L) {
      this.previewView.setVisibility(cameraPermissionGrantedPreviewViewGONE)
    }
    if ((dirtyFlags and 0x302L) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.hintText, hintTextGetContextGetDrawable)
      TextViewBindingAdapter.setText(this.hintText, hintTextResourcesGetString)
      this.handAnimation.setLottieAsset(animationFileNameAnimationInProgress)
    }
    if ((dirtyFlags and 0x304L) != 0L) {
      this.skipText.setVisibility(skipVisibleStatusText2GONE)
    }
    if ((dirtyFlags and 0x340L) != 0L) {
      // One verifying value drives both the hand and the success animation, so they start or reset
      // together.
      this.handAnimation.playOrReset(verifying)
      this.successAnimation.playOrReset(verifying)
    }
    if ((dirtyFlags and 0x310L) != 0L) {
      // setAlpha is only called when the SDK level reported by ViewDataBinding is at least 11, the
      // level where View.setAlpha exists.
      if (ViewDataBinding.getBuildSdkInt() >= 11) {
        this.dimOverlay.setAlpha(progressGetFloatValue)
      }
    }
    if ((dirtyFlags and 0x308L) != 0L) {
      // successAnimation takes its asset from the gesture flag, while handAnimation took its asset
      // from the face flag above.
      this.successAnimation.setLottieAsset(successAnimationFileName)
      androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.counterText, counterTextGetContextGetDrawable)
      TextViewBindingAdapter.setText(this.counterText, counterTextResourcesGetString)
    }
    if ((dirtyFlags and 0x301L) != 0L) {
      // lottieView shows whatever file name the view model holds, and a null name is passed
      // through as it is.
      this.lottieView.setLottieAsset(animationFileNameGet)
    }
  }

  /**
   * The ids match the CallbackListener instances built in init. Each action is skipped when no
   * view model is set, and start hands lottieView to the view model.
   */
  override fun onClick(id: Int): Unit {
    when(id) {
      1  -> {
        val viewModel: AnimatedView? = this.viewModel
        if (viewModel != null) {
          viewModel.handlePlacementCompleted()
        }
      }
      2  -> {
        val viewModel: AnimatedView? = this.viewModel
        if (viewModel != null) {
          viewModel.startVerification(lottieView)
        }
      }
      3  -> {
        val viewModelRead: AnimatedView? = this.viewModel
        if (viewModelRead != null) {
          viewModelRead.retryVerification()
        }
      }
    }
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
          return true
      }
    }
    return false
  }

  public override fun invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x200L
    }
    super.requestRebind()
  }

  /**
   * Sends a change from the field registered under localFieldId to its handler. Ids outside 0 to 7
   * report no change, so no rebind follows.
   */
  override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    when(localFieldId) {
      0  -> {
        return onChangeAnimationFileName(`object` as ObservableField<String>?, fieldId)
      }
      1  -> {
        return onChangeFaceDetectionEnabled(`object` as ObservableBoolean?, fieldId)
      }
      2  -> {
        return onChangeSkipVisible(`object` as ObservableBoolean?, fieldId)
      }
      3  -> {
        return onChangeGestureDetectionEnabled(`object` as ObservableBoolean?, fieldId)
      }
      4  -> {
        return onChangeProgress(`object` as ObservableFloat?, fieldId)
      }
      5  -> {
        return onChangeVerifyState(`object` as ObservableField<AnimatedView.VerifyState>?, fieldId)
      }
      6  -> {
        return onChangeVerifying(`object` as ObservableBoolean?, fieldId)
      }
      7  -> {
        return onChangeCameraPermissionGranted(`object` as ObservableBoolean?, fieldId)
      }
    }
    return false
  }

  /**
   * Every handler below has this shape: only a whole-object change (BR._all) sets the field's bit
   * and returns true, and ViewDataBinding then requests a rebind. Other property ids are ignored.
   */
  private fun onChangeAnimationFileName(animationFileName: ObservableField<String>?,
      fieldId: Int): Boolean {
    when {
      fieldId == BR._all -> {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
      }
    }
    return false
  }

  /**
   * Sets 0x2, which the 0x302 mask turns into a hint and hand animation update.
   */
  private fun onChangeFaceDetectionEnabled(faceDetectionEnabled: ObservableBoolean?,
      fieldId: Int): Boolean {
    when {
      fieldId == BR._all -> {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
      }
    }
    return false
  }

  /**
   * Sets 0x4, which the 0x304 mask uses to update only the skip text visibility.
   */
  private fun onChangeSkipVisible(skipVisible: ObservableBoolean?, fieldId: Int): Boolean {
    when {
      fieldId == BR._all -> {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
      }
    }
    return false
  }

  /**
   * Sets 0x8, which the 0x308 mask uses for the counter text and the success animation.
   */
  private fun onChangeGestureDetectionEnabled(gestureDetectionEnabled: ObservableBoolean?,
      fieldId: Int): Boolean {
    when {
      fieldId == BR._all -> {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x8L
        }
        return true
      }
    }
    return false
  }

  /**
   * Sets 0x10, which the 0x310 mask turns into a new overlay alpha.
   */
  private fun onChangeProgress(progress: ObservableFloat?, fieldId: Int): Boolean {
    when {
      fieldId == BR._all -> {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x10L
        }
        return true
      }
    }
    return false
  }

  /**
   * Sets 0x20, which the 0x320 mask uses to recompute the visibility of four views at once.
   */
  private fun onChangeVerifyState(verifyState: ObservableField<AnimatedView.VerifyState>?,
      fieldId: Int): Boolean {
    when {
      fieldId == BR._all -> {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x20L
        }
        return true
      }
    }
    return false
  }

  /**
   * Sets 0x40, which the 0x340 mask uses for playOrReset on both animations.
   */
  private fun onChangeVerifying(verifying: ObservableBoolean?, fieldId: Int): Boolean {
    when {
      fieldId == BR._all -> {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x40L
        }
        return true
      }
    }
    return false
  }

  /**
   * Sets 0x80, which the 0x380 mask uses for the preview visibility.
   */
  private fun onChangeCameraPermissionGranted(cameraPermissionGranted: ObservableBoolean?,
      fieldId: Int): Boolean {
    when {
      fieldId == BR._all -> {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x80L
        }
        return true
      }
    }
    return false
  }

  public companion object {
    /**
     * Maps the two views that have ids but no binding expressions to slots 13 and 14, so that
     * mapBindings places them where the constructor reads them.
     */
    private val sViewsWithIds: SparseIntArray = SparseIntArray()

    init {
      sViewsWithIds.put(R.id.hand_overlay, 13)
      sViewsWithIds.put(R.id.label_text_0d86, 14)
    }
  }
}
