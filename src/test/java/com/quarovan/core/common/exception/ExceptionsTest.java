/*
 * Checks the exception classes. Causes are kept as given. The Bean exceptions print their class
 * name, followed by ": " and the message when there is one. DeleteException, LoadException and
 * QueryException print a fixed name without their message.
 */
package com.quarovan.core.common.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ExceptionsTest
{
  @Test
  public void keepMessageAndCauseAndPrintAsEachClassSays()
  {
    IllegalStateException cause = new IllegalStateException("db down");
    assertSame(cause, new BeanNotFoundException(cause).getCause());
    assertSame(cause, new QueryException(cause).getCause());

    assertEquals(BeanAlreadyExistsException.class.getName() + ": id 7",
      new BeanAlreadyExistsException("id 7").toString());
    // Without a message, only the class name is printed, with no trailing colon.
    assertEquals(BeanAlreadyExistsException.class.getName(),
      new BeanAlreadyExistsException().toString());
    assertEquals(BeanNotFoundException.class.getName() + ": id 7",
      new BeanNotFoundException("id 7").toString());

    DeleteException delete = new DeleteException("in use");
    // The message is still kept and readable through getMessage, even though toString leaves it
    // out.
    assertEquals("in use", delete.getMessage());
    assertEquals("com.quarovan.lsp.common.exception.DeleteException", delete.toString());
    assertEquals("com.quarovan.lsp.common.exception.LoadException",
      new LoadException("x").toString());
    assertEquals("com.quarovan.lsp.common.exception.QueryException",
      new QueryException("x").toString());
  }
}
