/*
 * Shows archived stories grouped by the day they were approved, and lets the user select day
 * groups and delete their fragments. subscribeToState loads the archive once. It then reloads
 * after every non-loading story view event and resets selection each time. The selection flag, the
 * selected count and the adapter's selection mode are shared by the toggle and the event handler,
 * so they are always reset together.
 */
package com.priteno.viewmodels

import com.priteno.R

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.priteno.adapters.ArchiveAdapter
import com.priteno.dialogs.DialogContract
import com.priteno.managers.DialogManager
import com.priteno.managers.AppManager
import com.priteno.managers.ProfileManager
import com.priteno.managers.StoryManager
import com.priteno.model.ArchiveItem
import com.priteno.server.model.ViewEvent
import com.priteno.server.model.story.StoryFragment
import com.priteno.toArrayList
import com.priteno.utils.GridSpacingDecoration2
import com.priteno.utils.StoryComparators
import com.priteno.views.EmptyStateView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ArchiveViewModel(application: Application) : BaseViewModel(application) {

    val adapter = ArchiveAdapter()
    val itemDecoration = GridSpacingDecoration2(app, R.dimen.item_decoration, 3)
    var selectionMode = ObservableBoolean()
        private set
    var selectedCount = ObservableInt()
        private set
    val emptyAction = object : EmptyStateView.OnActionListener {
        override fun onAction() {
            // take(1) followed by filter means only the first connection value counts: if it is
            // false, the action does nothing and does not wait for a later true.
            subscriptions.addDisposable(ProfileManager.observeConnection().take(1).filter { it }
                    .subscribe { AppManager.showCapture() })
        }
    }
    val empty = ObservableBoolean()

    fun toggleSelectionMode() {
        selectionMode.set(!selectionMode.get())
        adapter.setSelectionMode(selectionMode.get())
        // Leaving selection mode clears the count, while entering it leaves the count unchanged.
        if (!selectionMode.get()) {
            selectedCount.set(0)
        }
    }

    fun deleteSelectedStories() {
        DialogManager.showDialogWithDismissListener(object : DialogContract() {
            override fun onNegativeClick() {
                val list = mutableListOf<StoryFragment>()
                // Each selected day item adds all of its fragments, so the delete call gets one
                // flat list covering every selected day.
                adapter.currentList.filter { it.selected }.forEach { item -> item.fragments.forEach { list += it } }
                StoryManager.deleteFragments(list, true)
            }
        }, null)
    }

    override fun subscribeToState() {
        super.subscribeToState()
        loadArchive()
        subscriptions.addDisposable(StoryManager.viewEventsSubject
                .subscribe {
                    // A LOADING event only raises the loading flag. Any other event type resets
                    // selection, starts a fresh load and clears the flag.
                    when (it.eventType) {
                        ViewEvent.EventType.LOADING -> {
                            loading.set(true)
                            return@subscribe
                        }
                        else -> {
                            selectionMode.set(false)
                            adapter.setSelectionMode(false)
                            selectedCount.set(0)
                            loadArchive()
                            loading.set(false)
                        }
                    }
                })
    }

    private fun loadArchive() {
        val calendar: Calendar = Calendar.getInstance()
        subscriptions.addDisposable(StoryManager.loadArchivedStories2()
                .subscribe {
                    // Sorting before grouping matters because groupBy keeps keys in the order they
                    // first appear, so day groups and the stories inside them follow
                    // storyComparator's order.
                    val list = it.toArrayList().sortedWith(StoryComparators.storyComparator)
                    val arrayList = mutableListOf<ArchiveItem>()
                    val datesMap = list.groupBy {
                        // The key is the year, the zero-based month and the day of month, so a
                        // story approved on 5 March 2021 gets the key "2021 2 5". One Calendar
                        // instance is reused for every story.
                        calendar.timeInMillis = it.approveTimeInMillis()
                        "${calendar.get(Calendar.YEAR)} ${calendar.get(Calendar.MONTH)} ${calendar.get(Calendar.DATE)}"
                    }
                    datesMap.forEach { t, u ->
                        val dateString = SimpleDateFormat("d-MMM", Locale.getDefault()).format(Date(u[0].approveTimeInMillis()))
                        arrayList.add(ArchiveItem(dateString, ArrayList(u), u.size))
                    }
                    adapter.submitList(arrayList)
                    empty.set(arrayList.isEmpty())
                    adapter.setListener(ArchiveItemListenerImpl(this@ArchiveViewModel))
                })
    }

}
