/*
 * Kinds of message, text or media, each holding its analytics string.
 */
package com.priteno.model.enums.analytics

enum class MessageType(val value: String) {
    TEXT("Text"),
    MEDIA("Media")
}
