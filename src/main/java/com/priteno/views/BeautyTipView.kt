/*
 * Pops up a tip for an ImprovePhotoControlItem at most once per item name, recording shown names
 * in AppTracker.shownTips. showTip hides any current tip, scales the view in with an overshoot,
 * and schedules an automatic hide after five seconds. Tapping the tip icon hides it early. The
 * first tip shown by this view waits longer before it animates in than later tips do.
 */
package com.priteno.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import com.priteno.model.enums.ImprovePhotoControlItem
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import bindings.BeautyTipBinding
import utils.AppTracker
import java.util.concurrent.TimeUnit

class BeautyTipView(context: Context, set: AttributeSet?) : FrameLayout(context, set) {
    companion object {
        const val DEFAULT_STATE = 0
    }

    private val binding: BeautyTipBinding = BeautyTipBinding.inflate(LayoutInflater.from(context), this, true).apply {
        tipIcon.setOnClickListener { hideTip() }
    }
    private var hideTimer: Disposable? = null
    /**
     * True until the first tip is shown; it chooses the longer start delay.
     */
    private var firstShow: Boolean

    init {
        firstShow = true
        // A new view is VISIBLE, so this call sets it to GONE at scale 0, which is the starting
        // point for the scale-in in showTip.
        hideTip()
    }

    private fun hideTip() {
        // The reset runs only when the view is visible, so calling it on a tip that is already
        // hidden does nothing.
        if (visibility == View.VISIBLE) {
            visibility = View.GONE
            scaleX = 0.0f
            scaleY = 0.0f
        }
    }

    fun showTip(item: ImprovePhotoControlItem?) {
        var list: ArrayList<String>
        hideTip()
        val appTracker = AppTracker.instance
        // Copies the stored names into a new list so the extended list can be written back as a
        // whole.
        list = ArrayList<String>(appTracker.shownTips)
        // A null item or an already shown name ends here, with the previous tip still hidden by
        // the call above.
        if (item != null && !list.contains(item.name)) {
            binding.item = item
            visibility = View.VISIBLE
            val startDelay: Long
            // The first tip starts after 400 ms and later tips after 200 ms, each followed by a
            // 400 ms scale-in.
            if (firstShow) {
                firstShow = false
                startDelay = 400L
            } else {
                startDelay = 200L
            }
            animate().setInterpolator(OvershootInterpolator(1.0f)).scaleX(1.0f).scaleY(1.0f).setStartDelay(startDelay).setDuration(400L).start()
            list.add(item.name)
            appTracker.shownTips = list
            // Disposes the previous timer so that an earlier tip's five-second timeout cannot hide
            // this new tip early.
            hideTimer?.dispose()
            // The timer waits on the io scheduler, but hideTip runs on the main thread because it
            // changes view properties.
            hideTimer = Observable.timer(5L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe { hideTip() }
        }
    }
}
