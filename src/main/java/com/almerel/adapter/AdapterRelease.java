package com.almerel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.almerel.logisticsapp.R;

/**
 * Rows of the given names, for the release center and my releases.
 */
public class AdapterRelease extends BaseAdapter {
	private Context mContext;
	private String[] mContent;

	public AdapterRelease(Context context, String[] content) {
		mContext = context;
		mContent = content;
	}

	@Override
	public int getCount() {
		return mContent.length;
	}

	@Override
	public Object getItem(int position) {
		return mContent[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.list_item_myrelease, null);
		}
		((TextView) convertView.findViewById(R.id.tvReleaseName)).setText(mContent[position]);
		return convertView;
	}
}
