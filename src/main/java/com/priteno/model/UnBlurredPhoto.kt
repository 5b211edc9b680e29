/*
 * Value holder for one photo id; equal when ids match.
 */
package com.priteno.model

data class UnBlurredPhoto(val id: String)
