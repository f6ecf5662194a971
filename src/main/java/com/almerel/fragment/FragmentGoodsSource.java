/*
 * Search form with origin and destination fields, each with an optional narrower sub-area field,
 * that picks places through the list screen and then launches a result list. Tapping a main field
 * requests a province list with request code 1 or 2. onActivityResult writes the chosen name into
 * the field, keeps the id in its tag and saves the returned intent, which a sub-field tap reuses
 * with request code 3 to pick a city. The query button sends the tag ids, preferring a sub-field
 * that has text, with a title and action chosen by mCurrent.
 */
package com.almerel.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;

import com.almerel.base.BaseListActivity;
import com.almerel.entity.City;
import com.almerel.logisticsapp.R;
import com.almerel.until.PublicTools;

public class FragmentGoodsSource extends BaseFragment {
	public static final String TAG = "TAG";
	public static final int GOODSQUERY = 1;
	public static final int CARQUERY = 2;

	private EditText etBeginArea, etDestination;
	private EditText etsubBeginArea, etsubDestination;
	private Button btnGoodsQuery;
	/**
	 * Query kind read from the arguments under key TAG; GOODSQUERY and CARQUERY choose the result
	 * screen's title and action.
	 */
	private int mCurrent;
	/**
	 * Result intents from the last province pick; each stays null until one arrives, and until
	 * then the matching sub-field tap shows a toast instead.
	 */
	private Intent mIntentFrom;
	private Intent mIntentTo;
	public static final int REQUEST_FROMAREA = 1;
	public static final int REQUEST_TOAREA = 2;
	private String mMsgNotNull;

	@Override
	protected View findViews(LayoutInflater inflater) {
		View view = inflater.inflate(R.layout.list_item_querygoods, null);
		btnGoodsQuery = (Button) view.findViewById(R.id.btnSearch);
		etBeginArea = (EditText) view.findViewById(R.id.etBeginArea);
		etDestination = (EditText) view.findViewById(R.id.etDestination);
		etsubBeginArea = (EditText) view.findViewById(R.id.etsubBeginArea);
		etsubDestination = (EditText) view.findViewById(R.id.etsubDestination);
		return view;
	}

	protected void setValues() {
		super.setValues();
		mMsgNotNull = getString(R.string.hint_msg_not_null);
		// Needs an arguments bundle; a missing key yields 0, which matches neither query kind, so
		// the query intent then carries no title or action.
		mCurrent = this.getArguments().getInt(TAG);
	}

