/*
 * Application subclass that, at start-up, creates one FinalHttp set to UTF-8, one FinalBitmap and
 * one WebUntil, and exposes them and itself through a static instance so activities can share
 * them. It also requests the area list once and appends the parsed areas to a list that stays
 * empty until that callback adds to it. Activities register and unregister in mList so exit can
 * finish them all.
 */
package com.almerel.application;

import android.app.Activity;
import android.app.Application;

import com.almerel.entity.Area;
import com.almerel.until.CustomAjaxCallBack;
import com.almerel.until.JsonUntil;
import com.almerel.web.WebUntil;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalBitmap;
import net.tsz.afinal.FinalHttp;

import org.json.JSONException;
import org.json.JSONObject;

public class LogisticsApplication extends Application {
	private static LogisticsApplication application;
	List<Activity> mList = new ArrayList<Activity>();
	
	private FinalHttp mFinalHttp;
	private FinalBitmap mFinalBitmap;
	private WebUntil mWebUntil;
	
	private List<Area> mAreaList = new ArrayList<Area>();
	
	@Override
	public void onCreate() {
		super.onCreate();
		// getInstance returns null until this line has run.
		application = this;

		// 加载网络框架
		mFinalHttp = new FinalHttp();
		mFinalHttp.configCharset("utf-8");
		// 加载图片框架
		mFinalBitmap = FinalBitmap.create(this);
		
		mWebUntil = new WebUntil();
		
		getWebAreaList();
	}
	

	private void getWebAreaList() {
		mWebUntil.areas( new CustomAjaxCallBack() {

			@Override
			public void onSuccess(String t) {
				System.out.println(t);
				try {
					// Only a reply with status 1 is parsed. Malformed JSON is printed, and the
					// list is left unchanged.
					if (new JSONObject(t).getInt("status") == 1) {
						List<Area> list = JsonUntil.ParseJsonArray(
								Area.class, t);
						
						// A null or empty parse result adds nothing. Since this runs once per
						// onCreate, the list is not duplicated.
						if(list!=null&&list.size()>0){
							mAreaList.addAll(list);
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				
			}});
	}


	public List<Area> getAreaList() {
		// Returns the live list, not a copy, so callers see areas added later.
		return mAreaList;
	}

	/*
	 * 记录已打开的Activity，供exit()统一关闭
	 */
	public void addActivity(Activity activity) {
		mList.add(activity);
	}

	/* 销毁的Activity不再记录 */
	public void removeActivity(Activity activity) {
		mList.remove(activity);
	}

	public void exit() {
		// Finishes every recorded activity in insertion order; entries leave mList only through
		// removeActivity.
		for (int i = 0; i < mList.size(); i++) {
			Activity activity = mList.get(i);
			activity.finish();
		}
	}

	/* 单例模式中获取唯一的LogisticsApplication实例 */
	public static LogisticsApplication getInstance() {
		return application;
	}


	public FinalBitmap getmFinalBitmap() {
		return mFinalBitmap;
	}


	public FinalHttp getmFinalHttp() {
		return mFinalHttp;
	}


	public WebUntil getmWebUntil() {
		return mWebUntil;
	}

}
