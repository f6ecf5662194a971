/*
 * Holds a list of Trucks records and a Pager, both null until their setters run. The getters
 * override BaseResult's, so callers that only know BaseResult still get these typed values.
 */
package com.almerel.json;

import com.almerel.base.BaseResult;
import com.almerel.entity.Pager;
import com.almerel.entity.Trucks;

import java.util.List;

public class ResultTruck extends BaseResult
{

	private List<Trucks> valueList;

	private Pager pager;

	@Override
	public List<Trucks> getValueList()
	{
		return valueList;
	}

	public void setValueList(List<Trucks> valueList)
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
