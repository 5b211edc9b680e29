package com.priteno.utils

import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy as x_2

/**
 * Adds no members; all behaviour comes from the superclass.
 */
class CachingDataSourceFactory : x_2() {
}
