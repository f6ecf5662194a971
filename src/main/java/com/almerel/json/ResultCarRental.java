/*
 * Holds a list of CarRental records and a Pager. Both start null and are filled by the setters;
 * the getters override BaseResult's, so a caller working through BaseResult reads them.
 */
package com.almerel.json;

import com.almerel.base.BaseResult;
import com.almerel.entity.CarRental;
import com.almerel.entity.Pager;

import java.util.List;

public class ResultCarRental extends BaseResult
{
	private List<CarRental> valueList;

	private Pager pager;

	@Override
	public List<CarRental> getValueList()
	{
		return valueList;
	}

	public void setValueList(List<CarRental> valueList)
	{
		this.valueList = valueList;
	}

	@Override
	public Pager getPager()
	{
		return pager;
	}

	public void setPager(Pager pager)
	{
		this.pager = pager;

	}
}
