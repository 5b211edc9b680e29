/*
 * No-op callback that accepts a BaseData value and discards it.
 */
package com.priteno.managers

import com.priteno.server.model.BaseData

internal val BaseDataIgnoringLambda: (BaseData) -> Unit = { _ -> }
