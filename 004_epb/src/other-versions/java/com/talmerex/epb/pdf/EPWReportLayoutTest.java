/*
 * Checks the PDF result sheet of one EPW unit. The constructor loads the "GTC1" global test case
 * into a project, takes its EPW volume form and runs the volume API's control and calculation
 * steps on it. getDataSource then renders that form through the inherited template so the
 * inherited assertions can search its text. The Dutch label getters supply the exact texts that
 * checkEnergyLabels and checkOverheatingLabels look for. Because JUnit 3 creates one instance per
 * test method, this setup is repeated for each test.
 */
package com.talmerex.epb.pdf;

import com.talmerex.epb.apis.application.GlobalTestCaseLoader;
import com.talmerex.epb.apis.construction.EPWVolumeAPI;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.library.LibraryForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.tests.LibraryElements;

import de.oio.jpdfunit.document.util.DocumentDataSource;
import de.oio.jpdfunit.document.util.PdfDataSource;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The class to unit test the PDF report format of the "EPW woonblok" unit.
 *
 */
public class EPWReportLayoutTest extends VolumeReportLayoutTest {
    private EPWVolumeForm volumeForm;
    
    /**
     * Constructor.
     * @param arg0 The test name.
     */
    public EPWReportLayoutTest(String arg0) throws ConstraintException {
        super(arg0);
        // The library is filled before the project test case is loaded.
        LibraryElements.makeLibrary(new LibraryForm());
        
        ProjectForm project = new ProjectForm();
        
        GlobalTestCaseLoader loader = new GlobalTestCaseLoader();
        
        // A ConstraintException from loading is only printed; construction then continues with
        // whatever volume form the loader holds.
        try 
        {
            loader.makeProject(project, "GTC1");
        
        } catch (ConstraintException e) {
            e.printStackTrace();
        }
        EPWVolumeAPI volumeApi = new EPWVolumeAPI();
        
        volumeForm = loader.projectElements1.woonblok_EPW_Volume;
        
        // controlData runs first, and the calculations follow in this fixed order on the same API
        // instance; the calculate calls take no arguments and return nothing that is used here.
        volumeApi.controlData(volumeForm);
        volumeApi.calculateE();
        volumeApi.calculate_K();
        volumeApi.calculate_UFine();
        volumeApi.calculate_Bt_vent();
        volumeApi.calculate_Q_excess();
    }
    
    /*
     * @see TestCase#tearDown()
     */
    protected void tearDown() throws Exception {
        super.tearDown();
        // Drops the form after each test, once the base tearDown has released the template.
        volumeForm = null;
    }
    
    /**
     * Retrieve the report title.
     * @return The report title.
     */
    protected String getReportTitle() {
        // Compared by the base class's title check.
        return "Resultatenblad: Woonblok EPW";
    }
    
    private String getEnergyLevelLabel() {
        return "E-peil";
    }
    
    private String getEnergyLevelColonLabel() {
        return "E-peil:";
    }
    
    private String getAnnualPrimaryEnergyLabel() {
        return "Karakteristiek jaarlijks primair energieverbruik:";
    }
    
    private String getReferenceValueLabel() {
        return "Referentiewaarde voor" +
                " het karakteristiek jaarlijks primair energieverbruik:";
    }
    
    private String getPrimaryEnergyLabel() {
        return "Primair energieverbruik:";
    }
    
    private String getHeatingLabel() {
        return "Verwarming";
    }
    
    private String getCoolingLabel() {
        return "Koeling";
    }
    
    private String getTapWaterLabel() {
        return "Tapwater";
    }
    
    private String getAuxiliaryEnergyLabel() {
        return "Hulpenergie";
    }
    
    private String getPvLabel() {
        return "PV";
    }
    
    private String getOverheatingRiskLabel() {
        return "Risico op oververhitting";
    }
    
    private String getNameLabel() {
        return "Naam";
    }
    
    /**
     * Asserted as one exact substring, so the wording, the spacing across the joined literals and
     * the 17.500 figure must all match the PDF text.
     */
    private String getOverheatingRiskDescription() {
        return "Risico op oververhitting per energiesector: (de maximale" +
                " toegelaten waarde van de oververhittingsindicator is 17.500 Kh)";
    }
    
    protected String getUnitDescription() {
        return "EPB-eenheid \"Woonblok EPW\" van het EPB-subdossier \"BouwComplex\".";
    }
    
    /**
     * 
     * @see com.talmerex.epb.pdf.VolumeReportLayoutTest#checkEnergyLabels()
     */
    public void checkEnergyLabels() {
        // The first assertion is implied by the second, since "E-peil" is a substring of
        // "E-peil:".
        assertContainsText(getEnergyLevelLabel());
        assertContainsText(getEnergyLevelColonLabel());
        assertContainsText(getAnnualPrimaryEnergyLabel());
        assertContainsText(getReferenceValueLabel());
        assertContainsText(getPrimaryEnergyLabel());
        assertContainsText(getHeatingLabel());
        assertContainsText(getCoolingLabel());
        assertContainsText(getTapWaterLabel());
        assertContainsText(getAuxiliaryEnergyLabel());
        assertContainsText(getPvLabel());
    }

    public void checkOverheatingLabels() {
        assertContainsText(getOverheatingRiskLabel());
        assertContainsText(getNameLabel());
        assertContainsText(getOverheatingRiskDescription());
        assertContainsText("Kh");
    }
    /* 
     * @see de.oio.jpdfunit.DocumentTestCase#getDataSource()
     */
    protected DocumentDataSource getDataSource() {
        byte[] report = null;
        
        // Renders the whole report into memory on each call; jPDFUnit then reads the text from
        // these bytes.
        report = getTemplate().renderEpwVolume(volumeForm);
        
        ByteArrayInputStream bais = new ByteArrayInputStream(report);
        PdfDataSource sourcePdf = new PdfDataSource(bais);
        
        // write to a file
        try {
            // A copy is written to the working directory and replaces the previous run's file;
            // write errors are only printed, so the test still gets its data source.
            FileOutputStream fos = new FileOutputStream("EPWVolumeTestOutput.pdf");
            fos.write(report);
            fos.close();
        } catch (FileNotFoundException e) {
            // ignore this
            e.printStackTrace();
        } catch (IOException e) {
            // ignore this
            e.printStackTrace();
        }
        
        return sourcePdf;
    }
}
