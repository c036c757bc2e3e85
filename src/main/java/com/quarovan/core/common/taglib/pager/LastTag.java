/*
 * Pager jump tag whose target is the last zero-based page: with 4 pages it is page 3.
 */
package com.quarovan.core.common.taglib.pager;

public final class LastTag extends JumpTagSupport
{
  protected int getJumpPage()
  {
    return this.pagerTag.getPageCount() - 1;
  }
}
