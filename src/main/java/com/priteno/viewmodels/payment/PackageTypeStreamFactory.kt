/*
 * For a package type, starts watching its UI style so UiTypeHandler sets the owner's card style.
 * It returns the first non-empty package list for that type.
 */
package com.priteno.viewmodels.payment

import com.priteno.managers.PaymentManager
import com.priteno.model.payment.GWPackage
import com.priteno.server.responses.DenverUserConfigResponse.PaymentConfig.PackageType
import io.reactivex.Observable

internal class PackageTypeStreamFactory(private val owner: PaymentPackageViewModel3) :
    (PackageType) -> @JvmSuppressWildcards Observable<List<GWPackage>> {
    override fun invoke(pt: PackageType): Observable<List<GWPackage>> {
        // This subscription starts at once, before anyone subscribes to the returned stream.
        val uiTypeSubscription = PaymentManager.observeStepPackageUi(pt).subscribe(ConsumerWrapperC(UiTypeHandler(owner)))
        // take(1) completes after one non-empty list; doFinally then disposes the UI style
        // subscription on completion, error or disposal.
        return PaymentManager.observeStep(pt)
            .filter(NonEmptyPackagesFilter)
            .take(1)
            .doFinally { uiTypeSubscription.dispose() }
    }
}
