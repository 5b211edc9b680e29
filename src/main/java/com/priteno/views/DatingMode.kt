/*
 * Lists the two values a dating mode can take, LIKE_BOOK and BLIND_DATES.
 */
package com.priteno.views

enum class DatingMode { LIKE_BOOK, BLIND_DATES }
