/*
 * Shows the energy performance certificate results for an EPW volume. These are the reference
 * surface, the primary energy per square metre, the net energy need per square metre for heating,
 * for cooling and for both, and a threshold row that depends on the project's request date. One
 * shared instance is obtained through getInstance. connectToAPI binds the form and schedules the
 * surface calculation on the event thread. It then fills heating from ResultNEDService, cooling
 * from a per-sector monthly calculation and their sum, and finally adds or removes the threshold
 * pair in grid row 13.
 */
package com.talmerex.epb.views.result;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.adt.results.EPWVolumeResults;
import com.talmerex.epb.adtmanagers.construction.EPWVolumeADTManager;
import com.talmerex.epb.adtmanagers.construction.EnergySectorADTManagerEPW;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.calculation.adtcommunication.ep.EP;
import com.talmerex.epb.calculation.adtcommunication.temperature.NEDEPW;
import com.talmerex.epb.data.ValidationDates;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.service.ResultNEDService;
import com.talmerex.epb.utils.ProjectFormUtils;
import com.talmerex.epb.views.NumberUtils;
import com.talmerex.epb.views.PrecisionConstants;

import java.awt.GridBagConstraints;
import java.util.Date;
import java.util.Iterator;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * View voor het energieprestatiecertificaat van een EPW volume.
 */
public class Results_EPW_ECertificate_View extends Results_EP_ECertificate_View
{

    /**
     * De nodige String constanten voor de resources bundle.
     */
    private static final String REFERENCE_SURFACE = "results.epcertificate.bruto_surface.epw";
    private static final String HEATING = "results.epcertificate.heating";
    private static final String HEATING_TRESHOLD = "results.epcertificate.heatingTreshold";
    private static final String COOLING = "results.epcertificate.cooling";
    private static final String HEATING_AND_COOLING = "results.epcertifcate.heatingandcooling";
    
    /**
     * De nodige componenten voor het beeldscherm.
     */
    protected JPanel space2a;
    protected JPanel space3;
    /**
     * Each caption JLabel is paired with a DNumberLabel carrying a kWh per square metre unit. The
     * threshold pair is not placed by setLayoutManagerAndConstraints but added or removed later by
     * addRequestDateDemandedContent.
     */
    private JLabel annualNettHeatingPerSurface;
    private DNumberLabel annualNedHeatingPerSurfaceContent;
    private JLabel annualNedHeatingPerSurfaceTreshold;
    private DNumberLabel annualNedHeatingPerSurfaceContentTreshold;
    private JLabel annualNettCoolingPerSurface;
    private DNumberLabel annualNedCoolingPerSurfaceContent;
    private JLabel annualNettHeatingAndCoolingPerSurface;
    private DNumberLabel annualNettHeatingAndCoolingPerSurfaceContent;
    
    /**
     * Singleton component.
     */
    private static Results_EPW_ECertificate_View instance;

    /**
     * Form voor communicatie.
     */
    private Form form;
    /**
     * ADT manager voor communicatie.
     */
    private EPWVolumeADTManager adtmanager;

    /**
     * De jaarlijkse netto energiebehoefte voor koeling per vierkante meter.
     */
    private Double annualNedCoolSurface;
    /**
     * De jaarlijkse netto energiebehoefte voor verwarming en koeling per vierkante meter.
     */
    private Double annualNedHeatAndCoolSurface;

    /**
     * Service voor de berekening van de netto energiebehoefte.
     */
    private ResultNEDService resultNedService = new ResultNEDService();

    /**
     * The parent project's request date, read again on each connect. Null means there is none, and
     * the threshold row is then shown.
     */
    private Date requestDate;

    /**
     * De constructor van de class.
     */
    protected Results_EPW_ECertificate_View(JFrame parent)
    {
        // Protected, so outside callers obtain the shared view through getInstance.
        super(parent);
    }

