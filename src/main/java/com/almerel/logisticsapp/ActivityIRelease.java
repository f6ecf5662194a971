/*
 * Lists four kinds of the user's own posts and opens BaseListActivity for the tapped kind, passing
 * an action code and a title. actions, titles and mContent are parallel arrays indexed by row
 * position, so they must keep the same order and length. The freight and car rows are refused for
 * the account type that cannot own them.
 */
package com.almerel.logisticsapp;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.almerel.adapter.AdapterRelease;
import com.almerel.base.BaseActivity;
import com.almerel.base.BaseListActivity;
import com.almerel.until.PublicTools;

public class ActivityIRelease extends BaseActivity
{

	private ListView lvMyrelease;
	private AdapterRelease mReleaseAdapter;
	/**
	 * Sent as INTENT_ACTION; index i pairs with titles[i] and the row labelled mContent[i].
	 */
	private int[] actions =
	{ BaseListActivity.INTENT_ACTION_IFREIGHTSOURCE, BaseListActivity.INTENT_ACTION_ICARSOURCE,
			BaseListActivity.INTENT_ACTION_IUSEDCARTRANSFER, BaseListActivity.INTENT_ACTION_IUSEDCARTOBUY };
	private String[] titles =
	{ "我发布的货源", "我发布的车源", "我发布的二手车转让", "我发布的二手车求购" };

	private String[] mContent =
	{ "货源", "车源", "二手车转让", "二手车求购" };

	@Override
	protected void findViews()
	{
		setContentView(R.layout.activity_irelease);
		lvMyrelease = (ListView) findViewById(R.id.lvMyRelease);

		mReleaseAdapter = new AdapterRelease(this, mContent);

		lvMyrelease.setAdapter(mReleaseAdapter);
	}

	@Override
	protected void setListener()
	{
		lvMyrelease.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id)
			{
				// The account type is read on each tap, so a value saved by a later login is
				// picked up without rebuilding this screen.
				String config_userInfo = getString(R.string.config_userInfo);
				SharedPreferences preferences = getSharedPreferences(
						config_userInfo, MODE_PRIVATE);
				String webTypeStr = preferences.getString("webTypeStr",
						"");
				// Rows 0 and 1 use the same gate as the release center. Type "2" has no freight
				// list and type "1" has no car list; without a type, no row is gated.
				if (position == 0)
				{
					if (webTypeStr.equals("2"))
					{
						PublicTools.showToast("司机没有自己的货源信息哦！", getActivity());
						return;
					}
				} else if (position == 1)
				{
					if (webTypeStr.equals("1"))
					{
						PublicTools.showToast("会员没有自己的车源信息哦！", getActivity());
						return;
					}
				}
				Intent intent = new Intent(getActivity(),
						BaseListActivity.class);
				// For example, tapping row 2 sends INTENT_ACTION_IUSEDCARTRANSFER with the title
				// for the user's used-car transfers.
				intent.putExtra(BaseListActivity.INTENT_ACTION, actions[position]);
				intent.putExtra(BaseListActivity.INTENT_TITLE, titles[position]);
				startActivity(intent);

			}
		});
	}

	@Override
	protected String getCurrentTitle()
	{

		return getString(R.string.i_release);
	}

}
