package com.talmerex.epb.views.result;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * Row captions for the residence cooling results table.
 */
public class Results_RC_EPW_RowCaptions extends JPanelView 
{

    // Label message keys.
    private static final String TRANSMISSION_LOSSES =
        "label.results.rcepw.transmissionlosses";
    private static final String VENTILATION_LOSSES =
        "label.results.rcepw.ventilationlosses";
    private static final String INTERNAL_GAINS =
        "label.results.rcepw.internalgains";
    private static final String SUN_GAINS =
        "label.results.rcepw.sungains";
    private static final String UTILIZATION_FACTOR =
        "label.results.rcepw.utilizationfactor";
    private static final String EXCESS_HEATGAINS =
        "label.results.rcepw.excessgains";
    private static final String RISK_OVERHEATING =
            "label.results.rcepw.riskoverheating";
    private static final String NED_COOLING =
        "label.results.rcepw.nedcooling";
    private static final String EEC_COOLING =
        "label.results.rcepw.eeccooling";

    // Text components.
    private JLabel blankLabel;
    /**
     * Ten labels for grid rows 0-9. Row 0 is blank and each following row has one caption.
     */
    private JLabel transmissionLossesLabel;
    private JLabel ventilationLossesLabel;
    private JLabel internalGainsLabel;
    private JLabel sunGainsLabel;
    private JLabel utilizationFactorLabel;
    private JLabel excessGainsLabel;
    private JLabel riskOverheatingLabel;
    private JLabel nedCoolingLabel;
    private JLabel eecCoolingLabel;

    // Singleton instance reference.
    private static Results_RC_EPW_RowCaptions instance;

    /**
     * This private constructor creates the row captions
     * for the residence cooling components view.
     *
     * @param parent Parent frame reference.
     */
    private Results_RC_EPW_RowCaptions(JFrame parent)
    {
        // initLabels must run before layoutComponents, which adds the labels it creates.
        super(parent);
        // Initialize the labels.
        initLabels();

        // Layout the components.
        layoutComponents();
    } // end Results_RC_EPW_RowCaptions()

    /**
     * This method initializes the label components for the row captions.
     */
    private void initLabels()
    {
        // Keeps row 0 occupied so the captions start one row lower. localeChanged never changes
        // it.
        blankLabel = new JLabel(" ");

        transmissionLossesLabel = new JLabel(
            resourceBundle.getString(TRANSMISSION_LOSSES));
        ventilationLossesLabel = new JLabel(
            resourceBundle.getString(VENTILATION_LOSSES));
        internalGainsLabel = new JLabel(
            resourceBundle.getString(INTERNAL_GAINS));
        sunGainsLabel = new JLabel(
            resourceBundle.getString(SUN_GAINS));
        utilizationFactorLabel = new JLabel(
            resourceBundle.getString(UTILIZATION_FACTOR));
        excessGainsLabel = new JLabel(
            resourceBundle.getString(EXCESS_HEATGAINS));
        riskOverheatingLabel = new JLabel(
            resourceBundle.getString(RISK_OVERHEATING));
        nedCoolingLabel = new JLabel(
            resourceBundle.getString(NED_COOLING));
        eecCoolingLabel = new JLabel(
            resourceBundle.getString(EEC_COOLING));

        // Fix the label widths.
        blankLabel.setPreferredSize(Lab00);

        // A fixed preferred size keeps each label the same size whatever the text length in the
        // current locale.
        transmissionLossesLabel.setPreferredSize(Lab05);
        ventilationLossesLabel.setPreferredSize(Lab05);
        internalGainsLabel.setPreferredSize(Lab05);
        sunGainsLabel.setPreferredSize(Lab05);
        utilizationFactorLabel.setPreferredSize(Lab05);
        excessGainsLabel.setPreferredSize(Lab06);
        riskOverheatingLabel.setPreferredSize(Lab06);
        nedCoolingLabel.setPreferredSize(Lab05);
        eecCoolingLabel.setPreferredSize(Lab06);
    } // end initLabels()

