/*
 * Wraps a mutable list of artists in one replaceable field.
 */
package com.priteno.model

data class SpotifyArtistsList(var artists: ArrayList<SpotifyArtist>)
