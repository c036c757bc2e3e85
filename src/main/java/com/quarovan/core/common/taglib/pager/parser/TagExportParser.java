/*
 * Checks an export string entry by entry and records, for each property, the variable name it is
 * exported under. An invalid name or an unknown property rejects the whole string. When a property
 * appears twice, the later entry wins.
 */
package com.quarovan.core.common.taglib.pager.parser;

/**
 * Parses an export attribute: a comma-separated list of "property" or "name=property", where
 * property is pageUrl, pageNumber, firstItem or lastItem and name is a Java identifier.
 */
public final class TagExportParser
{
  private TagExportParser()
  {
  }

  public static PageTagExport parsePageTagExport(String export)
    throws ParseException
  {
    PageTagExport result = new PageTagExport();
    // The limit of -1 keeps trailing empty entries, so "pageUrl," fails on its empty last entry
    // instead of passing. An empty string yields one empty entry, which also fails.
    String[] entries = export.split(",", -1);
    for (int i = 0; i < entries.length; i++) {
      String entry = entries[i];
      int eq = entry.indexOf('=');
      // Without "=", substring(0) keeps the whole entry, so a bare "pageUrl" is both the property
      // and its variable name.
      String property = entry.substring(eq + 1).trim();
      String name = (eq == -1) ? property : entry.substring(0, eq).trim();
      // The name is checked before the property, so "1a=pageCount" is reported as a bad name.
      // "to=" passes this check and then fails as an unknown, empty property.
      if (!isIdentifier(name)) {
        throw new ParseException("invalid variable name in export: \"" + entry + "\"");
      }
      if ("pageUrl".equals(property))
        result.pageUrl = name;
      else if ("pageNumber".equals(property))
        result.pageNumber = name;
      else if ("firstItem".equals(property))
        result.firstItem = name;
      else if ("lastItem".equals(property))
        result.lastItem = name;
      else
        throw new ParseException("unknown property in export: \"" + entry + "\"");
    }
    return result;
  }

  private static boolean isIdentifier(String name)
  {
    // An empty name fails here, as does a name starting with a digit, such as "1a".
    if ((name.length() == 0) || (!Character.isJavaIdentifierStart(name.charAt(0)))) {
      return false;
    }
    for (int i = 1; i < name.length(); i++) {
      if (!Character.isJavaIdentifierPart(name.charAt(i)))
        return false;
    }
    return true;
  }
}
