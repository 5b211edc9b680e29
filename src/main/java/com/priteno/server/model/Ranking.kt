/*
 * Holds one ranking row of grade, top and likes, all integers.
 */
package com.priteno.server.model

data class Ranking(
    val grade: Int,
    val top: Int,
    val likes: Int
)
