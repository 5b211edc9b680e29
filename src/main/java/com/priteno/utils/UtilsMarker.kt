/*
 * Declares an empty class with no members or behavior.
 */
package com.priteno.utils

class UtilsMarker {
}
