/*
 * Pairs each post-registration constant with a fixed string key stored in value.
 */
package com.priteno.model.enums

enum class PostRegType(val value: String) {
	ETHNICITY("race"),
	BODY("build"),
	LOOKING_FOR("looking"),
	GENDER_LOOKING_FOR("gender_looking_for"),
	ETHNICITY_LOOKING_FOR("race_looking_for"),
	BODY_LOOKING_FOR("build_looking_for");
}
