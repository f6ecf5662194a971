package com.almerel.adapter;

import android.content.Context;

import com.almerel.base.BaseData;
import com.almerel.entity.City;

import java.util.List;

/**
 * Rows of city names; every list item must be a City.
 */
public class AdapterCity extends AdapterArea {

	public AdapterCity(Context context, List<BaseData> list) {
		super(context, list);
	}

	@Override
	protected String getName(BaseData data) {
		return ((City) data).getConstantName();
	}
}
