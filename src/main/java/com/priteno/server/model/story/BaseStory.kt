/*
 * Story base class whose fragment list field is marked transient.
 */
package com.priteno.server.model.story

import com.priteno.server.model.BaseData

abstract class BaseStory(@field:Transient open var fragments: ArrayList<StoryFragment> = arrayListOf()) : BaseData()
