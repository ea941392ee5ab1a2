/*
 * Builds and drives a dialog that edits a simplified window library item, with sections for
 * profile, glazing and spacer plus read-only U and Psi value labels. buildContentPanel creates the
 * widgets, lays them out in nested GridBagLayout panels, then creates aspect adaptors, editors and
 * GUI listeners in that order. connectToAPI binds the editors, which send widget changes to an
 * ApplicationAPI, and registers the adaptors as data observers, which show the model's values in
 * the widgets. connectToLibraryAPI fills the profile-type and glazing-manufacturer combos from a
 * LibraryAPI, and updateGlazingProducts and updateProfileProducts refill the product combos by
 * manufacturer. The enable methods and the inner Dependency3 listener grey out inputs that do not
 * apply to the current selection.
 */
package com.talmerex.epb.views.library.facadeopenings;

import com.talmerex.epb.conditions.ManufacturerMatchCondition;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.apis.library.WindowLibItemAPI;
import com.talmerex.epb.aspectadaptors.ButtonEnableAspectAdaptor;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.validation.WindowLibraryChecker;
import com.talmerex.epb.library.actions.EditGlazingProductEditor;
import com.talmerex.epb.library.actions.EditSpaceHolderEditor;
import com.talmerex.epb.library.actions.EditProfileProductEditor;
import com.talmerex.epb.library.actions.EditChamberConfigurationAction;
import com.talmerex.epb.library.actions.EditThermalInterruptionAction;
import com.talmerex.epb.library.actions.EditFacadeManufacturerAction;
import com.talmerex.epb.library.actions.EditGlazingManufacturerAction;
import com.talmerex.epb.library.actions.EditProfileThicknessAction;
import com.talmerex.epb.binding.StringFieldEditor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.listeners.GlazingProductActionListener;
import com.talmerex.epb.listeners.WindowProfileActionListener;
import com.talmerex.epb.listeners.GlazingProductListener;
import com.talmerex.epb.constants.WindowProfileKeys;
import com.talmerex.epb.options.ChamberConfiguration;
import com.talmerex.epb.options.GlazingOption;
import com.talmerex.epb.options.ProfileThickness;
import com.talmerex.epb.options.SpaceHolder;
import com.talmerex.epb.options.ThermalInterruption;
import com.talmerex.epb.options.WindowProfiles;
import com.talmerex.epb.renderers.MyListCellRenderer;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * The dialog passes itself to the profile-type and glazing listeners, and it is the action, key
 * and status listener for its own widgets, so the public update and enable methods below are the
 * callbacks those helpers can reach.
 */
public class AddSimplifiedNoVentWindowDialog extends AddFacadeOpeningDialog implements GlazingProductListener, WindowProfileKeys {
   
  // localisation constants
  private final static String DIALOG_TITLE              = "adddialog.window.title";
  
  
  /**
   * Resource bundle keys for section titles and field labels. Each is read with getString while
   * the rows are built, so a key missing from the bundle throws MissingResourceException when the
   * content panel is built, not when the dialog opens.
   */
  private final static String GLAZING                   = "adddialog.window.glazing";
  private final static String GLAZING_MANUFACTURER      = "adddialog.window.glazingmanifacturer";
  private final static String GLAZING_PRODUCTID         = "adddialog.window.glazingproductid";
  private final static String INDICATIVE_U_VALUE        = "adddialog.window.indicativeuvalue";
  private final static String NO_OF_CHAMBERS            = "adddialog.window.noofchambers";
  private final static String PROFILE_PRODUCTID         = "adddialog.window.profileproductid";  
  private final static String PROFILE_TYPE              = "adddialog.window.profiletype";
  private final static String PSI_VALUE                 = "adddialog.window.psivlaue";
  private final static String SPACCEHOLDER_TYPE         = "adddialog.window.spaceholdertype";
  private final static String SPACEHOLDER               = "adddialog.window.spaceholder";
  private final static String INTERRUPTION              = "adddialog.window.thermalinterruption";
  private final static String U_VALUE                   = "adddialog.window.uvalue";
  private final static String WINDOW_NAME               = "adddialog.window.name";
  private final static String WINDOW_PROFILE             = "adddialog.window.profile";
  private final static String WINDOW_U_UNIT             = "adddialog.window.windowuunit";
  private final static String AVG_THICKNESS_KNOWN       = "adddialog.window.avgthicknessknown";
    
  
  /**
   * Display keys for the six generic window profile kinds. buildProfileTypeRow pairs them one to
   * one with WindowProfiles constants, and connectToLibraryAPI adds those constants to the
   * profile-type combo.
   */
  private final static String PROFILETYPE_CHOISE1        = "combo.window.profiletype.choise1";
  private final static String PROFILETYPE_CHOISE2        = "combo.window.profiletype.choise2";
  private final static String PROFILETYPE_CHOISE3        = "combo.window.profiletype.choise3";
  private final static String PROFILETYPE_CHOISE4        = "combo.window.profiletype.choise4";
  private final static String PROFILETYPE_CHOISE5        = "combo.window.profiletype.choise5";
  private final static String PROFILETYPE_CHOISE6        = "combo.window.profiletype.choise6";
  
  
  /**
   * Display keys for the chamber-count combo. The first key maps to ChamberConfiguration.UNKNOWN
   * and the remaining four map to two to five chambers.
   */
  private final static String NOCHAMBERS_CHOISE1        = "combo.window.nochambers.choise1";
  private final static String NOCHAMBERS_CHOISE2        = "combo.window.nochambers.choise2";
  private final static String NOCHAMBERS_CHOISE3        = "combo.window.nochambers.choise3";
  private final static String NOCHAMBERS_CHOISE4        = "combo.window.nochambers.choise4";
  private final static String NOCHAMBERS_CHOISE5        = "combo.window.nochambers.choise5";
  
  
  /**
   * Display keys for the twelve average-thickness choices. Keys 1 to 11 map to 50 to 150 mm in
   * steps of 10, and key 12 maps to ProfileThickness.UNKNOWN.
   */
  private final static String THICKNESS_CHOISE1         = "combo.window.thickness.choise1";
  private final static String THICKNESS_CHOISE2         = "combo.window.thickness.choise2";
  private final static String THICKNESS_CHOISE3         = "combo.window.thickness.choise3";
  private final static String THICKNESS_CHOISE4         = "combo.window.thickness.choise4";
  private final static String THICKNESS_CHOISE5         = "combo.window.thickness.choise5";
  private final static String THICKNESS_CHOISE6         = "combo.window.thickness.choise6";
  private final static String THICKNESS_CHOISE7         = "combo.window.thickness.choise7";
  private final static String THICKNESS_CHOISE8         = "combo.window.thickness.choise8";
  private final static String THICKNESS_CHOISE9         = "combo.window.thickness.choise9";
  private final static String THICKNESS_CHOISE10        = "combo.window.thickness.choise10";
  private final static String THICKNESS_CHOISE11        = "combo.window.thickness.choise11";
  private final static String THICKNESS_CHOISE12        = "combo.window.thickness.choise12";
  
  
  /**
   * Display keys for the sixteen thermal-interruption choices. Keys 1 to 15 map to 8 to 36 mm in
   * steps of 2, so key 5 maps to INTERRUPTION_16 (8 + 4 × 2), and key 16 maps to
   * ThermalInterruption.UNKNOWN.
   */
  private final static String INTERRUPTION_CHOISE1      = "combo.window.interruption.choise1";
  private final static String INTERRUPTION_CHOISE2      = "combo.window.interruption.choise2";
  private final static String INTERRUPTION_CHOISE3      = "combo.window.interruption.choise3";
  private final static String INTERRUPTION_CHOISE4      = "combo.window.interruption.choise4";
  private final static String INTERRUPTION_CHOISE5      = "combo.window.interruption.choise5";
  private final static String INTERRUPTION_CHOISE6      = "combo.window.interruption.choise6";
  private final static String INTERRUPTION_CHOISE7      = "combo.window.interruption.choise7";
  private final static String INTERRUPTION_CHOISE8      = "combo.window.interruption.choise8";
  private final static String INTERRUPTION_CHOISE9      = "combo.window.interruption.choise9";
  private final static String INTERRUPTION_CHOISE10     = "combo.window.interruption.choise10";
  private final static String INTERRUPTION_CHOISE11     = "combo.window.interruption.choise11";
  private final static String INTERRUPTION_CHOISE12     = "combo.window.interruption.choise12";
  private final static String INTERRUPTION_CHOISE13     = "combo.window.interruption.choise13";
  private final static String INTERRUPTION_CHOISE14     = "combo.window.interruption.choise14";
  private final static String INTERRUPTION_CHOISE15     = "combo.window.interruption.choise15";
  private final static String INTERRUPTION_CHOISE16     = "combo.window.interruption.choise16";
  
  
  /**
   * Display keys for the two spacer kinds, mapped in buildSpaceHolderRow.
   */
  private final static String SPACEHOLDER_CHOISE1       = "combo.window.spaceholder.choise1";
  private final static String SPACEHOLDER_CHOISE2       = "combo.window.spaceholder.choise2";
  
  
  /**
   * Unit keys: the first gives the unit text of the Psi label, and the second gives the millimetre
   * text shown beside the thickness and interruption combos.
   */
  private static final String WINDOW_PSI_UNIT          = "unit.WattpermeterKelvin";
  private static final String MM_UNIT                   = "unit.milimeter";
  
  
  /**
   * Aspect adaptors that pair a widget with an aspect name on the model. createAdaptors creates
   * them, connectToAPI registers them as data observers, and disconnectToAPI disconnects them. The
   * four label adaptors only show computed values and have no editor.
   */
  private TextFieldAspectAdaptor   nameAdaptor;
  private ComboBoxAspectAdaptor    profileManufacturerAdaptor;
  private ComboBoxAspectAdaptor    profileProductAdaptor;
  private ComboBoxAspectAdaptor    chamberCountAdaptor;
  private ComboBoxAspectAdaptor    avgThicknessAdaptor;
  private ComboBoxAspectAdaptor    thermalInterruptionAdaptor;
  private LabelAspectAdaptor       uValueAdaptor;
  private ComboBoxAspectAdaptor    glazingManufacturerAdaptor;
  private ComboBoxAspectAdaptor    glazingProductAdaptor;
  private LabelAspectAdaptor       glazingUValueAdaptor;
  private ComboBoxAspectAdaptor    spaceHolderAdaptor;
  private LabelAspectAdaptor       psiAdaptor;
  private LabelAspectAdaptor       indicativeUAdaptor;
  
  

