/*
 * Starts the app from its manifest launcher entry and times the splash on Robolectric's main
 * looper. The loading animation must start within 500 ms and change frame. The main screen must be
 * started, and the splash finished, after more than 4650 ms and by 5000 ms. The second test checks
 * that a pause and resume during the wait still give exactly one start, and that leaving with BACK
 * before the delay gives none.
 */
package com.tx.app;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.widget.ImageView;

import com.tx.app.Activity.MyProgramActivity;
import com.tx.app.Activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Starts the app as its launcher does: the splash animates, then opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void launcherOpensSplashThenMainScreen() throws Exception {
		// Resolving the launch intent follows the manifest, so the test fails if another activity
		// becomes the launcher.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.tx.app");
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		// The launch intent is passed in, so the activity receives the same intent a launcher
		// would send.
		Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
		assertTrue(splash instanceof WelcomeActivity);

		AnimationDrawable loading = (AnimationDrawable) ((ImageView) splash.findViewById(R.id.iv_loading)).getDrawable();
		// Right after setup the animation is not yet running; it starts later on the main looper.
		assertFalse(loading.isRunning());
		ShadowLooper.idleMainLooper(500, MILLISECONDS);
		assertTrue(loading.isRunning());
		Drawable frame = loading.getCurrent();
		ShadowLooper.idleMainLooper(150, MILLISECONDS);
		// A different current drawable shows that the animation advanced at least one frame within
		// 150 ms.
		assertNotSame(frame, loading.getCurrent());

		// The clock now stands 4650 ms after setup, and nothing may have started yet.
		ShadowLooper.idleMainLooper(4000, MILLISECONDS);
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertFalse(splash.isFinishing());
		// By 5000 ms the main screen must have been started.
		ShadowLooper.idleMainLooper(350, MILLISECONDS);
		assertEquals(MyProgramActivity.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void splashOpensMainScreenOnceAndNotAfterBack() {
		ActivityController<WelcomeActivity> resumed = Robolectric.buildActivity(WelcomeActivity.class).setup();
		ShadowLooper.idleMainLooper(1000, MILLISECONDS);
		resumed.pause().resume();
		ShadowLooper.idleMainLooper(5000, MILLISECONDS);
		assertNotNull(shadowOf(resumed.get()).getNextStartedActivity());
		// The first call popped the only intent; null here shows that the resume did not queue a
		// second launch.
		assertNull(shadowOf(resumed.get()).getNextStartedActivity());

		ActivityController<WelcomeActivity> left = Robolectric.buildActivity(WelcomeActivity.class).setup();
		left.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		left.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(left.get().isFinishing());
		// The activity is destroyed before the delay elapses; the null below shows that no launch
		// fires afterwards.
		left.pause().stop().destroy();
		ShadowLooper.idleMainLooper(5000, MILLISECONDS);
		assertNull(shadowOf(left.get()).getNextStartedActivity());
	}
}
