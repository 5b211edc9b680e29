/*
 * Requests the ad for the stories placement and hands each result to OverlayRemover for the given
 * container through Function1ConsumerE14; the subscription is disposed when the view model is
 * cleared.
 */
package com.priteno.viewmodels

import android.annotation.SuppressLint
import android.app.Application
import android.widget.FrameLayout
import com.priteno.managers.AdManager
import com.priteno.server.model.Placement
import io.reactivex.disposables.Disposable

class StoriesViewModel(app: Application) : PausableVM(app) {
    private var storiesDisposable: Disposable? = null

    @SuppressLint("CheckResult")
    fun showStories(container: FrameLayout?) {
        storiesDisposable = AdManager.getAdForPlacement(Placement.STORIES)
            .subscribe(Function1ConsumerE14(OverlayRemover(container)))
    }

    /**
     * Does nothing if showStories was never called, since the disposable is then null.
     */
    override fun onCleared() {
        storiesDisposable?.dispose()
    }

}
