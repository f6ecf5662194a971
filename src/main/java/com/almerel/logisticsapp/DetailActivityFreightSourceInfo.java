/*
 * Shows a freight-source record and lets the user publish a new one or save edits to an existing
 * one. Each end of the route has a picker field (the inherited mEt_from or mEt_to), which holds
 * the area id as its tag, plus a separate free-text area field. The user id is read from
 * SharedPreferences. The listeners are always attached but check mEditable on each tap. Submission
 * checks the fields in order, then updates through mWebUntil when mIsSave is set and adds
 * otherwise; the title-bar action deletes the record in save mode and otherwise opens its comment
 * list.
 */
package com.almerel.logisticsapp;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.almerel.base.BaseDetailActivity;
import com.almerel.base.BaseListActivity;
import com.almerel.entity.Logisticse;
import com.almerel.until.PublicTools;

public class DetailActivityFreightSourceInfo extends BaseDetailActivity {

	private EditText mEt_freightsourcedetail;
	private EditText mEt_fromArea;
	private EditText mEt_toArea;
	private EditText mEt_sendContact;
	private EditText mEt_expireTimeStr;
	private EditText mEt_weight;
	private Button mBtn_button;
	private Logisticse mLogisticse;
	private String mHint_msg_not_null;
	private String mUserId;
	/**
	 * Copied from the passed record and used as the id for update and delete; it stays 0 when no
	 * record was passed.
	 */
	private int mId;

	

	@Override
	protected void findViews() {
		setContentView(R.layout.detailactivity_freightsourceinfo);
		mEt_freightsourcedetail = (EditText) findViewById(R.id.et_freightsourcedetail);
		mEt_from = (EditText) findViewById(R.id.et_from);
		mEt_fromArea = (EditText) findViewById(R.id.et_fromArea);
		mEt_to = (EditText) findViewById(R.id.et_to);
		mEt_toArea = (EditText) findViewById(R.id.et_toArea);
		mEt_sendContact = (EditText) findViewById(R.id.et_sendContact);
		mEt_weight = (EditText) findViewById(R.id.et_weight);
		mEt_expireTimeStr = (EditText) findViewById(R.id.et_expireTimeStr);
		mBtn_button = (Button) findViewById(R.id.btn_button);
	}

	@Override
	protected void setValues() {
		mHint_msg_not_null = getString(R.string.hint_msg_not_null);
		mLogisticse = mIntent.getParcelableExtra(INTENT_DATA);
		if (mLogisticse != null) {
			// Only the first ten characters of the expiry text are kept, so the passed value must
			// be at least ten long; a 19-character value, for example, shows just its first 10.
			String expire_time = mLogisticse.getExpireTimeStr().substring(0, 10);
			mId = mLogisticse.getId();
			mEt_freightsourcedetail.setText(mLogisticse.getTitle());
			mEt_from.setText(mLogisticse.getFrom());
			mEt_fromArea.setText(mLogisticse.getFromArea());

			mEt_to.setText(mLogisticse.getTo());
			mEt_toArea.setText(mLogisticse.getToArea());

			mEt_sendContact.setText(mLogisticse.getSendContact());
			mEt_weight.setText(mLogisticse.getWeight() + "");
			mEt_expireTimeStr.setText(expire_time);
			// Area ids are kept as view tags and read back on submit; the free-text area fields
			// carry no id.
			mEt_from.setTag(mLogisticse.getFromAreaId());
			mEt_to.setTag(mLogisticse.getToAreaId());
		}

		String config_userInfo = getString(R.string.config_userInfo);
		SharedPreferences preferences = getSharedPreferences(config_userInfo, Context.MODE_PRIVATE);
		// User id comes from the private preferences file and is null if it was never stored; it
		// is passed unchanged to the add and update requests.
		mUserId = preferences.getString(getString(R.string.config_userId), null);

		mBtn_button.setText(mButtonText);
		mBtn_button.setVisibility(mEditable ? View.VISIBLE : View.GONE);
	}

