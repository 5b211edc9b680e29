/*
 * Lists body types by string id. Each type holds a string resource in vectorPathData, and NOT_SAY
 * and UNKNOWN share the same resource.
 */
package com.priteno.model.enums

import com.priteno.R

enum class BodyType(val id: String, val vectorPathData: Int) {
	SLIM("2", R.string.body_slim),
	AVERAGE("3", R.string.body_average),
	ATHLETIC("5", R.string.body_athletic),
	CURVY("4", R.string.body_curvy),
	BIG("6", R.string.body_big),
	NOT_SAY("7", R.string.body_unknown),
	UNKNOWN("0", R.string.body_unknown);

	companion object {
		/**
		 * Any id that is not listed, including null or "1", gives UNKNOWN.
		 */
		fun fromId(id: String?) = BodyType.values().firstOrNull { it.id == id } ?: UNKNOWN
	}
}
