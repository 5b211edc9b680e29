// Stand-in for the Snap Kit core (com.snap.corekit, not served here, and renamed com.belrorix in
// this code): the kit's app lifecycle observer; here it observes nothing.
package com.belrorix.corekit;

public final class SnapKitAppLifecycleObserver {
}
