/*
 * Holds a list of CarSellInfo records and a Pager, filled through the setters. The two overriding
 * getters let code that holds only a BaseResult read these typed values, which are null until set.
 */
package com.almerel.json;

import com.almerel.base.BaseResult;
import com.almerel.entity.CarSellInfo;
import com.almerel.entity.Pager;

import java.util.List;

public class ResultCarSellInfo extends BaseResult
{

	private List<CarSellInfo> valueList;
	private Pager pager;

	@Override
	public List<CarSellInfo> getValueList()
	{
		return valueList;
	}

	public void setValueList(List<CarSellInfo> valueList)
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
