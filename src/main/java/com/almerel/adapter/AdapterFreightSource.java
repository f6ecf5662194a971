/*
 * Fills each row of a freight list from a Logisticse entry using list_item_freightsource. The row
 * shows expiry time, origin, destination, the title with its weight in tonnes, and the sender
 * contact. A recycled row keeps its layout and only has its texts overwritten.
 */
package com.almerel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.almerel.base.BaseAppAdapter;
import com.almerel.base.BaseData;
import com.almerel.entity.Logisticse;
import com.almerel.logisticsapp.R;

import java.util.List;

public class AdapterFreightSource extends BaseAppAdapter{

	public AdapterFreightSource(Context context, List<BaseData> list) {
		super(context, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Assumes every list element here is a Logisticse; otherwise the cast throws.
		Logisticse logisticse = (Logisticse) mList.get(position);
		if(convertView==null){
			convertView = LayoutInflater.from(mContext).inflate(R.layout.list_item_freightsource,null);
		}
        
        TextView tv_time = (TextView) convertView.findViewById(R.id.tv_time);
        TextView tv_from = (TextView) convertView.findViewById(R.id.tv_from);
        TextView tv_to = (TextView) convertView.findViewById(R.id.tv_to);
        TextView tv_content = (TextView) convertView.findViewById(R.id.tv_content);
        TextView tv_contacts_number = (TextView) convertView.findViewById(R.id.tv_contacts_number);
        
		String time = logisticse.getExpireTimeStr();
		String from = logisticse.getFrom();
		String to = logisticse.getTo();
		// Three spaces separate title and weight, and a "t" suffix marks tonnes, so title "Steel"
		// with weight 12 gives "Steel   12t".
		String content = logisticse.getTitle()+"   "+logisticse.getWeight()+"t";
		String contacts_number = logisticse.getSendContact();
		
		tv_time.setText(time);
		tv_content.setText(content);
		tv_from.setText(from);
		tv_to.setText(to);
		// The only contact shown is getSendContact; no mobile field is read for this row.
		tv_contacts_number.setText(contacts_number);

		return convertView;
	}

}
