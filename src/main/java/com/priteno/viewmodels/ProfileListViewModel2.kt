/*
 * Exposes scrolledEvent, a LiveData of ProfileListScrolledEvent values that describe a scroll
 * position per tab. The class itself never posts to it, so any value must be set from outside.
 */
package com.priteno.viewmodels

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.priteno.adapters.FragmentTabAdapter

class ProfileListViewModel2(application: Application) : AndroidViewModel(application) {
    val scrolledEvent = MutableLiveData<ProfileListScrolledEvent>()

    init {
        ObservableBoolean(false)
        ObservableBoolean(false)
    }

    data class ProfileListScrolledEvent(val storyFragmentPosition: Int, val firstVisiblePosition: Int, val screenType: FragmentTabAdapter.Tab, val scrollable: Boolean)
}
