// Stand-in for the Snap Kit core (com.snap.corekit, not served here, and renamed com.belrorix in
// this code): the parts of a Snap Kit component. Only the core component (CoreComponent, made by
// DefaultCoreComponent) provides the parts that have a default here; a login component made by
// the in-tree loginkit.internal.a_2 gives only appLifecycleObserver().
package com.belrorix.corekit;

import com.belrorix.corekit.metrics.models.OpMetric;

public interface KitComponent {

    /** The login state controller. */
    default com.belrorix.corekit.controller.LoginStateController loginStateController() {
        throw new UnsupportedOperationException("only the core component provides this");
    }

    default com.belrorix.corekit.controller.a_2 c() {
        throw new UnsupportedOperationException("only the core component provides this");
    }

    /** The queue that operation metrics are put on. */
    default com.belrorix.corekit.metrics.MetricQueue<OpMetric> metricQueue() {
        throw new UnsupportedOperationException("only the core component provides this");
    }

    /** The session: token, logged-in state, token refresh. */
    default com.belrorix.corekit.networking.AuthTokenManager authTokenManager() {
        throw new UnsupportedOperationException("only the core component provides this");
    }

    default com.belrorix.corekit.networking.d_2 f() {
        throw new UnsupportedOperationException("only the core component provides this");
    }

    SnapKitAppLifecycleObserver appLifecycleObserver();
}
