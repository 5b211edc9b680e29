// Stand-in for the Snap Kit core (com.snap.corekit, not served here, and renamed com.belrorix in
// this code): the parts of a Snap Kit component. Only the core component (b_2, made by h_2)
// provides b() to f(); a login component made by the in-tree loginkit.internal.a_2 gives only g().
package com.belrorix.corekit;

import com.belrorix.corekit.metrics.models.OpMetric;

public interface c_2 {

    /** The login state controller. */
    default com.belrorix.corekit.controller.b_2 b() {
        throw new UnsupportedOperationException("only the core component provides this");
    }

    default com.belrorix.corekit.controller.a_2 c() {
        throw new UnsupportedOperationException("only the core component provides this");
    }

    /** The queue that operation metrics are put on. */
    default com.belrorix.corekit.metrics.b_2<OpMetric> d() {
        throw new UnsupportedOperationException("only the core component provides this");
    }

    /** The session: token, logged-in state, token refresh. */
    default com.belrorix.corekit.networking.a_2 e() {
        throw new UnsupportedOperationException("only the core component provides this");
    }

    default com.belrorix.corekit.networking.d_2 f() {
        throw new UnsupportedOperationException("only the core component provides this");
    }

    SnapKitAppLifecycleObserver g();
}
