// Stand-in for the Snap Login Kit (com.snap.loginkit, not served here, and renamed com.belrorix in
// this code): told how fetching the user's data ended: the result or the error.
package com.belrorix.loginkit;

public interface UserDataCallback {

    void onSuccess(B1.e_2 result);

    void onFailure(A1.d_2 error);
}
