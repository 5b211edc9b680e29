/*
 * Enumerates rate-us scenario keys; NONE has no annotation, so Gson matches it by its own name.
 */
package com.priteno.server.model

import com.google.gson.annotations.SerializedName

enum class RateUsScenarioKey {
    @SerializedName("scenario1")
    SCENARIO_1,
    @SerializedName("scenario2")
    SCENARIO_2,
    NONE
}
