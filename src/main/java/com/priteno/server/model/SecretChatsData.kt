/*
 * Wraps a list of strings in the secretChats property.
 */
package com.priteno.server.model

data class SecretChatsData(val secretChats: List<String>)
