package com.jaltatec.videoediting;

/**
 * Marks an activity whose dependencies are handed to it rather than built by it.
 */
public interface ActivityInjector {
}
