/*
 * Runnable that makes the owner's adapter refresh its banner payloads when run.
 */
package com.priteno.viewmodels

class OwnerRunnable(private val owner: AiChatViewModel) : Runnable {
    override fun run() {
        owner.adapter.refreshBannerPayloads()
    }
}
