package com.jaltatec.videoediting;

/**
 * A byte buffer whose first {@code length} bytes are in use.
 */
public abstract class ResettableBase {
    protected byte[] buffer = new byte[0];
    protected int length;

    public abstract void reset();
}
