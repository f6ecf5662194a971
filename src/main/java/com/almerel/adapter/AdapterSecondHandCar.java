/*
 * Renders each CarRental entry as a row of list_item_carleases showing creation time, brand,
 * exhaust, a price pair and a mobile number. Views are fetched after the reuse check, so recycled
 * and new rows take the same binding path.
 */
package com.almerel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.almerel.base.BaseAppAdapter;
import com.almerel.base.BaseData;
import com.almerel.entity.CarRental;
import com.almerel.logisticsapp.R;

import java.util.List;

public class AdapterSecondHandCar extends BaseAppAdapter {

	public AdapterSecondHandCar(Context context, List<BaseData> list) {
		super(context, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.list_item_carleases, null);
		}
		final TextView tvTime = (TextView) convertView.findViewById(R.id.tvTime);
		final TextView tvContent = (TextView) convertView.findViewById(R.id.tvContent);
		final TextView tvUserName = (TextView) convertView
				.findViewById(R.id.tvUserName);
		final TextView tvTelePhone = (TextView) convertView
				.findViewById(R.id.tvTelePhone);
		final TextView tv_exhaust = (TextView) convertView
				.findViewById(R.id.tv_exhaust);

		// Every position this adapter shows must hold a CarRental, or the cast throws.
		CarRental carLeases = (CarRental) mList.get(position);
		String time = carLeases.getCreateTimeStr();
		// The label 品牌车系 is prefixed to the brand, so brand "X" shows as "品牌车系：X".
		String content = "品牌车系："+carLeases.getBrand();
		// Joins the two prices with a slash, so 300 and 450 give "300/450"; a null price appears
		// as "null".
		String prices = carLeases.getPriceDriverNo()+"/"+carLeases.getPriceDriverYes();
		String telephone = carLeases.getMobile();
		
		tvTime.setText(time);
		tvContent.setText(content);
		tv_exhaust.setText("排量："+carLeases.getExhaust());

		// In this branch price and phone fill separate views; the other branch puts the phone in
		// tvUserName and leaves tvTelePhone as it was.
		if (prices != null && !prices.equals("")) {
			// 有价格时显示价格和电话
			tvUserName.setText(prices);
			tvTelePhone.setText(telephone);
		} else {
			// 否则只显示电话号码
			tvUserName.setText(telephone);
		}

		return convertView;
	}

}
