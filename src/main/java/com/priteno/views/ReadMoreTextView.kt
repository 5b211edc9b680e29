/*
 * Shortens long text to three lines that end in a hidden-text marker and a clickable read-more
 * label. Every setText schedules the truncator. It is posted directly when the layout is current,
 * and otherwise after the next layout change, since line counts need a finished layout.
 */
package com.priteno.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.priteno.R
import com.priteno.utils.TextSpanUtils

class ReadMoreTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    companion object {
        const val defaultValue = 0
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        if (isLaidOut && !isLayoutRequested) {
            post(ReadMoreTextTruncator())
        } else {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    view.removeOnLayoutChangeListener(this)
                    post(ReadMoreTextTruncator())
                }
            })
        }
    }

    // Cuts the text after the third line and appends a clickable "read more" part
    private inner class ReadMoreTextTruncator : Runnable {
        override fun run() {
            // The takeIf on defaultValue acts only as a guard. The block runs when the view is not
            // INVISIBLE and has more than three lines.
            defaultValue.takeIf { visibility != INVISIBLE && lineCount > 3 && text != null }?.let {
                val endIndexOfLastLine = layout.getLineEnd(2)
                val hiddenText = arrayOf(context.getString(R.string.FEED_HIDDEN), context.getString(R.string.READ_MORE)).joinToString(" ")
                // Makes room for the suffix inside the third line. If the third line ends at
                // offset 120 and the suffix is 20 characters, the first 100 characters are kept.
                // If the suffix is longer than that, the text is left unchanged.
                val finalLength = endIndexOfLastLine - hiddenText.length
                if (finalLength >= 0) {
                    val finalString = text.subSequence(0, endIndexOfLastLine - hiddenText.length).toString() + hiddenText
                    // Escape percent signs
                    val safeString = finalString.replace("%", "%%")
                    // Assigning text goes back through setText, which schedules another truncation
                    // pass; the line-count check decides whether that pass changes anything.
                    text = TextSpanUtils.makeClickableSpan(safeString, context.getString(R.string.READ_MORE), ReadMoreClickForwarder(this@ReadMoreTextView))
                }
            }
        }
    }
}
