package com.priteno.viewmodels

import com.priteno.managers.BlindDateManager

/**
 * The blind date ended with both sides revealed: the blind users are read anew.
 */
object BlindUserRequestCallback : () -> Unit {
    override fun invoke() {
        BlindDateManager.refreshBlindUsers()
    }
}
