package com.priteno.fragments.promo

import android.view.View
import android.view.ViewTreeObserver
import com.priteno.databinding.PaymentPackageBinding3

// Pads the scroll content so it starts at the overlay, minus the header height, then shows the content.
class MaleLayoutListener(binding: PaymentPackageBinding3) : ViewTreeObserver.OnGlobalLayoutListener {
    private val binding = binding
    override fun onGlobalLayout() {
        // Both sizes are read on the first layout after registration.
        val headerHeight = binding.toolbarBinding.relativeLayout.height
        val overlayTop = binding.overlayFrame.y.toInt()

        binding.toolbarBinding.titleText.viewTreeObserver.removeOnGlobalLayoutListener(this)
        // For example, an overlay top of 600 px and a header of 150 px give a top padding of 450
        // px.
        binding.scrollView.setPadding(0, overlayTop - headerHeight, 0, 0)
        // The content is shown only after the padding is applied, so it never appears at its
        // unpadded position.
        binding.contentFrame.visibility = View.VISIBLE
    }

}
