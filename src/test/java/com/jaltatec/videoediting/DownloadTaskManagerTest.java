/*
 * Covers three small parts: the singleton that maps URLs to download tasks, the EmptyNode
 * singleton and its visitor hook, and gateway URL lookup. Each test calls its part directly and
 * checks what it returns.
 */
package com.jaltatec.videoediting;

import static org.junit.Assert.*;

import com.download.library.DownloadTask;
import com.hp.hpl.sparta.xpath.XPath;
import com.hp.hpl.sparta.xpath.XPathException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DownloadTaskManagerTest {

    @Test
    public void tasksByUrlIgnoringNullAndEmpty() {
        // The manager is a process-wide singleton, so tasks added here stay visible to any later
        // code using the same instance.
        DownloadTaskManager m = DownloadTaskManager.getInstance();
        DownloadTask task = new DownloadTask();
        m.addTask("http://localhost/a.mp4", new DownloadEntry(task));
        // Adding under an empty or null URL does nothing, as the hasTask and getTask checks below
        // show.
        m.addTask("", new DownloadEntry(task));
        m.addTask(null, new DownloadEntry(task));
        assertTrue(m.hasTask("http://localhost/a.mp4"));
        // getTask returns the DownloadTask inside the entry, not the entry itself.
        assertSame(task, m.getTask("http://localhost/a.mp4"));
        assertFalse(m.hasTask(""));
        assertNull(m.getTask(""));
        assertNull(m.getTask(null));
        // Removing with a null URL is allowed and does not throw.
        m.removeTask(null);
        m.removeTask("http://localhost/a.mp4");
        assertFalse(m.hasTask("http://localhost/a.mp4"));
    }

    @Test
    public void emptyNodeAcceptsVisitors() throws Exception {
        assertEquals("", EmptyNode.INSTANCE.toString());
        final List<Node> seen = new ArrayList<>();
        // accept calls the visitor exactly once, passing EmptyNode itself.
        EmptyNode.INSTANCE.accept(seen::add);
        assertEquals(1, seen.size());
        AbstractNodeVisitor visitor = new AbstractNodeVisitor() {
            public void visit(XmlNode node) throws XPathException {
                throw new XPathException(XPath.get("/a"), "cannot visit \"" + node + "\"");
            }

            public boolean hasMore() {
                return false;
            }
        };
        // The message includes the node's text, which is empty for EmptyNode.
        assertTrue(assertThrows(XPathException.class, () -> visitor.visit(seen.get(0))).getMessage().contains("cannot visit \"\""));
    }

    @Test
    public void gatewayUrlComesFromServerUrls() {
        // The resolver returns ServerUrls.gatewayUrl whether it gets a context or null.
        assertEquals(ServerUrls.gatewayUrl, ApiUrlResolver.resolveGatewayUrl(RuntimeEnvironment.getApplication()));
        assertEquals(ServerUrls.gatewayUrl, ApiUrlResolver.resolveGatewayUrl(null));
    }
}
