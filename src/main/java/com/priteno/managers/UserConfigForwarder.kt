/*
 * Pushes each received user config response onto ConfigManager's userConfigSubject for its
 * subscribers.
 */
package com.priteno.managers

import com.priteno.server.responses.DenverUserConfigResponse

private object UserConfigForwarder : (DenverUserConfigResponse) -> Unit {
    override fun invoke(t: DenverUserConfigResponse) {
        ConfigManager.userConfigSubject.onNext(t)
    }
}
