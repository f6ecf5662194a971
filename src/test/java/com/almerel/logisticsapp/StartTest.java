package com.almerel.logisticsapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.GridView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	private Intent splashOpens() {
		SplashScreensActivity splash = Robolectric.setupActivity(SplashScreensActivity.class);
		ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
		return shadowOf(splash).getNextStartedActivity();
	}

	@Test
	public void splashOpensLoginWithoutStoredUser() {
		assertEquals(ActivityLogin.class.getName(), splashOpens().getComponent().getClassName());
	}

	@Test
	public void splashOpensMainWithStoredUser() {
		Context context = RuntimeEnvironment.getApplication();
		context.getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit().putString("userId", "7").commit();
		Intent next = splashOpens();
		assertEquals(ActivityMain.class.getName(), next.getComponent().getClassName());
		ActivityMain main = Robolectric.buildActivity(ActivityMain.class, next).setup().get();
		assertEquals(9, ((GridView) main.findViewById(R.id.gv_carsource)).getAdapter().getCount());
	}
}
