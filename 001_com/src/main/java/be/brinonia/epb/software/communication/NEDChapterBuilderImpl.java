/*
 * Adds a subsection titled with TITLE that holds a borderless half-width table of the floor area,
 * the annual net heating energy need per unit area and a fixed maximum, each with its unit. Values
 * use a two-decimal locale NumberFormat created in init(), which must run after setLocale and
 * before addToSection.
 */
package be.brinonia.epb.software.communication;

import be.brinonia.epb.EPWVolume;

import com.lowagie.text.Cell;
import com.lowagie.text.ExceptionConverter;
import com.lowagie.text.Section;
import com.lowagie.text.Table;

import java.text.NumberFormat;
import java.util.Locale;

public class NEDChapterBuilderImpl implements NEDChapterBuilder {
	private static final String TITLE = "Netto energiebehoefte voor verwarming";
	private PdfElementBuilder pdfElementBuilder;
	private NumberFormat numberformat;
	private NumberFormat decimalformat;
	private int fractionDigits = 2;
	private String nullValueToString = "";
	private Locale locale;

	public void init() {
		numberformat = NumberFormat.getInstance(locale);
		numberformat.setMaximumFractionDigits(fractionDigits);
		numberformat.setMinimumFractionDigits(fractionDigits);
		decimalformat = NumberFormat.getInstance(locale);
		decimalformat.setMaximumFractionDigits(2);
		decimalformat.setMinimumFractionDigits(2);
	}

	public void setLocale(Locale locale) {
		this.locale = locale;
	}

	public void setPdfElementBuilder(PdfElementBuilder pdfElementBuilder) {
		this.pdfElementBuilder = pdfElementBuilder;
	}

	@Override
	public void addToSection(Section section, EPWVolume eVolume) {
		// The subsection takes its title font from the depth of the passed section, as in the
		// other chapter builders.
		final Section eLevelSection = this.pdfElementBuilder.createSubSection(section, TITLE);
		addPrimaryEnergyConsumptionOverview(eLevelSection, eVolume);
	}

	private void addPrimaryEnergyConsumptionOverview(Section section, EPWVolume epwVolume) throws ExceptionConverter {
		// Only Cell objects are added to this table, never plain strings, so unlike the E-Peil
		// overview no BadElementException has to be caught.
		Table table = pdfElementBuilder.createBorderlessTable(new float[] { 8, 1, 1 });
		table.setWidth(50);
		table.addCell(pdfElementBuilder.createBorderlessTableCell("Bruto vloeroppervlakte:"));
		table.addCell(pdfElementBuilder
				.createBorderlessTableCell(format(epwVolume.getReferenceSurface()), Cell.ALIGN_RIGHT));
		table.addCell(pdfElementBuilder.createBorderlessTableCell(" m\262"));
		table.addCell(pdfElementBuilder
				.createBorderlessTableCell("Jaarlijkse netto-energiebehoefte voor verwarming per eenheid vloeroppervlakte:"));
		table.addCell(pdfElementBuilder.createBorderlessTableCell(format(
				epwVolume.getAnnualNedHeating()), Cell.ALIGN_RIGHT));
		table.addCell(pdfElementBuilder.createBorderlessTableCell(" kWh/m\262"));
		table.addCell(pdfElementBuilder
				.createBorderlessTableCell("Maximale jaarlijkse netto-energiebehoefte voor verwarming:"));
		// The maximum is the constant 70, not read from the volume, and is formatted like the
		// other values, e.g. 70,00 in a locale with a decimal comma.
		table.addCell(pdfElementBuilder.createBorderlessTableCell(format(70d), Cell.ALIGN_RIGHT));
		table.addCell(pdfElementBuilder.createBorderlessTableCell(" kWh/m\262"));
		section.add(table);
	}

	/**
	 * Null values print as the empty nullValueToString.
	 */
	private String format(Number value) {
		if (value != null) {
			return numberformat.format(value);
		} else {
			return nullValueToString;
		}
	}

}
