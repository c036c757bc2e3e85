/*
 * Implements BaseDao on Spring's HibernateDaoSupport, passing each call to the inherited
 * HibernateTemplate, which needs a session factory before use. It also adds named queries with
 * positional values and HQL queries, one of which pages results through a session it opens itself.
 */
package com.quarovan.core.base.dao;

import com.quarovan.core.base.model.BaseObject;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class BaseDaoHibernate extends HibernateDaoSupport
  implements BaseDao
{
  public void createObject(Object o)
  {
    getHibernateTemplate().save(o);
  }

  public List findByNamedQuery(String queryName)
  {
    return getHibernateTemplate().findByNamedQuery(queryName);
  }

  public List findByNamedQuery(String queryName, Object[] values)
  {
    return getHibernateTemplate().findByNamedQuery(queryName, values);
  }

  public Object retrieveObject(Class clazz, String pkey)
  {
    // HibernateTemplate.get returns null when no row has this key.
    return getHibernateTemplate().get(clazz, pkey);
  }

  public void updateObject(Object o)
  {
    getHibernateTemplate().update(o);
  }

  public void deleteObject(Object o)
  {
    getHibernateTemplate().delete(o);
  }

  public void removeFromCache(BaseObject object)
  {
    // A null object is skipped rather than passed to evict.
    if (object != null)
      getHibernateTemplate().evict(object);
  }

  public void reload(Object o)
  {
    // refresh overwrites the object's fields with the current database row.
    getHibernateTemplate().refresh(o);
  }

  /**
   * Returns null rather than throwing for a null query or a negative start or size. start is the
   * zero-based first row, so start 50 and size 25 read rows 50 to 74.
   */
  public List executeFind(String sql, int start, int size) {
    if ((sql == null) || (sql.length() < 0)) {
      return null;
    }
    if ((start < 0) || (size < 0)) {
      return null;
    }
    // Opens its own session outside the template. The list is fully read before the session is
    // closed, and the session is closed when the query fails too.
    Session sess = getHibernateTemplate().getSessionFactory().openSession();

    if (sess == null) {
      return null;
    }
    try {
      Query query = sess.createQuery(sql);
      if (query == null) {
        return null;
      }
      query.setFirstResult(start);
      query.setMaxResults(size);

      List result = query.list();
      return result;
    } finally {
      sess.close();
    }
  }

  public List executeFind(String sql)
  {
    return getHibernateTemplate().find(sql);
  }

  public List executeFind(String sql, Object[] values) {
    return getHibernateTemplate().find(sql, values);
  }
}
