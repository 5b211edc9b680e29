/*
 * Holds a text with a start and length, both defaulting to 0.
 */
package com.priteno.viewmodels

class TextSpan(val start: Int = 0, val text: String, val length: Int = 0)
