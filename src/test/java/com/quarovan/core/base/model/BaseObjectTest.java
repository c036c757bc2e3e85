/*
 * Checks that BaseObject.toString prints the class name, then the fields by reflection, with
 * arrays shown only by their size.
 */
package com.quarovan.core.base.model;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BaseObjectTest
{
  @Test
  public void toStringPrintsFieldsByReflectionAndArraysAsSummary()
  {
    Sample sample = new Sample("s1", "first");
    sample.setTags(new String[] { "red", "green" });

    String text = sample.toString();

    assertTrue(text, text.startsWith(Sample.class.getName() + "@"));
    assertTrue(text, text.contains("id=") && text.contains("name="));
    // The two-element tags array appears only as its size, and its elements do not appear at all.
    assertTrue(text, text.contains("tags=<size=2>"));
    assertFalse(text, text.contains("red"));
  }
}
