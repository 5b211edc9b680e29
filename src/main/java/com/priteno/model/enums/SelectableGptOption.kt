/*
 * Wraps a GptOption with mutable flags that start unselected and enabled.
 */
package com.priteno.model.enums

class SelectableGptOption(
    val gptOption: GptOption,
    var isSelected: Boolean = false,
    var isEnabled: Boolean = true
)
