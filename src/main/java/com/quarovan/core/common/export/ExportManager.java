/*
 * Declares exports of a collection of rows, with column titles, to a file path as Excel, PDF, HTML
 * or text. Each export reports success as a boolean.
 */
package com.quarovan.core.common.export;

import java.util.Collection;

public interface ExportManager
{
  public boolean exportExecl(Collection list, String[] title, String path);

  public boolean exportPDF(Collection list, String[] title, String path);

  public boolean exportHtml(Collection list, String[] title, String path);

  public boolean exportText(Collection list, String[] title, String path);
}
