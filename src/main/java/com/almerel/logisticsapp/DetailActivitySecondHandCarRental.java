/*
 * Fills a car-rental detail form from a CarRental passed in the launching intent. findViews must
 * run before setValues, because setValues writes into the views it looks up; setValues copies
 * brand, displacement, both daily prices, contact name and mobile into those fields. This class
 * attaches no listeners.
 */
package com.almerel.logisticsapp;

import android.widget.Button;
import android.widget.EditText;

import com.almerel.base.BaseDetailActivity;
import com.almerel.entity.CarRental;

public class DetailActivitySecondHandCarRental extends BaseDetailActivity {
	private EditText etDetailInfo;
	// 品牌
	private EditText etbrand;
	// 排量
	private EditText etdisplacement;
	// 不含司机价格
	private EditText etPrice_day_excludingDriver;
	// 含司机价格
	private EditText etPrice_day_withDriver;
	// 联系人
	private EditText etcontacts;
	// 手机号
	private EditText etcontacts_number;
	private Button btnRelease;
	private CarRental mCarLeases;

	@Override
	protected void findViews() {
		setContentView(R.layout.detailactivity_secondhandcarrental);
		etbrand = (EditText) findViewById(R.id.etbrand);
		etdisplacement = (EditText) findViewById(R.id.etdisplacement);
		etPrice_day_excludingDriver = (EditText) findViewById(R.id.etPrice_day_excludingDriver);
		etPrice_day_withDriver = (EditText) findViewById(R.id.etPrice_day_withDriver);
		etcontacts = (EditText) findViewById(R.id.etcontacts);
		etcontacts_number = (EditText) findViewById(R.id.etcontacts_number);
		etDetailInfo = (EditText) findViewById(R.id.detail_info);
		btnRelease = (Button) findViewById(R.id.btnRelease);
		
	}

	@Override
	protected void setValues() {
		// The extra is read without a null check, so this screen must be opened with a CarRental
		// under INTENT_DATA.
		mCarLeases = mIntent.getParcelableExtra(INTENT_DATA);

		String brand = mCarLeases.getBrand();
		String exhaust = mCarLeases.getExhaust();
		String excludingDriver = mCarLeases.getPriceDriverNo();
		String withDriver = mCarLeases.getPriceDriverYes();
		String contact = mCarLeases.getContact();
		String mobile = mCarLeases.getMobile();
		mCarLeases.getCreateTimeStr();
		
		etbrand.setText(brand);
		// Appending an empty string leaves a String unchanged, but a null getter result would show
		// as the text null.
		etdisplacement.setText(exhaust+"");
		etPrice_day_excludingDriver.setText(excludingDriver+"");
		etPrice_day_withDriver.setText(withDriver+"");
		etcontacts.setText(contact);
		etcontacts_number.setText(mobile);
		
	}

}
