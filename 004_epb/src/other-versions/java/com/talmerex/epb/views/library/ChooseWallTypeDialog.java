/*
 * Wizard dialog page for choosing one of four wall types (exterior, interior, buried and
 * equivalent) and returning the choice as a WallTypeOption. buildContentPanel builds the localized
 * radio buttons and joins them in one ButtonGroup with exterior preselected. It then stacks them
 * under a label in a GridBagLayout column. getTypeInfo and the four setters operate on those
 * buttons, so they are usable only after the page has been built. The setters let a caller change
 * which type is preselected.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.framework.AbstractWizardDialog;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.InsetsFactory;
import com.talmerex.epb.options.WallTypeOption;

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
 * 				in the Wall table, 
 * 				in the Library mode
 * 
 * Options are: Exterior, Interior and Buried wall, EQ
 *
 */
public class ChooseWallTypeDialog extends AbstractWizardDialog
{
    /**
     * Resource bundle keys resolved with getString; a key missing from the bundle makes
     * construction or page building throw MissingResourceException.
     */
    private static final String TITLE = "adddialog.choosewalltype.title"; //$NON-NLS-1$
    
    private static final String TYPE = "adddialog.choosewalltype.type"; //$NON-NLS-1$
    
    private static final String EXT = "adddialog.choosewalltype.ext"; //$NON-NLS-1$
    private static final String INT = "adddialog.choosewalltype.int"; //$NON-NLS-1$
    private static final String BUR = "adddialog.choosewalltype.bur"; //$NON-NLS-1$
    private static final String EQ = "adddialog.choosewalltype.eq"; //$NON-NLS-1$
    
    private JLabel typeLabel;
    private ButtonGroup typeGroup;
    private JRadioButton exteriorButton;
    private JRadioButton interiorButton;
    private JRadioButton buriedButton;
    private JRadioButton eqButton;
    private JPanel spacerPanel;
    
    /** Content panel. */
    private JPanel contentPanel;
    
    public ChooseWallTypeDialog(JFrame parent, ResourceBundle resources) 
    {
        super(parent, resources);
        // Only the title comes from the constructor argument; the label and button texts use the
        // inherited resourceBundle field.
        setTitle(resources.getString(TITLE));
    }
    
    protected JPanel buildContentPanel() 
    {
        // The order is required: layoutControls adds the components that initControls creates.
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
        exteriorButton = new JRadioButton(resourceBundle.getString(EXT));
        interiorButton = new JRadioButton(resourceBundle.getString(INT));
        buriedButton = new JRadioButton(resourceBundle.getString(BUR));
        eqButton = new JRadioButton(resourceBundle.getString(EQ));
        
        typeGroup.add(exteriorButton);
        typeGroup.add(interiorButton);
        typeGroup.add(buriedButton);
        typeGroup.add(eqButton);
        // Grouping makes the four choices exclusive, and exterior starts selected so getTypeInfo
        // has a value even if the user changes nothing.
        typeGroup.setSelected(exteriorButton.getModel(),true);
    }
    /**
     * Layout controls.
     */
    private void layoutControls()
    {
        contentPanel = new JPanel();
        // Fixed preferred size of 416 by 160 pixels, the same as the roof and ceiling type dialog.
        contentPanel.setPreferredSize(new Dimension(416,160));
        GridBagLayout gBL = new GridBagLayout();
        contentPanel.setLayout(gBL);
        
        GridBagConstraints gbc = ConstraintsFactory.createNewConstraints(0,
                                                                         0,
                                                                         1);
        contentPanel.add(typeLabel, gbc);
    
        // The buttons take second constraint arguments 1 through 4 in the order exterior,
        // interior, buried and equivalent, below the label at 0, each with check-box insets.
        gbc = ConstraintsFactory.createNewConstraints(0,
                                                      1,
                                                      1,
                                                      InsetsFactory.createInsetsCheckBox());
        contentPanel.add(exteriorButton, gbc);
    
        gbc = ConstraintsFactory.createNewConstraints(0,
                                                      2,
                                                      1,
                                                      InsetsFactory.createInsetsCheckBox());
        contentPanel.add(interiorButton, gbc);
        
        gbc = ConstraintsFactory.createNewConstraints(0,
                                                      3,
                                                      1,
                                                      InsetsFactory.createInsetsCheckBox());
        contentPanel.add(buriedButton, gbc);
    
        gbc = ConstraintsFactory.createNewConstraints(0,
                                                      4,
                                                      1,
                                                      InsetsFactory.createInsetsCheckBox());
        contentPanel.add(eqButton, gbc);
        
        
    }
    
    /**
     * Tests the buttons in the order exterior, interior, buried, equivalent and returns the option
     * for the first selected one. Null results only when no button is selected.
     */
    public WallTypeOption getTypeInfo()
    {
        WallTypeOption option = null;
        
        if(exteriorButton.isSelected())
        {
            option = WallTypeOption.EXTERIOR_WALL;
        }
        else if(interiorButton.isSelected())
        {
            option = WallTypeOption.INTERIOR_WALL;
        }
        else if(buriedButton.isSelected())
        {
            option = WallTypeOption.BURIED_WALL;
        }
        else if(eqButton.isSelected())
        {
            option = WallTypeOption.EQ_WALL;
        }
        
        return option;
    }
    /**
     * Passing true selects exterior and, through the group, deselects the other three. Passing
     * false to the currently selected button does not clear it, because a Swing ButtonGroup keeps
     * its selection.
     */
    public void setExtInfo(boolean isSelected)
    {
        this.exteriorButton.setSelected(isSelected);
    }
    /**
     * Same group behaviour as setExtInfo, applied to the interior button.
     */
    public void setIntInfo(boolean isSelected)
    {
        this.interiorButton.setSelected(isSelected);
    }
    /**
     * Same group behaviour as setExtInfo, applied to the buried button.
     */
    public void setBurInfo(boolean isSelected)
    {
        this.buriedButton.setSelected(isSelected);
    }
    /**
     * Same group behaviour as setExtInfo, applied to the equivalent button.
     */
    public void setEqInfor(boolean isSelected)
    {
        this.eqButton.setSelected(isSelected);
    }
}
