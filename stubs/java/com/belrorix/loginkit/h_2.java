// Stand-in for the Snap Login Kit (com.snap.loginkit, not served here, and renamed com.belrorix in
// this code): told how fetching the user's data ended: the result (a) or the error (b).
package com.belrorix.loginkit;

public interface h_2 {

    void a(B1.e_2 result);

    void b(A1.d_2 error);
}
