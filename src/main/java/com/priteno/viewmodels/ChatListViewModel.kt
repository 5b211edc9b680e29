/*
 * Keeps a list of scammer profiles in step with ProfileManager. On creation it asks the manager to
 * load scammers and banned scammers, then subscribes to the manager's scammers subject. Each
 * emitted list goes into the adapter, sets the empty flag and scrolls back to the top. The
 * subscription is disposed in onCleared.
 */
package com.priteno.viewmodels

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priteno.R
import com.priteno.adapters.ScammerUserAdapter
import com.priteno.model.ScammerUser
import com.priteno.managers.ProfileManager
import com.priteno.toArrayList
import com.priteno.utils.GridSpacingDecoration2
import io.reactivex.disposables.Disposable

class ChatListViewModel(application: Application) : BaseViewModel2(application) {
    private var layoutManager: LinearLayoutManager? = null
    val empty = ObservableBoolean()
    val adapter = ScammerUserAdapter()
    val itemDecoration = GridSpacingDecoration2(app, R.dimen.default_padding)

    private var disposable: Disposable? = null

    init {
        ProfileManager.loadScammers()
        ProfileManager.loadBannedScammers()
        // Errors from the subject are swallowed by EmptyErrorHandler, so a failed emission leaves
        // the shown list as it was.
        disposable = ProfileManager.scammersSubject.subscribe({ value -> updateList(value.toArrayList()) }, EmptyErrorHandler)
    }

    fun createLayoutManager(): LinearLayoutManager? {
        layoutManager = LinearLayoutManager(app, RecyclerView.VERTICAL, false)
        return layoutManager
    }

    override fun onCleared() {
        disposable?.dispose()
    }

    private fun updateList(list: ArrayList<ScammerUser>) {
        empty.set(list.isEmpty())
        adapter.updateItems(list)
        // layoutManager stays null until createLayoutManager runs, so updates that arrive earlier
        // skip the scroll.
        layoutManager?.scrollToPosition(0)
    }

    private object EmptyErrorHandler : (Throwable) -> Unit {
        override fun invoke(p1: Throwable) {}
    }
}
