/*
 * Pairs a text with an integer property named with escaped `val`.
 */
package com.priteno.viewmodels

class LabeledText(val text: String, val `val`: Int)
