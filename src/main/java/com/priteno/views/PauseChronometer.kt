/*
 * Extends Chronometer with a pause that keeps elapsed time. pause() stores the offset, start()
 * rebuilds base from it, and stop() clears it so counting restarts from zero.
 */
package com.priteno.views

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.widget.Chronometer

class PauseChronometer @JvmOverloads constructor(context: Context,
                                   attrs: AttributeSet? = null,
                                   defStyle: Int = 0
) : Chronometer(context,
    attrs,
    defStyle) {

    private var elapsedOffset = 0L

    /**
     * Stops the chronometer but keeps the elapsed time for the next start.
     */
    fun pause() {
        super.stop()
        // After 10 s of running the offset is -10000 ms, so the next start sets base 10 s in the
        // past.
        elapsedOffset = base - SystemClock.elapsedRealtime()
    }

    override fun start() {
        base = SystemClock.elapsedRealtime() + elapsedOffset
        super.start()
    }

    override fun stop() {
        super.stop()
        elapsedOffset = 0L
        base = SystemClock.elapsedRealtime()
    }
}
