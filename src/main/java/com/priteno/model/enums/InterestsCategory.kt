/*
 * Three interest categories, each tagged with an integer 0 to 2.
 */
package com.priteno.model.enums

enum class InterestsCategory(val category: Int) {
    ENTERTAINMENT(0),
    LIFESTYLE(1),
    SPORTS(2);
}
