/*
 * Builds an energy-performance communication sheet as PDF bytes for one volume form, with every
 * label, unit and month header taken from a resource bundle for the chosen locale. A render method
 * passes the volume to buildDocument, which first lets the form accept this visitor. The visit
 * methods climb from the volume through its sub-file, sub-project and project parents and copy
 * each value they need into fields as ready-made display text. Only then do the write methods read
 * those fields and add headings, paragraphs and tables to the DocumentBuilder, whose bytes are
 * returned. The boolean set by each render method picks the results layout: the EPU path adds a
 * lighting row, and the EPW path adds a tap-water row and an overheating section.
 */
package com.talmerex.epb.pdf;

import com.talmerex.epb.forms.DefaultFormVisitor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EPVolumeForm;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.options.ApplicationOption;
import com.talmerex.epb.pdf.cellformat.SpaceCellFormatter;
import com.talmerex.epb.pdf.cellformat.UMaxCellFormatter;

import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Creates a PDF communication sheet from the visited forms, in the language of the given locale.
 *
 */
public class CommunicationSheetTemplate extends DefaultFormVisitor {


    /**
     * Base name of the bundle loaded in the constructor. Every key constant below is resolved
     * against it, and a key missing from the loaded bundle makes getString throw
     * MissingResourceException while the document is being written.
     */
    private static final String DEFAULT_RESOURCE_BUNDLE = "com.talmerex.epb.pdf.ReportResources";
    /**
     * Captured once at construction. The header date, the header time and the date in the
     * introduction paragraph therefore all show the same moment, however long rendering takes.
     */
    private final Date createdDate = new Date();
    //values:
    private String headerName;
    /**
     * Fills the first placeholder of the EPB introduction pattern. It comes from the constructor,
     * never from a form.
     */
    private String calculatorName;
    /**
     * Set by visitSubFile and used in both the main title and the project intro. If no visit
     * reached a sub-file, StringBuffer and MessageFormat both render the null as the text "null".
     */
    private String subFileName;
    private String subProjectName;
    private String buildingType;
    private String destination;
    private String umax;
    private String klevel;
    private String elevel;
    private String summerComfort;
    private String ventilation;
    private String description;
    private String declaringFirm;
    private String declaringName;
    private String declaringFirstName;
    private String declaringFunction;
    private String declaringLegitimationNumber;
    private String declaringCity;
    private String declaringPostNr;
    private String declaringStreet;
    private String declaringHouseNr;
    private String declaringBoxNr;
    private String declaringTelNr;
    private String declaringEmail;
    private String projectName;
    private String projectCode;
    private String licenseCode;
    private String projectCity;
    private String projectPostNr;
    private String projectStreet;
    private String cadastralInfo;
    private String allotment;
    private String lotNr;
    /**
     * From here to compactness, every value is already localized display text from getElementText
     * or formatValue, not a number, so the write methods place it straight into a cell.
     */
    private String totalEnergy;
    private String charEnergy;
    private String charEnergyRef;
    private String kpValue;
    private String totalArea;
    private String volume;
    private String uMean;
    private String compactness;
    //heating:
    private double[] heatMonthly;
    private String heatAnnual;
    //cooling:
    private double[] coolMonthly;
    private String coolAnnual;
    //aux:
    private double[] auxMonthly;
    private String auxAnnual;

    // pv:
    private double[] pvMonthly;
    private String pvAnnual;

    /**
     * Annual lighting text, set only by visitEPUVolumeForm. It is shown only in the lighting
     * layout, where its month cells are left blank.
     */
    private String lighting;
    
    /**
     * Set only on the EPW path, so it stays null after an EPU visit. The tap-water row that reads
     * it is written only when lighting is not used.
     */
    private double[] waterMonthly;
    private String waterAnnual;

    private String claimEnergy;
    private String kClaim;
    /**
     * Raw lists whose elements writeResults casts to String[] while looping. umaxRows and
     * spaceRows come from the cell formatters, and the other two come from getRows.
     */
    private List umaxRows;
    private List ventilationSystemRows;
    private List spaceRows;
    /**
     * Assigned only in visitEPWVolumeForm and read only when lighting is not used, so the EPU path
     * neither sets it nor reads it.
     */
    private List energySectorRows;
    
    /**
     * Turns a missing monthly array into i zeros, so fillRounded prints "0" in each month cell
     * rather than leaving it blank. A non-null array is returned as is, whatever its length.
     */
    private static double[] ensureArray(double[] vals, int i) {
    	
    	if (vals == null) {
    		return new double[i];
    	}
    	
    	return vals;
    }
    
    /**
     * Writes amount cells starting at results[resultPos]. Each cell is Math.round of vals[i] as a
     * plain integer string without locale grouping, e.g. 1234.6 becomes "1235" and 2.5 becomes
     * "3". A null vals gives empty strings instead. A non-null array shorter than amount throws
     * ArrayIndexOutOfBoundsException.
     */
    private static void fillRounded(final double[] vals, 
    								final String[] results,
    								int resultPos,
    								int amount) {
     	 
    	for (int i = 0; i < amount; i++) {
    		 String res = "";
    		 if (vals != null) res = ""+Math.round(vals[i]);
    		 results[resultPos + i] = res;
    	 }
     }
    

    /**
     * Bundle keys for the unit labels placed in the last column of result rows. MEGAJOULE also
     * fills cell 14 of every monthly row.
     */
    private static final String MEGAJOULE = "unit.megajoule";
    private static final String SQUAREMETER = "unit.squaremeter";
    private static final String WATT_PER_M2KELVING = "unit.watt_per_m2Kelvin";
    private static final String CUBICMETER = "unit.cubicmeter";
    private static final String METER = "unit.meter";

    /**
     * Bundle keys for the title and intro texts. EPBINTRO and PROJECTINTRO are MessageFormat
     * patterns filled in by their getters, while MAINTITLE is used as plain text followed by the
     * sub-file name.
     */
    private static final String MAINTITLE = "title.maintitle";
    private static final String VERSION = "title.version";
    private static final String EPBINTRO = "title.epbintro";
    private static final String PROJECTINTRO = "title.projectintro";
    private static final String ABOUTTHISDOCUMENT = "title.aboutthisdocument";

    /**
     * Column-heading keys read by getOverviewColumns, one for each of its seven columns in the
     * same order.
     */
    private static final String OVERVIEWCLAIMS_TITLE = "overviewclaims.title";
    private static final String KIND = "overviewclaims.kind";
    private static final String DESTINATION = "overviewclaims.destination";
    private static final String OVERVIEWCLAIMS_UMAX = "overviewclaims.umax";
    private static final String OVERVIEWCLAIMS_KLEVEL = "overviewclaims.klevel";
    private static final String OVERVIEWCLAIMS_ELEVEL = "overviewclaims.elevel";
    private static final String OVERVIEWCLAIMS_OVERHEATING = "overviewclaims.overheating";
    private static final String OVERVIEWCLAIMS_VENTILATION = "overviewclaims.ventilation";

