// Stand-in for the Snap Kit core (com.snap.corekit, not served here, and renamed com.belrorix in
// this code): the queue of metrics the kit would upload; here they are dropped.
package com.belrorix.corekit.metrics;

public final class MetricQueue<T> {

    public void push(T metric) {
    }
}
