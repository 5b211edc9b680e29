/*
 * Top-level forwarders that pass bound values to MainButtonView's mode and button-type setters.
 */
package com.priteno.views

fun bindState(view: MainButtonView, state: DatingMode) = view.setMode(state)
fun bindLikeBookButtonType(view: MainButtonView, likeBookButtonType: ButtonType2) = view.setButtonType(likeBookButtonType)
