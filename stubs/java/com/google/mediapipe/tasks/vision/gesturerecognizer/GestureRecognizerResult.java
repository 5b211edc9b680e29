// Stand-in for MediaPipe Tasks Vision (com.google.mediapipe:tasks-vision, not served here): what the gesture recognizer found in
// one frame; landmarks() holds the points of each hand.
package com.google.mediapipe.tasks.vision.gesturerecognizer;

import com.google.mediapipe.tasks.components.containers.NormalizedLandmark;

import java.util.List;

public abstract class GestureRecognizerResult {

    public abstract List<List<NormalizedLandmark>> landmarks();
}
