package com.priteno.server.model.likebook

import q1.a_2

/**
 * As a data class, two statuses are equal exactly when both flags match.
 */
data class UserStatus(@a_2 val online: Boolean, @a_2 val recently: Boolean)
