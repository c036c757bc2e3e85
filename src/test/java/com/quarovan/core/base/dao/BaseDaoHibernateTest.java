/*
 * Tests BaseDaoHibernate against the Spring test context. The context and DAO are built once per
 * class and closed at the end, while every test starts from the same five Sample rows. The tests
 * cover create, read, update, reload, cache eviction and delete, named and HQL queries with
 * parameters, and paged queries. The paged query tests include bad arguments, which yield null,
 * and a failing query that must still close its session.
 */
package com.quarovan.core.base.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.quarovan.core.base.model.Sample;

import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.stat.Statistics;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class BaseDaoHibernateTest
{
  private static ClassPathXmlApplicationContext context;
  private static BaseDaoHibernate dao;

  @BeforeClass
  public static void wire()
  {
    context = new ClassPathXmlApplicationContext("applicationContext-test.xml");
    dao = (BaseDaoHibernate)context.getBean("baseDao");
  }

  @AfterClass
  public static void close()
  {
    context.close();
  }

  /**
   * Empties the table, then inserts s1 to s5, named "odd" or "even" by the parity of their number,
   * so the id-ordered results below are predictable.
   */
  @Before
  public void fill()
  {
    for (Object o : dao.executeFind("from Sample"))
      dao.deleteObject(o);
    for (int i = 1; i <= 5; i++)
      dao.createObject(new Sample("s" + i, (i % 2 == 0) ? "even" : "odd"));
  }

  /**
   * Joins the ids of a result list with single spaces, such as "s2 s4", so a whole result compares
   * in one assertion.
   */
  private static String ids(List list)
  {
    StringBuilder sb = new StringBuilder();
    for (Object o : list)
      sb.append(((Sample)o).getId()).append(' ');
    return sb.toString().trim();
  }

  @Test
  public void keepsObjects()
  {
    Sample s = (Sample)dao.retrieveObject(Sample.class, "s1");
    assertEquals("odd", s.getName());
    // An unknown id yields null rather than an exception.
    assertNull(dao.retrieveObject(Sample.class, "none"));

    s.setName("changed");
    dao.updateObject(s);
    assertEquals("changed", ((Sample)dao.retrieveObject(Sample.class, "s1")).getName());

    s.setName("in memory only");
    // reload re-reads s from the database, so the unsaved in-memory name is discarded and the
    // saved "changed" comes back.
    dao.reload(s);
    assertEquals("changed", s.getName());

    // The test only requires that neither eviction call throws, including the one with null.
    dao.removeFromCache(null);
    dao.removeFromCache(s);

    dao.deleteObject(s);
    assertNull(dao.retrieveObject(Sample.class, "s1"));
  }

  @Test
  public void queries()
  {
    assertEquals("s1 s2 s3 s4 s5", ids(dao.findByNamedQuery("allSamples")));
    assertEquals("s2 s4", ids(dao.findByNamedQuery("samplesByName", new Object[] { "even" })));
    // Ordering by id keeps the expected strings stable.
    assertEquals("s1 s2 s3 s4 s5", ids(dao.executeFind("from Sample order by id")));
    assertEquals("s1 s3 s5",
      ids(dao.executeFind("from Sample where name = ? order by id", new Object[] { "odd" })));
  }

  @Test
  public void pagesResults()
  {
    // The two numbers are the first row index and the row limit: start 1 with limit 2 gives the
    // second and third rows.
    assertEquals("s2 s3", ids(dao.executeFind("from Sample order by id", 1, 2)));
    // Starting at index 4 leaves only one row, so the limit of 2 is not filled.
    assertEquals("s5", ids(dao.executeFind("from Sample order by id", 4, 2)));
    // A null query or a negative start or limit returns null instead of throwing.
    assertNull(dao.executeFind(null, 0, 2));
    assertNull(dao.executeFind("from Sample", -1, 2));
    assertNull(dao.executeFind("from Sample", 0, -1));

    Statistics stats = dao.getSessionFactory().getStatistics();
    try {
      dao.executeFind("from NoSuchSample", 0, 2);
      fail();
    }
    catch (HibernateException e) {
      // Even when the query fails, every opened session must be closed, so the counts match.
      assertEquals(stats.getSessionOpenCount(), stats.getSessionCloseCount());
    }
  }
}
