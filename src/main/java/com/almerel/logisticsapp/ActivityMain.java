/*
 * Home screen: a grid whose cells open list screens, a query screen, two release screens, or log
 * out. The list cells all open BaseListActivity and differ only in the action code and title
 * extras on the intent. The back key goes through a two-press exit that uses a static counter and
 * a 2000 ms Timer.
 */
package com.almerel.logisticsapp;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.almerel.adapter.AdapterHomeGridView;
import com.almerel.application.LogisticsApplication;
import com.almerel.base.BaseActivity;
import com.almerel.base.BaseListActivity;
import com.almerel.until.PublicTools;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 首页
 * 
 * */
public class ActivityMain extends BaseActivity {

	private GridView mGv_carsource;
	private AdapterHomeGridView mAdapter;
	/**
	 * Press counter for the double-back exit: 1 means armed and 2 means one press is pending. It
	 * is static, so every instance of this screen shares it.
	 */
	private static int isExit = 1;

	@Override
	protected void findViews() {
		setContentView(R.layout.activity_main);
		mGv_carsource = (GridView) findViewById(R.id.gv_carsource);
	}

	@Override
	protected void setValues() {
		mAdapter = new AdapterHomeGridView(this);
		mGv_carsource.setAdapter(mAdapter);
	}

	@Override
	protected void setListener() {
		mGv_carsource.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
				// Cells that only change cls (2, 6, 7), and any position above 8, keep these
				// defaults, so their intent still carries action 0 and a null title.
				int intentAction = 0;
				String title = null;
				Class<?> cls = BaseListActivity.class;
				switch (position) {
				case 0:
					intentAction = BaseListActivity.INTENT_ACTION_FREIGHTSOURCE;
					title = "货源信息";
					break;
				case 1:
					intentAction = BaseListActivity.INTENT_ACTION_CARSOURCE;
					title = "车源信息";
					break;
				case 2:
					cls = ActivityMessageQuery.class;
					break;
				case 3:
					intentAction = BaseListActivity.INTENT_ACTION_USEDCARTRANSFER;
					title = "二手车转让";
					break;
				case 4:
					intentAction = BaseListActivity.INTENT_ACTION_USEDCARTOBUY;
					title = "二手车求购信息";
					break;
				case 5:
					intentAction = BaseListActivity.INTENT_ACTION_SECONDHANDCARRENTAL;
					title = "汽车租赁信息";
					break;
				case 6:
					cls = ActivityCenterRelease.class;
					break;
				case 7:
					cls = ActivityIRelease.class;
					break;
				case 8:
					// Logout clears every key in the user-info preferences file, whose name comes
					// from resources, then exits and opens login. The return skips the generic
					// intent below.
					String config_userInfo = ActivityMain.this.getString(R.string.config_userInfo);
					SharedPreferences sp = ActivityMain.this.getSharedPreferences(config_userInfo, Context.MODE_PRIVATE);
					SharedPreferences.Editor editor = sp.edit();
					editor.clear();
					editor.commit();
					LogisticsApplication.getInstance().exit();
					Intent intent = new Intent(getActivity(), ActivityLogin.class);
					startActivity(intent);
					return;
				}
				Intent intent = new Intent();
				intent.setClass(getActivity(), cls);
				intent.putExtra(BaseListActivity.INTENT_ACTION, intentAction);
				intent.putExtra(BaseListActivity.INTENT_TITLE, title);
				startActivity(intent);
			}
		});
	}

	@Override
	protected String getCurrentTitle() {
        return getString(R.string.home_page);
	}
	
	private void exitBy2Click() {
		// Trace: a first press with isExit 1 toasts, schedules a reset and increments to 2. A
		// second press within 2000 ms exits, sets 0, and the increment leaves 1 for next time. If
		// the timer fires first, it puts 1 back.
		if (isExit == 1) {
			PublicTools.showToast("再按一次退出程序!", getActivity());
			Timer tExit = new Timer();
			TimerTask task = new TimerTask() {
				@Override
				public void run() {
					isExit = 1;
					// Cancelling inside the task ends the Timer thread after its single run.
					tExit.cancel();
				}
			};
			tExit.schedule(task, 2000);
		} else if (isExit == 2) {
			LogisticsApplication.getInstance().exit();
			isExit = 0;
		}
		isExit++;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the back key is acted on. False is returned for every key, and super.onKeyDown is
		// never called.
		if (keyCode == KeyEvent.KEYCODE_BACK ) {
			exitBy2Click();
		}
		return false;
	}
}
