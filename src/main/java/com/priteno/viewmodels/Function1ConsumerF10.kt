/*
 * Adapts a lambda that takes nullable ProfileDictionaries into an RxJava Consumer, passing each
 * value straight through, null included.
 */
package com.priteno.viewmodels

import com.priteno.server.model.profile.ProfileDictionaries
import io.reactivex.functions.Consumer

class Function1ConsumerF10(private val callback: (ProfileDictionaries?) -> Unit) : Consumer<ProfileDictionaries?> {
    override fun accept(dictionaries: ProfileDictionaries?) {
        callback(dictionaries)
    }

}
