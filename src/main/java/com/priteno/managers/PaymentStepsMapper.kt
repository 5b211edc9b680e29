/*
 * Maps a payment config to its steps value, returned as Any?.
 */
package com.priteno.managers

import com.priteno.server.responses.DenverUserConfigResponse

private object PaymentStepsMapper : Function1<DenverUserConfigResponse.PaymentConfig, Any?> by ({ config -> config.steps })