  /**
   * Editors that listen to a widget and are bound to the ApplicationAPI in connectToAPI. This is
   * how user input reaches the model. They are created once, in createEditors, and are bound and
   * unbound on each connect and disconnect.
   */
  private StringFieldEditor            nameEditor;
  private EditFacadeManufacturerAction profileTypeEditor;
  private EditProfileProductEditor     profileProductEditor;
  private EditChamberConfigurationAction      chamberEditor;
  private EditProfileThicknessAction           avgThicknessEditor;
  private EditThermalInterruptionAction   thermalInterruptionEditor;
  private EditGlazingManufacturerAction   glazingManufacturerEditor;
  private EditGlazingProductEditor     glazingProductEditor;
  private EditSpaceHolderEditor        spaceHolderEditor; 
  
    
    
   /**
    * Swing widgets built by the build*Row methods. They are protected, so subclasses can reach and
    * rearrange them. Each must be assigned before layoutMainPanel adds it to a panel.
    */
   protected    JLabel JLabel_Name;
   protected    JComboBox Combo_Nochambers;
   protected    JLabel Label_Nochambers;
   protected    JComboBox Combo_Profile;
   protected    JLabel Label_Profile;
   protected    JComboBox Combo_Profiletype; 
   protected    JLabel Label_Profiletype; 
   protected    JPanel Panel_Profile;  
   protected    DNumberLabel  PsiVAlue_Label; 
   protected    JLabel  PsiValue_text;
   protected    JPanel Space_name1;
   protected    JPanel Space_Profile1;
   protected    JPanel Space_Profile2;
   protected    JPanel Space_Profile3;
   protected    JPanel Space_Glazing1;
   protected    JPanel Space_Glazing2;
   protected    JPanel Space_Mp1;
   protected    JPanel Space_Indicative1;
   protected    JPanel Space_Indicative2;
   protected    JPanel Space_Indicative3;
   protected    JPanel Space_Indicative4;
   
   
   protected    JComboBox Combo_Spaceholder;
   protected    JLabel Label_Spaceholder;
   protected    JPanel Panel_Spaceholder;
   
   
   protected    JComboBox Combo_interrupt;
   protected    JLabel Label_interrupt;
   
   
   protected    DNumberLabel  GlazingUValue_Label; 
   protected    JLabel  GlazingUValue_text;
   protected    DNumberLabel  IndicativeUValue_Label; 
   protected    JLabel  IndicativeUValue_text;
   protected    DNumberLabel  ProfileUValue_Label;
   protected    JLabel  ProfileUValue_text;
   protected    JPanel Panel_Glazing;
   protected    JPanel Panel_Main;
   protected    JLabel Label_ManufacturerGlazing;
   protected    JComboBox Combo_GlazingManufacturer;
   protected    JLabel Label_GlazingProductID;
   protected    JComboBox Combo_GlazingProduct;
   protected    DTextField Name_Field;
   /**
    * Maps from resource keys to option values. Each is used by a MyListCellRenderer to show a
    * localised label for the raw option held in a combo. The glazing and profile product mappings
    * are replaced whenever the product lists are refilled.
    */
   protected    DisplayOptionMapping glazingManufacturerMapping;
   protected    DisplayOptionMapping glazingProductMapping;
   protected    DisplayOptionMapping avgThicknessMapping;
   protected    DisplayOptionMapping chamberMapping;
   protected    DisplayOptionMapping profileProductMapping;
   protected    DisplayOptionMapping profileTypeMapping;
   protected    DisplayOptionMapping spaceHolderMapping;
   protected    DisplayOptionMapping interruptionMapping;
   protected JLabel _labelAvgThickUnit;
   protected JLabel _labelInterruptionUnit;
   protected JLabel _labelAvgThickness;
   protected JComboBox _comboAvgThickness;
   
   
   
  
   /**
    * GUI-only listeners that react to selection changes and reconfigure the dialog. They are
    * attached once in connectGUIListeners and are never removed, so they survive disconnecting and
    * reconnecting the APIs.
    */
   private WindowProfileActionListener profileTypeListener;
   private GlazingProductActionListener glazingManufacturerListener;
   private ActionListener               glazingProductDependency;
    
    
  /**
   * Set by connectToLibraryAPI and cleared by disconnectToLibraryAPI. updateGlazingProducts and
   * updateProfileProducts dereference it, so they throw NullPointerException outside that window.
   */
  private LibraryAPI 				libraryApi;
    
