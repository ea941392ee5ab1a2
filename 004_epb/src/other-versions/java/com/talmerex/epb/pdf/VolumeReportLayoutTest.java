/*
 * Base class for jPDFUnit tests of a volume's result sheet. It builds a Dutch-locale report
 * template, and runAllChecks asserts that the rendered PDF text contains a long series of fixed
 * Dutch labels, units and headers, and that the license warning is absent. Subclasses supply the
 * PDF through getDataSource, usually rendered with getTemplate, along with the report title, the
 * unit description and their own energy labels. The private getters only return literal texts. The
 * check methods group those texts by report section, and each call is a substring search over the
 * whole document.
 */
package com.talmerex.epb.pdf;

import com.talmerex.epb.views.application.ApplicationWindow;

import de.oio.jpdfunit.DocumentTestCase;
import de.oio.jpdfunit.document.util.TextSearchType;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The abstract class that tests the pdf representation of a volume form.
 *
 */
public abstract class VolumeReportLayoutTest extends DocumentTestCase {
    /**
     * Created per instance in the constructor and cleared in tearDown.
     */
    private CommunicationSheetTemplate template;
    
    /**
     * Constructor.
     * @param arg0 The test name.
     */
    public VolumeReportLayoutTest(String arg0) {
        super(arg0);
        // The locale is Dutch because every asserted label is Dutch text;
        // ApplicationWindow.VERSION is also used by getFormCreatedText, so both sides carry the
        // same version.
        template = new CommunicationSheetTemplate(ApplicationWindow.VERSION, "TestReport", new Locale("nl"));
    }
    
    /*
     * @see TestCase#tearDown()
     */
    protected void tearDown() throws Exception {
        super.tearDown();
        this.template = null;
    }
    
    /**
     * Retrieve the template that creates the report.
     * @return The template.
     */
    protected CommunicationSheetTemplate getTemplate() {
        // Returns null once tearDown has run.
        return template;
    }
    
    /* 
     * 
     * @see de.oio.jpdfunit.DocumentTestCase#assertContentContainsText
     */
    protected void assertContainsText(String text) {
        // CONTAINS passes when the text occurs anywhere in the document text, so short strings
        // such as "m" pass as soon as any text holds that letter.
        assertContentContainsText(text, TextSearchType.CONTAINS);
    }
    
    /**
     * Retrieve the report title.
     * @return The report title.
     */
    protected abstract String getReportTitle();
    
    /**
     * Retrieve the "This form has been created" label.
     * @return the text for this label.
     */
    protected String getFormCreatedText() {
        // The date is taken when the check runs, with pattern dd-MM-yyyy, so the test passes only
        // when the PDF was rendered on the same calendar day; a render just before midnight that
        // is checked just after it would not match.
        Date today = new Date();
        
        SimpleDateFormat dateFormat = 
            new SimpleDateFormat("dd-MM-yyyy");
        
        StringBuffer formCreatedText = new StringBuffer();
        
        // Built piece by piece into one exact sentence, so the spacing and the final period must
        // match the PDF.
        formCreatedText.append("Dit formulier is aangemaakt met EPB-software Brussel versie ");
        formCreatedText.append(ApplicationWindow.VERSION);
        formCreatedText.append(" op ");
        formCreatedText.append(dateFormat.format(today));
        formCreatedText.append(".");
        
        return formCreatedText.toString();
    }
    
    /**
     * Retrieve the volume description label.
     * @return The volume description label.
     */
    protected abstract String getUnitDescription();
    
    /**
     * Returns the same text as getWorkNatureLabel, so checkWorkFields searches for this label
     * twice.
     */
    private String getWorkTypeLabel() {
        return "Aard van de werken";
    }
    
    /**
     * Searched for only to prove that it is absent, in checkLicenseWarning.
     */
    private String getUnlicensedText() {
        return "unlicensed";
    }
    
    private String getWorkNatureLabel() {
        return "Aard van de werken";
    }
    
    private String getUsageLabel() {
        return "Gebruik";
    }
    
    private String getUmaxRminLabel() {
        return "U-max/R-min";
    }
    
    private String getKPeilLabel() {
        return "K-peil";
    }
    
    private String getEPeilLabel() {
        return "E-peil";
    }
    
    private String getRiskLabel() {
        return "Risico op";
    }
    
    private String getVentilationLabel() {
        return "Ventilatie";
    }
    
    private String getEpbDossierLabel() {
        return "EPB-dossier";
    }
    
    private String getDossierNameLabel() {
        return "Naam van het EPB-dossier:";
    }
    
    private String getBvMvCodeLabel() {
        return "Code van de BV/MV:";
    }
    
    private String getEpbReferenceLabel() {
        return "EPB referentiecode:";
    }
    
    private String getMunicipalityLabel() {
        return "Gemeente(n):";
    }
    
