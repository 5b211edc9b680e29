/*
 * Holds a callback to run when a dismiss click happens.
 */
package com.priteno.dialogs

class DismissClickHandler(val onDismissClicked: () -> Unit)
