/*
 * Binds a SocialLoginVM to a login screen layout: it hands the inflated views to
 * LoginTestMotionLayoutBinding, routes button clicks to view-model or manager calls, and pushes
 * the model's observable loading state, optional-button state, progress and player into the views.
 * Changes arrive through setVariable and onFieldChange, which set bits in dirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose bits
 * were set. Click listeners are CallbackListener instances that call back into onClick with a
 * numeric source id.
 */
package com.priteno.databinding

import com.priteno.R

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ViewDataBinding
import com.priteno.databinding.CallbackListener
import com.airbnb.lottie.LottieAnimationView
import com.priteno.playOrPause
import com.priteno.setLottieAsset
import com.priteno.setSpannableText
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.AuthManager
import com.priteno.managers.AppManager
import com.priteno.model.enums.analytics.RegAction
import com.priteno.model.enums.analytics.RegMethod
import com.priteno.utils.WindowInsetsHelper
import com.priteno.viewmodels.SocialLoginVM
import com.priteno.views.GlowButton
import com.priteno.views.VerticalNestedScrollView
import com.google.android.exoplayer2.ui.PlayerView

/**
 * Slots in the bindings array come from mapBindings, and the indexes passed to the superclass must
 * match the layout's binding tags for 0–15 and VIEWS_WITH_IDS for 16–38, or a cast fails or the
 * wrong view lands in a field. The 4 is the number of observable slots this binding registers,
 * matching local ids 0–3 in onFieldChange and executeBindings.
 */
