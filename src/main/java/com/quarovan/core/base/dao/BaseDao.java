package com.quarovan.core.base.dao;

import com.quarovan.core.base.model.BaseObject;

import java.util.List;

/**
 * Generic persistence operations. Single objects are looked up by entity class and a string
 * primary key.
 */
public interface BaseDao
{
  public void createObject(Object paramObject);

  public Object retrieveObject(Class paramClass, String paramString);

  public void updateObject(Object paramObject);

  public void deleteObject(Object paramObject);

  public void removeFromCache(BaseObject paramBaseObject);

  public void reload(Object paramObject);

  /**
   * Runs a named query that takes no parameters.
   */
  List findByNamedQuery(String paramString);
}
