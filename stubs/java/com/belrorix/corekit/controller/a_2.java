// Stand-in for the Snap Kit core (com.snap.corekit, not served here, and renamed com.belrorix in
// this code): a controller the login kit is handed and never calls.
package com.belrorix.corekit.controller;

public final class a_2 {
}