    private static final String PROJECT_TITLE = "project.title";
    private static final String PROJECT_NAME = "project.project.name";
    private static final String PROJECT_CODE = "project.project.code";
    private static final String PROJECT_LICENSECODE = "project.project.licensecode";
    private static final String PROJECT_CITY = "project.project.city";
    private static final String PROJECT_POSTNR = "project.project.postnr";
    private static final String PROJECT_STREET = "project.project.street";
    private static final String PROJECT_CADASTRALINFO = "project.project.cadastralinfo";
    private static final String PROJECT_ALLOTMENT = "project.project.allotment";
    private static final String PROJECT_LOTNR = "project.project.lotnr";
    private static final String PROJECT_DESCRIPTION = "project.description";

    //admin:
    private static final String ADMIN_DECLARING1_TITLE = "project.admin.declaring1.title";
    private static final String ADMIN_DECLARING1_NAME = "project.admin.declaring1.name";
    private static final String ADMIN_DECLARING1_FIRSTNAME = "project.admin.declaring1.firstname";
    private static final String ADMIN_DECLARING1_FIRM = "project.admin.declaring1.firm";
    private static final String ADMIN_DECLARING1_CITY = "project.admin.declaring1.city";
    private static final String ADMIN_DECLARING1_POSTNR = "project.admin.declaring1.postnr";
    private static final String ADMIN_DECLARING1_STREET = "project.admin.declaring1.street";
    private static final String ADMIN_DECLARING1_HOUSENR = "project.admin.declaring1.housenr";
    private static final String ADMIN_DECLARING1_BOXNR = "project.admin.declaring1.boxnr";
    private static final String ADMIN_DECLARING1_TELNR = "project.admin.declaring1.telnr";
    private static final String ADMIN_DECLARING1_EMAIL = "project.admin.declaring1.email";
    private static final String ADMIN_DECLARING1_FUNCTION = "project.admin.declaring1.function";
    private static final String ADMIN_DECLARING1_LEGITIMATION_NUMBER = "project.admin.declaring1.legitimationnumber";

    //resultaten:
    private static final String RESULTS_TITLE = "results.title";
    /**
     * Label keys for the E-level part of the results. ELEVEL_DETAILS introduces the monthly table
     * and the next four keys name its rows.
     */
    private static final String ELEVEL_TITLE = "results.elevel.title";
    private static final String ELEVEL_ELEVEL = "results.elevel.elevel";
    private static final String ELEVEL_EMAX = "results.elevel.emax";
    private static final String ELEVEL_ECHAR = "results.elevel.echar";
    private static final String ELEVEL_EREF = "results.elevel.eref";

    private static final String ELEVEL_DETAILS = "results.elevel.details";
    private static final String ELEVEL_HEATING = "results.elevel.heating";
    private static final String ELEVEL_COOLING = "results.elevel.cooling";
    private static final String ELEVEL_AUXENERGY = "results.elevel.auxenergy";
    private static final String ELEVEL_PV = "results.elevel.pv";
    
    /**
     * Month header keys, listed in the order getMonthlyColumns reads them. The JAN key heads
     * column 1 and the DEC key heads column 12.
     */
    private static final String JAN = "results.elevel.jan";
    private static final String FEB = "results.elevel.feb";
    private static final String MAR = "results.elevel.mar";
    private static final String APR = "results.elevel.apr";
    private static final String MAY = "results.elevel.may";
    private static final String JUN = "results.elevel.jun";
    private static final String JUL = "results.elevel.jul";
    private static final String AUG = "results.elevel.aug";
    private static final String SEP = "results.elevel.sep";
    private static final String OCT = "results.elevel.oct";
    private static final String NOV = "results.elevel.nov";
    private static final String DEC = "results.elevel.dec";
    private static final String YEARLY = "results.elevel.yearly";

    /**
     * Number of month cells in each energy row. ensureArray and getMonthlyValues size against it,
     * while getMonthlyColumns hard-codes the matching indexes 13 and 14 after the months.
     */
    private static final int MONTHS_PER_YEAR = 12;
    private static final String ELEVEL_TAPWATER = "results.elevel.tapwater";
    private static final String ELEVEL_ILLUMINATION = "results.elevel.illumination";

    /**
     * Label keys for the K-level rows written in two small tables: the K value alone, then Kmax
     * and the four geometry values with their units.
     */
    private static final String KLEVEL_TITLE = "results.klevel.title";
    private static final String KLEVEL_KLEVEL = "results.klevel.klevel";
    private static final String KLEVEL_KMAX = "results.klevel.kmax";
    private static final String KLEVEL_LOSSSURFACE = "results.klevel.losssurface";
    private static final String KLEVEL_VOLUME = "results.klevel.volume";
    private static final String KLEVEL_AVGU = "results.klevel.avgu";
    private static final String KLEVEL_COMPACTNESS = "results.klevel.compactness";

    /**
     * Section and column-title keys for the Umax table. The five column titles are read by
     * getUmaxColumns in the same order as its cells.
     */
    private static final String UMAX_TITLE = "results.umax.title";
    private static final String UMAX_SEPCONS = "results.umax.sepcons";
    private static final String UMAX_SEPCONNAME = "results.umax.sepconname";
    private static final String UMAX_UVALUE = "results.umax.uvalue";
    private static final String UMAX_UMAX = "results.umax.umax";
    private static final String UMAX_RVALUE = "results.umax.rvalue";
    private static final String UMAX_RMIN = "results.umax.rmin";

    /**
     * Section and column-title keys for the two ventilation tables, one listing spaces and one
     * listing ventilation zones with their systems.
     */
    private static final String VENTILATION_TITLE = "results.ventilation.title";
    private static final String VENTILATION_SPACES = "results.ventilation.spaces";
    private static final String VENTILATION_SPACENAME = "results.ventilation.spacename";
    private static final String VENTILATION_MINSUPPLY = "results.ventilation.minsupply";
    private static final String VENTILATION_MAXSUPPLY = "results.ventilation.maxsupply";
    private static final String VENTILATION_SUPPLY = "results.ventilation.supply";
    private static final String VENTILATION_MINEXHAUST = "results.ventilation.minexhaust";
    private static final String VENTILATION_COMBEXHAUST = "results.ventilation.combexhaust";
    private static final String VENTILATION_SYSTEMTITLE = "results.ventilation.systemtitle";
    private static final String VENTILATION_VENTILATIONZONENAME = "results.ventilation.ventilationzonename";
    private static final String VENTILATION_SYSTEM = "results.ventilation.system";

    /**
     * Section and column-title keys for the overheating table, which is written only without
     * lighting.
     */
    private static final String OVERHEATING_TITLE = "results.overheating.title";
    private static final String OVERHEATING_ENERGYSECTORTITLE = "results.overheating.energysectortitle";
    private static final String OVERHEATING_ENERGYSECTORNAME = "results.overheating.energysectorname";
    private static final String OVERHEATING_HEATFACTOR = "results.overheating.heatfactor";

	

