// Stand-in for the Snap Kit core (com.snap.corekit, not served here, and renamed com.belrorix in
// this code): the core component, which the login kit's component is built from.
package com.belrorix.corekit;

import android.content.Context;

public interface CoreComponent extends KitComponent {

    Context context();

    /** Makes the Retrofit services of the kits. */
    com.belrorix.corekit.networking.ServiceFactory serviceFactory();
}
