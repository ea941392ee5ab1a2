/*
 * Writes a landscape A4 PDF result sheet for one volume to the configured output stream. build
 * opens a fresh iText Document, adds a title block, then the administrative, claims and result
 * chapters from the injected builders in that order, and closes the document. A private page event
 * prints "Pagina n / total" in each footer; the total is drawn into a shared template that is
 * filled in only once the document closes. The output stream and all builders must be set before
 * build. iText DocumentExceptions are rethrown as unchecked ExceptionConverter.
 */
package be.brinonia.epb.software.communication;

import be.brinonia.epb.Volume;

import com.talmerex.epb.apis.application.RuntimeAPI;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.ExceptionConverter;
import com.lowagie.text.PageSize;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPageEventHelper;
import com.lowagie.text.pdf.PdfTemplate;
import com.lowagie.text.pdf.PdfWriter;

import java.io.OutputStream;
import java.util.Date;

import org.apache.commons.lang.time.DateFormatUtils;

public class PdfCommunicationSheetBuilder implements CommunicationSheetBuilder {

  /**
   * Recreated by begin on each build call, so it only ever holds the document currently being
   * written.
   */
  private Document document;
  private OutputStream outputStream;
  /**
   * These five values are written into the PDF document info in begin.
   */
  private String title = "EPB Resultatenformulier";
  private String author = "EDS";
  private String application = "EPB Software Vlaanderen";
  private String subject = "Resultaten voor EPB volume";
  private String keywords = "EPB, resultaten";

  private TitleBuilder titleBuilder;
  private ClaimsChapterBuilder claimsChapterBuilder;
  private AdministrativeChapterBuilder administrativeChapterBuilder;
  private ResultChapterBuilder resultChapterBuilder;

  public void setTitleBuilder(TitleBuilder titleBuilder) {
    this.titleBuilder = titleBuilder;
  }

  public void setClaimsChapterBuilder(ClaimsChapterBuilder claimsChapterBuilder) {
    this.claimsChapterBuilder = claimsChapterBuilder;
  }

  public void setAdministrativeChapterBuilder(
      AdministrativeChapterBuilder administrativeChapterBuilder) {
    this.administrativeChapterBuilder = administrativeChapterBuilder;
  }

  public void setResultChapterBuilder(ResultChapterBuilderImpl resultChapterBuilder) {
    this.resultChapterBuilder = resultChapterBuilder;
  }

  @Override
  public void setOutputStream(OutputStream outputStream) {
    this.outputStream = outputStream;
  }

  @Override
  public void build(be.brinonia.epb.Volume volume) {
    try {
      begin();

      // Subtitle lines: a creation note with the software version and today's date as dd-MM-yyyy,
      // the container description, and a fixed explanatory sentence.
      String version = RuntimeAPI.INSTANCE.getVersionDescription();
      addTitle("Resultatenblad : " + volume.getName(),
          "Dit formulier is aangemaakt met EPB-software " + version + " op "
              + DateFormatUtils.format(new Date(), "dd-MM-yyyy"),
          makeContainerDescription(volume),
          "Het resultatenblad is de weergave van een beperkt aantal invoergegevens en resultaten die respectievelijk ingevoerd en berekend werden door de EPB-software.");

      // administrative data
      addAdministrativeData(volume);

      // claims
      addClaims(volume);

      // results
      addResults(volume);

      // Closing fires onCloseDocument, which writes the page total into the footer template, and
      // then finishes the PDF output.
      end();
    }
    catch (DocumentException e) {
      throw new ExceptionConverter(e);
    }
  }

  /**
   * Builds the container line. A volume in sub file "U1" of sub project "P" gives EPB-eenheid "U1"
   * van het gebouw "P"; otherwise the result is just Gebouw "P". A null name is appended as the
   * text null.
   */
  private String makeContainerDescription(be.brinonia.epb.Volume volume) {
    StringBuffer buf = new StringBuffer(128);
    if (volume.isPartOfSubFile()) {
      buf.append("EPB-eenheid ");
      buf.append('"');
      buf.append(volume.getSubFileName());
      buf.append('"');
      buf.append(" van het gebouw ");
      buf.append('"');
      buf.append(volume.getSubProjectName());
      buf.append('"');
    }
    else {
      buf.append("Gebouw ");
      buf.append('"');
      buf.append(volume.getSubProjectName());
      buf.append('"');
    }
    return buf.toString();
  }

