/*
 * Shrinks a pressed quiz answer back to normal size over 200 ms, then calls
 * QuizAnswerAdapter.notifySelectionChanged to restore clicks and report the selection.
 */
package com.priteno.adapters

import android.view.View

class ItemScaleRunnable(private val itemView: View, private val owner: QuizAnswerAdapter) : Runnable {
    override fun run() {
        itemView.animate()
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(200)
            .withEndAction { QuizAnswerAdapter.notifySelectionChanged(itemView, owner) }
            .start()
    }
}
