/*
 * Email-change screen that gives BaseBindingFragment only its layout and EmailChangeViewModel
 * class.
 */
package com.priteno.fragments

import com.priteno.R
import com.priteno.viewmodels.EmailChangeViewModel

class EmailChangeFragment : BaseBindingFragment<EmailChangeViewModel>() {
    override val layoutId: Int = R.layout.change_email_fragment

    override val viewModelClass: Class<EmailChangeViewModel> = EmailChangeViewModel::class.java
}
