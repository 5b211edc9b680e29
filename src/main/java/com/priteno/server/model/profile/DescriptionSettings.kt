/*
 * Serializable description limits: the length that earns the reward and the maximum length.
 */
package com.priteno.server.model.profile

import java.io.Serializable

data class DescriptionSettings(
    val lengthForReward: Int,
    val maxLength: Int
): Serializable
