// Stand-in for the Snap Kit core (com.snap.corekit, not served here, and renamed com.belrorix in
// this code): makes operation metrics: a count of one, or a latency.
package com.belrorix.corekit.metrics;

import com.belrorix.corekit.metrics.models.OpMetric;

public final class OpMetricFactory {

    private OpMetricFactory() {
    }

    public static OpMetric count(String name) {
        return new OpMetric(name, 1L);
    }

    public static OpMetric latency(long millis, String name) {
        return new OpMetric(name, millis);
    }
}
