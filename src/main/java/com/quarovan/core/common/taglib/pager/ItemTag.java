package com.quarovan.core.common.taglib.pager;

import javax.servlet.jsp.JspException;

public final class ItemTag extends PagerTagSupport
{
  public int doStartTag()
    throws JspException
  {
    super.doStartTag();
    // The body renders only for an item of the current page.
    return (this.pagerTag.nextItem()) ? EVAL_BODY_INCLUDE : SKIP_BODY;
  }
}
