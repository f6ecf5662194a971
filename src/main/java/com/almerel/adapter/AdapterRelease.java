package com.almerel.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.almerel.logisticsapp.R;

/**
 * Rows of the given names, for the release center and my releases.
 */
public class AdapterRelease extends ArrayAdapter<String> {

	public AdapterRelease(Context context, String[] content) {
		super(context, R.layout.list_item_myrelease, R.id.tvReleaseName, content);
	}
}
