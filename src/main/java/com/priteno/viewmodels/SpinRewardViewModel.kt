package com.priteno.viewmodels

import android.app.Application
import com.priteno.server.model.spin.SpinReward

/**
 * Binds ObservableViewModel to SpinReward and adds no members of its own.
 */
class SpinRewardViewModel(application: Application) : ObservableViewModel<SpinReward>(application)
