/*
 * Runnable that makes the binding's recycler view visible when it runs.
 */
package com.priteno.viewmodels

import android.view.View
import com.priteno.databinding.MainScreenBinding

class ShowViewRunnable(val binding: MainScreenBinding) : Runnable {
    override fun run() {
        this.binding.recyclerView.visibility = View.VISIBLE
    }
}
