package com.almerel.base;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Adapter over the shared record list of a list screen; subclasses build the rows.
 */
public abstract class BaseAppAdapter extends BaseAdapter {
	protected Context mContext;
	protected List<BaseData> mList;

	public BaseAppAdapter(Context context, List<BaseData> list) {
		mContext = context;
		mList = list;
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
