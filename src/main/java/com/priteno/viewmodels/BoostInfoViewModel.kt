/*
 * Holds a boost item, its header message and a dismiss callback for a boost info view, and
 * showBoostInfo sets all three together.
 */
package com.priteno.viewmodels

import android.app.Application
import androidx.databinding.ObservableField
import com.priteno.model.enums.BoostInfoItem

class BoostInfoViewModel(application: Application) : BaseViewModel2(application) {

    val boostInfoItem = ObservableField<BoostInfoItem>()
    val message = ObservableField<String>()
    var dismissCallback: (() -> Unit)? = null
        private set

    fun showBoostInfo(item: BoostInfoItem, count: Int, onDismissClicked: () -> Unit) {
        boostInfoItem.set(item)
        // A positive count is formatted into the header string; zero or less uses the header
        // string as it is.
        message.set(if (count > 0) app.getString(item.headerId, count) else app.getString(item.headerId))
        this.dismissCallback = onDismissClicked
    }
}
