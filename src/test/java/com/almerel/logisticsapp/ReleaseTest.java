/*
 * Drives the release center and my-releases screens into the freight, truck, used-car transfer and
 * used-car wanted forms, then checks toasts, list rows and the records stored through the web
 * client. Sign-in with false makes a member, who may only release freight, and true makes a
 * driver, who may only release trucks, as memberAndDriverGates shows. open taps a menu row,
 * tapFirst opens a list's first record for a result, and handBack returns a closed form's result
 * to its list. released sends a form and checks the first row of both the browse list and the own
 * list.
 */
package com.almerel.logisticsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;

import com.almerel.base.BaseDetailActivity;
import com.almerel.base.BaseListActivity;
import com.almerel.entity.TruckBuy;
import com.almerel.until.PublicTools;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

public class ReleaseTest extends AppTest {

	@Before
	public void areasLoaded() {
		waitFor(() -> !app.getAreaList().isEmpty());
	}

	/** Taps row of the release center or my releases and starts what it opens. */
	private static <T extends Activity> T open(Activity screen, int listId, int row, Class<T> next) {
		((ListView) screen.findViewById(listId)).performItemClick(null, row, row);
		return next(screen, next);
	}

	private static void fill(Activity form, int[] ids, String... texts) {
		// ids and texts are paired by index, so texts must have at least as many entries as ids.
		for (int i = 0; i < ids.length; i++) {
			type(form, ids[i], texts[i]);
		}
	}

	private static void pickDate(Activity form, int id) {
		click(form, id);
		DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// DatePickerDialog months are zero-based, so month 5 shows as 06 in the field text checked
		// below.
		dialog.updateDate(2027, 5, 30);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Running pending main-thread work lets the date reach the field before it is read.
		ShadowLooper.idleMainLooper();
		assertEquals("2027-06-30", text(form, id));
	}

	/** Sends the form, which must report releaseSuccess; the first rows of the browse and own lists then show it. */
	private ListView released(Activity form, int button, int browse, int own, int id, String shown) {
		click(form, button);
		settle();
		assertEquals(app.getString(R.string.hint_releaseSuccess), toast());
		ListView rows = null;
		// browse is the public list action and own is the user's list action, for example 0 and 5
		// for freight. The new record must be the first row of each.
		for (int action : new int[] { browse, own }) {
			BaseListActivity list = list(action);
			waitFor(() -> rows(list) > 0);
			rows = listView(list);
			assertEquals(shown, rowText(rows, 0, id));
		}
		// Only the last list checked, the own list, is returned for further row checks.
		return rows;
	}

	private static int count(JSONObject reply) throws Exception {
		// The total comes from result.pager.count of a list reply, so 0 means the server holds no
		// matching record.
		return reply.getJSONObject("result").getJSONObject("pager").getInt("count");
	}

	@Test
	public void releaseFreight() throws Exception {
		signIn(false);
		DetailActivityFreightSourceInfo form = open(start(ActivityCenterRelease.class), R.id.lvReleaseCenter, 0,
				DetailActivityFreightSourceInfo.class);
		String title = unique("水泥");
		fill(form, new int[] { R.id.et_freightsourcedetail, R.id.et_sendContact, R.id.et_weight }, title, "13800138000", "5");
		click(form, R.id.et_from);
		// Row 1 then city row 0 gives 广州市, and a province with no cities gives 北京市; both are
		// checked on the own row below.
		pick(form, 1, 0);
		click(form, R.id.et_to);
		pick(form, 0);
		pickDate(form, R.id.et_expireTimeStr);
		ListView own = released(form, R.id.btn_button, 0, 5, R.id.tv_content, title + "   5t");
		assertEquals("广州市", rowText(own, 0, R.id.tv_from));
		assertEquals("北京市", rowText(own, 0, R.id.tv_to));
	}

