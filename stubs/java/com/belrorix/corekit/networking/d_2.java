// Stand-in for the Snap Kit core (com.snap.corekit, not served here, and renamed com.belrorix in
// this code): a networking client the login kit is handed and never calls.
package com.belrorix.corekit.networking;

public final class d_2 {
}
