/*
 * Adds an overheating subsection to a given PDF section. It creates a titled subsection, then a
 * nested subsection whose heading states the 17500 Kh limit, and fills a two-column table with one
 * row per overheating indicator of the volume: the energy sector name and its formatted value. All
 * sections and cells come from the injected PdfElementBuilder. Numbers go through a shared
 * NumberFormat that init builds from the locale, so setLocale must come before init, and init
 * before addToSection.
 */
package be.brinonia.epb.software.communication;

import be.brinonia.epb.EPWVolume;
import be.brinonia.epb.OverheatingIndicator;

import com.lowagie.text.Element;
import com.lowagie.text.Section;
import com.lowagie.text.Table;

import java.text.NumberFormat;
import java.util.Locale;

public class OverheatingChapterBuilderImpl implements OverheatingChapterBuilder {

  private static final String TITLE = "Risico op oververhitting";

  private PdfElementBuilder pdfElementBuilder;

  private NumberFormat numberformat;

  /**
   * Serves as both the minimum and maximum fraction digits, so values print as whole numbers, e.g.
   * 123.6 prints as 124.
   */
  private int fractionDigits = 0;
  /**
   * Text shown in place of a null indicator value.
   */
  private String defaultNullValueToString = "-";
  private Locale locale;

  public void init() {
    this.numberformat = NumberFormat.getInstance(this.locale);
    this.numberformat.setMaximumFractionDigits(this.fractionDigits);
    this.numberformat.setMinimumFractionDigits(this.fractionDigits);
  }

  public void setLocale(Locale locale) {
    this.locale = locale;
  }

  public void setPdfElementBuilder(PdfElementBuilder pdfElementBuilder) {
    this.pdfElementBuilder = pdfElementBuilder;
  }

  @Override
  public void addToSection(Section section, EPWVolume epwVolume) {
    Section overheatingSection = this.pdfElementBuilder.createSubSection(section, TITLE);
    addOverheatingIndicatorsTableToSection(overheatingSection, epwVolume);
  }

  private void addOverheatingIndicatorsTableToSection(Section overheatingSection,
      EPWVolume epwVolume) {
    Section overheatingIndicatorSection = this.pdfElementBuilder.createSubSection(
        overheatingSection,
        "Risico op oververhitting per energiesector (de maximale toegestane waarde van de oververhittingsindicator is "
            + format(17500) + " Kh):");
    // Creating a table of 2 columns
    Table table = this.pdfElementBuilder.createTable(new float[] {3, 2});
    // Width as a percentage of the available width: 100 * 5/13 ≈ 38.5.
    table.setWidth(100 * 5f / 13f);

    table.addCell(
        this.pdfElementBuilder.createHeaderCell("Naam energiesector", Element.ALIGN_LEFT));
    table.addCell(this.pdfElementBuilder.createHeaderCell("Oververhittingsindicator [Kh]",
        Element.ALIGN_CENTER));
    // Marks the two cells above as the header row, so iText can repeat it if the table breaks
    // across pages.
    table.endHeaders();
    // Row order follows the collection returned by getOverheatingIndicators; an empty collection
    // leaves only the header row.
    for (OverheatingIndicator overheatingIndicator : epwVolume.getOverheatingIndicators()) {
      table.addCell(this.pdfElementBuilder.createCell(overheatingIndicator.getEnergySector()));
      table.addCell(this.pdfElementBuilder.createCell(format(overheatingIndicator.getValue()),
          Element.ALIGN_RIGHT));
    }
    overheatingIndicatorSection.add(table);
  }

  private String format(Number value) {
    return format(value, this.defaultNullValueToString);
  }

  /**
   * A null value yields the given placeholder instead of reaching NumberFormat.
   */
  private String format(Number value, String nullValueToString) {
    if (null != value) {
      return this.numberformat.format(value);
    } else {
      return nullValueToString;
    }
  }
}
