package com.quarovan.core.common.taglib.pager;

import javax.servlet.jsp.JspException;

public final class PageTag extends PageTagSupport
{
  public int doStartTag()
    throws JspException
  {
    super.doStartTag();

    // Exposes the pager's current offset to the body. The body is always evaluated.
    setOffsetAttributes(this.pagerTag.getOffset());

    return EVAL_BODY_INCLUDE;
  }
}
