/*
 * Function object that returns true only when both flags are true.
 */
package com.priteno.viewmodels

object ConnectedAndInstagramFunction : (Boolean, Boolean) -> Boolean {

    override fun invoke(isConnected: Boolean, isInstagramAvailable: Boolean): Boolean {
        return isConnected && isInstagramAvailable
    }

}
