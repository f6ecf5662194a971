package com.almerel.entity;

/**
 * Paging data of a list reply: how many records match in all.
 */
public class Pager {
	private int count;

	public int getCount() {
		return count;
	}
}
