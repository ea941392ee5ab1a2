/*
 * Builds a centred title block as a single paragraph. The title line uses a large bold font, and
 * each subtitle line follows in a small plain font. Trailing spacing is added only when at least
 * one subtitle is given.
 */
package be.brinonia.epb.software.communication;

import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;
import com.lowagie.text.Paragraph;

public class TitleBuilderImpl implements TitleBuilder {

	/**
	 * These are defaults; the setters can replace them before build is called.
	 */
	private Font titleFont = FontFactory.getFont(FontFactory.HELVETICA, 18, Font.BOLD);
	private Font subTitleFont = FontFactory.getFont(FontFactory.HELVETICA, 9, Font.NORMAL);
	private PdfElementBuilder pdfElementBuilder;
	
	/**
	 * @param titleFont the titleFont to set
	 */
	public void setTitleFont(Font titleFont) {
		this.titleFont = titleFont;
	}

	/**
	 * @param subTitleFont the subTitleFont to set
	 */
	public void setSubTitleFont(Font subTitleFont) {
		this.subTitleFont = subTitleFont;
	}

	/**
	 * @param pdfElementBuilder the pdfElementBuilder to set
	 */
	public void setPdfElementBuilder(PdfElementBuilder pdfElementBuilder) {
		this.pdfElementBuilder = pdfElementBuilder;
	}
	
	@Override
	public Paragraph build(String title, String... subTitle) {
		Paragraph paragraph = new Paragraph();
		paragraph.setAlignment(Element.ALIGN_CENTER);
		paragraph.add(pdfElementBuilder.createParagraph(title, Element.ALIGN_CENTER, titleFont, 5, 5));
		// With no subtitle arguments the varargs array is empty, so this loop adds nothing.
		for (String subTitleLine : subTitle) {
			paragraph.add(pdfElementBuilder.createParagraph(subTitleLine, Element.ALIGN_CENTER, subTitleFont));
		}
		// The empty closing paragraph is added only when subtitles exist. A call like build("X")
		// therefore yields just the title paragraph.
		if(subTitle.length > 0) paragraph.add(pdfElementBuilder.createParagraph("", Element.ALIGN_CENTER, subTitleFont, 0, 5));
		return paragraph;
	}	
}
