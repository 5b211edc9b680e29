package com.priteno.server.model

import com.google.gson.annotations.SerializedName as JsonAlias

enum class RateUsScenarioKey {
    @JsonAlias("scenario1")
    SCENARIO_1,
    @JsonAlias("scenario2")
    SCENARIO_2,
    /**
     * Unlike the others, NONE carries no alias.
     */
    NONE
}
