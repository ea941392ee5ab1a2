/*
 * Builds the left-hand caption column for the heating results grid: a blank top cell followed by
 * ten localized labels stacked one per grid row. Labels 1 to 10 follow the same order as result
 * rows 0 to 9 in the results view. Their texts come from resource keys at construction and are
 * re-read in localeChanged. The panel takes no data, so connecting to and disconnecting from the
 * API do nothing, and main shows it alone in a frame.
 */
package com.talmerex.epb.views.result;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * Lab00 and Lab05 below are used unqualified and come through the GuiDimensions interface.
 */
public class Results_RH_EP_RowCaption extends JPanelView implements GuiDimensions {

    private static final String TRANSMISSION_LOSSES = "label.transmissionlosses";
    private static final String VENTILATION_LOSSES = "label.ventilationlosses";
    private static final String INTERNAL_GAINS = "label.internalgains";
    private static final String SUN_GAINS = "label.sungains";
    private static final String UTILIZATION_FACTOR = "label.utilizationfactor";
    private static final String NED_HEATING = "label.nedheating";
    private static final String SYSTEM_EFFICIENCY = "label.systemefficiency";
    private static final String GED_HEATING = "label.gedheating";
    private static final String GENERATION_EFFICIENCY = "label.generationefficiency";
    private static final String EEC_HEATING = "label.eecheating";

    private JLabel emptyLabel;
    private JLabel transmissionLossesLabel;
    private JLabel ventilationLossesLabel;
    private JLabel internalGainsLabel;
    private JLabel sunGainsLabel;
    private JLabel utilizationFactorLabel;
    private JLabel netEnergyDemandLabel;
    private JLabel systemEffLabel;
    private JLabel grossEnergyDemandLabel;
    private JLabel heatGenerationEffLabel;
    private JLabel EndEnergyConsumptionLabel;

    /**
     * Protected, so outside this package and subclasses the panel is built through a factory or
     * subclass; main here uses it directly with a null parent.
     */
    protected Results_RH_EP_RowCaption(JFrame parent) {
        super(parent);
        makeChildComponents();
        setLayoutManagerAndConstraints();
    }

    private void makeChildComponents() {
        // Holds a single space and never changes, so localeChanged leaves it alone; it only
        // reserves the top cell.
        emptyLabel = new JLabel(" ");
        transmissionLossesLabel = new JLabel(res.getString(TRANSMISSION_LOSSES));
        ventilationLossesLabel = new JLabel(res.getString(VENTILATION_LOSSES));
        internalGainsLabel = new JLabel(res.getString(INTERNAL_GAINS));
        sunGainsLabel = new JLabel(res.getString(SUN_GAINS));
        utilizationFactorLabel = new JLabel(res.getString(UTILIZATION_FACTOR));
        netEnergyDemandLabel = new JLabel(res.getString(NED_HEATING));
        systemEffLabel = new JLabel(res.getString(SYSTEM_EFFICIENCY));
        grossEnergyDemandLabel = new JLabel(res.getString(GED_HEATING));
        heatGenerationEffLabel = new JLabel(res.getString(GENERATION_EFFICIENCY));
        EndEnergyConsumptionLabel = new JLabel(res.getString(EEC_HEATING));

        emptyLabel.setPreferredSize(Lab00);
        // Every caption gets the same preferred size Lab05, so all rows share one width whatever
        // the translated text length.
        transmissionLossesLabel.setPreferredSize(Lab05);
        ventilationLossesLabel.setPreferredSize(Lab05);
        internalGainsLabel.setPreferredSize(Lab05);
        sunGainsLabel.setPreferredSize(Lab05);
        utilizationFactorLabel.setPreferredSize(Lab05);
        netEnergyDemandLabel.setPreferredSize(Lab05);
        systemEffLabel.setPreferredSize(Lab05);
        grossEnergyDemandLabel.setPreferredSize(Lab05);
        heatGenerationEffLabel.setPreferredSize(Lab05);
        EndEnergyConsumptionLabel.setPreferredSize(Lab05);
    }

    /**
     * Each label goes in column 0 at its own y: blank at 0, then captions at 1 to 10. Inserting a
     * caption means shifting every later y and keeping the result row indices in the view in the
     * same order.
     */
    private void setLayoutManagerAndConstraints() {
        GridBagLayout layout = new GridBagLayout();
        setLayout(layout);

        GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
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
        add(netEnergyDemandLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 7, 1);
        add(systemEffLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 8, 1);
        add(grossEnergyDemandLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 9, 1);
        add(heatGenerationEffLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 10, 1);
        add(EndEnergyConsumptionLabel, constraints);
    }

    /**
     * Empty on purpose in effect: the captions depend only on the resource bundle, not on
     * application data.
     */
    public void connectToAPI(ApplicationAPI api) {}

    public void disconnectToAPI() {}

    /**
     * Same identity check on the bundle as the results view; on a new bundle all ten captions are
     * re-read.
     */
    public void localeChanged(LocalChangeEvent e) {
        if (e.getResources() == res) {
            return;
        }
        res = e.getResources();
        transmissionLossesLabel.setText(res.getString(TRANSMISSION_LOSSES));
        ventilationLossesLabel.setText(res.getString(VENTILATION_LOSSES));
        internalGainsLabel.setText(res.getString(INTERNAL_GAINS));
        sunGainsLabel.setText(res.getString(SUN_GAINS));
        utilizationFactorLabel.setText(res.getString(UTILIZATION_FACTOR));
        netEnergyDemandLabel.setText(res.getString(NED_HEATING));
        systemEffLabel.setText(res.getString(SYSTEM_EFFICIENCY));
        grossEnergyDemandLabel.setText(res.getString(GED_HEATING));
        heatGenerationEffLabel.setText(res.getString(GENERATION_EFFICIENCY));
        EndEnergyConsumptionLabel.setText(res.getString(EEC_HEATING));
    }

    /**
     * Shows the panel alone in a frame, using the null parent the constructor receives here.
     */
    public static void main(String[] args) {
        JFrame test = new JFrame();
        test.setContentPane(new Results_RH_EP_RowCaption(null));
        test.pack();
        test.setVisible(true);
    }
}
