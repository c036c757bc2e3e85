package com.quarovan.core.common.export;

import java.util.Collection;

/**
 * Each export takes rows, column titles and a target file path, and returns true on success.
 */
public abstract interface ExportManager
{
  public abstract boolean exportExecl(Collection list, String[] title, String path);

  public abstract boolean exportPDF(Collection list, String[] title, String path);

  public abstract boolean exportHtml(Collection list, String[] title, String path);

  public abstract boolean exportText(Collection list, String[] title, String path);
}
