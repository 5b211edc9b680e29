package com.priteno.server.model.profile

import com.google.gson.annotations.SerializedName as c_2

/**
 * Annotated strings differ from constant names, e.g. LIKEBOOK_REWIND and "likebook_rewind".
 */
enum class AvailableMicroFeaturesType {
    @c_2("stories_fragment_booster")
    STORY_BOOSTER,

    @c_2("likebook_booster")
    LIKEBOOK_BOOSTER,

    @c_2("likebook_rewind")
    LIKEBOOK_REWIND,

    @c_2("hook")
    HOOK
}
