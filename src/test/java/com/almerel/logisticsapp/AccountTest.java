/*
 * Drives the login, registration and password recovery screens end to end against the server
 * reached through WebUntil. The tests check the toasts, the next activity each screen starts, and
 * the userInfo preferences a successful login fills. Accounts are made either through the screens
 * or directly with web calls, and each test takes a fresh name from unique so runs do not collide
 * on existing users.
 */
package com.almerel.logisticsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import org.junit.Test;

public class AccountTest extends AppTest {

	/**
	 * Returns the login screen so callers can inspect the activity it started. settle lets the
	 * login reply arrive before the preferences or toast are read.
	 */
	private ActivityLogin logIn(String name, String password) {
		ActivityLogin login = start(ActivityLogin.class);
		type(login, R.id.etPhoneNumber, name);
		type(login, R.id.etPwd, password);
		click(login, R.id.btnLogin);
		settle();
		return login;
	}

	/** Registers a member, or a driver with the given plate when plate is not null. */
	private ActivityRegister register(String name, String plate, String card) {
		ActivityRegister register = start(ActivityRegister.class);
		type(register, R.id.etUserName, name);
		type(register, R.id.etPassword, "secret1");
		type(register, R.id.etCard, card);
		if (plate != null) {
			// The driver option is chosen before the plate is typed; for a member the plate field
			// stays hidden, as registerMemberAndDriver checks.
			click(register, R.id.rb_driver);
			type(register, R.id.etPlateNumber, plate);
		}
		click(register, R.id.btnRegister);
		settle();
		return register;
	}