    /**
     * Hulpmethode om eerder nodige componenten te maken alvorens deze te rangschikken.
     */
    @Override
    protected void makeChildComponents()
        {
        super.makeChildComponents();

        // Replaces the superclass's reference surface caption with the EPW text once the shared
        // components exist.
        reference_surface_Label = new JLabel(res.getString(REFERENCE_SURFACE));
        space2a = SpacingFactory.createHorizontalSpacingType3();
        annualNettHeatingPerSurface = new JLabel(res.getString(HEATING));
        annualNettCoolingPerSurface = new JLabel(res.getString(COOLING));
        annualNettHeatingAndCoolingPerSurface = new JLabel(res.getString(HEATING_AND_COOLING));
        annualNedHeatingPerSurfaceTreshold = new JLabel(res.getString(HEATING_TRESHOLD));
        
        annualNedHeatingPerSurfaceContentTreshold = new DNumberLabel(res.getString("unit.kiloWatthour_squaremeter"));
        annualNedHeatingPerSurfaceContentTreshold.setNumberLabelSize(Lab03);
        // The threshold value is set once here to 70.0; later code only changes whether it is
        // shown, never its text.
        annualNedHeatingPerSurfaceContentTreshold.setText(NumberUtils.TWO_DIGITS_FORMAT.format(70.0));

        annualNedHeatingPerSurfaceContent = new DNumberLabel(res.getString("unit.kiloWatthour_squaremeter"));
        annualNedHeatingPerSurfaceContent.setNumberLabelSize(Lab03);

        annualNedCoolingPerSurfaceContent = new DNumberLabel(res.getString("unit.kiloWatthour_squaremeter"));
        annualNedCoolingPerSurfaceContent.setNumberLabelSize(Lab03);

        annualNettHeatingAndCoolingPerSurfaceContent = new DNumberLabel(res.getString("unit.kiloWatthour_squaremeter"));
        annualNettHeatingAndCoolingPerSurfaceContent.setNumberLabelSize(Lab03);

    }

    /**
     * Hulpmethode om Layout manager en constraints in te stellen.
     */
    @Override
    protected void setLayoutManagerAndConstraints()
    {
        super.setLayoutManagerAndConstraints();
        GridBagConstraints constraints;
        
        constraints = ConstraintsFactory.createNewConstraints(1, 5, 2);
        constraints.anchor = GridBagConstraints.EAST;

        constraints = ConstraintsFactory.createNewConstraints(0, 6, 1);
        // Captions go in column 0 and their EAST-anchored values in column 1, with a spacer in row
        // 7 after the reference surface.
        add(reference_surface_Label, constraints);

        constraints = ConstraintsFactory.createNewConstraints(1, 6, 2);
        constraints.anchor = GridBagConstraints.EAST;
        add(reference_surface_NumberLabel, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 7, 3);
        add(space2a, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 10, 1);
        add(pec_per_square_meter_Label, constraints);

        constraints = ConstraintsFactory.createNewConstraints(1, 10, 2);
        constraints.anchor = GridBagConstraints.EAST;
        add(pec_per_square_meter_NumberLabel, constraints);
        
        constraints = ConstraintsFactory.createNewConstraints(0, 11, 3);
        add(space4, constraints);
        
        constraints = ConstraintsFactory.createNewConstraints(0, 12, 3);
        // Heating sits in row 12 and cooling in row 14. Row 13 is left empty so
        // addAnnualNedHeatingPerSurfaceTreshold can insert the threshold between them.
        add(annualNettHeatingPerSurface, constraints);
        
        constraints = ConstraintsFactory.createNewConstraints(1, 12, 2);
        constraints.anchor = GridBagConstraints.EAST;
        add(annualNedHeatingPerSurfaceContent, constraints);
        
        constraints = ConstraintsFactory.createNewConstraints(0, 14, 3);
        add(annualNettCoolingPerSurface, constraints);
        
        constraints = ConstraintsFactory.createNewConstraints(1, 14, 2);
        constraints.anchor = GridBagConstraints.EAST;
        add(annualNedCoolingPerSurfaceContent, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 15, 3);
        add(annualNettHeatingAndCoolingPerSurface, constraints);

        constraints = ConstraintsFactory.createNewConstraints(1, 15, 2);
        constraints.anchor = GridBagConstraints.EAST;
        // The heating-plus-cooling sum goes in row 15, directly below cooling.
        add(annualNettHeatingAndCoolingPerSurfaceContent, constraints);
        
        constraints = ConstraintsFactory.createNewConstraints(0, 16, 3);
        add(v50, constraints);

        constraints = ConstraintsFactory.createNewConstraints(1, 16, 2);
        constraints.anchor = GridBagConstraints.EAST;
        add(v50Content, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 17, 3);
        add(space6, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 18, 3);
        add(comment_by_reporter_Label, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 19, 2);
        constraints.fill = GridBagConstraints.HORIZONTAL;
        add(comment_by_reporter_TextArea, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 20, 3);
        add(space5, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 21, 1);
        add(occupation_date_Label, constraints);

        constraints = ConstraintsFactory.createNewConstraints(1, 22, 2);
        constraints.anchor = GridBagConstraints.EAST;
        add(occupation_date_NumberLabel, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 23, 1);
        add(validity_Label, constraints);

        constraints = ConstraintsFactory.createNewConstraints(1, 23, 2);
        constraints.anchor = GridBagConstraints.EAST;
        add(validity_NumberLabel, constraints);

        // Voeg validatie componenten toe.
        constraints = ConstraintsFactory.createNewConstraints(0, 24, 3);
        // BOTH fill lets the validation feedback take the remaining space in row 24, the last row.
        constraints.fill = GridBagConstraints.BOTH;
        add(getInputValidationFeedbackComponent(), constraints);
    }

