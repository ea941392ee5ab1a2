/*
 * Adds a "U-max / R-min" subsection with two parts. The first is a bordered table with one row per
 * separation construction, and the second is a borderless table with the average and maximum
 * average window U-values. Numbers go through a locale NumberFormat created by init. That makes
 * the order setLocale, then init, then addToSection required, because numberformat stays null
 * until init runs.
 */
package be.brinonia.epb.software.communication;

import be.brinonia.epb.SeparationConstruction;
import be.brinonia.epb.UVolume;

import com.lowagie.text.Element;
import com.lowagie.text.Section;
import com.lowagie.text.Table;

import java.text.NumberFormat;
import java.util.Locale;

public class UMaxChapterBuilderImpl implements UMaxChapterBuilder {

	private static final String TITLE = "U-max / R-min";
	
	private PdfElementBuilder pdfElementBuilder;
	private NumberFormat numberformat;
	/**
	 * This is used as both the minimum and maximum fraction digits, so every value shows exactly
	 * two decimals. For example, 1.5 becomes "1.50" under a locale with a dot separator.
	 */
	private int fractionDigits = 2;
	private String defaultNullValueToString = "-";
	private Locale locale;
	
	/**
	 * Call this after setLocale; it captures the locale at that moment.
	 */
	public void init(){
		numberformat = NumberFormat.getInstance(locale);
		numberformat.setMaximumFractionDigits(fractionDigits);
		numberformat.setMinimumFractionDigits(fractionDigits);
	}
	
	public void setLocale(Locale locale){
		this.locale = locale;
	}
	
	// Dependencies
	
	/**
	 * @param pdfElementBuilder the pdfElementBuilder to set
	 */
	public void setPdfElementBuilder(PdfElementBuilder pdfElementBuilder) {
		this.pdfElementBuilder = pdfElementBuilder;
	}

	/* (non-Javadoc)
	 * @see be.brinonia.epb.software.communication.UMaxChapterBuilder#addToSection(com.lowagie.text.Section, be.brinonia.epb.UVolume)
	 */
	@Override
	public void addToSection(Section section, UVolume uVolume) {
		Section uMaxSection = pdfElementBuilder.createSubSection(section, TITLE);
		addSeparationConstructionTableToSection(uMaxSection, uVolume);
		addWindowAverageTableToSection(uMaxSection, uVolume);
	}

	private void addWindowAverageTableToSection(Section uMaxSection,
			UVolume uVolume) {
		Table table = pdfElementBuilder.createBorderlessTable(new float[]{5f,1f,1f});
		// The old iText Table takes this width as a percentage of the available width, with the
		// three columns sized 5:1:1.
		table.setWidth(35f);
		table.addCell(pdfElementBuilder.createBorderlessTableCell("Gemiddelde U-waarde van alle vensters:"));
		// Passing "" means a null average shows as an empty cell rather than "-".
		table.addCell(pdfElementBuilder.createBorderlessTableCell(format(uVolume.getWindowAverageUValue(), ""),2));
		table.addCell(pdfElementBuilder.createBorderlessTableCell(" W/m\u00B2K"));
		table.addCell(pdfElementBuilder.createBorderlessTableCell("Maximale gemiddelde U-waarde van alle vensters:"));
		table.addCell(pdfElementBuilder.createBorderlessTableCell(format(uVolume.getWindowAverageUMaxValue(), ""),2));
		table.addCell(pdfElementBuilder.createBorderlessTableCell(" W/m\u00B2K"));
		uMaxSection.add(table);
	}

	private void addSeparationConstructionTableToSection(Section section, UVolume uVolume) {
		Section separationConstructionsSection = pdfElementBuilder.createSubSection(section, "Lijst van de scheidingsconstructies (excl. totaal vensteroppervlak):");
		Table table = pdfElementBuilder.createTable(new float[]{5f,2f,2f,2f,2f});
		table.addCell(pdfElementBuilder.createHeaderCell("Naam scheidingsconstructie", Element.ALIGN_LEFT));
		table.addCell(pdfElementBuilder.createHeaderCell("b*U [W/m\u00B2K]", Element.ALIGN_CENTER));
		table.addCell(pdfElementBuilder.createHeaderCell("U-max [W/m\u00B2K]", Element.ALIGN_CENTER));
		table.addCell(pdfElementBuilder.createHeaderCell("R-waarde [m\u00B2K/W]", Element.ALIGN_CENTER));
		table.addCell(pdfElementBuilder.createHeaderCell("R-min [m\u00B2K/W]", Element.ALIGN_CENTER));
		table.endHeaders();
		// Each construction adds exactly five cells to match the five headers. Adding or removing
		// a column needs both parts changed together.
		for (SeparationConstruction separationConstruction : uVolume.getSeparationConstructions()) {
			table.addCell(pdfElementBuilder.createCell(makeName(separationConstruction.getName(), separationConstruction.isGlazing())));
			table.addCell(pdfElementBuilder.createCell(format(separationConstruction.getUValue(), false), 2));
			// For existing constructions, U-max and R-min always show "-", whatever their values
			// are.
			table.addCell(pdfElementBuilder.createCell(separationConstruction.isExisting()? "-" : format(separationConstruction.getUMaxValue(), false), 2));
			table.addCell(pdfElementBuilder.createCell(format(separationConstruction.getRValue(), false), 2));
			table.addCell(pdfElementBuilder.createCell(separationConstruction.isExisting()? "-" : format(separationConstruction.getRMinValue(), false), 2));
		}
		separationConstructionsSection.add(table);		
	}

	private String makeName(String name, boolean glazing) {
		// A glazing construction gets the suffix so it can be told apart from its frame row with
		// the same name.
		return glazing ? name+" - beglazing" : name;
	}

	/**
	 * When isRequired is false, a Double exactly 0.0 shows "-". An Integer 0, a Float 0, or -0.0
	 * fails this equals check and is formatted normally. Traced: (0.0, false) gives "-", (null,
	 * false) gives "-" via the default, and (1.234, false) gives "1.23".
	 */
	private String format(Number value, boolean isRequired) {
		if(!isRequired && Double.valueOf(0.0).equals(value)) return "-";
		return format(value);
	}
	
	private String format(Number value) {
		return format(value, defaultNullValueToString);
	}

	/**
	 * Null falls back to the given text; any non-null value goes through the shared two-decimal
	 * format.
	 */
	private String format(Number value, String nullValueToString) {
		if(value != null) return numberformat.format(value);
		return nullValueToString;
	}
}
