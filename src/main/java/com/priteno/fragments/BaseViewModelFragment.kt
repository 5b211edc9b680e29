package com.priteno.fragments

/**
 * The name some screens use for BaseBindingFragment: a layout bound to a view model.
 */
typealias BaseViewModelFragment<VM> = BaseBindingFragment<VM>
