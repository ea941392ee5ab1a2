/*
 * Shows a wizard dialog that lets the user pick one of four facade opening calculation methods
 * from radio buttons in a single group. buildContentPanel creates the label and buttons, then lays
 * them out on a fixed-size panel and returns it. getTypeInfo reads the button fields, so it needs
 * buildContentPanel to have run first, or those fields are still null. All visible text is looked
 * up in the resource bundle given to the constructor.
 */
package com.talmerex.epb.views.library.facadeopenings;

import com.talmerex.epb.framework.AbstractWizardDialog;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.InsetsFactory;
import com.talmerex.epb.options.FacadeOpeningCalcMethod;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Dialog window that gives the user the ability to choose the appropriate calculation method.
 *
 */
public class ChooseWindowCalcMethodDialog extends AbstractWizardDialog {

    /**
     * Resource bundle keys, not display text; each is resolved with getString, so a key missing
     * from the bundle throws MissingResourceException when that lookup runs.
     */
    private static final String TITLE = "adddialog.choosewindowcalcmethod.title";
    private static final String CALC_METHID = "adddialog.choosewindowcalcmethod.calcmethod";
    private static final String SIMPLIFIED_NO_VENTILATION = "adddialog.choosewindowcalcmethod.simplifiednoventilation";
    private static final String SIMPLIFIED_VENTILATION = "adddialog.choosewindowcalcmethod.simplifiedventilation";
    private static final String DEFAULT = "adddialog.choosewindowcalcmethod.default";
    private static final String EQ = "adddialog.choosewindowcalcmethod.eq";

    // GUI Components.
    private JLabel calcMethodLabel;
    /**
     * Holds the four buttons so that at most one of them is selected at any time.
     */
    private ButtonGroup methodGroup;
    private JRadioButton simplifiedNoVentilationButton;
    private JRadioButton simplifiedVentilationButton;
    private JRadioButton defaultMethodButton;
    private JRadioButton eqMethodButton;

    // Layout components.
    private JPanel sparePanel2;
    private JPanel mainPanel;


    /**
     * Constructor that creates a new dialog window.
     *
     * @param parent The parent frame from which the window is spawned.
     */
    public ChooseWindowCalcMethodDialog(JFrame parent, ResourceBundle resourceBundle) {
        super(parent, resourceBundle);
        // The title is resolved right after super, from the same bundle the constructor received.
        this.setTitle(resourceBundle.getString(TITLE));
    }


    /* A round up of methods implementing the AbstractWizardDialog methods. */

    /**
     * Build the contents of the default dialog window.
     *
     * @return a JPanel containing all GUI components.
     */
    protected JPanel buildContentPanel() {

        // The controls must exist before layoutControls adds them to mainPanel; reversing these
        // two calls would hand null components to the panel.
        createControls();

        layoutControls();

        return mainPanel;

    }  // BUILDPANEL


    /**
     * Controls are created for this panel.
     */
    private void createControls(){
        calcMethodLabel = new JLabel(resourceBundle.getString(CALC_METHID));
        methodGroup = new ButtonGroup();
        simplifiedNoVentilationButton = new JRadioButton(resourceBundle.getString(SIMPLIFIED_NO_VENTILATION));
        simplifiedVentilationButton = new JRadioButton(resourceBundle.getString(SIMPLIFIED_VENTILATION));
        defaultMethodButton = new JRadioButton(resourceBundle.getString(DEFAULT));
        eqMethodButton = new JRadioButton(resourceBundle.getString(EQ));

        methodGroup.add(simplifiedNoVentilationButton);
        methodGroup.add(simplifiedVentilationButton);
        methodGroup.add(defaultMethodButton);
        methodGroup.add(eqMethodButton);

        // Preselects the first option so the dialog opens with a valid choice; a button group
        // cannot be cleared by clicking, so a selection normally remains.
        methodGroup.setSelected(simplifiedNoVentilationButton.getModel(), true);
    }


    /**
     * Layout controls for this panel.
     */
    private void layoutControls(){

        mainPanel = new JPanel();
        // Fixed preferred size of 416 by 160 pixels, sized for the label plus four stacked
        // buttons.
        mainPanel.setPreferredSize(new Dimension(416, 160));
        GridBagLayout mainPanelLayout = new GridBagLayout();
        mainPanel.setLayout(mainPanelLayout);

        // set the constraints.
        GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0,0,1);
        // Each later add gets its own constraints with check-box insets; the buttons are placed in
        // the same order they were grouped and that getTypeInfo tests them.
        mainPanel.add(calcMethodLabel,constraints);
        constraints = ConstraintsFactory.createNewConstraints(0,1,1,
                InsetsFactory.createInsetsCheckBox());
        mainPanel.add(simplifiedNoVentilationButton,constraints);
        constraints = ConstraintsFactory.createNewConstraints(0,2,1,
                InsetsFactory.createInsetsCheckBox());
        mainPanel.add(simplifiedVentilationButton,constraints);
        constraints = ConstraintsFactory.createNewConstraints(0,3,1,
                InsetsFactory.createInsetsCheckBox());
        mainPanel.add(defaultMethodButton,constraints);
        constraints = ConstraintsFactory.createNewConstraints(0,4,1,
                InsetsFactory.createInsetsCheckBox());
        mainPanel.add(eqMethodButton,constraints);

    }

    /**
     * This returns the calculation method selected in the dialog.
     *
     * @return the facade opening calculation method.
     */
    public FacadeOpeningCalcMethod getTypeInfo() {

        // Tests the buttons in display order and maps the first selected one to its matching enum
        // constant; the group ensures at most one can match.
        if (simplifiedNoVentilationButton.isSelected()) {
            return FacadeOpeningCalcMethod.SIMPLIFIED_NO_VENTILATION;
        } else if (simplifiedVentilationButton.isSelected()) {
            return FacadeOpeningCalcMethod.SIMPLIFIED_VENTILATION;
        } else if (defaultMethodButton.isSelected()) {
            return FacadeOpeningCalcMethod.DEFAULT;
        } else if (eqMethodButton.isSelected()) {
            return FacadeOpeningCalcMethod.EQ;
        }

        // Reached only when no button is selected, for example if the group's selection is cleared
        // in code, so callers can receive null.
        return null;
    }


}  // CLASS CHOOSEWINDOWCALCMETHODDIALOG
