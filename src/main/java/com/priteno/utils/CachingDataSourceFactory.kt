/*
 * Declares an ExoPlayer load-error policy that adds nothing to DefaultLoadErrorHandlingPolicy.
 */
package com.priteno.utils

import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy

class CachingDataSourceFactory : DefaultLoadErrorHandlingPolicy() {
}
