/*
 * Maps body ids to analytics labels, using the same ids as BodyType.
 */
package com.priteno.model.enums.analytics

enum class BodyProperty(val id: String, val value: String) {
	NOT_GIVEN("0", "Absent"),
	SLIM("2", "Slim"),
	AVERAGE("3", "Average"),
	ATHLETIC("5", "Athletic"),
	CURVY("4", "Curvy"),
	BIG("6", "Big"),
	NOT_SAY("7", "NotSay");

	companion object {
		/**
		 * Null or empty ids skip the search, and an unlisted id such as "1" also gives NOT_GIVEN.
		 */
		fun getById(id: String?) = if (!id.isNullOrEmpty()) BodyProperty.values().firstOrNull { it.id == id } ?: NOT_GIVEN else NOT_GIVEN
	}
}
