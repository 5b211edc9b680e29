/*
 * Binds a payment package screen to a PaymentPackageViewModel3. View-model observables are
 * watched, and each change sets a bit in dirtyFlags; executeBindings later pushes only the
 * affected values into the views. setVariable and the OnFieldChange handlers only mark bits.
 * executeBindings snapshots and clears the bits, re-registers each observable it reads, and then
 * updates views in groups chosen by mask. The buy-button and close-image click listeners are
 * cached and re-pointed at the current view model whenever it changes, while bit 0x40 from
 * invalidateAll also runs one-time styling of the title, buy button, description and root insets.
 */
package com.priteno.databinding

import com.priteno.R

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priteno.addSnapHelperIfNone
import com.priteno.applyGradient
import com.priteno.setAdapterWithBinder
import com.priteno.setLayoutManagerIfNull
import com.priteno.setSpannableText
import com.priteno.adapters.BenefitPagerAdapter
import com.priteno.managers.AppManager
import com.priteno.model.PaymentPackageListItem
import com.priteno.utils.WindowInsetsHelper
import com.priteno.viewmodels.payment.PaymentPackageViewModel3
import com.priteno.views.GlowButton
import com.priteno.views.PaymentPackageBinder
import com.priteno.views.PaymentPackageListLayout
import com.priteno.views.indicators.ScrollingPagerIndicator
import kotlin.Unit

/**
 * mapBindings fills the bindings array with 14 slots, and each index is cast to the view type the
 * parent constructor expects. The 5 passed up is the count of observable slots, matching local
 * field ids 0 to 4 in onFieldChange.
 */
