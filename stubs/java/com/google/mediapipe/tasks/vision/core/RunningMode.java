// Stand-in for MediaPipe Tasks Vision (com.google.mediapipe:tasks-vision, not served here): how a detector is fed; LIVE_STREAM is camera frames, answered
// through a listener.
package com.google.mediapipe.tasks.vision.core;

public enum RunningMode {
    LIVE_STREAM
}
