/*
 * Adds a "Hygiënische ventilatie" subsection to a section. It always holds a table of spaces with
 * their supply and exhaust rates. A second table, mapping each ventilation zone to its system, is
 * added only for volumes that also implement VolumeWithVentilationSystems. Values use a
 * two-decimal locale NumberFormat built by init, so setLocale and then init must run before
 * addToSection.
 */
package be.brinonia.epb.software.communication;

import be.brinonia.epb.Space;
import be.brinonia.epb.VVolume;
import be.brinonia.epb.VentilationSystem;
import be.brinonia.epb.VolumeWithVentilationSystems;

import com.lowagie.text.Element;
import com.lowagie.text.Section;
import com.lowagie.text.Table;

import java.text.NumberFormat;
import java.util.Locale;

public class VentilationChapterBuilderImpl implements VentilationChapterBuilder {

	private static final String TITLE = "Hygiënische ventilatie";
	
	private PdfElementBuilder pdfElementBuilder;
	private NumberFormat numberformat;
	private int fractionDigits = 2;
	private String defaultNullValueToString = "-";
	private Locale locale;
	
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
	 * @see be.brinonia.epb.software.communication.VentilationChapterBuilder#addToSection(com.lowagie.text.Section, be.brinonia.epb.VVolume)
	 */
	@Override
	public void addToSection(Section section, VVolume vVolume) {
		Section ventilationSection = pdfElementBuilder.createSubSection(section, TITLE);
		addSpaceTableToSection(ventilationSection, vVolume);
		// Plain VVolume instances get only the space table.
		if (vVolume instanceof VolumeWithVentilationSystems) {
			addVentilationSystemTableToSection(ventilationSection,
					(VolumeWithVentilationSystems) vVolume);
		}
	}

	private void addVentilationSystemTableToSection(Section section,
			VolumeWithVentilationSystems vVolume) {
		Section ventilationSystemsSection = pdfElementBuilder.createSubSection(section, "Het ventilatiesysteem per ventilatiezone:");
		Table table = pdfElementBuilder.createTable(new float[]{3f,4f});
		// This width is a percentage of the available width, applied to a two-column 3:4 table.
		table.setWidth(53.846153f);
		table.addCell(pdfElementBuilder.createHeaderCell("Naam ventilatiezone", Element.ALIGN_LEFT));
		table.addCell(pdfElementBuilder.createHeaderCell("Ventilatiesysteem", Element.ALIGN_LEFT));
		table.endHeaders();
		// Each system adds two cells, zone then name, matching the two headers.
		for (VentilationSystem ventilationSystem : vVolume.getVentilationSystems()) {
			table.addCell(pdfElementBuilder.createCell(ventilationSystem.getVentilationZone()));
			table.addCell(pdfElementBuilder.createCell(ventilationSystem.getName()));
		}
		ventilationSystemsSection.add(table);
	}

	private void addSpaceTableToSection(Section section, VVolume vVolume) {
		Section spacesSection = pdfElementBuilder.createSubSection(section, "Lijst van de ruimten:");
		Table table = pdfElementBuilder.createTable(new float[]{3f,2f,2f,2f,2f});
		table.addCell(pdfElementBuilder.createHeaderCell("Naam ruimte", Element.ALIGN_LEFT));
		table.addCell(pdfElementBuilder.createHeaderCell("Minimum toevoer [m\u00B3/h]", Element.ALIGN_CENTER));
		table.addCell(pdfElementBuilder.createHeaderCell("Toevoer [m\u00B3/h]", Element.ALIGN_CENTER));
		table.addCell(pdfElementBuilder.createHeaderCell("Minimum Afvoer [m\u00B3/h]", Element.ALIGN_CENTER));
		table.addCell(pdfElementBuilder.createHeaderCell("Gecombineerde afvoer [m\u00B3/h]", Element.ALIGN_CENTER));
		table.endHeaders();
		// Each space adds five cells in header order.
		for (Space space : vVolume.getSpaces()) {
			table.addCell(pdfElementBuilder.createCell(space.getName()));
			// A minimum counts as required only when the space has a ventilation demand and is not
			// connected only to existent spaces. For example, with demand but only existent
			// connections, 0.0 shows "-" while 25.0 shows "25.00".
			table.addCell(pdfElementBuilder.createCell(format(space.getMinimumSupplyRate(),
					space.hasVentilationDemand() && !space.isConnectedOnlyToExistentSpaces()), 2));
			// Actual supply and combined exhaust are required whenever there is a demand, even for
			// spaces connected only to existent spaces.
			table.addCell(pdfElementBuilder.createCell(format(space.getSupplyRate(),
					space.hasVentilationDemand()), 2));
			table.addCell(pdfElementBuilder.createCell(format(space.getMinimumExhaustRate(),
					space.hasVentilationDemand() && !space.isConnectedOnlyToExistentSpaces()), 2));
			table.addCell(pdfElementBuilder.createCell(format(space.getCombinedExhaustRate(), 
					space.hasVentilationDemand()), 2));
		}
		spacesSection.add(table);
	}

	/**
	 * Not required plus a Double of exactly 0.0 gives "-". Null gives "-" through the default. Any
	 * other value, including 0.0 when required, gives two decimals, such as "0.00".
	 */
	private String format(Number value, boolean isRequired) {
		if(!isRequired && Double.valueOf(0.0).equals(value)) return "-";
		return format(value);
	}
	
	private String format(Number value) {
		return format(value, defaultNullValueToString);
	}

	private String format(Number value, String nullValueToString) {
		if(value != null) return numberformat.format(value);
		return nullValueToString;
	}
}
