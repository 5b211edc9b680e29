/*
 * Bottom sheet with a pager bound to a PromoViewModel; the model's close callback runs onClose and
 * then dismisses, and the model is started after the pager's layout and paused with the fragment.
 */
package com.priteno.dialogs

import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.priteno.BR
import com.priteno.R
import com.priteno.viewmodels.PromoViewModel

class PagerDialog: BaseBottomSheetDialog() {
    private var viewModel: PromoViewModel? = null
    var onClose: (()->Unit)? = null
    override val layoutId: Int = R.layout.layout_ai_assistant

    override fun setup() {
        viewModel = ViewModelProvider(this).get(PromoViewModel::class.java)
        viewModel?.setOnCloseListener {
            onClose?.invoke()
            dismiss()
        }
        binding.setVariable(BR.viewModel, viewModel)

        viewModel?.let {
            // If the layout has no view with this id, run is never called.
            binding.root.findViewById<ViewPager2>(R.id.pager)?.also { pager ->
                // Runs once the pager has been laid out
                pager.post {
                    it.run()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel?.pause()
    }
}
