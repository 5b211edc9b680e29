/*
 * Pairs the same pet id strings as PetType with plain names.
 */
package com.priteno.model.enums

import androidx.annotation.Keep

@Keep
enum class Pets(val id: String, val value: String) {
    DOG("1", "Dog"),
    CAT("2", "Cat"),
    FISH("3", "Fish"),
    BIRD("4", "Bird"),
    OTHER("6", "Other"),
    NO_PET("7", "No_pet");

    companion object {
        /**
         * Returns null rather than a default for an unknown id such as "5".
         */
        fun getPetById(id: String): Pets? {
            entries.forEach {
                if (id == it.id) {
                    return it
                }
            }
            return null
        }
    }
}
