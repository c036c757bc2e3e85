package com.quarovan.core.common.taglib.pager;

import javax.servlet.jsp.JspException;

public final class ItemTag extends PagerTagSupport
{
  public int doStartTag()
    throws JspException
  {
    super.doStartTag();
    // 1 means EVAL_BODY_INCLUDE and 0 means SKIP_BODY. The body renders only while another item
    // exists.
    return (this.pagerTag.nextItem()) ? 1 : 0;
  }
}
