/*
 * Lists four playback states: idle, start, pause and resume.
 */
package com.priteno.viewmodels

enum class PlaybackState2 {
    IDLE,
    START,
    PAUSE,
    RESUME
}
