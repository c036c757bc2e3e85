/*
 * Outer pager tag that holds the state its nested tags share. Each doStartTag reads the offset
 * request parameter and resets the item count. Nested item tags then call nextItem once per item,
 * in order, to learn whether that item lies on the current page. The index tags use getPageSize,
 * getItems and getPageUrl to build links and page numbers. Offsets are item indexes, not page
 * numbers, so page links carry the first item index of their page.
 */
package com.quarovan.core.common.taglib.pager;

import com.quarovan.core.GlobalConstants;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Encloses the item and index tags. The current page is chosen by the offset request parameter
 * that the page links set.
 */
public class PagerTag extends TagSupport
{
  /**
   * Request parameter name that both doStartTag and getPageUrl use.
   */
  static final String OFFSET_PARAM = "offset";

  /**
   * Base URL for the page links. When null, the current request URI is used instead.
   */
  private String url = null;
  /**
   * Total item count, used for the page count and the last item of a page. It defaults to 0, which
   * gives no pages.
   */
  private int items = 0;
  private int pageSize = GlobalConstants.DEFAULT_PAGE_SIZE;

  /**
   * Per-use state, set by doStartTag from the request.
   */
  private String pageUrl;
  /**
   * Index of the first item on the current page.
   */
  private int offset;
  /**
   * Number of items counted so far by nextItem.
   */
  private int itemCount;

  public void setUrl(String url)
  {
    this.url = url;
  }

  public void setItems(int items)
  {
    this.items = items;
  }

  public void setPageSize(int pageSize)
  {
    this.pageSize = pageSize;
  }

  public int doStartTag()
    throws JspException
  {
    // The container reuses tag objects, so every use starts afresh.
    HttpServletRequest request = (HttpServletRequest)this.pageContext.getRequest();
    this.pageUrl = (this.url != null) ? this.url : request.getRequestURI();
    this.itemCount = 0;
    try {
      // Integer.parseInt throws NumberFormatException on null as well, so both a missing and a
      // non-numeric offset fall back to the first page.
      this.offset = Integer.parseInt(request.getParameter(OFFSET_PARAM));
    } catch (NumberFormatException ex) {
      this.offset = 0;
    }
    return EVAL_BODY_INCLUDE;
  }

  public int getOffset()
  {
    return this.offset;
  }

  public int getItems()
  {
    return this.items;
  }

  public int getPageSize()
  {
    return this.pageSize;
  }

  public int getPageCount()
  {
    // Rounds up: 60 items in pages of 25 give (60 + 24) / 25 = 3 pages, and 0 items give 0.
    return (this.items + this.pageSize - 1) / this.pageSize;
  }

  /**
   * Counts one item, and tells whether it lies on the current page.
   */
  public boolean nextItem()
  {
    int index = this.itemCount++;
    // Indexes are 0-based: with offset 25 and page size 25, indexes 25 to 49 pass, which are the
    // 26th to 50th items.
    return (index >= this.offset) && (index < this.offset + this.pageSize);
  }

  public String getPageUrl(int pageOffset)
  {
    // Appends the offset as a query parameter: "/list.jsp" with 50 gives "/list.jsp?offset=50",
    // and a URL that already has "?sort=name" gets "&offset=50".
    return this.pageUrl + ((this.pageUrl.indexOf('?') == -1) ? '?' : '&') + OFFSET_PARAM + '='
      + pageOffset;
  }
}