@Suppress("deprecation")
public open class AuthOptionsBinding private constructor(
  bindingComponent: DataBindingComponent?,
  view: View,
  bindings: Array<Any?>
) : LoginTestMotionLayoutBinding(
  bindingComponent, view, 4, bindings[24] as LinearLayout?, bindings[16] as Guideline?,
  bindings[23] as VerticalNestedScrollView?, bindings[25] as AppCompatImageView?,
  bindings[29] as AppCompatImageView?, bindings[5] as AppCompatImageView?,
  bindings[7] as AppCompatTextView?, null, bindings[26] as AppCompatTextView?,
  bindings[30] as AppCompatTextView?, bindings[31] as AppCompatTextView?,
  bindings[37] as AppCompatTextView?, bindings[38] as AppCompatTextView?,
  bindings[13] as AppCompatTextView?, bindings[21] as AppCompatTextView?,
  bindings[3] as AppCompatTextView?, bindings[0] as View?, bindings[8] as FrameLayout?,
  bindings[10] as FrameLayout?, bindings[20] as FrameLayout?, bindings[11] as FrameLayout?,
  bindings[12] as FrameLayout?, bindings[14] as FrameLayout?, bindings[2] as FrameLayout?,
  bindings[4] as GlowButton?, bindings[19] as LinearLayout?, bindings[36] as LinearLayout?,
  bindings[22] as LinearLayout?, bindings[15] as LottieAnimationView?, null,
  bindings[6] as MotionLayout?, bindings[32] as RelativeLayout?, bindings[1] as PlayerView?,
  bindings[34] as View?, bindings[35] as View?, bindings[18] as View?, bindings[17] as View?,
  bindings[33] as AppCompatTextView?, bindings[9] as FrameLayout?,
  bindings[27] as AppCompatImageView?, bindings[28] as AppCompatTextView?
), CallbackListener.OnClickListener {
  // Bits 0x1..0x8 mark the observed fields, 0x10 the view model, 0x20 the static bindings.
  private var dirtyFlags = -1L

  // Source id 6: opens phone registration and logs the phone sign-up method.
  private val phoneClickCallback: CallbackListener

  // Source id 2: calls onLoginClicked on the view model.
  private val glowButtonClickCallback: CallbackListener

  // Source id 7: opens email registration and logs the email sign-up method.
  private val emailClickCallback: CallbackListener

  // Source id 3, attached to firstOptionButton.
  private val firstOptionClickCallback: CallbackListener

  // Source id 4, attached to lastOptionButton, which calls loginWithTikTok.
  private val lastOptionClickCallback: CallbackListener

  // Source id 1: opens the email login and logs a restore sign-up event.
  private val restoreClickCallback: CallbackListener

  // Source id 5, attached to optionalButton, which calls loginWithFacebook.
  private val optionalButtonClickCallback: CallbackListener

  // Used on inflation: mapBindings walks the view tree into a 39-slot array, putting tagged views
  // at their tag index and the views listed in VIEWS_WITH_IDS at their mapped slot.
  public constructor(bindingComponent: DataBindingComponent?, view: View) :
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 39, null, VIEWS_WITH_IDS))

  // Clears the binding tags that mapBindings has already read, then stores this binding on the
  // root under R.id.dataBinding.
  init {
    alphaImage.tag = null
    alphaText.tag = null
    linkTextView.tag = null
    restoreText.tag = null
    rootContainer.tag = null
    firstOptionButton.tag = null
    optionalButton.tag = null
    phoneButton.tag = null
    emailButton.tag = null
    loaderContainer.tag = null
    insetsContainer.tag = null
    glowButton.tag = null
    loaderAnimation.tag = null
    motionLayout.tag = null
    playerView.tag = null
    lastOptionButton.tag = null
    view.setTag(R.id.dataBinding, this)
    // Each id here selects a branch in onClick. Changing one side without the other wires
    // a button to the wrong action.
    phoneClickCallback = CallbackListener(this, 6)
    glowButtonClickCallback = CallbackListener(this, 2)
    emailClickCallback = CallbackListener(this, 7)
    firstOptionClickCallback = CallbackListener(this, 3)
    lastOptionClickCallback = CallbackListener(this, 4)
    restoreClickCallback = CallbackListener(this, 1)
    optionalButtonClickCallback = CallbackListener(this, 5)
    // Replaces the initial -1 with only the static bit 0x20 and schedules the first pass. The
    // callbacks are created before this call so that the pass has listeners to attach.
    invalidateAll()
  }

  // Called when a registered observable fires. localFieldId is the slot given to
  // updateRegistration (0 loading, 1 loadingState, 2 progress, 3 player) and maps to dirty bits
  // 0x1, 0x2, 0x4 and 0x8. A true result tells the base class to rebind; an unknown slot, or a
  // nonzero fieldId, leaves the flags untouched and returns false.
  protected final override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
    var changed = false
    // fieldId 0 means the whole observable changed.
    when (localFieldId) {
      0 -> if (fieldId == 0) {
        synchronized(this) {
          dirtyFlags = dirtyFlags or 1L
          changed = true
        }
      }
      1 -> if (fieldId == 0) {
        synchronized(this) {
          dirtyFlags = dirtyFlags or 2L
          changed = true
        }
      }
      2 -> if (fieldId == 0) {
        synchronized(this) {
          dirtyFlags = dirtyFlags or 4L
          changed = true
        }
      }
      3 -> if (fieldId == 0) {
        synchronized(this) {
          dirtyFlags = dirtyFlags or 8L
          changed = true
        }
      }
      else -> return false
    }
    return changed
  }

  // Only variable id 92 is accepted. It is stored as viewModel and marked with bit 0x10; any other
  // id returns false. Because 0x10 falls in the 0x30, 0x31, 0x32, 0x34 and 0x38 masks, a new model
  // re-reads every derived value and re-registers all four observables.
  final override fun setVariable(variableId: Int, variable: Any?): Boolean {
    val handled: Boolean
    if (92 == variableId) {
      viewModel = variable as SocialLoginVM?
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x10L
      }
      notifyPropertyChanged(92)
      requestRebind()
      handled = true
    } else {
      handled = false
    }
    return handled
  }

  // Each branch reads viewModel once and does nothing when it is null, so clicks before a model is
  // set are ignored. Branches 1, 6 and 7 act through AppManager and AnalyticsManager rather than
  // on the model. Unknown ids are ignored.
  final override fun onClick(sourceId: Int) {
    when (sourceId) {
      1 -> {
        val model = viewModel
        if (model != null) {
          AppManager.showLogin("", AuthManager.AuthType.EMAIL)
          AnalyticsManager.logSignUp(RegAction.RESTORE)
        }
      }
      2 -> {
        val model = viewModel
        if (model != null) {
          model.onLoginClicked()
        }
      }
      3 -> {
        val model = viewModel
        if (model != null) {
          model.signOutSnap()
        }
      }
      4 -> {
        val model = viewModel
        if (model != null) {
          model.loginWithTikTok()
        }
      }
      5 -> {
        val model = viewModel
        if (model != null) {
          model.loginWithFacebook()
        }
      }
      6 -> {
        val model = viewModel
        if (model != null) {
          AppManager.showRegistration(AuthManager.AuthType.PHONE, false)
          AnalyticsManager.logSignUpMethod(RegMethod.PHONE)
        }
      }
      7 -> {
        val model = viewModel
        if (model != null) {
          AppManager.showRegistration(AuthManager.AuthType.EMAIL, false)
          AnalyticsManager.logSignUpMethod(RegMethod.EMAIL)
        }
      }
      else -> {
      }
    }
  }

  // Takes and clears the pending bits under the lock, so changes that arrive during the pass set
  // new bits for the next pass. Each value is read, and each view written, only when its mask
  // matches. For example, after the loading field fires, flags is 0x1: only the 0x31 checks pass,
  // so the loader container and animation are updated and every other view keeps its state.
  protected final override fun executeBindings() {
    var flags = synchronized(this) {
      val pending = dirtyFlags
      dirtyFlags = 0L
      pending
    }
    val model = viewModel
    var player: com.google.android.exoplayer2.ExoPlayer? = null
    val loading: Boolean
    val loaderVisibility: Int
    val transitionListener: MotionLayout.TransitionListener?
    val contentAlpha: Float
    val linkText: SpannableString?
    var optionalButtonVisibility: Int
    // 0x3f covers all six dirty bits. When none is set, nothing is read, and the defaults below
    // are never applied because every later mask misses too.
    if ((0x3fL and flags) != 0L) {
      // Terms text and the transition listener are plain properties, so they are re-read only on a
      // model change or the static pass, not on observable updates.
      if ((flags and 0x30L) != 0L && model != null) {
        transitionListener = model.transitionListener
        linkText = model.termsText
      } else {
        transitionListener = null
        linkText = null
      }
      val loadingFlags = flags and 0x31L
      optionalButtonVisibility = 8
      if (loadingFlags != 0L) {
        // updateRegistration points slot 0's listener at the current model's field, or drops it
        // when the model is null. A null field counts as not loading.
        val loadingField: ObservableBoolean? = model?.loading
        updateRegistration(0, loadingField)
        loading = loadingField?.get() ?: false
        if (loadingFlags != 0L) {
          flags = flags or if (loading) 128L else 64L
        }
        // 0 and 8 are View.VISIBLE and View.GONE, so the loader shows only while loading is true.
        loaderVisibility = if (loading) 0 else 8
      } else {
        loading = false
        loaderVisibility = 0
      }
      // The optional button starts as GONE and becomes VISIBLE only when loadingState is true.
      val optionalButtonFlags = flags and 0x32L
      if (optionalButtonFlags != 0L) {
        val optionalButtonField: ObservableBoolean? = model?.loadingState
        updateRegistration(1, optionalButtonField)
        val optionalButtonShown = optionalButtonField?.get() ?: false
        if (optionalButtonFlags != 0L) {
          flags = flags or if (optionalButtonShown) 512L else 256L
        }
        if (optionalButtonShown) {
          optionalButtonVisibility = 0
        }
      } else {
        optionalButtonVisibility = 0
      }
      if ((flags and 0x34L) != 0L) {
        val alphaField: ObservableFloat? = model?.progress
        updateRegistration(2, alphaField)
        // A null model or field gives alpha 0.0, so alphaImage and alphaText are drawn fully
        // transparent.
        contentAlpha = alphaField?.get() ?: 0.0f
      } else {
        contentAlpha = 0.0f
      }
      if ((flags and 0x38L) != 0L) {
        val playerField: ObservableField<com.google.android.exoplayer2.ExoPlayer>? = model?.player
        updateRegistration(3, playerField)
        // player stays null when the field is missing, which clears the player on playerView
        // below.
        if (playerField != null) {
          player = playerField.get()
        }
      }
    } else {
      optionalButtonVisibility = 0
      loading = false
      loaderVisibility = 0
      linkText = null
      transitionListener = null
      player = null
      contentAlpha = 0.0f
    }
    // View.setAlpha needs API 11, hence the SDK check.
    if ((flags and 0x34L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
      alphaImage.alpha = contentAlpha
      alphaText.alpha = contentAlpha
    }
    // Runs only on passes that include 0x20, as set by invalidateAll. It attaches the click
    // callbacks, the link movement method that makes the terms links clickable, inset padding on
    // insetsContainer, the glow button style and the loader asset.
    if ((0x20L and flags) != 0L) {
      linkTextView.movementMethod = LinkMovementMethod.getInstance()
      restoreText.setOnClickListener(restoreClickCallback)
      firstOptionButton.setOnClickListener(firstOptionClickCallback)
      optionalButton.setOnClickListener(optionalButtonClickCallback)
      phoneButton.setOnClickListener(phoneClickCallback)
      emailButton.setOnClickListener(emailClickCallback)
      WindowInsetsHelper.applyInsetsAsPadding(insetsContainer, false, true, false, false)
      glowButton.setOnClickListener(glowButtonClickCallback)
      glowButton.setColor(GlowButton.GlowColor.PURPLE)
      glowButton.setSide(GlowButton.Alignment.RIGHT)
      loaderAnimation.setLottieAsset("loader_animation_white.lottie")
      lastOptionButton.setOnClickListener(lastOptionClickCallback)
    }
    // Applied on a model change or the static pass; a null model clears both the text and the
    // listener.
    if ((0x30L and flags) != 0L) {
      linkTextView.setSpannableText(linkText)
      motionLayout.setTransitionListener(transitionListener)
    }
    if ((0x32L and flags) != 0L) {
      optionalButton.visibility = optionalButtonVisibility
    }
    if ((0x31L and flags) != 0L) {
      loaderContainer.visibility = loaderVisibility
      // playOrPause gets the same loading value, so the animation runs only while the loader is
      // shown.
      loaderAnimation.playOrPause(loading)
    }
    if ((flags and 0x38L) != 0L) {
      playerView.setPlayer(player)
    }
  }

  // True while any dirty bit is still waiting for executeBindings.
  final override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true
      }
      return false
    }
  }

  // Sets only 0x20 rather than every bit. Because 0x20 falls in every mask executeBindings tests,
  // this one bit triggers a full refresh.
  final override fun invalidateAll() {
    synchronized(this) {
      dirtyFlags = 32L
    }
    requestRebind()
  }

  public companion object {
    /**
     * Maps layout ids of views that have no binding expression to slots 16–38 of the bindings
     * array. The constructor casts each slot to its expected view type, so any slot changed here
     * must also change there.
     */
    private val VIEWS_WITH_IDS = SparseIntArray()

    init {
      VIEWS_WITH_IDS.put(R.id.id_0582, 16)
      VIEWS_WITH_IDS.put(R.id.id_0c67, 17)
      VIEWS_WITH_IDS.put(R.id.id_0c66, 18)
      VIEWS_WITH_IDS.put(R.id.id_0c5c, 19)
      VIEWS_WITH_IDS.put(R.id.id_0c56, 20)
      VIEWS_WITH_IDS.put(R.id.id_0c51, 21)
      VIEWS_WITH_IDS.put(R.id.id_0c5e, 22)
      VIEWS_WITH_IDS.put(R.id.id_0b71, 23)
      VIEWS_WITH_IDS.put(R.id.id_0204, 24)
      VIEWS_WITH_IDS.put(R.id.photo_view_0c46, 25)
      VIEWS_WITH_IDS.put(R.id.controls_view, 26)
      VIEWS_WITH_IDS.put(R.id.action_icon_view, 27)
      VIEWS_WITH_IDS.put(R.id.action_text_view, 28)
      VIEWS_WITH_IDS.put(R.id.icon_view_0c47, 29)
      VIEWS_WITH_IDS.put(R.id.title_right_view, 30)
      VIEWS_WITH_IDS.put(R.id.title_left_view, 31)
      VIEWS_WITH_IDS.put(R.id.layout_view, 32)
      VIEWS_WITH_IDS.put(R.id.check_apply_view, 33)
      VIEWS_WITH_IDS.put(R.id.teaser_top_line, 34)
      VIEWS_WITH_IDS.put(R.id.teaser_bottom_line, 35)
      VIEWS_WITH_IDS.put(R.id.container_layout_0c5d, 36)
      VIEWS_WITH_IDS.put(R.id.message_view_0c4e, 37)
      VIEWS_WITH_IDS.put(R.id.close_view_0c4f, 38)
    }
  }
}
