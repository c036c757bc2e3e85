/*
 * Writes rows to an Excel file with ExportExcel and reads the file back with jxl to check the
 * layout. Row 0 holds a title taken from the file name, merged across the columns. Row 1 holds the
 * headers, and data starts at row 2, with a new sheet after every five thousand data rows. A path
 * without a separator is rejected and nothing is written.
 */
package com.quarovan.core.common.export.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jxl.Sheet;
import jxl.Workbook;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ExportExcelTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void exportsRowsToSheetsOfFiveThousand() throws Exception
  {
    List rows = new ArrayList();
    // 5001 rows is one more than a sheet holds, so a second sheet is forced. Row 2 has a null name
    // to test empty cells.
    for (int i = 1; i <= 5001; i++)
      rows.add(Arrays.asList(new Object[] { Integer.valueOf(i), (i == 2) ? null : "r" + i }));
    // The "out" directory does not exist yet, so the export has to create it for the call to
    // succeed.
    File file = new File(tmp.getRoot(), "out" + File.separator + "report.xls");

    assertTrue(new ExportExcel().exportExecl(rows, new String[] { "No", "Name" }, file.getPath()));

    Workbook workbook = Workbook.getWorkbook(file);
    assertArrayEquals(new String[] { "sheet 1", "sheet 2" }, workbook.getSheetNames());
    Sheet first = workbook.getSheet(0);
    // The title is the file name without its extension.
    assertEquals("report", first.getCell(0, 0).getContents());
    // With two header columns, the merged title ends at column index 1.
    assertEquals(1, first.getMergedCells()[0].getBottomRight().getColumn());
    assertEquals("Name", first.getCell(1, 1).getContents());
    assertEquals("r1", first.getCell(1, 2).getContents());
    // The null name from data row 2 is written as an empty cell.
    assertEquals("", first.getCell(1, 3).getContents());
    // Two title and header rows plus 5000 data rows make 5002.
    assertEquals(5002, first.getRows());
    // Item 5001 becomes the first data row of the second sheet, at row index 2.
    assertEquals("5001", workbook.getSheet(1).getCell(0, 2).getContents());
    workbook.close();
  }

  @Test
  public void pathWithoutSeparatorWritesNothing()
  {
    // Both a false result and no file in the working directory are required.
    assertFalse(new ExportExcel().exportExecl(new ArrayList(), new String[] { "No" }, "report.xls"));
    assertFalse(new File("report.xls").exists());
  }
}
