package com.priteno.fragments

/**
 * The private chat's name for the fragment base that inflates a binding and attaches its view
 * model.
 */
typealias BaseChatFragment<T> = BaseBindingFragment<T>
