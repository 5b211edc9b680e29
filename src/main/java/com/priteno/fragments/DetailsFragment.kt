package com.priteno.fragments

import android.os.Bundle
import com.priteno.R
import com.priteno.viewmodels.PlainViewModel

/**
 * The details screen AppManager opens for one id; its class was not in the first commit and no
 * layout or view model of its own is left; it shows the plain page
 * layout with no view model. It keeps the id in its arguments under "detailsId".
 */
class DetailsFragment : BaseBindingFragment<PlainViewModel>() {
    override val layoutId: Int
        get() = R.layout.terms_policy_fragment

    override val viewModelClass: Class<PlainViewModel>?
        get() = null

    fun setDetailsId(detailsId: String?) {
        val args = arguments ?: Bundle().also { arguments = it }
        args.putString("detailsId", detailsId)
    }
}
