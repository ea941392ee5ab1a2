/*
 * Builds a chapter with a one-row table that summarises which requirements apply to a volume,
 * decided by which volume interfaces it implements. The table has seven base columns. A
 * net-heating-need column is added for an EPWVolume whose project request date is on or after
 * ValidationDates.eisen2012Date. A renewable-energy column is added for an EPUVolume that reports
 * needsQREResults. Header and value cells are added under the same conditions, so the one row
 * exactly fills the chosen column count. When the renewable column is present, a blank paragraph
 * and the GREEN_ENERGY footnote follow the table.
 */
package be.brinonia.epb.software.communication;

import be.brinonia.epb.EPUVolume;
import be.brinonia.epb.EPWVolume;
import be.brinonia.epb.EVolume;
import be.brinonia.epb.KVolume;
import be.brinonia.epb.UVolume;
import be.brinonia.epb.VVolume;
import be.brinonia.epb.Volume;

import com.talmerex.epb.data.ValidationDates;
import com.talmerex.epb.views.NumberUtils;
import com.lowagie.text.Cell;
import com.lowagie.text.Chapter;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Table;

import java.util.Date;

public class ClaimsChapterBuilderImpl implements ClaimsChapterBuilder {
    private PdfElementBuilder pdfElementBuilder;
    private ProjectHelper projectHelper;

    /**
     * Bold 9 pt Helvetica is the default for most header cells; setTableHeaderFont can replace it.
     */
    private Font tableHeaderFont = FontFactory.getFont("Helvetica", 9f, Font.BOLD);

    public void setPdfElementBuilder(PdfElementBuilder pdfElementBuilder) {
        this.pdfElementBuilder = pdfElementBuilder;
    }

    public void setTableHeaderFont(Font tableHeaderFont) {
        this.tableHeaderFont = tableHeaderFont;
    }

    public Element build(Volume volume) {
        Chapter chapter = pdfElementBuilder.createChapter("Overzicht van de EPB eisen");

        // Only an EPW volume can turn on the 2012 requirements. For such a volume projectHelper
        // must be set, because it supplies the project whose request date decides the layout; a
        // null request date keeps the older layout.
        boolean eisen2012 = false;
        if (volume instanceof EPWVolume) {
            Project project = projectHelper.getProject(volume);


            Date requestDate = project.getRequestDate();
            // Using !before means the cutoff date itself already counts as falling under the 2012
            // requirements.
            if (requestDate != null && !requestDate.before(ValidationDates.eisen2012Date)) {
                eisen2012 = true;
            }
        }

        // These widths are the seven-column default and are replaced when extra columns are
        // needed: nine widths when the 2012 requirements apply and QRE results are needed, eight
        // widths when exactly one of the two holds.
        Table table = pdfElementBuilder.createTable(new float[] { 3f, 2f, 1f, 1f, 1f, 1f, 1f });

        if (eisen2012 && needsQREResults(volume)) {
            table = pdfElementBuilder.createTable(new float[] { 2.8f, 1.8f, 1f, 1f, 1, 1, 1, 1.4f, 1.4f });
        } else if (eisen2012 || needsQREResults(volume)) {
            table = pdfElementBuilder.createTable(new float[] { 2.8f, 1.8f, 1f, 1f, 1, 1, 1, 1.4f });
        }

        table.setOffset(Float.NaN); // Reset offset so headers on a new page are placed in the correct place
        // Only the first header uses createHeaderCell; the other headers are borderless cells in
        // tableHeaderFont.
        table.addCell(pdfElementBuilder.createHeaderCell("Aard", Cell.ALIGN_LEFT));
        table.addCell(pdfElementBuilder.createBorderlessTableCell("Bestemming", Cell.ALIGN_LEFT, tableHeaderFont));
        table.addCell(pdfElementBuilder.createBorderlessTableCell("U-max/R-min", Cell.ALIGN_CENTER, tableHeaderFont));
        table.addCell(pdfElementBuilder.createBorderlessTableCell("K-peil", Cell.ALIGN_CENTER, tableHeaderFont));
        table.addCell(pdfElementBuilder.createBorderlessTableCell("E-peil", Cell.ALIGN_CENTER, tableHeaderFont));
        table.addCell(pdfElementBuilder.createBorderlessTableCell("Risico op oververhitting", Cell.ALIGN_CENTER,
                tableHeaderFont));
        table.addCell(pdfElementBuilder.createBorderlessTableCell("Ventilatie", Cell.ALIGN_CENTER, tableHeaderFont));
        if (eisen2012) {
        table.addCell(pdfElementBuilder.createBorderlessTableCell("Netto energiebehoefte voor verwarming",
                Cell.ALIGN_CENTER, tableHeaderFont));
        }
        if (needsQREResults(volume)) {
            table.addCell(pdfElementBuilder.createBorderlessTableCell("Hoeveelheid hernieuwbare energie *",
                    Cell.ALIGN_CENTER, tableHeaderFont));
        }
        // The cells added before endHeaders make up the header row, which is repeated on every
        // page the table spans.
        table.endHeaders();

        // Value cells follow the same order and the same conditions as the headers above; changing
        // one list without the other misaligns the columns.
        table.addCell(pdfElementBuilder.createBorderlessTableCell(volume.getKind()));
        table.addCell(pdfElementBuilder.createBorderlessTableCell(volume.getDestination()));
        table.addCell(pdfElementBuilder.createBorderlessTableCell(getUClaim(volume), Cell.ALIGN_CENTER));
        table.addCell(pdfElementBuilder.createBorderlessTableCell(getKClaim(volume), Cell.ALIGN_CENTER));
        table.addCell(pdfElementBuilder.createBorderlessTableCell(getEClaim(volume), Cell.ALIGN_CENTER));
        table.addCell(pdfElementBuilder.createBorderlessTableCell(getOverheatingClaim(volume), Cell.ALIGN_CENTER));
        table.addCell(pdfElementBuilder.createBorderlessTableCell(getVClaim(volume), Cell.ALIGN_CENTER));
        if (eisen2012) {
            table.addCell(pdfElementBuilder.createBorderlessTableCell(getNEDClaim(volume), Cell.ALIGN_CENTER));
        }
        if (needsQREResults(volume)) {
            table.addCell(pdfElementBuilder.createBorderlessTableCell(getQREClaim(volume), Cell.ALIGN_CENTER));
        }

        chapter.add(table);

        if (needsQREResults(volume)) {
            chapter.add(pdfElementBuilder.createParagraph("", Paragraph.ALIGN_LEFT));
            chapter.add(pdfElementBuilder.createParagraph(GREEN_ENERGY, Paragraph.ALIGN_LEFT));
        }
        return chapter;
    }

