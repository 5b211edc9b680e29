/*
 * Enumerates recording states from IDLE to FINISH in declaration order.
 */
package com.priteno.viewmodels

enum class RecordingState {
    IDLE,
    RECORD,
    PAUSE,
    RESUME,
    STOP,
    PHOTO,
    FINISH
}
