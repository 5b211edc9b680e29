// Stand-in for the Snap Kit core (com.snap.corekit, not served here, and renamed com.belrorix in
// this code): the login state controller. No login ever starts here, so no listener
// handed to it is ever called.
package com.belrorix.corekit.controller;

public final class b_2 {

    /** Told that a login started. */
    public interface a_2 {
        void c();
    }

    /** Told that a login failed (e) or that the user logged out (g). */
    public interface b_3 {
        void e();

        void g();
    }

    public void a(a_2 listener) {
    }

    public void b(b_3 listener) {
    }
}
