/*
 * Throwable subclass that carries only a message string and no cause.
 */
package com.priteno.managers

class MessageException(message:String):Throwable(message)
