/*
 * Password reset screen: the new password is typed twice, checked, and sent with the user id taken
 * from the launching intent. A reply with status 1 exits through mApplication and opens login; any
 * other status shows a fixed failure message.
 */
package com.almerel.logisticsapp;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.almerel.base.BaseActivity;
import com.almerel.until.CustomAjaxCallBack;
import com.almerel.until.PublicTools;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * (找回密码) 修改密码
 * */
public class ActivityRetrievePwd extends BaseActivity {
	/**
	 * Key for the user id string that the launching intent must carry. If it is absent,
	 * getStringExtra yields null and null is sent.
	 */
	public static final String EXTRA_USERID = "EXTRA_USERID";
	private Button btnLogin;
	private EditText etNewPwd,etOkPwd;
	private String mMsgNotNull,mMsgNotSame,mPwdLength;
	@Override
	protected void findViews() {
		setContentView(R.layout.activity_retrievepwd);
		btnLogin = (Button) findViewById(R.id.btnLogin);
		etNewPwd = (EditText) findViewById(R.id.etNewPwd);
		etOkPwd = (EditText) findViewById(R.id.etOkPwd);
	}
	@Override
	protected void setValues() {
		mMsgNotNull = getString(R.string.hint_msg_not_null);
		mMsgNotSame = getString(R.string.hint_secondMsgNotSame);
		mPwdLength = getString(R.string.hint_pwdlength);
	}

	@Override
	protected void setListener() {
		btnLogin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String nPwd = etNewPwd.getText().toString();
				String oPwd = etOkPwd.getText().toString();
				
				if(nPwd.equals("")){
					PublicTools.showToast(mMsgNotNull,ActivityRetrievePwd.this);
					PublicTools.EditTextFocus(etNewPwd);
				}else if(oPwd.equals("")){
					PublicTools.showToast(mMsgNotNull,ActivityRetrievePwd.this);
					PublicTools.EditTextFocus(etOkPwd);
				}else if(!nPwd.equals(oPwd)){
					PublicTools.showToast(mMsgNotSame,ActivityRetrievePwd.this);
					etOkPwd.setText("");
					PublicTools.EditTextFocus(etOkPwd);
				}else if(nPwd.length() > 18 || nPwd.length() < 6){
					PublicTools.showToast(mPwdLength,ActivityRetrievePwd.this);
					PublicTools.EditTextFocus(etNewPwd);
				}else{
					String userId = getIntent().getStringExtra(EXTRA_USERID);
					// oPwd equals nPwd here, so either could be sent. Only onSuccess is
					// overridden, so failures get whatever CustomAjaxCallBack does by default.
					mWebUntil.updateUserPwd(userId, oPwd, new CustomAjaxCallBack(){
						@Override
						public void onSuccess(String t) {
							super.onSuccess(t);
							try {
								JSONObject jsonObject = new JSONObject(t);
								// A missing status key throws JSONException, which is caught and
								// only printed, so no message is shown.
								int status = jsonObject.getInt("status");
								if(status == 1){
									mApplication.exit();
									PublicTools.showToast("修改成功！",getActivity());
									Intent intent = new Intent(getActivity(),ActivityLogin.class);
									startActivity(intent);
								}else{
									PublicTools.showToast("找回失败！",getActivity());
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					});
				}
			}
		});
	}
	@Override
	protected String getCurrentTitle() {
        return getString(R.string.retrieve_password);
	}
}
