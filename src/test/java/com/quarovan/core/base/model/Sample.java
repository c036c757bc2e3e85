/*
 * Test entity with a string id and a name. Equality and hashing use only the id, so a reloaded
 * copy equals the object that was saved.
 */
package com.quarovan.core.base.model;

/**
 * An entity of the tests, mapped in Sample.hbm.xml. tags is not mapped.
 */
public class Sample extends BaseObject
{
  private String id;
  private String name;
  private String[] tags;

  public Sample()
  {
  }

  public Sample(String id, String name)
  {
    this.id = id;
    this.name = name;
  }

  public String getId()
  {
    return this.id;
  }

  public void setId(String id)
  {
    this.id = id;
  }

  public String getName()
  {
    return this.name;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public void setTags(String[] tags)
  {
    this.tags = tags;
  }

  public boolean equals(Object o)
  {
    // An object with a null id equals nothing, not even itself, while two objects with the same id
    // are equal whatever their names.
    return (o instanceof Sample) && (this.id != null) && this.id.equals(((Sample)o).id);
  }

  public int hashCode()
  {
    // A null id hashes to 0, which keeps hashCode consistent with equals.
    return (this.id == null) ? 0 : this.id.hashCode();
  }
}
