/*
 * Writes the E-Peil subsection for a volume into a PDF: a borderless summary of the E-values and
 * the characteristic and reference primary energy use, then a nested subsection with a
 * month-by-month primary energy table. Layout comes from the injected PdfElementBuilder. Values
 * are formatted with two locale NumberFormat instances that init() builds, so setLocale must run
 * before init(), and init() before addToSection. Which table rows appear depends on the runtime
 * type of the volume: EPUVolume adds humidification and illumination rows, EPWVolume adds a tap
 * water row, and an EPUVolume that needs QRE results gets a starred maximum and a footnote.
 */
package be.brinonia.epb.software.communication;

import be.brinonia.epb.EPUVolume;
import be.brinonia.epb.EPWVolume;
import be.brinonia.epb.EVolume;

import com.lowagie.text.BadElementException;
import com.lowagie.text.Cell;
import com.lowagie.text.Element;
import com.lowagie.text.ExceptionConverter;
import com.lowagie.text.Section;
import com.lowagie.text.Table;

import java.text.NumberFormat;
import java.util.Locale;

public class ELevelChapterBuilderImpl implements ELevelChapterBuilder{
	private static final String TITLE = "E-Peil";
	private PdfElementBuilder pdfElementBuilder;
	/**
	 * Format for the energy values, built in init() from fractionDigits.
	 */
	private NumberFormat numberformat;
	/**
	 * Two-decimal format used only for the share column.
	 */
	private NumberFormat decimalformat;
	/**
	 * Zero gives whole numbers: 1234.56 is shown as 1235, grouped as the locale does.
	 */
	private int fractionDigits = 0;
	/**
	 * Text shown in place of a null value, so missing results leave the cell empty.
	 */
	private String nullValueToString = "";
	private Locale locale;

	/**
	 * Must be called once after setLocale and before addToSection; until then both format fields
	 * are null.
	 */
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
	public void addToSection(Section section, EVolume eVolume) {
		// Creates the E-Peil subsection under the given section; the overview is added to it first
		// and the monthly table second.
		final Section eLevelSection = this.pdfElementBuilder.createSubSection(section, TITLE);
		addPrimaryEnergyConsumptionOverview(eLevelSection, eVolume);
		addPrimaryEnergyConsumptionTable(eLevelSection, eVolume);
		if (eVolume instanceof EPUVolume) {
			final EPUVolume ePUVolume = (EPUVolume) eVolume;
			// The footnote explains the asterisk that the overview puts next to the maximum
			// E-value in this same case.
			if (ePUVolume.needsQREResults()) {
				eLevelSection.add(pdfElementBuilder.createParagraph("* Voor kantoren en scholen van publieke organisaties met vergunningsdatum of meldingsdatum vanaf 1/1/2013 die niet voldoen aan de wettelijk verplichte hoeveelheid aan hernieuwbare energie, verstrengt de E-peileis met 10%.", Element.ALIGN_LEFT));
			}
		}
	}

	private void addPrimaryEnergyConsumptionOverview(Section section, EVolume eVolume) throws ExceptionConverter {
		try {
			// Three columns in an 8:1:1 ratio (label, right-aligned value, unit or marker),
			// narrowed to half the width; every row must add exactly three cells or later rows
			// shift columns.
			Table table = pdfElementBuilder.createBorderlessTable(new float[] { 8, 1, 1 });
			table.setWidth(50);
			table.addCell(pdfElementBuilder.createBorderlessTableCell("E-peil:"));
			table.addCell(pdfElementBuilder.createBorderlessTableCell(format(eVolume.getEValue()), Cell.ALIGN_RIGHT));
			// Empty third cell added as a string, so it takes the borderless default cell.
			table.addCell("");
			table.addCell(pdfElementBuilder.createBorderlessTableCell("Maximaal E-peil:"));
			table.addCell(pdfElementBuilder.createBorderlessTableCell(format(eVolume.getMaxEValue()), Cell.ALIGN_RIGHT));
			// Only an EPUVolume that needs QRE results gets the asterisk; every other volume gets
			// an empty cell to complete the row.
			if (eVolume instanceof EPUVolume) {
				EPUVolume ePUVolume = (EPUVolume) eVolume;
				if (ePUVolume.needsQREResults()) {
					table.addCell(pdfElementBuilder.createBorderlessTableCell(" *"));
				} else {
					table.addCell("");
				}
			} else {
				table.addCell("");
			}
			table.addCell(pdfElementBuilder.createBorderlessTableCell(
					"Karakteristiek jaarlijks primair energieverbruik volgens de conventionele methode:"));
			table.addCell(pdfElementBuilder.createBorderlessTableCell(format(
					eVolume.getPECCharacteristicValue()), Cell.ALIGN_RIGHT));
			table.addCell(pdfElementBuilder.createBorderlessTableCell(" MJ"));
			table.addCell(pdfElementBuilder.createBorderlessTableCell(
					"Referentiewaarde voor het karakteristiek jaarlijks primair energieverbruik:"));
			table.addCell(pdfElementBuilder.createBorderlessTableCell(format(
					eVolume.getPECReferenceValue()), Cell.ALIGN_RIGHT));
			table.addCell(pdfElementBuilder.createBorderlessTableCell(" MJ"));
			section.add(table);
		} catch (BadElementException e) {
			throw new ExceptionConverter(e);
		}
	}

