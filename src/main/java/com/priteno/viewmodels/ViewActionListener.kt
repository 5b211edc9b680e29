/*
 * Callback contract with a single onComplete signal for view actions.
 */
package com.priteno.viewmodels

interface ViewActionListener {

    fun onComplete()

}
