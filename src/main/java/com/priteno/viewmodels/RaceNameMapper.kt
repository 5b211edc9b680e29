/*
 * Maps a race type to its localized label through the host's application resources.
 */
package com.priteno.viewmodels

class RaceNameMapper(private val host: SearchFilterViewModel) : Function1<SearchFilterViewModel.RaceType, String> {
    override fun invoke(type: SearchFilterViewModel.RaceType): String {
        return host.app.getString(type.raceStringId)
    }
}
