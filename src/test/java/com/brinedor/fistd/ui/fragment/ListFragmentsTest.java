/*
 * Adds each of the album, anchor and program list fragments to a test activity and reads their
 * private fields by reflection. It checks that the loader and the list are both shown while the
 * fragment is attached, and that the list uses a linear layout. After removal it checks that the
 * view fields are cleared and that unbinding has already happened once.
 */
package com.brinedor.fistd.ui.fragment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.brinedor.fistd.ui.base.InjectableTestActivity;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListFragmentsTest {

    /**
     * getDeclaredField looks only at the runtime class, so each named field must be declared on
     * the fragment class itself; a field inherited from a superclass throws NoSuchFieldException.
     */
    static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    @Test
    public void listFragmentsShowLoaderAndListThenUnbindOnce() throws Exception {
        FragmentManager fm = Robolectric.buildActivity(InjectableTestActivity.class).setup().get().getSupportFragmentManager();
        for (Fragment f : new Fragment[]{new AlbumListFragment(), new AnchorListFragment(), new ProgramListFragment()}) {
            fm.beginTransaction().add(android.R.id.content, f).commitNow();
            View loader = (View) field(f, "loaderView");
            RecyclerView list = (RecyclerView) field(f, "recyclerView");
            assertTrue(loader.isShown());
            assertTrue(list.isShown());
            assertTrue(list.getLayoutManager() instanceof LinearLayoutManager);

            // commitNow runs the removal synchronously, so the view-destroy callback has finished
            // before the asserts below.
            fm.beginTransaction().remove(f).commitNow();
            assertNull(field(f, "loaderView"));
            assertNull(field(f, "recyclerView"));
            Unbinder unbinder = (Unbinder) field(f, "unbinder");
            assertNotNull(unbinder);
            // A ButterKnife Unbinder throws IllegalStateException when it is unbound a second
            // time, so this proves the fragment already called unbind once.
            try {
                unbinder.unbind();
                fail("second unbind");
            } catch (IllegalStateException expected) {
            }
        }
    }
}