    /**
     * Gives the minimum renewable quantity of an EPUVolume that needs QRE results, and "-"
     * otherwise.
     */
    private String getQREClaim(Volume volume) {
        if (volume instanceof EPUVolume) {
            EPUVolume epuVolume = (EPUVolume) volume;
            if (epuVolume.needsQREResults()) {
                return String.valueOf(epuVolume.getMinQRE());
            }
        }
        return "-";
    }

    /**
     * Only an EPUVolume can ever require the renewable-energy column.
     */
    private boolean needsQREResults(Volume volume) {
        if (volume instanceof EPUVolume) {
            return ((EPUVolume) volume).needsQREResults();
        }
        return false;
    }

    /**
     * The U, ventilation and overheating columns show "x" when the volume implements the matching
     * type and "-" otherwise; they hold no figures.
     */
    private String getUClaim(Volume volume) {
        if (volume instanceof UVolume) {
            return "x";
        }
        return "-";
    }

    private String getKClaim(Volume volume) {
        if (volume instanceof KVolume) {
            return ((KVolume)volume).getKClaim();
        }
        return "-";
    }

    /**
     * For an EPUVolume that needs QRE results, the volume-level E claim is checked first and wins
     * over the plain EVolume claim.
     */
    private String getEClaim(Volume volume) {
        if (volume instanceof EPUVolume && ((EPUVolume) volume).needsQREResults())
            return ((EPUVolume)volume).getEClaimVolume();
        if (volume instanceof EVolume) {
            return ((EVolume)volume).getEClaim();
        }
        return "-";
    }

    private String getVClaim(Volume volume) {
        if (volume instanceof VVolume) {
            return "x";
        }
        return "-";
    }

    private String getOverheatingClaim(Volume volume) {
        if (volume instanceof EPWVolume) {
            return "x";
        }
        return "-";
    }

    /**
     * For EPW volumes, returns the fixed value 70.0 formatted with NumberUtils.TWO_DIGITS_FORMAT
     * and followed by " kWh/m²".
     */
    private String getNEDClaim(Volume volume) {
        if (volume instanceof EPWVolume) {
            return NumberUtils.TWO_DIGITS_FORMAT.format(70.0) + " kWh/m\u00b2";
        }
        return "-";
    }

    public void setProjectHelper(ProjectHelper projectHelper) {
        this.projectHelper = projectHelper;
    }
}
