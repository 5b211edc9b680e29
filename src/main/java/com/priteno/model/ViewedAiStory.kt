/*
 * Wraps one story id; two instances are equal when ids match.
 */
package com.priteno.model

data class ViewedAiStory(val id: String)
