/*
 * Callback contract that receives a start and end integer pair.
 */
package com.priteno.views.seekbar

interface OnRangeChangedListener {
    fun onRangeChanged(start: Int, end: Int)
}
