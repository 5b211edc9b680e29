/*
 * A full-screen fragment that shows the post_reg_gender_looking_for_fragment layout with a
 * GenderViewModel. It only chooses the layout and view model class for ViewModelFragment2.
 */
package com.priteno.fragments

import com.priteno.R

import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.GenderViewModel

@ScreenInsets(LayoutSpacing.Fullscreen)
class PostRegGenderLookingForFragment : ViewModelFragment2<GenderViewModel>() {

    override val viewModelClass: Class<GenderViewModel> = GenderViewModel::class.java

    override val layoutId: Int = R.layout.post_reg_gender_looking_for_fragment
}
