/*
 * Factory for the iText elements the chapter builders use: chapters, subsections, paragraphs,
 * tables and cells. Its overloads add alignment, font and spacing, and tables and cells also come
 * in bordered, borderless and header variants. Chapter builders receive it through setters and
 * create every section, table and cell through it.
 */
package be.brinonia.epb.software.communication;

import com.lowagie.text.Cell;
import com.lowagie.text.Chapter;
import com.lowagie.text.Font;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Section;
import com.lowagie.text.Table;

public interface PdfElementBuilder {
  Chapter createChapter(String title);

  Paragraph createParagraph(String text, int alignment);

  Paragraph createParagraph(String text, int alignment, Font font);

  Paragraph createParagraph(String text, int alignment, Font font, int spacingBefore,
      int spacingAfter);

  Section createSubSection(Section section, String title);

  Table createTable(float[] widths);

  Table createBorderlessTable(float[] widths);

  Cell createCell(String text);

  Cell createCell(String text, int alignment);

  Cell createCell(String text, int alignment, Font font);

  Cell createBorderlessTableCell(String text);

  Cell createBorderlessTableCell(String text, int alignment);

  Cell createBorderlessTableCell(String text, int alignment, Font font);

  Cell createHeaderCell(String label, int alignment);
}
