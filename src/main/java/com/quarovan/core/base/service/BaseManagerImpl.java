/*
 * Base service that holds a BaseDao set through its setter, for subclasses to use.
 */
package com.quarovan.core.base.service;

import com.quarovan.core.base.dao.BaseDao;

public class BaseManagerImpl implements BaseManager {
	protected BaseDao baseDao;

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}
}
