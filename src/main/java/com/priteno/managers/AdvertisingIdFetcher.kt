/*
 * Callable that returns the device advertising ID for the given activity, or an empty string when
 * the ID is null.
 */
package com.priteno.managers

import android.app.Activity
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import java.util.concurrent.Callable

class AdvertisingIdFetcher(private val activity: Activity) : Callable<String> {
    override fun call() = AdvertisingIdClient.getAdvertisingIdInfo(activity).id ?: ""
}
