package com.priteno.fragments

import android.os.Bundle
import com.priteno.R
import com.priteno.viewmodels.ApplicationViewModel2

/**
 * Supplies only a layout and a view model, with no arguments and no setup.
 */
class PlainFragment : BaseBindingFragment<ApplicationViewModel2>() {

    override val layoutId: Int
        get() = R.layout.force_update_fragment

    override val viewModelClass: Class<ApplicationViewModel2>
        get() = ApplicationViewModel2::class.java

    // AppManager.showPlainPage names the page it opens; kept in the arguments under "pageId".
    fun setPageId(pageId: String?) {
        val args = arguments ?: Bundle().also { arguments = it }
        args.putString("pageId", pageId)
    }
}
