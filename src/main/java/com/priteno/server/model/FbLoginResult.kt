/*
 * Wraps a Facebook LoginResult, which is null when none is given.
 */
package com.priteno.server.model

import com.facebook.login.LoginResult

class FbLoginResult(val loginResult: LoginResult? = null)
