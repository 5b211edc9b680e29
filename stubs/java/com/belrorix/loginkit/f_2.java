// Stand-in for the Snap Login Kit (com.snap.loginkit, not served here, and renamed com.belrorix in
// this code): the login kit: a() starts it, b() clears the token, d() whether a user is
// logged in, f(query, callback) fetches the user's data, h/j remove/add a login state listener,
// i() gets a token for the listeners.
package com.belrorix.loginkit;

public interface f_2 {

    void a();

    void b();

    boolean d();

    void f(g_2 query, h_2 callback);

    void h(e_2 listener);

    void i();

    void j(e_2 listener);
}
