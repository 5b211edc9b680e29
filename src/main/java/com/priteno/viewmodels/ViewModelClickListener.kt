package com.priteno.viewmodels

import android.view.View
import com.priteno.managers.AppManager

class ViewModelClickListener(val viewModel: ProfileEditViewModel) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Opens the privacy page on every click, whichever view was clicked.
        AppManager.showPrivacyPage()
    }
}
