/*
 * For given user config data, builds one AppInitConfigMapper with the force flag and flat-maps the
 * owner's app init observable through it.
 */
package com.priteno.managers

import com.priteno.server.responses.DenverUserConfigResponse
import io.reactivex.Observable

internal class UserConfigFlatMap(
    private val owner: ServerApiManager,
    private val forceFlag: Boolean
) : (ConfigManager.UserConfigData) -> Observable<DenverUserConfigResponse> {
    override fun invoke(userConfigData: ConfigManager.UserConfigData): Observable<DenverUserConfigResponse> {
        // The mapper is built once per call and reused for every app init emission.
        val mapper = AppInitConfigMapper(userConfigData, forceFlag, owner)
        return owner.appInitObservable.flatMap {
            mapper(it)
        }
    }
}