    /**
     * Receives all output. buildDocument sets header, footer and title on it, the write methods
     * add content, and its bytes are returned at the end.
     */
    private DocumentBuilder documentBuilder;
    /**
     * Loaded once in the constructor. ApplicationOption values also localize themselves against it
     * in formatValue, and both cell formatters receive it.
     */
    private ResourceBundle resourceBundle;
    /**
     * Drives the decimal separator and grouping in formatValue, and is passed to both cell
     * formatters.
     */
    private Locale locale;
    
   

    /**
     * Convenience constructor that creates a CeteDocumentBuilder. calculatorName comes first here
     * but last in the main constructor, so the two strings swap places when forwarded.
     */
    public CommunicationSheetTemplate(final String calculatorName, final String headerName, final Locale locale) {
        this(headerName, new CeteDocumentBuilder(), locale,calculatorName);
    }

    /**
     * Throws IllegalArgumentException for a null locale before loading the bundle.
     * ResourceBundle.getBundle itself throws MissingResourceException if no bundle exists for the
     * base name. headerName and calculatorNavn are stored without checks.
     */
    public CommunicationSheetTemplate(final String headerName, final DocumentBuilder documentBuilder, final Locale locale, final String calculatorNavn) {
        this.calculatorName = calculatorNavn;
        this.headerName = headerName;
        this.documentBuilder = documentBuilder;
        if (locale == null) {
            throw new IllegalArgumentException("No locale was specified.");
        } else {
            this.locale = locale;
            resourceBundle = ResourceBundle.getBundle(DEFAULT_RESOURCE_BUNDLE, locale);    
        }
    }
 
    /**
     * Appends the sub-file name straight after the bundle title, with no separator added here. It
     * must run after the visit has set subFileName.
     */
    private String getMainTitle() {
        StringBuffer mainTitleSb = new StringBuffer();
        mainTitleSb.append(resourceBundle.getString(MAINTITLE)).append(subFileName);
        return mainTitleSb.toString();
    }

    /**
     * Fills the header.text pattern with {0} the header name, {1} the creation date as dd-MM-yyyy
     * and {2} the creation time as HH:mm. Both formats are made on each call and use the JVM
     * default time zone.
     */
    private String getHeaderText() {
        final SimpleDateFormat simpleDateFormatDate = new SimpleDateFormat("dd-MM-yyyy");
        final SimpleDateFormat simpleDateFormatTime = new SimpleDateFormat("HH:mm");
        String result = MessageFormat.format(resourceBundle.getString("header.text"), new String[]{headerName, simpleDateFormatDate.format(createdDate), simpleDateFormatTime.format(createdDate)});
        return result;
    }

    /**
     * Used as the footer text, so the footer is left empty.
     */
    private String getBlankText() {
        return "";
    }

    /**
     * Uses the same dd-MM-yyyy pattern and createdDate as the header, so the intro date always
     * matches the header date.
     */
    private String getCurrentDate() {
        final SimpleDateFormat simpleDateFormatDate = new SimpleDateFormat("dd-MM-yyyy");
        String result = simpleDateFormatDate.format(createdDate);
        return result;
    }

    /**
     * Returns only the label for the project-name row. The project's actual name is in the
     * projectName field.
     */
    private String getProjectName() {
        return resourceBundle.getString(PROJECT_NAME);
    }

    /**
     * {0} is the calculator name from the constructor and {1} is the creation date.
     */
    private String getEpbIntroText() {
        String result = MessageFormat.format(resourceBundle.getString(EPBINTRO), new String[]{calculatorName, getCurrentDate()});
        return result;
    }

    private String getAboutText() {
        return resourceBundle.getString(ABOUTTHISDOCUMENT);
    }

    /**
     * {0} is the sub-file name and {1} the sub-project name. Both are set during the visit, so
     * this must be called after accept.
     */
    private String getProjectIntroText() {
        String result = MessageFormat.format(resourceBundle.getString(PROJECTINTRO), new String[]{subFileName, subProjectName});
        return result;
    }

    private String getOverviewClaimsTitle() {
        return resourceBundle.getString(OVERVIEWCLAIMS_TITLE);
    }

    private String getProjectTitle() {
        return resourceBundle.getString(PROJECT_TITLE);
    }

    /**
     * Like the getters around it, this returns only a localized row label. The matching value
     * lives in the field of similar name.
     */
    private String getProjectCode() {
        return resourceBundle.getString(PROJECT_CODE);
    }

    private String getLicenseCode() {
        return resourceBundle.getString(PROJECT_LICENSECODE);
    }

    private String getCity() {
        return resourceBundle.getString(PROJECT_CITY);
    }

    private String getPostNr() {
        return resourceBundle.getString(PROJECT_POSTNR);
    }

    private String getStreet() {
        return resourceBundle.getString(PROJECT_STREET);
    }

    private String getCadastralInfo() {
        return resourceBundle.getString(PROJECT_CADASTRALINFO);
    }

    private String getAllotment() {
        return resourceBundle.getString(PROJECT_ALLOTMENT);
    }

    private String getLotNr() {
        return resourceBundle.getString(PROJECT_LOTNR);
    }

    private String getDescription() {
        return resourceBundle.getString(PROJECT_DESCRIPTION);
    }

    /**
     * The declaring getters return labels only. writeDeclaringSection pairs each label with the
     * declaring field that visitSubFile filled.
     */
    private String getDeclaringTitle() {
        return resourceBundle.getString(ADMIN_DECLARING1_TITLE);
    }

    private String getDeclaringFirm() {
        return resourceBundle.getString(ADMIN_DECLARING1_FIRM);
    }

    private String getDeclaringName() {
        return resourceBundle.getString(ADMIN_DECLARING1_NAME);
    }

    private String getDeclaringFirstName() {
        return resourceBundle.getString(ADMIN_DECLARING1_FIRSTNAME);
    }

    private String getDeclaringFunction () {
        return resourceBundle.getString(ADMIN_DECLARING1_FUNCTION);
    }

    private String getDeclaringLegitimationNumber() {
        return resourceBundle.getString(ADMIN_DECLARING1_LEGITIMATION_NUMBER);
    }

    private String getDeclaringCity() {
        return resourceBundle.getString(ADMIN_DECLARING1_CITY);
    }

    private String getDeclaringPostNr() {
        return resourceBundle.getString(ADMIN_DECLARING1_POSTNR);
    }

    private String getDeclaringStreet() {
        return resourceBundle.getString(ADMIN_DECLARING1_STREET);
    }

    private String getDeclaringHouseNr() {
        return resourceBundle.getString(ADMIN_DECLARING1_HOUSENR);
    }

    private String getDeclaringBoxNr() {
        return resourceBundle.getString(ADMIN_DECLARING1_BOXNR);
    }

    private String getDeclaringTelNr() {
        return resourceBundle.getString(ADMIN_DECLARING1_TELNR);
    }

    private String getDeclaringEmail() {
        return resourceBundle.getString(ADMIN_DECLARING1_EMAIL);
    }

