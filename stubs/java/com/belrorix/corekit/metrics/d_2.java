// Stand-in for the Snap Kit core (com.snap.corekit, not served here, and renamed com.belrorix in
// this code): makes operation metrics: b a count of one, c a latency.
package com.belrorix.corekit.metrics;

import com.belrorix.corekit.metrics.models.OpMetric;

public final class d_2 {

    private d_2() {
    }

    public static OpMetric b(String name) {
        return new OpMetric(name, 1L);
    }

    public static OpMetric c(long millis, String name) {
        return new OpMetric(name, millis);
    }
}
