/*
 * Serves a fixed list of fragments to a pager through the activity's support fragment manager; the
 * page count and order are those of the list passed in.
 */
package com.almerel.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the message query: one query fragment each.
 */
public class AdapterGoodsSource extends FragmentPagerAdapter {
	private List<Fragment> mList;

	public AdapterGoodsSource(FragmentActivity activity, List<Fragment> list) {
		super(activity.getSupportFragmentManager());
		mList = list;
	}

	@Override
	public Fragment getItem(int position) {
		return mList.get(position);
	}

	@Override
	public int getCount() {
		return mList.size();
	}
}
