package com.priteno.views

/**
 * Each id is given explicitly and currently matches declaration order. Keep the ids unchanged if
 * the entries are reordered.
 */
enum class PhotoLayoutMode(val id: Int){
    TWO_PP(0),
    THREE_PP(1),
    COMBINED(2);

    companion object
}
