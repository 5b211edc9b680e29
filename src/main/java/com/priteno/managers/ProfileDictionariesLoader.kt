/*
 * Copies interest titles onto the shared Interests enum, then stores the dictionaries in the local
 * database.
 */
package com.priteno.managers

import com.priteno.model.enums.Interests
import com.priteno.server.model.profile.ProfileDictionaries
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

internal object ProfileDictionariesLoader: Function1<ProfileDictionaries, Unit> {
    override fun invoke(dictionaries: ProfileDictionaries) {
        dictionaries.interests?.run {
            for (interests in Interests.values())
                // Matched by text id: enum id 3 takes the title of entry "3", and a null title
                // becomes empty.
                firstOrNull { it.id == interests.id.toString() }?.run {
                    interests.text = title.orEmpty()
                }
        }
        // Skipped if the database is null; errors go to emptyConsumer and are dropped.
        DatabaseManager.database
            ?.profileDictionariesDao()
            ?.insert(dictionaries)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(NoOpActionRunnable(), Functions.emptyConsumer())
    }
}
