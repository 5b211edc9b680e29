/*
 * A clickable text span that passes clicks to an optional listener, with its underline switched on
 * or off by a flag.
 */
package com.priteno.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

internal class UnderlineClickableSpan(@JvmField val listener: View.OnClickListener?,
                                      @JvmField val underlined: Boolean
) : ClickableSpan() {
    override fun onClick(view: View) {
        if (listener != null)
            listener.onClick(view)
    }

    override fun updateDrawState(ds: TextPaint) {
        // The base class sets the link colour and the underline; the flag then replaces only the
        // underline setting.
        super.updateDrawState(ds)
        ds.isUnderlineText = underlined
    }
}
