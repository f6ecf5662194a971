/*
 * Shows four release options and, when a row is tapped, opens the matching detail screen in
 * editable mode with a title and a button label. The arrays activitys, titles and mContent run in
 * parallel, and the tapped position indexes all three, so they must keep the same length and
 * order. Before the launch, the stored account type can block row 0 or row 1 with a toast.
 */
package com.almerel.logisticsapp;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.almerel.adapter.AdapterRelease;
import com.almerel.base.BaseActivity;
import com.almerel.base.BaseDetailActivity;
import com.almerel.until.PublicTools;

public class ActivityCenterRelease extends BaseActivity
{
	private ListView lvReleaseCenter;
	private AdapterRelease mReleaseAdapter;
	/**
	 * Indexed by row position: entry i is opened for the row labelled mContent[i] and titled with
	 * titles[i].
	 */
	private Class<?>[] activitys =
	{ DetailActivityFreightSourceInfo.class, DetailActivityCarSourceInfo.class ,DetailActivityUsedCarTransfer.class,DetailActivityUsedCarToBuy.class};
	private int[] titles =
	{ R.string.release_freight_source, R.string.release_car_source,R.string.release_used_car_transfer_info,R.string.release_used_car_to_buy_info };

	/**
	 * Row labels handed to the adapter; their order fixes which position maps to which activity
	 * and title.
	 */
	private String[] mContent =
	{ "发布货源", "发布车源", "发布二手车转让", "发布二手车求购"};
	private String intent_editable;

	@Override
	protected void findViews()
	{
		setContentView(R.layout.activity_releasecenter);
		lvReleaseCenter = (ListView) findViewById(R.id.lvReleaseCenter);
		mReleaseAdapter = new AdapterRelease(this, mContent);
		lvReleaseCenter.setAdapter(mReleaseAdapter);
	}

	@Override
	protected void setValues()
	{
		intent_editable = getString(R.string.intent_editable);
	}

	@Override
	protected void setListener()
	{
		lvReleaseCenter.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id)
			{
				String config_userInfo = getString(R.string.config_userInfo);
				SharedPreferences preferences = getSharedPreferences(
						config_userInfo, MODE_PRIVATE);
				// webTypeStr is the account type that ActivityLogin saves into the config_userInfo
				// preferences; without one, no row is gated.
				String webTypeStr = preferences.getString("webTypeStr",
						"");
				// Type "2" may not open freight release (row 0) and type "1" may not open car
				// release (row 1); rows 2 and 3 are open to every type.
				if (position == 0)
				{
					if (webTypeStr.equals("2"))
					{
						PublicTools.showToast("司机只能发布车源信息！",getActivity());
						return;
					}
				} else if (position == 1)
				{
					if (webTypeStr.equals("1"))
					{
						PublicTools.showToast("会员只能发布货源信息！",getActivity());
						return;
					}
				}
				String title=getString(titles[position]);
				String buttonText=getString(R.string.release);
				boolean isSave=false;
				// For example, tapping row 1 opens DetailActivityCarSourceInfo, editable, titled
				// from release_car_source, with the release button text and isSave false.
				Intent intent = new Intent(getActivity(), activitys[position]);
				intent.putExtra(BaseDetailActivity.INTENT_EDITABLE, true);
				intent.putExtra(BaseDetailActivity.INTENT_TITLE, title);
				intent.putExtra(BaseDetailActivity.INTENT_BUTTONTEXT, buttonText);
				intent.putExtra(BaseDetailActivity.INTENT_ISSAVE, isSave);
				startActivity(intent);
			}
		});

	}

	@Override
	protected String getCurrentTitle()
	{
		return getString(R.string.release_center);
	}

}
