package com.jaltatec.videoediting;

/**
 * Resettable buffer whose reset empties it to zero length.
 */
public final class ResettableBuffer extends ResettableBase {

    @Override
    public void reset() {
        length = 0;
        // Replaces the array too, so no earlier bytes stay reachable here.
        buffer = new byte[0];
    }
}
