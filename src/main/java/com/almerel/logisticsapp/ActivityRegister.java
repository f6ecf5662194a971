/*
 * Registration form for two account kinds, member and driver, chosen by a radio group that shows
 * the plate field only for drivers. A submit checks the fields in order and toasts and focuses the
 * first one that fails. It then sends either a member request or a driver request through
 * mWebUntil. Both requests share one lazily created callback that reads status and desc from the
 * JSON reply; status 1 calls mApplication.exit() and opens login.
 */
package com.almerel.logisticsapp;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.almerel.base.BaseActivity;
import com.almerel.until.CustomAjaxCallBack;
import com.almerel.until.PublicTools;
import com.almerel.until.Validate;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册界面
 * */
public class ActivityRegister extends BaseActivity {

	private EditText mEtUserName,mEtPassword,mEtCard,mEtPlateNumber;
	private RadioGroup mRg_select;
	private Button mBtnRegister;
	
	private String[] mTypes;
	private String mType,mMsg_not_null;
	/**
	 * 网络回调处理
	 * */
	private CustomAjaxCallBack mAjaxCallBack;
	@Override
	protected void findViews() {
		setContentView(R.layout.activity_register);
		mEtUserName = (EditText) findViewById(R.id.etUserName);
		mEtPassword = (EditText) findViewById(R.id.etPassword);
		mEtCard = (EditText) findViewById(R.id.etCard);
		mEtPlateNumber = (EditText) findViewById(R.id.etPlateNumber);
		mBtnRegister = (Button) findViewById(R.id.btnRegister);
		mRg_select = (RadioGroup) findViewById(R.id.rg_select);
	}

	@Override
	protected void setValues() {
		mMsg_not_null = getString(R.string.hint_msg_not_null);
		mTypes = getResources().getStringArray(R.array.array_types);
		// mTypes must hold at least one entry, or this index throws.
		mType = mTypes[0];
	}

	@Override
	protected void setListener() {
		mRg_select.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {			
			@Override
			public void onCheckedChanged(RadioGroup arg0, int checkedId) {
				switch (checkedId) {
				case R.id.rb_member:
					// Hiding the plate field leaves its text in place; the member path never reads
					// it.
					mEtPlateNumber.setVisibility(View.GONE);
					break;
				case R.id.rb_driver:
					mEtPlateNumber.setVisibility(View.VISIBLE);
					break;
				}
			}
		});
		mBtnRegister.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				//得到输入框的值
				String userName = mEtUserName.getText()+"";//用户名
				String passWord = mEtPassword.getText()+"";//密码
				String card = mEtCard.getText()+"";//身份证
				// Only rb_member gives 0. rb_driver, and also no selection (-1), take the driver
				// path, which requires a plate.
				int type = mRg_select.getCheckedRadioButtonId() == R.id.rb_member ? 0 : 1;//注册类型
				
				// The checks run name, password, empty card, then card format. The plate is
				// checked only later, and only for drivers.
				if(userName.equals("")){
					PublicTools.showToast(mMsg_not_null, getActivity());
					PublicTools.EditTextFocus(mEtUserName);
				}else if(passWord.equals("")){
					PublicTools.showToast(mMsg_not_null, getActivity());
					PublicTools.EditTextFocus(mEtPassword);
				}else if(card.equals("")){
					PublicTools.showToast(mMsg_not_null, getActivity());
					PublicTools.EditTextFocus(mEtCard);
				}else if(!Validate.validateCard(card)){
					PublicTools.showToast("身份证输入错误！",getActivity());
					PublicTools.EditTextFocus(mEtCard);
				}else{
					// The callback is built on the first submit that passes the common checks and
					// reused after that. regLogis and regDriver pass the field as it stands, so
					// calling them before this point would pass null.
					if(mAjaxCallBack == null){
						mAjaxCallBack = new CustomAjaxCallBack(){
							@Override
							public void onSuccess(String t) {
								System.out.println(t);
								try {
									JSONObject jsonObject = new JSONObject(t);
									// A missing status or desc key throws JSONException, which is
									// only printed, so the user sees no message.
									int status = jsonObject.getInt("status");
									String mes = jsonObject.getString("desc");
									if(status == 1){
										mApplication.exit();
										Intent intent = new Intent(getActivity(),ActivityLogin.class);
										startActivity(intent);
										PublicTools.showToast("注册成功！", getActivity());
									}else{
										PublicTools.showToast(mes,getActivity());
									}
								} catch (JSONException e) {
									e.printStackTrace();
								}
							}
	
							@Override
							public void onFailure(Throwable t, int errorNo, String strMsg) {
								// Every transport failure gets the same message; errorNo and
								// strMsg are not shown.
								PublicTools.showToast("注册失败！",getActivity());
							}
						};
					}
					if(type == 0){
						regLogis(userName,passWord,card);
					}else{
						// The plate is read only here, after the callback exists. An empty plate
						// stops the submit before any request is sent.
						String plate = mEtPlateNumber.getText()+"";
						if(plate.equals("")){
							PublicTools.showToast(mMsg_not_null, getActivity());
							PublicTools.EditTextFocus(mEtPlateNumber);
						}else{
							regDriver(userName, passWord, card, plate);
						}
					}
				}
			}
		});
	}

	@Override
	protected String getCurrentTitle() {
        return getString(R.string.register);
	}
	/**
	 * 注册请求
	 * @param userName 用户名
	 * @param passWord 密码
	 * @param name 联系人
	 * @param phone 电话
	 * @param webType 类型
	 * @param card 身份证
	 * @param plateNumber 车牌号
	 * */
	@Deprecated
	protected void reg(String userName, String passWord, String name, String phone, String webType, String card,
			String plateNumber) {
		// Forwards every argument, plus a fixed "1" placed before card, to mWebUntil.reg with the
		// shared callback.
		mWebUntil.reg(userName, passWord, name, phone, webType, "1", card, plateNumber, mAjaxCallBack);
	}
	/**
	 * 注册
	 * @param userName 用户名
	 * @param passWord 密码
	 * @param card 身份证
	 * */
	protected void regLogis(String userName,String passWord,String card){
		mWebUntil.regLogis(userName,passWord,card,mAjaxCallBack);
	}
	/**
	 * 注册
	 * @param userName 用户名
	 * @param passWord 密码
	 * @param card 身份证
	 * @param plateNumber 车牌
	 * */
	protected void regDriver(String userName,String passWord,String card,String plateNumber){
		mWebUntil.regDriver(userName,passWord,card,plateNumber, mAjaxCallBack);
	}
	
}
