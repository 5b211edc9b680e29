/*
 * Holds a user's online and recent-activity flags, both marked @Expose for Gson.
 */
package com.priteno.server.model.likebook

import com.google.gson.annotations.Expose

data class UserStatus(@Expose val online: Boolean, @Expose val recently: Boolean)
