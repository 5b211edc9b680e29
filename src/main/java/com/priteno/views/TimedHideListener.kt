/*
 * When the animation ends, hides and stops the tutorial's animation view, may attach the page
 * change callback, then schedules goToPage(index) two seconds later.
 */
package com.priteno.views

import android.animation.Animator
import android.view.View
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class TimedHideListener(
        private val host: TutorialView,
        private val variant: Int,
        private val index: Int): Animator.AnimatorListener {

    override fun onAnimationEnd(animator: Animator) {
        host.binding?.animation?.visibility = View.INVISIBLE
        host.binding?.animation?.cancelAnimation()
        // Only variant 1 registers the callback.
        if (variant == 1) {
            host.binding?.pager?.registerOnPageChangeCallback(host.pageChangeListener)
        }
        // Disposing the old timer first leaves only the newest scheduled page change pending.
        host.pageDisposable?.dispose()
        // observeOn moves the timer's single emission to the main thread before DelayedCallback
        // runs.
        host.pageDisposable = Observable
                .timer(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer(DelayedCallback(host, index)))
    }

    override fun onAnimationRepeat(animator: Animator) {}
    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationStart(animator: Animator) {}
}
