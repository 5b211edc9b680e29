/*
 * Bottom sheet that reads a boost type and duration from its arguments, passes them to a
 * BoostInfoViewModel with a callback that closes the sheet, and binds that model to the layout.
 * Without arguments it dismisses at once.
 */
package com.priteno.fragments

import android.os.Build
import androidx.lifecycle.ViewModelProvider
import com.priteno.R
import com.priteno.dialogs.BaseBottomSheetDialog
import com.priteno.model.enums.BoostInfoItem
import com.priteno.viewmodels.BoostInfoViewModel

class BoostInfoDialog: BaseBottomSheetDialog() {

    companion object {
        const val BOOST_INFO_TYPE = "BOOST_INFO_TYPE"
        const val BOOST_DURATION = "BOOST_DURATION"
    }

    override val layoutId: Int = R.layout.boost_info_popup

    override fun setup() {
        val viewModel = ViewModelProvider(this).get(BoostInfoViewModel::class.java)
        arguments?.let {
            // API 33 and up use the typed getSerializable, while older versions cast the untyped
            // result. The outer cast throws if the value is missing.
            val boostInfoType = (if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable(BOOST_INFO_TYPE, BoostInfoItem::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(BOOST_INFO_TYPE) as? BoostInfoItem
            }) as BoostInfoItem
            viewModel.showBoostInfo(boostInfoType, it.getInt(BOOST_DURATION)) {
                dismiss()
            }
            binding.setVariable(92, viewModel)
        } ?: dismiss()
    }
}
