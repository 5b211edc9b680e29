package com.priteno.viewmodels

import com.priteno.managers.SessionManager2

/**
 * Passes the interests list to mapInterests with a fixed first argument of 2.
 */
internal object InterestsMapper2 : Function1<ArrayList<*>, Any> {
    override fun invoke(interests: ArrayList<*>): Any {
        return SessionManager2.mapInterests(2, interests)
    }
}
