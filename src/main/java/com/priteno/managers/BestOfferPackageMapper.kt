/*
 * Builds the package list for one payment step by looking up each listed id in the given map,
 * keeping the step's order, and setting isBestOffer from the matching entry's tag.
 */
package com.priteno.managers

import com.priteno.model.payment.GWPackage
import com.priteno.server.responses.DenverUserConfigResponse

object BestOfferPackageMapper : (DenverUserConfigResponse.PaymentConfig.PaymentStep, Map<String, GWPackage>) -> ArrayList<GWPackage> {
  override fun invoke(p1: DenverUserConfigResponse.PaymentConfig.PaymentStep, p2: Map<String, GWPackage>): ArrayList<GWPackage> {
    val skuList = p1.packagesInfo.packages.map { it.id }
    val result = ArrayList<GWPackage>()
    skuList.forEach { sku ->
      val pkg = p2[sku]
      // Ids with no entry in the map are skipped, so steps listing a and b with only b in the map
      // give [b].
      if (pkg != null) {
        val bestOffer = p1.packagesInfo.packages.firstOrNull { it.id == sku }?.tag == DenverUserConfigResponse.PaymentConfig.PackageTag.BEST_OFFER
        pkg.isBestOffer = bestOffer
        result.add(pkg)
      }
    }
    return result
  }

}
