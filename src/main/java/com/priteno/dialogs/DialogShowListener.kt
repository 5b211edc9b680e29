/*
 * Show listener that expands a bottom sheet dialog on show, looking the sheet up in the dialog
 * passed to the constructor rather than in the callback's argument.
 */
package com.priteno.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.widget.FrameLayout
import com.priteno.R
import com.google.android.material.bottomsheet.BottomSheetBehavior

class DialogShowListener(private val dialog: Dialog) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface) {
        // Opens the sheet fully expanded
        BottomSheetBehavior.from(
                this.dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        ).state = BottomSheetBehavior.STATE_EXPANDED
    }
}
