/*
 * Backs a property picker dialog in single- or multi-select mode, filling its adapter from a
 * config and publishing the result as a ProfileUpdateField on updates. configure must run first,
 * because it sets the field name, the mode and the initial selection that updateSaveState compares
 * against. The adapter reports selection changes through onSelectionChanged, which recomputes
 * saveEnabled. submit runs the dismiss handler before publishing.
 */
package com.priteno.viewmodels.dialog

import android.app.Application
import android.widget.CompoundButton
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.priteno.adapters.PropertyAdapter
import com.priteno.dialogs.PropertyDialogConfig
import com.priteno.server.model.profile.ProfileUpdateField
import com.priteno.server.model.profile.Property
import com.priteno.server.model.profile.PropertyList
import com.priteno.server.model.profile.PropertyValue
import com.priteno.viewmodels.BaseViewModel2
import io.reactivex.subjects.PublishSubject

class PropertyListViewModel(application: Application) : BaseViewModel2(application), PropertyAdapter.SelectionListener {
	var selectedIndex: Int? = null
		private set
	var multiSelect = false
		private set
	val adapter = PropertyAdapter(this)
	private var fieldName = ""

	private var onDismiss: (() -> Unit)? = null

	val updates = PublishSubject.create<ProfileUpdateField>()

	var title = ""
		private set
	val selectedPosition = ObservableInt(0)
	private val selectedProperties = mutableListOf<Property>()

	val hasChanges = ObservableBoolean()
	val saveEnabled = ObservableBoolean()

	private fun updateSaveState() {
		// Multi-select compares the adapter's selection with the initial list by equality.
		// Single-select needs a chosen position different from the initial one: if the initial
		// position is 2, choosing 2 disables save, 3 enables it, and -1 disables it.
		if (multiSelect) saveEnabled.set(adapter.getSelectedProperties() != selectedProperties)
		else adapter.getSelectedPosition().run {
			saveEnabled.set(this >= 0 && this != selectedPosition.get())
		}
	}

	fun submit() {
		onDismiss?.invoke()
		if (multiSelect) {
			// Only multi-select passes hasChanges along with the update.
			updates.onNext(ProfileUpdateField(fieldName, PropertyList(list = adapter.getSelectedProperties()), hasChanges.get()))
		} else {
			updates.onNext(ProfileUpdateField(fieldName,
				PropertyValue(adapter.getProperties()?.get(adapter.getSelectedPosition()) as Property)))
		}
	}

	fun onSwitchChanged(@Suppress("UNUSED_PARAMETER") switch: CompoundButton, isChecked: Boolean) {
		// Changing the whole adapter selection bypasses onSelectionChanged here, so the save state
		// is recomputed explicitly.
		if (isChecked) {
			adapter.selectAll()
		} else {
			adapter.clearSelection()
		}
		updateSaveState()
	}

	fun configure(config: PropertyDialogConfig, onDismiss: () -> Unit) {
		title = config.title
		selectedIndex = config.maxSelections
		fieldName = config.requestKey
		// The mode comes from the config's dismissable flag.
		multiSelect = config.dismissable

		config.items?.let { items ->
			if (multiSelect) {
				val selectedItems = config.extraItems
				adapter.setMultiProperties(selectedItems, items)
				selectedItems?.let(selectedProperties::addAll)
				// True only when extraItems exists and is the same size as items, for example 5 of
				// 5.
				hasChanges.set(selectedItems != null && items.size == selectedItems.size)
			} else {
				// If config.property is absent, indexOf gives -1, which becomes the initial
				// position.
				val index = items.indexOf(config.property)
				adapter.setPropertiesWithSelection(index, items)
				selectedPosition.set(index)
			}
		}

		this.onDismiss = onDismiss
	}

	override fun onSelectionChanged() = updateSaveState()
}
