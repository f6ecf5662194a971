/*
 * Handles afinal string responses by printing the body on success, or only the error message on
 * failure.
 */
package com.almerel.until;

import net.tsz.afinal.http.AjaxCallBack;

public class CustomAjaxCallBack extends AjaxCallBack<String> {

	/** 加载成功回调 */
	@Override
	public void onSuccess(String t) {
		System.out.println(t);
	}

	/** 失败回调 */
	@Override
	public void onFailure(Throwable t, int errorNo, String strMsg) {
		System.out.println(strMsg);
	}
}
