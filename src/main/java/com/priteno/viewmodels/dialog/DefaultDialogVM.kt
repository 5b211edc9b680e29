package com.priteno.viewmodels.dialog

import android.app.Application
import android.graphics.Color
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.priteno.dialogs.DialogContract
import com.priteno.model.enums.ButtonType
import com.priteno.viewmodels.BaseViewModel2

/**
 * What the default dialog shows: title, message, button labels and colours, the progress flag,
 * and the contract its buttons call (the result carries arguments). A caller that sets no button
 * colour gets readable ones (the binding draws the buttons' text in them; 0 would be transparent).
 */
class DefaultDialogVM(application: Application) : BaseViewModel2(application) {
    var arguments: Bundle? = null
    val primaryColor = ObservableInt(Color.BLACK)
    val secondaryColor = ObservableInt(Color.DKGRAY)
    val visible = ObservableBoolean()
    private var title: String? = null
    private var message: String? = null
    private var buttonLabels: HashMap<ButtonType, String> = hashMapOf()
    private var dialog: DialogContract? = null

    fun getTitle(): String? = title

    fun setPrimaryText(text: String?) {
        title = text
    }

    fun getMessage(): String? = message

    fun setSecondaryText(text: String?) {
        message = text
    }

    fun getButtonLabels(): HashMap<ButtonType, String> = buttonLabels

    fun setButtonLabels(labels: HashMap<ButtonType, String>) {
        buttonLabels = labels
    }

    fun getDialog(): DialogContract? = dialog

    fun setDialog(contract: DialogContract?) {
        dialog = contract
    }
}
