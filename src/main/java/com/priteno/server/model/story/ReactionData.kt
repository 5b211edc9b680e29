/*
 * Reaction result flag recording whether an emotion was sent; false by default.
 */
package com.priteno.server.model.story

import com.priteno.server.model.BaseData

data class ReactionData(
    val isEmotionSent: Boolean = false
) : BaseData()
