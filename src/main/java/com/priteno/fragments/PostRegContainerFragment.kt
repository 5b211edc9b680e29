/*
 * Hosts the post-registration flow with PostRegViewModel. It forwards fragment results sent under
 * "requestKey" to the view model, gives the view model this fragment from which it gets a fragment
 * manager, and binds the layout's animation view to the activity's back-press dispatcher.
 */
package com.priteno.fragments

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.setFragmentResultListener
import com.priteno.R
import com.priteno.databinding.PostRegBinding
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.PostRegViewModel

@ScreenInsets(LayoutSpacing.Fullscreen)
class PostRegContainerFragment : BaseBindingFragment<PostRegViewModel>() {

    override val viewModelClass: Class<PostRegViewModel> = PostRegViewModel::class.java
    @get:LayoutRes
    override val layoutId: Int = R.layout.post_reg_container_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate on the parent fragment manager, so results set under this key
        // before the view exists are still delivered.
        setFragmentResultListener("requestKey") { requestKey, result ->
            if (requestKey == "requestKey") {
                viewModel?.onResult(result)
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.bindFragmentManager(this)

        (binding as? PostRegBinding)?.let {
            // The animation view may be absent from the binding, in which case no back-press
            // handling is bound.
            it.animation?.bindBackPress(
                this,
                requireActivity().onBackPressedDispatcher
            )
        }
    }

    companion object {
        const val INITIAL_VALUE: Int = 0
    }
}
