/*
 * Returns the first package whose sku contains "365", or null when none does.
 */
package com.priteno.managers

import com.priteno.model.payment.GWPackage

object Sku365PackageFinder : (List<GWPackage>) -> GWPackage? {
  override fun invoke(p1: List<GWPackage>): GWPackage? {
    return p1.find { it.sku.contains("365") }
  }

}
