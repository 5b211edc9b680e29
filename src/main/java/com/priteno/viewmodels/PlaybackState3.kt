package com.priteno.viewmodels

/**
 * Playback states IDLE, START and PAUSE, delivered through StateConsumer2.
 */
enum class PlaybackState3 { IDLE, START, PAUSE }
