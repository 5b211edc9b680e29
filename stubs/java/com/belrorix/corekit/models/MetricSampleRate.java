// Stand-in for the Snap Kit core (com.snap.corekit, not served here, and renamed com.belrorix in
// this code): the metrics upload's answer (app.metrics.SkateMetricsApi).
package com.belrorix.corekit.models;

public final class MetricSampleRate {
}
