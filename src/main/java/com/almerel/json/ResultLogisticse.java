/*
 * Holds a list of Logisticse records and a Pager. Each field starts null and is filled by its
 * setter, and both getters override BaseResult's so a caller typed as BaseResult reads them.
 */
package com.almerel.json;

import com.almerel.base.BaseResult;
import com.almerel.entity.Logisticse;
import com.almerel.entity.Pager;

import java.util.List;

public class ResultLogisticse extends BaseResult
{

	private List<Logisticse> valueList;

	private Pager pager;

	@Override
	public List<Logisticse> getValueList()
	{
		return valueList;
	}

	public void setValueList(List<Logisticse> valueList)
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
