/*
 * Single-method check of a string array against filter and search strings.
 */
package com.jaltatec.videoediting;

public interface StringArrayMatcher {
    boolean matches(String filterString, String[] strings, String searchString);
}
