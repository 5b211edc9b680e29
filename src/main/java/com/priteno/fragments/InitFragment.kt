/*
 * Screen backed by SessionViewModel that inflates the no_internet_fragment layout. After the base
 * class has set up the view, it calls bindBackPressedDispatcher.
 */
package com.priteno.fragments

import android.os.Bundle
import android.view.View
import com.priteno.R
import com.priteno.viewmodels.SessionViewModel

class InitFragment : BaseBindingFragment<SessionViewModel>() {

    override val layoutId: Int
        get() = R.layout.no_internet_fragment

    override val viewModelClass: Class<SessionViewModel>
        get() = SessionViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindBackPressedDispatcher()
    }

}
