/*
 * Names fourteen profile keys as plain constants with no attached string.
 */
package com.priteno.server.model.profile

enum class RequestKey {
    NAME, AGE, COUNTRY, LOCATION, ABOUT, RELATIONSHIP, BODY, RACE, RELIGION, PETS, COVID_STATUS, GENDER, ORIENTATION, POLITICS
}
