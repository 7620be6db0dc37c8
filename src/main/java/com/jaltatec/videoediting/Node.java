/*
 * An abstract XmlNode whose subclasses each implement accept(Visitor), for visitor-style
 * traversal.
 */
package com.jaltatec.videoediting;

public abstract class Node implements XmlNode {

    public abstract void accept(Visitor visitor);
}
