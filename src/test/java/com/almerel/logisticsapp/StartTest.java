/*
 * Starts the app the way the launcher does, through SplashScreensActivity. After two seconds the
 * splash finishes and opens ActivityLogin, or ActivityMain when preferences hold a userId. The
 * main screen's grid has nine cells, and destroying it removes it from the application's mList.
 */
package com.almerel.logisticsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class StartTest extends AppTest {

	/** Starts the manifest's launcher, as the host does, and returns what it opens after 2 s. */
	private Intent splashOpens() {
		waitFor(() -> !app.getAreaList().isEmpty());
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(SplashScreensActivity.class.getName(), launch.getComponent().getClassName());
		SplashScreensActivity splash = start(SplashScreensActivity.class, launch);
		// Nothing has started at 1900 ms, but the next 100 ms does start it, so the splash delay
		// falls between 1900 and 2000 ms.
		ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS);
		assertEquals(null, shadowOf(splash).peekNextStartedActivity());
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		assertTrue(splash.isFinishing());
		return shadowOf(splash).getNextStartedActivity();
	}

	@Test
	public void splashOpensLoginWithoutStoredUser() {
		assertEquals(ActivityLogin.class.getName(), splashOpens().getComponent().getClassName());
	}

	@Test
	public void splashOpensMainWithStoredUser() {
		// A stored userId alone is enough to route the splash to the main screen.
		prefs().edit().putString("userId", "7").commit();
		Intent next = splashOpens();
		assertEquals(ActivityMain.class.getName(), next.getComponent().getClassName());
		ActivityController<ActivityMain> controller = Robolectric.buildActivity(ActivityMain.class, next).setup();
		ActivityMain main = controller.get();
		assertEquals(9, ((GridView) main.findViewById(R.id.gv_carsource)).getAdapter().getCount());
		// a closed screen is no longer kept for exit()
		controller.destroy();
		// mList is private to the application, so reflection reads it.
		assertFalse(((List<?>) ReflectionHelpers.getField(app, "mList")).contains(main));
	}
}
