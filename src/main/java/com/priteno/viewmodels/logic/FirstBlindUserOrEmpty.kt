/*
 * Picks the first entry, or the placeholder for an empty list, so downstream handlers always get a
 * non-null value.
 */
package com.priteno.viewmodels.logic

import com.priteno.model.BlindUserData

private object FirstBlindUserOrEmpty : (List<BlindUserData>) -> BlindUserData {
    override fun invoke(arg: List<BlindUserData>): BlindUserData {
        return arg.firstOrNull() ?: BlindUserData.EMPTY_BLIND_USER
    }
}
