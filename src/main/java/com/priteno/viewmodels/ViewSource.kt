/*
 * Fixed set of four view-source values, ordered as declared.
 */
package com.priteno.viewmodels

enum class ViewSource{PROFILE,CHAT,STORY,VERIFY}
