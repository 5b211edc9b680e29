/*
 * Mutable record of a story id, record id, user and approval time.
 */
package com.priteno.model

data class TopStory(var id: String = "", var recordId: String = "", var approvedAt: Long = 0, var userId: String = "")
