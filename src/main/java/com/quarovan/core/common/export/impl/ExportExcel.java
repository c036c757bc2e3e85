package com.quarovan.core.common.export.impl;

import com.quarovan.core.GlobalConstants;
import com.quarovan.core.common.export.ExportManager;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import jxl.Workbook;
import jxl.format.Alignment;
import jxl.format.VerticalAlignment;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

public class ExportExcel
  implements ExportManager
{
  /**
   * Each element of list must itself be a List of cell values, one per column. Any exception is
   * printed, the file is closed and the method returns false.
   */
  public boolean exportExecl(Collection list, String[] title, String path)
  {
    WritableWorkbook wWorkbook = null;
    try {
      File file = null;

      // The path must hold the platform's separator (GlobalConstants.FILE_SEP). Without one,
      // nothing is written.
      if (path.indexOf(GlobalConstants.FILE_SEP) == -1) {
        return false;
      }
      String sPath = path.substring(0, path.lastIndexOf(GlobalConstants.FILE_SEP));

      File dir = new File(sPath);
      // These failures are only printed. The export then continues and fails later, when the
      // workbook is created or written.
      if ((!dir.exists()) && (!dir.mkdirs())) {
        System.out.println("目录已经存在,不能建立");
      }

      file = new File(path);
      if ((file.exists()) && (!file.delete())) {
        System.out.println("文件存在，不能删除");
      }

      wWorkbook = Workbook.createWorkbook(file);

      WritableFont font = new WritableFont(WritableFont.COURIER, 10, 
        WritableFont.BOLD, false);

      WritableCellFormat format_font = new WritableCellFormat(font);
      format_font.setAlignment(Alignment.CENTRE);
      format_font.setVerticalAlignment(VerticalAlignment.CENTRE);

      WritableCellFormat format = new WritableCellFormat();
      format.setAlignment(Alignment.CENTRE);
      format.setVerticalAlignment(VerticalAlignment.CENTRE);

      // Each sheet holds at most 5000 data rows under its title row and header row.
      int pagerows = 5000;

      int row = 1; int page = 0;

      WritableSheet ws = null;

      Iterator it = list.iterator();
      while (it.hasNext()) {
        List cells = (List)it.next();
        // A new sheet starts at rows 1, 5001, 10001 and so on.
        if (row % pagerows == 1) {
          // Example names: row 1 gives "sheet 1" and row 5001 gives "sheet 2". Index page puts each
          // new sheet after the earlier ones.
          ws = wWorkbook.createSheet("sheet " + (row / pagerows + 1), page);

          // The title is the file name without its extension. The path needs a "." after its last
          // separator, otherwise substring throws and false is returned.
          String baseName = path.substring(path.lastIndexOf(GlobalConstants.FILE_SEP) + 1, 
            path.lastIndexOf("."));

          WritableFont bt = new WritableFont(WritableFont.COURIER, 20, 
            WritableFont.BOLD, false);

          WritableCellFormat format_bt = new WritableCellFormat(bt);
          format_bt.setAlignment(Alignment.CENTRE);
          format_bt.setVerticalAlignment(VerticalAlignment.CENTRE);

          ws.mergeCells(0, 0, title.length - 1, 0);

          ws.setRowView(0, 500);
          Label titleLabel = new Label(0, 0, baseName, format_bt);
          ws.addCell(titleLabel);

          for (int j = 0; j < title.length; j++) {
            Label headerLabel = new Label(j, 1, title[j], format_font);
            ws.addCell(headerLabel);
          }

          page++;
        }

        for (int i = 0; i < cells.size(); i++) {
          String str = null;
          // Null cells are written as empty text.
          if (cells.get(i) == null)
            str = "";
          else {
            str = cells.get(i).toString();
          }

          // Example: row 1 on page 1 goes to sheet row 2, and row 5001 on page 2 also goes to
          // sheet row 2.
          Label cellLabel = new Label(i, row + 1 - (page - 1) * pagerows, str, 
            format);

          ws.addCell(cellLabel);
        }

        row++;
      }
      // The workbook is written and closed only after every row has been added.
      wWorkbook.write();
      wWorkbook.close();
      return true;
    } catch (Exception e) {
      e.printStackTrace();
      // A failure after the workbook was created closes it, and with it the file.
      if (wWorkbook != null) {
        try {
          wWorkbook.close();
        } catch (Exception ce) {
          ce.printStackTrace();
        }
      }
    }
    return false;
  }

  public boolean exportPDF(Collection obj, String[] title, String path)
  {
    return false;
  }

  public boolean exportHtml(Collection obj, String[] title, String path)
  {
    return false;
  }

  public boolean exportText(Collection obj, String[] title, String path)
  {
    return false;
  }
}
