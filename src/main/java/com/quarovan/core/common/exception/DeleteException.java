/*
 * Checked exception for a failed delete. toString always returns the same fixed string, whatever
 * message or cause is held.
 */
package com.quarovan.core.common.exception;

public class DeleteException extends Exception
{
  public DeleteException()
  {
  }

  public DeleteException(String message)
  {
    super(message);
  }

  public DeleteException(Exception e)
  {
    super(e);
  }

  public String toString()
  {
    return "com.quarovan.lsp.common.exception.DeleteException";
  }

  private static final long serialVersionUID = -2984825988397800623L;
}
