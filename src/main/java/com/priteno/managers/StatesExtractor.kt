/*
 * Returns the states map held by StatesData. It is the same LinkedHashMap, so insertion order is
 * kept.
 */
package com.priteno.managers

import com.priteno.server.responses.StatesData

internal object StatesExtractor : Function1<StatesData, LinkedHashMap<String, String>> {
    override fun invoke(statesData: StatesData): LinkedHashMap<String, String> {
        return statesData.states
    }
}