public class PaymentPackageListBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : PaymentPackagesBinding(bindingComponent, root, 5,
    bindings[6] as RecyclerView?,
    bindings[10] as RelativeLayout?,
    bindings[9] as AppCompatTextView?,
    bindings[13] as View?,
    bindings[8] as GlowButton?,
    bindings[7] as PaymentPackageListLayout?,
    bindings[11] as ScrollingPagerIndicator?,
    bindings[1] as AppCompatImageView?,
    bindings[2] as AppCompatImageView?,
    bindings[4] as AppCompatImageView?,
    bindings[5] as AppCompatTextView?,
    bindings[0] as ConstraintLayout?,
    bindings[12] as TextView?,
    bindings[3] as FrameLayout?) {
  /**
   * Cached listener instances are created on the first bind that has a view model and reused
   * afterwards, so each rebind only swaps the view model they hold.
   */
  private var mInfoClickListener: InfoClickListener? = null

  private var mActionClickListener: ActionClickListener? = null

  /**
   * Bits are 0x1 packageItems, 0x2 layoutState, 0x4 benefitCount, 0x8 loadingVisible, 0x10
   * descriptionText, 0x20 view model replaced and 0x40 full rebind. Every access is under
   * synchronized(this), and init's invalidateAll replaces the starting value with 0x40 before any
   * bind.
   */
  private var dirtyFlags: Long = -1

  /**
   * mapBindings walks root into a 14-slot array, placing tagged views by their tag and the views
   * listed in sViewsWithIds by id.
   */
  public constructor(bindingComponent: DataBindingComponent?, root: View) :
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds))

  /**
   * Clearing each view's tag removes the tags mapBindings used to find it. Tagging root with
   * R.id.dataBinding lets the binding be looked up from the view, and invalidateAll schedules the
   * first full bind.
   */
  init {
    this.recyclerView.setTag(null)
    this.titleText.setTag(null)
    this.buyButton.setTag(null)
    this.packageList.setTag(null)
    this.leftArrow.setTag(null)
    this.rightArrow.setTag(null)
    this.closeImage.setTag(null)
    this.descriptionText.setTag(null)
    this.headerView.setTag(null)
    this.rootLayout.setTag(null)
    root.setTag(R.id.dataBinding, this)
    invalidateAll()
  }

  /**
   * This replaces the flags with 0x40 rather than OR-ing into them. Every mask tested in
   * executeBindings contains 0x40, so the next pass re-reads and re-applies everything.
   */
  public override fun invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x40L
    }
    requestRebind()
  }

  /**
   * Returns true while any bit is set, which is from when a change is recorded until
   * executeBindings clears the flags.
   */
  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
        if (dirtyFlags != 0L) {
            return true
        }
    }
    return false
  }

  /**
   * Only variable id 92 is accepted: it stores the view model, sets 0x20 so every view-model
   * branch in executeBindings reruns, and returns true. Any other id is ignored and returns false.
   */
  @Suppress("UNCHECKED_CAST")
  public override fun setVariable(variableId: Int, variable: Any?) : Boolean  {
    when (variableId) {
      92 -> {
        this.mViewModel = variable as PaymentPackageViewModel3?
        synchronized(this) {
          dirtyFlags = dirtyFlags or 0x20L
        }
        notifyPropertyChanged(92)
        requestRebind()
        return true
      }
    }
    return false
  }

  /**
   * Dispatches by the slot that updateRegistration used in executeBindings: 0 packageItems, 1
   * layoutState, 2 benefitCount, 3 loadingVisible, 4 descriptionText. Returning true means a dirty
   * bit was set.
   */
  @Suppress("UNCHECKED_CAST")
  override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    return when (localFieldId) {
      0 -> {
        OnFieldChange0(`object` as ObservableField<*>?, fieldId)
      }
      1 -> {
        OnFieldChange1(`object` as ObservableField<*>?, fieldId)
      }
      2 -> {
        OnFieldChange2(`object` as ObservableInt?, fieldId)
      }
      3 -> {
        OnFieldChange3(`object` as ObservableBoolean?, fieldId)
      }
      4 -> {
        OnFieldChange4(`object` as ObservableField<*>?, fieldId)
      }
      else -> false
    }
  }

  /**
   * Each OnFieldChangeN reacts only to fieldId 0, setting bit 1 shl N (0x1 here). Any other
   * fieldId returns false and marks nothing.
   */
  @Suppress("UNCHECKED_CAST")
  private fun OnFieldChange0(Object: ObservableField<*>?, fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        return true
      }
    }
    return false
  }

  @Suppress("UNCHECKED_CAST")
  private fun OnFieldChange1(Object: ObservableField<*>?, fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        return true
      }
    }
    return false
  }

  @Suppress("UNCHECKED_CAST")
  private fun OnFieldChange2(Object: ObservableInt?, fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        return true
      }
    }
    return false
  }

  @Suppress("UNCHECKED_CAST")
  private fun OnFieldChange3(Object: ObservableBoolean?, fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8L
        }
        return true
      }
    }
    return false
  }

  @Suppress("UNCHECKED_CAST")
  private fun OnFieldChange4(Object: ObservableField<*>?, fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10L
        }
        return true
      }
    }
    return false
  }

  /**
   * Pending bits are copied and zeroed under the lock, so a change arriving mid-pass sets fresh
   * bits for another pass instead of being lost. For example, if only packageItems changed (0x1),
   * the 0x7f test passes and the 0x63 branch reads the items, layout state and click callback and
   * re-registers slots 0 and 1. Then only bindPackages runs; the 0x60, 0x64, 0x68, 0x70 and 0x40
   * view updates are skipped.
   */
  override fun executeBindings() {
    var dirtyFlags: Long = 0
    synchronized(this) {
      dirtyFlags = this.dirtyFlags
      this.dirtyFlags = 0
    }
    var viewModelBenefitAdapter: BenefitPagerAdapter? = null
    var viewModelLayoutState: PaymentPackageListLayout.CardStyle? = null
    var viewModelSnapHelper: PagerSnapHelper? = null
    var viewModelCreateLayoutManager: LinearLayoutManager? = null
    var viewModelInfoClickListener: InfoClickListener? = null
    var viewModelActionClickListener: ActionClickListener? = null
    var viewModelOnItemClick: Function1<PaymentPackageListItem, Unit>? = null
    var viewModelLoadingVisibleInteger8Integer0: Int = 0
    var viewModelPackageItems: List<PaymentPackageListItem>? = null
    var viewModelLoadingVisibleInteger0Integer8: Int = 0
    var viewModelBenefitCount: Int = 0
    var viewModelDescriptionTextGet: SpannableString? = null
    var viewModelLoadingVisible = false
    val viewModel = mViewModel
    if ((dirtyFlags and 0x7fL) != 0L) {
      // This branch needs the view model itself. With a null model these locals stay null, so the
      // buy button and close image get null click listeners below.
      if (((dirtyFlags and 0x60L) != 0L) && viewModel != null) {
        viewModelSnapHelper = viewModel.snapHelper
        // Reuses the cached listener and re-points it at the current view model, so a click
        // reaches the model bound last.
        var infoClickListener = mInfoClickListener
        if (infoClickListener == null) {
          infoClickListener = InfoClickListener()
          mInfoClickListener = infoClickListener
        }
        infoClickListener.withViewModel(viewModel)
        viewModelInfoClickListener = infoClickListener
        var actionClickListener = mActionClickListener
        if (actionClickListener == null) {
          actionClickListener = ActionClickListener()
          mActionClickListener = actionClickListener
        }
        actionClickListener.withViewModel(viewModel)
        viewModelActionClickListener = actionClickListener
        // createLayoutManager is called on every pass that has bit 0x20 or 0x40, and its result
        // goes to setLayoutManagerIfNull below.
        viewModelCreateLayoutManager = viewModel.createLayoutManager()
      }
      if ((dirtyFlags and 0x63L) != 0L) {
        val  viewModelPackageItems0 = viewModel?.packageItems
        val  viewModelLayoutState0 = viewModel?.layoutState
        viewModelOnItemClick = viewModel?.onItemClick
        // updateRegistration moves the slot 0 and 1 listeners to the current observables. Passing
        // null, as happens with no view model, drops the old registration.
        updateRegistration(0, viewModelPackageItems0)
        updateRegistration(1, viewModelLayoutState0)

        // A null observable leaves the list and style null, and they are passed as they are to
        // bindPackages.
        if (viewModelPackageItems0 != null) {
          viewModelPackageItems = viewModelPackageItems0.get()
        }

        if (viewModelLayoutState0 != null) {
          viewModelLayoutState = viewModelLayoutState0.get()
        }
      }
      // The adapter and page count are read together because setAdapterWithBinder below takes both
      // along with pageIndicator.
      if ((dirtyFlags and 0x64L) != 0L) {
        viewModelBenefitAdapter = viewModel?.adapter
        val  viewModelBenefitCount0 = viewModel?.benefitCount
        updateRegistration(2, viewModelBenefitCount0)

        if (viewModelBenefitCount0 != null) {
          viewModelBenefitCount = viewModelBenefitCount0.get()
        }
      }
      if ((dirtyFlags and 0x68L) != 0L) {
        val  viewModelLoadingVisible0 = viewModel?.loadingVisible
        updateRegistration(3, viewModelLoadingVisible0)

        if (viewModelLoadingVisible0 != null) {
          viewModelLoadingVisible = viewModelLoadingVisible0.get()
        }

        if ((dirtyFlags and 0x68L) != 0L) {
            if (viewModelLoadingVisible) {
                dirtyFlags = dirtyFlags or 0x100L or 0x400L
            } else {
                dirtyFlags = dirtyFlags or 0x80L or 0x200L
            }
        }


        // When loading is shown, leftArrow gets 8 (View.GONE) and rightArrow gets 0
        // (View.VISIBLE); when it is not, the values are reversed. Without a view model
        // loadingVisible stays false, so leftArrow is visible and rightArrow is gone.
        viewModelLoadingVisibleInteger8Integer0 = if (viewModelLoadingVisible) 8 else 0
        viewModelLoadingVisibleInteger0Integer8 = if (viewModelLoadingVisible) 0 else 8
      }
      if ((dirtyFlags and 0x70L) != 0L) {
        val  viewModelDescriptionText0 = viewModel?.descriptionText
        updateRegistration(4, viewModelDescriptionText0)

        if (viewModelDescriptionText0 != null) {
          viewModelDescriptionTextGet = viewModelDescriptionText0.get()
        }
      }
    }
    // batch finished
    if ((dirtyFlags and 0x60L) != 0L) {
      // Each apply block below uses the same mask as the branch that filled its locals. This block
      // runs when the model was replaced or everything was invalidated, and the snap helper is
      // attached only if the model supplied one.
      this.recyclerView.setLayoutManagerIfNull(viewModelCreateLayoutManager)
      viewModelSnapHelper?.let { this.recyclerView.addSnapHelperIfNone(it) }
      this.buyButton.setOnClickListener(viewModelActionClickListener)
      this.closeImage.setOnClickListener(viewModelInfoClickListener)
    }
    // A change in benefit count rebinds the adapter and the page indicator together with the new
    // count.
    if ((dirtyFlags and 0x64L) != 0L) {
      this.recyclerView.setAdapterWithBinder(viewModelBenefitAdapter, this.pageIndicator, viewModelBenefitCount)
    }
    // Setup that reads no observable, so it runs only after invalidateAll: link handling in
    // titleText, buy-button colour and side, a two-colour resource gradient on descriptionText,
    // and window-inset padding on rootLayout.
    if ((dirtyFlags and 0x40L) != 0L) {
      this.titleText.setMovementMethod(LinkMovementMethod.getInstance())
      this.buyButton.setColor(GlowButton.GlowColor.PURPLE_BLUE)
      this.buyButton.setSide(GlowButton.Alignment.RIGHT)
      val  descriptionTextGetContext = ViewDataBinding.getColorFromResource(this.descriptionText, R.color.status_text_get_context)
      val  descriptionTextGetContext0 = ViewDataBinding.getColorFromResource(this.descriptionText, R.color.green_light_color)
      this.descriptionText.applyGradient(descriptionTextGetContext, descriptionTextGetContext0, 0)
      WindowInsetsHelper.applyInsetsAsPadding(this.rootLayout, false, true, false, false)
    }
    // The view model's descriptionText spannable is shown in titleText, whose link movement method
    // is set in the 0x40 block.
    if ((dirtyFlags and 0x70L) != 0L) {
      this.titleText.setSpannableText(viewModelDescriptionTextGet)
    }
    // Items, click callback and card style are passed together, so a change to either the items or
    // the style rebinds the whole package list.
    if ((dirtyFlags and 0x63L) != 0L) {
      PaymentPackageBinder.bindPackages(this.packageList, viewModelPackageItems, viewModelOnItemClick, viewModelLayoutState)
    }
    if ((dirtyFlags and 0x68L) != 0L) {
      this.leftArrow.setVisibility(viewModelLoadingVisibleInteger8Integer0)
      this.rightArrow.setVisibility(viewModelLoadingVisibleInteger0Integer8)
    }
  }

  /**
   * Close handler: onClick pops the current fragment through AppManager when possible and then
   * notifies close.
   */
  public class InfoClickListener() : View.OnClickListener {
    private var viewModel: PaymentPackageViewModel3? = null

    public fun withViewModel(value: PaymentPackageViewModel3?): InfoClickListener {
      viewModel = value
      return this
    }

    public override fun onClick(view: View) {
      AppManager.popFragmentIfPossible()
      AppManager.notifyClose()
    }
  }

  /**
   * Buy handler: forwards the clicked view to onContinueClicked on the view model set by
   * withViewModel. That view model must be non-null before any click, because the !! throws on
   * null.
   */
  public class ActionClickListener() : View.OnClickListener {
    private var viewModel: PaymentPackageViewModel3? = null

    public fun withViewModel(value: PaymentPackageViewModel3?): ActionClickListener {
      viewModel = value
      return this
    }

    public override fun onClick(view: View) {
      viewModel!!.onContinueClicked(view)
    }
  }

  /**
   * Views with no expressions are found by id and placed in fixed slots 10 to 13 of the bindings
   * array that the constructor casts.
   */
  private companion object {
    private val sViewsWithIds: SparseIntArray = SparseIntArray()

    init {
      sViewsWithIds.put(R.id.header_layout_0176, 10)
      sViewsWithIds.put(R.id.page_indicator, 11)
      sViewsWithIds.put(R.id.link_text, 12)
      sViewsWithIds.put(R.id.rule, 13)
    }
  }
}
