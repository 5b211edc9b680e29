/*
 * Builds a row or column of payment package views from a list, moving one chosen item into a fixed
 * slot. setPackages picks the initial item, swaps it into the first or middle slot depending on
 * the card style, and reports it through onSelected before any view exists. Each item gets a view
 * type chosen by card style and is sized by the layout's orientation. Click listeners then clear
 * every item's flag, store the tapped slot in selectedIndex and, for some styles, play a short
 * pulse before reporting the new choice.
 */
package com.priteno.views

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import com.priteno.model.PaymentPackageListItem

class PaymentPackageListLayout(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * Names are handed out by display position to VERTICAL_WITH_HEARTS views; positions past the
     * third get no name because of getOrNull.
     */
    private val animationFiles = listOf(
        "anim_package_v1_first.lottie",
        "anim_package_v1_second.lottie",
        "anima_package_v1_third.lottie"
    )

    /**
     * Clears all children first, so each call rebuilds from scratch; a null or empty list leaves
     * the layout empty and never calls onSelected.
     */
    fun setPackages(
        list: List<PaymentPackageListItem>?,
        onSelected: ((PaymentPackageListItem) -> Unit)?,
        card: CardStyle
    ) {
        removeAllViews()

        if (list == null || list.isEmpty()) return

        // Integer division gives the middle slot: 3 items give 1, 4 give 2, 1 gives 0.
        val secondIndex = list.size / 2
        // The first item flagged selected, most popular or trial wins; with none flagged, [A, B,
        // C] picks B.
        val selectedItem = list.firstOrNull { it.isSelected || it.isMostPopular || it.isTrial } ?: list[secondIndex]
        val replaceIndex = if (card == CardStyle.VERTICAL_WITH_HEARTS || card == CardStyle.POST_REG || card == CardStyle.CHRISTMAS) 0 else secondIndex

        // Sets the flag on the caller's item object before onSelected runs, so the callback
        // already sees it selected.
        selectedItem.isSelected = true
        onSelected?.invoke(selectedItem)

        val selectedIndex = list.indexOf(selectedItem)

        // The swap works on a copy, so the caller's list order is unchanged; [A, B, C] with C
        // chosen and replaceIndex 0 becomes [C, B, A], and a chosen item already at replaceIndex
        // is written back in place.
        val packagesMutable = list.toMutableList()
        packagesMutable[selectedIndex] = list[replaceIndex]
        packagesMutable[replaceIndex] = selectedItem

        // the selected item now sits at replaceIndex in the displayed list
        this.selectedIndex = replaceIndex

        // Reversed order when no item is a trial, so the third name goes to the first slot.
        val animationList = if (packagesMutable.any { it.isTrial }) animationFiles else animationFiles.asReversed()

        packagesMutable.forEach { item ->
            val packageView = when (card) {
                CardStyle.VERTICAL_WITH_HEARTS -> PaymentPackageItemView(context).apply {
                    animationList.getOrNull(packagesMutable.indexOf(item))?.let { setAnimationName(it) }
                }

                CardStyle.POST_REG -> PaymentPackageCardView(context)
                // markSelected runs on every CHRISTMAS card, not only the chosen one.
                CardStyle.CHRISTMAS -> PaymentPackageCardView(context).apply { markSelected() }
                else -> PaymentPlanView(context)
            }

            packageView.bindItem(item)

            (orientation).let {
                when (it) {
                    HORIZONTAL -> {
                        // Zero width with weight 1 gives every card an equal share of the row.
                        val layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
                        addView(packageView, layoutParams)
                    }

                    VERTICAL -> {
                        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                        addView(packageView, layoutParams)
                    }
                }
            }

            packageView.setOnClickListener {
                // Tapping the card already at selectedIndex does nothing; slots are compared in
                // the swapped display order.
                if (this.selectedIndex != packagesMutable.indexOf(item)) {
                    // Only PaymentPlanView children are reset by this loop; the safe cast yields
                    // null for other card types.
                    packagesMutable.forEach { it.isSelected = false }
                    for (idx in 0 until childCount) {
                        (getChildAt(idx) as? PaymentPlanView)?.syncSelection(false, packageView)
                    }

                    this.selectedIndex = packagesMutable.indexOf(item)

                    // The item's new flag is the inverse of the view's current selected state.
                    item.isSelected = !packageView.isSelected
                    // Only POST_REG and BLACK_FRIDAY cards pulse, and only when the view was not
                    // already selected.
                    if (!packageView.isSelected && card !in listOf(
                            CardStyle.DEFAULT,
                            CardStyle.VERTICAL_WITH_HEARTS,
                            CardStyle.CHRISTMAS
                        )
                    ) {
                        val scale = packageView.scaleX
                        // Clicks on this card stay off until the pulse ends.
                        packageView.isClickable = false

                        // The shrink waits 200 ms, so the two run in sequence: scale 1.0 grows to
                        // 1.05 over 200 ms, then returns to 1.0 over the next 200 ms.
                        AnimatorSet().apply {
                            playTogether(
                                ValueAnimator.ofFloat(scale, scale * 1.05f).apply {
                                    addUpdateListener { valueAnimation ->
                                        val value = valueAnimation.animatedValue as Float
                                        packageView.scaleX = value
                                        packageView.scaleY = value
                                    }
                                    duration = 200L
                                    interpolator = AccelerateDecelerateInterpolator()
                                },
                                ValueAnimator.ofFloat(scale * 1.05f, scale).apply {
                                    addUpdateListener { valueAnimation ->
                                        val value = valueAnimation.animatedValue as Float
                                        packageView.scaleX = value
                                        packageView.scaleY = value
                                    }
                                    duration = 200L
                                    startDelay = 200L
                                    interpolator = AccelerateDecelerateInterpolator()
                                }
                            )
                            addListener(
                                object : Animator.AnimatorListener {
                                    override fun onAnimationStart(animation: Animator) {
                                        // Not implemented
                                    }

                                    override fun onAnimationEnd(animation: Animator) {
                                        packageView.isClickable = true
                                    }

                                    override fun onAnimationCancel(animation: Animator) {
                                        // Not implemented
                                    }

                                    override fun onAnimationRepeat(animation: Animator) {
                                        // Not implemented
                                    }
                                }
                            )
                            start()
                        }
                    }

                    packageView.syncSelection(item.isSelected, packageView)
                    onSelected?.invoke(item)
                }
            }
        }
    }

    /**
     * Slot of the selected item in the swapped display order, not its index in the list given to
     * setPackages.
     */
    private var selectedIndex = 0

    enum class CardStyle {
        VERTICAL_WITH_HEARTS,
        DEFAULT,
        POST_REG,
        BLACK_FRIDAY,
        CHRISTMAS
    }
}
