/*
 * Maps the ethnicity ids "0" to "8" to the label strings stored in value.
 */
package com.priteno.model.enums.analytics

enum class EthnicityProperty(val id: String, val value: String) {
	NOT_GIVEN("0", "NotGiven"),
	CAUCASIAN("1", "Caucasian"),
	ASIAN("2", "Asian"),
	BLACK("3", "Black"),
	NATIVE_AMERICAN("4", "NativeAmerican"),
	LATINO("5", "Latino"),
	MIDDLE_EASTERN("6", "MiddleEastern"),
	MIXED("7", "Mixed"),
	NOT_SAY("8", "NotSay");

	companion object {
		/**
		 * Null or empty ids skip the search. Unmatched ids such as "9" also fall back to
		 * NOT_GIVEN, so the result is never null.
		 */
		fun getById(id: String?) = if (!id.isNullOrEmpty()) EthnicityProperty.values().firstOrNull { it.id == id } ?: NOT_GIVEN else NOT_GIVEN
	}
}
