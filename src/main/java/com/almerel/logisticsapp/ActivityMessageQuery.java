/*
 * Query screen with two FragmentGoodsSource pages in a ViewPager, switched only by a two-button
 * radio group. Each page gets its position plus one as the "TAG" argument. A page change checks
 * the matching radio button, so the pager and the buttons stay in step.
 */
package com.almerel.logisticsapp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioGroup;

import com.almerel.adapter.AdapterGoodsSource;
import com.almerel.base.BaseActivity;
import com.almerel.fragment.FragmentGoodsSource;

import java.util.ArrayList;
import java.util.List;

/**
 * 信息查询
 * */
public class ActivityMessageQuery extends BaseActivity {

	private ViewPager mViewPager;
	private RadioGroup mRg_querys;
	private List<Fragment> mList = new ArrayList<Fragment>();
	private AdapterGoodsSource mAdapter;
	
	@Override
	protected void findViews() {
		setContentView(R.layout.activity_messagequery);
		mViewPager = (ViewPager) findViewById(R.id.viewpager);
		mRg_querys = (RadioGroup) findViewById(R.id.rg_querys);
	}

	@Override
	protected void setValues() {
		// Page 0 gets TAG 1 and page 1 gets TAG 2. The radio handler and the page listener rely on
		// this index order.
		for (int i = 0; i < 2; i++) {
			FragmentGoodsSource f = new FragmentGoodsSource();
			Bundle bundle = new Bundle();
			bundle.putInt("TAG", i + 1);
			f.setArguments(bundle);
			mList.add(f);
		}
		mAdapter = new AdapterGoodsSource(this, mList);
		mViewPager.setAdapter(mAdapter);
	}

	@Override
	protected void setListener() {
		mRg_querys.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup arg0, int id) {
				switch (id) {
				case R.id.rbSourceSearch:
					mViewPager.setCurrentItem(0);
					break;
				case R.id.rbCarSearch:
					mViewPager.setCurrentItem(1);
					break;
				}
			}
		});
		// Returning true consumes every touch, so the pager never sees swipes and pages change
		// only through the radio group.
		mViewPager.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return true;
			}
		});
		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// Any position other than 1 maps to the source button. Checking a button that is
				// already checked does nothing in RadioGroup, so this listener and the radio
				// listener do not call each other in a loop.
				int checkId = R.id.rbSourceSearch;
				if (position == 1) {
					checkId = R.id.rbCarSearch;
				}
				mRg_querys.check(checkId);
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			@Override
			public void onPageScrollStateChanged(int arg0) {
			}
		});
	}

	@Override
	protected String getCurrentTitle() {
        return getString(R.string.message_query);
	}
}
