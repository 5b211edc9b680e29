/*
 * An immutable email and password pair that, as a data class, compares and copies by value.
 */
package com.priteno.model

data class GuestLoginData (val email: String, val password: String)
