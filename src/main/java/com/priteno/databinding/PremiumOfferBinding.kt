/*
 * Binds a premium-offer screen to a BoostBannerViewModel, where four float observables and one
 * boolean observable drive the alpha, translation and scale of the card, name and texts, plus the
 * swap between two Lottie animations. Changes set bits in mDirtyFlags. executeBindings snapshots
 * and clears those bits, re-registers the observables it reads and applies only the matching view
 * updates. Two CallbackListener instances route clicks into onClick with ids 1 and 2: one resets
 * navigation and the other runs a short scale pulse. Bit 0x40 from invalidateAll also loads the
 * Lottie assets and sets the click listeners, insets and status-text gradient.
 */
package com.priteno.databinding

import android.animation.ValueAnimator
import android.util.SparseIntArray
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.databinding.ViewDataBinding
import com.airbnb.lottie.LottieAnimationView
import com.priteno.addLottieListener
import com.priteno.applyGradient
import com.priteno.setLottieAsset
import com.priteno.setVisible
import com.priteno.R
import com.priteno.utils.AnimatorListenerBase
import com.priteno.utils.WindowInsetsHelper
import com.priteno.viewmodels.BoostBannerViewModel
import com.priteno.viewmodels.PrizeAnimationListener
import com.priteno.databinding.CallbackListener

/**
 * Slots 7, 9, 10, 6 and 2 go to the parent's views, while slots 0, 1, 3, 4, 5 and 8 are kept here
 * as mboundView fields. The 5 again matches local field ids 0 to 4.
 */
