/*
 * Presents a labeled group of four mutually exclusive radio buttons, with all texts read from the
 * resource bundle, and maps the selected button to a FacadeOpeningCalcMethod constant.
 * setupInfoPanel first creates the label and buttons, then places them in one column of a
 * fixed-size panel and returns that panel. getTypeInfo reads the selection afterwards, so it needs
 * setupInfoPanel to have run first; before that the button fields are still null.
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

public class ChooseWindowCalcMethodDialog extends AbstractWizardDialog{

    private static final String TITLE = "adddialog.choosewindowcalcmethod.title";
    private static final String CALC_METHID = "adddialog.choosewindowcalcmethod.calcmethod";
    private static final String SIMPLIFIED_NO_VENTILATION = "adddialog.choosewindowcalcmethod.simplifiednoventilation";
    private static final String SIMPLIFIED_VENTILATION = "adddialog.choosewindowcalcmethod.simplifiedventilation";
    private static final String DEFAULT = "adddialog.choosewindowcalcmethod.default";
    private static final String EQ = "adddialog.choosewindowcalcmethod.eq";

    private JLabel nameLabel;
    private ButtonGroup calcMethodGroup;
    private JRadioButton simplifiedNoVentilation;
    private JRadioButton simplifiedVentilation;
    private JRadioButton defaultMethod;
    private JRadioButton eqMethod;
    private JPanel space1;
    private JPanel info;

    /**
     * Constructor for ChooseWindowCalcMethodDialog, using a ResourceBundle set to the
     * proper language, and a JFrame as a parent.
     * @param parent the JFrame that is the parent for this dialog
     * @param res the ResourceBundle to be used for displaying language
     */
    public ChooseWindowCalcMethodDialog(JFrame parent, ResourceBundle res) {
        super(parent, res);
        setTitle(res.getString(TITLE));
    }

    @Override
    protected JPanel setupInfoPanel() {
        // Components must exist before the layout step, because that step adds these fields to the
        // panel; swapping the two calls would pass null components to the panel.
        makeChildComponents();

        setLayoutManagerAndConstraints();

        return info;
    }

    private void makeChildComponents() {
        nameLabel = new JLabel(res.getString(CALC_METHID));
        // Putting all four buttons into one group makes selecting one deselect the others, so at
        // most one method is ever selected.
        calcMethodGroup = new ButtonGroup();
        simplifiedNoVentilation = new JRadioButton(res.getString(SIMPLIFIED_NO_VENTILATION));
        simplifiedVentilation = new JRadioButton(res.getString(SIMPLIFIED_VENTILATION));
        defaultMethod = new JRadioButton(res.getString(DEFAULT));
        eqMethod = new JRadioButton(res.getString(EQ));
        calcMethodGroup.add(simplifiedNoVentilation);
        calcMethodGroup.add(simplifiedVentilation);
        calcMethodGroup.add(defaultMethod);
        calcMethodGroup.add(eqMethod);

        // Preselecting the first option gives the dialog a valid choice from the start, so
        // getTypeInfo returns SIMPLIFIED_NO_VENTILATION when the user changes nothing.
        calcMethodGroup.setSelected(simplifiedNoVentilation.getModel(), true);
    }

    private void setLayoutManagerAndConstraints() {
        info = new JPanel();
        // Fixed preferred height for the label row plus four option rows; adding another option
        // needs a taller panel.
        info.setPreferredSize(new Dimension(416, 160));
        GridBagLayout layout = new GridBagLayout();
        info.setLayout(layout);
        // All components sit in column 0, rows 0 to 4: the label on top, then each option on its
        // own row in the same order the group was filled, with check-box insets on the option
        // rows.
        GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        info.add(nameLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 1, 1, InsetsFactory.createInsetsCheckBox());
        info.add(simplifiedNoVentilation, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 2, 1, InsetsFactory.createInsetsCheckBox());
        info.add(simplifiedVentilation, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 3, 1, InsetsFactory.createInsetsCheckBox());
        info.add(defaultMethod, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 4, 1, InsetsFactory.createInsetsCheckBox());
        info.add(eqMethod, constraints);
    }

    /**
     * Retrieves the chosen value from this dialog, and returns the corresponding
     * calculation method for this FacadeOpeningType.
     * @return Selected FacadeOpeningCalcMethod value from this dialog
     */
    public FacadeOpeningCalcMethod getTypeInfo() {
        // Buttons are tested in display order and the first selected one decides the result; null
        // comes back only when no button in the group is selected.
        if(simplifiedNoVentilation.isSelected()) {
            return FacadeOpeningCalcMethod.SIMPLIFIED_NO_VENTILATION;
        } else if(simplifiedVentilation.isSelected()) {
            return FacadeOpeningCalcMethod.SIMPLIFIED_VENTILATION;
        } else if(defaultMethod.isSelected()) {
            return FacadeOpeningCalcMethod.DEFAULT;
        } else if(eqMethod.isSelected()) {
            return FacadeOpeningCalcMethod.EQ;
        } else {
            return null;
        }
    }
}
