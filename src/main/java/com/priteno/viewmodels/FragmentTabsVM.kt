/*
 * Backs the profile tab pager: it builds tab titles from the tab enum, starts loading blocked
 * users on creation, and sets a new pager adapter each time a fragment is attached.
 */
package com.priteno.viewmodels

import android.app.Application
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.priteno.R
import com.priteno.adapters.ProfileTabsAdapter
import com.priteno.managers.ProfileManager

class FragmentTabsVM(application: Application) : BaseViewModel(application) {
    val pagerAdapter = ObservableField<FragmentStateAdapter>()
    val tabTitles = ObservableField<ArrayList<String>>().apply {
        set(ArrayList<String>().apply {
            // Titles follow the order of ProfileTabsAdapter.Tab.values().
            ProfileTabsAdapter.Tab.values().forEach { this.add(app.getString(it.textId)) }
        })
    }

    override val text2 = ObservableField(app.getString(R.string.profile_landing_title))

    init {
        ProfileManager.loadBlockedUsers()
    }

    /**
     * The pager adapter stays unset until this is called with the hosting fragment.
     */
    fun attachFragment(fragment: Fragment) {
        val adapter = ProfileTabsAdapter(fragment)
        pagerAdapter.set(adapter)
    }
}
