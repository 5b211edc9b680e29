/*
 * Shows text with a ticking effect. Each setText that starts ticking subscribes a 500 ms interval
 * on a new thread, and a ProgressTextDotsUpdater built on this view handles the ticks on the main
 * thread. originalText keeps the text the ticking began from. Detaching stops the ticks, and
 * reattaching sets that text again, which starts them anew.
 */
package com.priteno.views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class ProgressTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var isTicking : Boolean = false
    private var tickSubscription : Disposable? = null
    internal var originalText : CharSequence? = ""
    // Stays false while the superclass constructor runs, before the field initializers.
    private val isConstructed : Boolean = true

    init {
        // Replays text set by the superclass constructor so it ticks like any later setText.
        if(!text.isNullOrEmpty()) text = text
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Either text being empty skips the restart.
        if(originalText.isNullOrEmpty() || text.isNullOrEmpty()) return

        text = originalText
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing isTicking lets the next setText, such as the one in onAttachedToWindow,
        // subscribe again.
        tickSubscription?.dispose()
        isTicking = false
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        if(!isConstructed) {
            super.setText(text, type)
            return
        }
        // Text without '.' stops a running tick and starts a new one from it. Example: "Loading"
        // restarts with originalText "Loading", while "Loading..." arriving during ticking is only
        // displayed.
        if(text != null && (originalText!= null && text.contains(".").not())) {
            tickSubscription?.dispose()
            isTicking = false
        }
        super.setText(text, type)
        if(isTicking) return
        originalText = text
        isTicking = true
        val onTick = ProgressTextDotsUpdater(this)
        tickSubscription = Observable.interval(500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onTick)
    }
}
