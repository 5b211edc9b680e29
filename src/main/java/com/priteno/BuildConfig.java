package com.priteno;

/**
 * Build constants of the app, as the Android build writes them; this is the release build.
 */
public final class BuildConfig {
    public static final boolean IS_DEBUG = false;
}
