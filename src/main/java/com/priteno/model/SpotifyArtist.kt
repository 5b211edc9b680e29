/*
 * Artist record whose id and name are fixed; coverUrl may change later.
 */
package com.priteno.model

data class SpotifyArtist(
    val id: String = "",
    val name: String = "",
    var coverUrl: String? = null
)