    private String getPostalCodeLabel() {
        return "Postnummer:";
    }
    
    private String getStreetLabel() {
        return "Straat(Straten):";
    }
    
    private String getCadastralLabel() {
        return "Kadastrale gegevens:";
    }
    
    private String getSubdivisionLabel() {
        return "Naam van de verkaveling:";
    }
    
    private String getLotNumberLabel() {
        return "Lotnummer:";
    }
    
    private String getDescriptionLabel() {
        return "Omschrijving";
    }
    
    private String getResultsHeader() {
        return "RESULTATEN";
    }
    
    private String getAuthorHeader() {
        return "Administratieve gegevens auteur van de berekening";
    }
    
    private String getCompanyLabel() {
        return "Firma:";
    }
    
    private String getLastNameLabel() {
        return "Achternaam:";
    }
    
    private String getFirstNameLabel() {
        return "Voornaam:";
    }
    
    private String getFunctionLabel() {
        return "Functie:";
    }
    
    private String getAccreditationNumberLabel() {
        return "Erkenningsnr.:";
    }
    
    private String getAuthorMunicipalityLabel() {
        return "Gemeente:";
    }
    
    private String getAuthorPostalCodeLabel() {
        return "Postnummer:";
    }
    
    private String getAuthorStreetLabel() {
        return "Straat:";
    }
    
    private String getHouseNumberLabel() {
        return "Huisnummer:";
    }
    
    private String getBusNumberLabel() {
        return "Busnummer:";
    }
    
    private String getPhoneLabel() {
        return "Telefoonnummer:";
    }
    
    private String getEmailLabel() {
        return "Email:";
    }
    
    private String getKPeilHeaderLabel() {
        return "K-peil";
    }
    
    private String getKPeilColonLabel() {
        return "K-peil:";
    }
    
    private String getMaxKPeilLabel() {
        return "Maximaal K-peil:";
    }
    
    private String getLossAreaLabel() {
        return "Verliesoppervlak:";
    }
    
    private String getProtectedVolumeLabel() {
        return "Beschermd Volume:";
    }
    
    private String getAverageUValueLabel() {
        return "Gemiddelde U-waarde:";
    }
    
    private String getCompactnessLabel() {
        return "Compactheid:";
    }
    
    private String getUmaxRminHeaderLabel() {
        return "U-max/R-min";
    }
    
    private String getSeparatingConstructionsLabel() {
        return "Lijst van de scheidingsconstructies (excl. totaal vensteroppervlak):";
    }
    
    private String getNameHeaderLabel() {
        return "Naam";
    }
    
    private String getUValueHeader() {
        return "U-waarde [W/m\u00B2K]";
    }
    
    private String getUMaxHeader() {
        return "U-max [W/m\u00B2K]";
    }
    
    private String getRValueHeader() {
        return "R-waarde [m\u00B2K/W]";
    }
    
    private String getRMinHeader() {
        return "R-min [m\u00B2K/W]";
    }
    
    private String getHygienicVentilationLabel() {
        // The ë is a literal non-ASCII character, so it matches only if the source is compiled
        // with its own encoding.
        return "Hygiënische ventilatie";
    }
    
    private String getRoomListLabel() {
        return "Lijst van de ruimten:";
    }
    
    private String getNameColumnLabel() {
        return "Naam";
    }
    
    private String getMinSupplyLabel() {
        return "Min.Toevoer";
    }
    
    private String getMaxSupplyLabel() {
        return "Max.Toevoer";
    }
    
    private String getSupplyLabel() {
        return "Toevoer";
    }
    
    private String getMinExhaustLabel() {
        return "Min.Afvoer";
    }
    
    private String getCombinedExhaustLabel() {
        return "Gecomb.Afvoer";
    }
    
    private String getVentilationZoneNameLabel() {
        return "Naam ventilatiezone";
    }
    
    private String getVentilationSystemLabel() {
        return "Ventilatiesysteem";
    }
    
    /**
     * Subclasses assert their unit's own energy labels; runAllChecks calls this first.
     */
    protected abstract void checkEnergyLabels();
    
    /**
     * Inverts the usual assertion: a missing text makes assertContainsText throw an Error, which
     * is caught and counts as success, while finding the text falls through to fail. Any other
     * Error thrown by the search also counts as absence.
     */
    private void checkLicenseWarning() {
        
        try {
            assertContainsText(getUnlicensedText());
        } catch (Error e) {
            // the license warning is absent
            return;
        }
        
        fail("DynamicPDF license warning found");
    }
    
    private void checkResultsHeader() {
        assertContainsText(getResultsHeader());
    }
    
    private void checkPageNumber() {
        // Matches the start of the first page's number, as in 1 / n, without fixing the page
        // count.
        assertContainsText("1 / ");
    }
    
    private void checkTitle() {
        assertContainsText(getReportTitle());
    }
    
