/*
 * Binds a code to a client so exchangeCode runs with it on each E_2 response passed in.
 */
package com.priteno.managers

class TokenCodeExchange(private val client: ServerApiManager, private val code: String) : (retrofit2.E_2) -> Any? {
	override fun invoke(response: retrofit2.E_2): Any? {
		return client.exchangeCode(code, response)
	}
}
