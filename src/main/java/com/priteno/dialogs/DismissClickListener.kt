/*
 * Dismisses the given TutorialPopupDialog on any click of a view.
 */
package com.priteno.dialogs

import android.view.View

class DismissClickListener(private val dialog: TutorialPopupDialog): View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
