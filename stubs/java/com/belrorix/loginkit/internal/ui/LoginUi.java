// Stand-in for the Snap Login Kit (com.snap.loginkit, not served here, and renamed com.belrorix in
// this code): the login screens; none is shown here.
package com.belrorix.loginkit.internal.ui;

public final class LoginUi {
}
