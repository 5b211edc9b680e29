package com.priteno.viewmodels

import android.app.Application
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.priteno.server.model.spin.SpinReward

/**
 * Binds ObservableViewModel to SpinReward, with the icon and text of the reward won.
 */
class SpinRewardViewModel(application: Application) : ObservableViewModel<SpinReward>(application) {
    val rewardIconId = ObservableInt()
    val rewardText = ObservableField<String>()
}
