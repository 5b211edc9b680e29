/*
 * Payment plan item view that inflates its own layout, maps its views onto the PaymentPlanView
 * slots and fills them from a PaymentPackageListItem. bindItem prepares the weekly price text and
 * an optional trial text before calling the base class. Selection fades the item, animates the
 * footer margins, changes elevation and pushes the flag into the binding, while setAnimationName
 * loads a Lottie asset asynchronously into the animation view.
 */
package com.priteno.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.priteno.BR
import com.priteno.R
import com.priteno.databinding.PaymentPackageViewV1Binding
import com.priteno.model.PaymentPackageListItem
import com.priteno.utils.TextSpanUtils

class PaymentPackageItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : PaymentPlanView(context, attrs) {

    private var container: RelativeLayout? = null
    private var animationView: LottieAnimationView? = null
    private var animationName = ""

    /**
     * The cast throws unless binding already holds a PaymentPackageViewV1Binding, so
     * inflateBinding must have run first.
     */
    private val paymentBinding: PaymentPackageViewV1Binding
        get() = binding as PaymentPackageViewV1Binding

    private var weeklyPriceText = ""

    override fun inflateBinding() {
        binding = PaymentPackageViewV1Binding.inflate(inflater, this)
    }

    /**
     * Slots are filled crosswise: the title text view receives the struck-through price-off value
     * and the old-price view receives the weekly price.
     */
    override fun bindViews() {
        titleView = paymentBinding.gradientText
        priceOffView = paymentBinding.titleText
        trialLabelView = paymentBinding.oldPriceText
        selectionView = paymentBinding.root
        container = paymentBinding.footer
        animationView = paymentBinding.animation
    }

    override fun bindItem(item: PaymentPackageListItem) {
        binding?.setVariable(BR.data, item)
        // Weekly plans reuse their plan price; other periods fill plan_trial_price with
        // priceWeekly, or an empty string when it is null.
        weeklyPriceText = if (item.period == "week") {
            item.planPriceText
        } else {
            String.format(context.getString(R.string.plan_trial_price), item.priceWeekly ?: "")
        }
        // Non-trial items skip this, so smallText keeps whatever the binding held before.
        if (item.isTrial) {
            val weekPrice = item.priceWeekly
            val fullText = context.getString(R.string.plan_trial_week_start, weekPrice)
            val week = context.getString(R.string.plan_trial_week_start_week)
            val text = TextSpanUtils.applySpansWithDefaults(fullText, week, resources.getColor(R.color.priteno_purple))
            binding?.setVariable(BR.smallText, text)
        }
        // The base call comes last, after weeklyPriceText, which updateIcon reads, has been set.
        super.bindItem(item)
    }

    override fun updateTitle() {
        titleView?.text = planTitle
    }

    override fun updatePriceOff() {
        priceOffView?.let {
            // Null or blank input changes nothing, so the text and any earlier strike-through stay
            // as they were.
            if (!priceOff.isNullOrBlank()) {
                it.paintFlags = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                it.text = priceOff
            }
        }
    }

    override fun updateIcon() {
        trialLabelView?.text = weeklyPriceText
    }

    override fun applySelection(isSelected: Boolean) {
        val _isSelected = isSelected
        selectionView?.let { view ->
            view.isSelected = _isSelected
            view.alpha = if (_isSelected) 1f else 0.7f
        }

        // Vertical margins run from the footer's current top margin to 0 or the lifted margin; the
        // start is read here, before the direct assignment below.
        val marginAnimator = ValueAnimator.ofInt(
            (container?.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
            if (isSelected) 0 else resources.getDimensionPixelSize(R.dimen.margin_payment_lifted)
        ).apply {
            this.duration = 200
            val currentItem = this@PaymentPackageItemView
            addUpdateListener { PaymentPackageItemView.animateTopBottomMargins(currentItem, it) }
        }

        // Horizontal margins move to the first or regular margin over the same 200 ms; this
        // animator starts before the vertical one.
        ValueAnimator.ofInt(
            (container?.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0,
            resources.getDimensionPixelSize(if (isSelected) R.dimen.margin_payment_first else R.dimen.margin_payment)
        ).apply {
            duration = 200
            val currentItem = this@PaymentPackageItemView
            addUpdateListener {
                PaymentPackageItemView.animateStartEndMargins(
                    currentItem,
                    it
                )
            }
            start()
        }
        marginAnimator.start()
        // Sets final margins and the item's own elevation at once; the cast requires the footer to
        // sit in a FrameLayout.
        container?.let { root ->
            val layoutParams = root.layoutParams as FrameLayout.LayoutParams
            elevation = if (isSelected) 2f else 0f
            layoutParams.topMargin =
                if (isSelected) 0 else resources.getDimensionPixelSize(R.dimen.margin_payment_lifted)
            layoutParams.bottomMargin =
                if (isSelected) 0 else resources.getDimensionPixelSize(R.dimen.margin_payment_lifted)
            root.layoutParams = layoutParams
        }
        // Deselected items rewind their animation to the first frame.
        if (!isSelected) {
            animationView?.progress = 0f
        }
        binding?.setVariable(BR.selected, isSelected)
    }

    /**
     * The composition is applied whenever loading finishes; playback is not started here.
     */
    fun setAnimationName(value: String) {
        animationName = value
        LottieCompositionFactory.fromAsset(context, animationName)
            .addListener { composition ->
                applyComposition(this, composition)
            }
    }

    /**
     * Companion members can reach the private container and animationView of the item passed to
     * them.
     */
    companion object {
        fun animateTopBottomMargins(itemView: PaymentPackageItemView, value: ValueAnimator) {
            itemView.container?.let { root ->
                val lp = root.layoutParams as FrameLayout.LayoutParams
                // Each frame writes one value to both margins, e.g. 12 sets top and bottom to 12
                // px.
                val _margin = value.animatedValue.toString().toInt()
                lp.topMargin = _margin
                lp.bottomMargin = _margin
                root.layoutParams = lp
            }
        }

        fun animateStartEndMargins(itemView: PaymentPackageItemView, value: ValueAnimator) {
            itemView.container?.let { root ->

                val lp = root.layoutParams as FrameLayout.LayoutParams
                val _margin = value.animatedValue.toString().toInt()
                lp.marginStart = _margin
                lp.marginEnd = _margin
                root.layoutParams = lp
            }
        }

        fun applyComposition(itemView: PaymentPackageItemView, composition: LottieComposition) {
            itemView.animationView?.setComposition(composition)
        }

    }
}
