// Stand-in for the Snap Login Kit (com.snap.loginkit, not served here, and renamed com.belrorix in
// this code): a login state listener: logged in with a token (a), logged out (b),
// login started (c), login failed (d).
package com.belrorix.loginkit;

public interface e_2 {

    void a(String accessToken);

    void b();

    void c();

    void d(A1.b_2 error);
}
