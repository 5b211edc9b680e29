package com.priteno.viewmodels.payment

import com.priteno.managers.AnalyticsManager2
import com.priteno.model.payment.GWPackage
import io.reactivex.Observable

/**
 * Passes on only the first result of loadUsersWithPhotos, then completes.
 */
internal object FirstPackageObservable : Function1<List<GWPackage>, Observable<*>> {
    override fun invoke(packages: List<GWPackage>): Observable<*> =
            AnalyticsManager2.loadUsersWithPhotos(packages).take(1).toObservable()
}