	@Test
	public void releaseTruck() throws Exception {
		signIn(true);
		DetailActivityCarSourceInfo form = open(start(ActivityCenterRelease.class), R.id.lvReleaseCenter, 1,
				DetailActivityCarSourceInfo.class);
		String note = unique("冷藏车");
		fill(form, new int[] { R.id.etDescription, R.id.etCardNumber, R.id.etCarLoad, R.id.etContacts, R.id.etPhoneNumber },
				note, "浙A00001", "15", "周师傅", "13955556666");
		click(form, R.id.etBeginArea);
		pick(form, 2, 1);
		click(form, R.id.etDestination);
		pick(form, 3, 0);
		pickDate(form, R.id.etExpireTime);
		released(form, R.id.btnRelease, 1, 6, R.id.tv_content, note + "  15");
	}

	@Test
	public void releaseUsedCarTransfer() throws Exception {
		signIn(false);
		DetailActivityUsedCarTransfer form = open(start(ActivityCenterRelease.class), R.id.lvReleaseCenter, 2,
				DetailActivityUsedCarTransfer.class);
		String brand = unique("陕汽");
		fill(form, new int[] { R.id.etBrandCar, R.id.etEngine, R.id.etCarBoxType, R.id.etRuningLength, R.id.etCarLength,
				R.id.etCarPrice, R.id.etContacts, R.id.etPhoneNumber }, brand, "潍柴", "仓栅", "30万公里", "13", "20", "吴先生",
				"13566667777");
		// The transfer row prefixes the brand with a label, so the expected text carries it too.
		released(form, R.id.btnSave, 2, 7, R.id.tv_brand_cars, "品牌车系：" + brand);
	}

	@Test
	public void releaseUsedCarWanted() throws Exception {
		signIn(true);
		DetailActivityUsedCarToBuy form = open(start(ActivityCenterRelease.class), R.id.lvReleaseCenter, 3,
				DetailActivityUsedCarToBuy.class);
		String title = unique("求购自卸车");
		fill(form, new int[] { R.id.etBrandCar, R.id.etCarBoxType, R.id.etPriceOne, R.id.etPriceTwo, R.id.etContacts,
				R.id.etPhoneNumber, R.id.etInputInformation }, "重汽", "自卸", "10", "20", "郑先生", "13377778888", title);
		released(form, R.id.btnSave, 3, 8, R.id.tvContent, title);
	}

	/** Opens my releases row, then its list's first record, for a result. */
	private BaseListActivity ownList(int row) {
		// Rows of my releases used here: 0 freight, 1 trucks, 2 used-car transfers, 3 used-car
		// wanted.
		BaseListActivity list = open(start(ActivityIRelease.class), R.id.lvMyRelease, row, BaseListActivity.class);
		waitFor(() -> rows(list) > 0);
		return list;
	}

	private static <T extends Activity> T tapFirst(BaseListActivity list, Class<T> form) {
		tapRow(listView(list), 0);
		IntentForResult asked = shadowOf(list).getNextStartedActivityForResult();
		// The form must be opened under REQUESTCODE_CLICKITEM, since handBack later returns its
		// result with that code.
		assertEquals(BaseListActivity.REQUESTCODE_CLICKITEM, asked.requestCode);
		return start(form, asked.intent);
	}

	@Test
	public void editSavedAndShownThenBrowseDetailHandsBackNothing() throws Exception {
		String user = signIn(false), title = unique("旧标题");
		call(cb -> web.addLogistics(title, "21", "31", "", "", "13800138000", "2027-03-01", "2", user, cb));
		BaseListActivity list = ownList(0);
		DetailActivityFreightSourceInfo form = tapFirst(list, DetailActivityFreightSourceInfo.class);
		String changed = unique("新标题");
		type(form, R.id.et_freightsourcedetail, changed);
		click(form, R.id.et_from);
		pick(form, 0);
		click(form, R.id.btn_button);
		settle();
		assertEquals(app.getString(R.string.hint_saveSuccess), toast());
		form.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// Back followed by handBack delivers the edited form's result to the list, and the list
		// then shows the new title and the picked area.
		handBack(list, BaseListActivity.REQUESTCODE_CLICKITEM, form);
		assertEquals(changed + "   2t", rowText(listView(list), 0, R.id.tv_content));
		assertEquals("北京市", rowText(listView(list), 0, R.id.tv_from));
		// Page 1 with 20 per page is read directly from the server to prove the save went beyond
		// the screen.
		JSONObject stored = call(cb -> web.logis_my(user, "1", "20", cb)).getJSONObject("result")
				.getJSONArray("valueList").getJSONObject(0);
		assertEquals(changed, stored.getString("title"));
		// a read-only detail opened after a save starts with no action of its own
		BaseListActivity browse = list(0);
		waitFor(() -> rows(browse) > 0);
		DetailActivityFreightSourceInfo detail = tapFirst(browse, DetailActivityFreightSourceInfo.class);
		detail.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(3, shadowOf(detail).getResultCode());
	}