    /**
     * The results getters return section headings and row labels. Any missing key fails with
     * MissingResourceException while writeResults is running.
     */
    private String getResultsTitle() {
        return resourceBundle.getString(RESULTS_TITLE);
    }
    private String getElevelTitle() {
        return resourceBundle.getString(ELEVEL_TITLE);
    }
    private String getElevelValue() {
        return resourceBundle.getString(ELEVEL_ELEVEL);
    }
    private String getElevelMax() {
        return resourceBundle.getString(ELEVEL_EMAX);
    }
    private String getElevelChar() {
        return resourceBundle.getString(ELEVEL_ECHAR);
    }
    private String getElevelRef() {
        return resourceBundle.getString(ELEVEL_EREF);
    }

    private String getElevelDetails() {
        return resourceBundle.getString(ELEVEL_DETAILS);
    }

    private String getHeatingTitle() {
        return resourceBundle.getString(ELEVEL_HEATING);
    }

    private String getCoolingTitle() {
        return resourceBundle.getString(ELEVEL_COOLING);
    }
    
    private String getTapWaterTitle() {
        return resourceBundle.getString(ELEVEL_TAPWATER);
    }

    private String getAuxEnergyTitle() {
        return resourceBundle.getString(ELEVEL_AUXENERGY);
    }
    
    private String getPvTitle() {
        return resourceBundle.getString(ELEVEL_PV);
    }
    private String getIlluminationTitle() {
    	return resourceBundle.getString(ELEVEL_ILLUMINATION);
    }
    
    private String getKlevelTitle() {
        return resourceBundle.getString(KLEVEL_TITLE);
    }
    private String getKlevelValue() {
        return resourceBundle.getString(KLEVEL_KLEVEL);
    }
    private String getKmax() {
        return resourceBundle.getString(KLEVEL_KMAX);
    }
    private String getLossSurface() {
        return resourceBundle.getString(KLEVEL_LOSSSURFACE);
    }
    private String getVolumeTitle() {
        return resourceBundle.getString(KLEVEL_VOLUME);
    }
    private String getAvgU() {
        return resourceBundle.getString(KLEVEL_AVGU);
    }
    private String getCompactnessTitle() {
        return resourceBundle.getString(KLEVEL_COMPACTNESS);
    }
    private String getUmaxTitle() {
        return resourceBundle.getString(UMAX_TITLE);
    }
    private String getSepConsTitle() {
        return resourceBundle.getString(UMAX_SEPCONS);
    }
    private String getOverheatingTitle() {
        return resourceBundle.getString(OVERHEATING_TITLE);
    }
    private String getEnergySectorTitle() {
        return resourceBundle.getString(OVERHEATING_ENERGYSECTORTITLE);
    }
    private String getVentilationTitle() {
        return resourceBundle.getString(VENTILATION_TITLE);
    }
    private String getSpacesTitle() {
        return resourceBundle.getString(VENTILATION_SPACES);
    }
    private String getVentilationSystemTitle() {
        return resourceBundle.getString(VENTILATION_SYSTEMTITLE);
    }

    // -------------------------------------
    //   COLUM DESCRIPTORS
    // -------------------------------------

 
    private ColumnDescriptor[] getOverviewColumns() {
        // Seven titled columns whose widths add up to 20 + 15 + 5 × 11 = 90. Alignment is 0 for
        // the two text columns and 1 for the five claim columns.
        final ColumnDescriptor[] cds = new ColumnDescriptor[7];
        cds[0] = new ColumnDescriptor();
        cds[0].title = resourceBundle.getString(KIND);
        cds[0].alignment = 0;
        cds[0].width = 20;

        cds[1] = new ColumnDescriptor();
        cds[1].title = resourceBundle.getString(DESTINATION);
        cds[1].alignment = 0;
        cds[1].width = 15;

        cds[2] = new ColumnDescriptor();
        cds[2].title = resourceBundle.getString(OVERVIEWCLAIMS_UMAX);
        cds[2].alignment = 1;
        cds[2].width = 11;

        cds[3] = new ColumnDescriptor();
        cds[3].title = resourceBundle.getString(OVERVIEWCLAIMS_KLEVEL);
        cds[3].alignment = 1;
        cds[3].width = 11;

        cds[4] = new ColumnDescriptor();
        cds[4].title = resourceBundle.getString(OVERVIEWCLAIMS_ELEVEL);
        cds[4].alignment = 1;
        cds[4].width = 11;

        cds[5] = new ColumnDescriptor();
        cds[5].title = resourceBundle.getString(OVERVIEWCLAIMS_OVERHEATING);
        cds[5].alignment = 1;
        cds[5].width = 11;

        cds[6] = new ColumnDescriptor();
        cds[6].title = resourceBundle.getString(OVERVIEWCLAIMS_VENTILATION);
        cds[6].alignment = 1;
        cds[6].width = 11;

        return cds;
    }

    private ColumnDescriptor[] getProjectColumns() {
        // Untitled label/value pair with widths 20 and 80. Both the project table and the
        // declaring table use it.
        final ColumnDescriptor[] cds = new ColumnDescriptor[2];
        cds[0] = new ColumnDescriptor();
        cds[0].title = "";
        cds[0].alignment = 0;
        cds[0].width = 20;

        cds[1] = new ColumnDescriptor();
        cds[1].title = "";
        cds[1].alignment = 0;
        cds[1].width = 80;

        return cds;
    }

    private ColumnDescriptor[] getElevelTitleColumns() {
        // Untitled label/value layout with widths 17 and 83 for the E-level and its maximum.
        // getKlevelColumns builds the same layout.
        final ColumnDescriptor[] cds = new ColumnDescriptor[2];
        cds[0] = new ColumnDescriptor();
        cds[0].title = "";
        cds[0].alignment = 0;
        cds[0].width = 17;

        cds[1] = new ColumnDescriptor();
        cds[1].title = "";
        cds[1].alignment = 0;
        cds[1].width = 83;

        return cds;
    }
    private ColumnDescriptor[] getElevelRowColumns() {
        // Label, value and unit columns with widths 60, 10 and 10. Only the value column uses
        // alignment 2.
        final ColumnDescriptor[] cds = new ColumnDescriptor[3];
        cds[0] = new ColumnDescriptor();
        cds[0].title = "";
        cds[0].alignment = 0;
        cds[0].width = 60;

        cds[1] = new ColumnDescriptor();
        cds[1].title = "";
        cds[1].alignment = 2;
        cds[1].width = 10;

        cds[2] = new ColumnDescriptor();
        cds[2].title = "";
        cds[2].alignment = 0;
        cds[2].width = 10;

        return cds;
    }
    private ColumnDescriptor[] getMonthlyColumns() {
        // Fifteen columns: a label column, twelve month columns, a yearly column and an untitled
        // unit column. Their widths add up to 9 + 12 × 6 + 6 + 3 = 90. getMonthlyValues builds
        // rows of exactly this length and order.
        final ColumnDescriptor[] cds = new ColumnDescriptor[15];
        cds[0] = new ColumnDescriptor();
        cds[0].title = "";
        cds[0].alignment = 0;
        cds[0].width = 9;
        
        // The keys are read in calendar order, and the loop below relies on that order to put each
        // month at its index.
        final String[] months = { resourceBundle.getString(JAN), resourceBundle.getString(FEB), 
        						  resourceBundle.getString(MAR), resourceBundle.getString(APR), 
        						  resourceBundle.getString(MAY), resourceBundle.getString(JUN), 
        						  resourceBundle.getString(JUL), resourceBundle.getString(AUG), 
        						  resourceBundle.getString(SEP), resourceBundle.getString(OCT), 
        						  resourceBundle.getString(NOV), resourceBundle.getString(DEC)
            							};
      
        // Starts after the label column, so the months take indexes 1 to 12 and idx stops at 13,
        // where the yearly column is set explicitly.
        int idx = 1;
        for (String month : months ) {
        	cds[idx] = new ColumnDescriptor();
            cds[idx].title = month;
            cds[idx].alignment = 1;
            cds[idx].width = 6;
        	
            idx++;
        }

        cds[13] = new ColumnDescriptor();
        cds[13].title = resourceBundle.getString(YEARLY);
        cds[13].alignment = 1;
        cds[13].width = 6;
        
        cds[14] = new ColumnDescriptor();
        cds[14].title = "";
        cds[14].alignment = 1;
        cds[14].width = 3;
    
        return cds;
    }
    
