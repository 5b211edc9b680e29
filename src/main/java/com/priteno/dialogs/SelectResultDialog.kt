/*
 * Bottom sheet whose ChoiceViewModel reports a choice. The result is posted as a fragment result
 * under "requestKey", with the value under "result", and then the sheet closes.
 */
package com.priteno.dialogs

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import com.priteno.BR
import com.priteno.R
import com.priteno.viewmodels.ChoiceViewModel

class SelectResultDialog : BaseBottomSheetDialog() {

    override val layoutId = R.layout.add_more_photo_popup

    override fun setup() {
        val viewModel = ViewModelProvider(this).get(ChoiceViewModel::class.java).apply {
            setOnChoiceListener { result ->
                setFragmentResult("requestKey", bundleOf("result" to result))
                dismiss()
            }
        }
        binding.setVariable(BR.viewModel, viewModel)
    }
}
