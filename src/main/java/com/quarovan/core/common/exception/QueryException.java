/*
 * Checked exception for a failed query. toString returns a fixed string and leaves out the message
 * and cause.
 */
package com.quarovan.core.common.exception;

public class QueryException extends Exception
{
  public QueryException()
  {
  }

  public QueryException(String message)
  {
    super(message);
  }

  public QueryException(Exception e)
  {
    super(e);
  }

  public String toString()
  {
    return "com.quarovan.lsp.common.exception.QueryException";
  }

  private static final long serialVersionUID = -4360981998513717951L;
}
