/*
 * Adds a sub-section holding a borderless two-column table of the declarer's name, function,
 * address and phone number, with labels on the left. Three helpers join the declarer's fields into
 * single strings. They append each value as given, so a null field shows up as the text "null",
 * because StringBuffer.append prints null that way.
 */
package be.brinonia.epb.software.communication;

import be.brinonia.epb.Declarer;

import com.lowagie.text.Section;
import com.lowagie.text.Table;

import org.apache.commons.lang.StringUtils;

public class DeclarerChapterBuilderImpl implements DeclarerChapterBuilder {
	private static final String TITLE = "Administratieve gegevens aangifteplichtige 1";
	private PdfElementBuilder pdfElementBuilder;

	public void setPdfElementBuilder(PdfElementBuilder pdfElementBuilder) {
		this.pdfElementBuilder = pdfElementBuilder;
	}

	public void addToSection(Section section, Declarer declarer) {
		Section projectSection = pdfElementBuilder.createSubSection(section, TITLE);
		// Label and value columns use a 1:2 width ratio, and the table takes up 60 percent of the
		// available width.
		Table table = pdfElementBuilder.createBorderlessTable(new float[] { 1.0f, 2.0f });
		table.setWidth(60f);
 
		table.endHeaders();

		table.addCell(pdfElementBuilder.createBorderlessTableCell("Naam:"));
		table.addCell(pdfElementBuilder.createBorderlessTableCell(makeName(declarer.getName(), declarer.getSurname())));
		
		table.addCell(pdfElementBuilder.createBorderlessTableCell("Functie:"));
		table.addCell(pdfElementBuilder.createBorderlessTableCell(makeFunction(declarer.getFunction(), declarer.getFirm())));
		
		table.addCell(pdfElementBuilder.createBorderlessTableCell("Adres:"));
		table.addCell(pdfElementBuilder.createBorderlessTableCell(makeAddress(declarer.getStreet(), declarer.getStreetNumber(), declarer.getBoxNumber(), 
		        declarer.getZipcode(), declarer.getCity(), declarer.getCountry())));
		
		table.addCell(pdfElementBuilder.createBorderlessTableCell("Telefoonnummer:"));
		table.addCell(pdfElementBuilder.createBorderlessTableCell(declarer.getPhoneNumber()));

		projectSection.add(table);
	}

	/**
	 * Example: street "A", number "5", box "2", zipcode "1000", city "B" and country "C" give "A 5
	 * bus 2, C 1000 B"; a blank box number drops the " bus 2" part, and the country comes before
	 * the zipcode.
	 */
	private String makeAddress(String street, String streetNumber,
			String boxNumber, String zipcode, String city, String country) {
		StringBuffer buf = new StringBuffer(128);
		buf.append(street).append(" ").append(streetNumber);
		if (StringUtils.isNotBlank(boxNumber)) {
			buf.append(" bus ").append(boxNumber);
		}
		buf.append(", ");
		buf.append(country).append(" ").append(zipcode).append(" ").append(city);
		
		return buf.toString();
	}

	/**
	 * A space-terminated function is added only when it is not blank, while the firm is always
	 * added; "engineer" with firm "F" gives "engineer F", and a blank function gives just "F".
	 */
	private String makeFunction(String function, String firm) {
		StringBuffer buf = new StringBuffer(64);
		if (StringUtils.isNotBlank(function)) {
			buf.append(function).append(" ");
		}
		buf.append(firm);
		
		return buf.toString();
	}

	/**
	 * The surname comes first, then the name, always separated by a single space even when one of
	 * them is empty.
	 */
	private String makeName(String name, String surname) {
		StringBuffer buf = new StringBuffer(64);
		buf.append(surname).append(" ").append(name);
		
		return buf.toString();
	}
}
