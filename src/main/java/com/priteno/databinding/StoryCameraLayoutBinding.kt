/*
 * Binds a story camera screen's views to a StoryCameraViewModel. It turns the model's observable
 * flags, floats and recording state into visibilities, scales, alphas, drawables and texts, and it
 * routes clicks on eight views back to model actions. A change to a registered observable sets one
 * bit in mDirtyFlags through onFieldChange, setVariable sets bit 0x2000, and invalidateAll sets
 * 0x4000. executeBindings then takes and clears those bits under the lock and updates only the
 * views whose masks overlap them, adding higher marker bits to its local copy so that combined
 * conditions read a second observable only when the first one has not already decided the result.
 * An included no-permission layout is held as a child binding, and its pending work is checked,
 * invalidated and executed together with this one.
 */
package com.priteno.databinding

import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.priteno.databinding.CallbackListener
import com.priteno.BR
import com.priteno.playOrPause
import com.priteno.setLottieAsset
import com.priteno.setSpannableText
import com.priteno.setTouchListener
import com.priteno.R
import com.priteno.managers.AppManager
import com.priteno.utils.WindowInsetsHelper
import com.priteno.viewmodels.ChronometerTickForwarder
import com.priteno.viewmodels.StoryCameraViewModel
import com.priteno.viewmodels.SendMediaVM
import com.priteno.viewmodels.RecordingState

/**
 * Implements CallbackListener.OnClickListener so that each CallbackListener created in init
 * reports back here with its own number, and onClick turns that number into a model call.
 */
class StoryCameraLayoutBinding
/**
 * Takes the array that mapBindings filled, indexed by binding slot: slot 21 holds the included
 * layout's binding, and slots 22 to 28 hold the views registered by id in sViewsWithIds. The 13
 * passed on matches the local field ids 0 through 12 that onFieldChange and updateRegistration
 * use.
 */
