/*
 * Lists the cover styles, each pairing a numeric id with four drawable resources: a book
 * background, cover content, a colors background and an avatar drawable.
 */
package com.priteno.viewmodels

import com.priteno.R

enum class CoverStyle(val id: Int, val bg: Int, val content: Int, val colorsBg: Int, val avatar: Int) {
    COVER_1(1, R.drawable.bg_book_1, R.drawable.bg_cover_1, R.drawable.bg_cover_colors_bg_1, R.drawable.bg_avatar_cover_1),
    COVER_2(2, R.drawable.bg_book_2, R.drawable.bg_cover_2, R.drawable.bg_cover_colors_bg_2, R.drawable.bg_avatar_cover_2),
    COVER_3(3, R.drawable.bg_book_3, R.drawable.bg_cover_3, R.drawable.bg_cover_colors_bg_3, R.drawable.bg_avatar_cover_3),
    COVER_4(4, R.drawable.bg_book_4, R.drawable.bg_cover_4, R.drawable.bg_cover_colors_bg_4, R.drawable.bg_avatar_cover_4),
    /**
     * COVER_5 reuses the first book background, so from here on the bg index is one below the id,
     * as COVER_7 uses bg_book_6.
     */
    COVER_5(5, R.drawable.bg_book_1, R.drawable.bg_cover_5, R.drawable.bg_cover_colors_bg_5, R.drawable.bg_avatar_cover_5),
    COVER_6(6, R.drawable.bg_book_5, R.drawable.bg_cover_6, R.drawable.bg_cover_colors_bg_6, R.drawable.bg_avatar_cover_6),
    COVER_7(7, R.drawable.bg_book_6, R.drawable.bg_cover_7, R.drawable.bg_cover_colors_bg_7, R.drawable.bg_avatar_cover_7)
}
