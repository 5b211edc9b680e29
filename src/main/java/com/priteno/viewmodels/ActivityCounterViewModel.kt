/*
 * Holds the liked-me and visitors counter streams from ActivityCounterManager, the selected tab
 * index and a tab listener. subscribeToState restores the tab from AppManager, and
 * clearSubscriptions requests native ads for both placements.
 */
package com.priteno.viewmodels

import android.app.Application
import androidx.databinding.ObservableInt
import com.priteno.managers.ActivityCounterManager
import com.priteno.managers.AdManager
import com.priteno.managers.AppManager
import com.priteno.model.ActivityCounter
import com.priteno.server.model.Placement
import io.reactivex.Observable

class ActivityCounterViewModel(application: Application) : BaseViewModel2(application) {

    /**
     * Both streams are fetched once at construction, so each getter returns the same instance
     * every time.
     */
    private val likesCounter = ActivityCounterManager.observeLikedMeCounter()
    private val visitorsCounter = ActivityCounterManager.observeVisitorsCounter()
    val selectedTab = ObservableInt()

    fun getVisitorsCounter(): Observable<ActivityCounter>? {
        return visitorsCounter
    }

    fun getLikesCounter(): Observable<ActivityCounter>? {
        return likesCounter
    }

    val tabListener = TabSelectionListener()

    override fun clearSubscriptions() {
        super.clearSubscriptions()
        AdManager.loadNativeAd(Placement.VISITORS)
        AdManager.loadNativeAd(Placement.LIKES)
    }

    override fun subscribeToState() {
        AppManager.getAdapterItem()?.let {
            selectedTab.set(it.ordinal)
            // set notifies only when the value changes, so notifyChange forces observers to rebind
            // even when the restored tab equals the current one.
            selectedTab.notifyChange()
        }

    }
}
