/*
 * Declares generic persistence operations on any mapped object: create, load by string key,
 * update, delete, cache eviction, refresh and named-query lookup.
 */
package com.quarovan.core.base.dao;

import com.quarovan.core.base.model.BaseObject;

import java.util.List;

public interface BaseDao
{
  public void createObject(Object o);

  public Object retrieveObject(Class clazz, String pkey);

  public void updateObject(Object o);

  public void deleteObject(Object o);

  public void removeFromCache(BaseObject object);

  public void reload(Object o);

  List findByNamedQuery(String queryName);
}
