/*
 * Binds CarSellInfo sale entries to list_item_usedcartransfer rows, prefixing brand, body length
 * and presale price with Chinese labels and units. The contact area has two layouts, chosen per
 * row by whether getBrandEngine is empty. Both paths write both contact views, so a reused row
 * keeps nothing from its previous entry.
 */
package com.almerel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.almerel.base.BaseAppAdapter;
import com.almerel.base.BaseData;
import com.almerel.entity.CarSellInfo;
import com.almerel.logisticsapp.R;

import java.util.List;

public class AdapterUsedCarTransfer extends BaseAppAdapter {

	public AdapterUsedCarTransfer(Context context, List<BaseData> list) {
		super(context, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.list_item_usedcartransfer, null);
		}

		TextView tv_time = (TextView) convertView.findViewById(R.id.tv_time);
		TextView tv_brand_cars = (TextView) convertView
				.findViewById(R.id.tv_brand_cars);
		TextView tv_open_to_booking_a_price = (TextView) convertView
				.findViewById(R.id.tv_open_to_booking_a_price);
		TextView tv_contacts = (TextView) convertView
				.findViewById(R.id.tv_contacts);
		TextView tv_contacts_number = (TextView) convertView
				.findViewById(R.id.tv_contacts_number);
		TextView tv_carlength = (TextView) convertView
				.findViewById(R.id.tv_carlength);

		CarSellInfo carSellInfo = (CarSellInfo) mList.get(position);

		// Reads getCreateTime directly, where the other adapters use a formatted string getter.
		String time = carSellInfo.getCreateTime();
		String brand_cars = carSellInfo.getBrand();
		// Appending "" turns the price into a string whatever its type, so 12.5 becomes "12.5" and
		// shows as "预售价格：12.5万".
		String open_to_booking_a_price = carSellInfo.getPrice() + "";
		String contacts = carSellInfo.getBrandEngine();
		String contacts_number = carSellInfo.getMobile();

		tv_time.setText(time);
		tv_brand_cars.setText("品牌车系：" + brand_cars);
		// Length is labelled in metres, so 9.6 gives "车身长度：9.6米".
		tv_carlength.setText("车身长度：" + carSellInfo.getLength() +"米");
		tv_open_to_booking_a_price.setText("预售价格：" + open_to_booking_a_price
				+ "万");

		// When getBrandEngine gives a non-empty value, it and the mobile fill separate views.
		// Otherwise the mobile goes into tv_contacts and tv_contacts_number is cleared.
		if (contacts != null && !contacts.equals("")) {
			tv_contacts.setText(contacts);
			tv_contacts_number.setText(contacts_number);
		} else {
			tv_contacts.setText(contacts_number);
			// Without this blank, a reused row would still show the previous entry's number.
			tv_contacts_number.setText("");
		}

		return convertView;
	}

}
