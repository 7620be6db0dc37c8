/*
 * Checks XseCodec when init fails: init returns false, decode and mixEncode return null, and each
 * call logs under tag XSE its signature value, the package name and its input. The collected log
 * is used as the assertion message, so a failure shows what was actually logged.
 */
package com.jaltatec.videoediting;

import static org.junit.Assert.*;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class XseCodecTest {

    @Test
    public void handsKeysAndMessageToTheAbsentCodec() {
        Context app = RuntimeEnvironment.getApplication();
        assertFalse(XseCodec.init(app));
        assertNull(XseCodec.decode("abc"));
        assertNull(XseCodec.mixEncode(app, "xyz"));
        String log = ShadowLog.getLogsForTag("XSE").toString();
        assertTrue(log, log.contains("IAgent(jsk-sign-unset, com.jaltatec.videoeditings, null)"));
        assertTrue(log, log.contains("DAgent(jsk-sign-unset, com.jaltatec.videoeditings, abc)"));
        assertTrue(log, log.contains("MixEAgent(jsk-sign-unset, com.jaltatec.videoeditings, xyz)"));
    }
}
