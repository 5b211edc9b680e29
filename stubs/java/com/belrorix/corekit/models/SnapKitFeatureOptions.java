// Stand-in for the Snap Kit core (com.snap.corekit, not served here, and renamed com.belrorix in
// this code): the features a kit asks the session for.
package com.belrorix.corekit.models;

public final class SnapKitFeatureOptions {

    public boolean profileLinkEnabled;
}
