/*
 * Shared base for detail screens that show, edit, save, release or delete one record, configured
 * by intent extras. init reads the title, button text and editable flag. An editable screen then
 * picks save mode when INTENT_ISSAVE is set, or release mode otherwise, loading the matching hint
 * strings and building the matching response callback for subclasses to pass to requests. The
 * static RESULTCODE is reset in init, changed by the delete and save callbacks, and returned by
 * back() through setResult. startAreaList opens the area picker, and onActivityResult writes the
 * chosen city or province name and id into mEt_from or mEt_to, which subclasses must assign.
 */
package com.almerel.base;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.almerel.entity.City;
import com.almerel.logisticsapp.DetailActivityFreightSourceInfo;
import com.almerel.logisticsapp.R;
import com.almerel.until.CustomAjaxCallBack;
import com.almerel.until.PublicTools;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseDetailActivity extends BaseActivity implements
		View.OnClickListener {
	public static String INTENT_EDITABLE = "INTENT_EDITABLE";
	public static String INTENT_BUTTONTEXT = "INTENT_BUTTONTEXT";
	public static String INTENT_ISSAVE = "INTENT_ISSAVE";
	public static String INTENT_DATA = "INTENT_Data";
	
	/**
	 * Request codes for startAreaList; they also decide which field onActivityResult fills.
	 */
	public final static int REQUEST_FROMAREA = 1;//源城市
	public final static int REQUEST_TOAREA = 2;//目的城市
	
	/**
	 * What back() hands back: each detail screen starts with no action; delete sets 1, a
	 * successful save sets 2.
	 */
	public static int RESULTCODE = BaseListActivity.RESULTCODE_NOACTION;
	
	/**
	 * Also returned unchanged as the result data in back().
	 */
	protected Intent mIntent;
	protected String mIntent_bundle;
	
	protected String mTitle;
	protected String mButtonText;
	protected boolean mEditable;// 是否可编辑
	/**
	 * Read from the intent only for editable screens; otherwise it stays false, so no delete
	 * action appears.
	 */
	protected boolean mIsSave;// 保存标记
	
	protected EditText mEt_from;
	protected EditText mEt_to;
	
	protected CustomAjaxCallBack mDeleteAjaxCallBack;
	protected CustomAjaxCallBack mSaveAjaxCallBack;
	protected CustomAjaxCallBack mReleaseAjaxCallBack;
	
	protected String mHint_releaseSuccess;
	protected String mHint_releaseError;
	protected String mHint_saveSuccess;
	protected String mHint_saveError;

	@Override
	protected void init() {
		super.init();
		// The field is static and shared by all detail screens, so it is reset here; otherwise a
		// value left by an earlier screen would be returned.
		RESULTCODE = BaseListActivity.RESULTCODE_NOACTION;
		mIntent = getIntent();
		mTitle = mIntent.getStringExtra(INTENT_TITLE);
		mButtonText = mIntent.getStringExtra(INTENT_BUTTONTEXT);
		mEditable = mIntent.getBooleanExtra(INTENT_EDITABLE, false);
		if (mEditable) {
			setTheme(R.style.AppBaseTheme);

			mIsSave = mIntent.getBooleanExtra(INTENT_ISSAVE, false);
			if(mIsSave){
				mHint_saveSuccess = getString(R.string.hint_saveSuccess);
				mHint_saveError = getString(R.string.hint_saveError);
				mSaveAjaxCallBack = createSaveAjaxCallBack();
			}else {
				mHint_releaseSuccess = getString(R.string.hint_releaseSuccess);
				mHint_releaseError = getString(R.string.hint_releaseError);
				mReleaseAjaxCallBack = createReleaseAjaxCallBack();
			}
		}
	}

	@Override
	protected void initCustomTitle() {
		super.initCustomTitle();
		// For saved items the right title text acts as delete; once the server has deleted the
		// record it sets result 1 and closes the screen.
		if (mIsSave) {
			mtv_TitleRight.setVisibility(View.VISIBLE);
			mDeleteAjaxCallBack = new CustomAjaxCallBack(){

				@Override
				public void onSuccess(String t) {
					super.onSuccess(t);
					try {
						// A status other than 1 goes to onFailure with a null throwable and the
						// raw reply; a JSON error passes the exception. Both show the
						// delete-failed toast.
						if (new JSONObject(t).getInt("status") != 1) {
							onFailure(null, 0, t);
							return;
						}
					} catch (JSONException e) {
						onFailure(e, 0, t);
						return;
					}
					PublicTools.showToast("删除成功！", getActivity());
					
					RESULTCODE = BaseListActivity.RESULTCODE_DELETEINFO;
					back();
				}

				@Override
				public void onFailure(Throwable t, int errorNo, String strMsg) {
					super.onFailure(t, errorNo, strMsg);
					PublicTools.showToast("删除失败！", getActivity());
				}};
			mtv_TitleRight.setOnClickListener(this);
		} else if(!mIsSave&&!mEditable&&getClass() == DetailActivityFreightSourceInfo.class){
			mtv_TitleRight.setText("查看评论");
			mtv_TitleRight.setVisibility(View.VISIBLE);
			mtv_TitleRight.setOnClickListener(this);
		}
	}

	@Override
	protected String getCurrentTitle() {
		return mTitle;
	}
	
	/**
	 * Called on every click of the right title text, for both delete and view comments; empty
	 * here, so subclasses decide the action.
	 */
	protected void titleRightOnClickListener(){
		
	}
	
	/**
	 * Protected so subclasses can replace it. Only a successful save sets result 2; the screen
	 * stays open until back() is called.
	 */
	protected CustomAjaxCallBack createSaveAjaxCallBack(){
		return new CustomAjaxCallBack(){

			@Override
			public void onSuccess(String t) {
				try {
					// A reply with status other than 1 shows the error hint followed by the raw
					// reply; unparsable JSON shows the hint alone.
					if (new JSONObject(t).getInt("status") == 1) {
						RESULTCODE = BaseListActivity.RESULTCODE_UPDATEINFO;
						PublicTools.showToast(mHint_saveSuccess, getActivity());
					}else {
						PublicTools.showToast(mHint_saveError + t, getActivity());
					}
				} catch (JSONException e) {
					e.printStackTrace();
					PublicTools.showToast(mHint_saveError, getActivity());
				}
				

			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				// A network failure shows the hint alone, with no server text.
				PublicTools.showToast(mHint_saveError,
						getActivity());
			}};
	}
	
	/**
	 * Release replies only show toasts and never change RESULTCODE, so the caller receives result
	 * 0 unless something else set it.
	 */
	private CustomAjaxCallBack createReleaseAjaxCallBack(){
		return new CustomAjaxCallBack(){
			
			@Override
			public void onSuccess(String t) {
				try {
					if (new JSONObject(t).getInt("status") == 1) {
						
						PublicTools.showToast(mHint_releaseSuccess, getActivity());
					}else {
						System.out.println(t);
						PublicTools.showToast(mHint_releaseError,
								getActivity());
					}
				} catch (JSONException e) {
					e.printStackTrace();
					PublicTools.showToast(mHint_releaseError, getActivity());
				}

			}
			
			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				System.out.println(strMsg);
				PublicTools.showToast(mHint_releaseError,
						getActivity());
			}};
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The back key sends the current result through back() before the default key handling
			// runs.
			back();
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	protected void back(){
		System.out.println("------------>back" + RESULTCODE);
		setResult(RESULTCODE, mIntent);
		finish();
	}

	@Override
	public void onClick(View v) {
		titleRightOnClickListener();
	}

	public void startAreaList(int requstcode) {
		Intent intent = new Intent(getActivity(), BaseListActivity.class);
		// Asks BaseListActivity to open in province-list mode.
		intent.putExtra(BaseListActivity.INTENT_ACTION, BaseListActivity.INTENT_ACTION_PROVINCELIST);
		intent.putExtra(BaseListActivity.INTENT_TITLE, "城市列表");
		startActivityForResult(intent, requstcode);
	}

	@Override
	protected void onActivityResult(int requestcode, int resultcode,
			Intent data) {
		super.onActivityResult(requestcode, resultcode, data);
		// Returns early when no data came back, leaving both fields unchanged.
		if (data == null) {
			return;
		}
		City city = data.getParcelableExtra(BaseListActivity.EXTRA_CITY);
		String province = data
				.getStringExtra(BaseListActivity.EXTRA_PROVINCE);
		// Other request codes fall through with no effect.
		switch (requestcode) {
		case REQUEST_FROMAREA:
			// If a city was chosen, its name and id are used. Otherwise the province name and
			// province id are used, and the id is 0 when the extra is absent. The tag holds the id
			// that subclasses read back.
			if (city != null) {
				mEt_from.setText(city.getConstantName());
				mEt_from.setTag(city.getId());
			} else {
				int provinceId = data.getIntExtra(
						BaseListActivity.EXTRA_PROVINCEID, 0);
				mEt_from.setText(province);
				mEt_from.setTag(provinceId);
			}
			break;
		case REQUEST_TOAREA:
			if (city != null) {
				mEt_to.setText(city.getConstantName());
				mEt_to.setTag(city.getId());
			}else {
				int provinceId = data.getIntExtra(
						BaseListActivity.EXTRA_PROVINCEID, 0);
				mEt_to.setText(province);
				mEt_to.setTag(provinceId);
			}
			break;
		}
	}
}
