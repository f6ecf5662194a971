/*
 * Shows and edits one wanted-to-buy listing for a used truck, filled from a TruckBuy passed in the
 * launching intent. The base activity's hooks split the work: findViews binds the layout,
 * setValues copies the entity into the fields and sets up the button from inherited mode flags,
 * and setListener checks the form when the button is clicked. A valid form becomes an update
 * request for the stored id when mIsSave is set, and an add request otherwise. The title-bar
 * action sends a delete for the same id, and each request reports to a callback inherited from
 * BaseDetailActivity.
 */
package com.almerel.logisticsapp;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.almerel.base.BaseDetailActivity;
import com.almerel.entity.TruckBuy;
import com.almerel.until.PublicTools;

/**
 * 二手车求购
 */
public class DetailActivityUsedCarToBuy extends BaseDetailActivity {
	/** 有关求购 **/
	private EditText mEtBrandCar, mEtPriceOne, mEtPriceTwo, mEtCarBoxType,
			mEtContacts, mEtPhoneNumber, mEtInputInformation, etCreateTime;
	private TextView tvCreateTime;
	private TruckBuy mTruckBuy;
	private Button mBtnSave;

	/**
	 * mId holds the listing id as text; it is set only when an entity arrives in the intent, and
	 * it keys both update and delete.
	 */
	private String mUserId, mId, mHint_msg_not_null;

	@Override
	protected void findViews() {
		setContentView(R.layout.detailactivity_usedcartobuy);

		mEtBrandCar = (EditText) findViewById(R.id.etBrandCar);
		mEtPriceOne = (EditText) findViewById(R.id.etPriceOne);
		mEtPriceTwo = (EditText) findViewById(R.id.etPriceTwo);
		mEtCarBoxType = (EditText) findViewById(R.id.etCarBoxType);
		mEtContacts = (EditText) findViewById(R.id.etContacts);
		mEtPhoneNumber = (EditText) findViewById(R.id.etPhoneNumber);
		mEtInputInformation = (EditText) findViewById(R.id.etInputInformation);
		tvCreateTime = (TextView) findViewById(R.id.tvCreateTime);
		etCreateTime = (EditText) findViewById(R.id.etCreateTime);
		mBtnSave = (Button) findViewById(R.id.btnSave);
	}

	@Override
	protected void setValues() {
		mHint_msg_not_null = getString(R.string.hint_msg_not_null);
		mBtnSave.setText(mButtonText);
		// The save button is hidden entirely when the screen is not editable.
		mBtnSave.setVisibility(mEditable ? View.VISIBLE : View.GONE);
		mUserId = getUserId_2();
		mTruckBuy = mIntent.getParcelableExtra(INTENT_DATA);
		if (mTruckBuy != null) {
			mId = mTruckBuy.getId() + "";
			mEtBrandCar.setText(mTruckBuy.getBrand());
			// Prices are shown as whole numbers, in the 万元 that the field hints name.
			mEtPriceOne.setText(mTruckBuy.getMinPrice() + "");
			mEtPriceTwo.setText(mTruckBuy.getMaxPrice() + "");
			mEtCarBoxType.setText(mTruckBuy.getCoach());
			mEtContacts.setText(mTruckBuy.getContact());
			mEtPhoneNumber.setText(mTruckBuy.getMobile());
			mEtInputInformation.setText(mTruckBuy.getTitle());
			// Outside save mode the creation time row is made visible; in save mode it keeps
			// whatever visibility the layout gives it.
			if (!mIsSave) {
				tvCreateTime.setVisibility(View.VISIBLE);
				etCreateTime.setVisibility(View.VISIBLE);
				etCreateTime.setText(mTruckBuy.getCreateTimeStr());
			}
		}
	}

	@Override
	protected void setListener() {
		mBtnSave.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Appending "" turns each Editable into a String, so an empty field compares equal
				// to "".
				String brand = mEtBrandCar.getText() + "";
				String coach = mEtCarBoxType.getText() + "";
				String min_price = mEtPriceOne.getText() + "";
				String max_price = mEtPriceTwo.getText() + "";
				String title = mEtInputInformation.getText() + "";
				String contact = mEtContacts.getText() + "";
				String mobile = mEtPhoneNumber.getText() + "";
				// Checks run in a fixed order and stop at the first failure, which shows a toast
				// and moves focus to that field; the request is sent only when every check passes.
				if (brand.equals("")) {
					PublicTools.showToast(mHint_msg_not_null, getActivity());
					PublicTools.EditTextFocus(mEtBrandCar);
					return;
				}

				else if (coach.equals("")) {
					PublicTools.showToast(mHint_msg_not_null, getActivity());
					PublicTools.EditTextFocus(mEtCarBoxType);
					return;
				} else if (min_price.equals("")) {
					PublicTools.showToast(mHint_msg_not_null, getActivity());
					PublicTools.EditTextFocus(mEtPriceOne);
					return;
				} else if (max_price.equals("")) {
					PublicTools.showToast(mHint_msg_not_null, getActivity());
					PublicTools.EditTextFocus(mEtPriceTwo);
					return;
				} else if (Integer.parseInt(min_price) > Integer
						.parseInt(max_price)) {
					// Prices are compared as integers, not as strings: min 8 and max 12 pass,
					// while min 12 and max 8 land here and refocus the max field.
					PublicTools.showToast("最高价不能小于最低价！", getActivity());
					PublicTools.EditTextFocus(mEtPriceTwo);
					return;
				} else if (contact.equals("")) {
					PublicTools.showToast(mHint_msg_not_null, getActivity());
					PublicTools.EditTextFocus(mEtContacts);
					return;
				} else if (mobile.equals("")) {
					PublicTools.showToast(mHint_msg_not_null, getActivity());
					PublicTools.EditTextFocus(mEtPhoneNumber);
					return;
				} else if (!PublicTools.isMobilePhoneNo(mobile)
						&& !PublicTools.isTelephonNum(mobile)) {
					// A number is accepted if it matches either the mobile or the landline check.
					PublicTools.EditTextFocus(mEtPhoneNumber);
					PublicTools.showToast("联系方式有误！", getActivity());
					return;
				} else if (title.equals("")) {
					PublicTools.showToast(mHint_msg_not_null, getActivity());
					PublicTools.EditTextFocus(mEtInputInformation);
					return;
				} else {
					if (mIsSave) {
						// The loaded entity is updated in place before the update request is sent
						// with the same values.
						mTruckBuy.updateData(brand, coach, min_price, max_price, title, contact, mobile);
						mWebUntil.updateTruckBuy(mId, brand, coach, min_price,
								max_price, title, contact, mobile, mUserId,
								mSaveAjaxCallBack);
					} else {
						mWebUntil.addTruckBuy(brand, coach, min_price,
								max_price, title, contact, mobile, mUserId,
								mReleaseAjaxCallBack);
					}
				}
			}
		});
	}

	@Override
	protected void titleRightOnClickListener() {
		// The base handling runs before the delete request for this listing's id.
		super.titleRightOnClickListener();
		mWebUntil.deleteTruckBuy(mId, mDeleteAjaxCallBack);
	}

}
