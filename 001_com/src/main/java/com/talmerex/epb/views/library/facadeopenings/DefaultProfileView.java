package com.talmerex.epb.views.library.facadeopenings;

import com.talmerex.epb.actions.DefaultActionComposite;
import com.talmerex.epb.actions.calculation.CalculateUWindowAction;
import com.talmerex.epb.actions.library.EditProfileManufacturerAction;
import com.talmerex.epb.actions.library.EditProfileTypeAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.conditions.ManufacturerWithTypeCondition;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.options.WindowProfiles;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The ProfileView class is the main class to build
 * the GUI elements, establish to listen configurations and so on.
 */
public abstract class DefaultProfileView extends JPanelView implements ItemListener
{

    private static final String PROFILETYPE_CHOISE1 = "combo.window.profiletype.choise1";
    private static final String PROFILETYPE_CHOISE2 = "combo.window.profiletype.choise2";
    private static final String PROFILETYPE_CHOISE3 = "combo.window.profiletype.choise3";
    private static final String PROFILETYPE_CHOISE4 = "combo.window.profiletype.choise4";
    private static final String PROFILETYPE_CHOISE5 = "combo.window.profiletype.choise5";
    private static final String PROFILETYPE_CHOISE6 = "combo.window.profiletype.choise6";
    private static final String PROFILE_MANUFACTURER = "adddialog.window.profilemanufacturerdefault";
    private static final String NO_MANUFACTURER ="combo.window.nomanufacturer";
    private static final String PROFILE_TYPE_WARNING = "warning.editprofiletype.msg";
	
	/** Combobox for a builtin list with preselected facade profiles types.*/
    protected DComboBox profileType;
    /** Label for Combobox 'profileType'.*/
    protected JLabel profileTypeLabel;

    /** Combobox for a builtin list with preselected facade profiles manufacturers.*/
    protected JComboBox profileManufacturer;
    /** Label for Combobox 'profileManufacturer'.*/
    protected JLabel profileManufacturerLabel;
    
    protected DisplayOptionMapping profileTypeMapping;
    protected DisplayOptionMapping profileManufacturerMapping;

    /**JavaSwing layout component.*/
    protected JPanel space1;
    /**JavaSwing layout component.*/
    protected JPanel space3;

    /** panelView with component for definition of Facade profiles and data of
     * facade profiles from the library.*/
    protected DefaultProfileView_generic libView;
    /** panelView with component for definition of Facade profiles and data of
     * facade profiles with windows for metal opening type. */
    protected DefaultProfileView_generic metalView;
    /** panelView with component for definition of Facade profiles and data of
     * facade profiles with windows for polyurethaan opening type. */
    protected DefaultProfileView_generic PURView;
    /** panelView with component for definition of Facade profiles and data of
     * facade profiles with windows for PVC opening type. */
    protected DefaultProfileView_generic PVCView;
    /** panelView with component for definition of Facade profiles and data of
     * facade profiles with windows for wood opening type. */
    protected DefaultProfileView_generic woodView;    
    /** panelView that points to the active panelView.*/
    protected DefaultProfileView_generic activeView;

    /** JavaSwing layout component.*/
    protected GridBagConstraints constraints;

    /** API for the Library. */
    protected LibraryAPI library;

    /** Action used to edit the manufacturer */
    protected EditProfileManufacturerAction editProfileManufacturerAction;
    
    /** Action used to edit the type */
    protected EditProfileTypeAction editProfileTypeAction;
    
	/** Action used to recalcualte the view U waarde */
    protected CalculateUWindowAction calculateUAction;  

    /** Composite of actions that are executed when the ActionEvent occurs.*/
    protected DefaultActionComposite editProfileManufacturerActionComposite;
    /** Composite of actions that are executed when the ActionEvent occurs.*/
    protected DefaultActionComposite editProfileTypeActionComposite;

