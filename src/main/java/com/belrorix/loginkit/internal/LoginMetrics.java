/*
 * Builds metric names as prefix:login:name and pushes latency or count metrics onto the
 * MetricQueue it was given. Both record methods are synchronized on the instance, so calls through
 * one LoginMetrics push one at a time.
 */
package com.belrorix.loginkit.internal;

import com.belrorix.corekit.metrics.models.OpMetric;

public class LoginMetrics {

    /**
     * The dots become underscores, so a count for fetchUserDataFromCanvasApi is named
     * 2_1_0:login:fetchUserDataFromCanvasApi.
     */
    private static final String VERSION_PREFIX = "2.1.0".replace('.', '_');
    private final com.belrorix.corekit.metrics.MetricQueue metricQueue;

    public LoginMetrics(com.belrorix.corekit.metrics.MetricQueue<OpMetric> metricsRecorder) {
        this.metricQueue = metricsRecorder;
    }

    public final synchronized void recordFetchUserDataLatency(long millis) {
        final String metricName = String.format("%s:login:%s", VERSION_PREFIX, "fetchUserDataFromCanvasApi");
        metricQueue.push(com.belrorix.corekit.metrics.OpMetricFactory.latency(millis, metricName));
    }

    public final synchronized void recordCount(String metricName) {
        final String versionedName = String.format("%s:login:%s", VERSION_PREFIX, metricName);
        metricQueue.push(com.belrorix.corekit.metrics.OpMetricFactory.count(versionedName));
    }

}
