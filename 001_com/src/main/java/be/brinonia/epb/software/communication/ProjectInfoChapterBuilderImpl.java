/*
 * Adds a "Project" subsection that shows the project and volume identification as a borderless
 * two-column label/value table. Project fields come from the injected ProjectHelper for the
 * volume, while the street number, box number and description come from the volume itself. Helper
 * methods join the address, cadastral and allotment parts into one string each, and the three date
 * rows appear only when their text is not blank. Both pdfElementBuilder and projectHelper must be
 * set before addToSection.
 */
package be.brinonia.epb.software.communication;

import be.brinonia.epb.Volume;

import com.lowagie.text.Section;
import com.lowagie.text.Table;

import org.apache.commons.lang.StringUtils;

public class ProjectInfoChapterBuilderImpl implements ProjectInfoChapterBuilder {

  private static final String TITLE = "Project";

  private PdfElementBuilder pdfElementBuilder;
  private ProjectHelper projectHelper;

  public void setPdfElementBuilder(PdfElementBuilder pdfElementBuilder) {
    this.pdfElementBuilder = pdfElementBuilder;
  }

  public void setProjectHelper(ProjectHelper projectHelper) {
    this.projectHelper = projectHelper;
  }

  @Override
  public void addToSection(Section section, Volume volume) {
    Project project = getProject(volume);
    Section projectSection = this.pdfElementBuilder.createSubSection(section, TITLE);
    // Creating a table of 2 columns
    Table table = this.pdfElementBuilder.createBorderlessTable(new float[] {1, 2});
    // The label column gets one third and the value column two thirds of a table that is 60
    // percent wide (100 * 3/5).
    table.setWidth(100 * 3f / 5f);
    // Called before any cell is added, so the table has no header row.
    table.endHeaders();
    table.addCell(this.pdfElementBuilder.createBorderlessTableCell("Dossiernaam:"));
    table.addCell(this.pdfElementBuilder.createBorderlessTableCell(project.getName()));
    table.addCell(
        this.pdfElementBuilder.createBorderlessTableCell("Volgnummer van het EPB-bestand:"));
    table.addCell(this.pdfElementBuilder.createBorderlessTableCell(project.getSequenceNumber()));
    table.addCell(
        this.pdfElementBuilder.createBorderlessTableCell("Energieprestatiedossiernummer:"));
    table.addCell(this.pdfElementBuilder.createBorderlessTableCell(project.getProjectNumber()));
    table.addCell(this.pdfElementBuilder.createBorderlessTableCell("Adres:"));
    table.addCell(this.pdfElementBuilder.createBorderlessTableCell(
        makeAddress(project.getStreet(), volume.getStreetNumber(), volume.getBoxNumber(),
            project.getZipcode(), project.getCity())));
    table.addCell(this.pdfElementBuilder.createBorderlessTableCell("Kadastrale gegevens:"));
    table.addCell(
        this.pdfElementBuilder.createBorderlessTableCell(
            makeCadastralInfo(project.getCadastralDivision(), project.getCadastralSection(),
                project.getCadastralNumbers())));
    table.addCell(this.pdfElementBuilder.createBorderlessTableCell("Verkaveling:"));
    table.addCell(this.pdfElementBuilder
        .createBorderlessTableCell(
            makeAllotmentInfo(project.getAllotmentName(), project.getAllotmentNumber())));
    // isNotBlank rejects null, empty and whitespace-only text, so these rows are left out rather
    // than showing an empty date.
    if (StringUtils.isNotBlank(project.getAanvraagVergunningDateAsString())) {
      table.addCell(
          this.pdfElementBuilder.createBorderlessTableCell("Aanvraag stedebouwkundige vergunning:"));
      table.addCell(
          this.pdfElementBuilder.createBorderlessTableCell(project.getAanvraagVergunningDateAsString()));
    }
    if (StringUtils.isNotBlank(project.getMeldingDateAsString())) {
      table.addCell(this.pdfElementBuilder.createBorderlessTableCell("Melding:"));
      table.addCell(this.pdfElementBuilder.createBorderlessTableCell(project.getMeldingDateAsString()));
    }
    if (StringUtils.isNotBlank(project.getRegularisatieDateAsString())) {
      table.addCell(
          this.pdfElementBuilder.createBorderlessTableCell("Startdatum van de niet-vergunde werken:"));
      table.addCell(this.pdfElementBuilder
          .createBorderlessTableCell(project.getRegularisatieDateAsString()));
    }
    table.addCell(this.pdfElementBuilder.createBorderlessTableCell("Omschrijving:"));
    table.addCell(this.pdfElementBuilder.createBorderlessTableCell(volume.getDescription()));
    projectSection.add(table);
  }

  private Project getProject(Volume volume) {
    return this.projectHelper.getProject(volume);
  }

  /**
   * Name "V" and number "7" give "V     Lotnummer: 7"; a null argument is appended as the text
   * null.
   */
  private String makeAllotmentInfo(String allotmentName, String allotmentNumber) {
    StringBuffer buf = new StringBuffer(64);
    buf.append(allotmentName);
    buf.append("     Lotnummer: ");
    buf.append(allotmentNumber);
    return buf.toString();
  }

  /**
   * Gives e.g. "Afdeling: 1     Sectie: A     Nummer(s): 12", with five spaces between the parts;
   * nulls appear as the text null.
   */
  private String makeCadastralInfo(String cadastralDivision, String cadastralSection,
      String cadastralNumbers) {
    StringBuffer buf = new StringBuffer(64);
    buf.append("Afdeling: ");
    buf.append(cadastralDivision);
    buf.append("     Sectie: ");
    buf.append(cadastralSection);
    buf.append("     Nummer(s): ");
    buf.append(cadastralNumbers);
    return buf.toString();
  }

  /**
   * Only the box number is checked for null. Street "S", number "12", box "3", zip "Z" and city
   * "C" give "S 12 bus 3, Z C"; with a null box the result is "S 12, Z C". Any other null shows as
   * the text null.
   */
  private String makeAddress(String street, String streetNumber, String boxNumber, String zipcode,
      String city) {
    StringBuffer buf = new StringBuffer(128);
    buf.append(street);
    buf.append(" ");
    buf.append(streetNumber);
    if (boxNumber != null) {
      buf.append(" bus ");
      buf.append(boxNumber);
    }
    buf.append(", ");
    buf.append(zipcode);
    buf.append(" ");
    buf.append(city);
    return buf.toString();
  }
}