    /** Aspect Adaptor for the profile type. */
    protected ComboBoxAspectAdaptor profileTypeAA;
    /** Aspect Adaptor for the profile manufacturer. */
    protected ComboBoxAspectAdaptor profileManufacturerAA;

    /**
     * Constructor for the profileView.
     * <p>
     * @param parent the MainFrame where the DefaultProfile View will be on implanted.
     */
    protected DefaultProfileView(JFrame parent)
    {
        // The sub-views come from getInstance, so every DefaultProfileView shares the same five
        // sub-view instances. Each one is created and wired only on the first call.
        super(parent);
        libView = DefaultProfileView_lib.getInstance(parent);
        metalView = DefaultProfileView_metal.getInstance(parent);
        PURView = DefaultProfileView_PUR.getInstance(parent);
        PVCView = DefaultProfileView_PVC.getInstance(parent);
        woodView = DefaultProfileView_wood.getInstance(parent);
        // Order matters: components must exist before layout adds them, and before
        // connectActionListeners attaches listeners to profileType and profileManufacturer.
        makeChildComponents();
        setLayoutManagerAndConstraints();
        connectAspectAdaptors();
        connectActionListeners();
    }

    /**
     * Construct of the different ChildComponents, grouped or individual.
     */
    protected void makeChildComponents()
    {
        makeProfileTypeInput();
        space1 = SpacingFactory.createHorizontalSpacingType4();
    }

    /**
     * Makes profileTypeInput components.
     */
    protected void makeProfileTypeInput()
    {
        profileTypeLabel = new JLabel();
        profileTypeLabel.setPreferredSize(Lab06);
        
        // construction of the default profiletypes with the correct naming.
        profileTypeMapping = new DisplayOptionMapping(res);
        // The combo box holds the WindowProfiles constants themselves. This mapping only turns
        // each constant into localized text for the renderer, which lets setTableView compare the
        // selected item by identity.
        profileTypeMapping.addDisplayOptionMapping(PROFILETYPE_CHOISE1,WindowProfiles.HARDWOOD);
        profileTypeMapping.addDisplayOptionMapping(PROFILETYPE_CHOISE2,WindowProfiles.SOFTWOOD);
        profileTypeMapping.addDisplayOptionMapping(PROFILETYPE_CHOISE3,WindowProfiles.PVC);
        profileTypeMapping.addDisplayOptionMapping(PROFILETYPE_CHOISE4,WindowProfiles.PUR);
        profileTypeMapping.addDisplayOptionMapping(PROFILETYPE_CHOISE5,WindowProfiles.METAL_WITH_THERM_INTERRUPTION);
        profileTypeMapping.addDisplayOptionMapping(PROFILETYPE_CHOISE6,WindowProfiles.METAL_WITHOUT_THERM_INTERRUPTION);
        
        // create profileType field
        profileType = new DComboBox(WindowProfiles.validChoises);
        // The renderer shows the mapped resource text instead of the constant's own toString.
        profileType.setRenderer(new MyListCellRenderer(profileTypeMapping));
        profileType.setPreferredSize(Lab10);
        
        // fabrikantKeuze Label
        profileManufacturerLabel = new JLabel(res.getString(PROFILE_MANUFACTURER));
        profileTypeLabel.setPreferredSize(Lab06);
        
        // make profileManufacturer field 
        profileManufacturerMapping = new DisplayOptionMapping(res);
        // null is mapped so that the null entry appended by updateManufacterChoises is shown as
        // the "no manufacturer" text.
        profileManufacturerMapping.addDisplayOptionMapping(NO_MANUFACTURER,null);
        // This combo box starts empty and is filled by updateManufacterChoises once the library
        // and application are connected.
        profileManufacturer = new DComboBox();
        profileManufacturer.setRenderer(new MyListCellRenderer(profileManufacturerMapping));
        profileManufacturer.setPreferredSize(Lab10);     
    }


