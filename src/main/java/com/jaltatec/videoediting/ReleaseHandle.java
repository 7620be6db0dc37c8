/*
 * Tracks whether a resource was released, so that a second release fails. The private constructor
 * limits subclasses to the nested implementation that create returns.
 */
package com.jaltatec.videoediting;

/**
 * ReleaseHandle
 *
 */
public abstract class ReleaseHandle {

    /***
     * create ReleaseHandle
     * @return ReleaseHandle
     */
    public static ReleaseHandle create() {
        return new ReleaseHandleImpl();
    }

    private ReleaseHandle() {
    }

    abstract void setReleased(boolean isReleased);

    /***
     * release
     */
    public abstract void release();

    static class ReleaseHandleImpl extends ReleaseHandle {

        private volatile boolean isReleased;

        @Override
        public void release() {
            // Calling release twice throws; setReleased(false) clears the flag so that release
            // succeeds again.
            if (isReleased) {
                throw new IllegalStateException("Already released");
            }
            isReleased = true;
        }

        @Override
        public void setReleased(boolean isReleased) {
            this.isReleased = isReleased;
        }
    }

}
