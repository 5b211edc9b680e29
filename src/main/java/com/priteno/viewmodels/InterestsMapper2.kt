/*
 * Maps an interests list through AiAssistantManager.mapInterests, always passing 2 as the first
 * argument.
 */
package com.priteno.viewmodels

import com.priteno.managers.AiAssistantManager

internal object InterestsMapper2 : Function1<ArrayList<*>, Any> {
    override fun invoke(interests: ArrayList<*>): Any {
        return AiAssistantManager.mapInterests(2, interests)
    }
}
