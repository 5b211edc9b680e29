/*
 * Handles a failure by recording in Crashlytics a new exception that names the package type; the
 * received throwable itself is not recorded.
 */
package com.priteno.managers

import com.priteno.server.responses.DenverUserConfigResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.jvm.internal.Lambda

internal class PaymentConfigErrorLogger(
    private val packageType: DenverUserConfigResponse.PaymentConfig.PackageType
) : Lambda<Unit>(1), Function1<Throwable?, Unit> {

    override fun invoke(it: Throwable?) {
        FirebaseCrashlytics.getInstance().recordException(Exception("PaymentConfig not found for type: $packageType"))
    }
}
