/*
 * Reacts to a paid flag. For paid users it destroys and removes the native ad loaders and clears
 * the loaded-ad map. For unpaid users it creates loaders from the given ad configs.
 */
package com.priteno.managers

import com.priteno.server.model.AdConfig

internal class AdLoadersResetFunction(
    private val adConfigs: List<AdConfig>
) : (Boolean) -> Any {

    override fun invoke(isPaid: Boolean): Any {
        return if (isPaid) {
            // Платный пользователь: уничтожаем нативные лоадеры и очищаем загруженную рекламу
            ChatEventsHub.nativeLoaders.forEach { it.destroy() }
            ChatEventsHub.nativeLoaders.clear()
            // Takes one emission of the current map, then clears it and re-emits it; the resulting
            // Disposable is what invoke returns.
            ChatEventsHub.loadedAds.take(1).subscribe { ClearAndEmitMapFunction(it) }
        } else {
            ChatEventsHub.createNativeLoaders(adConfigs)
            Unit
        }
    }
}