	@Override
	protected void setListener() {

		mEt_from.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// mEditable is read on every tap rather than when the listener is registered.
				if (mEditable) {
					startAreaList(REQUEST_FROMAREA);
				}
			}
		});

		mEt_to.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (mEditable) {
					startAreaList(REQUEST_TOAREA);
				}
			}
		});

		mEt_expireTimeStr.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (mEditable) {
					PublicTools.setDataTime(DetailActivityFreightSourceInfo.this, mEt_expireTimeStr);
				}
			}
		});

		mBtn_button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				String title = mEt_freightsourcedetail.getText().toString();
				Object fromAreaId = mEt_from.getTag();
				String fromArea = mEt_fromArea.getText().toString();
				Object toAreaId = mEt_to.getTag();
				String toArea = mEt_toArea.getText().toString();
				String sendContact = mEt_sendContact.getText().toString();
				String expire_time = mEt_expireTimeStr.getText().toString();
				String weight = mEt_weight.getText().toString();

				// Order of checks: title, start id, destination id, contact, expiry, weight, then
				// the contact format; the free-text fromArea and toArea are never checked and may
				// be empty.
				if (title.equals("")) {
					PublicTools.EditTextFocus(mEt_freightsourcedetail);
					PublicTools.showToast(mHint_msg_not_null, getActivity());
				} else if (fromAreaId == null || fromAreaId.equals("")) {
					PublicTools.EditTextFocus(mEt_from);
					PublicTools.showToast(mHint_msg_not_null, getActivity());
				} else if (toAreaId == null || toAreaId.equals("")) {
					PublicTools.EditTextFocus(mEt_to);
					PublicTools.showToast(mHint_msg_not_null, getActivity());
				} else if (sendContact.equals("")) {
					PublicTools.EditTextFocus(mEt_sendContact);
					PublicTools.showToast(mHint_msg_not_null, getActivity());
				} else if (expire_time.equals("")) {
					PublicTools.EditTextFocus(mEt_expireTimeStr);
					PublicTools.showToast(mHint_msg_not_null, getActivity());
				} else if (weight.equals("")) {
					PublicTools.EditTextFocus(mEt_weight);
					PublicTools.showToast(mHint_msg_not_null, getActivity());
				} else if (!PublicTools.isMobilePhoneNo(sendContact) && !PublicTools.isTelephonNum(sendContact)) {
					PublicTools.EditTextFocus(mEt_sendContact);
					PublicTools.showToast("联系方式有误！", getActivity());
				} else {
					if (mIsSave) {
						// mLogisticse must be non-null in save mode. updateData takes the area
						// texts and ids but not the picker display names, so those are set
						// separately just below.
						mLogisticse.updateData(title, fromAreaId + "", toAreaId + "", fromArea, toArea, sendContact, expire_time, weight);
						mLogisticse.setFrom(mEt_from.getText().toString());
						mLogisticse.setTo(mEt_to.getText().toString());
						String id = mId + "";
						mWebUntil.updateLogis(id, title, fromAreaId + "", toAreaId + "", fromArea, toArea, sendContact, expire_time, weight,
								mUserId, mSaveAjaxCallBack);
					} else {
						mWebUntil.addLogistics(title, fromAreaId + "", toAreaId + "", fromArea, toArea, sendContact, expire_time, weight, mUserId,
								mReleaseAjaxCallBack);
					}

				}

			}
		});

	}

	

	
	@Override
	protected void titleRightOnClickListener() {
		super.titleRightOnClickListener();
		// Needs mLogisticse to be non-null in the comment-list branch, because the list is keyed
		// by that record's id.
		if (mIsSave) {
			mWebUntil.deleteLogis(mId + "", mDeleteAjaxCallBack);
		} else {
			Intent it = new Intent(getActivity(), BaseListActivity.class);
			it.putExtra(BaseListActivity.INTENT_ACTION, BaseListActivity.INTENT_ACTION_COMMENT);
			it.putExtra(BaseListActivity.EXTRA_CONTENTID, mLogisticse.getId() + "");
			it.putExtra(INTENT_TITLE, "评论列表");
			startActivity(it);
		}
	}
}
