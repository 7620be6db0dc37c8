/*
 * Checks with Robolectric that an InjectableActivity subclass with no layout starts with an empty
 * content container and can be taken through pause, stop and destroy without errors.
 */
package com.brinedor.fistd.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class InjectableActivityTest {

    @Test
    public void startsWithoutLayoutAndIsDestroyedCleanly() {
        ActivityController<InjectableTestActivity> c = Robolectric.buildActivity(InjectableTestActivity.class).setup();
        ViewGroup content = c.get().findViewById(android.R.id.content);
        // Zero children means the base activity adds no views of its own to the content container.
        assertEquals(0, content.getChildCount());
        c.pause().stop().destroy();
        assertTrue(c.get().isDestroyed());
    }
}