    protected WindowLibItemAPI libraryItem;  
      
    
 /**
  * Sets the title from the bundle passed here. Row building later reads the inherited
  * resourceBundle field.
  */
 public AddSimplifiedNoVentWindowDialog(JFrame parent, ResourceBundle resources)
  {
    super(parent, resources);

    setTitle(resources.getString(DIALOG_TITLE));
  }
    
  /**
   * The call order is required. Widgets must exist before layout adds them and before adaptors and
   * editors wrap them. setStatusReporter calls methods on the editors, so it must follow
   * createEditors or it throws NullPointerException. Only Panel_Main is returned, and the section
   * panels live inside it.
   */
  protected JPanel buildContentPanel()
  {
   
    buildRows();
    layoutMainPanel();
    
    // The adaptors only wrap widgets here. They do not observe the model until connectToAPI
    // registers them.
    createAdaptors();
    
    createEditors();
    
    // Added after the editors, so every profile-type, glazing-manufacturer and glazing-product
    // combo carries the dialog itself, its editor and its dependency listener as separate action
    // listeners.
    connectGUIListeners();
    
    setStatusReporter();
    
    return Panel_Main;
}
    
  /**
   * Creates every widget, section panel and spacer, but adds nothing to a container. The
   * layout*Panel methods do the placement later. Each section panel gets a titled border inside an
   * 8-pixel side and 6-pixel bottom empty border.
   */
  protected void buildRows()
  {
  	  
  	  
  	buildNameRow();

    		  
    Space_name1 = SpacingFactory.createHorizontalSpacingType4();
    
    
    // The profile panel is created before its rows, but the rows only create widgets, so the two
    // steps could be swapped. Only layoutProfilePanel depends on both.
    Panel_Profile = new JPanel();
    
    Panel_Profile.setBorder(BorderFactory.createCompoundBorder(new TitledBorder(
      resourceBundle.getString(WINDOW_PROFILE)),
      new EmptyBorder(0, 8, 6, 8)));
  	  
  	buildProfileTypeRow();
  	buildProfileProductRow();
  	buildChamberRow();
  	buildAvgThicknessRow();
  	buildInterruptionRow();
      		  
    // Spacer widths come from inherited Dimension fields, or from literal pixel sizes where a
    // Dimension is built inline.
    Space_Profile1 = SpacingFactory.createHorizontalSpacingType4();
    Space_Profile1.setPreferredSize(Lab05);
    
    Space_Profile2 = SpacingFactory.createHorizontalSpacingType2();
    
    buildProfileUValueRow();
	 
    Space_Profile3 = SpacingFactory.createHorizontalSpacingType4();
    
   Panel_Glazing = new JPanel();
    
    Panel_Glazing.setBorder(BorderFactory.createCompoundBorder(new TitledBorder(
      resourceBundle.getString(GLAZING)),
        new EmptyBorder(0, 8, 6, 8)));
   
    buildGlazingManufacturerRow();
    buildGlazingProductRow();
    

     
    Space_Glazing1 = SpacingFactory.createHorizontalSpacingType2();
    Space_Glazing1.setPreferredSize(new Dimension(96, 5));
    
	buildGlazingUValueRow();
	      
    Space_Glazing2 = SpacingFactory.createHorizontalSpacingType4(); 
    
    // The spacer section holds the spacer combo and the read-only Psi value. Dependency3 enables
    // or disables the combo based on the glazing product.
    Panel_Spaceholder = new JPanel();
    
    Panel_Spaceholder.setBorder(BorderFactory.createCompoundBorder(new TitledBorder(
      resourceBundle.getString(SPACEHOLDER)),
        new EmptyBorder(0, 8, 6, 8)));
   
    buildSpaceHolderRow();
    
              
    Space_Mp1 = SpacingFactory.createHorizontalSpacingType2();
    Space_Mp1.setPreferredSize(new Dimension(224, 5));
    
  
    buildPsiRow();
   
    
    // Spacers for the indicative U-value area below the spacer section, each sized from an
    // inherited Dimension.
    Space_Indicative1 = SpacingFactory.createHorizontalSpacingType4(); 
    Space_Indicative1.setPreferredSize(Lab02_spc);
    Space_Indicative2 = SpacingFactory.createHorizontalSpacingType4(); 
    Space_Indicative2.setPreferredSize(Lab03);
    Space_Indicative3 = SpacingFactory.createHorizontalSpacingType4();
    Space_Indicative3.setPreferredSize(Lab02);
    Space_Indicative4 = SpacingFactory.createHorizontalSpacingType4();
    Space_Indicative4.setPreferredSize(Lab02_UP);
    
    buildIndicativeRow();
    
    
    
  }
  
