/*
 * Shows each TruckBuy wanted-to-buy entry in a list_item_usedcartobuy row. The row holds the
 * title, creation time, brand with the getCoach value, a price range in units of ten thousand, and
 * a mobile number. A layout is inflated only for rows not handed back for reuse.
 */
package com.almerel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.almerel.base.BaseAppAdapter;
import com.almerel.base.BaseData;
import com.almerel.entity.TruckBuy;
import com.almerel.logisticsapp.R;

import java.util.List;

public class AdapterUsedCarTobuy extends BaseAppAdapter {

	public AdapterUsedCarTobuy(Context context, List<BaseData> list) {
		super(context, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.list_item_usedcartobuy, null);
		}
		final TextView tvContent = (TextView) convertView.findViewById(R.id.tvContent);
		final TextView tvUserName = (TextView) convertView
				.findViewById(R.id.tvUserName);
		final TextView tvTelePhone = (TextView) convertView
				.findViewById(R.id.tvTelePhone);
		final TextView tvTime = (TextView) convertView
				.findViewById(R.id.tvTime);
		final TextView tv_brand = (TextView) convertView
				.findViewById(R.id.tv_brand);

		// Every element at this position must be a TruckBuy, or the cast throws.
		TruckBuy truckBuy = (TruckBuy) mList.get(position);
		String content = truckBuy.getTitle();
		// Builds the range in 万 (ten thousand) units, so min 5 and max 8 give "5万~8万".
		String price = truckBuy.getMinPrice()+"万~"+truckBuy.getMaxPrice()+"万";
		String telephone = truckBuy.getMobile();
		String time = truckBuy.getCreateTimeStr();
		String brand = truckBuy.getBrand();
		
		
		tvContent.setText(content);
		tvTime.setText(time);
		// Brand and getCoach are joined by two spaces; a null value prints as "null".
		tv_brand.setText(brand+"  "+truckBuy.getCoach());

		if (tvUserName != null && !tvUserName.equals("")) {
			// 显示价格区间和电话
			tvUserName.setText(price);
			// Here the range and phone fill separate views, while the other branch would put the
			// phone in tvUserName instead.
			tvTelePhone.setText(telephone);
		} else {
			// 只显示电话号码
			tvUserName.setText(telephone);
		}

		return convertView;
	}

}
