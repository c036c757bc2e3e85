/*
 * Base for every tag that must sit inside a pager tag: its doStartTag finds the nearest enclosing
 * PagerTag, and subclasses call it first so that pagerTag is set before they use it.
 */
package com.quarovan.core.common.taglib.pager;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Base of the tags that stand inside a pager tag.
 */
public abstract class PagerTagSupport extends TagSupport
{
  /**
   * Set on every doStartTag, because the container may reuse this tag under a different pager.
   */
  protected PagerTag pagerTag;

  public int doStartTag()
    throws JspException
  {
    this.pagerTag = (PagerTag)findAncestorWithClass(this, PagerTag.class);
    if (this.pagerTag == null) {
      throw new JspTagException("not nested within a pager tag");
    }
    return EVAL_BODY_INCLUDE;
  }
}
