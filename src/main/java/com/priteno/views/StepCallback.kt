package com.priteno.views

/**
 * Next and back carry no step index, so implementers keep their own position.
 */
interface StepCallback{
    fun onStepNext()
    fun onStepBack()
}
