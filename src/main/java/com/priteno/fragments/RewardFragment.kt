/*
 * Shows the outcome of a spin reward. The SpinReward is kept in the fragment arguments and, when
 * the view is created, is turned into an icon and a pluralised text on SpinRewardViewModel. The
 * reward must be set before then, because its getter throws when nothing is stored.
 */
package com.priteno.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.priteno.R
import com.priteno.getBundleValue
import com.priteno.model.enums.RewardIcon
import com.priteno.model.enums.RewardText
import com.priteno.putAnyValue
import com.priteno.server.model.RewardType
import com.priteno.server.model.spin.SpinReward
import com.priteno.viewmodels.SpinRewardViewModel
import kotlin.reflect.KProperty

class RewardFragment : BaseBindingFragment<SpinRewardViewModel>() {
    companion object {}

    override val viewModelClass: Class<SpinRewardViewModel> = SpinRewardViewModel::class.java

    override val layoutId: Int
        get() = R.layout.free_spin_success_fragment

    var reward by RewardDelegate()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.let { viewModel ->
            val reward = reward
            // The reward type drives both lookups; if either lookup yields null, that view model
            // field is left unset.
            val rewardType = RewardType.get(reward.bonusType)
            RewardIcon.getRewardIcon(rewardType, reward.amount)?.let {
                viewModel.rewardIconId.set(it.iconId)
            }
            RewardText.get(rewardType)?.let {
                // amount serves as both the plural quantity and the format argument, so an amount
                // of 3 selects the plural form for 3 and also fills in 3.
                viewModel.rewardText.set(viewModel.app.resources.getQuantityString(it.textRes, reward.amount, reward.amount))
            }
        }
    }

    private class RewardDelegate {
        operator fun getValue(thisRef: Any, property: KProperty<*>) =
            checkNotNull((thisRef as Fragment).arguments?.getBundleValue(property.name) as? SpinReward) {
                "Property ${property.name} could not be read"
            }

        operator fun setValue(
            thisRef: Any,
            property: KProperty<*>,
            value: SpinReward,
        ) {
            with(thisRef as Fragment) {
                val arguments = this.arguments ?: Bundle().also { arguments = it }
                arguments.putAnyValue(property.name, value)
            }
        }
    }
}
