/*
 * Starts an active blind date from the held user data once a non-empty list of match ids arrives;
 * an empty list is ignored.
 */
package com.priteno.managers

import com.priteno.model.BlindUserData

/**
 * Обработчик запуска слепого свидания.
 */
internal class BlindDateStarter(
    private val data: BlindUserData
) : (List<String>) -> Unit {
    override fun invoke(matchIds: List<String>) {
        if (matchIds.isNotEmpty()) {
            val profile = data.toProfile()
            BlindDateManager.startActiveDate(profile)
        }
    }
}
