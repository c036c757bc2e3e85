/*
 * Checked error that TagExportParser throws for an export it cannot accept.
 */
package com.quarovan.core.common.taglib.pager.parser;

public class ParseException extends Exception
{
  public ParseException(String message)
  {
    super(message);
  }

  private static final long serialVersionUID = 1L;
}
