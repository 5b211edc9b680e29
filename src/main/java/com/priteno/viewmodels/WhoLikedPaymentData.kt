/*
 * Carries a single paid flag; as a data class it compares by value.
 */
package com.priteno.viewmodels

data class WhoLikedPaymentData(val isPaid: Boolean)
