/*
 * Runnable that reloads the native ad loader with the matching unit id, doing nothing if none
 * matches.
 */
package com.priteno.managers

class NativeAdReloader(private val adUnitId: String): Runnable { override fun run() { AdManager.nativeAdLoaders.find { it.adUnitId == adUnitId }?.loadAd() } }
