/*
 * Base result whose list and pager getters return null unless a subclass overrides them.
 */
package com.almerel.base;

import com.almerel.entity.Pager;

import java.util.List;

public class BaseResult {

	public List<? extends BaseData> getValueList() {
		return null;
	}

	public Pager getPager() {
		return null;
	}
	
}
