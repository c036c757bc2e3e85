/*
 * Checked exception for a failed load. toString returns a fixed string and leaves out the message
 * and cause.
 */
package com.quarovan.core.common.exception;

public class LoadException extends Exception
{
  public LoadException()
  {
  }

  public LoadException(String message)
  {
    super(message);
  }

  public LoadException(Exception e)
  {
    super(e);
  }

  public String toString()
  {
    return "com.quarovan.lsp.common.exception.LoadException";
  }

  private static final long serialVersionUID = -2984825988397800623L;
}
