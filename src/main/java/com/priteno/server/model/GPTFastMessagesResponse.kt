/*
 * Holds message lists keyed by integer, empty until filled, extending BaseData.
 */
package com.priteno.server.model

class GPTFastMessagesResponse : BaseData() {
    val messages = HashMap<Int, ArrayList<String>>()
}