    /**
     * Sets layout manager and constraints for the profileView.
     */
    private void setLayoutManagerAndConstraints()
    {
        // Layout Manager
        GridBagLayout layout = new GridBagLayout();
        setLayout(layout);

        // Add a Label and field for the profile type
        constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        constraints.fill = GridBagConstraints.HORIZONTAL;
        add(profileTypeLabel, constraints);
        
        constraints = ConstraintsFactory.createNewConstraints(1, 0, 1);
        add(profileType, constraints);
        
        // Add a Label and field for the profile manufacturer
        constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
        add(profileManufacturerLabel, constraints);
        
        constraints = ConstraintsFactory.createNewConstraints(1, 1, 1);
        add(profileManufacturer, constraints);
        
        // add a spacing Panel
        constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
        add(space1, constraints);

        // add default view (library view)
        constraints = ConstraintsFactory.createNewConstraints(0, 3, 2);
        // The library view takes row 3 across both columns. setTableView swaps views in this same
        // cell using identical constraints (0, 3, 2).
        add(libView, constraints);

        // activeView starts as libView, so the first switch in setTableView removes libView before
        // adding another view.
        activeView = libView;
    }

    /**
     * The connectAspectAdaptors() establishes the AspectAdaptors for correct data link to the input elements on the view.
     * The connection operate on the API between de application and the gui components.
     */
    private void connectAspectAdaptors()
    {
        // Connect set operations
        profileManufacturerAA = new ComboBoxAspectAdaptor(profileManufacturer, "wt_profilemanufacturer");
        profileTypeAA = new ComboBoxAspectAdaptor(profileType, "wt_profiletype");
    }

    /**
     * Connects an actions to an components that can call this action.
     */
    public void connectActionListeners()
    {  
    	
    	// Recalculate Uwindow behavior
     	calculateUAction = new CalculateUWindowAction(res);
     	
    	// edit profile type action 
        editProfileTypeAction = new EditProfileTypeAction(res);
        
        // construct an composite design pattern to execute actions serially when an action is perform on the component.
        editProfileTypeActionComposite = new DefaultActionComposite();
        // The edit action is added before the U recalculation, so the recalculation runs after the
        // new type has been applied.
        editProfileTypeActionComposite.addAction(editProfileTypeAction);
        // The same calculateUAction instance is shared by both composites.
        editProfileTypeActionComposite.addAction(calculateUAction); 
              
        // profile Type Action
        // registration of the action on the combobox component.
        profileType.addActionListener(editProfileTypeActionComposite);
        // add a command listener on this combobox to give a command when an different component is selected.
        profileType.addItemListener(this);
        
        
        // edit profile manufacturer action 
        editProfileManufacturerAction = new EditProfileManufacturerAction(res);

        
        // construct an composite design pattern to execute actions serially when an action is perform on the component.
        editProfileManufacturerActionComposite = new DefaultActionComposite();
        editProfileManufacturerActionComposite.addAction(editProfileManufacturerAction);
        editProfileManufacturerActionComposite.addAction(calculateUAction);        
        
        // Profile manufacturer Action
        // registration of the action on the combobox component.
        profileManufacturer.addActionListener(editProfileManufacturerActionComposite);
        // add a command listener on this combobox to give a command when an different component is selected.
        profileManufacturer.addItemListener(this);
        
    }

