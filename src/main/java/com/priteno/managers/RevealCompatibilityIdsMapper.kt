package com.priteno.managers

import com.priteno.model.RevealCompatibility

/**
 * Maps a list of [RevealCompatibility] to their ids.
 */
internal object RevealCompatibilityIdsMapper : Function1<List<RevealCompatibility>, List<Any?>> {
    /**
     * Keeps input order and size; an empty list maps to an empty list.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: List<RevealCompatibility>): List<Any?> = p1.map { it.id }
}
