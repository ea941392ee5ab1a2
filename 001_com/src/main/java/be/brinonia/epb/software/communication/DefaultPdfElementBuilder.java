/*
 * Builds iText (com.lowagie) tables, cells, chapters, sections and paragraphs with one shared set
 * of fonts and spacing, so every chapter builder gets the same look. The creators are layered:
 * paragraphs underlie cells and chapter or section titles, createCell and createHeaderCell extend
 * the borderless cell, and createBorderlessTable starts from createTable. Fonts and the numbering
 * depth are mutable fields that the setters change and each call reads, so they should be set
 * before any element is built.
 */
package be.brinonia.epb.software.communication;

import com.lowagie.text.BadElementException;
import com.lowagie.text.Cell;
import com.lowagie.text.Chapter;
import com.lowagie.text.ChapterAutoNumber;
import com.lowagie.text.Element;
import com.lowagie.text.ExceptionConverter;
import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Section;
import com.lowagie.text.Table;

import java.util.List;

public class DefaultPdfElementBuilder implements PdfElementBuilder {

	/**
	 * Number depth given to chapters and to every subsection created here; default 4.
	 */
	private int chapterLevelDepth = 4;

	private Font chapterLevelTitleFont = FontFactory.getFont(FontFactory.HELVETICA,  12, Font.BOLD | Font.UNDERLINE);

	private Font defaultFont = FontFactory.getFont(FontFactory.HELVETICA, 8, Font.NORMAL);

	/**
	 * Title fonts by section depth, index 0 for depth 1; it has no default value, so
	 * setSectionLevelTitleFonts must be called before createSubSection.
	 */
	private List<Font> sectionLevelTitleFonts;

	private Font defaultSectionLevelTitleFont = FontFactory.getFont(FontFactory.HELVETICA, 9, Font.BOLD);

	private Font tableHeaderFont = FontFactory.getFont(FontFactory.HELVETICA, 9, Font.BOLD);

	public void setChapterLevelDepth(int chapterLevelDepth) {
		this.chapterLevelDepth = chapterLevelDepth;
	}

	public void setSectionLevelTitleFonts(List<Font> sectionLevelTitleFonts) {
		this.sectionLevelTitleFonts = sectionLevelTitleFonts;
	}

	public void setDefaultFont(Font defaultFont) {
		this.defaultFont = defaultFont;
	}

	public void setDefaultSectionLevelTitleFont(Font defaultSectionLevelTitleFont) {
		this.defaultSectionLevelTitleFont = defaultSectionLevelTitleFont;
	}

	public void setTableHeaderFont(Font tableHeaderFont) {
		this.tableHeaderFont = tableHeaderFont;
	}

	public void setChapterLevelTitleFont(Font chapterLevelTitleFont) {
		this.chapterLevelTitleFont = chapterLevelTitleFont;
	}

	@Override
	public Table createTable(float[] widths) {
		Table table = null;
		// iText's BadElementException is checked; wrapping it in the runtime ExceptionConverter
		// keeps it out of the interface signatures.
		try {
			table = new Table(widths.length);
			table.setPadding(3);
			table.setOffset(5f);
			table.setWidths(widths);
			table.setAlignment(Table.ALIGN_LEFT);
			// Width is a percentage of the available width; the chapter builders narrow it
			// afterwards for their summary tables.
			table.setWidth(100);
			table.setCellsFitPage(true);
		} catch (BadElementException e) {
			throw new ExceptionConverter(e);
		}
		return table;
	}

	@Override
	public Table createBorderlessTable(float[] widths) {
		Table table = createTable(widths);
		// Zeroes the offset and padding that createTable set, and clears the default cell's border
		// too, so cells added as plain strings have no border either.
		table.setOffset(0);
		table.setPadding(0);
		table.setBorder(Table.NO_BORDER);
		table.getDefaultCell().setBorder(Table.NO_BORDER);
		return table;
	}

	@Override
	public Chapter createChapter(String title) {
		Chapter chapter = new ChapterAutoNumber(createParagraph(title, Element.ALIGN_UNDEFINED, chapterLevelTitleFont,
				3, 0));
		// Lets the chapter continue on the current page instead of starting a new one.
		chapter.setTriggerNewPage(false);
		chapter.setNumberDepth(chapterLevelDepth);
		return chapter;
	}

	@Override
	public Paragraph createParagraph(String text, int alignment) {
		return createParagraph(text, alignment, defaultFont);
	}

	@Override
	public Paragraph createParagraph(String text, int alignment, Font font) {
		Paragraph paragraph = new Paragraph();
		paragraph.setAlignment(alignment);
		paragraph.setFont(font);
		paragraph.add(text);
		return paragraph;
	}

	@Override
	public Paragraph createParagraph(String text, int alignment, Font font, int spaceBefore, int spaceAfter) {
		Paragraph paragraph = createParagraph(text, alignment, font);
		paragraph.setSpacingBefore(spaceBefore);
		paragraph.setSpacingAfter(spaceAfter);
		return paragraph;
	}

	@Override
	public Cell createBorderlessTableCell(String text) {
		return createBorderlessTableCell(text, Element.ALIGN_LEFT);
	}

	@Override
	public Cell createBorderlessTableCell(String text, int alignment) {
		return createBorderlessTableCell(text, alignment, defaultFont);
	}

	@Override
	public Cell createBorderlessTableCell(String text, int alignment, Font font) {
		try {
			// The paragraph gets ALIGN_UNDEFINED and the horizontal alignment is applied on the
			// cell instead.
			Cell cell = new Cell(createParagraph(text, Element.ALIGN_UNDEFINED, font));
			cell.setHorizontalAlignment(alignment);
			return cell;
		} catch (BadElementException e) {
			throw new ExceptionConverter(e);
		}
	}

	@Override
	public Cell createCell(String text) {
		return createCell(text, Element.ALIGN_LEFT);
	}

	@Override
	public Cell createCell(String text, int alignment) {
		return createCell(text, alignment, defaultFont);
	}

	@Override
	public Cell createCell(String text, int alignment, Font font) {
		Cell cell = createBorderlessTableCell(text, alignment, font);
		// Bordered cells add bottom alignment and ascender, descender and border padding on top of
		// the borderless cell; header cells skip these and only change the font.
		cell.setVerticalAlignment(Element.ALIGN_BOTTOM);
		cell.setUseAscender(true);
		cell.setUseDescender(true);
		cell.setUseBorderPadding(true);
		return cell;
	}

	@Override
	public Cell createHeaderCell(String text, int alignment) {
		Cell cell = createBorderlessTableCell(text, alignment, tableHeaderFont);
		return cell;
	}

	@Override
	public Section createSubSection(Section section, String title) {
		// The title font is chosen from the parent section's depth, so a subsection of a depth-1
		// chapter uses the first font in the list.
		Section newSection = section.addSection(
				createParagraph(title, Element.ALIGN_UNDEFINED, getChapterLevelTitleFont(section.getDepth()),
						3, 0), chapterLevelDepth);
		return newSection;
	}

	private Font getChapterLevelTitleFont(int level) {
		// Depths past the end of the list fall back to the default font: with two fonts
		// configured, depth 2 gets the second font and depth 3 gets defaultSectionLevelTitleFont.
		if (level > sectionLevelTitleFonts.size())
			return defaultSectionLevelTitleFont;
		return sectionLevelTitleFonts.get(level - 1);
	}

}
