/*
 * Groups display texts for politics, religion, pets, looking-for and goal with Property lists for
 * religion, pets, countries and politics; the lists and looking-for texts are nullable.
 */
package com.priteno.model

import com.priteno.server.model.profile.Property

import java.util.ArrayList

data class ProfileDictionariesMapper(
        val politicText: String,
        val religionText: String,
        val lookingForText: String?,
        val lookingForGenderText: String?,
        val petsText: String,
        val religionDictionary: ArrayList<Property>?,
        val petsDictionary: ArrayList<Property>?,
        val availableCountry: List<Property>?,
        val politictsDictionary: List<Property>?,
        val userGoal: String
)