	private void addPrimaryEnergyConsumptionTable(Section section, EVolume eVolume) {
		final Section pecSection = this.pdfElementBuilder.createSubSection(section, "Primair energieverbruik:");
		try {
			// Fifteen columns: label, twelve months, the yearly total and the share; the header
			// row below adds exactly fifteen cells and each add* row must do the same.
			Table table = this.pdfElementBuilder.createTable(new float[] { 15, 6, 6, 6, 6, 6, 6, 6, 6, 6, 6, 6, 6, 6, 7 });
			table.setWidth(100);
			table.setAlignment(Table.ALIGN_RIGHT);
			// Empty top-left cell above the column of row labels.
			table.addCell("");
			table.addCell(this.pdfElementBuilder.createHeaderCell("Jan [MJ] ", Cell.ALIGN_CENTER));
			table.addCell(this.pdfElementBuilder.createHeaderCell("Feb [MJ] ", Cell.ALIGN_CENTER));
			table.addCell(this.pdfElementBuilder.createHeaderCell("Maa [MJ] ", Cell.ALIGN_CENTER));
			table.addCell(this.pdfElementBuilder.createHeaderCell("Apr [MJ] ", Cell.ALIGN_CENTER));
			table.addCell(this.pdfElementBuilder.createHeaderCell("Mei [MJ] ", Cell.ALIGN_CENTER));
			table.addCell(this.pdfElementBuilder.createHeaderCell("Jun [MJ] ", Cell.ALIGN_CENTER));
			table.addCell(this.pdfElementBuilder.createHeaderCell("Jul [MJ] ", Cell.ALIGN_CENTER));
			table.addCell(this.pdfElementBuilder.createHeaderCell("Aug [MJ] ", Cell.ALIGN_CENTER));
			table.addCell(this.pdfElementBuilder.createHeaderCell("Sep [MJ] ", Cell.ALIGN_CENTER));
			table.addCell(this.pdfElementBuilder.createHeaderCell("Okt [MJ] ", Cell.ALIGN_CENTER));
			table.addCell(this.pdfElementBuilder.createHeaderCell("Nov [MJ] ", Cell.ALIGN_CENTER));
			table.addCell(this.pdfElementBuilder.createHeaderCell("Dec [MJ] ", Cell.ALIGN_CENTER));
			table.addCell(this.pdfElementBuilder.createHeaderCell("Jaar [MJ] ", Cell.ALIGN_CENTER));
			table.addCell(this.pdfElementBuilder.createHeaderCell("Aandeel [-] ", Cell.ALIGN_CENTER));
			// Marks the rows added so far as the header, which iText repeats when the table breaks
			// over pages.
			table.endHeaders();
			// Row order here is the row order in the PDF; the humidification, illumination and tap
			// water methods return without adding anything when the volume is not of the type they
			// need.
			addHeating(table, eVolume);
			addCooling(table, eVolume);
			addHumidification(table, eVolume);
			addIllumination(table, eVolume);
			addAuxiliaryEnergy(table, eVolume);
			addTapwater(table, eVolume);
			addPhotovoltaic(table, eVolume);
			pecSection.add(table);
		} catch (BadElementException e) {
			throw new ExceptionConverter(e);
		}
	}

	private void addHeating(Table table, EVolume eVolume) throws BadElementException {
		table.addCell(pdfElementBuilder.createCell("Verwarming"));
		// Months are indexed 0 to 11, January first, matching the header columns.
		for (int month = 0; month < 12; month++) {
			table.addCell(pdfElementBuilder.createCell(format(eVolume.getMonthlyPECforHeating(month)),
					Cell.ALIGN_RIGHT));
		}
		table.addCell(pdfElementBuilder.createCell(format(eVolume.getJearlyPECforHeating()),
				Cell.ALIGN_RIGHT));
		// The share uses the two-decimal format, e.g. 0.256 becomes 0.26 with the locale's decimal
		// separator, while the monthly and yearly values are whole numbers.
		table.addCell(pdfElementBuilder.createCell(formatDecimal(eVolume.getFractionPECforHeating()),
				Cell.ALIGN_RIGHT));
	}

	private void addCooling(Table table, EVolume eVolume) throws BadElementException {
		table.addCell(pdfElementBuilder.createCell("Koeling"));
		for (int month = 0; month < 12; month++) {
			table.addCell(pdfElementBuilder.createCell(format(eVolume.getMonthlyPECforCooling(month)),
					Cell.ALIGN_RIGHT));
		}
		table.addCell(pdfElementBuilder.createCell(format(eVolume.getJearlyPECforCooling()),
				Cell.ALIGN_RIGHT));
		table.addCell(pdfElementBuilder.createCell(formatDecimal(eVolume.getFractionPECforCooling()),
				Cell.ALIGN_RIGHT));
	}

