/*
 * Holds a single id; as a plain class it compares by reference.
 */
package com.priteno.model

class ShownChatThemeTooltip(val id: String)
