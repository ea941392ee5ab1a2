/*
 * Adds a sub-section containing a two-column, borderless label/value table with the volume's
 * street number and box number. The pdfElementBuilder must be set before addToSection is called,
 * because it creates both the sub-section and the cells.
 */
package be.brinonia.epb.software.communication;

import be.brinonia.epb.Volume;

import com.lowagie.text.BadElementException;
import com.lowagie.text.Cell;
import com.lowagie.text.Section;
import com.lowagie.text.Table;

public class AddressInfoChapterBuilderImpl implements AddressInfoChapterBuilder {
	private static final String TITLE = "Administratieve gegevens gebouw of EPB-eenheid";
	private PdfElementBuilder pdfElementBuilder;
	
	public void setPdfElementBuilder(PdfElementBuilder pdfElementBuilder) {
		this.pdfElementBuilder = pdfElementBuilder;
	}

	public void addToSection(Section section, Volume volume) {
		Section projectSection = pdfElementBuilder.createSubSection(section, TITLE);
		try {
			// Two columns in a 1:2 width ratio take up 60 percent of the available width. The
			// table border and the default cell border are both set to zero so no lines are drawn.
			Table table = new Table(2);
			table.setPadding(0);
			table.setWidths(new float[] { 1.0f, 2.0f });
			table.setWidth(60f);
			table.setAlignment(Table.ALIGN_LEFT);
			table.setBorder(0);
		    table.getDefaultCell().setBorder(0);
			table.addCell(pdfElementBuilder.createBorderlessTableCell("Huisnummer :", Cell.ALIGN_LEFT));
			table.addCell(pdfElementBuilder.createBorderlessTableCell(volume.getStreetNumber(), Cell.ALIGN_LEFT));
			
			table.addCell(pdfElementBuilder.createBorderlessTableCell("Busnummer :", Cell.ALIGN_LEFT));
			table.addCell(pdfElementBuilder.createBorderlessTableCell(volume.getBoxNumber(), Cell.ALIGN_LEFT));
			
			// The table is attached only if no BadElementException was raised; because the
			// sub-section is created before the try block, an exception leaves it titled but
			// empty.
			projectSection.add(table);
		} catch (BadElementException e) {
			e.printStackTrace();
		}

	}

}
