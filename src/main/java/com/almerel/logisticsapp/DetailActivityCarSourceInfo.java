/*
 * Shows a truck-availability record and lets the user publish a new one or save edits to an
 * existing one. findViews binds the layout's fields, including the route fields mEt_from and
 * mEt_to that come from BaseDetailActivity. setValues copies a Trucks from the launching intent
 * into those fields and keeps the route area ids as view tags. setListener wires the date and area
 * pickers and a submit button that checks the fields in a fixed order. Once every check passes, it
 * sends an update or an add request through mWebUntil, depending on mIsSave, and the title-bar
 * action deletes by the passed record's id.
 */
package com.almerel.logisticsapp;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.almerel.base.BaseDetailActivity;
import com.almerel.entity.Trucks;
import com.almerel.until.PublicTools;

public class DetailActivityCarSourceInfo extends BaseDetailActivity {

	private EditText mEtDescription;
	private EditText mEtExpireTime;
	private EditText mEtCarNumber;
	private EditText mEtCarLoad;
	private EditText mEtContacts;
	private EditText mEtPhoneNumber;
	private Button mBtnRelease;
	/**
	 * Record passed in under INTENT_DATA; null when nothing was passed, and then every field
	 * starts blank for a new entry.
	 */
	private Trucks mTrucks;
	/**
	 * Single message shown for every empty-field failure; it is loaded in setValues.
	 */
	private String mHint_msg_not_null;
	private String mUserId;

	@Override
	protected void findViews() {
		// The layout must be set before the lookups below, or findViewById returns null and later
		// setText calls fail.
		setContentView(R.layout.detailactivity_carsourceinfo);
		mEtDescription = (EditText) findViewById(R.id.etDescription);
		mEt_from = (EditText) findViewById(R.id.etBeginArea);
		mEt_to = (EditText) findViewById(R.id.etDestination);
		mEtContacts = (EditText) findViewById(R.id.etContacts);
		mEtPhoneNumber = (EditText) findViewById(R.id.etPhoneNumber);
		mEtCarNumber = (EditText) findViewById(R.id.etCardNumber);
		mEtCarLoad = (EditText) findViewById(R.id.etCarLoad);
		mEtExpireTime = (EditText) findViewById(R.id.etExpireTime);
		mBtnRelease = (Button) findViewById(R.id.btnRelease);
	}

	@Override
	protected void setValues() {
		mHint_msg_not_null = getString(R.string.hint_msg_not_null);
		mUserId = getUserId_2();
		mTrucks = mIntent.getParcelableExtra(INTENT_DATA);
		if (mTrucks != null) {
			String note = mTrucks.getNote();
			String from = mTrucks.getFrom();
			String to = mTrucks.getTo();
			String contactName = mTrucks.getContactName();
			String mobile = mTrucks.getMobile();
			String licNum = mTrucks.getLicNum();
			String weight = mTrucks.getWeight();
			String expireTime = mTrucks.getExpireTimeStr();

			mEtDescription.setText(note);
			mEt_from.setText(from);
			mEt_to.setText(to);
			mEtContacts.setText(contactName);
			mEtPhoneNumber.setText(mobile);
			mEtCarNumber.setText(licNum);
			mEtCarLoad.setText(weight);
			mEtExpireTime.setText(expireTime);
			// Area ids travel on the view tags, not in the text, and submission reads them back
			// from the tags, so a route field with text but no tag still fails the check.
			mEt_from.setTag(mTrucks.getFromAreaId());
			mEt_to.setTag(mTrucks.getToAreaId());
		}
		mBtnRelease.setText(mButtonText);
		// Hiding the button when the screen is not editable also removes the only way to submit.
		mBtnRelease.setVisibility(mEditable ? View.VISIBLE : View.GONE);
	}

