/*
 * Forwards each permission data value to ConfigManager.permissionDataSubject, so that subject's
 * subscribers receive it.
 */
package com.priteno.managers

import com.priteno.server.model.PermissionData
import kotlin.jvm.internal.Lambda

internal object PermissionDataEmitter : Lambda<Unit>(1), (PermissionData) -> Unit {
    override fun invoke(data: PermissionData) {
        ConfigManager.permissionDataSubject.onNext(data)
    }
}
