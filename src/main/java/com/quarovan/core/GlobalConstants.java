/*
 * Holds shared constants: attribute and message keys, the "1"/"0" codes for yes/no, boolean and
 * deleted flags, account status codes, per-application user keys and names, and a default page
 * size. All are compile-time constants except FILE_SEP, which is read from the file.separator
 * system property when the class is initialised.
 */
package com.quarovan.core;

public class GlobalConstants
{
  public static final String DATASOURCE_NAME = "dataSourceName";
  /**
   * ExportExcel uses this to split an export path into its directory and its file name.
   */
  public static final String FILE_SEP = System.getProperty("file.separator");
  public static final String CONFIG = "appConfig";
  public static final String CONTEXT_PATH = "contextPath";

  public static final String MESSAGE_TYPE_INFO = "info";
  public static final String MESSAGE_TYPE_ERROR = "error";
  public static final String ERROR_KEY = "com.quarovan.common.ACTION_ERRORS";
  public static final String MESSAGE_KEY = "com.quarovan.common.ACTION_MESSAGES";
  public static final String YES = "1";
  public static final String NO = "0";
  public static final String BAS_TRUE = "1";
  public static final String BAS_FALSE = "0";
  /**
   * The deleted flag shares "1" with YES and BAS_TRUE, so the value alone does not say which flag
   * it is.
   */
  public static final String BAS_DELETED = "1";
  public static final String BAS_NONDELETE = "0";

  public static final String BAS_STATUS_LOGOUT = "0";
  public static final String BAS_STATUS_NORMAL = "1";
  public static final String BAS_STATUS_CLOSEBIZ = "2";


  public static final String USER_LSP_KEY = "com.quarovan.lsp.USER_KEY";
  public static final String USER_SUP_KEY = "com.quarovan.sup.USER_KEY";
  public static final String USER_MANAGER_KEY = "com.quarovan.manager.USER_KEY";

  public static final String APPLICATION_MANAGER = "manager";
  public static final String APPLICATION_LSP = "lsp";
  public static final String APPLICATION_SUP = "sup";

  public static final int DEFAULT_PAGE_SIZE = 25;
}
