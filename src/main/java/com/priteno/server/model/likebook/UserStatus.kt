package com.priteno.server.model.likebook

import com.google.gson.annotations.Expose as a_2

/**
 * As a data class, two statuses are equal exactly when both flags match.
 */
data class UserStatus(@a_2 val online: Boolean, @a_2 val recently: Boolean)
