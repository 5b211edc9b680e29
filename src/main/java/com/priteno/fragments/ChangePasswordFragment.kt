/*
 * Change-password screen that gives BaseBindingFragment only its layout and
 * ChangePasswordViewModel class.
 */
package com.priteno.fragments

import com.priteno.R
import com.priteno.viewmodels.ChangePasswordViewModel

class ChangePasswordFragment : BaseBindingFragment<ChangePasswordViewModel>() {
    override val layoutId: Int = R.layout.change_password_fragment

    override val viewModelClass: Class<ChangePasswordViewModel> = ChangePasswordViewModel::class.java
}
