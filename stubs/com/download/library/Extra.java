package com.download.library;

/** Stand-in for the AgentWeb downloader's Extra (com.download.library), which no registry serves: the settings of one download. */
public class Extra {
}
