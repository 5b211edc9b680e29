/*
 * A spin status card that shows, for one spin type, its title, its icon, a ready label, a jackpot
 * label and a countdown to the next spin. setSpinType fills in the type-specific art and titles.
 * applyConfig then decides visibility and layout from which spin kinds are available and restarts
 * the countdown; call setSpinType first, since applyConfig reads the stored type for its titles. A
 * nested CountDownTimer runs the countdown, updating either the small or the big timer text, and
 * when it finishes it restores the views and notifies the listener. There are two layouts: a
 * compact one when a free spin is available alongside a super or bonus spin, and a big-title one
 * otherwise.
 */
package com.priteno.views

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.priteno.R
import utils.TimeFormatter
import widgets.SpinConfig
import widgets.SpinType

class SpinWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    interface SpinListener {
        fun onSpinFinished()
    }

    private var listener: SpinListener? = null

    private var countDownTimer: SpinCountDownTimer? = null

    private var config: SpinConfig = SpinConfig()

    private var spinType: SpinType? = null

    private val containerView: View
    private val infoBox: LinearLayout
    private val timerBox: LinearLayout
    private val iconView: ImageView
    private val spinTitle: TextView
    private val spinTitleBig: TextView
    private val timerTitle: TextView
    private val timer: TextView
    private val bigTimer: TextView
    private val spinReady: TextView
    private val jackpotLabel: TextView
    private val arrow: View

    init {
        val view = inflate(context, R.layout.rate_us_secondary_fragment, this)

        clipChildren = false
        clipToPadding = false

        containerView = view.findViewById(R.id.container)
        infoBox = view.findViewById(R.id.infoBox)
        timerBox = view.findViewById(R.id.timerBox)
        iconView = view.findViewById(R.id.icon)
        spinTitle = view.findViewById(R.id.spinTitle)
        spinTitleBig = view.findViewById(R.id.spinTitleBig)
        timerTitle = view.findViewById(R.id.timerTitle)
        timer = view.findViewById(R.id.timer)
        bigTimer = view.findViewById(R.id.bigTimer)
        spinReady = view.findViewById(R.id.spinReady)
        jackpotLabel = view.findViewById(R.id.jackpotLabel)
        arrow = view.findViewById(R.id.arrow)
    }

    fun applyConfig(spinWidgetConfig: SpinConfig) {
        config = spinWidgetConfig

        // The compact layout uses the small title; in every other case the big title shows
        // instead.
        spinTitle.visibility =
            if ((spinWidgetConfig.isSuperSpinAvailable || spinWidgetConfig.isBonusSpinAvailable) && spinWidgetConfig.isFreeSpinAvailable) VISIBLE else GONE
        spinTitleBig.visibility =
            if ((spinWidgetConfig.isSuperSpinAvailable || spinWidgetConfig.isBonusSpinAvailable) && spinWidgetConfig.isFreeSpinAvailable) GONE else VISIBLE
        // The card hides itself in two cases: its type is SUPER and no super spin is available, or
        // its type is FREE and no free spin is available. For example, type FREE with
        // isFreeSpinAvailable false gives GONE.
        visibility = if (spinWidgetConfig.isSuperSpinAvailable || spinType != SpinType.SUPER) {
            if (spinType == SpinType.FREE && !spinWidgetConfig.isFreeSpinAvailable) GONE else VISIBLE
        } else {
            GONE
        }

        val availableSpins = listOf(
            spinWidgetConfig.isSuperSpinAvailable,
            spinWidgetConfig.isFreeSpinAvailable,
            spinWidgetConfig.isBonusSpinAvailable
        ).count { it }

        // Centring happens only when exactly one kind is available; startTimer removes the rule
        // again when a countdown begins.
        if (spinWidgetConfig.isSpinReady && availableSpins == 1) {
            (infoBox.layoutParams as RelativeLayout.LayoutParams).addRule(RelativeLayout.CENTER_IN_PARENT)
        }

        spinReady.visibility = if (spinWidgetConfig.isSpinReady && !spinWidgetConfig.isJackpot) {
            VISIBLE
        } else {
            INVISIBLE
        }

        // When no spin is ready, the titles keep whatever setSpinType or startTimer wrote last.
        if (spinWidgetConfig.isSpinReady) {
            if (spinWidgetConfig.isSuperSpinAvailable || spinWidgetConfig.isBonusSpinAvailable) {
                spinTitle.text = spinType?.title?.let { resources.getString(it) }
            } else {
                spinTitleBig.text = resources.getString(
                    R.string.apply_config_text,
                    spinType?.title?.let { resources.getString(it) }
                )
            }
        }


        jackpotLabel.visibility =
            if (spinWidgetConfig.isJackpot) VISIBLE else INVISIBLE

        startTimer(spinWidgetConfig.nextSpinTime)

        requestLayout()
    }

    fun setListener(listener: SpinListener) {
        this.listener = listener
    }

    fun setSpinType(spinType: SpinType) {
        this.spinType = spinType

        containerView.setBackgroundResource(spinType.background)
        spinTitle.setText(spinType.title)
        spinTitleBig.setText(spinType.title)
        timerTitle.setText(spinType.title)
        iconView.setImageResource(spinType.icon)

        requestLayout()
    }

    /**
     * nextTime is in seconds since the epoch and is turned into milliseconds left. For example, a
     * nextTime 90 seconds ahead of now gives about 90000 ms, ticked every 250 ms. A time in the
     * past leaves no timer running and skips the layout switch.
     */
    private fun startTimer(nextTime: Long) {
        countDownTimer?.cancel()
        countDownTimer = null

        val millis = nextTime * 1000 - System.currentTimeMillis()

        if (millis > 0) {
            countDownTimer = SpinCountDownTimer(millis, config, this)

            // The compact layout shows the timer box and arrow and hides the small title; the
            // big-title layout shows the big timer and hides the arrow.
            if ((config.isSuperSpinAvailable || config.isBonusSpinAvailable) && config.isFreeSpinAvailable) {
                (infoBox.layoutParams as RelativeLayout.LayoutParams).removeRule(RelativeLayout.CENTER_IN_PARENT)
                timerBox.visibility = VISIBLE
                spinTitle.visibility = GONE
                arrow.visibility = VISIBLE
                bigTimer.visibility = GONE
            } else {
                (infoBox.layoutParams as RelativeLayout.LayoutParams).removeRule(RelativeLayout.CENTER_IN_PARENT)
                arrow.visibility = GONE
                bigTimer.visibility = VISIBLE
                spinTitleBig.text = spinType?.title?.let { resources.getString(it) }
            }

            requestLayout()

            countDownTimer?.start()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Both sides are in seconds here, so the countdown restarts on reattach only when the next
        // spin is still ahead.
        val millis = config.nextSpinTime - System.currentTimeMillis() / 1000

        if (millis > 0) {
            startTimer(config.nextSpinTime)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Calling onFinish by hand after cancel puts the views into the finished state and also
        // fires the listener's onSpinFinished.
        countDownTimer?.cancel()
        countDownTimer?.onFinish()
        countDownTimer = null
    }

    /**
     * Each timer keeps the config it was built with, so a later applyConfig does not change which
     * timer text it writes until startTimer replaces it.
     */
    class SpinCountDownTimer(
        millis: Long,
        private val config: SpinConfig,
        private val widget: SpinWidget
    ) : CountDownTimer(millis, 250) {
        override fun onFinish() {
            with(widget) {
                with(config) {
                    if ((isSuperSpinAvailable || isBonusSpinAvailable) && isFreeSpinAvailable) {
                        timerBox.visibility = GONE
                        spinTitle.visibility = VISIBLE
                        timer.text = ""
                    } else {
                        bigTimer.visibility = GONE
                        bigTimer.text = ""
                        arrow.visibility = VISIBLE
                    }
                }
            }
            // The identity check stops a timer that has already been replaced from clearing the
            // newer one.
            if (widget.countDownTimer === this) widget.countDownTimer = null
            widget.listener?.apply { onSpinFinished() }
        }

        override fun onTick(millisUntilFinished: Long) {
            val time = TimeFormatter.formatMillis(millisUntilFinished)

            with(widget) {
                with(config) {
                    if ((isSuperSpinAvailable || isBonusSpinAvailable) && isFreeSpinAvailable) {
                        timer.text = time
                    } else {
                        bigTimer.text = time
                    }
                }
            }
        }
    }
}