	@Override
	protected void setListener() {

		// Pickers are attached only in editable mode, so in read-only mode tapping these fields
		// does nothing extra.
		if (mEditable) {
			mEtExpireTime.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					PublicTools.setDataTime(DetailActivityCarSourceInfo.this, mEtExpireTime);

				}
			});
		}

		if (mEditable) {
			mEt_from.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					// Starts the area list with the start-area request code; the destination field
					// passes REQUEST_TOAREA instead.
					startAreaList(REQUEST_FROMAREA);
				}
			});
		}

		if (mEditable) {
			mEt_to.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					startAreaList(REQUEST_TOAREA);
				}
			});
		}

		mBtnRelease.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Checks below run top to bottom and stop at the first failure, which focuses that
				// field and shows a toast; nothing is sent until all of them pass.
				Object fromAreaId = mEt_from.getTag();
				Object toAreaId = mEt_to.getTag();
				// Appending an empty string turns the Editable into a String for the equality
				// checks.
				String note = mEtDescription.getText() + "";
				String expireTime = mEtExpireTime.getText() + "";
				String licNum = mEtCarNumber.getText() + "";
				String weight = mEtCarLoad.getText() + "";
				String contactName = mEtContacts.getText() + "";
				String mobile = mEtPhoneNumber.getText() + "";

				// An area that was never picked, a null or empty tag, stops submission.
				if (fromAreaId == null || fromAreaId.equals("")) {
					PublicTools.EditTextFocus(mEt_from);
					PublicTools.showToast(mHint_msg_not_null, getActivity());
				} else if (toAreaId == null || toAreaId.equals("")) {
					PublicTools.EditTextFocus(mEt_to);
					PublicTools.showToast(mHint_msg_not_null, getActivity());
				} else if (note.equals("")) {
					PublicTools.EditTextFocus(mEtDescription);
					PublicTools.showToast(mHint_msg_not_null, getActivity());
				} else if (expireTime != null && expireTime.equals("")) {
					PublicTools.EditTextFocus(mEtExpireTime);
					PublicTools.showToast(mHint_msg_not_null, getActivity());
				} else if (licNum.equals("")) {
					PublicTools.EditTextFocus(mEtCarNumber);
					PublicTools.showToast(mHint_msg_not_null, getActivity());
				} else if (weight.equals("")) {
					PublicTools.EditTextFocus(mEtCarLoad);
					PublicTools.showToast(mHint_msg_not_null, getActivity());
				} else if (contactName.equals("")) {
					PublicTools.EditTextFocus(mEtContacts);
					PublicTools.showToast(mHint_msg_not_null, getActivity());
				} else if (mobile.equals("")) {
					PublicTools.EditTextFocus(mEtPhoneNumber);
					PublicTools.showToast(mHint_msg_not_null, getActivity());
				} else if (!PublicTools.isMobilePhoneNo(mobile) && !PublicTools.isTelephonNum(mobile)) {
					PublicTools.EditTextFocus(mEtPhoneNumber);
					PublicTools.showToast("联系方式有误！", getActivity());
				} else {
					// In save mode mTrucks must be non-null: its id keys the update, and it
					// receives the new values, including the displayed area names, before the
					// request is issued.
					if (mIsSave) {
						String id = mTrucks.getId() + "";
						mTrucks.updateData(mEt_from.getText() + "", mEt_to.getText() + "", note, contactName, mobile,
								licNum, weight, expireTime, fromAreaId + "", toAreaId + "");
						// Argument order here differs from updateData and from addTrucks, so keep
						// each list matched to its callee's parameters when adding a field.
						mWebUntil.updateTrucks(id, fromAreaId + "", toAreaId + "", note, mUserId, expireTime, licNum, weight,
								contactName, mobile, mSaveAjaxCallBack);
					} else {
						mWebUntil.addTrucks(fromAreaId + "", toAreaId + "", note, mUserId, expireTime, licNum, weight,
								contactName, mobile, mReleaseAjaxCallBack);
					}
				}

			}
		});

	}

	@Override
	protected void titleRightOnClickListener() {
		super.titleRightOnClickListener();
		// The delete request uses the passed record's id, so this action needs a record to have
		// been passed in.
		String id = mTrucks.getId() + "";
		mWebUntil.deleteTruck(id, mDeleteAjaxCallBack);
	}
}
