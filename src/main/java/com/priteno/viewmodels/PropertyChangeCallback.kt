package com.priteno.viewmodels

import androidx.databinding.Observable
import com.yuyakaido.android.cardstackview.CardStackLayoutManager

class PropertyChangeCallback internal constructor(
        private val viewModel: LikeBookVM,
        private val layoutManager: CardStackLayoutManager
) : Observable.OnPropertyChangedCallback() {
    /**
     * Runs on every property change but acts only once showProgress is false, then unregisters
     * itself. This makes checkLayout, isLoading and applyMotivation run a single time. While
     * showProgress stays true, the callback remains attached.
     */
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        viewModel.run {
            if(!showProgress.get()) {
                val state = checkLayout(this@PropertyChangeCallback.layoutManager)
                isLoading.set(state)
                applyMotivation(state)
                showProgress.removeOnPropertyChangedCallback(this@PropertyChangeCallback)
            }
        }
    }
}
