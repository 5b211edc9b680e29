/*
 * Binds a like-book banner layout to its variables. Setters and setVariable store a value, OR a
 * bit into mDirtyFlags under the object lock and request a rebind. executeBindings later takes and
 * clears those bits and touches only the views whose bits are set. Bit 0x20 marks a full rebind,
 * and only that bit installs the title text, the subtitle gradient, the click listener and the
 * animation asset. A subtitle click returns through the CallbackListener into onClick, which reads
 * the profile and listener held at that moment rather than anything cached during binding.
 */
package com.priteno.databinding

import com.priteno.R

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import com.priteno.databinding.CallbackListener
import com.airbnb.lottie.LottieAnimationView
import com.priteno.applyGradient
import com.priteno.bindAdapterAndIndicator
import com.priteno.setHighlightedText
import com.priteno.setLottieAsset
import com.priteno.TextStyle
import com.priteno.adapters.LikeBookAdapter
import com.priteno.adapters.LikeBookPhotoAdapter
import com.priteno.server.model.likebook.LikeBookProfile
import com.priteno.views.ParticleAnimationView
import com.priteno.views.indicators.ResizableIndicatorView

public class LikeBookSecretBannerBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : LikeBookFragmentBinding(bindingComponent, root, 0,
    bindings[8] as ResizableIndicatorView?, bindings[0] as CardView?,
    bindings[6] as View?, bindings[7] as View?, bindings[10] as AppCompatImageView?,
    bindings[11] as AppCompatTextView?, bindings[4] as AppCompatTextView?, bindings[5] as AppCompatTextView?,
    bindings[12] as AppCompatTextView?, bindings[2] as ParticleAnimationView?, bindings[3] as LottieAnimationView?,
    bindings[9] as LinearLayout?, bindings[1] as ViewPager2?), CallbackListener.OnClickListener {
  /**
   * Starts with every bit set so hasPendingBindings reports true before the first executeBindings;
   * after that the bits used are 0x1 profile, 0x2 enabled, 0x4 listener, 0x10 handler and 0x20
   * full rebind.
   */
  private var mDirtyFlags: Long = -1

  private val callback: CallbackListener

  /**
   * mapBindings collects 13 views: the ids in sViewsWithIds fill indexes 6 to 12, and indexes 0 to
   * 5 hold the six views whose tags init clears, in the order the private constructor passes them
   * to the superclass.
   */
  public constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
      ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds))

  /**
   * Clears the tags that mapBindings used to locate the indexed views, then tags the root with
   * this binding so it can be looked up from the view.
   */
  init {
    this.cardView.setTag(null)
    this.titleView.setTag(null)
    this.subtitleView.setTag(null)
    this.particleView.setTag(null)
    this.animationView.setTag(null)
    this.pager.setTag(null)
    root.setTag(R.id.dataBinding, this)
    // Click id 1 routes subtitle clicks to onClick.
    callback = CallbackListener(this, 1)
    // Replaces the all-ones starting value with 0x20 alone, so the first pass runs the one-time
    // setup.
    invalidateAll()
  }

  /**
   * The superclass is given 0 observable slots, so there is never a field change to record here.
   */
  protected override fun onFieldChange(
    localFieldId: Int,
    `object`: Any?,
    fieldId: Int,
  ): Boolean {
    return false
  }

  /**
   * Each accepted id is the same id its setter passes to notifyPropertyChanged; any other id
   * returns false.
   */
  public override fun setVariable(variableId: Int, value: Any?): Boolean {
    var variableSet: Boolean = true
    if (60 == variableId) {
      setLikeBookProfile(value as LikeBookProfile?)
    } else if (78 == variableId) {
      // enabled has no dedicated setter, so storing it, setting bit 0x2, notifying and requesting
      // a rebind all happen inline.
      this.enabled = value as Boolean?
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x2L
      }
      notifyPropertyChanged(78)
      super.requestRebind()
    } else if (44 == variableId) {
      setAdapterListener(value as LikeBookAdapter.LikeBookListener?)
    } else if (84 == variableId) {
      // Id 84 returns true, but the value is only cast and never stored; nothing in
      // executeBindings reads it.
      value as Float?
    } else if (2 == variableId) {
      setHandler(value as LikeBookPhotoAdapter?)
    } else {
      variableSet = false
    }
    return variableSet
  }

  public override fun setHandler(handler: LikeBookPhotoAdapter?) {
    this.handler = handler
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x10L
    }
    notifyPropertyChanged(2)
    super.requestRebind()
  }

  /**
   * Bits 0x1 and 0x4 have no branch in executeBindings: this listener and the profile from
   * setLikeBookProfile are read only by onClick when the subtitle is tapped.
   */
  public override fun setAdapterListener(adapterListener: LikeBookAdapter.LikeBookListener?) {
    this.adapterListener = adapterListener
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x4L
    }
    notifyPropertyChanged(44)
    super.requestRebind()
  }

  public override fun setLikeBookProfile(likeBookProfile: LikeBookProfile?) {
    this.likeBookProfile = likeBookProfile
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x1L
    }
    notifyPropertyChanged(60)
    super.requestRebind()
  }

  public override fun updateEnabled() {
  }

  /**
   * Flags are copied and cleared inside the lock, so a setter running during binding leaves its
   * bit for the next pass instead of losing it. Example: after only setHandler, flags are 0x10, so
   * only the 0x30 check passes and the pager is rebound while the title and particles stay as they
   * are.
   */
  override fun executeBindings() {
    var dirtyFlags: Long = 0
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    val enabled: Boolean? = this.enabled
    val handler: LikeBookPhotoAdapter? = this.handler
    // safeUnbox turns a null enabled into false, so an unset value stops the particle view.
    val enabledRead: Boolean = if ((dirtyFlags and 0x22L) != 0L) ViewDataBinding.safeUnbox(enabled) else false
    // Runs only on a full rebind, because none of these inputs come from the bound variables.
    if ((dirtyFlags and 0x20L) != 0L) {
      this.titleView.setHighlightedText(
          this.titleView.getResources().getString(R.string.execute_bindings_text_06b1,
          this.titleView.getResources().getString(R.string.execute_bindings_text_065b)),
          this.titleView.getResources().getString(R.string.execute_bindings_text_065b),
          ViewDataBinding.getColorFromResource(this.titleView, R.color.status_text_get_context),
          ViewDataBinding.getColorFromResource(this.titleView, R.color.green_light_color), TextStyle.BOLD, true)
      this.subtitleView.setOnClickListener(this.callback)
      this.subtitleView.applyGradient(
          ViewDataBinding.getColorFromResource(this.subtitleView, R.color.status_text_get_context),
          ViewDataBinding.getColorFromResource(this.subtitleView, R.color.green_light_color), 0)
      this.animationView.setLottieAsset("anim_stars_banner.lottie")
    }
    // Either an enabled change (0x2) or a full rebind (0x20) re-runs start or stop.
    if ((dirtyFlags and 0x22L) != 0L) {
      if (enabledRead) {
        this.particleView.start()
      } else {
        this.particleView.stop()
      }
    }
    // Mask 0x30 covers a handler change or a full rebind; a null handler is passed on as it is.
    if ((dirtyFlags and 0x30L) != 0L) {
      this.pager.bindAdapterAndIndicator(handler, this.indicatorView)
    }
  }

  /**
   * The only callback is created with id 1, so id is not checked. Nothing happens until both the
   * listener and the profile are set; then the profile's id is reported with true.
   */
  override fun onClick(id: Int): Unit {
    val likeBookProfile: LikeBookProfile? = this.likeBookProfile
    val adapterListener: LikeBookAdapter.LikeBookListener? = this.adapterListener
    if (adapterListener != null && likeBookProfile != null) {
      adapterListener.onLikeChanged(likeBookProfile.id, true)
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

  /**
   * Sets only the full-rebind bit and drops any pending variable bits; this is enough because the
   * 0x22 and 0x30 masks both include 0x20, so every view is still refreshed.
   */
  public override fun invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x20L
    }
    super.requestRebind()
  }

  public companion object {
    /**
     * Maps layout ids that have no binding expressions to indexes 6 to 12 of the bindings array.
     */
    private val sViewsWithIds: SparseIntArray = SparseIntArray()

    init {
      sViewsWithIds.put(R.id.bottom_container, 6)
      sViewsWithIds.put(R.id.like_book_banner_view, 7)
      sViewsWithIds.put(R.id.indicator, 8)
      sViewsWithIds.put(R.id.like_book_banner_container, 9)
      sViewsWithIds.put(R.id.like_book_banner_app_compat_image_view, 10)
      sViewsWithIds.put(R.id.like_book_banner_app_compat_text_view, 11)
      sViewsWithIds.put(R.id.like_book_banner_app_compat_text_view_0784, 12)
    }
  }
}
