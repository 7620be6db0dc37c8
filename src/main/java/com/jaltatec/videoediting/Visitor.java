/*
 * Callback for visiting nodes: visit receives one Node per call.
 */
package com.jaltatec.videoediting;

public interface Visitor {
    void visit(Node node);
}