	protected void setListener() {
		etBeginArea.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				startAreaList(REQUEST_FROMAREA, true);
			}
		});
		etDestination.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				startAreaList(REQUEST_TOAREA, true);
			}
		});
		etsubBeginArea.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Reuses the province-pick result intent, adding flags, so the list screen gets
				// back the extras it returned; EXTRA_ISFORMCITY marks which sub-field the answer
				// belongs to.
				if (mIntentFrom != null) {
					mIntentFrom.putExtra(BaseListActivity.EXTRA_ISQUERY, true);
					mIntentFrom.putExtra(BaseListActivity.EXTRA_ISFORMCITY, true);
					startActivityForResult(mIntentFrom, 3);
				} else {
					PublicTools.showToast("请选择始发地！", getActivity());
				}
			}
		});
		etsubDestination.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (mIntentTo != null) {
					mIntentTo.putExtra(BaseListActivity.EXTRA_ISQUERY, true);
					mIntentTo.putExtra(BaseListActivity.EXTRA_ISFORMCITY, false);
					startActivityForResult(mIntentTo, 3);
				} else {
					PublicTools.showToast("请选择目的地！", getActivity());
				}

			}
		});
		btnGoodsQuery.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				String beginArea = etBeginArea.getText().toString();
				String destination = etDestination.getText().toString();
				// Only the main fields are required; the sub-fields are optional refinements.
				if (beginArea.equals("")) {
					PublicTools.showToast(mMsgNotNull, getActivity());
					PublicTools.EditTextFocus(etBeginArea);
				} else if (destination.equals("")) {
					PublicTools.showToast(mMsgNotNull, getActivity());
					PublicTools.EditTextFocus(etDestination);
				} else {
					Intent intent = new Intent(getActivity(),
							BaseListActivity.class);
					switch (mCurrent) {
					case GOODSQUERY:
						intent.putExtra(BaseListActivity.INTENT_TITLE, "货源查询结果");
						intent.putExtra(BaseListActivity.INTENT_ACTION, BaseListActivity.INTENT_ACTION_QUERYFREIGHTSOURCE);
						break;
					case CARQUERY:
						intent.putExtra(BaseListActivity.INTENT_TITLE, "车源查询结果");
						intent.putExtra(BaseListActivity.INTENT_ACTION, BaseListActivity.INTENT_ACTION_QUERYCARSOURCE);
						break;

					default:
						break;
					}
					String subTextBegin = etsubBeginArea.getText() + "";
					String subTextTo = etsubDestination.getText() + "";
					// A non-empty sub-field wins and its tag holds a city id; otherwise the main
					// field's tag (a city or province id) is sent, turned into a string.
					intent.putExtra(BaseListActivity.EXTRA_FORMID,
							subTextBegin.equals("") ? etBeginArea.getTag() + ""
									: etsubBeginArea.getTag() + "");
					intent.putExtra(BaseListActivity.EXTRA_TOID,
							subTextTo.equals("") ? etDestination.getTag() + ""
									: etsubDestination.getTag() + "");
					startActivity(intent);
				}

			}
		});
	}


	public void startAreaList(int requstcode, boolean isQuery) {
		Intent intent = new Intent(getActivity(), BaseListActivity.class);
		intent.putExtra(BaseListActivity.INTENT_ACTION, BaseListActivity.INTENT_ACTION_PROVINCELIST);
		intent.putExtra(BaseListActivity.INTENT_TITLE, "城市列表");
		intent.putExtra(BaseListActivity.EXTRA_ISQUERY, isQuery);
		startActivityForResult(intent, requstcode);
	}

	@Override
	public void onActivityResult(int requestcode, int resultcode, Intent data) {
		super.onActivityResult(requestcode, resultcode, data);
		// Only a non-null data intent is acted on; the result code itself is not checked.
		if (data != null) {

			City city = data
					.getParcelableExtra(BaseListActivity.EXTRA_CITY);
			String province = data
					.getStringExtra(BaseListActivity.EXTRA_PROVINCE);
			switch (requestcode) {
			case REQUEST_FROMAREA:
				if (city != null) {
					// A city pick is already specific, so any earlier sub-area is cleared.
					etBeginArea.setText(city.getConstantName());
					etBeginArea.setTag(city.getId());
					etsubBeginArea.setText("");
				} else {
					// No city means a province was picked; its id defaults to 0 when absent.
					int provinceId = data.getIntExtra(
							BaseListActivity.EXTRA_PROVINCEID, 0);
					etBeginArea.setText(province);
					Object obj = etBeginArea.getTag();
					if (obj != null) {
						String tag = obj + "";
						// Tags are compared as strings, so the sub-field is cleared only when the
						// province changes: old tag 12 with new id 15 clears it, while 12 again
						// keeps the earlier city.
						if (!tag.equals(provinceId + "")) {
							etsubBeginArea.setText("");
						}
					}
					etBeginArea.setTag(provinceId);
					mIntentFrom = data;
				}
				break;

			case REQUEST_TOAREA:
				if (city != null) {
					etDestination.setText(city.getConstantName());
					etDestination.setTag(city.getId());
					etsubDestination.setText("");
				} else {
					int provinceId = data.getIntExtra(
							BaseListActivity.EXTRA_PROVINCEID, 0);
					etDestination.setText(province);
					Object obj = etDestination.getTag();
					if (obj != null) {
						String tag = obj + "";
						if (!tag.equals(provinceId + "")) {
							etsubDestination.setText("");
						}
					}
					etDestination.setTag(provinceId);
					mIntentTo = data;
				}
				break;
			// sub-area (city) picked from a previously chosen province
			case 3:
				// The flag is read from the returned intent with a default of false, so a result
				// without it fills the destination sub-field.
				boolean isFromCity = data
						.getBooleanExtra(BaseListActivity.EXTRA_ISFORMCITY,false);
				if (isFromCity) {
					if (city != null) {
						etsubBeginArea.setText(city.getConstantName());
						etsubBeginArea.setTag(city.getId());
					}
				} else {
					if (city != null) {
						etsubDestination.setText(city.getConstantName());
						etsubDestination.setTag(city.getId());
					}

				}
				break;

			default:
				break;
			}
		}
	}


}
