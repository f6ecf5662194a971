/*
 * Base for fragments whose onCreateView runs findViews, then setValues, then setListener, so
 * listeners can attach to views found first.
 */
package com.almerel.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.almerel.application.LogisticsApplication;

public class BaseFragment extends Fragment{
	protected LogisticsApplication mApplication;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = findViews(inflater);
		setValues();
		setListener();
		return rootView;
	}

	/**
	 * By default this returns null, so onCreateView returns no view unless a subclass overrides
	 * it.
	 */
	protected View findViews(LayoutInflater inflater) {
		
		return null;
	}

	protected void setValues() {
		
		mApplication = LogisticsApplication.getInstance();
		
	}

	protected void setListener() {
		
	}

}
