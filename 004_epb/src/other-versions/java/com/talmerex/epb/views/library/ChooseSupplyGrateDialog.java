/*
 * Wizard dialog page that offers a choice between a fixed and a slot supply grate through two
 * grouped radio buttons. buildContentPanel creates the localized controls and then stacks the
 * label and both buttons in one GridBagLayout column. The getters and setters work directly on
 * those buttons, so they may only be called after the page has been built. The getters report each
 * button's state separately rather than one combined type value.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.framework.AbstractWizardDialog;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.InsetsFactory;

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
 * Class for choosing the type of an item.
 * 				in the Supply Grate table,
 * 				in the Library mode.
 * 
 * Options are: Fixed, Slot
 *
 */
public class ChooseSupplyGrateDialog extends AbstractWizardDialog
{
	/** Dialog Title. */
	private static final String DIALOG_TITLE = "adddialog.supplygrate.title";
	
	/** Type Label. */
	private static final String TYPE = "adddialog.supplygrate.type"; //$NON-NLS-1$
	
	/** Fixed Grate type. */
	private static final String FIXED = "dialog.label.fixedgrate";
	/** Slot Grate type. */
	private static final String SLOT = "dialog.label.slotgrate";
	
	/** Label. */
    private JLabel typeLabel;
    /** Button Group. */
    private ButtonGroup typeGroup;
    /** Fixed Button. */
    private JRadioButton fixedButton;
    /** Slot Button. */
    private JRadioButton slotButton;
    /** Spacer Panel. */
    private JPanel spacerPanel;
    
    /** Content Panel. */
    private JPanel contentPanel;
    
	/**
	 * Constructor.
	 * @param parent
	 * @param resources
	 */
	public ChooseSupplyGrateDialog(JFrame parent, ResourceBundle resources) 
    {
        super(parent, resources);
        // The title key is resolved from the constructor argument, while the other texts come from
        // the inherited resourceBundle field.
        setTitle(resources.getString(DIALOG_TITLE));
    }
	@Override
	protected JPanel buildContentPanel() {
		// initControls must run first because layoutControls adds the label and buttons that it
		// creates.
		initControls();
        layoutControls();
        
        return contentPanel;
	}
    /**
     * Init controls.
     */
    private void initControls()
    {
        typeLabel = new JLabel(resourceBundle.getString(TYPE));
        
        typeGroup = new ButtonGroup();
        fixedButton = new JRadioButton(resourceBundle.getString(FIXED));
        slotButton = new JRadioButton(resourceBundle.getString(SLOT));
        
        typeGroup.add(fixedButton);
        typeGroup.add(slotButton);
        // With both buttons in one group, at most one is selected, and fixed starts selected. So
        // exactly one of getFixedInfo and getSlotInfo returns true unless the group is cleared
        // elsewhere.
        typeGroup.setSelected(fixedButton.getModel(),true);
    }
    
    /**
     * layout controls.
     */
    private void layoutControls()
    {
        contentPanel = new JPanel();
        // Preferred size of 480 by 160 pixels, wider than the 416 used by the roof and wall type
        // dialogs.
        contentPanel.setPreferredSize(new Dimension(480,160));
        GridBagLayout gBL = new GridBagLayout();
        contentPanel.setLayout(gBL);
        
        GridBagConstraints gbc = ConstraintsFactory.createNewConstraints(0,
                                                                         0,
                                                                         1);
        contentPanel.add(typeLabel, gbc);
    
        gbc = ConstraintsFactory.createNewConstraints(0,
                                                      1,
                                                      1,
                                                      InsetsFactory.createInsetsCheckBox());
        contentPanel.add(fixedButton, gbc);
    
        gbc = ConstraintsFactory.createNewConstraints(0,
                                                      2,
                                                      1,
                                                      InsetsFactory.createInsetsCheckBox());
        contentPanel.add(slotButton, gbc);
    
    }
    
    /**
     * Returns Fixed selection.
     * @return
     */
    public Boolean getFixedInfo()
    {
    	// Wraps the live button state in a new Boolean, so the result reflects the selection at
    	// the moment of the call.
    	return new Boolean(fixedButton.isSelected());
    }
    
    /**
     * Returns Slot selection.
     * @return
     */
    public Boolean getSlotInfo()
    {
    	return new Boolean(slotButton.isSelected());
    }
    
    /**
     * Sets Fixed.
     * @param sel
     */
    public void setFixedInfo(boolean sel)
    {
    	// Because the button belongs to a ButtonGroup, passing true also deselects the slot
    	// button. Passing false to the selected button leaves it selected, since a Swing
    	// ButtonGroup keeps its selection, so to switch types call the other setter with true.
    	fixedButton.setSelected(sel);
    }
    
    /**
     * Sets Slot.
     * @param sel
     */
    public void setSlotInfo(boolean sel)
    {
    	// Same group rule as setFixedInfo: setSlotInfo(true) clears the fixed button, while false
    	// on the selected slot button has no effect.
    	slotButton.setSelected(sel);
    }
}
