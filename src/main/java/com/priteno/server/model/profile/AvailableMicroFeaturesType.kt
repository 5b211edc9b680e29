/*
 * Lists micro feature kinds, each matched by Gson to its SerializedName string rather than its
 * constant name.
 */
package com.priteno.server.model.profile

import com.google.gson.annotations.SerializedName

enum class AvailableMicroFeaturesType {
    @SerializedName("stories_fragment_booster")
    STORY_BOOSTER,

    @SerializedName("likebook_booster")
    LIKEBOOK_BOOSTER,

    @SerializedName("likebook_rewind")
    LIKEBOOK_REWIND,

    @SerializedName("hook")
    HOOK
}
