/*
 * Handles a swiped card. It first tells the view model a swipe happened. It then animates the card
 * off screen in the swipe direction and, when that animation ends, calls the view model's callback
 * for that direction.
 */
package com.priteno.viewmodels

import android.view.View
import com.yuyakaido.android.cardstackview.Direction
import kotlin.jvm.internal.Lambda

internal class CardSwipeHandler(
    internal val viewModel: LikeBookVM,
    internal val cardView: View
) : Lambda<Unit>(1), (Direction) -> Unit {

    override fun invoke(direction: Direction) {
        viewModel.onCardSwiped()
        val view = cardView
        // Directions other than Left, Right and Top only get onCardSwiped, with no animation and
        // no end callback.
        when (direction) {
            Direction.Left ->
                view.animate().translationX(-1500.0f).withEndAction { viewModel.onLeftSwipeAnimated() }.start()
            Direction.Right ->
                view.animate().translationX(1500.0f).withEndAction { viewModel.onRightSwipeAnimated() }.start()
            Direction.Top ->
                view.animate().translationY(-500.0f).withEndAction { viewModel.onTopSwipeAnimated() }.start()
            else -> {
            }
        }
    }
}
