/*
 * Maps a payment config to its steps field, typed loosely as Any?.
 */
package com.priteno.managers

import com.priteno.server.responses.DenverUserConfigResponse

object PaymentStepsExtractor : (DenverUserConfigResponse.PaymentConfig) -> Any? {
  override fun invoke(p1: DenverUserConfigResponse.PaymentConfig): Any? {
    return p1.steps
  }

}
