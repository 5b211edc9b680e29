package com.priteno.managers

import io.reactivex.Observable

internal class UserConfigFlatMap(
    private val owner: ApiService,
    private val forceFlag: Boolean
) : (ConfigManager.UserConfigData) -> Observable<Any> {
    override fun invoke(userConfigData: ConfigManager.UserConfigData): Observable<Any> {
        // One mapper is built per config and reused for every appInit emission.
        val mapper = AppInitConfigMapper(userConfigData, forceFlag, owner)
        return owner.appInitObservable.flatMap {
            mapper(it)
        }
    }
}
