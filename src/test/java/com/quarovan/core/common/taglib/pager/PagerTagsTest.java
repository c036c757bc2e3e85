/*
 * Drives the pager tags against Spring mock requests and page contexts. Each pager call builds a
 * fresh request for "/list.jsp" and starts a PagerTag on it. Nested tags are then started with
 * that pager as parent, and the test checks which bodies are included and which attributes the
 * page context holds afterwards. Item rendering, index links, page numbers and export naming are
 * covered, along with the rejection of bad export strings by both the parser and PageTagExtraInfo.
 */
package com.quarovan.core.common.taglib.pager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.quarovan.core.common.taglib.pager.parser.ParseException;
import com.quarovan.core.common.taglib.pager.parser.TagExportParser;

import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagSupport;
import javax.servlet.jsp.tagext.VariableInfo;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockPageContext;

public class PagerTagsTest
{
  private MockPageContext page;

  /**
   * A null offset leaves the parameter out, and a null url makes links use the request URI.
   */
  private PagerTag pager(String offset, int items, String url) throws Exception
  {
    MockHttpServletRequest request = new MockHttpServletRequest("GET", "/list.jsp");
    if (offset != null)
      request.setParameter("offset", offset);
    // Replaces the page context, so attributes from earlier calls in the same test are gone.
    this.page = new MockPageContext(null, request);
    PagerTag pager = new PagerTag();
    pager.setPageContext(this.page);
    pager.setItems(items);
    pager.setUrl(url);
    assertEquals(Tag.EVAL_BODY_INCLUDE, pager.doStartTag());
    return pager;
  }

  private int start(TagSupport tag, Tag parent) throws Exception
  {
    tag.setPageContext(this.page);
    tag.setParent(parent);
    return tag.doStartTag();
  }

  /**
   * Starts one ItemTag 60 times, the way a container reuses a tag, and lists the 1-based numbers
   * whose body would be included.
   */
  private String shownItems(PagerTag pager) throws Exception
  {
    StringBuilder shown = new StringBuilder();
    ItemTag item = new ItemTag();
    for (int i = 1; i <= 60; i++) {
      if (start(item, pager) == Tag.EVAL_BODY_INCLUDE)
        shown.append(i).append(' ');
    }
    return shown.toString().trim();
  }

  @Test
  public void rendersOnlyTheItemsOfTheCurrentPage() throws Exception
  {
    // Offset 25 shows the 26th to 50th items, which implies a default page size of 25.
    String page2 = "26 27 28 29 30 31 32 33 34 35 36 37 38 39 40 41 42 43 44 45 46 47 48 49 50";
    PagerTag pager = pager("25", 60, null);
    assertEquals(page2, shownItems(pager));
    // Starting the same pager again resets its item count, so the second pass shows the same page.
    pager.doStartTag();
    assertEquals("reused by the container", page2, shownItems(pager));
    // A non-numeric offset falls back to 0, so a full first page of 25 is shown.
    assertEquals(25, shownItems(pager("x", 60, null)).split(" ").length);
    assertEquals("1", shownItems(pager(null, 60, null)).split(" ")[0]);
    try {
      // With no parent there is no pager to find, so the tag must throw.
      start(new ItemTag(), null);
      fail();
    } catch (JspTagException expected) {
    }
  }

  @Test
  public void indexTagsExposeTheirPage() throws Exception
  {
    PagerTag pager = pager("25", 60, null);
    // The first page has offset 0 and page number 1.
    assertEquals(Tag.EVAL_BODY_INCLUDE, start(new FirstTag(), pager));
    assertEquals("/list.jsp?offset=0", this.page.getAttribute("pageUrl"));
    assertEquals(Integer.valueOf(1), this.page.getAttribute("pageNumber"));
    // From offset 25, the expected page number is 2.
    start(new PageTag(), pager);
    assertEquals(Integer.valueOf(2), this.page.getAttribute("pageNumber"));
    start(new LastTag(), pager);
    // With 60 items in pages of 25, the last page starts at offset 50 and is page 3.
    assertEquals("/list.jsp?offset=50", this.page.getAttribute("pageUrl"));
    assertEquals(Integer.valueOf(3), this.page.getAttribute("pageNumber"));

    start(new LastTag(), pager(null, 60, "/list.do?sort=name"));
    // A URL that already holds a query gets the offset appended after "&".
    assertEquals("/list.do?sort=name&offset=50", this.page.getAttribute("pageUrl"));
    // With no items there is no page, and the body is skipped.
    assertEquals(Tag.SKIP_BODY, start(new LastTag(), pager(null, 0, null)));
  }

  @Test
  public void exportNamesTheVariables() throws Exception
  {
    PageTag tag = new PageTag();
    // Spaces around entries are trimmed, and the bare pageUrl keeps its own name.
    tag.setExport("from=firstItem, to=lastItem,pageUrl");
    start(tag, pager("50", 60, null));
    // Offset 50 gives first item 51 and last item min(75, 60) = 60.
    assertEquals(Integer.valueOf(51), this.page.getAttribute("from"));
    assertEquals(Integer.valueOf(60), this.page.getAttribute("to"));
    assertEquals("/list.jsp?offset=50", this.page.getAttribute("pageUrl"));
    // pageNumber is not in the export, so it is never set.
    assertNull(this.page.getAttribute("pageNumber"));

    PageTagExtraInfo tei = new PageTagExtraInfo();
    // Variables are declared in export order with the chosen names, and a bare property keeps its
    // own name.
    TagData data = new TagData(new Object[][] { { "export", "n=pageNumber,lastItem" } });
    VariableInfo[] vi = tei.getVariableInfo(data);
    assertEquals(2, vi.length);
    assertEquals("n", vi[0].getVarName());
    assertEquals("java.lang.Integer", vi[0].getClassName());
    assertEquals("lastItem", vi[1].getVarName());
    // With no export attribute, the default pageUrl and pageNumber are declared.
    vi = tei.getVariableInfo(new TagData(new Object[0][]));
    assertEquals("pageUrl", vi[0].getVarName());
    assertEquals("pageNumber", vi[1].getVarName());
  }

  @Test
  public void badExportsAreRejected() throws Exception
  {
    // The cases are an empty export, a trailing empty entry, an empty property, a name starting
    // with a digit, a name with a space, and an unknown property.
    String[] bad = { "", "pageUrl,", "to=", "1a=pageUrl", "a b=pageUrl", "a=pageCount" };
    PageTagExtraInfo tei = new PageTagExtraInfo();
    for (int i = 0; i < bad.length; i++) {
      try {
        TagExportParser.parsePageTagExport(bad[i]);
        fail(bad[i]);
      } catch (ParseException expected) {
      }
      TagData data = new TagData(new Object[][] { { "export", bad[i] } });
      // PageTagExtraInfo must reject each one as invalid and declare no variables for it.
      assertFalse(bad[i], tei.isValid(data));
      assertEquals(0, tei.getVariableInfo(data).length);
    }
  }
}
