/*
 * Ignores empty lists. Otherwise it keeps the entries that pass ScammerContactFilter, maps them
 * with ScammerIdMapper, and passes the collected list to NonEmptyIdListNotifier, with errors going
 * to ErrorNoOpHandler.
 */
package com.priteno.managers

import io.reactivex.Observable

private object ProfileListLoader : Function1<List<*>, Unit> {
    override fun invoke(profiles: List<*>) {
        if (profiles.isNotEmpty()) {
            Observable.fromIterable(profiles).filter(HandlerPredicateAdapter(ScammerContactFilter)).map(StringFunctionAdapter(ScammerIdMapper)).toList().subscribe(ValueConsumer2(NonEmptyIdListNotifier), Function1Consumer73(ErrorNoOpHandler))
        }
    }
}
