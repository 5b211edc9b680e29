/*
 * Reads the steps field of a payment config and returns it as Any?.
 */
package com.priteno.managers

import com.priteno.server.responses.DenverUserConfigResponse

object PaymentStepsGetter : (DenverUserConfigResponse.PaymentConfig) -> Any? {
  override fun invoke(p1: DenverUserConfigResponse.PaymentConfig): Any? {
    return p1.steps
  }

}
