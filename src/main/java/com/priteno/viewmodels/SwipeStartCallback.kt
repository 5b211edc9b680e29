package com.priteno.viewmodels

/**
 * Told by MyCardStackView when a touch arrives during its automatic swipe.
 */
typealias SwipeStartCallback = () -> Unit
