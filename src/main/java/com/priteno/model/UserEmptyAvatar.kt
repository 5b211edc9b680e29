/*
 * Pairs a user id with an Int resource; equality uses both.
 */
package com.priteno.model

data class UserEmptyAvatar(val userId: String, val resource: Int)
