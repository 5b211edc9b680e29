/*
 * Calls AppManager.openLikeBook whenever it receives false, and does nothing on true.
 */
package com.priteno.managers

internal class ReauthOnFalseAction: (Boolean) -> Unit by { if (!it) AppManager.openLikeBook() }
