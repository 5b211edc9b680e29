package com.priteno.fragments

import android.os.Bundle
import com.priteno.R
import com.priteno.viewmodels.PlainViewModel

/**
 * The info page AppManager opens for one page id; its class was not in the first commit and no
 * layout or view model of its own is left; it shows the plain page
 * layout with no view model. It keeps the id in its arguments under "pageId".
 */
class InfoPageFragment : BaseBindingFragment<PlainViewModel>() {
    override val layoutId: Int
        get() = R.layout.terms_policy_fragment

    override val viewModelClass: Class<PlainViewModel>?
        get() = null

    fun setPageId(pageId: String?) {
        val args = arguments ?: Bundle().also { arguments = it }
        args.putString("pageId", pageId)
    }
}
