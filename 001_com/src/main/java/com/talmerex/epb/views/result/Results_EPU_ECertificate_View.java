/*
 * Shows the energy performance certificate results for an EPU volume, reusing the components built
 * by Results_EP_ECertificate_View and placing them in grid rows 5 to 15, below the rows the
 * superclass lays out. makeChildComponents only replaces the reference surface caption.
 * connectToAPI takes the API's data object as both the Form and the EPUVolumeADTManager. It then
 * schedules calculateEnergyPerSurface on the Swing event thread. That task reads the reference
 * surface from the form, stores it in the volume results and runs
 * EP.calculate_E_ann_prim_en_cons_m2. It then writes the surface and the per-square-metre primary
 * energy into the number labels.
 */
package com.talmerex.epb.views.result;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.adt.results.EPUVolumeResults;
import com.talmerex.epb.adtmanagers.construction.EPUVolumeADTManager;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.calculation.adtcommunication.ep.EP;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.views.PrecisionConstants;

import java.awt.GridBagConstraints;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/**
 * View voor het energieprestatiecertificaat van een EPU volume.
 */
public class Results_EPU_ECertificate_View extends Results_EP_ECertificate_View
{

    /**
     * De nodige String constanten voor de resources bundle.
     */
    protected final static String REFERENCE_SURFACE = "results.epcertificate.reference_surface.epu";

    /**
     * Form voor communicatie.
     */
    private Form form;
    /**
     * ADT manager voor communicatie.
     */
    private EPUVolumeADTManager adtmanager;


    /**
     * De constructor van de class.
     */
    public Results_EPU_ECertificate_View()
    {
        super(null);
    }

    /**
     * Hulpmethode om eerder nodige componenten te maken alvorens deze te rangschikken.
     */
    @Override
    protected void makeChildComponents()
    {
        super.makeChildComponents();

        // The superclass has already created its components, so this caption is replaced
        // afterwards to use the EPU resource text. It must exist before
        // setLayoutManagerAndConstraints adds it.
        reference_surface_Label = new JLabel(res.getString(REFERENCE_SURFACE));
    }

    /**
     * Hulpmethode om Layout manager en constraints in te stellen.
     */
    @Override
    protected void setLayoutManagerAndConstraints()
    {
        super.setLayoutManagerAndConstraints();
        GridBagConstraints constraints;

        // Column 0 holds each caption and column 1 its value, anchored EAST so the numbers line up
        // on the right.
        constraints = ConstraintsFactory.createNewConstraints(0, 5, 1);
        add(reference_surface_Label, constraints);

        constraints = ConstraintsFactory.createNewConstraints(1, 5, 2);
        constraints.anchor = GridBagConstraints.EAST;
        add(reference_surface_NumberLabel, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 6, 1);
        add(pec_per_square_meter_Label, constraints);

        constraints = ConstraintsFactory.createNewConstraints(1, 6, 2);
        constraints.anchor = GridBagConstraints.EAST;
        add(pec_per_square_meter_NumberLabel, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 7, 3);
        add(v50, constraints);

        constraints = ConstraintsFactory.createNewConstraints(1, 7, 2);
        constraints.anchor = GridBagConstraints.EAST;
        add(v50Content, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 8, 3);
        add(space4, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 9, 3);
        add(comment_by_reporter_Label, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 10, 2);
        // HORIZONTAL fill lets the comment area stretch across its cells instead of keeping its
        // preferred width.
        constraints.fill = GridBagConstraints.HORIZONTAL;
        add(comment_by_reporter_TextArea, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 11, 3);
        add(space5, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 12, 1);
        add(occupation_date_Label, constraints);

        constraints = ConstraintsFactory.createNewConstraints(1, 13, 2);
        constraints.anchor = GridBagConstraints.EAST;
        add(occupation_date_NumberLabel, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 14, 1);
        add(validity_Label, constraints);

        constraints = ConstraintsFactory.createNewConstraints(1, 14, 2);
        constraints.anchor = GridBagConstraints.EAST;
        add(validity_NumberLabel, constraints);

        // Voeg validatie componenten toe.
        constraints = ConstraintsFactory.createNewConstraints(0, 15, 3);
        // BOTH fill lets the validation feedback take the free space in row 15, the last row of
        // this layout.
        constraints.fill = GridBagConstraints.BOTH;
        add(getInputValidationFeedbackComponent(), constraints);
    }

    @Override
    public void connectToAPI(ApplicationAPI api)
    {
        super.connectToAPI(api);

        form = api.getData();
        // The same object returned by getData is used as Form and as EPUVolumeADTManager, so the
        // cast throws ClassCastException if the data is not an EPU volume manager.
        adtmanager = (EPUVolumeADTManager)form;
        api.controlData(adtmanager);

        // Must come after form is assigned, because the scheduled task reads form.
        calculateEnergyPerSurface();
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
                // A null value from the "get_A_ref" element means the reference surface is unknown
                // and selects the else branch.
                Double surface = (Double)form.getElement("get_A_ref");
                // Vul JLabels, indien de referentieoppervlakte gekend is.
                if (surface != null)
                {
                    // The surface is stored in the volume results first. Both shown values are
                    // then read back from getResultsEPU after the calculation, not taken from
                    // surface directly.
                    EPUVolume epuVolume = ((EPUVolumeADTManager)api.getData()).getADT();
                    ((EPUVolumeResults)epuVolume.getResults()).set_A_ref(surface);
                    EP.calculate_E_ann_prim_en_cons_m2(epuVolume);

                    double a_ref = epuVolume.getResultsEPU().get_A_ref();
                    double e_ann_prim_en_cons_m2 = epuVolume.getResultsEPU().get_E_ann_prim_en_cons_m2();

                    // Both values use the same DCR_PRO_Oppervlakte_m2 formatter, so the energy per
                    // square metre is shown with the surface precision.
                    reference_surface_NumberLabel.getNumberLabel().setText(PrecisionConstants.DCR_PRO_Oppervlakte_m2.getFormatter().format(a_ref));
                    pec_per_square_meter_NumberLabel.getNumberLabel().setText(PrecisionConstants.DCR_PRO_Oppervlakte_m2.getFormatter().format(e_ann_prim_en_cons_m2));
                }
                // Maak JLabel leeg.
                else
                {
                    // Only the per-square-metre energy is cleared; the reference surface label
                    // keeps whatever text it had.
                    pec_per_square_meter_NumberLabel.getNumberLabel().setText(null);
                }

                // Runs in both branches, so the missing-input feedback is refreshed on every
                // calculation.
                setMissingInput(getMissingInputForCertificate());
            }
        };

        // The labels are updated later on the event thread, not inside connectToAPI.
        SwingUtilities.invokeLater(run);
    }
}
