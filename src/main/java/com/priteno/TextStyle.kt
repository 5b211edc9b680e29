/*
 * Three text styles, regular, bold and bold italic, with no behaviour.
 */
package com.priteno

enum class TextStyle {
    REGULAR,
    BOLD,
    BOLD_ITALIC,
}
