/*
 * Signs the user in with a phone number and password and stores the returned account in the
 * config_userInfo preferences. On a reply with status 1, the id, user name and webTypeStr from
 * result are saved, this screen finishes and ActivityMain starts. The release screens read
 * webTypeStr from the same preferences to limit what a user may open. Any other status, a JSON
 * error or a network failure shows a login-failed toast. Two links open ActivityRegister and
 * ActivityForgotPassWord.
 */
package com.almerel.logisticsapp;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.almerel.base.BaseActivity;
import com.almerel.until.CustomAjaxCallBack;
import com.almerel.until.PublicTools;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注解：登陆页
 */
public class ActivityLogin extends BaseActivity
{
	private TextView mTvUserRegister;
	private Button mBtnLogin;
	private TextView mTvForgetPwd;
	private EditText mEtPhoneNumber;
	private EditText mEtPwd;
	
	private SharedPreferences mUserPreferences;
	/**
	 * The id and name keys come from string resources, but webTypeStr is saved under a literal key
	 * that the release screens read by the same name.
	 */
	private String mConfig_userId;
	private String mConfig_userName;
	private String mConfig_UserInfo;

	@Override
	protected void findViews()
	{
		setContentView(R.layout.activity_login);
		mTvUserRegister = (TextView) findViewById(R.id.tvUserRegister);
		mBtnLogin = (Button) findViewById(R.id.btnLogin);
		mTvForgetPwd = (TextView) findViewById(R.id.tvForgetPwd);
		mEtPhoneNumber = (EditText) findViewById(R.id.etPhoneNumber);
		mEtPwd = (EditText) findViewById(R.id.etPwd);
	}

	@Override
	protected void setValues()
	{
		mConfig_userId = getString(R.string.config_userId);
		mConfig_userName = getString(R.string.config_userName);
		mConfig_UserInfo = getString(R.string.config_userInfo);
		// The file name comes from config_userInfo, the same resource the release screens use to
		// open these preferences.
		mUserPreferences = getSharedPreferences(mConfig_UserInfo, MODE_PRIVATE);
	}

	@Override
	protected void setListener()
	{
		//跳转注册
		mTvUserRegister.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				Intent intent = new Intent(getActivity(),
						ActivityRegister.class);
				startActivity(intent);
			}
		});
		//登陆
		mBtnLogin.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				final String phoneNumber = mEtPhoneNumber.getText().toString();
				final String pwd = mEtPwd.getText().toString();
				// The checks run in order, so with both fields empty only the phone message shows
				// and focus goes to the phone field.
				if (phoneNumber.equals(""))
				{
					PublicTools.showToast("手机号码不能为空！", getActivity());
					PublicTools.EditTextFocus(mEtPhoneNumber);
				} else if (pwd.equals(""))
				{
					PublicTools.showToast("密码不能为空！", getActivity());
					PublicTools.EditTextFocus(mEtPwd);
				} else
				{
					mWebUntil.login(phoneNumber, pwd, new CustomAjaxCallBack()
					{
						@Override
						public void onSuccess(String t)
						{
							System.out.println(t);
							try
							{
								JSONObject jsonObject = new JSONObject(t);
								int status = jsonObject.getInt("status");
								if (status==1)
								{
									JSONObject resultObject = jsonObject
											.getJSONObject("result");
									// getString throws JSONException if id, userName or webTypeStr
									// is missing. The editor is created only after all three are
									// read, so a partial result saves nothing and shows the
									// failure toast.
									String id = resultObject.getString("id");
									String userName = resultObject
											.getString("userName");
									String webTypeStr=resultObject.getString("webTypeStr");
									SharedPreferences.Editor editor = mUserPreferences.edit();
									editor.putString(mConfig_userId, id);
									editor.putString(mConfig_userName, userName);
									editor.putString("webTypeStr", webTypeStr);
									// commit() writes synchronously, so the saved values are in
									// place before ActivityMain starts.
									editor.commit();
									// finish() only marks this activity to close, so the launch
									// below still runs, and going back from the main screen does
									// not return to login.
									finish();
									// 登陆成功，跳转到主页
									Intent intent = new Intent(getActivity(),
											ActivityMain.class);
									startActivity(intent);
								} else
								{
									// The raw reply text is appended to the failure message.
									PublicTools
											.showToast(
													"登录失败！" + t,
													getActivity());
								}
							} catch (JSONException e)
							{
								e.printStackTrace();
								PublicTools.showToast("登录失败！" + t, getActivity());
							}
						}

						@Override
						public void onFailure(Throwable t, int errorNo,
								String strMsg)
						{
							System.out.println(strMsg);
							PublicTools.showToast("登录失败！" + strMsg,
									getActivity());
						}
					});

				}
			}
		});
		//忘记密码
		mTvForgetPwd.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Intent intent = new Intent(getActivity(),
						ActivityForgotPassWord.class);
				startActivity(intent);
			}
		});
	}

	@Override
	protected String getCurrentTitle()
	{
		return getString(R.string.login);
	}
}
