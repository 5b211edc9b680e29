/*
 * Holds display data for one benefit entry; the avatar, blur flag and resource id may be null.
 */
package com.priteno.model

class PersonalBenefitData(
    val isPrimary: Boolean = false,
    val avatarUrl: String? = "",
    val name: String = "",
    val needBlur: Boolean? = false,
    val resId: Int? = 0,
)
