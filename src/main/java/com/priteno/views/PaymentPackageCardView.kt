/*
 * Renders one payment package card on top of PaymentPlanView, mapping views from
 * PaymentPackageBinding into the base class's view slots. bindItem fills the binding from the item
 * and derives the weekly price text that updateIcon writes. applySelection dims unselected cards,
 * animates the content margins and toggles the badge. The selected field set by markSelected only
 * drives setPopular in bindItem, so markSelected must be called before the item is bound.
 */
package com.priteno.views

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.priteno.R
import com.priteno.databinding.PaymentPackageBinding
import com.priteno.model.PaymentPackageListItem

class PaymentPackageCardView : PaymentPlanView {
    private var contentLayout: RelativeLayout? = null
    private var selected: Boolean = false
    private var weeklyPriceText: String = ""

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    /**
     * Works only because inflateBinding stores a PaymentPackageBinding; any other binding type
     * throws ClassCastException.
     */
    private val packageBinding: PaymentPackageBinding
        get() = binding as PaymentPackageBinding

    fun markSelected() {
        selected = true
    }

    override fun inflateBinding() {
        binding = PaymentPackageBinding.inflate(inflater, this)
    }

    override fun updateIcon() {
        trialLabelView?.text = weeklyPriceText
    }

    override fun updateTitle() {
        titleView?.text = planTitle
    }

    /**
     * The base slots are filled crosswise: the subtitle view serves as titleView and the title
     * view as trialLabelView, so updateTitle and updateIcon write into those views.
     */
    override fun bindViews() {
        titleView = packageBinding.subtitle
        planPriceView = packageBinding.badge
        trialLabelView = packageBinding.title
        selectionView = packageBinding.root
        contentLayout = packageBinding.badgeRow
    }

    /**
     * Inside this method the selected parameter shadows the field set by markSelected.
     */
    override fun applySelection(selected: Boolean) {
        selectionView?.run {
            isSelected = selected
            alpha = if (selected) 1.0f else 0.7f
        }
        // Animates the vertical and the horizontal margins of the content layout towards the new state
        ValueAnimator.ofInt((contentLayout?.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
            if (selected) 0 else context.resources.getDimensionPixelSize(R.dimen.payment_package_card_height_margin)).apply {
            duration = 200
            addUpdateListener { animator ->
                contentLayout?.let {
                    // The cast requires contentLayout's parent to supply FrameLayout params. The
                    // animated Int is read back through its string form.
                    val params = it.layoutParams as FrameLayout.LayoutParams
                    params.topMargin = animator.animatedValue.toString().toInt()
                    params.bottomMargin = animator.animatedValue.toString().toInt()
                    it.layoutParams = params
                }
            }
        }.also {
            // Both animators run for 200 ms, starting from margins read before the direct
            // assignment below changes them. The vertical animator goes to 0 when selected, or to
            // payment_package_card_height_margin otherwise. The horizontal animator goes to the
            // horizontal margin when selected, or the price margin otherwise, and is applied to
            // both start and end.
            ValueAnimator.ofInt((contentLayout?.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0,
                context.resources.getDimensionPixelSize(if (selected) R.dimen.payment_packages_horizontal_margin else R.dimen.payment_package_price_margin)).apply {
                duration = 200
                addUpdateListener { animator ->
                    contentLayout?.let {
                        val params = it.layoutParams as FrameLayout.LayoutParams
                        val margin = animator.animatedValue.toString().toInt()
                        params.marginStart = margin
                        params.marginEnd = margin
                        it.layoutParams = params
                    }
                }
            }.start()
        }.start()

        contentLayout?.let {
            val params = it.layoutParams as FrameLayout.LayoutParams
            // This elevation belongs to the card itself, not to contentLayout, so the selected
            // card is raised by 2.
            elevation = (if (selected) 2f else 0f)
            params.topMargin = if (selected) 0 else context.resources.getDimensionPixelSize(R.dimen.payment_package_card_height_margin)
            params.bottomMargin = if (selected) 0 else context.resources.getDimensionPixelSize(R.dimen.payment_package_card_height_margin)
            it.layoutParams = params
        }
        packageBinding.setBadgeVisible(selected)
    }

    override fun bindItem(item: PaymentPackageListItem) {
        packageBinding.apply {
            setItem(item)
            setPopular(selected)
            price.text = item.planTitleText
            // Weekly packages show price and hide priceRow, and every other period does the
            // reverse. weeklyPriceText is empty for weekly packages. Otherwise it is the
            // price_per_week format filled with priceWeekly, or with an empty string when
            // priceWeekly is null, so a monthly item with priceWeekly "2.99" gets that format with
            // "2.99".
            price.visibility = if (item.period == "week") View.VISIBLE else View.GONE
            priceRow.visibility = if (item.period != "week") View.VISIBLE else View.GONE

            weeklyPriceText = if (item.period == "week") "" else String.format(context.getString(R.string.price_per_week_in_app_purchase_text), item.priceWeekly.orEmpty())
        }
        super.bindItem(item)
    }
}
