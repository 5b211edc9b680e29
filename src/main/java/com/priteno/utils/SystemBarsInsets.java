/*
 * Returns the insets the window reports for the fixed type mask 129, the same call shape as
 * CoreBarsInsets.
 */
package com.priteno.utils;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class SystemBarsInsets {
    public static Insets getSystemBarsInsets(WindowInsets windowInsets) {
        return windowInsets.getInsets(129);
    }
}