    /**
     * Builds one 15-cell row that matches getMonthlyColumns: the title in cell 0, twelve rounded
     * months in cells 1–12, the annual text in 13 and the megajoule unit in 14. The annual text
     * comes from formatValue with locale grouping, but the months do not. Under Locale.US an
     * annual 12345.0 shows "12,345", while a month of 12345.0 shows "12345".
     */
    private String[] getMonthlyValues(String title, double[] vals, String yearly) {    	
    	String[] res = new String[15];
    	res[0] = title;
    	fillRounded(vals,res,1,MONTHS_PER_YEAR);
    	res[13] = yearly;
    	res[14] = resourceBundle.getString(MEGAJOULE);
    	return res;
    	
    }
    
    private ColumnDescriptor[] getKlevelColumns() {
        // Same 17/83 untitled label/value layout as getElevelTitleColumns. It holds only the
        // K-level row.
        final ColumnDescriptor[] cds = new ColumnDescriptor[2];
        cds[0] = new ColumnDescriptor();
        cds[0].title = "";
        cds[0].alignment = 0;
        cds[0].width = 17;

        cds[1] = new ColumnDescriptor();
        cds[1].title = "";
        cds[1].alignment = 0;
        cds[1].width = 83;

        return cds;
    }


    private ColumnDescriptor[] getAreaColumns() {
        // Label, value and unit columns with widths 17, 17 and 30. They hold Kmax, loss surface,
        // volume, mean U and compactness.
        final ColumnDescriptor[] cds = new ColumnDescriptor[3];
        cds[0] = new ColumnDescriptor();
        cds[0].title = "";
        cds[0].alignment = 0;
        cds[0].width = 17;

        cds[1] = new ColumnDescriptor();
        cds[1].title = "";
        cds[1].alignment = 0;
        cds[1].width = 17;

        cds[2] = new ColumnDescriptor();
        cds[2].title = "";
        cds[2].alignment = 0;
        cds[2].width = 30;

        return cds;
    }

    private ColumnDescriptor[] getUmaxColumns() {
        // Construction-name column plus four value columns of width 19, adding up to 100. The row
        // cells come from UMaxCellFormatter.
        final ColumnDescriptor[] cds = new ColumnDescriptor[5];
        cds[0] = new ColumnDescriptor();
        cds[0].title = resourceBundle.getString(UMAX_SEPCONNAME);
        cds[0].alignment = 0;
        cds[0].width = 24;

        cds[1] = new ColumnDescriptor();
        cds[1].title = resourceBundle.getString(UMAX_UVALUE);
        cds[1].alignment = 0;
        cds[1].width = 19;

        cds[2] = new ColumnDescriptor();
        cds[2].title = resourceBundle.getString(UMAX_UMAX);
        cds[2].alignment = 0;
        cds[2].width = 19;

        cds[3] = new ColumnDescriptor();
        cds[3].title = resourceBundle.getString(UMAX_RVALUE);
        cds[3].alignment = 0;
        cds[3].width = 19;

        cds[4] = new ColumnDescriptor();
        cds[4].title = resourceBundle.getString(UMAX_RMIN);
        cds[4].alignment = 0;
        cds[4].width = 19;

        return cds;
    }

    private ColumnDescriptor[] getOverheatingColumns() {
        // Two titled columns of width 20 each. The rows built in visitEPWVolumeForm hold setName
        // and get_Q_excessnorm_seci_a in that order.
        final ColumnDescriptor[] cds = new ColumnDescriptor[2];
        cds[0] = new ColumnDescriptor();
        cds[0].title = resourceBundle.getString(OVERHEATING_ENERGYSECTORNAME);
        cds[0].alignment = 0;
        cds[0].width = 20;

        cds[1] = new ColumnDescriptor();
        cds[1].title = resourceBundle.getString(OVERHEATING_HEATFACTOR);
        cds[1].alignment = 0;
        cds[1].width = 20;

        return cds;
    }

    private ColumnDescriptor[] getVentilationColumns() {
        // Six titled columns with widths adding up to 100. The rows for this table are built by
        // SpaceCellFormatter, not by this class.
        final ColumnDescriptor[] cds = new ColumnDescriptor[6];
        cds[0] = new ColumnDescriptor();
        cds[0].title = resourceBundle.getString(VENTILATION_SPACENAME);
        cds[0].alignment = 0;
        cds[0].width = 19;

        cds[1] = new ColumnDescriptor();
        cds[1].title = resourceBundle.getString(VENTILATION_MINSUPPLY);
        cds[1].alignment = 0;
        cds[1].width = 16;

        cds[2] = new ColumnDescriptor();
        cds[2].title = resourceBundle.getString(VENTILATION_MAXSUPPLY);
        cds[2].alignment = 0;
        cds[2].width = 16;

        cds[3] = new ColumnDescriptor();
        cds[3].title = resourceBundle.getString(VENTILATION_SUPPLY);
        cds[3].alignment = 0;
        cds[3].width = 13;

        cds[4] = new ColumnDescriptor();
        cds[4].title = resourceBundle.getString(VENTILATION_MINEXHAUST);
        cds[4].alignment = 0;
        cds[4].width = 16;

        cds[5] = new ColumnDescriptor();
        cds[5].title = resourceBundle.getString(VENTILATION_COMBEXHAUST);
        cds[5].alignment = 0;
        cds[5].width = 20;

        return cds;
    }

