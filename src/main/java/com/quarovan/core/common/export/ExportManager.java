package com.quarovan.core.common.export;

import java.util.Collection;

/**
 * Each export takes rows, column titles and a target file path, and returns true on success.
 */
public abstract interface ExportManager
{
  public abstract boolean exportExecl(Collection paramCollection, String[] paramArrayOfString, String paramString);

  public abstract boolean exportPDF(Collection paramCollection, String[] paramArrayOfString, String paramString);

  public abstract boolean exportHtml(Collection paramCollection, String[] paramArrayOfString, String paramString);

  public abstract boolean exportText(Collection paramCollection, String[] paramArrayOfString, String paramString);
}