private constructor(
  component: DataBindingComponent?, root: View,
  includes: Array<Any?>
) : CameraPreviewBinding(
  component, root, 13
  , includes[23] as androidx.camera.view.PreviewView?
  , includes[8] as androidx.appcompat.widget.AppCompatImageView?
  , includes[7] as androidx.appcompat.widget.AppCompatImageView?
  , includes[28] as androidx.appcompat.widget.AppCompatImageView?
  , includes[1] as androidx.cardview.widget.CardView?
  , includes[22] as android.widget.LinearLayout?
  , includes[6] as android.widget.FrameLayout?
  , includes[0] as android.widget.FrameLayout?
  , includes[26] as android.widget.FrameLayout?
  , includes[20] as android.widget.ImageView?
  , includes[5] as android.widget.ImageView?
  , includes[2] as android.widget.LinearLayout?
  , includes[27] as android.widget.RelativeLayout?
  , includes[17] as android.widget.RelativeLayout?
  , includes[10] as android.widget.TextView?
  , includes[11] as android.widget.TextView?
  , includes[12] as android.widget.TextView?
  , includes[3] as android.widget.TextView?
  , includes[4] as android.widget.TextView?
  , includes[24] as android.view.View?
  , includes[25] as android.view.View?
  , includes[9] as com.priteno.views.GradientProgressBar?
  , includes[13] as android.widget.FrameLayout?
  , includes[18] as com.airbnb.lottie.LottieAnimationView?
  , includes[19] as com.priteno.views.PauseChronometer?
  , includes[15] as android.widget.TextView?
  , includes[16] as android.widget.TextView?
  , includes[14] as android.widget.ImageView?
), CallbackListener.OnClickListener {

  // Builds the 29-slot array from the inflated root, using sIncludes to place the included layout
  // at slot 21 and sViewsWithIds to place the id-only views at slots 22 to 28.
  constructor(component: DataBindingComponent?, root: View) :
    this(component, root, ViewDataBinding.mapBindings(component, root, 29, sIncludes, sViewsWithIds))

  // Pending-change bits: 0x1 to 0x1000 for observable ids 0 to 12 (bit = 1 shl id), 0x2000 for a
  // new view model and 0x4000 for a full invalidation. It starts with every bit set until the
  // invalidateAll at the end of init replaces it with 0x4000; every later read and write is done
  // under synchronized(this).
  private var mDirtyFlags: Long = -1L

  // Child binding of the included no-permission layout; it receives mediaSourceHelper as its
  // viewModel variable, and its root's visibility follows permissionRequired.
  private val noPermissionLayout: ProfileActionsBinding
  // Click relays, one for each number 1 to 8; each one is attached to a single view in the 0x4000
  // branch of executeBindings.
  private val mCallback1: CallbackListener
  private val mCallback2: CallbackListener
  private val mCallback3: CallbackListener
  private val mCallback4: CallbackListener
  private val mCallback5: CallbackListener
  private val mCallback6: CallbackListener
  private val mCallback7: CallbackListener
  private val mCallback8: CallbackListener

  init {
    // Each view with bindings drops the tag that the mapping step used to find it.
    buttonImage.tag = null
    closeImage.tag = null
    cardView.tag = null
    topFrame.tag = null
    bottomFrame.tag = null
    shutterButton.tag = null
    flashButton.tag = null
    controlsLayout.tag = null
    bannerLayout.tag = null
    titleText.tag = null
    subtitleText.tag = null
    counterText.tag = null
    timerText.tag = null
    hintText.tag = null
    progressBar.tag = null
    overlayFrame.tag = null
    animationView.tag = null
    // The included binding sits at slot 21 as declared in sIncludes; setContainedBinding makes it
    // a child of this binding.
    noPermissionLayout = includes[21] as ProfileActionsBinding
    setContainedBinding(noPermissionLayout)
    chronometer.tag = null
    labelText.tag = null
    statusText.tag = null
    iconImage.tag = null
    // Stores this binding on the root under R.id.dataBinding so it can be looked up from the view.
    root.setTag(R.id.dataBinding, this)
    // The number given to each CallbackListener is what onClick switches on. That number, not
    // the field name, picks the action: for example, mCallback3 on flashButton calls toggleAudio
    // and mCallback8 on shutterButton calls onCloseRequested.
    mCallback3 = CallbackListener(this, 3)
    mCallback4 = CallbackListener(this, 4)
    mCallback8 = CallbackListener(this, 8)
    mCallback1 = CallbackListener(this, 1)
    mCallback2 = CallbackListener(this, 2)
    mCallback7 = CallbackListener(this, 7)
    mCallback5 = CallbackListener(this, 5)
    mCallback6 = CallbackListener(this, 6)
    // Marks everything dirty last, once every callback field is assigned, because the 0x4000
    // branch attaches those callbacks on the first rebind.
    invalidateAll()
  }

  // Reports pending work if this binding has any dirty bit or the included binding has its own;
  // the lock covers only the read of mDirtyFlags.
  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) return true
    }
    if (noPermissionLayout.hasPendingBindings()) return true
    return false
  }

  // Uses assignment rather than OR, because 0x4000 alone is enough: every view mask in
  // executeBindings contains it, so all views, listeners and the one-time setup are refreshed. The
  // included binding is invalidated too before the rebind is requested.
  override fun invalidateAll() {
    synchronized(this) { mDirtyFlags = 16384L }
    noPermissionLayout.invalidateAll()
    requestRebind()
  }

  // Called with the local id under which updateRegistration registered an observable; each id maps
  // to a handler that sets that id's bit. Ids outside 0 to 12 return false and cause no rebind.
  // Ids 1 and 7 are both registered with isSelectedVideo, so one change of that field sets both
  // 0x2 and 0x80.
  override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    return when (localFieldId) {
      0 -> {
        onChangeCameraViewModelButtonScale(`object` as ObservableFloat?, fieldId)
      }
      1 -> {
        onChangeCameraViewModelVideoEnabled(`object` as ObservableBoolean?, fieldId)
      }
      2 -> {
        onChangeCameraViewModelLimitReached(`object` as ObservableBoolean?, fieldId)
      }
      3 -> {
        onChangeCameraViewModelLabelAlpha(`object` as ObservableFloat?, fieldId)
      }
      4 -> {
        onChangeCameraViewModelState(`object` as ObservableField<RecordingState>?, fieldId)
      }
      5 -> {
        onChangeCameraViewModelPermissionDenied(`object` as ObservableBoolean?, fieldId)
      }
      6 -> {
        onChangeCameraViewModelProgressAlpha(`object` as ObservableFloat?, fieldId)
      }
      7 -> {
        onChangeCameraViewModelVideoEnabledVideoControlsView7(`object` as ObservableBoolean?, fieldId)
      }
      8 -> {
        onChangeCameraViewModelShowStoryHint(`object` as ObservableBoolean?, fieldId)
      }
      9 -> {
        onChangeCameraViewModelFlashMode(`object` as ObservableField<Int>?, fieldId)
      }
      10 -> {
        onChangeCameraViewModelAudioMuted(`object` as ObservableBoolean?, fieldId)
      }
      11 -> {
        onChangeCameraViewModelOuterAlphaCameraPreviewView11(`object` as ObservableFloat?, fieldId)
      }
      12 -> {
        onChangeCameraViewModelRecording(`object` as ObservableBoolean?, fieldId)
      }
      else -> false
    }
  }

  // Sets 0x1, which the 0x6001 branch reads to scale buttonImage. Only a BR._all notification,
  // which the Observable primitives send when set, counts; any other field id returns false and
  // leaves the flags alone. Returning true lets the caller request a rebind.
  private fun onChangeCameraViewModelButtonScale(CameraViewModelButtonScale: ObservableFloat?, fieldId: Int): Boolean {
    when (fieldId) {
      BR._all -> {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
      }
    }
    return false
  }

  // Sets 0x2; masks 0x6002 (titleText) and 0x7006 (subtitleText) read it.
  private fun onChangeCameraViewModelVideoEnabled(CameraViewModelVideoEnabled: ObservableBoolean?, fieldId: Int): Boolean {
    when (fieldId) {
      BR._all -> {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
      }
    }
    return false
  }

  // Sets 0x4; limitReached feeds counterText (0x6004), subtitleText (0x7006) and the pause
  // controls (0x6014).
  private fun onChangeCameraViewModelLimitReached(CameraViewModelLimitReached: ObservableBoolean?, fieldId: Int): Boolean {
    when (fieldId) {
      BR._all -> {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
      }
    }
    return false
  }

  // Sets 0x8, which the 0x6008 branch reads when applying progressBar's scale.
  private fun onChangeCameraViewModelLabelAlpha(CameraViewModelLabelAlpha: ObservableFloat?, fieldId: Int): Boolean {
    when (fieldId) {
      BR._all -> {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x8L
        }
        return true
      }
    }
    return false
  }

  // Sets 0x10; the recording state drives controlsLayout, iconImage, the subtitle text, the
  // progress bar and the chronometer (0x6010), the pause controls (0x6014), the overlay (0x6130)
  // and the banner (0x7010).
  private fun onChangeCameraViewModelState(CameraViewModelState: ObservableField<RecordingState>?, fieldId: Int): Boolean {
    when (fieldId) {
      BR._all -> {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x10L
        }
        return true
      }
    }
    return false
  }

  // Sets 0x20; it is read for noPermissionLayout's root (0x6020) and for the overlay (0x6130).
  private fun onChangeCameraViewModelPermissionDenied(CameraViewModelPermissionDenied: ObservableBoolean?, fieldId: Int): Boolean {
    when (fieldId) {
      BR._all -> {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x20L
        }
        return true
      }
    }
    return false
  }

  // Sets 0x40, which the 0x6040 branch reads to set progressBar's alpha.
  private fun onChangeCameraViewModelProgressAlpha(CameraViewModelProgressAlpha: ObservableFloat?, fieldId: Int): Boolean {
    when (fieldId) {
      BR._all -> {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x40L
        }
        return true
      }
    }
    return false
  }

  // Sets 0x80; under this id, isSelectedVideo drives only flashButton's visibility (0x6080).
  private fun onChangeCameraViewModelVideoEnabledVideoControlsView7(CameraViewModelVideoEnabledVideoControlsView7: ObservableBoolean?, fieldId: Int): Boolean {
    when (fieldId) {
      BR._all -> {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x80L
        }
        return true
      }
    }
    return false
  }

  // Sets 0x100; shouldShowTooltip drives timerText (0x6100) and the overlay (0x6130).
  private fun onChangeCameraViewModelShowStoryHint(CameraViewModelShowStoryHint: ObservableBoolean?, fieldId: Int): Boolean {
    when (fieldId) {
      BR._all -> {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x100L
        }
        return true
      }
    }
    return false
  }

  // Sets 0x200, which the 0x6200 branch reads to set hintText's end drawable and text.
  private fun onChangeCameraViewModelFlashMode(CameraViewModelFlashMode: ObservableField<Int>?, fieldId: Int): Boolean {
    when (fieldId) {
      BR._all -> {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x200L
        }
        return true
      }
    }
    return false
  }

  // Sets 0x400, which the 0x6400 branch reads to swap flashButton's drawable.
  private fun onChangeCameraViewModelAudioMuted(CameraViewModelAudioMuted: ObservableBoolean?, fieldId: Int): Boolean {
    when (fieldId) {
      BR._all -> {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x400L
        }
        return true
      }
    }
    return false
  }

  // Sets 0x800, which the 0x6800 branch reads to set closeImage's alpha.
  private fun onChangeCameraViewModelOuterAlphaCameraPreviewView11(CameraViewModelOuterAlphaCameraPreviewView11: ObservableFloat?, fieldId: Int): Boolean {
    when (fieldId) {
      BR._all -> {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x800L
        }
        return true
      }
    }
    return false
  }

  // Sets 0x1000; recording drives animationView (0x7000), subtitleText (0x7006) and bannerLayout
  // (0x7010).
  private fun onChangeCameraViewModelRecording(CameraViewModelRecording: ObservableBoolean?, fieldId: Int): Boolean {
    when (fieldId) {
      BR._all -> {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x1000L
        }
        return true
      }
    }
    return false
  }

  // Only variable id 92 is accepted, and its value must be a StoryCameraViewModel or null. Bit
  // 0x2000 is in every model-derived mask, so all observables are re-read and re-registered
  // against the new model, and the plain properties in the 0x6000 branch are taken again. Any
  // other id returns false and changes nothing.
  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    when (variableId) {
      92 -> {
        cameraViewModel = variable as StoryCameraViewModel?
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2000L }
        notifyPropertyChanged(92)
        requestRebind()
        return true
      }
      else -> return false
    }
  }

  // Dispatches on the number given to each CallbackListener in init. Each branch copies
  // cameraViewModel into a local, so the null check and the call see the same object even if
  // setVariable runs meanwhile, and it does nothing while no model is set. Numbers outside 1 to 8
  // are ignored.
  override fun onClick(sourceId: Int) {
    val option = sourceId
    when (option) {
      1 -> {
        // localize variables for thread safety
        // cameraViewModel
        val cameraViewModel = cameraViewModel
        // cameraViewModel != null
        val cameraViewModelJavaLangObjectNull = cameraViewModel != null
        // Case 1 comes from timerText; it still requires a model to be set, although the action
        // goes to AppManager rather than to the model.
        if (cameraViewModelJavaLangObjectNull) {

          AppManager.openStoryHint()
        }
      }
      2 -> {
        // localize variables for thread safety
        // cameraViewModel
        val cameraViewModel = cameraViewModel
        // cameraViewModel != null
        val cameraViewModelJavaLangObjectNull = cameraViewModel != null
        // Case 2 comes from hintText, whose end drawable and text follow flashMode.
        if (cameraViewModelJavaLangObjectNull) {

          cameraViewModel?.toggleFlash()
        }
      }
      3 -> {
        // localize variables for thread safety
        // cameraViewModel
        val cameraViewModel = cameraViewModel
        // cameraViewModel != null
        val cameraViewModelJavaLangObjectNull = cameraViewModel != null
        // Case 3 comes from flashButton, whose drawable follows the audio-muted field.
        if (cameraViewModelJavaLangObjectNull) {

          cameraViewModel?.toggleAudio()
        }
      }
      4 -> {
        // localize variables for thread safety
        // cameraViewModel
        val cameraViewModel = cameraViewModel
        // cameraViewModel != null
        val cameraViewModelJavaLangObjectNull = cameraViewModel != null
        // Case 4 comes from overlayFrame, which is visible only while the story hint shows,
        // permission is granted and the state is IDLE.
        if (cameraViewModelJavaLangObjectNull) {

          cameraViewModel?.openGallery()
        }
      }
      5 -> {
        // localize variables for thread safety
        // cameraViewModel
        val cameraViewModel = cameraViewModel
        // cameraViewModel != null
        val cameraViewModelJavaLangObjectNull = cameraViewModel != null
        // Case 5 comes from iconImage, which is visible only in the IDLE state.
        if (cameraViewModelJavaLangObjectNull) {

          cameraViewModel?.toggleCamera()
        }
      }
      6 -> {
        // localize variables for thread safety
        // cameraViewModel
        val cameraViewModel = cameraViewModel
        // cameraViewModel != null
        val cameraViewModelJavaLangObjectNull = cameraViewModel != null
        // Cases 6 and 7 come from labelText and statusText, which are visible only while paused
        // and while limitReached is false.
        if (cameraViewModelJavaLangObjectNull) {

          cameraViewModel?.stopIfMinimumReached()
        }
      }
      7 -> {
        // localize variables for thread safety
        // cameraViewModel
        val cameraViewModel = cameraViewModel
        // cameraViewModel != null
        val cameraViewModelJavaLangObjectNull = cameraViewModel != null
        if (cameraViewModelJavaLangObjectNull) {

          cameraViewModel?.onHide()
        }
      }
      8 -> {
        // localize variables for thread safety
        // cameraViewModel
        val cameraViewModel = cameraViewModel
        // cameraViewModel != null
        val cameraViewModelJavaLangObjectNull = cameraViewModel != null
        if (cameraViewModelJavaLangObjectNull) {

          cameraViewModel?.onClose()
        }
      }
    }
  }

  // Takes the dirty bits and clears them under the lock, so changes that arrive during this pass
  // set fresh bits for the next pass. The first part reads each observable whose bit or model bits
  // are set and re-registers it under its id so later changes are heard. The second part combines
  // values, reading extra observables only when marker bits ask for them. The last part writes to
  // the views, guarded by the same masks.
  override fun executeBindings() {
    var dirtyFlags: Long
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0L
    }
    // localize variables for thread safety
    // cameraViewModel
    val cameraViewModel = cameraViewModel
    // These are the defaults used when the model or a field is null: zero for scale and alpha,
    // false for booleans, and visibility 0, which equals View.VISIBLE.
    var outerAlpha = 0f
    var buttonScale = 0f
    var labelAlpha = 0f
    var progressAlpha = 0f
    var videoDisabled = false
    var titleVisibility = 0
    var limitReachedObservable: ObservableBoolean? = null
    var limitReached = false
    var counterVisibility = 0
    var stateObservable: ObservableField<RecordingState>? = null
    var state: RecordingState? = null
    var isIdle = false
    var idleVisibility = 0
    var isPaused = false
    var shootHint: String? = null
    var permissionDeniedObservable: ObservableBoolean? = null
    var permissionDenied = false
    var noPermissionVisibility = 0
    var flashButtonVisibility = 0
    var showStoryHint = false
    var timerVisibility = 0
    var flashModeDrawable: Drawable? = null
    var flashModeText: String? = null
    var audioDrawable: Drawable? = null
    var recordingObservable: ObservableBoolean? = null
    var recording = false
    var animationVisibility = 0
    var maxDurationMs = 0L
    var mediaSourceHelper: SendMediaVM? = null
    var durationLabel: SpannableString? = null
    var chronometerTickListener: android.widget.Chronometer.OnChronometerTickListener? = null
    var touchListener: View.OnTouchListener? = null

    // 0x7fff is the union of every bit that onFieldChange, setVariable and invalidateAll can set;
    // the marker bits above it are only added further down in this pass.
    if ((dirtyFlags and 0x7fffL) != 0L) {
      // Plain model properties are read only for a new model or a full invalidation. They are not
      // registered, so later changes to them are not picked up until one of those happens.
      if ((dirtyFlags and 0x6000L) != 0L && cameraViewModel != null) {
        mediaSourceHelper = cameraViewModel.mediaSourceHelper
        durationLabel = cameraViewModel.progressLabelText
        chronometerTickListener = cameraViewModel.chronometerTickListener
        touchListener = cameraViewModel.touchListener
      }
      // cameraViewModel.buttonScale
      if ((dirtyFlags and 0x6001L) != 0L) {
        val cameraViewModelButtonScale = cameraViewModel?.selectButtonScale
        // updateRegistration moves the listener under id 0 to this observable, replacing the one
        // held for a previous model.
        updateRegistration(0, cameraViewModelButtonScale)
        if (cameraViewModelButtonScale != null) {
          buttonScale = cameraViewModelButtonScale.get()
        }
      }
      // cameraViewModel.videoEnabled
      if ((dirtyFlags and 0x7006L) != 0L) {
        val cameraViewModelVideoEnabled = cameraViewModel?.isSelectedVideo
        updateRegistration(1, cameraViewModelVideoEnabled)
        // A null model or field counts as video not selected, so videoDisabled becomes true.
        videoDisabled = !(cameraViewModelVideoEnabled?.get() ?: false)
        if ((dirtyFlags and 0x6002L) != 0L) {
          dirtyFlags = dirtyFlags or (if (videoDisabled) 1048576L else 524288L)
        }
        if ((dirtyFlags and 0x7006L) != 0L) {
          // Marker 0x80000000 is added when video is selected, so that recording is consulted
          // below for hideForRecording; when video is off, that condition is already true.
          dirtyFlags = dirtyFlags or (if (videoDisabled) 4294967296L else 2147483648L)
        }
        // titleText is GONE while video is selected and VISIBLE otherwise; for example,
        // isSelectedVideo true gives videoDisabled false and therefore GONE.
        titleVisibility = if ((dirtyFlags and 0x6002L) != 0L && !videoDisabled) View.GONE else View.VISIBLE
      }
      // cameraViewModel.limitReached
      val limitReachedFlags = dirtyFlags and 0x6004L
      if (limitReachedFlags != 0L) {
        limitReachedObservable = cameraViewModel?.minHoldToastShown
        updateRegistration(2, limitReachedObservable)
        limitReached = limitReachedObservable?.get() ?: false
        if (limitReachedFlags != 0L) {
          dirtyFlags = dirtyFlags or (if (limitReached) 0x1000000L else 0x800000L)
        }
        // counterText shows only while minHoldToastShown is true; a null value reads as false and
        // leaves it INVISIBLE, so it keeps its space.
        counterVisibility = if (limitReached) View.VISIBLE else View.INVISIBLE
      }
      // cameraViewModel.labelAlpha
      if ((dirtyFlags and 0x6008L) != 0L) {
        val cameraViewModelLabelAlpha = cameraViewModel?.labelAlpha
        updateRegistration(3, cameraViewModelLabelAlpha)
        if (cameraViewModelLabelAlpha != null) {
          labelAlpha = cameraViewModelLabelAlpha.get()
        }
      }
      // cameraViewModel.state
      if ((dirtyFlags and 0x6014L) != 0L) {
        // The state observable is read for two masks: 0x6010 for the idle-dependent views and
        // 0x6014 for the pause controls, which also depend on limitReached.
        stateObservable = cameraViewModel?.getState()
        updateRegistration(4, stateObservable)
        state = stateObservable?.get()
        val stateFlags = dirtyFlags and 0x6010L
        if (stateFlags != 0L) {
          isIdle = state == RecordingState.IDLE
          if (stateFlags != 0L) {
            dirtyFlags = dirtyFlags or (if (isIdle) 18014398509481984L else 9007199254740992L)
          }
          // controlsLayout and iconImage are VISIBLE only in IDLE; a null state gives INVISIBLE.
          idleVisibility = if (!isIdle) View.INVISIBLE else View.VISIBLE
        }
        isPaused = state == RecordingState.PAUSE
        if ((dirtyFlags and 0x6010L) != 0L) {
          dirtyFlags = dirtyFlags or (if (isPaused) 274877906944L else 137438953472L)
        }
        if ((dirtyFlags and 0x6014L) != 0L) {
          // Marker 0x100000000000 is added when paused, so that limitReached is read below for the
          // pause controls; when not paused, they are hidden without reading it.
          dirtyFlags = dirtyFlags or (if (isPaused) 17592186044416L else 8796093022208L)
        }
        if ((dirtyFlags and 0x6010L) != 0L) {
          // The hint text picks one of two strings depending on whether the state is PAUSE.
          shootHint = subtitleText.getResources().getString(if (isPaused) R.string.shoot_hint_03d8 else R.string.shoot_hint)
        }
      }
      // cameraViewModel.permissionDenied
      val permissionDeniedFlags = dirtyFlags and 0x6020L
      if (permissionDeniedFlags != 0L) {
        permissionDeniedObservable = cameraViewModel?.permissionRequired
        updateRegistration(5, permissionDeniedObservable)
        // A null model or field counts as permission granted.
        permissionDenied = permissionDeniedObservable?.get() ?: false
        if (permissionDeniedFlags != 0L) {
          dirtyFlags = dirtyFlags or (if (permissionDenied) 65536L else 32768L)
        }
        // The included layout's root is VISIBLE only when permissionRequired is true, and GONE
        // otherwise.
        noPermissionVisibility = if (!permissionDenied) View.GONE else View.VISIBLE
      }
      // cameraViewModel.progressAlpha
      if ((dirtyFlags and 0x6040L) != 0L) {
        val cameraViewModelProgressAlpha = cameraViewModel?.progressAlpha
        updateRegistration(6, cameraViewModelProgressAlpha)
        if (cameraViewModelProgressAlpha != null) {
          progressAlpha = cameraViewModelProgressAlpha.get()
        }
      }
      // cameraViewModel.videoEnabled
      val videoControlsFlags = dirtyFlags and 0x6080L
      if (videoControlsFlags != 0L) {
        val cameraViewModelVideoEnabledVideoControlsView7 = cameraViewModel?.isSelectedVideo
        updateRegistration(7, cameraViewModelVideoEnabledVideoControlsView7)
        val videoEnabled = cameraViewModelVideoEnabledVideoControlsView7?.get() ?: false
        if (videoControlsFlags != 0L) {
          dirtyFlags = dirtyFlags or (if (videoEnabled) 1073741824L else 536870912L)
        }
        // flashButton is GONE unless isSelectedVideo is true.
        flashButtonVisibility = if (!videoEnabled) View.GONE else View.VISIBLE
      }
      // cameraViewModel.showStoryHint
      if ((dirtyFlags and 0x6130L) != 0L) {
        val cameraViewModelShowStoryHint = cameraViewModel?.shouldShowTooltip
        updateRegistration(8, cameraViewModelShowStoryHint)
        showStoryHint = cameraViewModelShowStoryHint?.get() ?: false
        if ((dirtyFlags and 0x6100L) != 0L) {
          dirtyFlags = dirtyFlags or (if (showStoryHint) 4398046511104L else 2199023255552L)
        }
        if ((dirtyFlags and 0x6130L) != 0L) {
          // Marker 0x4000000000000 is added when the hint is to be shown, so that
          // permissionRequired is read below for the overlay condition.
          dirtyFlags = dirtyFlags or (if (showStoryHint) 1125899906842624L else 562949953421312L)
        }
        // timerText is GONE when the hint flag is false and VISIBLE when it is true.
        timerVisibility = if ((dirtyFlags and 0x6100L) != 0L && !showStoryHint) View.GONE else View.VISIBLE
      }
      // cameraViewModel.flashMode
      val flashModeFlags = dirtyFlags and 0x6200L
      if (flashModeFlags != 0L) {
        val cameraViewModelFlashMode = cameraViewModel?.flashMode
        updateRegistration(9, cameraViewModelFlashMode)
        // safeUnbox turns a null Int into 0, so a missing flashMode value is treated as mode 0 and
        // gets the flash text.
        val flashMode = ViewDataBinding.safeUnbox(cameraViewModelFlashMode?.get())
        val flashModeIsNotTwo = flashMode != 2
        val flashModeIsZero = flashMode == 0
        if (flashModeFlags != 0L) {
          dirtyFlags = dirtyFlags or (if (flashModeIsNotTwo) 4194304L else 2097152L)
        }
        if ((dirtyFlags and 0x6200L) != 0L) {
          dirtyFlags = dirtyFlags or (if (flashModeIsZero) 268435456L else 134217728L)
        }
        // Mode 2 selects drawable_13bd and every other value selects drawable_13be; the text is
        // set only for mode 0 and is null otherwise. For example, mode 1 gives drawable_13be and
        // null text.
        flashModeDrawable = if (flashModeIsNotTwo)
          AppCompatResources.getDrawable(hintText.getContext(), R.drawable.drawable_13be)
        else
          AppCompatResources.getDrawable(hintText.getContext(), R.drawable.drawable_13bd)
        flashModeText = if (flashModeIsZero) hintText.getResources().getString(R.string.flash_mode_text) else null
      }
      // cameraViewModel.audioMuted
      val audioMutedFlags = dirtyFlags and 0x6400L
      if (audioMutedFlags != 0L) {
        val cameraViewModelAudioMuted = cameraViewModel?.getAudioMuted()
        updateRegistration(10, cameraViewModelAudioMuted)
        val audioMuted = cameraViewModelAudioMuted?.get() ?: false
        if (audioMutedFlags != 0L) {
          dirtyFlags = dirtyFlags or (if (audioMuted) 67108864L else 33554432L)
        }
        // A muted flag picks audio_drawable; an unmuted or null flag picks audio_drawable_154c.
        audioDrawable = AppCompatResources.getDrawable(flashButton.getContext(), if (audioMuted) R.drawable.audio_drawable else R.drawable.audio_drawable_154c)
      }
      // cameraViewModel.outerAlpha
      if ((dirtyFlags and 0x6800L) != 0L) {
        val cameraViewModelOuterAlphaCameraPreviewView11 = cameraViewModel?.selectButtonAlpha
        updateRegistration(11, cameraViewModelOuterAlphaCameraPreviewView11)
        if (cameraViewModelOuterAlphaCameraPreviewView11 != null) {
          outerAlpha = cameraViewModelOuterAlphaCameraPreviewView11.get()
        }
      }
      // cameraViewModel.recording
      if ((dirtyFlags and 0x7010L) != 0L) {
        // recordingObservable stays null without a model, which leaves id 12 with nothing
        // registered and reads recording as false.
        if (cameraViewModel != null) {
          recordingObservable = cameraViewModel.isRecording
        }
        updateRegistration(12, recordingObservable)
        recording = recordingObservable?.get() ?: false
        if ((dirtyFlags and 0x7000L) != 0L) {
          dirtyFlags = dirtyFlags or (if (recording) 262144L else 131072L)
        }
        if ((dirtyFlags and 0x7010L) != 0L) {
          // Marker 0x80000000000000 is added when not recording, so that state is read below for
          // the banner's isPaused; recording alone already shows the banner.
          dirtyFlags = dirtyFlags or (if (recording) 0x100000000000000L else 0x80000000000000L)
        }
        // animationView is INVISIBLE when not recording.
        animationVisibility = if ((dirtyFlags and 0x7000L) != 0L && !recording) View.INVISIBLE else View.VISIBLE
      }
      // cameraViewModel.getMaxDurationMs()
      maxDurationMs = if ((dirtyFlags and 0x6010L) != 0L && cameraViewModel != null)
        cameraViewModel.getMaxDurationMs()
      else
        0L
    }

    // observables needed only for combined conditions are read when the flags above ask for them
    var showOverlay: Boolean
    // Runs only when the hint is shown. The overlay needs the hint, granted permission and the
    // IDLE state, checked in that order so each later value is read only while it is still needed.
    if ((dirtyFlags and 0x4000000000000L) != 0L) {
      val cameraViewModelPermissionDenied = if (cameraViewModel != null) cameraViewModel.permissionRequired else permissionDeniedObservable
      updateRegistration(5, cameraViewModelPermissionDenied)
      if (cameraViewModelPermissionDenied != null) {
        permissionDenied = cameraViewModelPermissionDenied.get()
      }
      if ((dirtyFlags and 0x6020L) != 0L) {
        dirtyFlags = dirtyFlags or (if (permissionDenied) 65536L else 32768L)
      }
      showOverlay = !permissionDenied
    } else {
      showOverlay = false
    }
    // Runs when video is selected; recording is read here to complete hideForRecording.
    if ((dirtyFlags and 0x80000000L) != 0L) {
      val cameraViewModelRecording = if (cameraViewModel != null) cameraViewModel.isRecording else recordingObservable
      updateRegistration(12, cameraViewModelRecording)
      if (cameraViewModelRecording != null) {
        recording = cameraViewModelRecording.get()
      }
      if ((dirtyFlags and 0x7000L) != 0L) {
        dirtyFlags = dirtyFlags or (if (recording) 262144L else 131072L)
      }
      if ((dirtyFlags and 0x7010L) != 0L) {
        dirtyFlags = dirtyFlags or (if (recording) 0x100000000000000L else 0x80000000000000L)
      }
    }
    val videoFlags = dirtyFlags and 0x7006L
    val hideForRecording: Boolean
    if (videoFlags != 0L) {
      // hideForRecording = videoDisabled or recording; for example, video selected and not
      // recording gives false, and marker 0x800000000000 then asks for limitReached.
      hideForRecording = if (videoDisabled) true else recording
      if (videoFlags != 0L) {
        dirtyFlags = dirtyFlags or (if (hideForRecording) 281474976710656L else 140737488355328L)
      }
    } else {
      hideForRecording = false
    }
    val storyHintFlags = dirtyFlags and 0x6130L
    if (storyHintFlags != 0L) {
      // Without the hint, the overlay is off regardless of permission; marker 0x400000000000 flags
      // the case where permission was granted and the state still has to be checked.
      if (!showStoryHint) {
        showOverlay = false
      }
      if (storyHintFlags != 0L) {
        dirtyFlags = dirtyFlags or (if (showOverlay) 70368744177664L else 35184372088832L)
      }
    } else {
      showOverlay = false
    }
    // Completes the subtitle condition by reading limitReached only when neither video-off nor
    // recording already hides it.
    if ((dirtyFlags and 0x800000000000L) != 0L) {
      if (cameraViewModel != null) {
        limitReachedObservable = cameraViewModel.minHoldToastShown
      }
      updateRegistration(2, limitReachedObservable)
      if (limitReachedObservable != null) {
        limitReached = limitReachedObservable.get()
      }
      if ((dirtyFlags and 0x6004L) != 0L) {
        dirtyFlags = dirtyFlags or (if (limitReached) 0x1000000L else 0x800000L)
      }
    }
    // Reads the state for two pending conditions: 0x400000000000 needs isIdle for the overlay, and
    // 0x80000000000000 needs isPaused for the banner.
    if ((dirtyFlags and 0x80400000000000L) != 0L) {
      val cameraViewModelState = if (cameraViewModel != null) cameraViewModel.getState() else stateObservable
      updateRegistration(4, cameraViewModelState)
      state = if (cameraViewModelState != null) cameraViewModelState.get() else state
      if ((dirtyFlags and 0x400000000000L) != 0L) {
        isIdle = state == RecordingState.IDLE
        if ((dirtyFlags and 0x6010L) != 0L) {
          dirtyFlags = dirtyFlags or (if (isIdle) 18014398509481984L else 9007199254740992L)
        }
      }
      if ((dirtyFlags and 0x80000000000000L) != 0L) {
        isPaused = state == RecordingState.PAUSE
        if ((dirtyFlags and 0x6010L) != 0L) {
          dirtyFlags = dirtyFlags or (if (isPaused) 274877906944L else 137438953472L)
        }
        if ((dirtyFlags and 0x6014L) != 0L) {
          dirtyFlags = dirtyFlags or (if (isPaused) 17592186044416L else 8796093022208L)
        }
      }
    }
    val overlayFlags = dirtyFlags and 0x6130L
    var overlayVisibility = 0
    if (overlayFlags != 0L) {
      // Overlay example: hint shown, permission granted and state IDLE gives VISIBLE, while any of
      // them failing gives INVISIBLE. isIdle is overwritten here, after idleVisibility was already
      // computed from it.
      if (!showOverlay) {
        isIdle = false
      }
      if (overlayFlags != 0L) {
        dirtyFlags = dirtyFlags or (if (isIdle) 1099511627776L else 549755813888L)
      }
      overlayVisibility = if (!isIdle) View.INVISIBLE else View.VISIBLE
    }
    val subtitleFlags = dirtyFlags and 0x7006L
    var subtitleVisibility = 0
    if (subtitleFlags != 0L) {
      // subtitleText hides when video is off, recording is on or limitReached is true; for
      // example, video selected, idle and limit not reached leaves it VISIBLE.
      val hideSubtitle = if (hideForRecording) true else limitReached
      if (subtitleFlags != 0L) {
        dirtyFlags = dirtyFlags or (if (hideSubtitle) 4503599627370496L else 2251799813685248L)
      }
      subtitleVisibility = if (hideSubtitle) View.INVISIBLE else View.VISIBLE
    }
    val bannerFlags = dirtyFlags and 0x7010L
    var bannerVisibility = 0
    if (bannerFlags != 0L) {
      // bannerLayout shows while recording or in PAUSE; any other state with recording false hides
      // it.
      val showBanner = if (recording) true else isPaused
      if (bannerFlags != 0L) {
        dirtyFlags = dirtyFlags or (if (showBanner) 17179869184L else 8589934592L)
      }
      bannerVisibility = if (showBanner) View.VISIBLE else View.INVISIBLE
    }
    var showPauseControls: Boolean
    // Runs only when paused, reading limitReached to decide the pause controls.
    if ((dirtyFlags and 0x100000000000L) != 0L) {
      val cameraViewModelLimitReached = if (cameraViewModel != null) cameraViewModel.minHoldToastShown else limitReachedObservable
      updateRegistration(2, cameraViewModelLimitReached)
      if (cameraViewModelLimitReached != null) {
        limitReached = cameraViewModelLimitReached.get()
      }
      if ((dirtyFlags and 0x6004L) != 0L) {
        dirtyFlags = dirtyFlags or (if (limitReached) 16777216L else 8388608L)
      }
      showPauseControls = !limitReached
    } else {
      showPauseControls = false
    }
    val pauseFlags = dirtyFlags and 0x6014L
    var pauseControlsVisibility = 0
    if (pauseFlags != 0L) {
      // labelText and statusText are VISIBLE only when paused and limitReached is false, and GONE
      // otherwise; for example, paused with the limit flag set gives GONE.
      if (!isPaused) {
        showPauseControls = false
      }
      if (pauseFlags != 0L) {
        dirtyFlags = dirtyFlags or (if (showPauseControls) 68719476736L else 34359738368L)
      }
      pauseControlsVisibility = if (showPauseControls) View.VISIBLE else View.GONE
    }

    // Scale and alpha setters are applied only on SDK 11 or higher.
    if ((dirtyFlags and 0x6001L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
      buttonImage.setScaleX(buttonScale)
      buttonImage.setScaleY(buttonScale)
    }
    if ((dirtyFlags and 0x6800L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
      closeImage.setAlpha(outerAlpha)
    }
    // One-time setup on a full invalidation only: window insets are applied as padding on cardView
    // and shutterButton, eight click relays are attached, and the lottie asset is loaded.
    if ((dirtyFlags and 0x4000L) != 0L) {
      WindowInsetsHelper.applyInsetsAsPadding(cardView, false, true, false, false)
      shutterButton.setOnClickListener(mCallback8)
      WindowInsetsHelper.applyInsetsAsPadding(shutterButton, false, true, false, false)
      flashButton.setOnClickListener(mCallback3)
      timerText.setOnClickListener(mCallback1)
      hintText.setOnClickListener(mCallback2)
      overlayFrame.setOnClickListener(mCallback4)
      animationView.setLottieAsset("anim_red_point.lottie")
      labelText.setOnClickListener(mCallback6)
      statusText.setOnClickListener(mCallback7)
      iconImage.setOnClickListener(mCallback5)
    }
    // Re-applied for a new model or a full invalidation; the included binding gets
    // mediaSourceHelper as its viewModel variable.
    if ((dirtyFlags and 0x6000L) != 0L) {
      topFrame.setTouchListener(touchListener)
      counterText.setSpannableText(durationLabel)
      noPermissionLayout.setVariable(BR.viewModel, mediaSourceHelper)
      chronometer.setOnChronometerTickListener(chronometerTickListener)
    }
    if ((dirtyFlags and 0x6400L) != 0L) {
      flashButton.setImageDrawable(audioDrawable)
    }
    if ((dirtyFlags and 0x6080L) != 0L) {
      flashButton.setVisibility(flashButtonVisibility)
    }
    // Because this branch also runs on 0x2000 and 0x4000, a new model or a full invalidation
    // repeats the call for the current state, for example calling startCountdown again with
    // maxDurationMs while in RECORD. A null or other state leaves the progress bar and chronometer
    // untouched.
    if ((dirtyFlags and 0x6010L) != 0L) {
      controlsLayout.setVisibility(idleVisibility)
      TextViewBindingAdapter.setText(subtitleText, shootHint)
      // progress bar and chronometer follow the recording state
      val recordingState = state
      when (recordingState) {
        RecordingState.RECORD -> progressBar.startCountdown(maxDurationMs)
        RecordingState.PAUSE -> progressBar.pause()
        RecordingState.RESUME -> progressBar.resume()
        RecordingState.IDLE -> progressBar.reset()
        else -> {}
      }
      when (recordingState) {
        RecordingState.RECORD -> chronometer.start()
        RecordingState.PAUSE -> chronometer.pause()
        RecordingState.RESUME -> chronometer.start()
        RecordingState.IDLE -> chronometer.stop()
        else -> {}
      }
      iconImage.setVisibility(idleVisibility)
    }
    if ((dirtyFlags and 0x7010L) != 0L) {
      bannerLayout.setVisibility(bannerVisibility)
    }
    if ((dirtyFlags and 0x6002L) != 0L) {
      titleText.setVisibility(titleVisibility)
    }
    if ((dirtyFlags and 0x7006L) != 0L) {
      subtitleText.setVisibility(subtitleVisibility)
    }
    if ((dirtyFlags and 0x6004L) != 0L) {
      counterText.setVisibility(counterVisibility)
    }
    if ((dirtyFlags and 0x6100L) != 0L) {
      timerText.setVisibility(timerVisibility)
    }
    if ((dirtyFlags and 0x6200L) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(hintText, flashModeDrawable)
      TextViewBindingAdapter.setText(hintText, flashModeText)
    }
    if ((dirtyFlags and 0x6040L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
      progressBar.setAlpha(progressAlpha)
    }
    if ((dirtyFlags and 0x6008L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
      progressBar.setScaleX(labelAlpha)
      progressBar.setScaleY(labelAlpha)
    }
    if ((dirtyFlags and 0x6130L) != 0L) {
      overlayFrame.setVisibility(overlayVisibility)
    }
    // animationView is shown only while recording, and playOrPause receives the same recording
    // flag.
    if ((dirtyFlags and 0x7000L) != 0L) {
      animationView.setVisibility(animationVisibility)
      animationView.playOrPause(recording)
    }
    if ((dirtyFlags and 0x6020L) != 0L) {
      noPermissionLayout.getRoot().setVisibility(noPermissionVisibility)
    }
    if ((dirtyFlags and 0x6014L) != 0L) {
      labelText.setVisibility(pauseControlsVisibility)
      statusText.setVisibility(pauseControlsVisibility)
    }
    // Flushes the included binding's own pending changes in the same pass, after its variable was
    // set above.
    ViewDataBinding.executeBindingsOn(noPermissionLayout)
  }

  // Static layout metadata shared by all instances and used only by the public constructor's
  // mapBindings call.
  companion object {
    private val sIncludes: ViewDataBinding.IncludedLayouts
    private val sViewsWithIds: SparseIntArray

    init {
      sIncludes = ViewDataBinding.IncludedLayouts(29)
      // The included layout lands at slot 21, matching the cast in init.
      sIncludes.setIncludes(0, arrayOf("no_permission_story_camera_layout"), intArrayOf(21), intArrayOf(R.layout.no_permission_story_camera_layout))
      sViewsWithIds = SparseIntArray()
      // Views referenced only by id are placed in slots 22 to 28, matching the indices passed to
      // the base constructor.
      sViewsWithIds.put(R.id.extra_controls_layout, 22)
      sViewsWithIds.put(R.id.camera_preview, 23)
      sViewsWithIds.put(R.id.top_view, 24)
      sViewsWithIds.put(R.id.bottom_view, 25)
      sViewsWithIds.put(R.id.countdown_frame, 26)
      sViewsWithIds.put(R.id.story_camera_layout_main_layout, 27)
      sViewsWithIds.put(R.id.control_view, 28)
    }
  }
}