	@Test
	public void logInStoresTheUserAndOpensHome() throws Exception {
		String name = unique("login");
		// The user is made by a direct web call, so only the login screen is under test here.
		call(cb -> web.regDriver(name, "secret1", CARD, "粤B12345", cb));
		ActivityLogin login = logIn(name, "secret1");
		assertEquals(ActivityMain.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
		assertEquals(name, prefs().getString("userName", null));
		// A driver account stores webTypeStr "2"; a member stores "1", as registerMemberAndDriver
		// shows.
		assertEquals("2", prefs().getString("webTypeStr", null));
		assertTrue(Integer.parseInt(prefs().getString("userId", "0")) > 0);
	}

	@Test
	public void registerMemberAndDriver() {
		String member = unique("member"), driver = unique("driver");
		ActivityRegister screen = register(member, null, CARD);
		assertEquals(View.GONE, screen.findViewById(R.id.etPlateNumber).getVisibility());
		assertEquals(ActivityLogin.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		// This driver uses a 15-digit card, which the digits-only rule of Validate accepts without
		// a check character.
		screen = register(driver, "川A88888", "110105491231002");
		assertEquals(View.VISIBLE, screen.findViewById(R.id.etPlateNumber).getVisibility());
		assertEquals(ActivityLogin.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		logIn(member, "secret1");
		assertEquals("1", prefs().getString("webTypeStr", null));
		logIn(driver, "secret1");
		assertEquals("2", prefs().getString("webTypeStr", null));
	}

	@Test
	public void recoverPassword() {
		String name = unique("forgot");
		call(cb -> web.regLogis(name, "oldpass", CARD, cb));
		ActivityForgotPassWord forgot = start(ActivityForgotPassWord.class);
		type(forgot, R.id.etUserName, name);
		type(forgot, R.id.etCard, CARD);
		click(forgot, R.id.btnFindPwd);
		settle();
		ActivityRetrievePwd retrieve = next(forgot, ActivityRetrievePwd.class);
		type(retrieve, R.id.etNewPwd, "newpass1");
		type(retrieve, R.id.etOkPwd, "newpass1");
		click(retrieve, R.id.btnLogin);
		settle();
		assertEquals(ActivityLogin.class.getName(), shadowOf(retrieve).getNextStartedActivity().getComponent().getClassName());
		// The old password must now fail and leave no userId, which shows the change reached the
		// server.
		logIn(name, "oldpass");
		assertTrue(toast().startsWith("登录失败！"));
		assertNull(prefs().getString("userId", null));
		logIn(name, "newpass1");
		assertEquals(name, prefs().getString("userName", null));
	}

	@Test
	public void logOutTileClearsTheUser() throws Exception {
		signIn(false);
		ActivityMain main = start(ActivityMain.class);
		GridView grid = (GridView) main.findViewById(R.id.gv_carsource);
		// Tapping grid position 8 clears all of userInfo, finishes the home screen and opens
		// login.
		grid.performItemClick(null, 8, 8);
		assertTrue(prefs().getAll().isEmpty());
		assertTrue(main.isFinishing());
		assertEquals(ActivityLogin.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void refusedLogins() {
		String name = unique("wrong");
		call(cb -> web.regLogis(name, "secret1", CARD, cb));
		logIn(name, "");
		assertEquals("密码不能为空！", toast());
		logIn("", "secret1");
		assertEquals("手机号码不能为空！", toast());
		ActivityLogin login = logIn(name, "secret2");
		// toast() returns the latest toast, so it is also passed as the assertion message to show
		// what actually appeared.
		assertTrue(toast(), toast().startsWith("登录失败！") && toast().contains("密码错误"));
		assertNull(shadowOf(login).getNextStartedActivity());
		assertNull(prefs().getString("userId", null));
	}

	@Test
	public void refusedRegistrations() {
		String name = unique("taken");
		call(cb -> web.regLogis(name, "secret1", CARD, cb));
		ActivityRegister screen = register(name, null, CARD);
		assertEquals("用户名已存在", toast());
		assertNull(shadowOf(screen).getNextStartedActivity());
		// a wrong check character, a wrong length: refused before any request
		for (String card : new String[] { "110105194912310021", "11010519491231002" }) {
			String fresh = unique("card");
			register(fresh, null, card);
			assertEquals("身份证输入错误！", toast());
			// A login with the fresh name gives status 0, which shows the screen refused the card
			// without creating an account.
			assertEquals(0, call(cb -> web.login(fresh, "secret1", cb)).optInt("status"));
		}
		String noPlate = unique("plate");
		// An empty plate for a driver is refused with the empty-field hint, and again no account
		// is made.
		register(noPlate, "", CARD);
		assertEquals(app.getString(R.string.hint_msg_not_null), toast());
		assertEquals(0, call(cb -> web.login(noPlate, "secret1", cb)).optInt("status"));
	}

	@Test
	public void refusedNewPasswords() {
		String name = unique("pwd");
		call(cb -> web.regLogis(name, "secret1", CARD, cb));
		// The id comes from validateUserName's result and is handed to the password screen as
		// EXTRA_USERID, skipping the forgot-password screen.
		String id = call(cb -> web.validateUserName(name, CARD, cb)).optJSONObject("result").optString("id");
		// Each row holds the new password, its confirmation and the expected toast: a mismatch, 5
		// characters, and 19 characters.
		String[][] tries = { { "newpass1", "newpass2", app.getString(R.string.hint_secondMsgNotSame) },
				{ "short", "short", app.getString(R.string.hint_pwdlength) },
				{ "a123456789012345678", "a123456789012345678", app.getString(R.string.hint_pwdlength) } };
		for (String[] t : tries) {
			ActivityRetrievePwd retrieve = start(ActivityRetrievePwd.class,
					new Intent(app, ActivityRetrievePwd.class).putExtra(ActivityRetrievePwd.EXTRA_USERID, id));
			type(retrieve, R.id.etNewPwd, t[0]);
			type(retrieve, R.id.etOkPwd, t[1]);
			click(retrieve, R.id.btnLogin);
			settle();
			assertEquals(t[2], toast());
		}
		// Status 1 with the original password shows that none of the refused tries changed it.
		assertEquals(1, call(cb -> web.login(name, "secret1", cb)).optInt("status"));
	}
}
