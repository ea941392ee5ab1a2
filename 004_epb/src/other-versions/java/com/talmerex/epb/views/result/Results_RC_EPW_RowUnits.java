package com.talmerex.epb.views.result;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * Row units for the residence cooling results table.
 */
public class Results_RC_EPW_RowUnits extends JPanelView 
{
    // Label message keys.
    private static final String TRANANSMISSION_LOSSES_UNIT =
        "label.transmissionlossesunit";
    /**
     * Ventilation, internal gains, sun gains, excess gains and NED cooling all use the
     * transmission key. Editing that one bundle entry relabels all six rows. A row needs its own
     * key to differ.
     */
    private static final String VENTILATION_LOSSES_UNIT =
        "label.transmissionlossesunit";
    private static final String INTERNAL_GAINS_UNIT =
        "label.transmissionlossesunit";
    private static final String SUN_GAINS_UNIT =
        "label.transmissionlossesunit";
    private static final String UTILIZATION_FACTOR_UNIT =
        "label.utilizationfactorunit";
    private static final String EXCESS_HEATGAINS_UNIT =
        "label.transmissionlossesunit";
    /**
     * Shares the utilization factor unit key, so both labels always show the same text.
     */
    private static final String RISK_OVERHEATING_UNIT =
            "label.utilizationfactorunit";
    private static final String NED_COOLING_UNIT =
        "label.transmissionlossesunit";
    private static final String EEC_COOLING_UNIT =
        "label.eedcoolingunit";

    // Text components.
    private JLabel blankLabel;
    private JLabel transmissionUnitLabel;
    private JLabel ventilationUnitLabel;
    private JLabel internalGainsUnitLabel;
    private JLabel sunGainsUnitLabel;
    private JLabel utilizationUnitLabel;
    private JLabel excessUnitLabel;
    private JLabel riskUnitLabel;
    private JLabel nedUnitLabel;
    private JLabel eecUnitLabel;

    // Singleton instance reference.
    private static Results_RC_EPW_RowUnits instance;

    /**
     * This private constructor creates the row units
     * for the residence cooling components view.
     *
     * @param parent Parent frame reference.
     */
    private Results_RC_EPW_RowUnits(JFrame parent)
    {
        // initLabels must run before layoutComponents, which adds the labels it creates.
        super(parent);
        // Initialize the labels.
        initLabels();

        // Layout the components.
        layoutComponents();
    } // end Results_RC_EPW_RowUnits()

    /**
     * This method initializes the label components for the row units.
     */
    private void initLabels()
    {
        // Keeps row 0 occupied so the units start one row lower. localeChanged never changes it.
        blankLabel = new JLabel(" ");

        transmissionUnitLabel = new JLabel(
            resourceBundle.getString(TRANANSMISSION_LOSSES_UNIT));
        ventilationUnitLabel = new JLabel(
            resourceBundle.getString(VENTILATION_LOSSES_UNIT));
        internalGainsUnitLabel = new JLabel(
            resourceBundle.getString(INTERNAL_GAINS_UNIT));
        sunGainsUnitLabel = new JLabel(
            resourceBundle.getString(SUN_GAINS_UNIT));
        utilizationUnitLabel = new JLabel(
            resourceBundle.getString(UTILIZATION_FACTOR_UNIT));
        excessUnitLabel = new JLabel(
            resourceBundle.getString(EXCESS_HEATGAINS_UNIT));
        riskUnitLabel = new JLabel(
            resourceBundle.getString(RISK_OVERHEATING_UNIT));
        nedUnitLabel = new JLabel(
            resourceBundle.getString(NED_COOLING_UNIT));
        eecUnitLabel = new JLabel(
            resourceBundle.getString(EEC_COOLING_UNIT));

        // Fix the label widths.
        blankLabel.setPreferredSize(Lab00);

        // A fixed preferred size keeps each unit label the same size whatever the text length in
        // the current locale.
        transmissionUnitLabel.setPreferredSize(Lab01);
        ventilationUnitLabel.setPreferredSize(Lab01);
        internalGainsUnitLabel.setPreferredSize(Lab01);
        sunGainsUnitLabel.setPreferredSize(Lab01);
        utilizationUnitLabel.setPreferredSize(Lab01);
        excessUnitLabel.setPreferredSize(Lab01);
        riskUnitLabel.setPreferredSize(Lab01);
        nedUnitLabel.setPreferredSize(Lab01);
        // The 40 x 20 size set below replaces this one. Only the last setPreferredSize call
        // counts.
        eecUnitLabel.setPreferredSize(Lab01);

        // Increase the size of the EEC unit label.
        eecUnitLabel.setPreferredSize(new Dimension(40, 20));
    } // end initLabels()

