// Stand-in for the Snap Kit core (com.snap.corekit, not served here, and renamed com.belrorix in
// this code): a batch of metric events for the metrics upload (app.metrics.SkateMetricsApi).
package com.belrorix.corekit.metrics.models;

public final class ServerEventBatch {
}
