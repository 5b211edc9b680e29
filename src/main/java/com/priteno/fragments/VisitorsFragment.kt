/*
 * Shows the visitors list full screen with VisitorsVM and, after the view is created, binds the
 * binding's header view to the view model's list controller.
 */
package com.priteno.fragments

import android.os.Bundle
import android.view.View
import com.priteno.R
import com.priteno.databinding.EmptyStateRecyclerBinding
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.Marker
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.VisitorsVM

@ScreenInsets(LayoutSpacing.Fullscreen)
class VisitorsFragment : BaseBindingFragment<VisitorsVM>(), Marker {
    override val viewModelClass: Class<VisitorsVM> = VisitorsVM::class.java
    override val layoutId: Int = R.layout.visitors_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Returns early unless the binding is an EmptyStateRecyclerBinding, so the header is bound
        // only for that binding type.
        val binding = binding as? EmptyStateRecyclerBinding ?: return
        viewModel?.listController?.bindViews(binding.header)
    }
}
