package com.quarovan.core.common.exception;

/**
 * Checked exception for a bean that cannot be found. toString gives the class name, followed by ":
 * " and the message when one is set.
 */
public class BeanNotFoundException extends Exception
{
  public BeanNotFoundException()
  {
  }

  public BeanNotFoundException(String message)
  {
    super(message);
  }

  public BeanNotFoundException(Exception e)
  {
    super(e);
  }

  public String toString()
  {
    String s = getClass().getName();
    String message = getMessage();
    return message != null ? s + ": " + message : s;
  }

  private static final long serialVersionUID = 7251294440561662786L;
}
