/*
 * Turns an item offset into page variables in the page context for the index tags. The offset
 * comes from JumpTagSupport or a subclass, and PagerTagSupport.doStartTag must have found the
 * enclosing PagerTag first, because every value is computed from its URL, page size and item
 * count. Without an export attribute, the page URL and number go under fixed names. With one,
 * TagExportParser picks the names, and each property it leaves unnamed is not set.
 */
package com.quarovan.core.common.taglib.pager;

import com.quarovan.core.common.taglib.pager.parser.PageTagExport;
import com.quarovan.core.common.taglib.pager.parser.ParseException;
import com.quarovan.core.common.taglib.pager.parser.TagExportParser;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;

/**
 * Exposes a page as the variables that PageTagExtraInfo declares.
 */
public abstract class PageTagSupport extends PagerTagSupport
{
  /**
   * Raw export attribute text. It is parsed again on every setOffsetAttributes call.
   */
  private String export = null;

  public void setExport(String export)
  {
    this.export = export;
  }

  protected void setOffsetAttributes(int offset)
    throws JspException
  {
    String pageUrl = this.pagerTag.getPageUrl(offset);
    // Integer division gives the 1-based page number: offset 50 with page size 25 is 50 / 25 + 1 =
    // 3.
    Integer pageNumber = Integer.valueOf(offset / this.pagerTag.getPageSize() + 1);
    // Only these two are set by default. firstItem and lastItem need an export that names them.
    if (this.export == null) {
      this.pageContext.setAttribute("pageUrl", pageUrl);
      this.pageContext.setAttribute("pageNumber", pageNumber);
      return;
    }
    PageTagExport pageTagExport;
    try {
      pageTagExport = TagExportParser.parsePageTagExport(this.export);
    } catch (ParseException ex) {
      // The parser's message, which quotes the bad entry, is carried over into the JSP error.
      throw new JspTagException(ex.getMessage());
    }
    setAttribute(pageTagExport.getPageUrl(), pageUrl);
    setAttribute(pageTagExport.getPageNumber(), pageNumber);
    // firstItem is 1-based, so offset 50 gives 51.
    setAttribute(pageTagExport.getFirstItem(), Integer.valueOf(offset + 1));
    // The last page can be short: offset 50, page size 25 and 60 items give min(75, 60) = 60.
    setAttribute(pageTagExport.getLastItem(),
      Integer.valueOf(Math.min(offset + this.pagerTag.getPageSize(), this.pagerTag.getItems())));
  }

  /**
   * A null name means the property was not exported, so nothing is set for it.
   */
  private void setAttribute(String name, Object value)
  {
    if (name != null)
      this.pageContext.setAttribute(name, value);
  }
}