    private ColumnDescriptor[] getVentilationSystemColumns() {
        // Zone-name and system columns with widths 20 and 80. They match the two elements that
        // readVolumeCommon reads for each ventilation zone.
        final ColumnDescriptor[] cds = new ColumnDescriptor[2];
        cds[0] = new ColumnDescriptor();
        cds[0].title = resourceBundle.getString(VENTILATION_VENTILATIONZONENAME);
        cds[0].alignment = 0;
        cds[0].width = 20;

        cds[1] = new ColumnDescriptor();
        cds[1].title = resourceBundle.getString(VENTILATION_SYSTEM);
        cds[1].alignment = 0;
        cds[1].width = 80;

        return cds;
    }


    // -- DOCUMENT BUILDER

    private byte[] buildDocument(final Form volume, boolean lightingWasUsed) {
        // accept must come first, because the visit methods are the only code here that sets the
        // fields the write methods read, including subFileName used by the title just below.
        volume.accept(this);
        documentBuilder.setHeader(getHeaderText());
        documentBuilder.setFooter(getBlankText());
        documentBuilder.setTitle(getMainTitle());

        writeIntro();

        writeProjectSection();


        writeProjectDescription();

        writeDeclaringSection();

        // Puts the results chapter on a new page, after the intro, project, description and
        // declaring sections.
        documentBuilder.newPage();

        writeResults(lightingWasUsed);

        return documentBuilder.toByteArray();
    }


	/**
	 * Writes the results chapter in a fixed order: E-level, monthly details, K-level, Umax,
	 * overheating and then the two ventilation tables. With lightingWasUsed true (the EPU path),
	 * the tap-water row and the overheating section are left out and an illumination row is added.
	 * With false (EPW), the reverse happens, which matches the fields each visit method fills.
	 */
	private void writeResults(boolean lightingWasUsed) {
		documentBuilder.addChapter(getResultsTitle());
        documentBuilder.addHeading(getElevelTitle(), 0);

        documentBuilder.startTable(getElevelTitleColumns(), false, 0, false);
        documentBuilder.addRow(new String[]{getElevelValue(), totalEnergy});
        documentBuilder.addRow(new String[]{getElevelMax(), claimEnergy});
        documentBuilder.endTable();

        documentBuilder.startTable(getElevelRowColumns(), false, 0, false);
        documentBuilder.addRow(new String[]{getElevelChar(), charEnergy, resourceBundle.getString(MEGAJOULE)});
        documentBuilder.addRow(new String[]{getElevelRef(), charEnergyRef, resourceBundle.getString(MEGAJOULE)});

        documentBuilder.endTable();

        // An empty paragraph separates the two E-level tables from the monthly detail text and
        // table.
        documentBuilder.addParagraph("", 0);
        documentBuilder.addParagraph(getElevelDetails(), 0);
        documentBuilder.startTable(getMonthlyColumns(), true, 0, true);
        documentBuilder.addRow(getMonthlyValues(getHeatingTitle(), heatMonthly, heatAnnual));
        documentBuilder.addRow(getMonthlyValues(getCoolingTitle(), coolMonthly, coolAnnual));
        
        // Tap water sits between cooling and auxiliary energy. waterMonthly is filled only by the
        // EPW visit, which is the only path that reaches this branch.
        if (!lightingWasUsed) {
        	documentBuilder.addRow(getMonthlyValues(getTapWaterTitle(),waterMonthly,waterAnnual));
        }
        documentBuilder.addRow(getMonthlyValues(getAuxEnergyTitle(), auxMonthly, auxAnnual));
        documentBuilder.addRow(getMonthlyValues(getPvTitle(), pvMonthly, pvAnnual));
        if (lightingWasUsed) {
        	// The monthly values are passed as null so the twelve month cells stay blank and only
        	// the annual lighting text shows. A missing monthly array from a visit instead gives
        	// zeros through ensureArray.
        	documentBuilder.addRow(getMonthlyValues(getIlluminationTitle(), null, lighting));
        }
        
        documentBuilder.endTable();
        documentBuilder.addHeading(getKlevelTitle(), 0);
        documentBuilder.startTable(getKlevelColumns(), false, 0, false);
        documentBuilder.addRow(new String[]{getKlevelValue(), kpValue});

        documentBuilder.endTable();
        documentBuilder.startTable(getAreaColumns(), false, 0, false);

        documentBuilder.addRow(new String[]{getKmax(), kClaim, ""});		// no unit for Kmax
        documentBuilder.addRow(new String[]{getLossSurface(), totalArea, resourceBundle.getString(SQUAREMETER)});
        documentBuilder.addRow(new String[]{getVolumeTitle(), volume, resourceBundle.getString(CUBICMETER)});
        documentBuilder.addRow(new String[]{getAvgU(), uMean, resourceBundle.getString(WATT_PER_M2KELVING)});
        documentBuilder.addRow(new String[]{getCompactnessTitle(), compactness, resourceBundle.getString(METER)});

        documentBuilder.endTable();
        documentBuilder.addHeading(getUmaxTitle(), 0);
        documentBuilder.addParagraph(getSepConsTitle(), 0);
        documentBuilder.startTable(getUmaxColumns(), true, 0, true);
        // Unchecked cast: every element must be a String[], or this loop throws
        // ClassCastException. An empty list adds no rows.
        for (String[]row : (List<String[]>) umaxRows) {
            documentBuilder.addRow(row);
        }
        documentBuilder.endTable();
        
        // energySectorRows is read only here. The EPU visit never sets it and, with lighting used,
        // never reaches this block.
        if (!lightingWasUsed) {
        	 documentBuilder.addHeading(getOverheatingTitle(), 0);
             documentBuilder.addParagraph(getEnergySectorTitle(), 0);
             documentBuilder.startTable(getOverheatingColumns(), true, 0, true);
             for (String[] row : (List<String[]>) energySectorRows) {
                 documentBuilder.addRow(row);
             }
             documentBuilder.endTable();
        }
       

        documentBuilder.addHeading(getVentilationTitle(), 0);
        documentBuilder.addParagraph(getSpacesTitle(), 0);
        documentBuilder.startTable(getVentilationColumns(), true, 0, true);
        for (String[] row : (List<String[]>) spaceRows) {
            documentBuilder.addRow(row);
        }
        documentBuilder.endTable();


        // An empty paragraph separates the space table from the ventilation-system table.
        documentBuilder.addParagraph("", 0);
        documentBuilder.addParagraph(getVentilationSystemTitle(), 0);
        documentBuilder.startTable(getVentilationSystemColumns(), true, 0, true);
        for (String[] row : (List<String[]>) ventilationSystemRows) {
            documentBuilder.addRow(row);
        }
        documentBuilder.endTable();
	}


