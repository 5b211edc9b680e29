/*
 * A text view that breaks its text onto two lines at the last space, so "Daily bonus spin" becomes
 * "Daily bonus" above "spin". Text with no space is set unchanged.
 */
package com.priteno.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class SplitLineTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : AppCompatTextView(context, attrs) {
    override fun setText(text: CharSequence?, type: BufferType?) {
        if(text.isNullOrEmpty() || text.lastIndexOf(" ") < 0) super.setText(text, type)
        else super.setText(StringBuilder(text).replace(text.lastIndexOf(" "), text.lastIndexOf(" ") + 1, "\n").toString(), type)
    }
}