    /**
     * Connects the profileView to the API in the Dialog Window.
     * @param api object of a API that is used in the application framework.
     */
    @Override
    public void connectToAPI(ApplicationAPI api)
    {
        // Store application object in super class
        this.api = api;

        // Start with disabled manufacture input
        setEnabledManufacturerInput(false);
        //no profile type is selected, therefore no window may be displayed
        setTableView(null, null);

        //connect libview to the application
        libView.connectToAPI(api);
        // All sub-views connect to the same application API, whether or not they are shown.
        metalView.connectToAPI(api);
        woodView.connectToAPI(api);
        PURView.connectToAPI(api);
        PVCView.connectToAPI(api);

        // set the application api for the action
        editProfileManufacturerActionComposite.setTargetAPI(api);
        // Only the composites get the API here. The action instances are reached through them.
        editProfileTypeActionComposite.setTargetAPI(api);
        
        // update profile type
        api.registerDataObserver(profileTypeAA);
        
        // update profile manufacturer
        updateManufacterChoises();
		// The choices are filled before the adaptor is registered. The synthetic ItemEvent that
		// follows uses profileManufacturer as its source, so itemStateChanged picks the view
		// without resetting the manufacturer.
		api.registerDataObserver(profileManufacturerAA);

        // update the tabel on the base of the chosen window profiles and manufacturer
        itemStateChanged(new ItemEvent(profileManufacturer,0,"",0));
    }

    /**
     * Set the StatusReporter to the view.
     * @param statusReporter StatusReporter that show comment and status for each
     * event.
     */
    @Override
    public void setStatusReporter(StatusReporter statusReporter)
    {
        // Children and composites get the same reporter, so status from any sub-view shows up in
        // one place.
        super.setStatusReporter(statusReporter);
        libView.setStatusReporter(statusReporter);
        metalView.setStatusReporter(statusReporter);
        woodView.setStatusReporter(statusReporter);
        PURView.setStatusReporter(statusReporter);
        PVCView.setStatusReporter(statusReporter);

        editProfileManufacturerActionComposite.setStatusReporter(statusReporter);
        editProfileTypeActionComposite.setStatusReporter(statusReporter);
    }

    /**
     * Connects the profileView to the library API.
     * @param library object of a LibreryAPI that is used in the application framework.
     */
    @Override
    public void connectToLibraryAPI(LibraryAPI library)
    {
        this.library = library;
        libView.connectToLibraryAPI(library);
        metalView.connectToLibraryAPI(library);
        woodView.connectToLibraryAPI(library);
        PURView.connectToLibraryAPI(library);
        PVCView.connectToLibraryAPI(library);
    }

    /**
     * Disconnects the ProfileView to the API.
     * Removes the link between actions and the target API
     */
    @Override
    public void disconnectToAPI()
    {
        // Disconnect all user-interface components
        editProfileManufacturerActionComposite.disconnect();
        // Composites are disconnected before the adaptors and the sub-views.
        editProfileTypeActionComposite.disconnect();
        
        // Disconnect all aspect adaptors
        profileTypeAA.disconnect();
        profileManufacturerAA.disconnect();
        
        libView.disconnectToAPI();
        metalView.disconnectToAPI();
        woodView.disconnectToAPI();
        PURView.disconnectToAPI();
        PVCView.disconnectToAPI();
    }

    /**
     * Method for translating text in the correct language.
     * @param e LocalChangeEvent that is introduced when the language is changed.
     */
    @Override
    public void localeChanged(LocalChangeEvent e)
    {
        // If the resource bundle has not changed, there is nothing to do. Only res is replaced
        // here.
        if (e.getResources() == res)
        {
            return;
        }

        res = e.getResources();
    }

    /**
     * Sets the manufacturer input components enabled or disabled.
     *
     * @param enabled is enable of all actions components.
     */
    public void setEnabledManufacturerInput(boolean enabled)
    {
        // The label and the combo box are always enabled or disabled together.
        profileManufacturerLabel.setEnabled(enabled);
        profileManufacturer.setEnabled(enabled);
    }

