/*
 * Wraps a Bitmap lambda as a function object, forwarding each bitmap unchanged.
 */
package com.priteno.viewmodels

import android.graphics.Bitmap

class BitmapCallbackAdapter(private val callback: (Bitmap) -> Unit) : (Bitmap) -> Unit {
    override fun invoke(bmp: Bitmap) {
        callback.invoke(bmp)
    }
}
