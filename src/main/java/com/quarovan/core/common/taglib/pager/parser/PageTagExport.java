/*
 * Holds the names that TagExportParser assigns to the page properties. The fields are
 * package-private so that only the parser fills them.
 */
package com.quarovan.core.common.taglib.pager.parser;

/**
 * The variable name under which each page property is exported, null when it is not.
 */
public class PageTagExport
{
  String pageUrl;
  String pageNumber;
  String firstItem;
  String lastItem;

  public String getPageUrl()
  {
    return this.pageUrl;
  }

  public String getPageNumber()
  {
    return this.pageNumber;
  }

  public String getFirstItem()
  {
    return this.firstItem;
  }

  public String getLastItem()
  {
    return this.lastItem;
  }
}
