/*
 * Resolves the covid-status and pets ids stored in a nullable SearchParams against the
 * dictionaries from ProfileManager.observeDictionaries(), giving comma-joined titles or the
 * matching Property list. Each function takes only the first dictionary emission, so its result
 * emits at most once and then completes. A null receiver yields Observable.empty(), which
 * completes without emitting. Covid entries with the VACCINATED_NOT_TO_SAY id are dropped before
 * matching, and a null dictionary list gives an empty string or list.
 */
package com.priteno.model

import com.priteno.managers.ProfileManager
import com.priteno.model.enums.CovidStatusType
import com.priteno.server.model.profile.Property
import io.reactivex.Observable

fun SearchParams?.getCovidStatusListString(): Observable<String> {
    return this?.run {
        ProfileManager.observeDictionaries()
                .take(1)
                .map {
                    it.fields.covidStatus?.filter {
                        return@filter it.id != CovidStatusType.VACCINATED_NOT_TO_SAY.id
                    }?.filter {
                        return@filter covidStatus.contains(it.id)
                    }?.joinToString(",") {
                        // Null titles become empty strings, so the titles A, null, B join to
                        // "A,,B".
                        return@joinToString it.title.orEmpty()
                    }.orEmpty()
                }
    } ?: Observable.empty()
}

fun SearchParams?.getPetsListString(): Observable<String> {
    return this?.run {
        ProfileManager.observeDictionaries()
                .take(1)
                .map {
                    it.fields.pets?.filter {
                        return@filter pets.contains(it.id)
                    }?.joinToString(",") {
                        return@joinToString it.title.orEmpty()
                    }.orEmpty()
                }
    } ?: Observable.empty()
}

fun SearchParams?.getPropertyCovidStatusList(): Observable<List<Property>> {
    return this?.run {
        ProfileManager.observeDictionaries()
                .take(1)
                .map {
                    it.fields.covidStatus?.filter {
                        return@filter it.id != CovidStatusType.VACCINATED_NOT_TO_SAY.id
                    }?.filter {
                        return@filter covidStatus.contains(it.id)
                    }.orEmpty()
                }
    } ?: Observable.empty()
}