	@Test
	public void editTruckKeepsItsAreas() throws Exception {
		String user = signIn(true);
		call(cb -> web.addTrucks("22", "31", "平板车", user, "2027-04-02", "粤B00002", "30", "冯师傅", "13912340000", cb));
		BaseListActivity list = ownList(1);
		DetailActivityCarSourceInfo form = tapFirst(list, DetailActivityCarSourceInfo.class);
		type(form, R.id.etDescription, "高栏车");
		click(form, R.id.btnRelease);
		settle();
		assertEquals(app.getString(R.string.hint_saveSuccess), toast());
		form.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		handBack(list, BaseListActivity.REQUESTCODE_CLICKITEM, form);
		assertEquals("高栏车  30", rowText(listView(list), 0, R.id.tv_content));
		JSONObject stored = call(cb -> web.truck_my(user, "1", "20", cb)).getJSONObject("result")
				.getJSONArray("valueList").getJSONObject(0);
		assertEquals("高栏车", stored.getString("note"));
		// The truck was added with from code 22 and only its note was changed, so 深圳市 here shows
		// the save kept the loaded area.
		assertEquals("深圳市", stored.getString("from"));
	}

	@Test
	public void wantedSavedAsShownThenDeletedFromTheForm() throws Exception {
		String user = signIn(false);
		call(cb -> web.addTruckBuy("欧曼", "厢式", "6", "9", "求购厢式车", "陈先生", "13611112222", user, cb));
		BaseListActivity list = ownList(3);
		DetailActivityUsedCarToBuy form = tapFirst(list, DetailActivityUsedCarToBuy.class);
		type(form, R.id.etInputInformation, "求购九米六厢式车");
		click(form, R.id.btnSave);
		settle();
		assertEquals(app.getString(R.string.hint_saveSuccess), toast());
		// After a save the form's own intent holds the updated record, so later reads of
		// INTENT_DATA see the new title.
		assertEquals("求购九米六厢式车", ((TruckBuy) form.getIntent().getParcelableExtra(BaseDetailActivity.INTENT_DATA)).getTitle());
		click(form, R.id.tv_delete);
		settle();
		assertEquals("删除成功！", toast());
		assertTrue(form.isFinishing());
		// The deleting form has finished, and its result makes the list drop the row and show the
		// no-data text.
		handBack(list, BaseListActivity.REQUESTCODE_CLICKITEM, form);
		assertEquals(0, rows(list));
		assertEquals(app.getString(R.string.nodata), text(list, R.id.tv_loading));
		assertEquals(0, count(call(cb -> web.truck_buy_my(user, "1", "20", cb))));
	}

	@Test
	public void deleteOfARecordGoneMeanwhileIsRefused() throws Exception {
		String user = signIn(false);
		JSONObject added = call(cb -> web.addTruckBuy("欧曼", "厢式", "6", "9", "求购厢式车", "陈先生", "13611112222", user, cb));
		String id = added.getJSONObject("result").getString("id");
		DetailActivityUsedCarToBuy form = tapFirst(ownList(3), DetailActivityUsedCarToBuy.class);
		// Deleting on the server first makes the form's delete fail, so the form has to stay open.
		call(cb -> web.deleteTruckBuy(id, cb));
		click(form, R.id.tv_delete);
		settle();
		assertEquals("删除失败！", toast());
		assertFalse(form.isFinishing());
	}