    /**
     * This method add the components to the panel.
     */
    private void layoutComponents()
    {
        // Rows are: 0 blank, then transmission, ventilation, internal gains, sun gains,
        // utilization factor, excess gains, overheating risk, NED cooling, and EEC cooling at 9.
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
        add (transmissionLossesLabel, txlsC);

        // Add the ventilation losses label.
        GridBagConstraints vtlsC =
            ConstraintsFactory.createNewConstraints(0, ++y, 1);
        add (ventilationLossesLabel, vtlsC);

        // Add the internal gains label.
        GridBagConstraints ignsC =
            ConstraintsFactory.createNewConstraints(0, ++y, 1);
        add (internalGainsLabel, ignsC);

        // Add the solar gains label.
        GridBagConstraints sungC =
            ConstraintsFactory.createNewConstraints(0, ++y, 1);
        add (sunGainsLabel, sungC);

        // Add the utilization factor label.
        GridBagConstraints utfcC =
            ConstraintsFactory.createNewConstraints(0, ++y, 1);
        add (utilizationFactorLabel, utfcC);

        // Add the excess gains label.
        GridBagConstraints xsgnsC =
            ConstraintsFactory.createNewConstraints(0, ++y, 1);
        add (excessGainsLabel, xsgnsC);

        // Add the risk overheating label.
        GridBagConstraints rskovC =
            ConstraintsFactory.createNewConstraints(0, ++y, 1);
        add (riskOverheatingLabel, rskovC);

        // Add the NED cooling label.
        GridBagConstraints nedcC =
            ConstraintsFactory.createNewConstraints(0, ++y, 1);
        add (nedCoolingLabel, nedcC);

        // Add the EEC cooling label.
        GridBagConstraints eeccC =
            ConstraintsFactory.createNewConstraints(0, ++y, 1);
        add (eecCoolingLabel, eeccC);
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
    public static Results_RC_EPW_RowCaptions getInstance(JFrame parent) 
    {
        // Creation is lazy and unsynchronized. The parent is used only by the first call.
        if (instance == null)
        {
            instance = new Results_RC_EPW_RowCaptions(parent);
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
        // relabels every caption.
        if (event.getResourceBundle() == resourceBundle)
        {
            return;
        }
        resourceBundle = event.getResourceBundle();

        // Change all of the label captions.
        transmissionLossesLabel.setText(
            resourceBundle.getString(TRANSMISSION_LOSSES));
        ventilationLossesLabel.setText(
            resourceBundle.getString(VENTILATION_LOSSES));
        internalGainsLabel.setText(
            resourceBundle.getString(INTERNAL_GAINS));
        sunGainsLabel.setText(
            resourceBundle.getString(SUN_GAINS));
        utilizationFactorLabel.setText(
            resourceBundle.getString(UTILIZATION_FACTOR));
        excessGainsLabel.setText(
            resourceBundle.getString(EXCESS_HEATGAINS));
        riskOverheatingLabel.setText(
                resourceBundle.getString(RISK_OVERHEATING));
        nedCoolingLabel.setText(
            resourceBundle.getString(NED_COOLING));
        eecCoolingLabel.setText(
            resourceBundle.getString(EEC_COOLING));
    } // end localeChanged()

    public static void main(String[] args)
    {
        JFrame frame = new JFrame();
        // Builds its own instance through the private constructor with a null parent, bypassing
        // getInstance, so the panel can be viewed on its own.
        Results_RC_EPW_RowCaptions timage = new Results_RC_EPW_RowCaptions(null);
        frame.setContentPane(timage);
        // The frame keeps its default close operation, so closing the window hides it without
        // ending the process.
        frame.pack();
        frame.setVisible(true);
    }
} // end class Results_RC_EPW_RowCaptions