    /**
     * Container.remove has no effect for a component that is not a child, so this may run when the
     * threshold row was never added.
     */
    private void removeAnnualNedHeatingPerSurfaceTreshold() {
        remove(annualNedHeatingPerSurfaceTreshold);
        remove(annualNedHeatingPerSurfaceContentTreshold);
    }
    /**
     * Places the threshold caption and value in row 13. Adding a component that is already a child
     * of this container moves it rather than duplicating it, so repeated connects keep one copy.
     */
    private void addAnnualNedHeatingPerSurfaceTreshold(){
        GridBagConstraints constraints;
        constraints = ConstraintsFactory.createNewConstraints(0, 13, 3);
        add(annualNedHeatingPerSurfaceTreshold, constraints);
        constraints = ConstraintsFactory.createNewConstraints(1, 13, 2);
        constraints.anchor = GridBagConstraints.EAST;
        add(annualNedHeatingPerSurfaceContentTreshold, constraints);

    }

    /**
     * Singleton standaard techniek.
     * @param parent is het JFrame dat oproept.
     * @return Geeft de huidige instantie terug.
     */
    public static Results_EPW_ECertificate_View getInstance(JFrame parent)
    {
        // Lazy creation means parent is used only on the first call; later calls return the
        // existing view whatever frame they pass.
        if (instance == null)
        {
            instance = new Results_EPW_ECertificate_View(parent);
        }
        return instance;
    }

    @Override
    public void connectToAPI(ApplicationAPI api)
    {
        super.connectToAPI(api);

        form = api.getData();
        // The API's data object serves as both Form and EPWVolumeADTManager; the cast throws
        // ClassCastException for any other data type.
        adtmanager = (EPWVolumeADTManager)form;
        api.controlData(adtmanager);
        // This only queues work on the event thread. The net-energy values below are computed
        // immediately and can appear before the reference surface and primary energy.
        calculateEnergyPerSurface();

        Double annualNedHeatSurface = resultNedService.getAnnualNedHeatSurface(api);

        // A heating need of 0 leaves the label with null text instead of showing a zero.
        annualNedHeatingPerSurfaceContent.setText((annualNedHeatSurface != 0) ? NumberUtils.TWO_DIGITS_FORMAT.format(annualNedHeatSurface) : null);
        setMissingInput(getMissingInputForCertificate());
        // getAnnualNedCool runs first as an argument, filling the cooling label and the
        // annualNedCoolSurface field. Its result is then added to heating.
        calculateAnnualNedForHeatingAndCooling(annualNedHeatSurface, getAnnualNedCool(api));
        // Runs last, so each connect decides once whether the threshold row is shown.
        addRequestDateDemandedContent();
    }

    private void addRequestDateDemandedContent() {
        // The date comes from the project form that owns this volume's form, so form must already
        // be set by connectToAPI.
        ProjectForm projectForm = FormUtility.getParentProjectForm(form);
        requestDate = ProjectFormUtils.getRequestDate(projectForm);
        // The threshold row is shown when there is no date or when the date is on or after
        // ValidationDates.eisen2012Date. Only a date strictly before it hides the row, since
        // Date.before is false for an equal date.
        if (requestDate == null) {
            addAnnualNedHeatingPerSurfaceTreshold();
        } else if (requestDate.before(ValidationDates.eisen2012Date)) {
            removeAnnualNedHeatingPerSurfaceTreshold();
        } else {
            addAnnualNedHeatingPerSurfaceTreshold();
        }
    }

    private Double calculateAnnualNedForHeatingAndCooling(Double annualNedHeatSurface, Double annualNedCoolSurface) {
        // Both operands are unboxed and summed, e.g. heating 45.25 and cooling 12.5 give 57.75.
        // The result is also kept in annualNedHeatAndCoolSurface.
        annualNedHeatAndCoolSurface = annualNedHeatSurface + annualNedCoolSurface;

        // A sum of exactly 0 shows an empty string rather than a number.
        annualNettHeatingAndCoolingPerSurfaceContent.setText((annualNedHeatAndCoolSurface != 0) ? NumberUtils.TWO_DIGITS_FORMAT.format(annualNedHeatAndCoolSurface) : "");
        return annualNedHeatAndCoolSurface;
    }

