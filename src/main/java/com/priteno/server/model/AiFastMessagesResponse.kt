/*
 * Message string lists grouped under integer keys. The map starts empty.
 */
package com.priteno.server.model

class AiFastMessagesResponse : BaseData() {

    val messages: HashMap<Int, ArrayList<String>> = HashMap()
}
