/*
 * Shows the splash layout, then after a two-second delayed message reads the stored user id from
 * the user-info preferences and opens the login screen when none is saved, or the main screen
 * otherwise.
 */
package com.almerel.logisticsapp;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;

import com.almerel.base.BaseActivity;

/**
 * 欢迎界面
 */
public class SplashScreensActivity extends BaseActivity {

    Handler handler = new Handler() {

	@Override
	public void handleMessage(Message msg) {

	    SharedPreferences preferences = getSharedPreferences(getString(R.string.config_userInfo), MODE_PRIVATE);
	    String username = preferences.getString(getString(R.string.config_userId),
		    null);
	    Intent intent;
	    // A missing or empty id counts as not logged in.
	    if (username == null || username.equals("")) {
		intent = new Intent(getActivity(), ActivityLogin.class);
	    } else {
		intent = new Intent(getActivity(), ActivityMain.class);
	    }
	    // Finishing removes the splash from the back stack, so Back does not return to it.
	    finish();
	    startActivity(intent);
	}

    };

    @Override
    protected void init() {

    }

    @Override
    protected void findViews() {

	super.findViews();
	setContentView(R.layout.activity_splashscreens);

    }

    @Override
    protected void initCustomTitle() {

    }

    @Override
    protected void setValues() {

	super.setValues();
	// The message code 0 must match the one removed in onDestroy; 2000 is the delay in
	// milliseconds.
	handler.sendEmptyMessageDelayed(0, 2000);

    }

    @Override
    protected void onDestroy() {
	// Leaving before the delay ends cancels the routing.
	handler.removeMessages(0);
	super.onDestroy();
    }

}
