/*
 * Base for serializable model objects: subclasses must supply equals and hashCode, and toString
 * lists fields by reflection in a style that summarises arrays instead of printing their contents.
 */
package com.quarovan.core.base.model;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public abstract class BaseObject
  implements Serializable
{
  public abstract boolean equals(Object o);

  public abstract int hashCode();

  public String toString()
  {
    return ToStringBuilder.reflectionToString(this, new NoArrayDetailToStringStyle());
  }

  protected static class NoArrayDetailToStringStyle extends ToStringStyle
  {
    private static final long serialVersionUID = 1893652292096523601L;

    /**
     * Private, so only BaseObject's own code can create this style.
     */
    private NoArrayDetailToStringStyle()
    {
      setArrayContentDetail(false);
      setDefaultFullDetail(false);
    }
  }
}
