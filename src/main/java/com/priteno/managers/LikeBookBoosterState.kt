/*
 * Three states a like book booster can be in: none, available, active.
 */
package com.priteno.managers

enum class LikeBookBoosterState {
    LIKE_BOOK_BOOSTER_NONE,
    LIKE_BOOK_BOOSTER_AVAILABLE,
    LIKE_BOOK_BOOSTER_ACTIVE
}
