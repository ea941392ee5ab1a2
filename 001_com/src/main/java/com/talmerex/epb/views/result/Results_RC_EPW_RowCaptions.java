/*
 * Builds a single shared column of labels for the cooling results: an empty header placeholder
 * followed by nine captions read from resource keys, each in its own grid row. The panel shows
 * fixed text only, so its API hooks do nothing. No code in this class changes the captions after
 * they are built.
 */
package com.talmerex.epb.views.result;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * Creates a list of result names for presenting the results for residential cooling.
 * Since the list has a fixed shape, it is possible to get their corresponding row information
 * by simply looking at the position in the panel.
 */
public class Results_RC_EPW_RowCaptions extends JPanelView {
    /**
     * Resource keys, each read once in makeChildComponents. The caption labels occupy rows 1 to 9
     * in the order these keys are declared.
     */
    private final static String TRANSMISSION_LOSSES = "label.results.rcepw.transmissionlosses";
    private final static String VENTILATION_LOSSES = "label.results.rcepw.ventilationlosses";
    private final static String INTERNAL_GAINS = "label.results.rcepw.internalgains";
    private final static String SUN_GAINS = "label.results.rcepw.sungains";
    private final static String UTILIZATION_FACTOR = "label.results.rcepw.utilizationfactor";
    private final static String EXCESS_HEATGAINS = "label.results.rcepw.excessgains";
    private final static String RISK_OVERHEATING = "label.results.rcepw.riskoverheating";
    private final static String NED_COOLING = "label.results.rcepw.nedcooling";
    private final static String EEC_COOLING = "label.results.rcepw.eeccooling";
    /**
     * A blank label sized with Lab00, unlike the captions, which all use Lab05.
     */
    private JLabel emptyLabel;
    private JLabel transmissionLossesLabel;
    private JLabel ventilationLossesLabel;
    private JLabel internalGainsLabel;
    private JLabel sunGainsLabel;
    private JLabel utilizationFactorLabel;
    private JLabel excessHeatgainsLabel;
    private JLabel riskOverheatingLabel;
    private JLabel netEnergyDemandLabel;
    private JLabel endEnergyConsumptionLabel;

    private static Results_RC_EPW_RowCaptions instance;

    /**
     * Components are created before layout because setLayoutManagerAndConstraints adds the labels
     * made in the first step.
     */
    private Results_RC_EPW_RowCaptions(JFrame parent) {
        super(parent);
        makeChildComponents();
        setLayoutManagerAndConstraints();
    }

    private void makeChildComponents() {
        emptyLabel = new JLabel(" "); // placeholder for the header row
        transmissionLossesLabel = new JLabel(res.getString(TRANSMISSION_LOSSES));
        ventilationLossesLabel = new JLabel(res.getString(VENTILATION_LOSSES));
        internalGainsLabel = new JLabel(res.getString(INTERNAL_GAINS));
        sunGainsLabel = new JLabel(res.getString(SUN_GAINS));
        utilizationFactorLabel = new JLabel(res.getString(UTILIZATION_FACTOR));
        excessHeatgainsLabel = new JLabel(res.getString(EXCESS_HEATGAINS));
        riskOverheatingLabel = new JLabel(res.getString(RISK_OVERHEATING));
        netEnergyDemandLabel = new JLabel(res.getString(NED_COOLING));
        endEnergyConsumptionLabel = new JLabel(res.getString(EEC_COOLING));
        // Preferred sizes fix each label's cell: Lab00 for the placeholder and Lab05 for all nine
        // captions, so the caption rows have a uniform size.
        emptyLabel.setPreferredSize(Lab00);
        transmissionLossesLabel.setPreferredSize(Lab05);
        ventilationLossesLabel.setPreferredSize(Lab05);
        internalGainsLabel.setPreferredSize(Lab05);
        sunGainsLabel.setPreferredSize(Lab05);
        utilizationFactorLabel.setPreferredSize(Lab05);
        excessHeatgainsLabel.setPreferredSize(Lab05);
        riskOverheatingLabel.setPreferredSize(Lab05);
        netEnergyDemandLabel.setPreferredSize(Lab05);
        endEnergyConsumptionLabel.setPreferredSize(Lab05);
    }

    private void setLayoutManagerAndConstraints() {
        GridBagLayout gBLayout = new GridBagLayout();
        setLayout(gBLayout);
        // The first argument stays 0 while the second steps from 0 to 9, so the labels form a
        // single column. The blank placeholder takes position 0, which puts the captions at 1 to
        // 9.
        GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0,
                0, 1);
        add(emptyLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
        add(transmissionLossesLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
        add(ventilationLossesLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
        add(internalGainsLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 4, 1);
        add(sunGainsLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 5, 1);
        add(utilizationFactorLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 6, 1);
        add(excessHeatgainsLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 7, 1);
        add(riskOverheatingLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 8, 1);
        add(netEnergyDemandLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 9, 1);
        add(endEnergyConsumptionLabel, constraints);
    }

    /**
     * Left empty because the labels need no data, so there is nothing to register here or to
     * release in disconnectToAPI.
     */
    @Override
    public void connectToAPI(ApplicationAPI api) {
    }

    @Override
    public void disconnectToAPI() {
    }

    /**
     * Created on the first call with the parent given then. Later calls return the same panel and
     * ignore their parent argument.
     */
    public static Results_RC_EPW_RowCaptions getInstance(JFrame parent) {
        if (instance == null)
            instance = new Results_RC_EPW_RowCaptions(parent);
        return instance;
    }
}
