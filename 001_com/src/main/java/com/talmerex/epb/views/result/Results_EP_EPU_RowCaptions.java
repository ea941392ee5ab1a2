/*
 * A fixed column of row captions for the EP/EPU results grid: two blank labels fill rows 0 and 1,
 * then seven localized captions fill rows 2 to 8. The labels hold only static text, so the API
 * connection methods do nothing.
 */
package com.talmerex.epb.views.result;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;

public class Results_EP_EPU_RowCaptions extends JPanelView {

    /**
     * Resource keys for the caption texts, looked up in the inherited bundle res.
     */
    private static final String EP_HEATING = "label.epheating"; //$NON-NLS-1$
    private static final String EP_COOLING = "label.epcooling"; //$NON-NLS-1$
    private static final String EP_HUMIDIFICATION =
            "label.humidification"; //$NON-NLS-1$
    private static final String EP_AUX_ENERGY = "label.epauxenergy"; //$NON-NLS-1$
    private static final String EP_PV = "label.eppv"; //$NON-NLS-1$
    private static final String EP_WKK = "label.epwkk"; //$NON-NLS-1$
    private static final String EP_LIGHTNING = "label.eplightning"; //$NON-NLS-1$

    private JLabel emptyLabel;
    private JLabel emptyLabel2;
    private JLabel epHeatingLabel;
    private JLabel epCoolingLabel;
    private JLabel epHumidificationLabel;
    private JLabel epAuxEnergyLabel;
    private JLabel epPVLabel;
    /**
     * Holds the EP_WKK caption despite its generic name; it is placed last, in row 8.
     */
    private JLabel epLabel;
    private JLabel epLightning;

    /**
     * Creates and sets up the JPanels and necessary JLabels
     */
    public Results_EP_EPU_RowCaptions() {
        // No parent frame is passed; this view only lays out fixed labels.
        super(null); // DummyParent

        makeChildComponents();
        setLayoutManagerAndConstraints();
    }

    private void makeChildComponents() {
        emptyLabel = new JLabel(" "); //$NON-NLS-1$
        emptyLabel2 = new JLabel(" "); //$NON-NLS-1$
        epHeatingLabel = new JLabel(res.getString(EP_HEATING));
        epCoolingLabel = new JLabel(res.getString(EP_COOLING));
        epHumidificationLabel = new JLabel(res.getString(EP_HUMIDIFICATION));
        epAuxEnergyLabel = new JLabel(res.getString(EP_AUX_ENERGY));
        epPVLabel = new JLabel(res.getString(EP_PV));
        epLabel = new JLabel(res.getString(EP_WKK));
        epLightning = new JLabel(res.getString(EP_LIGHTNING));

        // The blank rows use Lab00 and the captions Lab03, so that the captions line up with the
        // value columns beside them.
        emptyLabel.setPreferredSize(Lab00);
        emptyLabel2.setPreferredSize(Lab00);
        epHeatingLabel.setPreferredSize(Lab03);
        epCoolingLabel.setPreferredSize(Lab03);
        epHumidificationLabel.setPreferredSize(Lab03);
        epAuxEnergyLabel.setPreferredSize(Lab03);
        epPVLabel.setPreferredSize(Lab03);
        epLabel.setPreferredSize(Lab03);
        epLightning.setPreferredSize(Lab03);
    }

    private void setLayoutManagerAndConstraints() {
        GridBagLayout layout = new GridBagLayout();
        setLayout(layout);

        // The rows follow the placement order here, not the creation order: the lighting caption
        // sits in row 5, between humidification and auxiliary energy.
        GridBagConstraints constraints = ConstraintsFactory
                .createNewConstraints(0, 0, 1);
        add(emptyLabel, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
        add(emptyLabel2, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
        add(epHeatingLabel, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
        add(epCoolingLabel, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 4, 1);
        add(epHumidificationLabel, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 5, 1);
        add(epLightning, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 6, 1);
        add(epAuxEnergyLabel, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 7, 1);
        add(epPVLabel, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 8, 1);
        add(epLabel, constraints);
    }

    /**
     * Nothing to observe: the captions never change after construction.
     */
    public void connectToAPI(ApplicationAPI api) {
    }

    public void disconnectToAPI() {
    }
}
