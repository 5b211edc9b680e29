/*
 * Wraps a single integer count in a BaseData subclass for responses.
 */
package com.priteno.server.responses

import com.priteno.server.model.BaseData

class FeedCountResponse(val count:Int): BaseData()