    /**
     * update the profile manufacturers with window that is correct for the selected window profile type.
     */
    public void updateManufacterChoises()
    {
        // type may be null when nothing is selected. It is passed to the condition as is.
        Object type = profileType.getSelectedItem();
        // Update the manufacture choices the library
        ManufacturerWithTypeCondition condition = new ManufacturerWithTypeCondition(type);
        // library must already be set through connectToLibraryAPI, or this dereferences null.
        // connectToAPI relies on that order.
        library.collect("windowprofiles", condition);
        // The result is copied into a new Vector so that appending null does not change the
        // condition's own collection.
        Vector profileManufacturers = new Vector(condition.getResultingManufacturers());
        profileManufacturers.add(null);// add null so no profile manufacturer is selectable
        updateComboBoxValues(profileManufacturer,profileManufacturers.toArray());
    }

    /**
     * Method to define the options for a command listener object and acts on the received Event.
     */
    @Override
    public void itemStateChanged(ItemEvent evt)
    {   
    	
        // Both selections are read from the combo boxes. From the event, only its source is used.
        Object type = profileType.getSelectedItem();
        Object manufacturer = profileManufacturer.getSelectedItem();
        if (type != null)
        {
            // a type is selected, so the manufacturer input may be used
            setEnabledManufacturerInput(true);

            // Only a type change refreshes the manufacturer list. A manufacturer change keeps the
            // current selection.
            if (evt.getSource() == profileType)
            {   // the type changed: refresh the manufacturers and reset the selected manufacturer
                updateManufacterChoises();
                // Resetting to null sends the view to the material-specific table for the new
                // type, not the library table.
                manufacturer = null;
            }

            // A type is selected, so the table follows the pair (type, manufacturer).
            setTableView(type, manufacturer);
        }
        else
        {
            // an invalid option is selected, the full manufacturer input has to be set not enabled
            setEnabledManufacturerInput(false);
            setTableView(null, null);
        }
    }

    /**
     * Shows the view that corresponds to the selected type and manufacturer.
     *
     * @param type WindowProfileType valid WindowProfileType
     *
     * @param manufacturer Object valid Object
     */
    private void setTableView(Object type, Object manufacturer)
    {   // sets the table that has to be viewed

        // These are the same cell and span as libView in setLayoutManagerAndConstraints.
        constraints = ConstraintsFactory.createNewConstraints(0, 3, 2);
        // The previous view is kept so it can be removed before the new one is added.
        JPanelView oldActiveView= activeView;

        // With no type, libView is only disabled. activeView is neither removed nor replaced, so
        // the last shown view stays in place.
        if (type == null)
        {   // no valid type, disable the library view
            libView.setEnabled(false);
        }
        else
        {
            // Any chosen manufacturer shows the library view, whatever the type is.
            if (manufacturer != null)
            {
                activeView = libView;
            }
            else
            {
                // These are identity comparisons, so they rely on the combo box items being the
                // WindowProfiles constants. A type matching none of them leaves activeView
                // unchanged.
                if (type == WindowProfiles.HARDWOOD)
                {
                    activeView = woodView;
                }
                else if (type == WindowProfiles.SOFTWOOD)
                {
                    activeView = woodView;
                }
                else if (type == WindowProfiles.METAL_WITH_THERM_INTERRUPTION)
                {
                    activeView = metalView;
                }
                else if (type == WindowProfiles.METAL_WITHOUT_THERM_INTERRUPTION)
                {
                    activeView = PURView;
                }
                else if (type == WindowProfiles.PUR)
                {
                    activeView = PURView;
                }
                else if (type == WindowProfiles.PVC)
                {
                    activeView = PVCView;
                }
            }

            // Update current view
            if (oldActiveView != null)
            {
                // If the new view equals the old one, it is removed and re-added in the same cell.
                remove(oldActiveView);
            }

            if (activeView != null)
            {
                add(activeView, constraints);
                // The cast requires type to be a WindowProfiles. manufacturer may be null here.
                activeView.updateProfileProducts(manufacturer,(WindowProfiles) type);
                activeView.repaint();
                if(activeView == libView)
                {
                	// libView is re-enabled only here, once it is shown again after being disabled
                	// for a null type.
                	libView.setEnabled(true);
                }
            }
        }
    }
}
