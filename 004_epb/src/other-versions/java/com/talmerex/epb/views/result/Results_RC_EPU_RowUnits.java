/*
 * Builds one column of localized unit texts that parallels the caption column: a blank spacer on
 * row 0 and ten unit labels on rows 1 to 10, each text looked up in the resource bundle by key.
 * The constructor creates and sizes the labels and places them on a GridBagLayout, and getInstance
 * returns one shared instance made on the first call. localeChanged takes a new bundle and rereads
 * every unit text; connectToAPI and disconnectToAPI are empty, since the labels carry no data.
 */
package com.talmerex.epb.views.result;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.event.LocaleChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;

public class Results_RC_EPU_RowUnits extends JPanelView
        implements GuiDimensions{

    /**
     * Keys for the unit texts, one per row, listed in layout order; the first is referenced by the
     * name TRANANSMISSION_LOSSES_UNIT in both initLabels and localeChanged.
     */
    private static final String TRANANSMISSION_LOSSES_UNIT =
            "label.transmissionlossesunit";
    private static final String VENTILATION_LOSSES_UNIT =
            "label.ventilationlossesunit";
    private static final String INTERNAL_GAINS_UNIT =
            "label.internalgainsunit";
    private static final String SUN_GAINS_UNIT =
            "label.sungainsunit";
    private static final String UTILIZATION_FACTOR_UNIT =
            "label.utilizationfactorunit";
    private static final String NED_HEATING_UNIT =
            "label.nedheatingunit";
    private static final String SYSTEM_EFF_UNIT =
            "label.systemeffunit";
    private static final String GED_HEATING_UNIT =
            "label.gedheatingunit";
    private static final String GENERATION_EFF_UNIT =
            "label.generationeffunit";
    private static final String EEC_HEATING_UNIT =
            "label.eecheatingunit";


    /**
     * The spacer holds a single space and is left alone by localeChanged; the ten unit labels are
     * the ones relocalized.
     */
    private JLabel spacerLabel;
    private JLabel transmissionLossesUnitLabel;
    private JLabel ventilationLossesUnitLabel;
    private JLabel internalGainsUnitLabel;
    private JLabel sunGainsUnitLabel;
    private JLabel utilizationFactorUnitLabel;
    private JLabel nedHeatingUnitLabel;
    private JLabel systemEfficiencyUnitLabel;
    private JLabel gedHeatingUnitLabel;
    private JLabel generationEfficiencyUnitLabel;
    private JLabel eecHeatingUnitLabel;

    /**
     * Set once by getInstance and never cleared, so the panel it holds is reused for the life of
     * the class.
     */
    private static Results_RC_EPU_RowUnits instance;

    private Results_RC_EPU_RowUnits(JFrame parent){
        super(parent);

        // initLabels has to come first: layoutLabels adds the label fields that it assigns, and
        // they are null until then.
        this.initLabels();
        this.layoutLabels();
    }

    private void initLabels(){
        spacerLabel = new JLabel(" ");
        transmissionLossesUnitLabel = new JLabel(resourceBundle.getString(TRANANSMISSION_LOSSES_UNIT));
        ventilationLossesUnitLabel = new JLabel(resourceBundle.getString(VENTILATION_LOSSES_UNIT));
        internalGainsUnitLabel = new JLabel(resourceBundle.getString(INTERNAL_GAINS_UNIT));
        sunGainsUnitLabel = new JLabel(resourceBundle.getString(SUN_GAINS_UNIT));
        utilizationFactorUnitLabel = new JLabel(resourceBundle.getString(UTILIZATION_FACTOR_UNIT));
        nedHeatingUnitLabel = new JLabel(resourceBundle.getString(NED_HEATING_UNIT));
        systemEfficiencyUnitLabel = new JLabel(resourceBundle.getString(SYSTEM_EFF_UNIT));
        gedHeatingUnitLabel = new JLabel(resourceBundle.getString(GED_HEATING_UNIT));
        generationEfficiencyUnitLabel = new JLabel(resourceBundle.getString(GENERATION_EFF_UNIT));
        eecHeatingUnitLabel = new JLabel(resourceBundle.getString(EEC_HEATING_UNIT));

        // Unit labels use Lab01 where the captions in Results_RC_EPU_RowCaption use Lab05; the
        // spacer uses Lab00 in both classes, so row 0 asks for the same size in the two columns.
        spacerLabel.setPreferredSize(Lab00);
        transmissionLossesUnitLabel.setPreferredSize(Lab01);
        ventilationLossesUnitLabel.setPreferredSize(Lab01);
        internalGainsUnitLabel.setPreferredSize(Lab01);
        sunGainsUnitLabel.setPreferredSize(Lab01);
        utilizationFactorUnitLabel.setPreferredSize(Lab01);
        nedHeatingUnitLabel.setPreferredSize(Lab01);
        systemEfficiencyUnitLabel.setPreferredSize(Lab01);
        gedHeatingUnitLabel.setPreferredSize(Lab01);
        generationEfficiencyUnitLabel.setPreferredSize(Lab01);
        eecHeatingUnitLabel.setPreferredSize(Lab01);
    }

    private void layoutLabels(){
        this.setLayout(new GridBagLayout());
        // Column 0, third argument 1, gridy 0 to 10: the same rows the caption class uses, so for
        // example gridy 1 holds the transmission losses caption in one panel and its unit in the
        // other.
        GridBagConstraints label = ConstraintsFactory.createNewConstraints(0, 0, 1);
        add(spacerLabel, label);

        label = ConstraintsFactory.createNewConstraints(0, 1, 1);
        add(transmissionLossesUnitLabel, label);

        label = ConstraintsFactory.createNewConstraints(0, 2, 1);
        add(ventilationLossesUnitLabel, label);

        label = ConstraintsFactory.createNewConstraints(0, 3, 1);
        add(internalGainsUnitLabel, label);

        label = ConstraintsFactory.createNewConstraints(0, 4, 1);
        add(sunGainsUnitLabel, label);

        label = ConstraintsFactory.createNewConstraints(0, 5, 1);
        add(utilizationFactorUnitLabel, label);

        label = ConstraintsFactory.createNewConstraints(0, 6, 1);
        add(nedHeatingUnitLabel, label);

        label = ConstraintsFactory.createNewConstraints(0, 7, 1);
        add(systemEfficiencyUnitLabel, label);

        label = ConstraintsFactory.createNewConstraints(0, 8, 1);
        add(gedHeatingUnitLabel, label);

        label = ConstraintsFactory.createNewConstraints(0, 9, 1);
        add(generationEfficiencyUnitLabel, label);

        label = ConstraintsFactory.createNewConstraints(0, 10, 1);
        add(eecHeatingUnitLabel, label);
    }

    /**
     * Nothing to bind: every text comes from the resource bundle, never from the API.
     */
    public void connectToAPI(ApplicationAPI api){
    }

    public void disconnectToAPI(){
    }

    /**
     * Not synchronized; a later call's parent is ignored, and the panel built on the first call is
     * returned every time.
     */
    public static Results_RC_EPU_RowUnits getInstance(JFrame parent){
        if (instance == null){
            instance = new Results_RC_EPU_RowUnits(parent);
        }
        return instance;
    }

    public void localeChanged(LocaleChangeEvent e){
        // Compares references, so an event carrying the bundle already held leaves every label
        // unchanged.
        if (e.getResourceBundle() == resourceBundle)
            return;

        // The new bundle is stored first because each getString below reads the field; setting the
        // texts before storing it would apply the old bundle again.
        this.resourceBundle = e.getResourceBundle();
        transmissionLossesUnitLabel.setText(resourceBundle.getString(TRANANSMISSION_LOSSES_UNIT));
        ventilationLossesUnitLabel.setText(resourceBundle.getString(VENTILATION_LOSSES_UNIT));
        internalGainsUnitLabel.setText(resourceBundle.getString(INTERNAL_GAINS_UNIT));
        sunGainsUnitLabel.setText(resourceBundle.getString(SUN_GAINS_UNIT));
        utilizationFactorUnitLabel.setText(resourceBundle.getString(UTILIZATION_FACTOR_UNIT));
        nedHeatingUnitLabel.setText(resourceBundle.getString(NED_HEATING_UNIT));
        systemEfficiencyUnitLabel.setText(resourceBundle.getString(SYSTEM_EFF_UNIT));
        gedHeatingUnitLabel.setText(resourceBundle.getString(GED_HEATING_UNIT));
        generationEfficiencyUnitLabel.setText(resourceBundle.getString(GENERATION_EFF_UNIT));
        eecHeatingUnitLabel.setText(resourceBundle.getString(EEC_HEATING_UNIT));

    }

    public static void main(String[] args){
        JFrame f = new JFrame();
        // Uses the private constructor directly with a null parent instead of getInstance, so a
        // separate panel is shown in its own frame.
        f.setContentPane(new Results_RC_EPU_RowUnits(null));
        f.pack();
        f.setVisible(true);
    }
}
