/*
 * Sets the BlindUserData gender opposite to the given profile's gender, then reacts to one
 * BlindDateManager state. On a match, it copies the chat onto the data and publishes it to
 * singleSubject. When isDicWin is set, it only sets hasDicWin.
 */
package com.priteno.managers

import com.priteno.model.BlindUserData
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.Profile

internal class OppositeGenderSetter(private val blindUserData: BlindUserData) : (Profile) -> Unit {
    override fun invoke(profile: Profile) {
        // Every profile gender other than FEMALE results in FEMALE.
        blindUserData.gender = if(profile.profileGender == Gender.FEMALE) Gender.MALE else Gender.FEMALE
        // take(1) handles only the first emitted state and then ends the subscription.
        BlindDateManager.stateSubject
            .take(1)
            .subscribe {
                when {
                    // Comparing with true makes a null matchSuccess count as no match, and a match
                    // is checked before isDicWin.
                    it.matchSuccess == true -> {
                        // Published after the chat id and chat are copied onto the same object.
                        blindUserData.userMatchId = it.chat?.id
                        blindUserData.chat = it.chat
                        BlindDateManager.singleSubject.onNext(blindUserData)
                    }

                    it.isDicWin -> blindUserData.hasDicWin = true

                    else -> Unit
                }
            }
    }
}
