/*
 * Wraps a bitmap callback as a function object that forwards each bitmap unchanged.
 */
package com.priteno.viewmodels

import android.graphics.Bitmap

class BitmapCallbackAdapter2(private val callback: (Bitmap) -> Unit) : (Bitmap) -> Unit {
	override fun invoke(p1: Bitmap) {
		callback(p1)
	}
}
