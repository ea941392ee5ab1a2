/*
 * Adds a renewable-energy subsection for an EPU volume. It builds a borderless three-column table
 * of four figures from the volume, each shown as a label, a right-aligned formatted number and a
 * unit. Numbers are printed with the NumberFormat that init builds from the injected locale, so
 * setLocale must come before init, and init before addToSection.
 */
package be.brinonia.epb.software.communication;

import be.brinonia.epb.EPUVolume;

import com.lowagie.text.Element;
import com.lowagie.text.ExceptionConverter;
import com.lowagie.text.Section;
import com.lowagie.text.Table;

import java.text.NumberFormat;
import java.util.Locale;

public class QREChapterBuilderImpl implements QREChapterBuilder {

  private static final String TITLE = "Minimum aandeel hernieuwbare energie";

  private PdfElementBuilder pdfElementBuilder;

  private NumberFormat numberformat;
  private NumberFormat decimalformat;

  /**
   * Serves as both the minimum and maximum, so every value shows exactly two decimals, e.g. 12.5
   * prints as 12.50 under Locale.US.
   */
  private int fractionDigits = 2;
  /**
   * A null figure prints as empty text, so its row shows only the label and the unit.
   */
  private String nullValueToString = "";
  private Locale locale;

  public void init() {
    this.numberformat = NumberFormat.getInstance(this.locale);
    this.numberformat.setMaximumFractionDigits(this.fractionDigits);
    this.numberformat.setMinimumFractionDigits(this.fractionDigits);
    this.decimalformat = NumberFormat.getInstance(this.locale);
    this.decimalformat.setMaximumFractionDigits(2);
    this.decimalformat.setMinimumFractionDigits(2);
  }

  public void setLocale(Locale locale) {
    this.locale = locale;
  }

  public void setPdfElementBuilder(PdfElementBuilder pdfElementBuilder) {
    this.pdfElementBuilder = pdfElementBuilder;
  }

  @Override
  public void addToSection(Section section, EPUVolume eVolume) {
    Section eLevelSection = this.pdfElementBuilder.createSubSection(section, TITLE);
    addQreOverview(eLevelSection, eVolume);
  }

  private void addQreOverview(Section section, EPUVolume epuVolume) throws ExceptionConverter {
    // Column weights 8:1:1 give the label most of a table that is half the available width. Cells
    // fill the table row by row, three per row, so each label, value and unit must be added
    // together and in that order.
    Table table = this.pdfElementBuilder.createBorderlessTable(new float[] {8, 1, 1});
    table.setWidth(100 / 2f);

    table.addCell(
        this.pdfElementBuilder.createBorderlessTableCell(
            "De jaarlijkse hoeveelheid opgewekte en/of gebruikte hernieuwbare energie:"));
    table.addCell(this.pdfElementBuilder.createBorderlessTableCell(
        format(epuVolume.getUsedCreatedGreenEnergy()), Element.ALIGN_RIGHT));
    table.addCell(this.pdfElementBuilder.createBorderlessTableCell(" kWh"));
    table.addCell(this.pdfElementBuilder.createBorderlessTableCell("Bruto vloeroppervlakte:"));
    table.addCell(this.pdfElementBuilder.createBorderlessTableCell(
        format(epuVolume.getReferenceSurface()), Element.ALIGN_RIGHT));
    table.addCell(this.pdfElementBuilder.createBorderlessTableCell(" m\u00B2"));
    table
        .addCell(this.pdfElementBuilder
            .createBorderlessTableCell("De jaarlijkse hoeveelheid opgewekte en/of gebruikte hernieuwbare energie per m\u00B2:"));
    table.addCell(this.pdfElementBuilder.createBorderlessTableCell(
        format(epuVolume.getQRE()), Element.ALIGN_RIGHT));
    table.addCell(this.pdfElementBuilder.createBorderlessTableCell(" kWh/m\u00B2"));
    table.addCell(this.pdfElementBuilder
        .createBorderlessTableCell("Vereiste minimum hoeveelheid hernieuwbare energie:"));
    table.addCell(this.pdfElementBuilder.createBorderlessTableCell(
        format(epuVolume.getMinQRE()), Element.ALIGN_RIGHT));
    table.addCell(this.pdfElementBuilder.createBorderlessTableCell(" kWh/m\u00B2"));
    section.add(table);
  }


  /**
   * Returns the formatted number, or the empty placeholder when the value is null.
   */
  private String format(Number value) {
    if (null != value) {
      return this.numberformat.format(value);
    } else {
      return this.nullValueToString;
    }
  }
}
