/*
 * Abstract visitor contract whose visit takes an XmlNode and may throw XPathException, paired with
 * a boolean hasMore query.
 */
package com.jaltatec.videoediting;

import com.hp.hpl.sparta.xpath.XPathException;

public abstract class AbstractNodeVisitor
{
    public abstract void visit( XmlNode node ) throws XPathException;
    public abstract boolean hasMore();
}
