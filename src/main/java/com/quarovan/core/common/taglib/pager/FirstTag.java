/*
 * Pager jump tag whose target is page 0, the first page.
 */
package com.quarovan.core.common.taglib.pager;

public final class FirstTag extends JumpTagSupport
{
  protected int getJumpPage()
  {
    return 0;
  }
}
