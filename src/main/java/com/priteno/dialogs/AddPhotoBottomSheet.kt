/*
 * Shows a bottom sheet driven by a ProfileCompletionViewModel that is scoped to this sheet,
 * created in setup and handed to the data binding. The view model gets a dismiss callback that
 * first records the close and then dismisses the sheet. When the binding is a
 * LoadingAnimationBinding, the view model also receives its three animation views.
 */
package com.priteno.dialogs

import com.priteno.R

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.priteno.databinding.LoadingAnimationBinding
import com.priteno.viewmodels.ProfileCompletionViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior

class AddPhotoBottomSheet : BaseBottomSheetDialog() {

    private var viewModel: ProfileCompletionViewModel? = null

    override val layoutId: Int = R.layout.fill_profile_dialog

    override fun setup() {
        viewModel = ViewModelProvider(this).get(ProfileCompletionViewModel::class.java)
        viewModel?.setDismissCallback {
            getViewModel()?.trackClosed()
            dismiss()
        }

        binding.let { binding ->
            if (binding is LoadingAnimationBinding) {
                viewModel?.let { vm ->
                    vm.bindAnimations(binding.firstAnimation, binding.secondAnimation,
                            binding.thirdAnimation)
                }
            }
        }
        binding.setVariable(92, viewModel)
    }

    fun getViewModel() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val parent = view.parent as View
        val behavior = BottomSheetBehavior.from(parent)
        // The sheet's parent view carries the BottomSheetBehavior, and turning dragging off stops
        // the user from swiping the sheet closed.
        behavior.isDraggable = false
    }
}
