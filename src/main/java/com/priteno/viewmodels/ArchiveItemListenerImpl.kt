/*
 * Handles archive list item callbacks for ArchiveViewModel. It keeps the selected count in step
 * and passes opened items to AppManager.
 */
package com.priteno.viewmodels

import com.priteno.adapters.ArchiveAdapter
import com.priteno.managers.AppManager
import com.priteno.model.ArchiveItem

class ArchiveItemListenerImpl(private val outer: ArchiveViewModel) : ArchiveAdapter.ArchiveItemListener {

    /**
     * This counts fragments, not items: selecting an item with 3 fragments adds 3, and deselecting
     * it subtracts 3.
     */
    override fun onItemSelectionChanged(item: ArchiveItem) = with(item) { outer.selectedCount.set(outer.selectedCount.get() + if (selected) fragments.size else -fragments.size) }

    override fun onItemOpened(item: ArchiveItem) = AppManager.showArchiveItem(item)
}
