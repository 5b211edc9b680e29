/*
 * Bottom sheet dialog that fills its content from a fixed full-screen layout. setupContent applies
 * the secure-window rule, inflates the layout, sets it as content, clears the sheet background and
 * turns off fit-to-contents. show does nothing until setupContent has set layoutId. In onStart the
 * peek height is set to the sheet's measured height, right away if it is already laid out,
 * otherwise from a one-shot layout listener.
 */
package com.priteno.dialogs

import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.priteno.R
import com.priteno.activities.MainActivity
import com.priteno.utils.PrefsStore
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

open class FullScreenBottomSheetDialog(context: Context): BottomSheetDialog(context) {
    /**
     * Null until setupContent runs; subclasses can read it but not replace it.
     */
    protected var binding: ViewDataBinding? = null
        private set
    private var layoutId: Int = 0
    fun setupContent() {
        // Screenshots are blocked on the main screen unless they are allowed
        if (!PrefsStore.isScreenShotEnabled && hostContext(context) is MainActivity)
            window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE)
        else
            window?.clearFlags((WindowManager.LayoutParams.FLAG_SECURE))
        layoutId = R.layout.layout_full_screen
        binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layoutId, null, false, null)
        binding?.let {
            setContentView(it.root)
            window?.findViewById<View?>(R.id.design_bottom_sheet)?.also { bottomSheet ->
                bottomSheet.setBackgroundResource(android.R.color.transparent)
                BottomSheetBehavior.from(bottomSheet).apply {
                    // With fit-to-contents off, the expanded state is not limited to the content
                    // height.
                    isFitToContents = false
                }
            }
        }
    }

    final override fun onStart() {
        super.onStart()
        val containerLayout = window?.findViewById<View>(R.id.design_bottom_sheet)
        // The sheet's height is taken once it has been laid out
        containerLayout?.also { bottomSheet ->
            if (ViewCompat.isLaidOut(bottomSheet) && !bottomSheet.isLayoutRequested) {
                BottomSheetBehavior.from(bottomSheet).apply {
                    peekHeight = bottomSheet.measuredHeight
                }
            } else {
                bottomSheet.addOnLayoutChangeListener(HeightLayoutListener())
            }
        }
    }

    final override fun show() {
        // Zero means setupContent has not run yet, so there is no content to show.
        if (layoutId != 0)
            super.show()
    }

    /**
     * Unwraps ContextWrapper layers until a MainActivity is found, a non-wrapper is reached or a
     * base context is null, and returns where it stopped; e.g. a theme wrapper around MainActivity
     * yields the activity after one step.
     */
    private fun hostContext(start: Context): Context {
        var c: Context = start
        while (c !is MainActivity && c is ContextWrapper) c = c.baseContext ?: break
        return c
    }

    class HeightLayoutListener: View.OnLayoutChangeListener {
        override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            // Removed first so the peek height is set from the first layout only.
            v.removeOnLayoutChangeListener(this)
            BottomSheetBehavior.from(v).apply {
                peekHeight = v.measuredHeight
            }
        }
    }
}
