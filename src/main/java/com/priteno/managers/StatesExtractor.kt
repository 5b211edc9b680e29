package com.priteno.managers

import com.priteno.server.responses.StatesData

internal object StatesExtractor : Function1<StatesData, Any?> {
    override fun invoke(statesData: StatesData): Any? {
        // Hands back the states field as it is, without filtering it.
        return statesData.states
    }
}
