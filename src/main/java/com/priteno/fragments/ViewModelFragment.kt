package com.priteno.fragments

/**
 * The name some screens give the binding fragment base class.
 */
typealias ViewModelFragment<VM> = BaseBindingFragment<VM>
