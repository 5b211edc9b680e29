/*
 * An empty subclass of BaseRPCData that adds no fields or behavior.
 */
package com.priteno.sockets.responses

import com.priteno.sockets.BaseRPCData

class VideoCallResponseData : BaseRPCData()
