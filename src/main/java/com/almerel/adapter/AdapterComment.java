/*
 * getView reuses the passed row view or inflates a new one, then sets all three text views from
 * the record at that position. Because every field is set each time, no text from an earlier
 * record stays in a recycled row.
 */
package com.almerel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.almerel.base.BaseAppAdapter;
import com.almerel.base.BaseData;
import com.almerel.entity.Comment;
import com.almerel.logisticsapp.R;

import java.util.List;

/**
 * Rows of comments: text, author and time; every list item must be a Comment.
 */
public class AdapterComment extends BaseAppAdapter {

	public AdapterComment(Context context, List<BaseData> list) {
		super(context, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.list_item_comment, null);
		}
		// A record that is not a Comment fails here with ClassCastException before any view is
		// touched.
		Comment comment = (Comment) mList.get(position);
		((TextView) convertView.findViewById(R.id.tvContent)).setText(comment.getContent());
		((TextView) convertView.findViewById(R.id.tvUserName)).setText(comment.getUserName());
		((TextView) convertView.findViewById(R.id.tvTime)).setText(comment.getCreateTimeStr());
		return convertView;
	}
}
