/*
 * Shared empty node that prints as an empty string and passes itself to a visitor.
 */
package com.jaltatec.videoediting;

public class EmptyNode extends Node {
    /**
     * Only instance, since the constructor is private.
     */
    static final EmptyNode INSTANCE = new EmptyNode();

    private EmptyNode() {
    }

    @Override
    public String toString() {
        return "";
    }

    @Override
    public void accept(Visitor visitor) {
        visitor.visit(this);
    }
}
