/*
 * Clickable span that passes the wrapped URLSpan's URL string to a callback when tapped, leaving
 * handling to the caller.
 */
package com.priteno

import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View

class UrlClickableSpan internal constructor(private val callback: (view: String) -> Unit, private val span: URLSpan) : ClickableSpan() {
    override fun onClick(widget: View) {
        callback(span.url)
    }
}
