/*
 * Runs the freight and truck search pages of ActivityMessageQuery against records added through
 * the web client, and checks how an editable freight form's area fields take a city. Each test
 * waits for the area list to load and signs a user in first. page switches the pager tab, choose
 * taps an area field and picks rows, and results presses search, checks the list action in the
 * started intent, opens that list and collects one text per row. Queries narrow from province to
 * city, and a province without cities stands for itself.
 */
package com.almerel.logisticsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.almerel.base.BaseDetailActivity;
import com.almerel.base.BaseListActivity;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class QueryTest extends AppTest {
	// rows of the area list: 北京市 (no cities), 广东省 (广州市, 深圳市, 佛山市), 浙江省 (杭州市, 宁波市), 四川省 (成都市, 绵阳市)
	private static final int BEIJING = 0, GUANGDONG = 1, ZHEJIANG = 2, SICHUAN = 3;
	private String mUser;

	@Before
	public void areasLoaded() throws Exception {
		// choose and pick walk these area rows, so the wait has to come before any test touches an
		// area field.
		waitFor(() -> !app.getAreaList().isEmpty());
		mUser = signIn(false);
	}

	/** The query page: 0 freight, 1 trucks. */
	private static View page(ActivityMessageQuery query, int position) {
		click(query, position == 0 ? R.id.rbSourceSearch : R.id.rbCarSearch);
		// FragmentPagerAdapter tags each page fragment as android:switcher:<pager id>:<position>,
		// so this finds the page the tab just showed; position 0 is the freight page.
		return query.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + position)
				.getView();
	}

	/** Taps field id of the page and picks the rows from the area lists that open. */
	private static void choose(ActivityMessageQuery query, View page, int id, int... rows) {
		page.findViewById(id).performClick();
		pick(query, rows);
	}

	/** The values of view id in every row of the result list that the query opened. */
	private static List<String> results(ActivityMessageQuery query, View page, int action, int id) {
		page.findViewById(R.id.btnSearch).performClick();
		Intent intent = shadowOf(query).getNextStartedActivity();
		// The extra defaults to -1, so an intent without an action fails here instead of opening
		// an unchecked list.
		assertEquals(action, intent.getIntExtra(BaseListActivity.INTENT_ACTION, -1));
		BaseListActivity list = start(BaseListActivity.class, intent);
		// Waiting for either rows or the no-data text keeps a query with no matches from hanging.
		waitFor(() -> rows(list) > 0 || text(list, R.id.tv_loading).equals(list.getString(R.string.nodata)));
		List<String> values = new ArrayList<String>();
		for (int i = 0; i < rows(list); i++) {
			values.add(rowText(listView(list), i, id));
		}
		return values;
	}

	private String freight(String from, String to) {
		String title = unique("货" + from + "到" + to);
		call(cb -> web.addLogistics(title, from, to, "", "", "13800138000", "2027-05-01", "3", mUser, cb));
		// Freight rows show the title, three spaces and the weight with a t, so weight "3" gives
		// the exact string that results returns.
		return title + "   3t";
	}

	@Test
	public void freightQueryByProvinceThenCity() {
		// The first two records share a begin province but differ in city, and the third starts
		// elsewhere, so the province query keeps two and drops one.
		String guangzhou = freight("21", "31"), shenzhen = freight("22", "32"), other = freight("1", "41");
		ActivityMessageQuery query = start(ActivityMessageQuery.class);
		View page = page(query, 0);
		choose(query, page, R.id.etBeginArea, GUANGDONG);
		choose(query, page, R.id.etDestination, ZHEJIANG);
		assertEquals("广东省", ((TextView) page.findViewById(R.id.etBeginArea)).getText().toString());
		List<String> found = results(query, page, 9, R.id.tv_content);
		assertTrue(found.contains(guangzhou) && found.contains(shenzhen));
		assertFalse(found.contains(other));
		choose(query, page, R.id.etsubBeginArea, 1);
		assertEquals("深圳市", ((TextView) page.findViewById(R.id.etsubBeginArea)).getText().toString());
		found = results(query, page, 9, R.id.tv_content);
		assertTrue(found.contains(shenzhen));
		assertFalse(found.contains(guangzhou));
	}

	@Test
	public void truckQueryFromProvinceWithoutCities() {
		String note = unique("回程车");
		call(cb -> web.addTrucks("1", "41", note, mUser, "2027-05-01", "京A11111", "20", "孙师傅", "13811112222", cb));
		String elsewhere = unique("其他车");
		call(cb -> web.addTrucks("1", "42", elsewhere, mUser, "2027-05-01", "京A22222", "20", "孙师傅", "13811112222", cb));
		ActivityMessageQuery query = start(ActivityMessageQuery.class);
		View page = page(query, 1);
		choose(query, page, R.id.etBeginArea, BEIJING);
		choose(query, page, R.id.etDestination, SICHUAN);
		// Beijing has no cities, so only its province is picked. The two trucks differ only in
		// destination code, so this city pick alone separates them.
		choose(query, page, R.id.etsubDestination, 0);
		List<String> found = results(query, page, 10, R.id.tv_content);
		assertTrue(found.contains(note + "  20"));
		assertFalse(found.contains(elsewhere + "  20"));
	}

	@Test
	public void emptyRouteSendsNothing() {
		ActivityMessageQuery query = start(ActivityMessageQuery.class);
		View page = page(query, 0);
		page.findViewById(R.id.btnSearch).performClick();
		assertEquals(app.getString(R.string.hint_msg_not_null), toast());
		choose(query, page, R.id.etBeginArea, BEIJING);
		// Clearing earlier starts makes the null check below depend only on the second search.
		shadowOf(query).clearNextStartedActivities();
		page.findViewById(R.id.btnSearch).performClick();
		assertNull(shadowOf(query).getNextStartedActivity());
	}

	@Test
	public void formAreaFieldTakesACity() {
		Intent intent = new Intent(app, DetailActivityFreightSourceInfo.class)
				.putExtra(BaseDetailActivity.INTENT_EDITABLE, true);
		DetailActivityFreightSourceInfo form = start(DetailActivityFreightSourceInfo.class, intent);
		click(form, R.id.et_from);
		// A province row followed by a city row fills the field with the city and tags it with
		// that city's code.
		pick(form, GUANGDONG, 0);
		assertEquals("广州市", text(form, R.id.et_from));
		assertEquals(21, form.findViewById(R.id.et_from).getTag());
		click(form, R.id.et_to);
		pick(form, BEIJING);
		assertEquals("北京市", text(form, R.id.et_to));
		assertEquals(1, form.findViewById(R.id.et_to).getTag());
		// leaving a province's city list without a city keeps the province list open
		click(form, R.id.et_from);
		// The province list is started from the form's for-result intent so that handBack can
		// deliver the city list's outcome to it.
		BaseListActivity provinces = start(BaseListActivity.class, shadowOf(form).getNextStartedActivityForResult().intent);
		waitFor(() -> rows(provinces) > GUANGDONG);
		tapRow(listView(provinces), GUANGDONG);
		Activity cities = next(provinces, BaseListActivity.class);
		cities.onBackPressed();
		handBack(provinces, BaseListActivity.REQUESTCODE_CLICKAREALISTITEM, cities);
		assertFalse(provinces.isFinishing());
	}
}
