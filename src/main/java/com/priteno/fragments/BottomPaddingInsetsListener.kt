/*
 * Pads the bottom of the binding root by the keyboard height minus the navigation bar height, with
 * a floor of zero, and returns the insets unchanged. For example, IME 900 and nav bar 120 give
 * 780, and a hidden keyboard gives 0.
 */
package com.priteno.fragments

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.ViewDataBinding

class BottomPaddingInsetsListener(val binding: ViewDataBinding) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat =
            insets.also {
                binding.root.setPadding(0, 0, 0,
                        (it.getInsets(WindowInsetsCompat.Type.ime()).bottom - it.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom).coerceAtLeast(0))
            }
}
