/*
 * Runnable that, when run, tells bindings that the owner's selectedCount has changed.
 */
package com.priteno.viewmodels

class NotifyChangeRunnable(val owner: ProfileChatsViewModel): Runnable
{
    override fun run()
    {
        owner.selectedCount.notifyChange()
    }
}