	private void addHumidification(Table table, EVolume eVolume) throws BadElementException {
		// Returns before adding any cell, so the whole row is left out for a non-EPUVolume rather
		// than filled with empty cells.
		if (!(eVolume instanceof EPUVolume))
			return;
		EPUVolume ePUVolume = (EPUVolume) eVolume;
		table.addCell(pdfElementBuilder.createCell("Bevochtiging"));
		for (int month = 0; month < 12; month++) {
			table.addCell(pdfElementBuilder.createCell(format(ePUVolume.getMonthlyPECforHumidification(month)),
					Cell.ALIGN_RIGHT));
		}
		table.addCell(pdfElementBuilder.createCell(format(ePUVolume.getJearlyPECforHumidification()),
				Cell.ALIGN_RIGHT));
		table.addCell(pdfElementBuilder.createCell(formatDecimal(ePUVolume.getFractionPECforHumidification()),
				Cell.ALIGN_RIGHT));
	}

	private void addIllumination(Table table, EVolume eVolume) throws BadElementException {
		// Same EPUVolume-only rule as the humidification row.
		if (!(eVolume instanceof EPUVolume))
			return;
		EPUVolume ePUVolume = (EPUVolume) eVolume;
		table.addCell(pdfElementBuilder.createCell("Verlichting"));
		for (int month = 0; month < 12; month++) {
			table.addCell(pdfElementBuilder.createCell(format(ePUVolume.getMonthlyPECforIllumination(month)),
					Cell.ALIGN_RIGHT));
		}
		table.addCell(pdfElementBuilder.createCell(format(ePUVolume.getJearlyPECforIllumination()),
				Cell.ALIGN_RIGHT));
		table.addCell(pdfElementBuilder.createCell(formatDecimal(ePUVolume.getFrationPECforIllumination()),
				Cell.ALIGN_RIGHT));
	}

	private void addAuxiliaryEnergy(Table table, EVolume eVolume) throws BadElementException {
		// Auxiliary energy is read from the base EVolume, so this row appears for every volume
		// type.
		table.addCell(pdfElementBuilder.createCell("Hulpenergie"));
		for (int month = 0; month < 12; month++) {
			table.addCell(pdfElementBuilder.createCell(format(eVolume.getMonthlyPECforAuxiliaryEnenrgy(month)),
					Cell.ALIGN_RIGHT));
		}
		table.addCell(pdfElementBuilder.createCell(format(eVolume.getJearlyPECforAuxiliaryEnergy()),
				Cell.ALIGN_RIGHT));
		table.addCell(pdfElementBuilder.createCell(formatDecimal(eVolume.getFractionPECforAuxiliaryEnergy()),
				Cell.ALIGN_RIGHT));
	}

	private void addTapwater(Table table, EVolume eVolume) throws BadElementException {
		// Tap water row only for an EPWVolume.
		if (!(eVolume instanceof EPWVolume))
			return;
		EPWVolume ePWVolume = (EPWVolume) eVolume;
		table.addCell(pdfElementBuilder.createCell("Warm tapwater"));
		for (int month = 0; month < 12; month++) {
			table.addCell(pdfElementBuilder.createCell(format(ePWVolume.getMonthlyPECforTapwater(month)),
					Cell.ALIGN_RIGHT));
		}
		table.addCell(pdfElementBuilder.createCell(format(ePWVolume.getJearlyPECforTapwater()),
				Cell.ALIGN_RIGHT));
		table.addCell(pdfElementBuilder.createCell(formatDecimal(ePWVolume.getFractionPECforTapwater()),
				Cell.ALIGN_RIGHT));
	}

	private void addPhotovoltaic(Table table, EVolume eVolume) throws BadElementException {
		// The PV row is always added and is the last row of the table.
		table.addCell(pdfElementBuilder.createCell("PV"));
		for (int month = 0; month < 12; month++) {
			table.addCell(pdfElementBuilder.createCell(format(eVolume.getMonthlyPECforPhotovoltaicSolarPanels(month)),
					Cell.ALIGN_RIGHT));
		}
		table.addCell(pdfElementBuilder.createCell(format(eVolume.getJearlyPECforPhotovoltaicSolarPanels()),
				Cell.ALIGN_RIGHT));
		table.addCell(pdfElementBuilder.createCell(formatDecimal(eVolume.getFractionPECforPhotovoltaicSolarPanels()),
				Cell.ALIGN_RIGHT));
	}

	/**
	 * Null gives nullValueToString, which is empty, so the cell shows nothing; otherwise the value
	 * gets two decimals.
	 */
	private String formatDecimal(Number value) {
		if (value != null) {
			return decimalformat.format(value);
		} else {
			return nullValueToString;
		}
	}

	/**
	 * Same null handling as formatDecimal, using the fractionDigits format.
	 */
	private String format(Number value) {
		if (value != null) {
			return numberformat.format(value);
		} else {
			return nullValueToString;
		}
	}

}
