package com.belrorix.loginkit.internal;

import com.belrorix.corekit.metrics.models.OpMetric;

public class b_2 {

    /**
     * Version prefix with dots replaced by underscores: "2.1.0" becomes "2_1_0", giving names such
     * as "2_1_0:login:fetchUserDataFromCanvasApi".
     */
    private static final String b = "2.1.0".replace('.', '_');
    private final com.belrorix.corekit.metrics.MetricQueue a;

    public b_2(com.belrorix.corekit.metrics.MetricQueue<OpMetric> metricsRecorder) {
        this.a = metricsRecorder;
    }

    /**
     * Records a latency in milliseconds under the fixed fetch-user-data name.
     */
    public final synchronized void a(long millis) {
        final String metricName = String.format("%s:login:%s", b, "fetchUserDataFromCanvasApi");
        a.push(com.belrorix.corekit.metrics.OpMetricFactory.latency(millis, metricName));
    }

    public final synchronized void b(String metricName) {
        final String versionedName = String.format("%s:login:%s", b, metricName);
        a.push(com.belrorix.corekit.metrics.OpMetricFactory.count(versionedName));
    }

}