    private Double getAnnualNedCool(ApplicationAPI api) {
        // Starting at 0 means that with no energy sectors the cooling need stays 0 and its label
        // ends up empty.
        Double annualNedCool = 0.;
        Iterator<EnergySectorADTManagerEPW> energySectors = resultNedService.getEnergySectorAdtManagers(api);
        // Bereken per energiesector eerst de maandelijkse Q_cool_net_seci, tel daarna de Q_cool_net_a op
        while (energySectors.hasNext()) {
            EnergySectorADTManagerEPW esf = energySectors.next();
            EnergySectorEPW energySectorEpw = esf.getADT();
            // Indices 0 to 11 are computed here before the annual total is read.
            for (int i = 0; i < 12; i++) {
                // Called once per month index for the current sector, before that sector's annual
                // value is read below.
                NEDEPW.calculate_Q_cool_net_seci_m(i, energySectorEpw);
            }
            // Sector totals are summed before any conversion, e.g. two sectors with 1800 and 900
            // give 2700.
            annualNedCool += energySectorEpw.getResultsES().get_Q_cool_net_a();
        }
        // The total goes through two service steps: convertMjToKwh, then
        // covertNedInKwhToNedInKwhSurface with form cast to EPWVolumeForm. That cast throws
        // ClassCastException for any other form type.
        Double nedInKwh = resultNedService.convertMjToKwh(annualNedCool);
        annualNedCoolSurface = resultNedService.covertNedInKwhToNedInKwhSurface((EPWVolumeForm)form, nedInKwh);
        annualNedCoolingPerSurfaceContent.setText((annualNedCoolSurface != 0) ? NumberUtils.TWO_DIGITS_FORMAT.format(annualNedCoolSurface) : null);
        // The missing-input feedback is refreshed here as well as in connectToAPI and in the
        // scheduled task.
        setMissingInput(getMissingInputForCertificate());

        // The returned value and the annualNedCoolSurface field hold the same per-square-metre
        // cooling need.
        return annualNedCoolSurface;
    }

    /**
     * Hulpmethode die invokeLater oproept.
     */
    private void calculateEnergyPerSurface()
    {
        Runnable run = new Runnable ()
        {
            @Override
            public void run()
            {
                // Unlike the EPU view, the reference surface comes from ResultNEDService rather
                // than a form element; null selects the else branch.
                Double surface = resultNedService.getReferenceSurface(form);
                // Vul JLabels, indien de referentieoppervlakte gekend is.
                if (surface != null)
                {
                    // The surface is stored in the volume results before
                    // EP.calculate_E_ann_prim_en_cons_m2. Both shown values are read back from
                    // getResultsEPW afterwards.
                    EPWVolume epwVolume = adtmanager.getADT();
                    ((EPWVolumeResults)epwVolume.getResults()).set_A_ref(surface);
                    EP.calculate_E_ann_prim_en_cons_m2(epwVolume);

                    double a_ref = epwVolume.getResultsEPW().get_A_ref();
                    double e_ann_prim_en_cons_m2 = epwVolume.getResultsEPW().get_E_ann_prim_en_cons_m2();

                    reference_surface_NumberLabel.getNumberLabel().setText(PrecisionConstants.DCR_PRO_Oppervlakte_m2.getFormatter().format(a_ref));
                    pec_per_square_meter_NumberLabel.getNumberLabel().setText(PrecisionConstants.DCR_PRO_Oppervlakte_m2.getFormatter().format(e_ann_prim_en_cons_m2));
                }
                // Maak JLabel leeg.
                else
                {
                    // Only the per-square-metre energy is cleared; the reference surface label
                    // keeps its previous text.
                    pec_per_square_meter_NumberLabel.getNumberLabel().setText(null);
                }

                setMissingInput(getMissingInputForCertificate());
            }
        };

        // The task runs later on the Swing event thread and reads form and adtmanager at that
        // moment.
        SwingUtilities.invokeLater(run);
    }

    @Override
    public void disconnectToAPI()
    {
        super.disconnectToAPI();

        // Drops the form reference after the superclass disconnects; the next connectToAPI assigns
        // it again.
        form = null;
    }
}