	/** Holds a finger on row position of the list past the long-press timeout, then lifts it. */
	private static void longPress(ListView list, int position) {
		// Child views count only visible rows, headers included, so with one header and the list
		// at the top, position 0 is child 1.
		View row = list.getChildAt(position + list.getHeaderViewsCount() - list.getFirstVisiblePosition());
		float x = row.getLeft() + 10, y = row.getTop() + 10;
		long down = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
		// Idling for twice the long-press timeout lets the long-press callback fire before the
		// finger lifts.
		ShadowLooper.idleMainLooper(2 * ViewConfiguration.getLongPressTimeout(), TimeUnit.MILLISECONDS);
		list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void deleteByLongPress() throws Exception {
		String user = signIn(false);
		call(cb -> web.addTruckSell("福田", "康明斯", "栏板", "8万公里", "7", "9", "蒋先生", "13522223333", user, cb));
		BaseListActivity list = ownList(2);
		longPress(listView(list), 0);
		// No activity may start, so the long press did not also count as a tap on the row.
		assertNull(shadowOf(list).getNextStartedActivity());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		settle();
		assertEquals(0, rows(list));
		assertEquals(0, count(call(cb -> web.truck_sell_my(user, "1", "20", cb))));
	}

	/** The comment list of the first freight row, opened from its read-only detail. */
	private BaseListActivity commentsOfFirstFreight() {
		BaseListActivity browse = list(0);
		waitFor(() -> rows(browse) > 0);
		DetailActivityFreightSourceInfo detail = tapFirst(browse, DetailActivityFreightSourceInfo.class);
		// The read-only detail uses tv_delete to open its comment list rather than to delete
		// anything.
		click(detail, R.id.tv_delete);
		BaseListActivity comments = next(detail, BaseListActivity.class);
		// The list may load empty or with rows, so either state ends the wait.
		waitFor(() -> text(comments, R.id.tv_loading).equals(app.getString(R.string.nodata)) || rows(comments) > 0);
		return comments;
	}

	private static ActivityComment writeComment(BaseListActivity comments, String text) {
		// On the comment list, tv_delete opens ActivityComment for writing.
		click(comments, R.id.tv_delete);
		ActivityComment screen = next(comments, ActivityComment.class);
		type(screen, R.id.et_commentcontent, text);
		click(screen, R.id.btn_relasecomment);
		settle();
		return screen;
	}

	@Test
	public void commentPostedAndListedUnderItsListing() throws Exception {
		String user = signIn(false);
		JSONObject other = call(cb -> web.addLogistics("别的货", "1", "2", "", "", "13800138000", "2027-03-01", "1", user, cb));
		call(cb -> web.addLogistics("有评论的货", "1", "2", "", "", "13800138000", "2027-03-01", "1", user, cb));
		BaseListActivity comments = commentsOfFirstFreight();
		String text = unique("价格合适，");
		ActivityComment screen = writeComment(comments, text);
		assertEquals("评论成功！", toast());
		assertTrue(screen.isFinishing());
		handBack(comments, BaseListActivity.REQUESTCODE_RELASECOMMENT, screen);
		waitFor(() -> rows(comments) == 1);
		assertEquals(text, rowText(listView(comments), 0, R.id.tvContent));
		// The row's user name must be the one stored in preferences at sign-in.
		assertEquals(prefs().getString("userName", null), rowText(listView(comments), 0, R.id.tvUserName));
		String otherId = other.getJSONObject("result").getString("id");
		// The other listing has no comments, so the comment went only to the listing that was
		// opened.
		assertEquals(0, count(call(cb -> web.logis_comment(otherId, "1", "20", cb))));
	}

	@Test
	public void refusedComments() throws Exception {
		String user = signIn(false);
		JSONObject listing = call(cb -> web.addLogistics("无评论的货", "1", "2", "", "", "13800138000", "2027-03-01", "1", user, cb));
		BaseListActivity comments = commentsOfFirstFreight();
		writeComment(comments, "");
		assertEquals("评论内容不能为空！", toast());
		// 201 copies of one character exceed the 200-character limit by exactly one.
		writeComment(comments, new String(new char[201]).replace('\0', '好'));
		assertEquals("评论内容不能超过200字符！", toast());
		String id = listing.getJSONObject("result").getString("id");
		assertEquals(0, count(call(cb -> web.logis_comment(id, "1", "20", cb))));
	}

	@Test
	public void memberAndDriverGates() throws Exception {
		// Each row holds the sign-in flag, the refused row, and the refusal toasts of the release
		// center and my releases.
		String[][] gates = { { "false", "1", "会员只能发布货源信息！", "会员没有自己的车源信息哦！" },
				{ "true", "0", "司机只能发布车源信息！", "司机没有自己的货源信息哦！" } };
		for (String[] gate : gates) {
			signIn(Boolean.parseBoolean(gate[0]));
			int row = Integer.parseInt(gate[1]);
			Activity center = start(ActivityCenterRelease.class);
			((ListView) center.findViewById(R.id.lvReleaseCenter)).performItemClick(null, row, row);
			assertEquals(gate[2], toast());
			assertNull(shadowOf(center).getNextStartedActivity());
			Activity mine = start(ActivityIRelease.class);
			((ListView) mine.findViewById(R.id.lvMyRelease)).performItemClick(null, row, row);
			assertEquals(gate[3], toast());
			assertNull(shadowOf(mine).getNextStartedActivity());
		}
		// a user stored without a type is gated from neither row
		prefs().edit().remove("webTypeStr").commit();
		open(start(ActivityCenterRelease.class), R.id.lvReleaseCenter, 0, DetailActivityFreightSourceInfo.class);
		open(start(ActivityIRelease.class), R.id.lvMyRelease, 0, BaseListActivity.class);
	}

	@Test
	public void refusedFormsSendNothing() throws Exception {
		String user = signIn(false);
		Intent release = new Intent().putExtra(BaseDetailActivity.INTENT_EDITABLE, true);
		DetailActivityFreightSourceInfo freight = start(DetailActivityFreightSourceInfo.class,
				new Intent(release).setClass(app, DetailActivityFreightSourceInfo.class));
		// The title field is left empty, so the first send stops at the required-field toast.
		fill(freight, new int[] { R.id.et_sendContact, R.id.et_weight, R.id.et_expireTimeStr }, "13800138000", "5", "2027-01-01");
		click(freight, R.id.btn_button);
		assertEquals(app.getString(R.string.hint_msg_not_null), toast());
		type(freight, R.id.et_freightsourcedetail, "砂石");
		click(freight, R.id.btn_button);
		// With a title but no areas, sending moves focus to the from field instead of showing a
		// toast.
		assertTrue(freight.findViewById(R.id.et_from).isFocused());
		click(freight, R.id.et_from);
		pick(freight, 0);
		click(freight, R.id.et_to);
		pick(freight, 0);
		type(freight, R.id.et_sendContact, "12345");
		click(freight, R.id.btn_button);
		assertEquals("联系方式有误！", toast());
		// A mobile number starting with 177 passes PublicTools.isMobilePhoneNo, unlike the 12345
		// entered above.
		assertTrue(PublicTools.isMobilePhoneNo("17712345678"));
		DetailActivityUsedCarToBuy wanted = start(DetailActivityUsedCarToBuy.class,
				new Intent(release).setClass(app, DetailActivityUsedCarToBuy.class));
		fill(wanted, new int[] { R.id.etBrandCar, R.id.etCarBoxType, R.id.etPriceOne, R.id.etPriceTwo, R.id.etContacts,
				R.id.etPhoneNumber, R.id.etInputInformation }, "重汽", "自卸", "30", "20", "郑先生", "13377778888", "求购");
		click(wanted, R.id.btnSave);
		assertEquals("最高价不能小于最低价！", toast());
		settle();
		// Neither refused form stored anything for this user.
		assertEquals(0, count(call(cb -> web.logis_my(user, "1", "20", cb))));
		assertEquals(0, count(call(cb -> web.truck_buy_my(user, "1", "20", cb))));
	}
}
