/*
 * Base for index tags that jump to one page: it turns the subclass's zero-based page index into an
 * item offset and exports that page's variables before its body runs.
 */
package com.quarovan.core.common.taglib.pager;

import javax.servlet.jsp.JspException;

/**
 * Exposes the page that getJumpPage names. A negative page renders no body.
 */
public abstract class JumpTagSupport extends PageTagSupport
{
  protected abstract int getJumpPage();

  public int doStartTag()
    throws JspException
  {
    super.doStartTag();
    int page = getJumpPage();
    if (page < 0) {
      return SKIP_BODY;
    }
    // With a page size of 25, page index 2 gives offset 50.
    setOffsetAttributes(page * this.pagerTag.getPageSize());
    return EVAL_BODY_INCLUDE;
  }
}
