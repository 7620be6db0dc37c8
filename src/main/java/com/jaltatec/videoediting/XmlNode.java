package com.jaltatec.videoediting;

/**
 * A node of a parsed XML tree, as AbstractNodeVisitor receives it.
 */
public interface XmlNode {
}
