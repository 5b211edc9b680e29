/*
 * Reads permissionData from a permission response and returns it as Any?.
 */
package com.priteno.managers

import com.priteno.server.model.PermissionResponse

private object PermissionDataGetter : Function1<PermissionResponse, Any?> by ({ response -> response.permissionData })
