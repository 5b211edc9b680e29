/*
 * Maps each profile field to its string key, which often differs from the constant name; for
 * example, NAME is login and AGE is birthday.
 */
package com.priteno.server.model.profile

enum class UpdateField(val field: String) {
    NAME("login"),
    COUNTRY_CODE("country_code"),
    CITY("city"),
    AGE("birthday"),
    ABOUT("description"),
    LOOKING_FOR("looking_for"),
    LOCATION("location"),
    SEXUAL_ORIENTATION("sexual_orientation"),
    COVID_STATUS("covidStatus"),
    RELIGION("religion"),
    PETS("pets"),
    INTERESTS("interest"),
    POLITIC("politics"),
    SPOTIFY_ARTISTS("spotifyArtists"),
    ZODIAC_SIGN("zodiacSign")
}