	/**
	 * Twelve label/value rows in the project column layout. Each row pairs a localized label with
	 * the text copied in visitSubFile, which is "" where the form had no value.
	 */
	private void writeDeclaringSection() {
		documentBuilder.addHeading(getDeclaringTitle(), 0);
        documentBuilder.startTable(getProjectColumns(), false, 0, false);

        documentBuilder.addRow(new String[]{getDeclaringFirm(),declaringFirm});
        documentBuilder.addRow(new String[]{getDeclaringName(),declaringName});
        documentBuilder.addRow(new String[]{getDeclaringFirstName(),declaringFirstName});
        documentBuilder.addRow(new String[]{getDeclaringFunction(),declaringFunction});
        documentBuilder.addRow(new String[]{getDeclaringLegitimationNumber(),declaringLegitimationNumber});
        documentBuilder.addRow(new String[]{getDeclaringCity(),declaringCity});
        documentBuilder.addRow(new String[]{getDeclaringPostNr(),declaringPostNr});
        documentBuilder.addRow(new String[]{getDeclaringStreet(),declaringStreet});
        documentBuilder.addRow(new String[]{getDeclaringHouseNr(),declaringHouseNr});
        documentBuilder.addRow(new String[]{getDeclaringBoxNr(),declaringBoxNr});
        documentBuilder.addRow(new String[]{getDeclaringTelNr(),declaringTelNr});
        documentBuilder.addRow(new String[]{getDeclaringEmail(),declaringEmail});
        documentBuilder.endTable();
	}

    /**
     * The heading comes from the description label key. The paragraph is the sub-file's
     * description text, or an empty string when the form held no value.
     */
    private void writeProjectDescription() {
        documentBuilder.addHeading(getDescription(), 0);
        documentBuilder.addParagraph(description, 0);
    }

    /**
     * Nine label/value rows whose values were filled by visitProject through the sub-file and
     * sub-project chain.
     */
    private void writeProjectSection() {
        documentBuilder.addHeading(getProjectTitle(), 0);
        documentBuilder.startTable(getProjectColumns(), false, 0, false);
        documentBuilder.addRow(new String[]{getProjectName(),projectName});
        documentBuilder.addRow(new String[]{getProjectCode(),projectCode});
        documentBuilder.addRow(new String[]{getLicenseCode(),licenseCode});
        documentBuilder.addRow(new String[]{getCity(),projectCity});
        documentBuilder.addRow(new String[]{getPostNr(),projectPostNr});
        documentBuilder.addRow(new String[]{getStreet(),projectStreet});
        documentBuilder.addRow(new String[]{getCadastralInfo(),cadastralInfo});
        documentBuilder.addRow(new String[]{getAllotment(),allotment});
        documentBuilder.addRow(new String[]{getLotNr(),lotNr});
        documentBuilder.endTable();
    }

    /**
     * Runs after accept, so its patterns can include the calculator name, the creation date and
     * the sub-file and sub-project names.
     */
    private void writeIntro() {
        documentBuilder.addParagraph(getEpbIntroText(), 1);
        documentBuilder.addParagraph(getProjectIntroText(), 1);
        documentBuilder.addParagraph(getAboutText(), 1);
    }

    // --- UTIL ----

    private String getElementText(final Form node, final String elementName) {
        // Uses zero decimals, so a Double 1234.56 becomes "1,235" under Locale.US. Non-floating
        // values such as an Integer pass through toString unchanged and without grouping.
        return formatValue(node, elementName, 0);
    }

    /**
     * Turns one form element into display text. null gives "", an ApplicationOption gives its
     * bundle-localized label, a Float or Double is formatted in the locale, and anything else uses
     * toString. For example, Double 3.14159 with 2 decimals gives "3.14" under Locale.US and
     * "3,14" under Locale.GERMANY.
     */
    private String formatValue(final Form node, final String elementName, final int aantalCijfersNaKomma) {
        String tekst = "";
        NumberFormat numberFormat = NumberFormat.getInstance(locale);
        // Minimum and maximum fraction digits are both set, so 2 decimals turns 3.1 into "3.10"
        // and 0 decimals drops the fraction entirely.
        numberFormat.setMaximumFractionDigits(aantalCijfersNaKomma);
        numberFormat.setMinimumFractionDigits(aantalCijfersNaKomma);
        final Object value = node.getElement(elementName);
        if (value != null) {
            if (value instanceof ApplicationOption) {
                tekst = ((ApplicationOption) value).extractLocalizedOptionValue(resourceBundle);
            } else if (value instanceof Float || value instanceof Double) {
                tekst = numberFormat.format(((Number) value).doubleValue());
            } else {
                tekst = value.toString();
            }
        }
        // Applied after formatting whatever the value's type, so a Boolean or a String holding
        // "true" shows as "x" and "false" shows as an empty cell.
        if ("true".equals(tekst)) {
            tekst = "x";
        } else if ("false".equals(tekst)) {
            tekst = "";
        }
        return tekst;
    }

    /**
     * Builds one String[] for each Form in the named list element, with cell i holding formatValue
     * of elements[i] at the given decimals. For example, two ventilation zones with {setName,
     * setVentilationsystem} give two two-cell rows. A missing list yields an empty list, and any
     * item that is not a Form throws ClassCastException.
     */
    private List getRows(final Form volumeNode, final String collectionElementName, final String[] elements, final int aantalCijfersNaKomma) {
        final List<String[]> rows = new ArrayList<String[]> ();
        final List collection = (List) volumeNode.getElement(collectionElementName);
        if (collection != null) {
            final Iterator iterator = collection.iterator();
            while (iterator.hasNext()) {
                final String[] row = new String[elements.length];
                Form node = (Form) iterator.next();
                for (int i = 0; i < elements.length; i++) {
                    row[i] = formatValue(node, elements[i], aantalCijfersNaKomma);
                }
                rows.add(row);
            }
        }
        return rows;
    }

    /**
     * Hands the whole volume form, the locale and the bundle to SpaceCellFormatter, which builds
     * the rows for the ventilation space table.
     */
    private List getSpaceRows(Form volumeNode, String collectionElementName) {
        SpaceCellFormatter spaceCellFormatter = new SpaceCellFormatter(locale, resourceBundle, volumeNode);
        return spaceCellFormatter.createRows();
    }

    /**
     * Hands the whole volume form, the locale and the bundle to UMaxCellFormatter, which builds
     * the rows for the Umax table.
     */
    private List getUmaxRows(Form volumeNode, String collectionElementName) {
        UMaxCellFormatter formatter = new UMaxCellFormatter(locale, resourceBundle, volumeNode);
        return formatter.createRows();
    }


    
    // --  EPX VISITORS ---

    public byte[] renderEpuVolume(EPUVolumeForm epuVolume) {
        // true selects the lighting layout for EPU volumes.
        return buildDocument(epuVolume,true);
    }

    public byte[] renderEpwVolume(EPWVolumeForm epwVolume) {
        // false selects the tap-water and overheating layout for EPW volumes.
        return buildDocument(epwVolume,false);
    }

    /**
     * Fills the project fields from the parent first, then reads the sub-project name. The parent
     * must be a ProjectForm, or the cast throws ClassCastException.
     */
    public void visitSubProject(SubProjectForm subProjectNode) {
        visitProject((ProjectForm) subProjectNode.getParent());
        subProjectName = getElementText(subProjectNode, "subprojectname");
    }

