// Stand-in for the Snap Kit core (com.snap.corekit, not served here, and renamed com.belrorix in
// this code): the core component, which the login kit's component is built from.
package com.belrorix.corekit;

import android.content.Context;

public interface b_2 extends c_2 {

    Context a();

    /** Makes the Retrofit services of the kits. */
    com.belrorix.corekit.networking.b_2 h();
}