    private void checkFormCreatedText() {
        assertContainsText(getFormCreatedText());
    }
    
    private void checkUnitDescription() {
        assertContainsText(getUnitDescription());
    }
    
    /**
     * Some of these texts also occur elsewhere, for example "E-peil" among the subclass energy
     * labels, so a pass only shows that the text appears somewhere in the document, not in this
     * section.
     */
    private void checkWorkFields() {
        assertContainsText(getWorkTypeLabel());
        assertContainsText(getWorkNatureLabel());
        assertContainsText(getUsageLabel());
        assertContainsText(getUmaxRminLabel());
        assertContainsText(getKPeilLabel());
        assertContainsText(getEPeilLabel());
        assertContainsText(getRiskLabel());
        assertContainsText(getVentilationLabel());
    }
    
    private void checkDossierFields() {
        assertContainsText(getEpbDossierLabel());
        assertContainsText(getDossierNameLabel());
        assertContainsText(getBvMvCodeLabel());
        assertContainsText(getEpbReferenceLabel());
        assertContainsText(getMunicipalityLabel());
        assertContainsText(getPostalCodeLabel());
        assertContainsText(getStreetLabel());
        assertContainsText(getCadastralLabel());
        assertContainsText(getSubdivisionLabel());
        assertContainsText(getLotNumberLabel());
    }
    
    private void checkDescriptionHeader() {
        assertContainsText(getDescriptionLabel());
    }
    
    private void checkAuthorFields() {
        assertContainsText(getAuthorHeader());
        assertContainsText(getCompanyLabel());
        assertContainsText(getLastNameLabel());
        assertContainsText(getFirstNameLabel());
        assertContainsText(getFunctionLabel());
        assertContainsText(getAccreditationNumberLabel());
        assertContainsText(getAuthorMunicipalityLabel());
        assertContainsText(getAuthorPostalCodeLabel());
        assertContainsText(getAuthorStreetLabel());
        assertContainsText(getHouseNumberLabel());
        assertContainsText(getBusNumberLabel());
        assertContainsText(getPhoneLabel());
        assertContainsText(getEmailLabel());
    }
    
    /**
     * The K-peil header and colon labels overlap in the same way: "K-peil:" alone satisfies both.
     */
    private void checkKPeilFields() {
        assertContainsText(getKPeilHeaderLabel());
        assertContainsText(getKPeilColonLabel());
        assertContainsText(getMaxKPeilLabel());
        assertContainsText(getLossAreaLabel());
        assertContainsText(getProtectedVolumeLabel());
        assertContainsText(getAverageUValueLabel());
        assertContainsText(getCompactnessLabel());
        assertContainsText("m\u00B2");
        assertContainsText("m\u00B3");
        assertContainsText("W/m\u00B2K");
        assertContainsText("m");
    }
    
    /**
     * Headers with bracketed units must match exactly, including the square brackets and the
     * superscript character.
     */
    private void checkSeparatingConstructionFields() {
        assertContainsText(getNameHeaderLabel());
        assertContainsText(getRMinHeader());
        assertContainsText(getRValueHeader());
        assertContainsText(getUmaxRminHeaderLabel());
        assertContainsText(getSeparatingConstructionsLabel());
        assertContainsText(getUMaxHeader());
        assertContainsText(getUValueHeader());
        assertContainsText("W/m\u00B2K");
        assertContainsText("m\u00B2K/W");
        
    }

    /**
     * The zone name and system labels sit between two lookups of the room list label; the order of
     * calls does not matter for a substring search.
     */
    private void checkVentilationFields() {
        assertContainsText(getHygienicVentilationLabel());
        assertContainsText(getRoomListLabel());
        assertContainsText(getVentilationZoneNameLabel());
        assertContainsText(getVentilationSystemLabel());
        assertContainsText(getRoomListLabel());
        assertContainsText(getNameColumnLabel());
        assertContainsText(getMinSupplyLabel());
        assertContainsText(getMaxSupplyLabel());
        assertContainsText(getSupplyLabel());
        assertContainsText(getMinExhaustLabel());
        assertContainsText(getCombinedExhaustLabel());
        assertContainsText("m\u00B3/h");
    }
    
    /**
     * Run all checks.
     */
    public void runAllChecks() {
        // Each assertion throws on failure, so the first missing text ends the run and the later
        // sections go unchecked; the subclass energy labels are checked before the license warning
        // and the shared sections.
        checkEnergyLabels();
        checkLicenseWarning();
        checkResultsHeader();
        checkPageNumber();
        checkTitle();
        checkFormCreatedText();
        checkUnitDescription();
        checkDossierFields();
        checkDescriptionHeader();
        checkAuthorFields();
        checkKPeilFields();
        checkSeparatingConstructionFields();
        checkVentilationFields();
    }
}
