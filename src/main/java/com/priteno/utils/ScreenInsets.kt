package com.priteno.utils

/**
 * Spacings requested by the holder of this annotation.
 * */
@Retention(AnnotationRetention.RUNTIME)
annotation class ScreenInsets(vararg val insets: LayoutSpacing)
