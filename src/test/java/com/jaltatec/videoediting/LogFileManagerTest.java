/*
 * Creates folders of dated log files and runs LogFileManager over them. A policy callback records
 * every log string it receives and returns a fixed keep flag. Today's log is always kept, and the
 * newest older log survives only when the policy agrees. One test runs the cleanup synchronously
 * and another runs it on a background thread.
 */
package com.jaltatec.videoediting;

import static org.junit.Assert.*;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LogFileManagerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final List<String> asked = new ArrayList<>();

    /**
     * Creates three old logs named yyyyMMdd.log and one for today; these names sort in date order.
     */
    private File folder(String name) throws Exception {
        File dir = tmp.newFolder(name);
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date()) + ".log";
        for (String f : new String[] {"20200101.log", "20200102.log", "20200103.log", today}) {
            assertTrue(new File(dir, f).createNewFile());
        }
        return dir;
    }

    private LogFileManager manager(File dir, final boolean keep) {
        // asked.add always returns true, so the policy's answer is just keep.
        return new LogFileManager(dir.getPath(), log -> asked.add(log) && keep);
    }

    private static List<String> names(File dir) {
        String[] list = dir.list();
        Arrays.sort(list);
        return Arrays.asList(list);
    }

    @Test
    public void keepsTodayAndTheNewestOlderFileOnlyWhenThePolicySays() throws Exception {
        File dir = folder("keep");
        // Today's date comes after 2020, so today's file sorts to index 3.
        String today = names(dir).get(3);
        LogFileManager.cleanUp(manager(dir, true));
        assertEquals(Arrays.asList("20200103.log", today), names(dir));
        // The first string passed to the policy is JSON whose error field holds the path of the
        // kept old file.
        assertEquals(new File(dir, "20200103.log").getPath(), new JSONObject(asked.get(0)).getString("error"));

        File drop = folder("drop");
        LogFileManager.cleanUp(manager(drop, false));
        assertEquals(Arrays.asList(today), names(drop));
    }

    @Test
    public void runAsyncCleansOnAThread() throws Exception {
        File dir = folder("async");
        manager(dir, false).runAsync();
        // Polls every 20 ms for up to 250 tries, about 5 seconds, until only today's log is left.
        for (int i = 0; i < 250 && dir.list().length > 1; i++) {
            Thread.sleep(20);
        }
        assertEquals(1, dir.list().length);
    }
}
