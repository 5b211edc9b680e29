/*
 * When invoked with a dictionaries mapper, copies its userGoal into the search filter view model's
 * observable relationshipText.
 */
package com.priteno.viewmodels

import com.priteno.model.ProfileDictionariesMapper
import kotlin.jvm.internal.Lambda

internal class UserGoalHandler(private val viewModel: SearchFilterViewModel) : Lambda<Unit>(1), Function1<ProfileDictionariesMapper, Unit> {
    override fun invoke(it: ProfileDictionariesMapper) {
        viewModel.relationshipText.set(it.userGoal)
    }
}
