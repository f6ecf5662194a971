/*
 * Binds each truck entry of the inherited list to a row built from list_item_carsource. The row
 * shows expiry time, route, a note-plus-weight line, and the plate number joined with the mobile
 * number. Rows handed back for reuse keep their layout, so only a new row inflates it.
 */
package com.almerel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.almerel.base.BaseAppAdapter;
import com.almerel.base.BaseData;
import com.almerel.entity.Trucks;
import com.almerel.logisticsapp.R;

import java.util.List;

public class AdapterCarSource extends BaseAppAdapter{

	public AdapterCarSource(Context context, List<BaseData> list) {
		super(context, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The cast assumes every BaseData at this position is a Trucks; any other subtype throws
		// ClassCastException.
		Trucks trucks = (Trucks) mList.get(position);
		if(convertView==null){
			// Inflating with a null parent means the root layout params are not resolved against
			// the list.
			convertView = LayoutInflater.from(mContext).inflate(R.layout.list_item_carsource,null);
		}
        
        // Views are looked up by id on every call, for reused and new rows alike, since no holder
        // is kept on the row.
        TextView tv_time = (TextView) convertView.findViewById(R.id.tv_time);
        TextView tv_from = (TextView) convertView.findViewById(R.id.tv_from);
        TextView tv_to = (TextView) convertView.findViewById(R.id.tv_to);
        TextView tv_content = (TextView) convertView.findViewById(R.id.tv_content);
        TextView tv_plate_number_number = (TextView) convertView.findViewById(R.id.tv_plate_number_number);
        
		String time = trucks.getExpireTimeStr();
		// Two spaces separate note and weight, so note "cargo" with weight 10 gives "cargo  10"; a
		// null part prints as "null".
		String content = trucks.getNote()+"  "+trucks.getWeight();
		String plate_number_number = trucks.getLicNum();
		String from = trucks.getFrom();
		String to = trucks.getTo();
		String contacts_number = trucks.getMobile();
		
		tv_time.setText(time);
		tv_content.setText(content);
		tv_from.setText(from);
		tv_to.setText(to);
		tv_plate_number_number.setText(plate_number_number+"  "+contacts_number);

		return convertView;
	}

}
