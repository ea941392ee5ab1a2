/*
 * Wizard dialog page that lets the user pick one of three roof and ceiling item types with radio
 * buttons, and reports the choice as a RoofNCeilingTypeOption. The base class gets the page from
 * buildContentPanel. That method first creates the localized controls and then stacks them under a
 * label with a GridBagLayout. getTypeInfo reads the buttons, so it only works once the content
 * panel has been built. Roof is preselected, so a user who confirms without changing anything gets
 * ROOF.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.framework.AbstractWizardDialog;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.InsetsFactory;
import com.talmerex.epb.options.RoofNCeilingTypeOption;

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
 * 				in the Roof and Ceiling table, 
 * 				in the Library mode.
 * 
 * Options are: Roof, Ceiling, EQ Roof
 *
 */
public class ChooseRoofNCeilingTypeDialog extends AbstractWizardDialog
{
    /**
     * Resource bundle keys. The constructor and initControls resolve them with getString, so each
     * key used must exist in the bundle or a MissingResourceException is thrown.
     */
    private static final String TITLE = "adddialog.chooserooftype.title"; //$NON-NLS-1$
    
    private static final String TYPE = "adddialog.chooserooftype.type"; //$NON-NLS-1$
    
    private static final String ROOF = "adddialog.chooserooftype.roof"; //$NON-NLS-1$
    private static final String CEILING = "adddialog.chooserooftype.ceiling"; //$NON-NLS-1$
    private static final String XPS = "adddialog.chooserooftype.reversedxps"; //$NON-NLS-1$
    private static final String EQ = "adddialog.chooserooftype.eq"; //$NON-NLS-1$
   
    private JLabel typeLabel;
    private ButtonGroup typeGroup;
    private JRadioButton roofButton;
    private JRadioButton ceilingButton;
    private JRadioButton eqButton;
    private JPanel spacerPanel;
    
    /** Content Panel. */
    private JPanel contentPanel;
    
    /**
     * The title is looked up in the bundle passed here, while the button and label texts come from
     * the inherited resourceBundle field read in initControls.
     */
    public ChooseRoofNCeilingTypeDialog(JFrame parent, ResourceBundle resources) 
    {
        super(parent, resources);
        setTitle(resources.getString(TITLE));
    }
    
    @Override
    protected JPanel buildContentPanel() 
    {
        // The controls must exist before layoutControls adds them to the panel, so these two calls
        // cannot swap.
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
        roofButton = new JRadioButton(resourceBundle.getString(ROOF));
        ceilingButton = new JRadioButton(resourceBundle.getString(CEILING));
        eqButton = new JRadioButton(resourceBundle.getString(EQ));
        
        typeGroup.add(roofButton);
        typeGroup.add(ceilingButton);
        typeGroup.add(eqButton);
        // Putting the three buttons in one ButtonGroup makes them mutually exclusive, and
        // selecting roof here means one choice is set from the start.
        typeGroup.setSelected(roofButton.getModel(),true);
    }
    /**
     * Layout controls.
     */
    private void layoutControls()
    {
        contentPanel = new JPanel();
        // Fixed preferred size of 416 by 160 pixels, set regardless of how long the localized
        // texts are.
        contentPanel.setPreferredSize(new Dimension(416,160));
        GridBagLayout gBL = new GridBagLayout();
        contentPanel.setLayout(gBL);
        
        GridBagConstraints gbc = ConstraintsFactory.createNewConstraints(0,
                                                                         0,
                                                                         1);
        contentPanel.add(typeLabel, gbc);
    
        // Each button goes below the label with its own second constraint argument and the
        // check-box insets from InsetsFactory.
        gbc = ConstraintsFactory.createNewConstraints(0,
                                                      1,
                                                      1,
                                                      InsetsFactory.createInsetsCheckBox());
        contentPanel.add(roofButton, gbc);
    
        gbc = ConstraintsFactory.createNewConstraints(0,
                                                      2,
                                                      1,
                                                      InsetsFactory.createInsetsCheckBox());
        contentPanel.add(ceilingButton, gbc);
    
        gbc = ConstraintsFactory.createNewConstraints(0,
                                                      4,
                                                      1,
                                                      InsetsFactory.createInsetsCheckBox());
        contentPanel.add(eqButton, gbc);
        
        
    }
    
    /**
     * Checks roof, then ceiling, then the equivalent roof and returns the option of the first
     * selected button. It falls through to null only if none of the three is selected, which the
     * default roof selection prevents unless the selection is cleared elsewhere.
     */
    public RoofNCeilingTypeOption getTypeInfo()
    {
        RoofNCeilingTypeOption option = null;
        
        if(roofButton.isSelected())
        {
            option = RoofNCeilingTypeOption.ROOF;
        }
        else if(ceilingButton.isSelected())
        {
            option = RoofNCeilingTypeOption.CEILING;
        }
        else if(eqButton.isSelected())
        {
            option = RoofNCeilingTypeOption.EQ_ROOF;
        }
        
        return option;
    }
}
