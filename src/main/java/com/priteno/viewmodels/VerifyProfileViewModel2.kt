package com.priteno.viewmodels

/**
 * The name the verification camera binding and its helpers use for AnimatedView, the view model
 * of the gesture verification camera page.
 */
typealias VerifyProfileViewModel2 = AnimatedView
