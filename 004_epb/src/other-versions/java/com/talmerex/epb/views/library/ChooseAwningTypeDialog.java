/*
 * Asks the user to pick one of four awning types with radio buttons in a single ButtonGroup, and
 * returns the choice as an AwningType. buildContentPanel creates the components, reading all text
 * from the resource bundle. It then stacks them in one column with a note at the bottom. The
 * setChoise methods let a caller preset the selection.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.framework.AbstractWizardDialog;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.InsetsFactory;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.options.AwningType;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class ChooseAwningTypeDialog extends AbstractWizardDialog {

    private static final String DIALOG_TITLE = "adddialog.sunblindchoice.title";
    private static final String TYPE = "adddialog.sunblind.type";

    private static final String CHOISE1 =  "adddialog.sunblind.choise1";
    private static final String CHOISE2 =  "adddialog.sunblind.choise2";
    private static final String CHOISE3 =  "adddialog.sunblind.choise3";
    private static final String CHOISE4 =  "adddialog.sunblind.choise4";
    
    private static final String NOTE =  "adddialog.sunblind.note";

    private JLabel typeLabel;

    private ButtonGroup typeGroup;
    
    private JRadioButton choise1Button;
    private JRadioButton choise2Button;
    private JRadioButton choise3Button;
    private JRadioButton choise4Button;
    private JLabel noteLabel;
    private JPanel spacingPanel;
    private JPanel contentPanel;

    /**
     * Only the title is set here. The buttons exist only after buildContentPanel runs, so
     * getTypeInfo and the setters depend on it.
     */
    public ChooseAwningTypeDialog(JFrame parent, ResourceBundle resourceBundle) {

        super(parent, resourceBundle);

        this.setTitle(resourceBundle.getString(DIALOG_TITLE));
    }

    protected JPanel buildContentPanel() {

        this.createComponents();

        this.layoutPanel();

        return contentPanel;
    }

    /**
     * The first button starts selected, so getTypeInfo returns INPLANE_DEFAULT unless the user or
     * a setter picks another button.
     */
    private void createComponents() {

        this.typeLabel = new JLabel(resourceBundle.getString(TYPE));

        this.typeGroup = new ButtonGroup();

        this.choise1Button = new JRadioButton(resourceBundle.getString(CHOISE1), true);
        this.choise2Button = new JRadioButton(resourceBundle.getString(CHOISE2));
        this.choise3Button = new JRadioButton(resourceBundle.getString(CHOISE3));
        this.choise4Button = new JRadioButton(resourceBundle.getString(CHOISE4));
        

        // Putting the buttons in one group makes them mutually exclusive: selecting one clears the
        // others.
        this.typeGroup.add(choise1Button);
        this.typeGroup.add(choise2Button);
        this.typeGroup.add(choise3Button);
        this.typeGroup.add(choise4Button);

        this.spacingPanel = SpacingFactory.createHorizontalSpacingType4();

        this.noteLabel = new JLabel(resourceBundle.getString(NOTE));
    }

    /**
     * Builds a 644 by 160 panel holding the label, the four buttons, a spacer and the note,
     * stacked in that order. Every row after the label uses check-box insets.
     */
    private void layoutPanel() {

        this.contentPanel = new JPanel();
        
        this.contentPanel.setPreferredSize(new Dimension(644, 160));

        GridBagLayout gridBagLayout = new GridBagLayout();

        contentPanel.setLayout(gridBagLayout);

        GridBagConstraints typeLabelConstraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        
        contentPanel.add(this.typeLabel, typeLabelConstraints);

        GridBagConstraints choise1ButtonConstraints = ConstraintsFactory.createNewConstraints(0, 1, 1, InsetsFactory.createInsetsCheckBox());
        
        contentPanel.add(this.choise1Button, choise1ButtonConstraints);

        GridBagConstraints choise2ButtonConstraints = ConstraintsFactory.createNewConstraints(0, 2, 1, InsetsFactory.createInsetsCheckBox());
        
        contentPanel.add(this.choise2Button, choise2ButtonConstraints);

        GridBagConstraints choise3ButtonConstraints = ConstraintsFactory.createNewConstraints(0, 3, 1, InsetsFactory.createInsetsCheckBox());

        contentPanel.add(this.choise3Button, choise3ButtonConstraints);
        
        GridBagConstraints choise4ButtonConstraints = ConstraintsFactory.createNewConstraints(0, 4, 1, InsetsFactory.createInsetsCheckBox());

        contentPanel.add(this.choise4Button, choise4ButtonConstraints);

        GridBagConstraints spacingPanelConstraints = ConstraintsFactory.createNewConstraints(0, 5, 1, InsetsFactory.createInsetsCheckBox());

        contentPanel.add(this.spacingPanel, spacingPanelConstraints);

        GridBagConstraints noteLabelConstraints = ConstraintsFactory.createNewConstraints(0, 6, 1, InsetsFactory.createInsetsCheckBox());

        contentPanel.add(this.noteLabel, noteLabelConstraints);
    }

    /**
     * Tests the buttons in group order and maps the first selected one to its AwningType; for
     * example, choise3Button gives NOT_INPLANE. The final null is reached only if no button is
     * selected.
     */
    public AwningType getTypeInfo() {

        if (choise1Button.isSelected()) {
            
            return AwningType.INPLANE_DEFAULT;
            
        } else if (choise2Button.isSelected()) {
            
            return AwningType.INPLANE_DETAIL;
            
        } else if (choise3Button.isSelected()) {
            
            return AwningType.NOT_INPLANE;
            
        } else if (choise4Button.isSelected()) {
            
            return AwningType.SHUTTER;
        }

        return null;
    }
    
    /**
     * Passing true selects this button and, through the group, clears the others. Passing false to
     * the button that is currently selected leaves it selected, because a ButtonGroup's toggle
     * model keeps its selection.
     */
    public void setChoise1Info(boolean b){
    	
    	this.choise1Button.setSelected(b);
    }
    
    public void setChoise2Info(boolean b){

    	this.choise2Button.setSelected(b);
    }
    
    public void setChoise3Info(boolean b){
    	
    	this.choise3Button.setSelected(b);
    }
    
    public void setChoise4Info(boolean b){
    	
    	this.choise4Button.setSelected(b);
    }
}
