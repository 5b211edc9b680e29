/*
 * Blind-date start payload carrying one Long untilTimestamp, typed as BaseData.
 */
package com.priteno.server.responses

import com.priteno.server.model.BaseData

class BlindDateStartResponse(val untilTimestamp: Long) : BaseData()
