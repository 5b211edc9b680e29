// Stand-in for the Snap Kit core (com.snap.corekit, not served here, and renamed com.belrorix in
// this code): one operation metric, a name with a count or a latency in milliseconds.
package com.belrorix.corekit.metrics.models;

public final class OpMetric {

    private final String name;
    private final long value;

    public OpMetric(String name, long value) {
        this.name = name;
        this.value = value;
    }
}
