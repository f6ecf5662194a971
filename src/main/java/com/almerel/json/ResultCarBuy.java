/*
 * Holds a list of TruckBuy records and a Pager. Both stay null until their setters run, and the
 * getters override BaseResult's so callers holding a BaseResult get these typed values.
 */
package com.almerel.json;

import com.almerel.base.BaseResult;
import com.almerel.entity.Pager;
import com.almerel.entity.TruckBuy;

import java.util.List;

public class ResultCarBuy extends BaseResult
{

	private List<TruckBuy> valueList;

	private Pager pager;

	@Override
	public List<TruckBuy> getValueList()
	{
		return valueList;
	}

	public void setValueList(List<TruckBuy> valueList)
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
