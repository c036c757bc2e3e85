/*
 * Tells the JSP container which scripting variables a page tag declares, and checks its export
 * attribute at translation time. When export is set, TagExportParser parses it, and one variable
 * is declared for each name it gives among page URL, page number, first item and last item.
 * Without export, pageUrl and pageNumber are declared. isValid rejects the tag only when export
 * fails to parse.
 */
package com.quarovan.core.common.taglib.pager;

import com.quarovan.core.common.taglib.pager.parser.PageTagExport;
import com.quarovan.core.common.taglib.pager.parser.ParseException;
import com.quarovan.core.common.taglib.pager.parser.TagExportParser;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

public class PageTagExtraInfo extends TagExtraInfo
{
  public VariableInfo[] getVariableInfo(TagData tagData)
  {
    String export = tagData.getAttributeString("export");
    if (export != null) {
      try {
        PageTagExport pageTagExport = 
          TagExportParser.parsePageTagExport(export);

        // Counts the names that were given, so the array has no empty slots. Each check here must
        // match one of the fills below.
        int len = 0;

        if (pageTagExport.getPageUrl() != null)
          ++len;
        if (pageTagExport.getPageNumber() != null)
          ++len;
        if (pageTagExport.getFirstItem() != null)
          ++len;
        if (pageTagExport.getLastItem() != null) {
          ++len;
        }

        VariableInfo[] vi = new VariableInfo[len];

        // next fills the array in order. If export names only pageNumber and lastItem, len is 2,
        // vi[0] is pageNumber and vi[1] is lastItem, both Integer.
        int next = 0;
        String name;
        if ((name = pageTagExport.getPageUrl()) != null) {
          // true declares a new variable. NESTED makes the variable visible only
          // inside the tag body.
          vi[next++] = new VariableInfo(name, String.class.getName(), true, VariableInfo.NESTED);
        }

        // The page number and both item positions are declared as Integer, and the page URL as
        // String.
        if ((name = pageTagExport.getPageNumber()) != null) {
          vi[next++] = new VariableInfo(name, Integer.class.getName(), true, VariableInfo.NESTED);
        }

        if ((name = pageTagExport.getFirstItem()) != null) {
          vi[next++] = new VariableInfo(name, Integer.class.getName(), true, VariableInfo.NESTED);
        }

        if ((name = pageTagExport.getLastItem()) != null) {
          vi[next++] = new VariableInfo(name, Integer.class.getName(), true, VariableInfo.NESTED);
        }

        return vi;
      } catch (ParseException ex) {
      }
      return new VariableInfo[0];
    }

    // With no export attribute, the two default names are declared.
    VariableInfo[] vi = new VariableInfo[2];
    vi[0] = new VariableInfo("pageUrl", String.class.getName(), true, VariableInfo.NESTED);
    vi[1] = new VariableInfo("pageNumber", Integer.class.getName(), true, VariableInfo.NESTED);

    return vi;
  }

  public boolean isValid(TagData tagData)
  {
    String export = tagData.getAttributeString("export");
    if (export != null) {
      try {
        TagExportParser.parsePageTagExport(export);
      } catch (ParseException ex) {
        return false;
      }
    }
    return true;
  }
}