    /**
     * Copies nine project elements as zero-decimal text. The element names differ from the field
     * names, e.g. "permission" feeds licenseCode, "post" feeds projectPostNr and "setName" feeds
     * projectName.
     */
    public void visitProject(ProjectForm projectNode) {
        allotment = getElementText(projectNode, "allotment");
        cadastralInfo = getElementText(projectNode , "cadastralinfo");
        projectCity = getElementText(projectNode , "city");
        projectCode = getElementText(projectNode , "code");
        lotNr = getElementText(projectNode , "lotnr");
        projectName = getElementText(projectNode , "setName");
        licenseCode = getElementText(projectNode , "permission");
        projectPostNr = getElementText(projectNode , "post");
        projectStreet = getElementText(projectNode , "street");
    }

    /**
     * Reads the values that the EPU and EPW visits share. E and K values get zero decimals, and
     * area, volume, mean U and compactness get two. It also builds the Umax, ventilation-zone and
     * space rows and reads the PV monthly and annual energy.
     */
    private void readVolumeCommon(EPVolumeForm volumeNode) {
        totalEnergy = getElementText(volumeNode , "get_E");
        claimEnergy =  getElementText(volumeNode , "set_E_Claim");
        charEnergy = getElementText(volumeNode , "get_E_char_ann_prim_en_cons");
        charEnergyRef = getElementText(volumeNode , "get_E_char_ann_prim_en_cons_ref");
        kpValue = getElementText(volumeNode , "get_K_kp");
        kClaim = getElementText(volumeNode , "set_K_claim");
        // Two decimals here, so an area of 123.456 becomes "123.46" under Locale.US.
        totalArea= formatValue(volumeNode , "get_A_T_E", 2);
        volume= formatValue(volumeNode, "get_V_kp", 2);
        uMean = formatValue(volumeNode, "get_U_m_kp", 2);
        compactness = formatValue(volumeNode, "get_C_kp", 2);
        umaxRows = getUmaxRows(volumeNode, "umaxsepcons");
        ventilationSystemRows = getRows(volumeNode, "ventilationzones", new String[]{"setName", "setVentilationsystem"},0 );
        spaceRows = getSpaceRows(volumeNode, "spaces");
        // The element must be a double[] or null for this cast. null becomes twelve zeros, so the
        // PV row still has a cell for every month.
        pvMonthly = ensureArray((double[]) volumeNode.getElement("get_E_p_pv_m"),MONTHS_PER_YEAR);
        pvAnnual = getElementText(volumeNode, "get_E_p_pv");
        
    }


    /**
     * Climbs to the sub-project and project first, then copies the sub-file name, the overview
     * claims, the description and the declaring data. The parent must be a SubProjectForm.
     */
    public void visitSubFile(SubFileForm subFileNode) {
        visitSubProject((SubProjectForm) subFileNode.getParent());
        subFileName = getElementText(subFileNode,"subfilename");
        elevel =getElementText(subFileNode , "elevel");
        destination = getElementText(subFileNode , "destination");
        klevel =getElementText(subFileNode , "klevel");
        summerComfort =getElementText(subFileNode , "summercomfort");
        buildingType =getElementText(subFileNode , "type");
        umax = getElementText(subFileNode , "umax");
        ventilation = getElementText(subFileNode , "ventilation");
        description = getElementText(subFileNode , "description");
        declaringFirm = getElementText(subFileNode , "declaringfirm");
        declaringName = getElementText(subFileNode , "declaringname1");
        declaringFirstName = getElementText(subFileNode , "declaringfrontname1");
        declaringFunction = getElementText(subFileNode , "declaringfunction");
        declaringLegitimationNumber = getElementText(subFileNode, "declaringlegitimationnumber");
        declaringCity = getElementText(subFileNode , "declaringcity");
        declaringPostNr = getElementText(subFileNode , "declaringpostnr");
        declaringStreet = getElementText(subFileNode , "declaringstreet");
        declaringHouseNr = getElementText(subFileNode , "declaringhousenr");
        declaringBoxNr = getElementText(subFileNode , "declaringboxnr");
        declaringTelNr = getElementText(subFileNode , "declaringtelnr");
        declaringEmail = getElementText(subFileNode , "declaringemail");
    }

    /**
     * Reads the shared volume values, then the whole parent chain, then heating, cooling,
     * auxiliary energy and lighting. The volume and parent reads write separate fields, so their
     * order does not change the result. Water and energy sectors are not read on this path.
     */
    public void visitEPUVolumeForm(final EPUVolumeForm epuVolumeNode) {
        readVolumeCommon(epuVolumeNode);
        visitSubFile((SubFileForm) epuVolumeNode.getParent());
        // Each monthly array must be a double[] or null. A missing one becomes twelve zeros, while
        // its annual text becomes "" through formatValue.
        heatMonthly = ensureArray((double[]) epuVolumeNode.getElement("get_E_p_heat_m"),MONTHS_PER_YEAR);  
        heatAnnual = getElementText(epuVolumeNode, "get_E_p_heat_a");
        coolMonthly = ensureArray((double[]) epuVolumeNode.getElement("get_E_p_cool_m"),MONTHS_PER_YEAR);
        coolAnnual = getElementText(epuVolumeNode, "get_E_p_cool_a");
        auxMonthly = ensureArray((double[]) epuVolumeNode.getElement("get_E_p_aux_m"),MONTHS_PER_YEAR);
        auxAnnual =  getElementText(epuVolumeNode, "get_E_p_aux_a");
        lighting = getElementText(epuVolumeNode,"get_E_p_light");
    }

    /**
     * Follows the same steps as the EPU visit, but reads energy-sector rows and tap water instead
     * of lighting. The parent must be a SubFileForm.
     */
    public void visitEPWVolumeForm(final EPWVolumeForm epwVolume) {
        readVolumeCommon(epwVolume);
        visitSubFile((SubFileForm) epwVolume.getParent());
        heatMonthly = ensureArray((double[]) epwVolume.getElement("get_E_p_heat_m"),MONTHS_PER_YEAR);  
        heatAnnual = getElementText(epwVolume, "get_E_p_heat_a");
        coolMonthly = ensureArray((double[]) epwVolume.getElement("get_E_p_cool_m"),MONTHS_PER_YEAR);
        coolAnnual = getElementText(epwVolume, "get_E_p_cool_a");
        auxMonthly = ensureArray((double[]) epwVolume.getElement("get_E_p_aux_m"),MONTHS_PER_YEAR);
        auxAnnual =  getElementText(epwVolume, "get_E_p_aux_a");
        // Each energy-sector row holds the sector name and its get_Q_excessnorm_seci_a value at
        // zero decimals, matching the two overheating columns.
        energySectorRows = getRows(epwVolume, "energysectors", new String[]{"setName", "get_Q_excessnorm_seci_a"},0);
        waterMonthly = ensureArray((double[]) epwVolume.getElement("get_E_p_water_m"),MONTHS_PER_YEAR);
        waterAnnual = getElementText(epwVolume, "get_E_p_water_a");
    }
}
