/*
 * Static Android helpers for input forms: a date picker that writes the chosen date into an
 * EditText, a short toast, forced focus on an EditText, and regex checks for phone numbers. The
 * methods share no state.
 */
package com.almerel.until;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.format.DateFormat;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PublicTools {
	/**
	 * 设置日期
	 */
	public static void setDataTime(Context context, final EditText etEditText) {
		// Seeds the dialog with today's date, and the listener reuses this same Calendar, so only
		// year, month and day change before formatting.
		final Calendar iniTime = Calendar.getInstance();
		Dialog dialog = new DatePickerDialog(context,
				new DatePickerDialog.OnDateSetListener() {
					@Override
					public void onDateSet(DatePicker view, int year,
							int monthOfYear, int dayOfMonth) {
						iniTime.set(Calendar.YEAR, year);
						iniTime.set(Calendar.MONTH, monthOfYear);
						iniTime.set(Calendar.DAY_OF_MONTH, dayOfMonth);
						etEditText.setText(DateFormat.format("yyyy-MM-dd",
								iniTime.getTime()));
					}
				}, iniTime.get(Calendar.YEAR), iniTime.get(Calendar.MONTH),
				iniTime.get(Calendar.DAY_OF_MONTH));
		dialog.show();
	}

	/**
	 * Toast提示
	 */
	public static void showToast(String msg, Context context) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}/**
	 * 使EditText获取焦点
	 */
	public static void EditTextFocus(EditText editText){
		editText.setFocusable(true);  
		editText.setFocusableInTouchMode(true);  
		editText.requestFocus();
	}
	/**
	 * 验证电话号码
	 */
	public static boolean isTelephonNum(String validateStr) {
		// Any run of 10 to 16 digits matches (3-4, then 7-8, then an optional 3-4); a dash or
		// space anywhere makes it fail.
		Pattern pattern = Pattern.compile(
				"^\\d{3,4}\\d{7,8}(\\d{3,4})?$", Pattern.CASE_INSENSITIVE);
		Matcher matcher = pattern.matcher(validateStr);
		return matcher.matches();
	}

	/**
	 * 验证手机号码
	 */
	public static boolean isMobilePhoneNo(String validateStr) {
		// Needs exactly 11 digits, a 1 and then 3-9, e.g. 13812345678; CASE_INSENSITIVE has no
		// effect on digits.
		Pattern pattern = Pattern
				.compile(
						"^1[3-9]\\d{9}$",
						Pattern.CASE_INSENSITIVE);
		Matcher matcher = pattern.matcher(validateStr);
		return matcher.matches();
	}
}