public class PremiumOfferBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ProfilePhotoBinding(bindingComponent, root, 5,
    bindings[7] as CardView?,
    bindings[9] as AppCompatImageView?,
    bindings[10] as AppCompatTextView?,
    bindings[6] as AppCompatTextView?,
    bindings[2] as AppCompatTextView?),
    CallbackListener.OnClickListener {
  /**
   * These fields are named by their bindings slot: 0 gets inset padding, 1 and 8 are clickable, 3
   * and 4 are the two Lottie animations, and 5 is a text that fades and moves with the card.
   */
  private val mboundView0: RelativeLayout

  private val mboundView1: AppCompatImageView

  private val mboundView3: LottieAnimationView

  private val mboundView4: LottieAnimationView

  private val mboundView5: AppCompatTextView

  private val mboundView8: AppCompatTextView

  /**
   * Both callbacks are built once in init and never replaced.
   */
  private val mCallback49: CallbackListener

  private val mCallback48: CallbackListener

  /**
   * Bits are 0x1 slideOffset, 0x2 progress, 0x4 scale, 0x8 inverseProgress, 0x10
   * animationFinished, 0x20 view model replaced and 0x40 full rebind. They are read and written
   * only under synchronized(this).
   */
  private var mDirtyFlags: Long = -1

  public constructor(bindingComponent: DataBindingComponent?, root: View) :
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds))

  /**
   * The mboundView fields are assigned from the bindings constructor parameter, and tags are
   * cleared and root is tagged with the binding. Only after that are the callbacks built and the
   * first full bind scheduled.
   */
  init {
    this.cardView.setTag(null)
    this.photoImage.setTag(null)
    this.mboundView0 = bindings[0] as RelativeLayout
    this.mboundView0.setTag(null)
    this.mboundView1 = bindings[1] as AppCompatImageView
    this.mboundView1.setTag(null)
    this.mboundView3 = bindings[3] as LottieAnimationView
    this.mboundView3.setTag(null)
    this.mboundView4 = bindings[4] as LottieAnimationView
    this.mboundView4.setTag(null)
    this.mboundView5 = bindings[5] as AppCompatTextView
    this.mboundView5.setTag(null)
    this.mboundView8 = bindings[8] as AppCompatTextView
    this.mboundView8.setTag(null)
    this.nameText.setTag(null)
    this.statusText.setTag(null)
    root.setTag(R.id.dataBinding, this)
    // Ids 1 and 2 are what onClick receives. mCallback48 is attached to mboundView1 and
    // mCallback49 to mboundView8 in executeBindings.
    this.mCallback49 = CallbackListener(this, 2)
    this.mCallback48 = CallbackListener(this, 1)
    invalidateAll()
  }

  /**
   * Overwrites pending bits with 0x40, which every mask in executeBindings contains, so the next
   * pass redoes all work, including the one-time setup.
   */
  public override fun invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x40L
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

  /**
   * Id 92 stores the view model and sets 0x20, and every branch in executeBindings checks a mask
   * that includes 0x20, so all observables are re-read from the new model. Other ids return false.
   */
  @Suppress("UNCHECKED_CAST")
  public override fun setVariable(variableId: Int, variable: Any?) : Boolean  {
    when (variableId) {
      92 -> {
        this.viewModel = variable as BoostBannerViewModel?
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(92)
        requestRebind()
        return true
      }
    }
    return false
  }

  /**
   * Slots follow updateRegistration in executeBindings: 0 slideOffset, 1 progress, 2 scale, 3
   * inverseProgress, 4 animationFinished. Each handler sets bit 1 shl slot, and only for fieldId
   * 0.
   */
  @Suppress("UNCHECKED_CAST")
  override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    return when (localFieldId) {
      0 -> {
        OnFieldChange0(`object` as ObservableFloat?, fieldId)
      }
      1 -> {
        OnFieldChange1(`object` as ObservableFloat?, fieldId)
      }
      2 -> {
        OnFieldChange2(`object` as ObservableFloat?, fieldId)
      }
      3 -> {
        OnFieldChange3(`object` as ObservableFloat?, fieldId)
      }
      4 -> {
        OnFieldChange4(`object` as ObservableBoolean?, fieldId)
      }
      else -> false
    }
  }

  @Suppress("UNCHECKED_CAST")
  private fun OnFieldChange0(Object: ObservableFloat?, fieldId: Int): Boolean {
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
  private fun OnFieldChange1(Object: ObservableFloat?, fieldId: Int): Boolean {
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

  @Suppress("UNCHECKED_CAST")
  private fun OnFieldChange2(Object: ObservableFloat?, fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
      }
    }
    return false
  }

  @Suppress("UNCHECKED_CAST")
  private fun OnFieldChange3(Object: ObservableFloat?, fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        return true
      }
    }
    return false
  }

  @Suppress("UNCHECKED_CAST")
  private fun OnFieldChange4(Object: ObservableBoolean?, fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        return true
      }
    }
    return false
  }

  /**
   * Flags are copied and zeroed under the lock before the model is read. For example, if only
   * progress changed (0x2), only the 0x62 branch reads it, and cardView, mboundView5 and nameText
   * then get that alpha. Scale, translations and Lottie state are left untouched.
   */
  override fun executeBindings() {
    var dirtyFlags: Long = 0
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    var viewModelEndAnimationListener: AnimatorListenerBase? = null
    var viewModelProgressE: Float = 0F
    var viewModelScaleE: Float = 0F
    var viewModelAnimationFinished = false
    var viewModelStartAnimationListener: AnimatorListenerBase? = null
    var viewModelSlideOffsetE0: Float = 0F
    var viewModelInverseProgressE: Float = 0F
    var viewModelAnimationFinishedE0Float1FloatViewModelAnimationFinishedE10Float0Float: Float = 0F
    var viewModelAnimationFinishedE10Float0FloatViewModelAnimationFinishedE10Float1Float: Float = 0F
    val viewModel = this.viewModel
    if ((dirtyFlags and 0x7fL) != 0L) {
      if ((dirtyFlags and 0x61L) != 0L) {
        val  viewModelSlideOffset0 = viewModel?.slideOffset
        updateRegistration(0, viewModelSlideOffset0)

        if (viewModelSlideOffset0 != null) {
          viewModelSlideOffsetE0 = viewModelSlideOffset0.get()
        }
      }
      // The animation listeners need a model; when it is null they stay null and nothing is
      // attached below.
      if (((dirtyFlags and 0x60L) != 0L) && viewModel != null) {
        viewModelEndAnimationListener = viewModel.endAnimationListener
        viewModelStartAnimationListener = viewModel.startAnimationListener
      }
      if ((dirtyFlags and 0x62L) != 0L) {
        val  viewModelProgress0 = viewModel?.progress
        updateRegistration(1, viewModelProgress0)

        if (viewModelProgress0 != null) {
          viewModelProgressE = viewModelProgress0.get()
        }
      }
      if ((dirtyFlags and 0x64L) != 0L) {
        val  viewModelScale0 = viewModel?.scale
        updateRegistration(2, viewModelScale0)

        if (viewModelScale0 != null) {
          viewModelScaleE = viewModelScale0.get()
        }
      }
      if ((dirtyFlags and 0x68L) != 0L) {
        val  viewModelInverseProgress0 = viewModel?.inverseProgress
        updateRegistration(3, viewModelInverseProgress0)

        if (viewModelInverseProgress0 != null) {
          viewModelInverseProgressE = viewModelInverseProgress0.get()
        }
      }
      if ((dirtyFlags and 0x70L) != 0L) {
        val  viewModelAnimationFinished0 = viewModel?.animationFinished
        updateRegistration(4, viewModelAnimationFinished0)

        if (viewModelAnimationFinished0 != null) {
          viewModelAnimationFinished = viewModelAnimationFinished0.get()
        }

        if ((dirtyFlags and 0x70L) != 0L) {
            if (viewModelAnimationFinished) {
                dirtyFlags = dirtyFlags or 0x100L or 0x400L
            } else {
                dirtyFlags = dirtyFlags or 0x80L or 0x200L
            }
        }


        // Cross-fade: when animationFinished is false, mboundView3 gets alpha 1 and mboundView4
        // gets alpha 0; when it is true they swap to 0 and 1.
        if (!viewModelAnimationFinished) {
            viewModelAnimationFinishedE0Float1FloatViewModelAnimationFinishedE10Float0Float = 1.0f
        } else {
            viewModelAnimationFinishedE0Float1FloatViewModelAnimationFinishedE10Float0Float = 0.0f
        }

        viewModelAnimationFinishedE10Float0FloatViewModelAnimationFinishedE10Float1Float = if (viewModelAnimationFinished) {
            1.0f
        } else {
            0.0f
        }
      }
    }
    // batch finished
    if ((dirtyFlags and 0x62L) != 0L) {
      // Setting view properties is guarded by getBuildSdkInt() >= 11. Progress drives the alpha of
      // the card, mboundView5 and nameText together.
      if (ViewDataBinding.getBuildSdkInt() >= 11) {
        this.cardView.setAlpha(viewModelProgressE)
        this.mboundView5.setAlpha(viewModelProgressE)
        this.nameText.setAlpha(viewModelProgressE)
      }
    }
    // inverseProgress is applied as translationY to the same three views that fade with progress.
    if ((dirtyFlags and 0x68L) != 0L) {
      if (ViewDataBinding.getBuildSdkInt() >= 11) {
        this.cardView.setTranslationY(viewModelInverseProgressE)
        this.mboundView5.setTranslationY(viewModelInverseProgressE)
        this.nameText.setTranslationY(viewModelInverseProgressE)
      }
    }
    if ((dirtyFlags and 0x64L) != 0L) {
      if (ViewDataBinding.getBuildSdkInt() >= 11) {
        this.cardView.setScaleX(viewModelScaleE)
        this.cardView.setScaleY(viewModelScaleE)
      }
    }
    // slideOffset moves only photoImage, and only horizontally.
    if ((dirtyFlags and 0x61L) != 0L) {
      if (ViewDataBinding.getBuildSdkInt() >= 11) {
        this.photoImage.setTranslationX(viewModelSlideOffsetE0)
      }
    }
    // Setup that reads no observable, run only for a full rebind: inset padding on mboundView0,
    // both click callbacks, both Lottie assets, and a two-colour resource gradient on statusText.
    if ((dirtyFlags and 0x40L) != 0L) {
      WindowInsetsHelper.applyInsetsAsPadding(this.mboundView0, false, true, false, false)
      this.mboundView1.setOnClickListener(this.mCallback48)
      this.mboundView3.setLottieAsset("anim_secret_present_green_box.lottie")
      this.mboundView4.setLottieAsset("anim_premium_offer_part1.lottie")
      this.mboundView8.setOnClickListener(this.mCallback49)
      val  statusTextGetContext = ViewDataBinding.getColorFromResource(this.statusText, R.color.status_text_get_context)
      val  statusTextGetContext0 = ViewDataBinding.getColorFromResource(this.statusText, R.color.green_light_color)
      this.statusText.applyGradient(statusTextGetContext, statusTextGetContext0, 0)
    }
    if ((dirtyFlags and 0x70L) != 0L) {
      if (ViewDataBinding.getBuildSdkInt() >= 11) {
        this.mboundView3.setAlpha(viewModelAnimationFinishedE0Float1FloatViewModelAnimationFinishedE10Float0Float)
        this.mboundView4.setAlpha(viewModelAnimationFinishedE10Float0FloatViewModelAnimationFinishedE10Float1Float)
      }
      // Besides the alpha change, mboundView4's visibility also follows animationFinished through
      // setVisible.
      this.mboundView4.setVisible(viewModelAnimationFinished)
    }
    // Listeners come from the model and are added whenever the model is set or everything is
    // invalidated.
    if ((dirtyFlags and 0x60L) != 0L) {
      viewModelStartAnimationListener?.let { this.mboundView3.addLottieListener(it) }
      viewModelEndAnimationListener?.let { this.mboundView4.addLottieListener(it) }
    }
  }

  /**
   * Neither id does anything while the view model is null. Id 1 resets navigation on the model.
   */
  public override fun onClick(internalId: Int) {
    if (internalId == 1) {
      val  viewModel = this.viewModel
      if (viewModel != null) {
        viewModel.resetNavigation()
      }
    } else if (internalId == 2) {
      val  viewModel1 = viewModel
      if (viewModel1 != null) {
        // Shrinks to 90% and back once.
        val animator = ValueAnimator.ofFloat(1.0f, 0.9f)
        // The animation runs 300 ms down, and REVERSE with one repeat brings it back up, for 600
        // ms in all. Each frame goes to onScaleUpdate, and PrizeAnimationListener receives the
        // animator's lifecycle events.
        animator.setDuration(300L)
        animator.addUpdateListener { animation -> BoostBannerViewModel.onScaleUpdate(viewModel1, animation) }
        animator.setRepeatMode(ValueAnimator.REVERSE)
        animator.setRepeatCount(1)
        animator.addListener(PrizeAnimationListener(viewModel1))
        animator.start()
      }
    }
  }

  /**
   * counterText has no expressions, so it is found by id into slot 10, which the constructor
   * passes to the parent.
   */
  companion object {
    private val sViewsWithIds: SparseIntArray = SparseIntArray()

    init {
      sViewsWithIds.put(R.id.counterText, 10)
    }
  }
}
