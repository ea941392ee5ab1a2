package be.brinonia.epb.software.communication;

import be.brinonia.epb.Volume;

import com.lowagie.text.Section;

public class VolumeDescriptionChapterBuilderImpl implements
		VolumeDescriptionChapterBuilder {

	private static final String TITLE = "Omschrijving";

	private PdfElementBuilder pdfElementBuilder;

	// Dependencies
	
	/**
	 * @param pdfElementBuilder the pdfElementBuilder to set
	 */
	public void setPdfElementBuilder(PdfElementBuilder pdfElementBuilder) {
		this.pdfElementBuilder = pdfElementBuilder;
	}

	/* (non-Javadoc)
	 * @see be.brinonia.epb.software.communication.VolumeInfoChapterBuilder#addToSection(com.lowagie.text.Section, be.brinonia.epb.Volume)
	 */
	@Override
	public void addToSection(Section section, Volume volume) {
		// TITLE and the description are joined with a separator, and a missing description is left
		// blank.
		section.add(pdfElementBuilder.createParagraph(TITLE + ": "
				+ (volume.getDescription() == null ? "" : volume.getDescription()),
				-1));
	}

}
