/*
 * Shows each record of the shared list as one row with a single name text. getView reuses the row
 * view it is passed, or inflates a new one, and asks getName for the text; AdapterCity overrides
 * getName to read a City instead.
 */
package com.almerel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.almerel.base.BaseAppAdapter;
import com.almerel.base.BaseData;
import com.almerel.entity.Area;
import com.almerel.logisticsapp.R;

import java.util.List;

/**
 * Rows of province names; every list item must be an Area.
 */
public class AdapterArea extends BaseAppAdapter {

	public AdapterArea(Context context, List<BaseData> list) {
		super(context, list);
	}

	/**
	 * Hook for the row text. A record of any other type fails the cast with ClassCastException.
	 */
	protected String getName(BaseData data) {
		return ((Area) data).getConstantName();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.list_item_myrelease, null);
		}
		((TextView) convertView.findViewById(R.id.tvReleaseName)).setText(getName(mList.get(position)));
		return convertView;
	}
}
