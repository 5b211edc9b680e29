/*
 * Keeps a grid list for a dialog. Taps arrive through onItemSelected, which stores the position,
 * and notifySelected later forwards that position to the listener. setItems gives the adapter a
 * copy of each item, and a null list leaves the adapter unchanged.
 */
package com.priteno.viewmodels.dialog

import android.app.Application
import com.priteno.R
import com.priteno.adapters.SelectItemAdapter
import com.priteno.dialogs.SelectItemDialog
import com.priteno.model.SelectListItem
import com.priteno.toArrayList
import com.priteno.utils.GridSpacingDecoration2
import com.priteno.viewmodels.BaseViewModel2

class SelectListViewModel(application: Application) : BaseViewModel2(application), SelectItemAdapter.SelectListener {
	var selectedId: String? = null
	/**
	 * Starts at 0, so notifySelected reports the first item if nothing was tapped.
	 */
	private var position = 0
	var listener: SelectItemDialog.ItemActionListener? = null

	val adapter = SelectItemAdapter(this)
	val layoutConfig = GridSpacingDecoration2(app, R.dimen.margin_standard)

	fun notifySelected() = listener?.onItemSelected(position = position)

	fun setItems(items: ArrayList<SelectListItem>?) = items?.map { it.copy() }?.toArrayList()?.let { adapter.items = it }

	override fun onItemSelected(position: Int) {
		this.position = position
	}
}
