/*
 * Backs a small feature banner. showFeature stores the item, builds a pluralised label and makes
 * the banner visible. runBoosterAction then runs the callback from setCallback, if one is set.
 */
package com.priteno.viewmodels

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.priteno.managers.AppManager
import com.priteno.server.model.MicroFeatureItem

class MicroFeatureViewModel(app: Application) : BaseViewModel2(app) {

    private var featureItem: MicroFeatureItem? = null
    val visible = ObservableBoolean()
    val text = ObservableField<String>()
    private var callback: (() -> Unit)? = null

    fun showFeature(featureItem: MicroFeatureItem) {
        this.featureItem = featureItem

        // The title is read as a plurals resource id, and toInt throws if it is not numeric. For
        // example, a count of 3 gives "+3 " followed by the plural form for 3.
        featureItem.title?.toInt()?.also {
            val abstractName = app.resources.getQuantityString(it, featureItem.count.toInt())
            text.set("+${featureItem.count}" + " " + abstractName)
        }
        visible.set(true)
    }

    fun runBoosterAction() {
        callback?.invoke()
        // Before showFeature is called, featureItem is null, so the tab never opens.
        if (featureItem?.boosterType == MicroFeatureItem.MicroFeatureType.HOOK)
            AppManager.openLikeBookTab()
    }

    fun setCallback(callback: (() -> Unit)?) {
        this.callback = callback
    }
}
