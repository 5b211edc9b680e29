package com.priteno.payments

import com.priteno.StartProgramTest.Companion.connect
import com.priteno.StartProgramTest.Companion.runFor
import com.priteno.activities.MainActivity
import com.priteno.managers.AuthManager
import com.priteno.stub.server.BackendStub
import org.robolectric.Robolectric

/** Signs a new user in on the stand-in and opens the main screen, as the program does after login. */
internal fun signInAndOpenMain(backend: BackendStub, email: String): Pair<String, MainActivity> {
    connect()
    val id = backend.addUser(email, "secret1", "Dora", "female", 29)
    AuthManager.login(email, "secret1", AuthManager.AuthType.EMAIL)
    runFor(3)
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    runFor(4)
    return id to main
}
