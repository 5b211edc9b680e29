/*
 * Animates RecyclerView items sideways: removed items slide left by their own width, added items
 * slide in from the left, and moved items animate their translation back to zero. Removals and
 * additions use view TranslateAnimations whose listeners get this animator, and removals are
 * reported finished by SlideOutAnimationListener. Moves use the view's ViewPropertyAnimator with
 * ResetTranslationListener. Every animation starts inside its animate call, so
 * runPendingAnimations, endAnimation and endAnimations do nothing, isRunning always reports false,
 * and changes are not animated.
 */
package com.priteno.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.Animation.RELATIVE_TO_SELF
import android.view.animation.TranslateAnimation

import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs

class SwipeItemAnimator : SimpleItemAnimator() {
    // Slides the item out to the left unless it has already been moved past half the screen
    override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
        // Items already dragged past half the screen width are left where they are and their removal
        // is finished at once, e.g. on a 1080 px screen any |translationX| above 540.
        if (abs(holder.itemView.translationX) > ScreenUtils.getScreenWidth(holder.itemView.context) / 2) {
            dispatchRemoveFinished(holder)
            // False tells RecyclerView that no animation is pending for this holder.
            return false
        }
        // RELATIVE_TO_SELF -1 gives an X offset of minus the view's own width, for example -1080
        // px for a 1080 px wide row; Y stays at 0.
        val animation = TranslateAnimation(
            RELATIVE_TO_SELF, 0f, RELATIVE_TO_SELF, -1f, RELATIVE_TO_SELF, 0f, RELATIVE_TO_SELF, 0f
        ).apply {
            duration = removeDuration
            // The listener gets this animation so it can detach itself, and this animator so it
            // can call dispatchRemoveFinished.
            setAnimationListener(SlideOutAnimationListener(this, holder, this@SwipeItemAnimator))
        }
        // A TranslateAnimation leaves translationX unchanged, so the listener must move the view
        // once the animation finishes, and then reports the removal finished.
        holder.itemView.startAnimation(animation)
        // True means the removal is still running and will be reported finished by the listener.
        return true
    }

    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        // Starts one own width to the left and ends at the layout position, for example from -1080
        // to 0 for a 1080 px row.
        val animation = TranslateAnimation(
            RELATIVE_TO_SELF, -1f, RELATIVE_TO_SELF, 0f, RELATIVE_TO_SELF, 0f, RELATIVE_TO_SELF, 0f
        ).apply {
            duration = addDuration
            // Gets the animation, the holder and this animator, as SlideOutAnimationListener does
            // for removals.
            setAnimationListener(TranslateAnimationListener(this, holder, this@SwipeItemAnimator))
        }
        holder.itemView.startAnimation(animation)
        return true
    }

    override fun animateMove(holder: RecyclerView.ViewHolder, fromX: Int, fromY: Int, toX: Int, toY: Int): Boolean {
        val view: View = holder.itemView
        // Subtracts any current translation because the view is already drawn that far along. For
        // example, a move from y 0 to y 200 while translationY is 50 gives deltaY 150.
        val deltaX = toX - fromX - view.translationX.toInt()
        val deltaY = toY - fromY - view.translationY.toInt()
        // There is nothing to animate, so the move is finished at once and no animation is
        // reported pending.
        if (deltaX == 0 && deltaY == 0) {
            dispatchMoveFinished(holder)
            return false
        }
        // Offsets the view back to where it was drawn before the layout change. With deltaY 150 it
        // starts at translationY -150 and animates to 0.
        if (deltaX != 0) view.translationX = -deltaX.toFloat()
        if (deltaY != 0) view.translationY = -deltaY.toFloat()
        val animator = view.animate()
        if (deltaX != 0) animator.translationX(0f)
        if (deltaY != 0) animator.translationY(0f)
        animator.setDuration(moveDuration)
            .setListener(ResetTranslationListener(deltaX, view, deltaY, animator, holder))
            .start()
        return true
    }

    override fun runPendingAnimations() {}

    override fun animateChange(
        oldHolder: RecyclerView.ViewHolder,
        newHolder: RecyclerView.ViewHolder,
        fromX: Int,
        fromY: Int,
        toX: Int,
        toY: Int
    ): Boolean = false

    override fun endAnimation(item: RecyclerView.ViewHolder) {}

    override fun endAnimations() {}

    override fun isRunning(): Boolean = false

    /**
     * Reports the move finished when the property animation ends. On cancel, it first resets only
     * the axes that moved.
     */
    inner class ResetTranslationListener(
        private val deltaX: Int,
        private val itemView: View,
        private val deltaY: Int,
        private val animator: ViewPropertyAnimator,
        private val holder: RecyclerView.ViewHolder
    ) : AnimatorListenerAdapter() {
        override fun onAnimationStart(animator: Animator) {}

        /**
         * Snaps the moved axes to 0, so a cancelled move leaves the view at its layout position.
         * Android's Animator also calls onAnimationEnd after a cancel, so the move is still
         * reported finished.
         */
        override fun onAnimationCancel(animator: Animator) {
            if (deltaX != 0) itemView.translationX = 0f
            if (deltaY != 0) itemView.translationY = 0f
        }

        override fun onAnimationEnd(animator: Animator) {
            // The ViewPropertyAnimator is shared by the view, so the listener is cleared first;
            // otherwise later animations of this view would call it again.
            this.animator.setListener(null)
            dispatchMoveFinished(holder)
        }
    }

}
