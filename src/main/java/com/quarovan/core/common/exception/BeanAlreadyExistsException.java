/*
 * Checked exception for a bean that already exists. toString gives the class name, followed by ":
 * " and the message when a message is set.
 */
package com.quarovan.core.common.exception;

public class BeanAlreadyExistsException extends Exception
{
  public BeanAlreadyExistsException()
  {
  }

  public BeanAlreadyExistsException(String message)
  {
    super(message);
  }

  public BeanAlreadyExistsException(Exception e)
  {
    super(e);
  }

  public String toString()
  {
    String s = getClass().getName();
    String message = getMessage();
    return message != null ? s + ": " + message : s;
  }

  private static final long serialVersionUID = 4743865852161617962L;
}