    /**
     * This method add the components to the panel.
     */
    private void layoutComponents()
    {
        // Rows follow the caption panel: 0 blank, then one unit per result row in the same order.
        // The pre-increment puts each label on the next row.
        int y = 0;
        // Use the grid bag layout manager.
        setLayout(new GridBagLayout());
        // Add the components for Q items.
        // Add the blank label.
        GridBagConstraints blankC =
            ConstraintsFactory.createNewConstraints(0, y, 1);
        add (blankLabel, blankC);

        // Add the transmission losses label.
        GridBagConstraints txlsC =
            ConstraintsFactory.createNewConstraints(0, ++y, 1);
        add (transmissionUnitLabel, txlsC);

        // Add the ventilation losses label.
        GridBagConstraints vtlsC =
            ConstraintsFactory.createNewConstraints(0, ++y, 1);
        add (ventilationUnitLabel, vtlsC);

        // Add the internal gains label.
        GridBagConstraints ignsC =
            ConstraintsFactory.createNewConstraints(0, ++y, 1);
        add (internalGainsUnitLabel, ignsC);

        // Add the solar gains label.
        GridBagConstraints sungC =
            ConstraintsFactory.createNewConstraints(0, ++y, 1);
        add (sunGainsUnitLabel, sungC);

        // Add the utilization factor label.
        GridBagConstraints utfcC =
            ConstraintsFactory.createNewConstraints(0, ++y, 1);
        add (utilizationUnitLabel, utfcC);

        // Add the excess gains label.
        GridBagConstraints xsgnsC =
            ConstraintsFactory.createNewConstraints(0, ++y, 1);
        add (excessUnitLabel, xsgnsC);

        // Add the risk overheating label.
        GridBagConstraints rskovC =
            ConstraintsFactory.createNewConstraints(0, ++y, 1);
        add (riskUnitLabel, rskovC);

        // Add the NED cooling label.
        GridBagConstraints nedcC =
            ConstraintsFactory.createNewConstraints(0, ++y, 1);
        add (nedUnitLabel, nedcC);

        // Add the EEC cooling label.
        GridBagConstraints eeccC =
            ConstraintsFactory.createNewConstraints(0, ++y, 1);
        add (eecUnitLabel, eeccC);
        
        // Add the EEC cooling label again, one row lower.
        eeccC =
            ConstraintsFactory.createNewConstraints(0, ++y, 1);
        add (eecUnitLabel, eeccC);
    } // end layoutComponents()

    /**
     * Connects to the application API.
     * 
     * @param apij API interface implementation.
     */
    public void connectToAPI(ApplicationAPI apij) 
    {
    } // end connectToAPI()

    /**
     * Disconnects from the application API.
     */
    public void disconnectToAPI() 
    {
    } // end disconnectToAPI()

    /**
     * Returns the instance of this singleton class instance.
     * If the instance is null, this method creates the instance.
     * 
     * @return Instance of this singleton class instance.
     */
    public static Results_RC_EPW_RowUnits getInstance(JFrame parent) 
    {
        // Creation is lazy and unsynchronized. The parent is used only by the first call.
        if (instance == null)
        {
            instance = new Results_RC_EPW_RowUnits(parent);
        }
        return instance;
    } // end getInstance()

    /**
     * This late binding method is called when the locale for the
     * application changes. All UI container components capable of
     * internationalization should override this method.
     *
     * @param event  Locale change event reference.
     */
    public void localeChanged(LocaleChangeEvent event)
    {
        // This compares references. A different bundle object, even with identical content,
        // relabels every unit.
        if (event.getResourceBundle() == resourceBundle)
        {
            return;
        }
        resourceBundle = event.getResourceBundle();

        // Change all of the label captions.
        transmissionUnitLabel.setText(
            resourceBundle.getString(TRANANSMISSION_LOSSES_UNIT));
        ventilationUnitLabel.setText(
            resourceBundle.getString(VENTILATION_LOSSES_UNIT));
        internalGainsUnitLabel.setText(
            resourceBundle.getString(INTERNAL_GAINS_UNIT));
        sunGainsUnitLabel.setText(
            resourceBundle.getString(SUN_GAINS_UNIT));
        utilizationUnitLabel.setText(
            resourceBundle.getString(UTILIZATION_FACTOR_UNIT));
        excessUnitLabel.setText(
            resourceBundle.getString(EXCESS_HEATGAINS_UNIT));
        riskUnitLabel.setText(
            resourceBundle.getString(RISK_OVERHEATING_UNIT));
        nedUnitLabel.setText(
            resourceBundle.getString(NED_COOLING_UNIT));
        eecUnitLabel.setText(
            resourceBundle.getString(EEC_COOLING_UNIT));
    } // end localeChanged()

    public static void main(String[] args)
    {
        JFrame frame = new JFrame();
        // Builds its own instance through the private constructor with a null parent, bypassing
        // getInstance. Closing the frame hides it without ending the process.
        Results_RC_EPW_RowUnits timage = new Results_RC_EPW_RowUnits(null);
        frame.setContentPane(timage);
        frame.pack();
        frame.setVisible(true);
    }
} // end class Results_RC_EPW_RowUnits
