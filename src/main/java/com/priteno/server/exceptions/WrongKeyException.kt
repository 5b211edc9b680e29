/*
 * Exception for a wrong key; its message getter replaces the constructor text.
 */
package com.priteno.server.exceptions

class WrongKeyException : Exception("Wrong key provided") {
    override val message: String
        get() = "The provided key is incorrect or invalid."
}
