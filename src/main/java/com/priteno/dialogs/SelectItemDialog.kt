/*
 * List-selection dialog whose caller sets the title, the items and an ItemSelectedCallback before
 * showing it. When the view is created these go to the SelectListViewModel along with an internal
 * listener: a chosen position is forwarded to the callback and the dialog closes, while cancel
 * only closes it. The values sit in plain fields, so a recreated fragment has none of them.
 */
package com.priteno.dialogs

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import com.priteno.R
import com.priteno.model.SelectListItem
import com.priteno.viewmodels.dialog.SelectListViewModel

class SelectItemDialog : BaseViewModelDialog<SelectListViewModel>() {
    private val listener = object : ItemActionListener {
        override fun onItemSelected(position: Int) {
            // The callback is optional; with none set, a selection only closes the dialog.
            contract?.onItemSelected(position)
            dismiss()
        }

        override fun onCancel() = dismiss()
    }

    override fun getViewModelClass(): Class<SelectListViewModel> = SelectListViewModel::class.java

    @LayoutRes
    override fun getLayoutId() = R.layout.select_item_dialog

    private var contract: ItemSelectedCallback? = null

    private var items: ArrayList<SelectListItem>? = null
    private var title: String? = null

    fun setContract(contract: ItemSelectedCallback) {
        this.contract = contract
    }

    fun setList(list: ArrayList<SelectListItem>) {
        items = list
    }

    fun setTitle(title: String) {
        this.title = title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FlirtyDialogTheme)
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Width fills the screen and height wraps the content; this is done in onStart because the
        // window exists by then.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (viewModel as SelectListViewModel).apply {
            // The title is stored in the view model's selectedId field.
            selectedId = title
            this.listener = this@SelectItemDialog.listener
            setItems(items)
        }
    }

    interface ItemSelectedCallback {
        fun onItemSelected(position: Int)
    }

    interface ItemActionListener {
        fun onItemSelected(position: Int)
        fun onCancel()
    }
}
