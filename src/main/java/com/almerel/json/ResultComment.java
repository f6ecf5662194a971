/*
 * Holds a list of Comment records and a Pager. Both fields stay null until set; the getters
 * override BaseResult's, so callers typed as BaseResult receive them.
 */
package com.almerel.json;

import com.almerel.base.BaseResult;
import com.almerel.entity.Comment;
import com.almerel.entity.Pager;

import java.util.List;

public class ResultComment extends BaseResult
{
	private List<Comment> valueList;

	private Pager pager;

	@Override
	public List<Comment> getValueList()
	{
		return valueList;
	}

	public void setValueList(List<Comment> valueList)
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