  private void addTitle(String title, String... subTitle) throws DocumentException {
    document.add(titleBuilder.build(title, subTitle));
  }

  /**
   * Unlike the other add methods, this one wraps the checked exception itself instead of declaring
   * it.
   */
  private void addClaims(be.brinonia.epb.Volume volume) {
    try {
      document.add(claimsChapterBuilder.build(volume));
    }
    catch (DocumentException e) {
      throw new ExceptionConverter(e);
    }
  }

  private void addAdministrativeData(be.brinonia.epb.Volume volume) throws DocumentException {
    document.add(administrativeChapterBuilder.build(volume));
  }

  private void addResults(be.brinonia.epb.Volume volume) throws DocumentException {
    document.add(resultChapterBuilder.build(volume));
  }

  private void begin() {
    try {
      // A4.rotate swaps width and height, which gives landscape pages.
      document = new Document(PageSize.A4.rotate());
      PdfWriter documentWriter = PdfWriter.getInstance(document, outputStream);
      // The page event is registered before open so that onOpenDocument runs and creates the
      // template that onEndPage draws.
      documentWriter.setPageEvent(new PdfCommunicationSheetPageEventHelper());
      document.addTitle(title);
      document.addAuthor(author);
      document.addCreator(application);
      document.addSubject(subject);
      document.addKeywords(keywords);
      document.open();
    }
    catch (DocumentException e) {
      throw new ExceptionConverter(e);
    }
  }

  private void end() {
    document.close();
  }

  // writes the page number in the footer
  private class PdfCommunicationSheetPageEventHelper extends PdfPageEventHelper {

    /**
     * Placeholder for the total page count. It is drawn on every page but written only at close,
     * so every page shows the final total.
     */
    private PdfTemplate tpl;
    private BaseFont headerAndFooterFont;

    /**
     * Font size, in points, for the footer text.
     */
    private int HEADER_AND_FOOTER_FONT_SIZE = 10;

    public PdfCommunicationSheetPageEventHelper() {
      try {
        // used to write the text
        headerAndFooterFont =
            BaseFont.createFont(BaseFont.TIMES_ROMAN, "Cp1252", false);
      }
      catch (Exception e) {
        throw new ExceptionConverter(e);
      }
    }

    public void onOpenDocument(PdfWriter writer, Document document) {
      // used for the page number
      tpl = writer.getDirectContent().createTemplate(100, 100);
      // The bounding box reaches below and to the left of the origin, so glyphs drawn at (0,0) are
      // not clipped.
      tpl.setBoundingBox(new Rectangle(-20, -20, 100, 100));
    }

    @Override
    public void onEndPage(PdfWriter writer, Document document) {
      PdfContentByte cb = writer.getDirectContent();
      // saveState and restoreState keep the footer's font and text settings from leaking into the
      // page content.
      cb.saveState();

      String text = "Pagina " + writer.getPageNumber() + " / ";
      float textSize = headerAndFooterFont.getWidthPoint(text, HEADER_AND_FOOTER_FONT_SIZE);
      // Baseline 20 points below the bottom margin, so the footer sits inside that margin.
      float textBase = document.bottom() - 20;

      cb.beginText();
      cb.setFontAndSize(headerAndFooterFont, HEADER_AND_FOOTER_FONT_SIZE);

      // Width of one digit. The page text ends this far left of the right margin and the total
      // starts there, e.g. on page 3 the text "Pagina 3 / " starts at right - width(text) -
      // width("0").
      float adjust = headerAndFooterFont.getWidthPoint("0", HEADER_AND_FOOTER_FONT_SIZE);
      cb.setTextMatrix(document.right() - textSize - adjust, textBase);
      cb.showText(text);
      cb.endText();

      cb.addTemplate(tpl, document.right() - adjust, textBase);

      cb.restoreState();
    }

    public void onCloseDocument(PdfWriter writer, Document document) {
      tpl.beginText();
      tpl.setFontAndSize(headerAndFooterFont, HEADER_AND_FOOTER_FONT_SIZE);
      tpl.setTextMatrix(0, 0);
      // At close the writer has already moved on to a new page, so subtracting one gives the
      // number of pages written.
      tpl.showText("" + (writer.getPageNumber() - 1));
      tpl.endText();
    }

  }
}
