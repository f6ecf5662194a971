/*
 * Shows and edits one used truck offered for sale, filled from a CarSellInfo passed in the
 * launching intent. findViews binds the layout, setValues copies the entity's brand, engine,
 * length, mileage, price, box type and contact into the fields, and setListener checks them when
 * the button is pressed. A complete form with a recognised phone number is sent as an update for
 * the stored id when mIsSave is set, or as a new listing otherwise, and the title-bar action
 * deletes by that id. Mode flags, the intent, the web helper and the callbacks are inherited from
 * BaseDetailActivity.
 */
package com.almerel.logisticsapp;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.almerel.base.BaseDetailActivity;
import com.almerel.entity.CarSellInfo;
import com.almerel.until.PublicTools;

/**
 * 二手车出让
 */
public class DetailActivityUsedCarTransfer extends BaseDetailActivity {
    private EditText etBrandCar, etEngine, etCarLength, etRuningLength, etCarPrice, etCarBoxType, etContacts, etPhoneNumber, etCreateTime;
    private TextView tvCreateTime;
    private Button mBtnbutton;
    private CarSellInfo mCarSellInfo;
    /**
     * mId is the listing id as text, set only when an entity is passed in; update and delete both
     * use it.
     */
    private String mHint_msg_not_null, mUserId, mId;

    @Override
    protected void findViews() {
        setContentView(R.layout.detailactivity_usedcartransfer);
        etBrandCar = (EditText) findViewById(R.id.etBrandCar);
        etEngine = (EditText) findViewById(R.id.etEngine);
        etCarLength = (EditText) findViewById(R.id.etCarLength);
        etRuningLength = (EditText) findViewById(R.id.etRuningLength);
        etCarPrice = (EditText) findViewById(R.id.etCarPrice);
        etCarBoxType = (EditText) findViewById(R.id.etCarBoxType);
        etContacts = (EditText) findViewById(R.id.etContacts);
        etPhoneNumber = (EditText) findViewById(R.id.etPhoneNumber);
        tvCreateTime = (TextView) findViewById(R.id.tvCreateTime);
        etCreateTime = (EditText) findViewById(R.id.etCreateTime);
        mBtnbutton = (Button) findViewById(R.id.btnSave);
    }

    @Override
    protected void setValues() {
        mUserId = getUserId_2();
        mHint_msg_not_null = getString(R.string.hint_msg_not_null);

        // When no entity was passed nothing is filled in, so the form starts empty for a new
        // listing and mId stays null.
        mCarSellInfo = mIntent.getParcelableExtra(INTENT_DATA);
        if (mCarSellInfo != null) {
            mId = mCarSellInfo.getId() + "";
            String brand = mCarSellInfo.getBrand(), brand_engine = mCarSellInfo.getBrandEngine(), mileage = mCarSellInfo.getMileage(), coach = mCarSellInfo
                    .getCoach(), contact = mCarSellInfo.getContact(), mobile = mCarSellInfo.getMobile();
            // Length and price are numeric on the entity and become text through concatenation, so
            // a price of 12.0 shows as "12.0".
            int length = mCarSellInfo.getLength();
            double price = mCarSellInfo.getPrice();
            etBrandCar.setText(brand);
            etEngine.setText(brand_engine);
            etCarLength.setText(length + "");
            etRuningLength.setText(mileage);
            etCarPrice.setText(price + "");
            etCarBoxType.setText(coach);
            etContacts.setText(contact);
            etPhoneNumber.setText(mobile);
            // Outside save mode the creation time row is hidden; its text is filled in either way.
            etCreateTime.setText(mCarSellInfo.getCreateTime());
            if (!mIsSave) {
                tvCreateTime.setVisibility(View.GONE);
                etCreateTime.setVisibility(View.GONE);
            }
        }
        // The button's label and visibility are set whether or not an entity was passed; it is
        // hidden when the screen is not editable.
        mBtnbutton.setText(mButtonText);
        mBtnbutton.setVisibility(mEditable ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void setListener() {
        mBtnbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every field is read as a String, and appending "" makes an empty field equal "".
                // Length and price stay text, with no numeric check in this listener.
                String brand = etBrandCar.getText() + "";
                String brand_engine = etEngine.getText() + "";
                String coach = etCarBoxType.getText() + "";
                String mileage = etRuningLength.getText() + "";
                String length = etCarLength.getText() + "";
                String price = etCarPrice.getText() + "";
                String contact = etContacts.getText() + "";
                String mobile = etPhoneNumber.getText() + "";
                // These branches don't return; the if-else chain alone makes sure that only the
                // first empty field is reported and that nothing is sent unless every check
                // passes.
                if (brand.equals("")) {
                    PublicTools.showToast(mHint_msg_not_null, getActivity());
                    PublicTools.EditTextFocus(etBrandCar);
                } else if (brand_engine.equals("")) {
                    PublicTools.showToast(mHint_msg_not_null, getActivity());
                    PublicTools.EditTextFocus(etEngine);
                } else if (coach.equals("")) {
                    PublicTools.showToast(mHint_msg_not_null, getActivity());
                    PublicTools.EditTextFocus(etCarBoxType);
                } else if (mileage.equals("")) {
                    PublicTools.showToast(mHint_msg_not_null, getActivity());
                    PublicTools.EditTextFocus(etRuningLength);
                } else if (length.equals("")) {
                    PublicTools.showToast(mHint_msg_not_null, getActivity());
                    PublicTools.EditTextFocus(etCarLength);
                } else if (price.equals("")) {
                    PublicTools.showToast(mHint_msg_not_null, getActivity());
                    PublicTools.EditTextFocus(etCarPrice);
                } else if (contact.equals("")) {
                    PublicTools.showToast(mHint_msg_not_null, getActivity());
                    PublicTools.EditTextFocus(etContacts);
                } else if (mobile.equals("")) {
                    PublicTools.showToast(mHint_msg_not_null, getActivity());
                    PublicTools.EditTextFocus(etPhoneNumber);
                } else if (!PublicTools.isMobilePhoneNo(mobile) && !PublicTools.isTelephonNum(mobile)) {
                    PublicTools.EditTextFocus(etPhoneNumber);
                    PublicTools.showToast("联系方式有误！", getActivity());
                } else {
                    if (mIsSave) {
                        // update the local copy and pass it back in the intent
                        mCarSellInfo.updateData(brand, brand_engine, coach, mileage, length, price, contact, mobile);
                        mIntent.putExtra(INTENT_DATA, mCarSellInfo);
                        // The update request carries the same values just written to the entity,
                        // keyed by mId and sent with the user id.
                        mWebUntil.updateTruckSell(mId, brand, brand_engine, coach, mileage, length, price, contact, mobile, mUserId, mSaveAjaxCallBack);
                    } else {
                        // Outside save mode the form is posted as a new listing, without an id.
                        mWebUntil.addTruckSell(brand, brand_engine, coach, mileage, length, price, contact, mobile, mUserId, mReleaseAjaxCallBack);
                    }
                }
            }
        });
    }

    @Override
    protected void titleRightOnClickListener() {
        // The base handling runs first, then a delete request for this listing's id.
        super.titleRightOnClickListener();
        mWebUntil.deleteTruckSell(mId, mDeleteAjaxCallBack);
    }

}
