package com.priteno.managers

/**
 * The dialogs, toasts and popups shown one at a time; its callers name it DialogQueue.
 */
typealias DialogQueue = DialogManager
