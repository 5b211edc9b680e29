/*
 * Callback contract for reporting a view's new size and the end of progress.
 */
package com.priteno.viewmodels

interface ProgressListener {
    fun onSizeChanged(width: Int, height: Int)

    fun onComplete()
}
