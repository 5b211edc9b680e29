/*
 * Returns the insets the window reports for the fixed type mask 7.
 */
package com.priteno.utils;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class CoreBarsInsets {
    /**
     * Builds nothing itself; the result is exactly what the platform reports.
     */
    public static Insets getCoreBarsInsets(WindowInsets windowInsets) {
        return windowInsets.getInsets(7);
    }
}
