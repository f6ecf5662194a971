/*
 * Base screen for the app. onCreate runs init before super.onCreate, then the findViews, setValues
 * and setListener hooks, which are empty here for subclasses to fill, and finally initCustomTitle.
 * init requests the custom-title feature, forces portrait unless landscape was already requested,
 * copies the shared FinalHttp, FinalBitmap and WebUntil from the application and registers the
 * activity for exit. onDestroy unregisters it. The title bar comes from include_head: its text
 * comes from getCurrentTitle, and its back button calls back().
 */
package com.almerel.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import com.almerel.application.LogisticsApplication;
import com.almerel.logisticsapp.ActivityLogin;
import com.almerel.logisticsapp.ActivityMain;
import com.almerel.logisticsapp.R;
import com.almerel.web.WebUntil;

import net.tsz.afinal.FinalBitmap;
import net.tsz.afinal.FinalHttp;

public class BaseActivity extends FragmentActivity {
	public static String INTENT_TITLE = "INTENT_TITLE";
	
	protected LogisticsApplication mApplication;
	//网络框架
	protected FinalHttp mFinalHttp;
	protected FinalBitmap mFinalBitmap;
	protected WebUntil mWebUntil;
	
	protected TextView mtv_TitleRight;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// init runs first so the custom-title window feature is requested before any content view
		// is set.
		init();
		super.onCreate(savedInstanceState);
		findViews();
		setValues();
		setListener();
		// Runs after the subclass hooks, so their views and any title data set in init exist when
		// the title bar reads them.
		initCustomTitle();
	}

	protected void init() {
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		// Keeps landscape if it was requested; any other orientation becomes portrait.
		if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		// The cast requires the manifest's application class to be LogisticsApplication.
		mApplication = (LogisticsApplication)getApplication();
		mFinalHttp = mApplication.getmFinalHttp();
		mFinalBitmap = mApplication.getmFinalBitmap();
		mWebUntil = mApplication.getmWebUntil();
		
		mApplication.addActivity(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		((LogisticsApplication) getApplication()).removeActivity(this);
	}

	protected void findViews() {
	}

	protected void setValues() {
	}

	protected void setListener() {
	}

	protected String getCurrentTitle() {
		// Default title; subclasses override it, for example with a title taken from the intent.
		return "首页";
	}

	protected FragmentActivity getActivity() {
		return this;
	}

	protected void initCustomTitle() {
		// 设置标题
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				R.layout.include_head);
		
		TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
		mtv_TitleRight = (TextView) findViewById(R.id.tv_delete);
		ImageButton ib_back = (ImageButton) findViewById(R.id.ib_back);
		tvTitle.setText(getCurrentTitle());

		// Compares exact classes, so a subclass of ActivityMain or ActivityLogin would still get a
		// working back button.
		if (getClass() == ActivityMain.class
				|| getClass() == ActivityLogin.class) {
			ib_back.setVisibility(View.GONE);
		} else {
			ib_back.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					back();
				}
			});
		}
	}

	/**
	 * Reads the stored user id from the config_userInfo preferences; returns null when none has
	 * been saved.
	 */
	protected String getUserId_2() {// 第二种方式获取User_ID
		SharedPreferences preferences = this.getSharedPreferences(
				getString(R.string.config_userInfo), Context.MODE_PRIVATE);
		String userId = preferences
				.getString(getString(R.string.config_userId), null);
		return userId;
	}

	/**
	 * Subclasses override this to hand a result back before closing.
	 */
	protected void back() {
		this.finish();
	}

}
