/*
 * Collects a user name and an ID card number, checks them locally, then asks the server through
 * validateUserName whether they match. A reply with status 1 opens ActivityRetrievePwd with the
 * returned user id. Any other status, an unparsable reply or a network failure shows a toast
 * instead. While the request runs, the button is disabled with a busy label, and btnFindPwdinit
 * restores it on each reply path.
 */
package com.almerel.logisticsapp;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.almerel.base.BaseActivity;
import com.almerel.until.CustomAjaxCallBack;
import com.almerel.until.PublicTools;
import com.almerel.until.Validate;

import org.json.JSONException;
import org.json.JSONObject;

/******************************
 * 注解：忘记密码找回界面
 ******************************/
public class ActivityForgotPassWord extends BaseActivity
{
	private EditText mEtUserName;
	private EditText mIDCard;
	private Button btnFindPwd;
	/**
	 * Loaded in setValues from hint_msg_not_null and shown when either field is empty.
	 */
	private String mMsgNotNull;

	@Override
	protected void findViews()
	{
		setContentView(R.layout.activity_forgotpassword);
		btnFindPwd = (Button) findViewById(R.id.btnFindPwd);
		mEtUserName = (EditText) findViewById(R.id.etUserName);
		mIDCard = (EditText) findViewById(R.id.etCard);
	}

	@Override
	protected void setListener()
	{
		btnFindPwd.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				String userName = mEtUserName.getText().toString();
				String idCard = mIDCard.getText().toString();
				// The toast shows, and focus moves to the first empty field. One of the two inner
				// branches always returns, because the outer test guarantees that a field is
				// empty, so an empty form never reaches the card check.
				if (userName.equals("") || idCard.equals(""))
				{
					PublicTools.showToast(mMsgNotNull, getActivity());
					if (userName.equals(""))
					{
						PublicTools.EditTextFocus(mEtUserName);
						return;
					} else if (idCard.equals(""))
					{
						PublicTools.EditTextFocus(mIDCard);
						return;
					}
				}
				// Validate.validateCard judges the card format, and a card it rejects is never
				// sent to the server.
				if (!Validate.validateCard(idCard))
				{
					PublicTools.showToast("身份证不合法！", getActivity());
				} else
				{
					mWebUntil.validateUserName(userName, idCard,
							new CustomAjaxCallBack()
							{
								@Override
								public void onStart()
								{
									super.onStart();
									btnFindPwd.setText("找回中..");
									btnFindPwd.setEnabled(false);
								}

								@Override
								public void onSuccess(String t)
								{
									super.onSuccess(t);
									try
									{
										JSONObject object = new JSONObject(t);
										// Only status 1 leads on. The id inside result becomes the
										// EXTRA_USERID extra for the next screen; a missing result
										// or id throws and lands in the catch below.
										if (object.getInt("status") == 1)
										{
											String id = object.getJSONObject(
													"result").getString("id");
											
											Intent intent = new Intent(
													getActivity(),
													ActivityRetrievePwd.class);
											intent.putExtra(ActivityRetrievePwd.EXTRA_USERID, id);
											startActivity(intent);
										} else
										{
											PublicTools.showToast("用户信息有误！",
													getActivity());
										}
										// The button is reset even after ActivityRetrievePwd
										// starts, so coming back to this screen allows a new
										// attempt.
										btnFindPwdinit();

									} catch (JSONException e)
									{

										e.printStackTrace();
										// On a parse error, the raw reply text itself is toasted.
										PublicTools.showToast(t, getActivity());
										btnFindPwdinit();
									}
								}

								@Override
								public void onFailure(Throwable t,
										int errorNo, String strMsg)
								{
									PublicTools.showToast(strMsg, getActivity());
									btnFindPwdinit();
								}
							});
				}
			}
		});
	}

	@Override
	protected void setValues()
	{
		mMsgNotNull = getString(R.string.hint_msg_not_null);
	}

	/**
	 * 将找回密码按钮恢复可用
	 */
	public void btnFindPwdinit()
	{
		btnFindPwd.setText("找回密码");
		btnFindPwd.setEnabled(true);
	}

	@Override
	protected String getCurrentTitle()
	{
		return getString(R.string.forgot_password);
	}
}
