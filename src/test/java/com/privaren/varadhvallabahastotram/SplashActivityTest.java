/*
 * Runs SplashActivity under Robolectric and polls in real time to check that one instance starts
 * ActivityPlay no sooner than 3000 ms after creation, then finishes without starting anything
 * more.
 */
package com.privaren.varadhvallabahastotram;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * The 30 s timeout stops the polling loop if no activity is ever started.
     */
    @Test(timeout = 30000)
    public void opensActivityPlayOnceAfterThreeSecondsUnlessDestroyed() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).create().destroy();
        long start = System.currentTimeMillis();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        Intent next;
        while ((next = shadowOf(splash).getNextStartedActivity()) == null) Thread.sleep(50);
        assertTrue(System.currentTimeMillis() - start >= 3000);
        assertEquals(ActivityPlay.class.getName(), next.getComponent().getClassName());
        // The extra 4 s gives any repeated launch time to appear, so the null check below would
        // catch it.
        Thread.sleep(4000);
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
