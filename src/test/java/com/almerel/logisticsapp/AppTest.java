package com.almerel.logisticsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.almerel.application.LogisticsApplication;
import com.almerel.base.BaseListActivity;
import com.almerel.until.CustomAjaxCallBack;
import com.almerel.web.WebUntil;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/** Runs the app's screens against the server stand-in that the build starts. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	protected static final String CARD = "11010519491231002X";
	private static int sCounter;
	protected LogisticsApplication app;
	protected WebUntil web;

	@Before
	public void setUpApp() {
		app = (LogisticsApplication) RuntimeEnvironment.getApplication();
		web = app.getmWebUntil();
	}

	/** Runs the main looper, its clock and the stand-in's replies until the condition holds. */
	protected static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 15000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** Lets any reply to what was just done arrive. */
	protected static void settle() {
		long end = System.currentTimeMillis() + 700;
		waitFor(() -> System.currentTimeMillis() > end);
	}

	/** The stand-in's reply to one of WebUntil's calls. */
	protected static JSONObject call(Consumer<CustomAjaxCallBack> request) {
		String[] reply = new String[1];
		request.accept(new CustomAjaxCallBack() {
			@Override
			public void onSuccess(String t) {
				reply[0] = t;
			}
		});
		waitFor(() -> reply[0] != null);
		try {
			return new JSONObject(reply[0]);
		} catch (Exception e) {
			throw new AssertionError(reply[0], e);
		}
	}

	protected static String unique(String prefix) {
		return prefix + (System.nanoTime() % 100000000) + (sCounter++);
	}

	protected SharedPreferences prefs() {
		return app.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
	}

	/** Registers a member or a driver through WebUntil and stores it as logged in; its id. */
	protected String signIn(boolean driver) throws Exception {
		String name = unique("user");
		call(cb -> {
			if (driver) {
				web.regDriver(name, "secret1", CARD, "粤A12345", cb);
			} else {
				web.regLogis(name, "secret1", CARD, cb);
			}
		});
		JSONObject user = call(cb -> web.login(name, "secret1", cb)).getJSONObject("result");
		prefs().edit().putString("userId", user.getString("id")).putString("userName", name)
				.putString("webTypeStr", user.getString("webTypeStr")).commit();
		return user.getString("id");
	}

	protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	protected <T extends Activity> T start(Class<T> cls) {
		return start(cls, new Intent(app, cls));
	}

	/** Starts the activity that `from` asked for last, which must be of class cls. */
	protected static <T extends Activity> T next(Activity from, Class<T> cls) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(cls.getName(), intent.getComponent().getClassName());
		return start(cls, intent);
	}

	protected static BaseListActivity list(int action) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseListActivity.class);
		intent.putExtra(BaseListActivity.INTENT_ACTION, action);
		return start(BaseListActivity.class, intent);
	}

	protected static ListView listView(Activity activity) {
		return ((PullToRefreshListView) activity.findViewById(R.id.lv_data)).getRefreshableView();
	}

	protected static int rows(Activity activity) {
		return ((HeaderViewListAdapter) listView(activity).getAdapter()).getWrappedAdapter().getCount();
	}

	/** The text of view id in row position of a list. */
	protected static String rowText(ListView list, int position, int id) {
		android.widget.ListAdapter adapter = list.getAdapter();
		if (adapter instanceof HeaderViewListAdapter) {
			adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
		}
		View row = ((BaseAdapter) adapter).getView(position, null, list);
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/** Taps row position (counted from 0, past the list's header). */
	protected static void tapRow(ListView list, int position) {
		int at = position + list.getHeaderViewsCount();
		list.performItemClick(null, at, at);
	}

	/** Opens the area list that `from` asked for, taps the rows in turn and hands the result back. */
	protected static void pick(Activity from, int... rows) {
		IntentForResult asked = shadowOf(from).getNextStartedActivityForResult();
		BaseListActivity list = start(BaseListActivity.class, asked.intent);
		waitFor(() -> rows(list) > rows[0]);
		tapRow(listView(list), rows[0]);
		if (rows.length > 1) {
			pick(list, Arrays.copyOfRange(rows, 1, rows.length));
		}
		assertTrue(list.isFinishing());
		handBack(from, asked.requestCode, list);
	}

	/** Hands the result of the finished activity to `from`, under the request code that `from` gave. */
	protected static void handBack(Activity from, int requestCode, Activity finished) {
		// Robolectric keys request codes by intents without their extras, so the code is passed itself
		ReflectionHelpers.callInstanceMethod(from, "onActivityResult", ClassParameter.from(int.class, requestCode),
				ClassParameter.from(int.class, shadowOf(finished).getResultCode()),
				ClassParameter.from(Intent.class, shadowOf(finished).getResultIntent()));
	}

	protected static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	protected static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	protected static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	protected static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
	}
}
