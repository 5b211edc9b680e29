/*
 * Lists the three playback states: play, pause and stop.
 */
package com.priteno.viewmodels

enum class PlaybackState {
    PLAY,
    PAUSE,
    STOP;
}
