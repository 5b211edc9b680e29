/*
 * Renders one payment plan card whose text and visibility are derived from a few state fields. The
 * fields come from XML attributes in init or from a PaymentPackageListItem in bindItem, and after
 * each assignment refreshViews recomputes every view from the whole state. Selection flows through
 * setSelected into applySelection and then refreshViews. A visible discount badge hands the shine
 * animation to PaymentPlanAnimationListener, which keeps its animator in objectAnimator.
 */
package com.priteno.views

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.databinding.ViewDataBinding
import com.priteno.R
import com.priteno.databinding.PaymentPlanViewBinding
import com.priteno.managers.SplitManager
import com.priteno.model.PaymentPackageListItem

open class PaymentPlanView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
   val inflater: LayoutInflater = LayoutInflater.from(context)
   /**
    * Holds the inflated layout; getPlanBinding casts it to PaymentPlanViewBinding, so a subclass
    * that inflates another binding must also override bindViews.
    */
   var binding: ViewDataBinding? = null

   private var splitText: String = ""
   var planTitle: String? = null
      private set
   private var planPrice: String? = null
   var priceOff: String? = null
      private set
   private var mostPopular = false
   private var trial = false
   private var discountPercents: Int? = null
   private var afterTrialPeriod: SubscriptionPeriod? = null
   private var planType: PhotoLayoutMode? = null

   protected var titleView: TextView? = null
   protected var planPriceView: TextView? = null
   protected var priceOffView: TextView? = null
   private var subtitleView: AppCompatTextView? = null
   private var combinedView: View? = null
   private var trialIconView: AppCompatImageView? = null
   protected var trialLabelView: TextView? = null
   /**
    * Read by PaymentPlanAnimationListener, which sizes the sweep from this view's width and waits
    * for its layout.
    */
   internal var discountView: AppCompatTextView? = null
   private var discountBadgeView: CardView? = null
   private var afterTrialView: AppCompatTextView? = null
   protected var selectionView: View? = null
   internal var iconView: ImageView? = null

   private fun getPlanBinding(): PaymentPlanViewBinding {
      return binding as PaymentPlanViewBinding
   }

   /**
    * Runs from init, so an override executes before the subclass's own property initializers.
    */
   protected open fun inflateBinding() {
      binding = PaymentPlanViewBinding.inflate(inflater, this)
   }

   protected open fun updatePriceOff() {
      // The view shows only when the card is selected, is not a trial and priceOff is non-blank;
      // otherwise its text is left as is and it is GONE.
      priceOffView?.apply {
         if (isPriceOffValid) {
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            text = priceOff
         }

         visibility = if (isSelected && !trial) {
            if (isPriceOffValid) View.VISIBLE else View.GONE
         } else {
            View.GONE
         }
      }
   }

   private fun updateSubtitle() {
      subtitleView?.text = splitText
      subtitleView?.visibility = if (mostPopular && !trial && planType == PhotoLayoutMode.THREE_PP) View.VISIBLE else View.GONE
   }

   protected open fun updateIcon() {
      trialLabelView?.visibility = if (trial) View.VISIBLE else View.GONE
   }

   protected open fun updateTitle() {
      titleView?.apply {
         text = planTitle
         if (trial) {
            setTextAppearance(R.style.title3_uncial)
         } else {
            setTextAppearance(R.style.title4_uncial)
         }
      }
   }

   private fun updateDiscountPercents() {
      val percents = discountPercents ?: 0
      // Null counts as 0, so 25 reads "- 25%" and null reads "- 0%".
      discountView?.text = "- $percents%"
      discountBadgeView?.visibility = if (!trial && percents > 0 && isSelected) View.VISIBLE else View.GONE
      // Every call that finds the badge visible adds a new listener; each listener cancels the
      // animator in objectAnimator before making its own, so repeated calls leave one animator
      // tracked.
      if (discountBadgeView?.visibility == View.VISIBLE) {
         // start the shine animation once the discount text has been laid out
         discountView?.viewTreeObserver?.addOnGlobalLayoutListener(PaymentPlanAnimationListener(this))
      }
   }

   private fun updateAfterTrialPeriod() {
      afterTrialView?.visibility = if (!trial || afterTrialPeriod == SubscriptionPeriod.NONE) View.GONE else View.VISIBLE
      afterTrialView?.text = when (afterTrialPeriod) {
         null, SubscriptionPeriod.NONE -> ""
         SubscriptionPeriod.DAILY -> context.getString(R.string.day)
         SubscriptionPeriod.WEEKLY -> context.getString(R.string.week)
         SubscriptionPeriod.MONTHLY -> context.getString(R.string.month)
         SubscriptionPeriod.YEARLY -> context.getString(R.string.year)
      }
   }

   protected open fun bindViews() {
      getPlanBinding().apply {
         // Binding fields go to the roles the update methods use, which differ from their names:
         // nameText shows the price and titleText shows the discount.
         titleView = distanceText
         planPriceView = nameText
         priceOffView = ageText
         subtitleView = subtitleText
         combinedView = divider
         trialIconView = avatar
         trialLabelView = cityText
         discountView = titleText
         discountBadgeView = card
         afterTrialView = actionText
         selectionView = selectionContainer
         iconView = icon
      }
   }

   protected open fun applySelection(selected: Boolean) {
      selectionView?.isSelected = selected
   }

   protected fun refreshViews() {
      updateTitle()
      planPriceView?.text = planPrice
      updatePriceOff()
      updateSubtitle()
      // The divider shows only for most popular, non-trial plans whose type is not COMBINED, a
      // null type included.
      combinedView?.visibility = if (mostPopular && !trial && planType != PhotoLayoutMode.COMBINED) View.VISIBLE else View.GONE
      trialIconView?.visibility = if (trial) View.VISIBLE else View.GONE
      updateIcon()
      updateDiscountPercents()
      updateAfterTrialPeriod()
   }

   /**
    * Final, so subclasses adjust selection through applySelection; super runs first so isSelected
    * already holds the new value when refreshViews checks it for the price-off and badge.
    */
   final override fun setSelected(selected: Boolean) {
      super.setSelected(selected)
      applySelection(selected)
      refreshViews()
   }

   /**
    * After applying selection, a most popular card of a non-COMBINED type shows its discount text
    * and starts the shine when whichSelected has a null or non-positive discount.
    */
   fun syncSelection(selected: Boolean, whichSelected: PaymentPlanView) {
      isSelected = selected
      if (planType != PhotoLayoutMode.COMBINED) {
         if ((whichSelected.discountPercents ?: 0) <= 0 && mostPopular) {
            discountView?.apply {
               visibility = View.VISIBLE
               viewTreeObserver?.addOnGlobalLayoutListener(PaymentPlanAnimationListener(this@PaymentPlanView))
            }
         }
      }
   }

   open fun bindItem(item: PaymentPackageListItem) {
      // Each field is copied and then refreshViews runs; the final isSelected assignment goes
      // through setSelected and refreshes once more with the item's selection.
      planType = item.type
      refreshViews()
      planTitle = item.planTitleText
      refreshViews()
      planPrice = item.planPriceText
      refreshViews()
      priceOff = item.priceOffText
      refreshViews()
      mostPopular = item.isMostPopular
      refreshViews()
      // Split groups 1 and 2 get the most popular label; any other value gets the best value
      // label.
      splitText = context.resources.getString(
            when (item.split) {
               SplitManager.GroupVersion.GROUP_VERSION_1,
               SplitManager.GroupVersion.GROUP_VERSION_2 -> R.string.most_popular_plan
               else -> R.string.best_value_plan
            }
      )
      refreshViews()
      trial = item.isTrial
      refreshViews()
      // the default flag is read but does not change the view
      item.isDefault
      refreshViews()
      discountPercents = item.discountPercents
      refreshViews()
      afterTrialPeriod = item.afterTrialPaymentTime
      refreshViews()
      isSelected = item.isSelected
   }

   /**
    * False for null, empty or whitespace-only text.
    */
   private val isPriceOffValid: Boolean
      get() = !priceOff.isNullOrBlank()

   /**
    * Written by PaymentPlanAnimationListener so the next layout pass can cancel the running shine
    * before starting another.
    */
   internal var objectAnimator: ObjectAnimator? = null

   init {
      inflateBinding()
      bindViews()
      // Indices refer to R.styleable.PaymentPlanView.
      context.obtainStyledAttributes(attrs, R.styleable.PaymentPlanView, 0, 0).apply {
         mostPopular = getBoolean(1, false)
         refreshViews()

         trial = getBoolean(2, false)
         refreshViews()

         // attribute 0 is read but its value is not used
         getBoolean(0, false)
         refreshViews()

         planTitle = getString(7)
         refreshViews()

         planPrice = getString(5)
         refreshViews()

         priceOff = getString(6)
         refreshViews()
         discountPercents = getInt(3, 0)
         refreshViews()
         // An unmatched period id falls back to NONE, while a plan type id that matches no entry
         // leaves planType null.
         val afterTrialId = getInt(8, 0)
         afterTrialPeriod = SubscriptionPeriod.values().firstOrNull { it.id == afterTrialId }
               ?: SubscriptionPeriod.NONE
         refreshViews()
         val planTypeId = getInt(4, -1)
         planType = PhotoLayoutMode.values().firstOrNull { it.id == planTypeId }
         refreshViews()
         recycle()
      }
      binding?.executePendingBindings()
   }
}
