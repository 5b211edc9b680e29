/*
 * Text view that, while typingEnabled is true, runs a 500 ms RxJava interval and passes each tick
 * to a TypingDotsUpdater on the main thread. The subscription is stopped when typing is turned off
 * or the view is detached, and started again on attach if typingEnabled is still true. typingText
 * sets the shown text and keeps its own copy of it.
 */
package com.priteno.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class TypingTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    private var typingSubscription: Disposable? = null

    var typingText: String = ""
        set(value) {
            field = value
            text = value
        }

    var typingEnabled = false
        set(value) {
            field = value
            updateTyping(value)
        }

    private fun updateTyping(enabled: Boolean) {
        if (enabled) {
            // Any running interval is disposed first, so enabling typing twice never leaves two
            // timers updating the text.
            typingSubscription?.dispose()
            typingSubscription = Observable
                .interval(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(TypingDotsUpdater(this))
        } else {
            typingSubscription?.dispose()
            typingSubscription = null
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // typingEnabled keeps its value while the view is detached, so the timer starts again when
        // the view is attached.
        updateTyping(typingEnabled)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The subscription is disposed but the flag is kept; a later attach starts a new one.
        typingSubscription?.dispose()
    }
}
