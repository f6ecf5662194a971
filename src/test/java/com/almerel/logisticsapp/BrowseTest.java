/*
 * Checks the five list screens that BaseListActivity opens by action number, each seeded through a
 * WebUntil add call. It also checks the detail screen that tapping a row starts, which must not
 * show its save or release button. Further tests cover paging, an empty list, a failing page load
 * and the screen each home tile opens.
 */
package com.almerel.logisticsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.almerel.adapter.AdapterUsedCarTransfer;
import com.almerel.base.BaseData;
import com.almerel.base.BaseListActivity;
import com.almerel.entity.CarSellInfo;
import com.almerel.until.JsonUntil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

public class BrowseTest extends AppTest {

	/** Opens list action, waits for its rows, taps the first and starts its detail, which shows no button. */
	private <T extends Activity> T firstDetail(int action, Class<T> detail, int id, String expected, int button) {
		// Rows arrive asynchronously, so the row count is polled before the first row's text is
		// compared.
		BaseListActivity list = list(action);
		waitFor(() -> rows(list) > 0);
		assertEquals(expected, rowText(listView(list), 0, id));
		tapRow(listView(list), 0);
		// Rows open their detail for a result, so the intent is taken from the for-result queue
		// rather than from getNextStartedActivity.
		Intent intent = shadowOf(list).getNextStartedActivityForResult().intent;
		assertEquals(detail.getName(), intent.getComponent().getClassName());
		T screen = start(detail, intent);
		assertFalse(screen.findViewById(button).isShown());
		return screen;
	}

	/** What releasing a pull from the list's end does: the list refreshes and its refresh listener runs. */
	@SuppressWarnings("unchecked")
	private static PullToRefreshListView pullFromEnd(BaseListActivity list) throws Exception {
		PullToRefreshListView pull = (PullToRefreshListView) list.findViewById(R.id.lv_data);
		// The list must be set to pull from its end for the simulated pull to apply.
		assertEquals(Mode.PULL_FROM_END, pull.getMode());
		pull.setRefreshing(false);
		// The listener is private in the library, so it is read by reflection and called directly,
		// as a finished drag would call it.
		Field listener = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener");
		listener.setAccessible(true);
		((OnRefreshListener<ListView>) listener.get(pull)).onRefresh(pull);
		return pull;
	}

	@Test
	public void freightList() throws Exception {
		String user = signIn(false), title = unique("钢材");
		// The record is added with weight 12, so the first row reads the title, three spaces and
		// "12t".
		call(cb -> web.addLogistics(title, "21", "31", "天河区", "西湖区", "13800138000", "2027-03-01", "12", user, cb));
		DetailActivityFreightSourceInfo detail = firstDetail(0, DetailActivityFreightSourceInfo.class, R.id.tv_content,
				title + "   12t", R.id.btn_button);
		assertEquals(title, text(detail, R.id.et_freightsourcedetail));
		// The origin is sent as an area id and checked as a name in the detail screen.
		assertEquals("广州市", text(detail, R.id.et_from));
		assertEquals("西湖区", text(detail, R.id.et_toArea));
		assertEquals("13800138000", text(detail, R.id.et_sendContact));
		assertEquals("2027-03-01", text(detail, R.id.et_expireTimeStr));
	}

	@Test
	public void truckList() throws Exception {
		String user = signIn(true), note = unique("厢式货车");
		call(cb -> web.addTrucks("22", "1", note, user, "2027-04-02", "粤B54321", "8", "王师傅", "13912345678", cb));
		// Truck rows show the note, two spaces and the weight, here "8".
		DetailActivityCarSourceInfo detail = firstDetail(1, DetailActivityCarSourceInfo.class, R.id.tv_content,
				note + "  8", R.id.btnRelease);
		assertEquals(note, text(detail, R.id.etDescription));
		assertEquals("深圳市", text(detail, R.id.etBeginArea));
		assertEquals("北京市", text(detail, R.id.etDestination));
		assertEquals("粤B54321", text(detail, R.id.etCardNumber));
		assertEquals("王师傅", text(detail, R.id.etContacts));
	}

	@Test
	public void usedCarTransferList() throws Exception {
		String user = signIn(false), brand = unique("解放J6");
		call(cb -> web.addTruckSell(brand, "锡柴", "高栏", "12万公里", "9", "15.5", "李先生", "13700001111", user, cb));
		DetailActivityUsedCarTransfer detail = firstDetail(2, DetailActivityUsedCarTransfer.class, R.id.tv_brand_cars,
				"品牌车系：" + brand, R.id.btnSave);
		assertEquals(brand, text(detail, R.id.etBrandCar));
		assertEquals("9", text(detail, R.id.etCarLength));
		assertEquals("15.5", text(detail, R.id.etCarPrice));
		assertEquals("13700001111", text(detail, R.id.etPhoneNumber));
		// a row without an engine, drawn in a recycled row that had one, shows no old number
		List<BaseData> records = new ArrayList<BaseData>(JsonUntil.ParseJsonArray(CarSellInfo.class,
				"{\"result\":[{\"brandEngine\":\"锡柴\",\"mobile\":\"13700001111\"},{\"brandEngine\":\"\",\"mobile\":\"13700002222\"}]}"));
		AdapterUsedCarTransfer adapter = new AdapterUsedCarTransfer(app, records);
		// Row 0's view is passed back as convertView for row 1, so any text row 1 did not
		// overwrite would remain from row 0.
		View row = adapter.getView(1, adapter.getView(0, null, null), null);
		assertEquals("", ((TextView) row.findViewById(R.id.tv_contacts_number)).getText().toString());
	}

