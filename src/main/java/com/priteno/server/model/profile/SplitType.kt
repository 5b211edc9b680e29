/*
 * Each constant repeats one split name in two places: in its SerializedName, which Gson matches,
 * and in splitName, which getSplitTypeByName matches.
 */
package com.priteno.server.model.profile

import com.google.gson.annotations.SerializedName

enum class SplitType(val splitName: String) {
    @SerializedName("apps.20230502.gut.APP_21130") POST_REG_COVID_STEP("apps.20230502.gut.APP_21130"),
    @SerializedName("apps.20240825.gut.APP_25663") POST_REG_PP_SPLIT("apps.20240825.gut.APP_25663"),
    @SerializedName("apps.20241004.pochetnaya.APP_26029") FLIRT_AI_CHAT("apps.20241004.pochetnaya.APP_26029");

    companion object {
        /**
         * Scans the constants in declaration order and returns the first exact, case-sensitive
         * match, or null for an unknown name.
         */
        fun getSplitTypeByName(splitName: String): SplitType? {
            SplitType.values().forEach {
                if (it.splitName == splitName) return it
            }
            return null
        }
    }
}