  /**
   * Builds the average-thickness label, combo and millimetre unit label. The combo lists
   * ProfileThickness.validChoises, and the mapping only provides the text shown for each choice,
   * so a valid choice with no mapping entry has no localised label here.
   */
  protected void buildAvgThicknessRow()
  {
  	_labelAvgThickness = new JLabel(resourceBundle.getString(AVG_THICKNESS_KNOWN));
    _labelAvgThickness.setPreferredSize(Lab12);
    
    avgThicknessMapping = new DisplayOptionMapping(resourceBundle);
  	// The first entry maps to DEFAULT_50, not to an unknown value, and UNKNOWN is listed last. In
  	// the chamber mapping the order is the other way round.
  	avgThicknessMapping.addDisplayOptionMapping(THICKNESS_CHOISE1, ProfileThickness.DEFAULT_50);
  	avgThicknessMapping.addDisplayOptionMapping(THICKNESS_CHOISE2, ProfileThickness.THICKNESS_60);
  	avgThicknessMapping.addDisplayOptionMapping(THICKNESS_CHOISE3, ProfileThickness.THICKNESS_70);
  	avgThicknessMapping.addDisplayOptionMapping(THICKNESS_CHOISE4, ProfileThickness.THICKNESS_80);
  	avgThicknessMapping.addDisplayOptionMapping(THICKNESS_CHOISE5, ProfileThickness.THICKNESS_90);
  	avgThicknessMapping.addDisplayOptionMapping(THICKNESS_CHOISE6, ProfileThickness.THICKNESS_100);
  	avgThicknessMapping.addDisplayOptionMapping(THICKNESS_CHOISE7, ProfileThickness.THICKNESS_110);
  	avgThicknessMapping.addDisplayOptionMapping(THICKNESS_CHOISE8, ProfileThickness.THICKNESS_120);
  	avgThicknessMapping.addDisplayOptionMapping(THICKNESS_CHOISE9, ProfileThickness.THICKNESS_130);
  	avgThicknessMapping.addDisplayOptionMapping(THICKNESS_CHOISE10, ProfileThickness.THICKNESS_140);
  	avgThicknessMapping.addDisplayOptionMapping(THICKNESS_CHOISE11, ProfileThickness.THICKNESS_150);
  	avgThicknessMapping.addDisplayOptionMapping(THICKNESS_CHOISE12, ProfileThickness.UNKNOWN);
  	
  	// A DComboBox is built on ProfileThickness.validChoises, so the order of that array, not the
  	// order of the mapping, decides the order shown.
  	_comboAvgThickness = new DComboBox(ProfileThickness.validChoises);
    _comboAvgThickness.setRenderer(new MyListCellRenderer(avgThicknessMapping));
    _comboAvgThickness.setPreferredSize(Lab05);
    // The dialog itself is notified as well as the editor added later in createEditors.
    _comboAvgThickness.addActionListener(this);
    setAsRequiredInput(_comboAvgThickness);
    // The component name is the resource key, and enableComponent matches on it. Passing
    // AVG_THICKNESS_KNOWN to enableComponent toggles this combo but not its label.
    _comboAvgThickness.setName(AVG_THICKNESS_KNOWN);
    
    _labelAvgThickUnit = new JLabel(resourceBundle.getString(MM_UNIT));
 	_labelAvgThickUnit.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 0));
 	_labelAvgThickUnit.setPreferredSize(Lab02);
  
  }
   
  /**
   * Creates an empty glazing-manufacturer combo with an empty mapping. connectToLibraryAPI fills
   * it with library values, and selecting one goes through GlazingProductActionListener.
   */
  protected void buildGlazingManufacturerRow()
  {
    
    Label_ManufacturerGlazing = new JLabel(resourceBundle.getString(GLAZING_MANUFACTURER));
    Label_ManufacturerGlazing.setPreferredSize(Lab12);
    
    glazingManufacturerMapping = new DisplayOptionMapping(resourceBundle);
    Combo_GlazingManufacturer = new DComboBox();
    Combo_GlazingManufacturer.setRenderer(new MyListCellRenderer(glazingManufacturerMapping));
    Combo_GlazingManufacturer.setPreferredSize(FACTORY);
    setAsRequiredInput(Combo_GlazingManufacturer);
    Combo_GlazingManufacturer.addActionListener(this);
  }
  
  /**
   * Creates an empty glazing-product combo. Its items and mapping are replaced as a pair by
   * updateGlazingProducts, which reads products from the library for one manufacturer.
   */
  protected void buildGlazingProductRow()
  {
   
    Label_GlazingProductID = new JLabel(resourceBundle.getString(GLAZING_PRODUCTID));
    Label_GlazingProductID.setPreferredSize(Lab10);
  
    glazingProductMapping = new DisplayOptionMapping(resourceBundle);
    Combo_GlazingProduct = new DComboBox();
    Combo_GlazingProduct.setRenderer(new MyListCellRenderer(glazingProductMapping));
    Combo_GlazingProduct.setPreferredSize(ID);
    setAsRequiredInput(Combo_GlazingProduct);
    Combo_GlazingProduct.addActionListener(this);
  }
  
  /**
   * Builds the name label and text field. The field has a key listener (the dialog), and
   * createEditors adds action and focus listeners for the name editor.
   */
  protected void buildNameRow()
  {
  	JLabel_Name = new JLabel(resourceBundle.getString(WINDOW_NAME));
  	JLabel_Name.setPreferredSize(Lab08_UP2);
  	
  	Name_Field = new DTextField();
  	Name_Field.addKeyListener(this);
  	Name_Field.setPreferredSize(NAAM);
  	setAsRequiredInput(Name_Field);
  }
  
  
  /**
   * Builds the chamber-count combo over ChamberConfiguration.validChoises. Its label text comes
   * from the mapping, where the first key is the UNKNOWN option.
   */
  protected void buildChamberRow()
  {
  	Label_Nochambers = new JLabel(resourceBundle.getString(NO_OF_CHAMBERS));
    Label_Nochambers.setPreferredSize(Lab08);
    
	chamberMapping = new DisplayOptionMapping(resourceBundle);
  	chamberMapping.addDisplayOptionMapping(NOCHAMBERS_CHOISE1, ChamberConfiguration.UNKNOWN);
  	chamberMapping.addDisplayOptionMapping(NOCHAMBERS_CHOISE2, ChamberConfiguration.CHAMBER_NO_2);
  	chamberMapping.addDisplayOptionMapping(NOCHAMBERS_CHOISE3, ChamberConfiguration.CHAMBER_NO_3);
  	chamberMapping.addDisplayOptionMapping(NOCHAMBERS_CHOISE4, ChamberConfiguration.CHAMBER_NO_4);
  	chamberMapping.addDisplayOptionMapping(NOCHAMBERS_CHOISE5, ChamberConfiguration.CHAMBER_NO_5);
  	
  	Combo_Nochambers = new DComboBox(ChamberConfiguration.validChoises);
    Combo_Nochambers.setRenderer(new MyListCellRenderer(chamberMapping));
    Combo_Nochambers.setPreferredSize(Lab09);
    Combo_Nochambers.addActionListener(this);
    setAsRequiredInput(Combo_Nochambers);
  }
  
  /**
   * Creates an empty profile-product combo. updateProfileProducts fills it with library profiles
   * of one manufacturer and builds the matching mapping, and enableProfileProductInput toggles it
   * together with its label.
   */
  protected void buildProfileProductRow()
  {
  	Label_Profile = new JLabel(resourceBundle.getString(PROFILE_PRODUCTID));
    Label_Profile.setPreferredSize(Lab08);
    
	profileProductMapping = new DisplayOptionMapping(resourceBundle);
    Combo_Profile = new DComboBox();
    Combo_Profile.setRenderer(new MyListCellRenderer(profileProductMapping));
    Combo_Profile.setPreferredSize(Lab09);
    Combo_Profile.addActionListener(this);
    setAsRequiredInput(Combo_Profile);
  }
  
  /**
   * Builds the profile-type combo empty. The mapping covers only the six generic WindowProfiles
   * constants, so library manufacturer names added by connectToLibraryAPI are shown through the
   * renderer's handling of unmapped values.
   */
  protected void buildProfileTypeRow()
  {
  	Label_Profiletype = new JLabel(resourceBundle.getString(PROFILE_TYPE));
    Label_Profiletype.setPreferredSize(Lab08);
  	
  	profileTypeMapping = new DisplayOptionMapping(resourceBundle);
  	profileTypeMapping.addDisplayOptionMapping(PROFILETYPE_CHOISE1, WindowProfiles.HARDWOOD);
  	profileTypeMapping.addDisplayOptionMapping(PROFILETYPE_CHOISE2, WindowProfiles.SOFTWOOD);
  	profileTypeMapping.addDisplayOptionMapping(PROFILETYPE_CHOISE3, WindowProfiles.PVC);
  	profileTypeMapping.addDisplayOptionMapping(PROFILETYPE_CHOISE4, WindowProfiles.PUR);
  	profileTypeMapping.addDisplayOptionMapping(PROFILETYPE_CHOISE5, WindowProfiles.METAL_WITH_THERM_INTERRUPTION);
  	profileTypeMapping.addDisplayOptionMapping(PROFILETYPE_CHOISE6, WindowProfiles.METAL_WITHOUT_THERM_INTERRUPTION);
    
    
    Combo_Profiletype = new DComboBox();
    Combo_Profiletype.setRenderer(new MyListCellRenderer(profileTypeMapping));
    Combo_Profiletype.setPreferredSize(Lab09);
    Combo_Profiletype.addActionListener(this);
    setAsRequiredInput(Combo_Profiletype);
  }
  
  /**
   * Builds the Psi caption and a number label that starts with empty text. Its value is filled by
   * psiAdaptor once it is registered.
   */
  protected void buildPsiRow()
  {
  	PsiValue_text = new JLabel(resourceBundle.getString(PSI_VALUE));
    PsiValue_text.setPreferredSize(Lab07);
    
    PsiVAlue_Label = new DNumberLabel("", resourceBundle.getString(WINDOW_PSI_UNIT));  	
  }
  
  /**
   * The spacer combo is built over SpaceHolder.validChoises. Its enabled state is later driven
   * only by Dependency3, so it starts enabled until connectToAPI runs that listener.
   */
  protected void buildSpaceHolderRow()
  {
  	Label_Spaceholder = new JLabel(resourceBundle.getString(SPACCEHOLDER_TYPE));
    Label_Spaceholder.setPreferredSize(Lab08);
    
    spaceHolderMapping = new DisplayOptionMapping(resourceBundle);
    spaceHolderMapping.addDisplayOptionMapping(SPACEHOLDER_CHOISE1, SpaceHolder.ALUMINIUM_AND_STEEL);
    spaceHolderMapping.addDisplayOptionMapping(SPACEHOLDER_CHOISE2, SpaceHolder.THERMALLY_IMPROVED);
    
    
    Combo_Spaceholder = new DComboBox(SpaceHolder.validChoises);
    Combo_Spaceholder.setRenderer(new MyListCellRenderer(spaceHolderMapping));
    Combo_Spaceholder.setPreferredSize(Lab09);
    Combo_Spaceholder.addActionListener(this);
    setAsRequiredInput(Combo_Spaceholder);
  }
  
  /**
   * The interruption label gets an explicit 352 by 35 pixel preferred size. The other labels use
   * inherited Dimension fields.
   */
  protected void buildInterruptionRow()
  {
  	Label_interrupt = new JLabel(resourceBundle.getString(INTERRUPTION));
    Label_interrupt.setPreferredSize(new Dimension(352, 35));
  	
  	interruptionMapping = new DisplayOptionMapping(resourceBundle);
  	interruptionMapping.addDisplayOptionMapping(INTERRUPTION_CHOISE1, ThermalInterruption.INTERRUPTION_8);
  	interruptionMapping.addDisplayOptionMapping(INTERRUPTION_CHOISE2, ThermalInterruption.INTERRUPTION_10);
  	interruptionMapping.addDisplayOptionMapping(INTERRUPTION_CHOISE3, ThermalInterruption.INTERRUPTION_12);
  	interruptionMapping.addDisplayOptionMapping(INTERRUPTION_CHOISE4, ThermalInterruption.INTERRUPTION_14);
  	interruptionMapping.addDisplayOptionMapping(INTERRUPTION_CHOISE5, ThermalInterruption.INTERRUPTION_16);
  	interruptionMapping.addDisplayOptionMapping(INTERRUPTION_CHOISE6, ThermalInterruption.INTERRUPTION_18);
  	interruptionMapping.addDisplayOptionMapping(INTERRUPTION_CHOISE7, ThermalInterruption.INTERRUPTION_20);
  	interruptionMapping.addDisplayOptionMapping(INTERRUPTION_CHOISE8, ThermalInterruption.INTERRUPTION_22);
  	interruptionMapping.addDisplayOptionMapping(INTERRUPTION_CHOISE9, ThermalInterruption.INTERRUPTION_24);
  	interruptionMapping.addDisplayOptionMapping(INTERRUPTION_CHOISE10, ThermalInterruption.INTERRUPTION_26);
  	interruptionMapping.addDisplayOptionMapping(INTERRUPTION_CHOISE11, ThermalInterruption.INTERRUPTION_28);
  	interruptionMapping.addDisplayOptionMapping(INTERRUPTION_CHOISE12, ThermalInterruption.INTERRUPTION_30);
  	interruptionMapping.addDisplayOptionMapping(INTERRUPTION_CHOISE13, ThermalInterruption.INTERRUPTION_32);
  	interruptionMapping.addDisplayOptionMapping(INTERRUPTION_CHOISE14, ThermalInterruption.INTERRUPTION_34);
  	interruptionMapping.addDisplayOptionMapping(INTERRUPTION_CHOISE15, ThermalInterruption.INTERRUPTION_36);
  	interruptionMapping.addDisplayOptionMapping(INTERRUPTION_CHOISE16, ThermalInterruption.UNKNOWN);
    
  	
  	// Built over ThermalInterruption.validChoises. Its name is set to the INTERRUPTION key, so
  	// enableComponent can find it by that key.
  	Combo_interrupt = new DComboBox(ThermalInterruption.validChoises);
    Combo_interrupt.setRenderer(new MyListCellRenderer(interruptionMapping));
    Combo_interrupt.setPreferredSize(Lab05);
    Combo_interrupt.addActionListener(this);
    setAsRequiredInput(Combo_interrupt);
    Combo_interrupt.setName(INTERRUPTION);
    
    _labelInterruptionUnit = new JLabel(resourceBundle.getString(MM_UNIT));
  	_labelInterruptionUnit.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 0));
  	_labelInterruptionUnit.setPreferredSize(Lab02);
  }
  
  /**
   * The glazing U-value row reuses the U_VALUE caption key also used by the profile U-value row,
   * with its own number label for glazingUValueAdaptor.
   */
  protected void buildGlazingUValueRow()
  {
   
    GlazingUValue_text = new JLabel(resourceBundle.getString(U_VALUE));
    GlazingUValue_text.setPreferredSize(Lab04);
    
    GlazingUValue_Label = new DNumberLabel("", resourceBundle.getString(WINDOW_U_UNIT));
  }
  
  /**
   * The indicative U-value caption gets no preferred size, unlike the other captions. The spacers
   * around it in layoutMainPanel set its column widths.
   */
  protected void buildIndicativeRow()
  {
  	
  	IndicativeUValue_text = new JLabel(resourceBundle.getString(INDICATIVE_U_VALUE));
    IndicativeUValue_Label = new DNumberLabel("", resourceBundle.getString(WINDOW_U_UNIT));
  }
  
  /**
   * Caption and number label for the profile U value, filled by uValueAdaptor from the "get_U_f"
   * aspect.
   */
  protected void buildProfileUValueRow()
  {
  	ProfileUValue_text = new JLabel(resourceBundle.getString(U_VALUE));
    ProfileUValue_text.setPreferredSize(Lab05);
    
    ProfileUValue_Label = new DNumberLabel("", resourceBundle.getString(WINDOW_U_UNIT));
       
  }
  
  /**
   * Nests the three section panels in Panel_Main with a GridBagLayout and a fixed 686 by 482 pixel
   * preferred size. Every component added here must already be assigned by buildRows. Swing's
   * Container.add throws NullPointerException on a null component.
   */
  protected void layoutMainPanel()
  {
    Panel_Main = new JPanel();
    Panel_Main.setPreferredSize(new Dimension(686, 482));
    Panel_Main.setLayout(new GridBagLayout());

    GridBagConstraints c = ConstraintsFactory.createNewConstraints(0,0,1);
    Panel_Main.add(JLabel_Name,c);
    c = ConstraintsFactory.createNewConstraints(1,0,2);
    Panel_Main.add(Name_Field,c);
    ConstraintsFactory.createNewConstraints(5,0,1).anchor = GridBagConstraints.WEST;
    c = ConstraintsFactory.createNewConstraints(0,1,6);
    Panel_Main.add(Space_name1,c);

    // Each section panel is laid out before it is added to the main panel, so its own
    // GridBagLayout and children are in place when the main panel first computes its size.
    layoutProfilePanel();
    c = ConstraintsFactory.createNewConstraints(0,2,6);
    Panel_Main.add(Panel_Profile,c);
    c = ConstraintsFactory.createNewConstraints(0,3,6);
    Panel_Main.add(Space_Profile3,c);

    layoutGlazingPanel();
    c = ConstraintsFactory.createNewConstraints(0,4,6);
    Panel_Main.add(Panel_Glazing,c);
    c = ConstraintsFactory.createNewConstraints(0,5,6);
    Panel_Main.add(Space_Glazing2,c);

    layoutSpaceHolderPanel();
    c = ConstraintsFactory.createNewConstraints(0,6,6);
    Panel_Main.add(Panel_Spaceholder,c);

    // Spacers and the indicative U-value caption and value go below the spacer section. The value
    // is anchored WEST so the number stays beside its caption.
    c = ConstraintsFactory.createNewConstraints(2,7,1);
    Panel_Main.add(Space_Indicative2,c);
    c = ConstraintsFactory.createNewConstraints(3,7,1);
    Panel_Main.add(Space_Indicative3,c);
    c = ConstraintsFactory.createNewConstraints(4,7,1);
    Panel_Main.add(Space_Indicative1,c);
    c = ConstraintsFactory.createNewConstraints(2,8,2);
    Panel_Main.add(IndicativeUValue_text,c);
    c = ConstraintsFactory.createNewConstraints(4,8,1);
    c.anchor = GridBagConstraints.WEST;
    Panel_Main.add(IndicativeUValue_Label,c);
  }

  /**
   * Places the spacer label and combo, a spacer, and the Psi caption and value inside the spacer
   * panel.
   */
  private void layoutSpaceHolderPanel() {
    Panel_Spaceholder.setLayout(new GridBagLayout());
    
    GridBagConstraints c = ConstraintsFactory.createNewConstraints(0,0,1);
    Panel_Spaceholder.add(Label_Spaceholder,c);
    c = ConstraintsFactory.createNewConstraints(1,0,2);
    Panel_Spaceholder.add(Combo_Spaceholder,c);
    c = ConstraintsFactory.createNewConstraints(1,1,1);
    Panel_Spaceholder.add(Space_Mp1,c);
    c = ConstraintsFactory.createNewConstraints(0,2,2);
    Panel_Spaceholder.add(PsiValue_text,c);
    c = ConstraintsFactory.createNewConstraints(2,2,2);
    Panel_Spaceholder.add(PsiVAlue_Label,c);
    
  }

  /**
   * Places the profile rows: type, product and chambers use a label and combo, while thickness and
   * interruption add a millimetre unit label. A spacer comes next, then the profile U value
   * anchored EAST.
   */
  private void layoutProfilePanel() {
    Panel_Profile.setLayout(new GridBagLayout());
    
    GridBagConstraints c = ConstraintsFactory.createNewConstraints(0,0,1);
    Panel_Profile.add(Label_Profiletype,c);
    c = ConstraintsFactory.createNewConstraints(1,0,3);
    Panel_Profile.add(Combo_Profiletype,c);
    c = ConstraintsFactory.createNewConstraints(0,1,1);
    Panel_Profile.add(Label_Profile,c);
    c = ConstraintsFactory.createNewConstraints(1,1,3);
    Panel_Profile.add(Combo_Profile,c);
    c = ConstraintsFactory.createNewConstraints(0,2,1);
    Panel_Profile.add(Label_Nochambers,c);
    c = ConstraintsFactory.createNewConstraints(1,2,3);
    Panel_Profile.add(Combo_Nochambers,c);
    c = ConstraintsFactory.createNewConstraints(0,3,2);
    Panel_Profile.add(_labelAvgThickness,c);
    c = ConstraintsFactory.createNewConstraints(2,3,2);
    Panel_Profile.add(_comboAvgThickness,c);
    c = ConstraintsFactory.createNewConstraints(4,3,1);
    Panel_Profile.add(_labelAvgThickUnit,c);
    c = ConstraintsFactory.createNewConstraints(0,4,2);
    Panel_Profile.add(Label_interrupt,c);
    c = ConstraintsFactory.createNewConstraints(2,4,2);
    c.anchor = GridBagConstraints.CENTER;
    Panel_Profile.add(Combo_interrupt,c);
    c = ConstraintsFactory.createNewConstraints(4,4,1);
    c.anchor = GridBagConstraints.CENTER;
    Panel_Profile.add(_labelInterruptionUnit,c);
    c = ConstraintsFactory.createNewConstraints(0,5,4);
    Panel_Profile.add(Space_Profile2,c);
    c = ConstraintsFactory.createNewConstraints(0,6,1);
    Panel_Profile.add(ProfileUValue_text,c);
    c = ConstraintsFactory.createNewConstraints(3,6,2);
    c.anchor = GridBagConstraints.EAST;
    Panel_Profile.add(ProfileUValue_Label,c);
  }

  /**
   * Places the glazing manufacturer and product rows, a spacer, and the glazing U value inside the
   * glazing panel.
   */
  private void layoutGlazingPanel() {
    Panel_Glazing.setLayout(new GridBagLayout());
    
    GridBagConstraints c = ConstraintsFactory.createNewConstraints(0,0,1);
    Panel_Glazing.add(Label_ManufacturerGlazing,c);
    c = ConstraintsFactory.createNewConstraints(1,0,2);
    Panel_Glazing.add(Combo_GlazingManufacturer,c);
    c = ConstraintsFactory.createNewConstraints(0,1,1);
    Panel_Glazing.add(Label_GlazingProductID,c);
    c = ConstraintsFactory.createNewConstraints(1,1,2);
    Panel_Glazing.add(Combo_GlazingProduct,c);
    c = ConstraintsFactory.createNewConstraints(1,2,1);
    Panel_Glazing.add(Space_Glazing1,c);
    c = ConstraintsFactory.createNewConstraints(0,3,1);
    Panel_Glazing.add(GlazingUValue_text,c);
    c = ConstraintsFactory.createNewConstraints(2,3,2);
    Panel_Glazing.add(GlazingUValue_Label,c);
  }
  
  /**
   * Each editor is built from the bundle and attached as a listener to one widget. None can write
   * to the model until connectToAPI binds it, so edits made before binding reach no
   * ApplicationAPI.
   */
  protected void createEditors()
  {
    // The name editor uses the "setName" aspect, like nameAdaptor. It listens for both action
    // (Enter) and focus events, so a typed name is committed by Enter or by leaving the field.
    nameEditor = new StringFieldEditor(resourceBundle, Name_Field, "setName");
    Name_Field.addActionListener(nameEditor);
    Name_Field.addFocusListener(nameEditor);
    
    // The profile-type combo is edited by EditFacadeManufacturerAction, because its items include
    // library manufacturer names as well as WindowProfiles constants.
    profileTypeEditor = new EditFacadeManufacturerAction(resourceBundle);
    Combo_Profiletype.addActionListener(profileTypeEditor);
    
    profileProductEditor = new EditProfileProductEditor(resourceBundle);
    Combo_Profile.addActionListener(profileProductEditor);
    
    chamberEditor = new EditChamberConfigurationAction(resourceBundle);
    Combo_Nochambers.addActionListener(chamberEditor);
    
    avgThicknessEditor = new EditProfileThicknessAction(resourceBundle);
    _comboAvgThickness.addActionListener(avgThicknessEditor);
    
    thermalInterruptionEditor = new EditThermalInterruptionAction(resourceBundle);
    Combo_interrupt.addActionListener(thermalInterruptionEditor);
    
    glazingManufacturerEditor = new EditGlazingManufacturerAction(resourceBundle);
    Combo_GlazingManufacturer.addActionListener(glazingManufacturerEditor);
    
    glazingProductEditor = new EditGlazingProductEditor(resourceBundle);
    Combo_GlazingProduct.addActionListener(glazingProductEditor);
    
    spaceHolderEditor = new EditSpaceHolderEditor(resourceBundle);
    Combo_Spaceholder.addActionListener(spaceHolderEditor);
  }
  
  /**
   * Every combo adaptor uses a "wt_" aspect name and every label adaptor uses a "get_" name. Each
   * label adaptor is given a formatter from an inherited field. buttonEnabler, okButton and the
   * formatter fields come from the superclass.
   */
  protected void createAdaptors()
  {
  	 // The name adaptor observes the text field's Document, not the field itself, so model values
  	 // appear as document content.
  	 nameAdaptor             = new TextFieldAspectAdaptor(Name_Field.getDocument(), "setName");
  	 profileManufacturerAdaptor = new ComboBoxAspectAdaptor(Combo_Profiletype, "wt_profilemanufacturer");
  	 profileProductAdaptor   = new ComboBoxAspectAdaptor(Combo_Profile, "wt_profileproductid");
  	 chamberCountAdaptor     = new ComboBoxAspectAdaptor(Combo_Nochambers, "wt_chambercount");
  	 avgThicknessAdaptor     = new ComboBoxAspectAdaptor(_comboAvgThickness, "wt_avgthickness"); 
  	 thermalInterruptionAdaptor = new ComboBoxAspectAdaptor(Combo_interrupt, "wt_thermalinterruption");
  	 // The number label is unwrapped with getNumberLabel, so the adaptor writes only the number
  	 // part, and the unit text set in buildProfileUValueRow stays as it is.
  	 uValueAdaptor           = new LabelAspectAdaptor(ProfileUValue_Label.getNumberLabel(), "get_U_f");
   	uValueAdaptor.setFormatter(DCR_LIB_U_waarde_Wm2K.getFormatter());
  	 glazingManufacturerAdaptor = new ComboBoxAspectAdaptor(Combo_GlazingManufacturer, "wt_glazingmanufacturer");
  	 glazingProductAdaptor   = new ComboBoxAspectAdaptor(Combo_GlazingProduct, "wt_glazingproductid");
  	 glazingUValueAdaptor    = new LabelAspectAdaptor(GlazingUValue_Label.getNumberLabel(), "get_U_g");
  	 glazingUValueAdaptor.setFormatter(DCR_LIB_U_waarde_Wm2K.getFormatter());
  	 spaceHolderAdaptor      = new ComboBoxAspectAdaptor(Combo_Spaceholder, "wt_spaceholder");
     psiAdaptor              = new LabelAspectAdaptor(PsiVAlue_Label.getNumberLabel(), "get_Psi");
     psiAdaptor.setFormatter(DCR_LIB_Psi_waarde_WmK.getFormatter());
     indicativeUAdaptor      =  new LabelAspectAdaptor(IndicativeUValue_Label.getNumberLabel(), "get_U_ind");
     indicativeUAdaptor.setFormatter(DCR_LIB_U_waarde_Wm2K.getFormatter());
     // Ties okButton to a WindowLibraryChecker. It is registered last in connectToAPI, after every
     // field adaptor.
     buttonEnabler           = new ButtonEnableAspectAdaptor(okButton, new WindowLibraryChecker());
  }
  
  /**
   * Attached once from buildContentPanel. disconnectToAPI does not remove these listeners, and
   * connectToAPI does not add them, so repeated connect cycles do not stack duplicates.
   */
  public void connectGUIListeners()
  {
  	// make the coupling between profile combobox and GUI
    profileTypeListener = new WindowProfileActionListener(this, Combo_Profiletype);
    Combo_Profiletype.addActionListener(profileTypeListener);
    
    glazingManufacturerListener = new GlazingProductActionListener(this, Combo_GlazingManufacturer);
    Combo_GlazingManufacturer.addActionListener(glazingManufacturerListener);
    
    // Dependency3 reads only the combo's current selection, so the same listener can be called
    // directly with a null event.
    glazingProductDependency = new Dependency3(); 
    Combo_GlazingProduct.addActionListener(glazingProductDependency);
  }
  
  /**
   * Needs buildContentPanel to have run, because every editor, adaptor and listener used here is
   * created there. Editors are bound before any adaptor is registered, so the first values pushed
   * into the widgets already have a bound editor listening.
   */
  public void connectToAPI(ApplicationAPI api)
  {
  	nameEditor.bind(api);
  	profileTypeEditor.bind(api);
  	profileProductEditor.bind(api);
  	chamberEditor.bind(api);
  	avgThicknessEditor.bind(api);
  	thermalInterruptionEditor.bind(api);
  	glazingManufacturerEditor.bind(api);
  	glazingProductEditor.bind(api);
  	spaceHolderEditor.bind(api);
  	
  	// register the aspect adaptors
    api.registerDataObserver(nameAdaptor);
    api.registerDataObserver(profileManufacturerAdaptor);
    // Fires the profile-type listener once by hand with a synthetic event, after the type adaptor
    // is registered and before the product, chamber, thickness and interruption adaptors, so the
    // dialog reacts to the current type before those fields are observed.
    profileTypeListener.actionPerformed(new ActionEvent(Combo_Profiletype,
      0, ""));
    api.registerDataObserver(profileProductAdaptor);
    api.registerDataObserver(chamberCountAdaptor);
    api.registerDataObserver(avgThicknessAdaptor);
    api.registerDataObserver(thermalInterruptionAdaptor);
    api.registerDataObserver(uValueAdaptor);
    api.registerDataObserver(glazingManufacturerAdaptor);
    // The same manual trigger for the glazing-manufacturer listener runs before
    // glazingProductAdaptor is registered, so the glazing product combo is prepared for the
    // current manufacturer before its value is observed.
    glazingManufacturerListener.actionPerformed(new ActionEvent(Combo_GlazingManufacturer,
      0, ""));
    api.registerDataObserver(glazingProductAdaptor);
    api.registerDataObserver(glazingUValueAdaptor);
    api.registerDataObserver(spaceHolderAdaptor);
    api.registerDataObserver(psiAdaptor);
    api.registerDataObserver(indicativeUAdaptor);
    // The button enabler is registered after all field adaptors.
    api.registerDataObserver(buttonEnabler);
    
    // set the space holder input state for the selected glazing product
    glazingProductDependency.actionPerformed(null);
  }
  
  /**
   * The mirror of connectToAPI. It unbinds all nine editors and then disconnects all fourteen
   * adaptors. The GUI listeners and widget contents are left in place for the next connectToAPI.
   */
  public void disconnectToAPI()
  {
  	// unbind the editors
    nameEditor.unbind();
    profileTypeEditor.unbind();
    profileProductEditor.unbind();
    chamberEditor.unbind();
    avgThicknessEditor.unbind();
    thermalInterruptionEditor.unbind();
    glazingManufacturerEditor.unbind();
    glazingProductEditor.unbind();
    spaceHolderEditor.unbind();
    
   // disconnect the aspect adaptors
    nameAdaptor.disconnect();
    // indicativeUAdaptor is disconnected last, after buttonEnabler. This is the only point where
    // the disconnect order differs from the registration order.
    profileManufacturerAdaptor.disconnect();
    profileProductAdaptor.disconnect();
    chamberCountAdaptor.disconnect();
    avgThicknessAdaptor.disconnect();
    thermalInterruptionAdaptor.disconnect();
    uValueAdaptor.disconnect();
    glazingManufacturerAdaptor.disconnect();
    glazingProductAdaptor.disconnect();
    glazingUValueAdaptor.disconnect();
    spaceHolderAdaptor.disconnect();
    psiAdaptor.disconnect();
    buttonEnabler.disconnect();
    indicativeUAdaptor.disconnect();  
  }
  

  /**
   * Stores the library and refills the two top-level combos. Call it before any product update.
   * Otherwise updateGlazingProducts and updateProfileProducts find libraryApi null.
   */
  public void connectToLibraryAPI(LibraryAPI libraryAPI)
  {
    this.libraryApi = libraryAPI;
    
    // initialise combo boxes in panel
    Vector<Object> profileTypes = new Vector<Object>(
      libraryApi.collect("setManufacturer",
        "windowprofiles"));
    // The six generic profile kinds are added after the collected manufacturers, without removing
    // duplicates. With three library manufacturers the combo holds nine items, the three names
    // first.
    profileTypes.add(WindowProfiles.HARDWOOD);
  	profileTypes.add(WindowProfiles.SOFTWOOD);
  	profileTypes.add(WindowProfiles.PVC);
  	profileTypes.add(WindowProfiles.PUR);
  	profileTypes.add(WindowProfiles.METAL_WITH_THERM_INTERRUPTION);
  	profileTypes.add(WindowProfiles.METAL_WITHOUT_THERM_INTERRUPTION);
    // updateComboBoxValues, from the superclass, replaces the combo's items with the given array.
    updateComboBoxValues(Combo_Profiletype, profileTypes.toArray());

    // Glazing manufacturers come only from the library. No generic entries are added, so an empty
    // library leaves this combo empty.
    Vector<Object> glazingTypes = new Vector<Object>(libraryApi.collect("setManufacturer", "glazing"));
    updateComboBoxValues(Combo_GlazingManufacturer, glazingTypes.toArray());
  }
  
  /**
   * Clearing libraryApi means a later product update throws NullPointerException until
   * connectToLibraryAPI runs again. The product combos are not cleared here, only the two
   * top-level combos.
   */
  public void disconnectToLibraryAPI()
  {
    libraryApi = null;
    //clear profile type fields
    clearComboBoxValues(Combo_Profiletype);

    clearComboBoxValues(Combo_GlazingManufacturer);
  }
  
  /**
   * Makes the dialog the status reporter for all nine editors. buildContentPanel calls it after
   * createEditors, since every editor must already exist.
   */
  public void setStatusReporter()
  {
    /**
    Set the class as the status reporter for each panel widget that uses it
    */
    nameEditor.setStatusReporter(this);
    profileTypeEditor.setStatusReporter(this);
    profileProductEditor.setStatusReporter(this);
    chamberEditor.setStatusReporter(this);
    avgThicknessEditor.setStatusReporter(this);
    thermalInterruptionEditor.setStatusReporter(this);
    glazingManufacturerEditor.setStatusReporter(this);
    glazingProductEditor.setStatusReporter(this);
    spaceHolderEditor.setStatusReporter(this);
   }
   
  /**
   * Returns libraryItem, which is typed as WindowLibItemAPI and returned as an ApplicationAPI.
   */
  public ApplicationAPI getConnectedAPI()
  {
  	return libraryItem;
  }
  
  /**
   * Enables or disables, by name, the matching direct children of the three section panels. Only
   * the average-thickness and interruption combos get a name in this dialog, so a name matching
   * neither changes nothing.
   */
  public void enableComponent(boolean flag, String name)
  {
    setChildrenEnabled(Panel_Profile, flag, name);
    setChildrenEnabled(Panel_Glazing, flag, name);

    setChildrenEnabled(Panel_Spaceholder, flag, name);
  }
  
   /**
    * Only direct children are checked, not nested containers. Components with a null name are
    * skipped, so the equals call never runs on null.
    */
   private void setChildrenEnabled(JPanel panel, boolean flag, String name)
   {
       for(int i = 0; i < panel.getComponentCount(); i++)
       {
           Component com = panel.getComponent(i);
           if(com.getName() != null && com.getName().equals(name))
           {
               com.setEnabled(flag);
           }
       }
   }
    
   /**
    * Reads from the library all glazing items whose manufacturer matches, makes them the glazing
    * product combo's items, and rebuilds the display mapping from each form's "setProductid"
    * element. A new renderer is then installed, since the old renderer still refers to the
    * replaced mapping.
    */
   public void updateGlazingProducts(String glazingManufacturer)
  {
    Vector<Object> invData = new Vector<Object>(libraryApi.collect(
        "glazing", new ManufacturerMatchCondition(glazingManufacturer)));

      updateComboBoxValues(Combo_GlazingProduct, invData.toArray());
      // The field is reassigned, not updated in place, so any other holder of the previous mapping
      // keeps seeing the old products.
      glazingProductMapping = mapForms(invData, "setProductid");
    Combo_GlazingProduct.setRenderer(new MyListCellRenderer(glazingProductMapping));
    }
    
    /**
     * The profile counterpart of updateGlazingProducts. It filters "windowprofiles" by
     * manufacturer, refills Combo_Profile, and rebuilds the mapping and renderer from
     * "setProductid".
     */
    public void updateProfileProducts(String manufacturer)
  {
    Vector<Object> invData = new Vector<Object>(libraryApi.collect("windowprofiles", new ManufacturerMatchCondition(manufacturer)));

      updateComboBoxValues(Combo_Profile, invData.toArray());
      profileProductMapping = mapForms(invData,
      		"setProductid");
  	Combo_Profile.setRenderer(new MyListCellRenderer(profileProductMapping));
  	
  }
  
  /**
   * Toggles the combo together with its label, so they always share the same enabled state. The
   * chamber, thickness and interruption methods below do the same for their rows.
   */
  public void enableProfileProductInput(boolean flag)
  {
  	Combo_Profile.setEnabled(flag);
    Label_Profile.setEnabled(flag);
  }
  
  public void enableChamberConfigurationInput(boolean flag)
  {
  	Combo_Nochambers.setEnabled(flag);
    Label_Nochambers.setEnabled(flag);
  }
  
  /**
   * Disables only the thickness combo and its caption. The millimetre unit label beside it keeps
   * its state.
   */
  public void enableAvgThicknessInput(boolean flag)
  {
  	_comboAvgThickness.setEnabled(flag);
    _labelAvgThickness.setEnabled(flag);
  }
  
  public void enableInterruptionInput(boolean flag)
  {
  	Combo_interrupt.setEnabled(flag);
    Label_interrupt.setEnabled(flag);
  }
   
    /**
     * Enables the spacer row only while the selected glazing product is a multiple-glazing form.
     * Any other product, and an empty selection, disable it.
     */
    private class Dependency3 implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            // The selected item must be a Form, because the combo is filled from library forms in
            // updateGlazingProducts. Any other non-null item makes the cast throw
            // ClassCastException. The "kind" element is compared with == to
            // GlazingOption.MULTIPLE, so it must be that same object, not an equal copy.
            Object product = Combo_GlazingProduct.getSelectedItem();
            if (product == null)
              setSpaceHolderEnabled(false);
            else
              setSpaceHolderEnabled(((Form)product).getElement("kind") == GlazingOption.MULTIPLE);
        }

        /**
         * The label and combo are switched together so the caption's greyed state matches the
         * input.
         */
        private void setSpaceHolderEnabled(boolean flag) {
            Label_Spaceholder.setEnabled(flag);
            Combo_Spaceholder.setEnabled(flag);
        }
    }

}
