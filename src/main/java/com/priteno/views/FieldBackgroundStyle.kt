package com.priteno.views

/**
 * Each style holds one value per field state: focused, unfocused and error.
 */
enum class FieldBackgroundStyle(val focusedDrawable: Int, val unfocusedDrawable: Int, val errorDrawable: Int) {
    GREY(2131234941,
        2131234940,
        2131234943),

    LIGHT_GREY(2131234942,
            2131234945,
            2131234944)
}