	@Test
	public void usedCarWantedList() throws Exception {
		String user = signIn(false), title = unique("求购半挂车");
		call(cb -> web.addTruckBuy("东风", "平板", "5", "8", title, "赵先生", "13600002222", user, cb));
		DetailActivityUsedCarToBuy detail = firstDetail(3, DetailActivityUsedCarToBuy.class, R.id.tvContent, title, R.id.btnSave);
		assertEquals("东风", text(detail, R.id.etBrandCar));
		assertEquals("5", text(detail, R.id.etPriceOne));
		assertEquals("8", text(detail, R.id.etPriceTwo));
		assertEquals(title, text(detail, R.id.etInputInformation));
	}

	@Test
	public void carRentalList() throws Exception {
		String user = signIn(false), brand = unique("别克GL8");
		call(cb -> web.addCarLease(brand, "2.0", "500", "300", "商务车出租", "钱女士", "13500003333", user, cb));
		DetailActivitySecondHandCarRental detail = firstDetail(4, DetailActivitySecondHandCarRental.class,
				R.id.tvContent, "品牌车系：" + brand, R.id.btnRelease);
		assertEquals(brand, text(detail, R.id.etbrand));
		// The call passes "500" before "300"; the detail must show 300 as the price without a
		// driver and 500 as the price with one.
		assertEquals("300", text(detail, R.id.etPrice_day_excludingDriver));
		assertEquals("500", text(detail, R.id.etPrice_day_withDriver));
		assertEquals("13500003333", text(detail, R.id.etcontacts_number));
	}

	@Test
	public void pagingAndEmptyList() throws Exception {
		String user = signIn(false);
		BaseListActivity empty = list(BaseListActivity.INTENT_ACTION_IFREIGHTSOURCE);
		// With no records yet, the loading label shows the no-data string.
		waitFor(() -> text(empty, R.id.tv_loading).equals(app.getString(R.string.nodata)));
		for (int i = 0; i < 25; i++) {
			String title = "货物" + i;
			call(cb -> web.addLogistics(title, "1", "2", "", "", "13800138000", "2027-03-01", "1", user, cb));
		}
		BaseListActivity list = list(BaseListActivity.INTENT_ACTION_IFREIGHTSOURCE);
		// 25 records are added, but the first load shows 20.
		waitFor(() -> rows(list) == 20);
		// a page that fails ends the pull
		HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		failing.createContext("/", exchange -> {
			exchange.sendResponseHeaders(500, -1);
			exchange.close();
		});
		failing.start();
		String port = System.getProperty("http.proxyPort");
		// Pointing http.proxyPort at this server sends the next page request there. The old value
		// is restored in finally so later pulls reach the usual server.
		System.setProperty("http.proxyPort", String.valueOf(failing.getAddress().getPort()));
		try {
			PullToRefreshListView pull = pullFromEnd(list);
			waitFor(() -> text(list, R.id.tv_loading).equals("加载失败！"));
			// After the failure the list leaves its refreshing state and the label shows the
			// failure text.
			assertFalse(pull.isRefreshing());
		} finally {
			System.setProperty("http.proxyPort", port);
			failing.stop(0);
		}
		pullFromEnd(list);
		// The next pull adds the remaining 5 records: 20 + 5 = 25.
		waitFor(() -> rows(list) == 25);
		pullFromEnd(list);
		// A third pull brings nothing more. The two settles give any late reply time to arrive
		// before the count is checked again.
		settle();
		settle();
		assertEquals(25, rows(list));
		// The last row, index 24, is the first record added, so the earliest record ends up last.
		assertEquals("货物0   1t", rowText(listView(list), 24, R.id.tv_content));
	}

	@Test
	public void tilesOpenTheirScreens() throws Exception {
		signIn(false);
		ActivityMain main = start(ActivityMain.class);
		GridView grid = (GridView) main.findViewById(R.id.gv_carsource);
		// Each entry holds a tile's screen class and the list action it must pass, or null where
		// no action is checked.
		Object[][] tiles = { { BaseListActivity.class, 0 }, { BaseListActivity.class, 1 },
				{ ActivityMessageQuery.class, null }, { BaseListActivity.class, 2 }, { BaseListActivity.class, 3 },
				{ BaseListActivity.class, 4 }, { ActivityCenterRelease.class, null }, { ActivityIRelease.class, null } };
		for (int i = 0; i < tiles.length; i++) {
			grid.performItemClick(null, i, i);
			Intent intent = shadowOf(main).getNextStartedActivity();
			assertEquals(((Class<?>) tiles[i][0]).getName(), intent.getComponent().getClassName());
			if (tiles[i][1] != null) {
				assertEquals(tiles[i][1], intent.getIntExtra(BaseListActivity.INTENT_ACTION, -1));
			}
			Activity screen = start(((Class<?>) tiles[i][0]).asSubclass(Activity.class), intent);
			// Each screen is also started from its tile's intent and must not finish at once.
			assertEquals(false, screen.isFinishing());
		}
	}
}
