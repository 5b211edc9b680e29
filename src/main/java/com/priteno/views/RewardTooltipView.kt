/*
 * A tooltip that shows a daily reward's day title and a countdown, placed at screen coordinates
 * the caller passes in. While the view is attached, an RxJava interval ticks once per second on
 * the main thread and rewrites the timer text from the current reward. The subscription is
 * disposed on detach. Positioning moves the anchor view and leaves layout of the tooltip body to a
 * TooltipLayoutListener.
 */
package com.priteno.views

import com.priteno.R

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.priteno.server.model.DailyReward
import databinding.RewardTooltipBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import utils.TimeFormatter
import widgets.TooltipLayoutListener
import java.util.concurrent.TimeUnit

class RewardTooltipView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = DEFAULT_INDEX
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = RewardTooltipBinding.inflate(LayoutInflater.from(context), this)
    private var position: IntArray = IntArray(2)
    private var timerDisposable: Disposable? = null

    var reward: DailyReward? = null
        set(value) {
            field = value

            value?.let {
                binding.dayTitle.text = context.getString(R.string.text, value.day)
            }

            invalidate()
        }

    fun setPosition(pos: IntArray) {
        position = pos

        // The array is read as x then y and copied into the anchor's own x and y.
        with(binding.anchor) {
            x = position[0].toFloat()
            y = position[1].toFloat()

            requestLayout()
        }

        binding.tooltip.viewTreeObserver.run {
            addOnGlobalLayoutListener(TooltipLayoutListener(this, position, this@RewardTooltipView))
        }

        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // An initial delay of 0 fills the timer text at once on attach rather than after the first
        // second; ticks while no reward is set change nothing.
        timerDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                reward?.let {
                    binding.timer.text = TimeFormatter.formatRewardTimer(it.timer)
                    invalidate()
                }
            }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timerDisposable?.dispose()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
