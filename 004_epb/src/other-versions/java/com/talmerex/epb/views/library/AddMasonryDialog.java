/*
 * Builds a Swing dialog for entering a masonry library item and keeps it in step with an
 * ApplicationAPI. The dialog has a name field, two check boxes, three titled panels for block,
 * mortar and size, and an overall lambda read-out. buildContentPanel creates the components, lays
 * them out, wraps their models in aspect adaptors, and attaches editors that turn user input into
 * API calls. connectToAPI binds every editor and registers every adaptor as a data observer of one
 * API, then replays the category link and both toggle handlers so the widgets match the loaded
 * data; disconnectToAPI undoes the binding. Components carry name tags that enableComponent uses
 * to switch groups on or off, while setLambdaInput and setLambdaFeedback swap the block lambda
 * between an editable field and a label.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.MasonryLibItemAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.validation.rules.RequiredInputChecker;
import com.talmerex.epb.binding.CheckBoxEditor;
import com.talmerex.epb.binding.common.CommonListener;
import com.talmerex.epb.library.actions.EditMaterialTypeEditor;
import com.talmerex.epb.library.actions.MasonryMortarAction;
import com.talmerex.epb.library.actions.MasonryMaterialCategoryAction;
import com.talmerex.epb.binding.StringFieldEditor;
import com.talmerex.epb.binding.ActionListenerMulticaster;
import com.talmerex.epb.binding.TextFieldEditor;
import com.talmerex.epb.framework.AbstractDialog;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.listeners.LambdaKnownToggleListener;
import com.talmerex.epb.listeners.MasonryCategoryListener;
import com.talmerex.epb.listeners.ComponentToggleListener;
import com.talmerex.epb.listeners.LambdaModeListener;
import com.talmerex.epb.listeners.ComponentEnabler;
import com.talmerex.epb.options.MaterialCategory;
import com.talmerex.epb.options.MaterialType;
import com.talmerex.epb.options.Mortar;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.views.application.View;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * The dialog hands itself as this to ComponentToggleListener, LambdaKnownToggleListener,
 * MasonryCategoryListener and every editor's setStatusReporter, and registers itself as key and
 * action listener on several inputs, so those objects all hold a reference to this one instance.
 */
public class AddMasonryDialog extends AbstractDialog implements ComponentEnabler,
		View, LambdaModeListener
		
{

	/**
	 * Resource bundle keys: each constant is passed to resourceBundle.getString to get the text
	 * that is shown, and the title key is read once in the constructor.
	 */
	private static final String DIALOG_TITLE        = "adddialog.masonry.title";
    private static final String NAME                = "adddialog.masonry.name";
    /**
     * GLUED has two roles: it is the bundle key for the check box text, and it is the setName tag
     * on every mortar and size component, which is how enableComponent(enable, GLUED) finds them.
     */
    private static final String GLUED               = "adddialog.masonry.glued";
    /**
     * LAMBDA_KNOWN has the same two roles: text key for the second check box and name tag on the
     * material category and material type label/combo pairs.
     */
    private static final String LAMBDA_KNOWN        = "adddialog.masonry.lambdaknown";
    /**
     * Unlike its neighbours, this string is never looked up in the bundle; it only tags the
     * manufacturer, product id and block lambda label so they can be toggled as one group.
     */
    private static final String LAMBDA_NOT_KNOWN    = "lambdanotknown";
    private static final String LAMBDA              = "adddialog.masonry.lambda";
    private static final String LAMBDA_UNIT         = "adddialog.masonry.lambdaunit";
	
    /**
     * Keys for the block panel's titled border and the labels of its rows.
     */
    private static final String BLOCK_TITLE         = "adddialog.masonry.block.title";
    private static final String MATERIAL_CATEGORY   = "adddialog.masonry.block.materialcategory";
    private static final String VOLUMEMASS          = "adddialog.masonry.block.volumemass";
    private static final String MANIFACTURER        = "adddialog.masonry.block.manufacturer";
    private static final String PRODUCTID           = "adddialog.masonry.block.productid";
    private static final String LAMBDA_BLOCK        = "adddialog.masonry.block.lambdablock";
    
    /**
     * Keys for the mortar panel's border and its two row labels.
     */
    private static final String MORTAR_TITLE        = "adddialog.masonry.mortar.title";
    private static final String MORTAR_TYPE         = "adddialog.masonry.mortar.type";
    private static final String LAMBDA_MORTAR       = "adddialog.masonry.mortar.lambdamortar";

    /**
     * Keys for the size panel's border and its length, height and scope labels.
     */
    private static final String SIZE_TITLE          = "adddialog.masonry.size.title";
    private static final String LENGTH              = "adddialog.masonry.size.length";
    private static final String HEIGHT              = "adddialog.masonry.size.height";
    private static final String SCOPE               = "adddialog.masonry.size.scope";
    
    /**
     * One unit key shared by all three size fields, so they always show the same unit text.
     */
    private static final String SIZE_UNIT           = "dialog.label.heightunit";
    
    /**
     * Display-text keys for the five mortar choices; createMortarFields pairs them one-to-one, in
     * this order, with Mortar values.
     */
    private static final String MORTAR_CHOISE1      = "combo.masonry.mortar.choise1";
    private static final String MORTAR_CHOISE2      = "combo.masonry.mortar.choise2";
    private static final String MORTAR_CHOISE3      = "combo.masonry.mortar.choise3";
    private static final String MORTAR_CHOISE4      = "combo.masonry.mortar.choise4";
    private static final String MORTAR_CHOISE5      = "combo.masonry.mortar.choise5";
    
    /**
     * Display-text keys for the twelve material categories, paired in order with MaterialCategory
     * values in createMaterialCategoryFields.
     */
    private static final String CATEGORY_CHOISE1    = "combo.masonry.materialcategory.choise1";
    private static final String CATEGORY_CHOISE2    = "combo.masonry.materialcategory.choise2";
    private static final String CATEGORY_CHOISE3    = "combo.masonry.materialcategory.choise3";
    private static final String CATEGORY_CHOISE4    = "combo.masonry.materialcategory.choise4";
    private static final String CATEGORY_CHOISE5    = "combo.masonry.materialcategory.choise5";
    private static final String CATEGORY_CHOISE6    = "combo.masonry.materialcategory.choise6";
    private static final String CATEGORY_CHOISE7    = "combo.masonry.materialcategory.choise7";
    private static final String CATEGORY_CHOISE8    = "combo.masonry.materialcategory.choise8";
    private static final String CATEGORY_CHOISE9    = "combo.masonry.materialcategory.choise9";
    private static final String CATEGORY_CHOISE10   = "combo.masonry.materialcategory.choise10";
    private static final String CATEGORY_CHOISE11   = "combo.masonry.materialcategory.choise11";
    private static final String CATEGORY_CHOISE12   = "combo.masonry.materialcategory.choise12";

    /**
     * Display-text keys for the 44 material types: key n for n from 1 to 22 maps to IN_SMT_(200 +
     * 100·n), and key n for n from 23 to 44 maps to OUT_SMT_(100·n − 2000); for example
     * TYPE_CHOISE5 gives IN_SMT_700 and TYPE_CHOISE27 gives OUT_SMT_700.
     */
    private static final String TYPE_CHOISE1        = "combo.masonry.materialtype.choise1";
    private static final String TYPE_CHOISE2        = "combo.masonry.materialtype.choise2";
    private static final String TYPE_CHOISE3        = "combo.masonry.materialtype.choise3";
    private static final String TYPE_CHOISE4        = "combo.masonry.materialtype.choise4";
    private static final String TYPE_CHOISE5        = "combo.masonry.materialtype.choise5";
    private static final String TYPE_CHOISE6        = "combo.masonry.materialtype.choise6";
    private static final String TYPE_CHOISE7        = "combo.masonry.materialtype.choise7";
    private static final String TYPE_CHOISE8        = "combo.masonry.materialtype.choise8";
    private static final String TYPE_CHOISE9        = "combo.masonry.materialtype.choise9";
    private static final String TYPE_CHOISE10       = "combo.masonry.materialtype.choise10";
    private static final String TYPE_CHOISE11       = "combo.masonry.materialtype.choise11";
    private static final String TYPE_CHOISE12       = "combo.masonry.materialtype.choise12";
    private static final String TYPE_CHOISE13       = "combo.masonry.materialtype.choise13";
    private static final String TYPE_CHOISE14       = "combo.masonry.materialtype.choise14";
    private static final String TYPE_CHOISE15       = "combo.masonry.materialtype.choise15";
    private static final String TYPE_CHOISE16       = "combo.masonry.materialtype.choise16";
    private static final String TYPE_CHOISE17       = "combo.masonry.materialtype.choise17";
    private static final String TYPE_CHOISE18       = "combo.masonry.materialtype.choise18";
    private static final String TYPE_CHOISE19       = "combo.masonry.materialtype.choise19";
    private static final String TYPE_CHOISE20       = "combo.masonry.materialtype.choise20";
    private static final String TYPE_CHOISE21       = "combo.masonry.materialtype.choise21";
    private static final String TYPE_CHOISE22       = "combo.masonry.materialtype.choise22";
    private static final String TYPE_CHOISE23       = "combo.masonry.materialtype.choise23";
    private static final String TYPE_CHOISE24       = "combo.masonry.materialtype.choise24";
    private static final String TYPE_CHOISE25       = "combo.masonry.materialtype.choise25";
    private static final String TYPE_CHOISE26       = "combo.masonry.materialtype.choise26";
    private static final String TYPE_CHOISE27       = "combo.masonry.materialtype.choise27";
    private static final String TYPE_CHOISE28       = "combo.masonry.materialtype.choise28";
    private static final String TYPE_CHOISE29       = "combo.masonry.materialtype.choise29";
    private static final String TYPE_CHOISE30       = "combo.masonry.materialtype.choise30";
    private static final String TYPE_CHOISE31       = "combo.masonry.materialtype.choise31";
    private static final String TYPE_CHOISE32       = "combo.masonry.materialtype.choise32";
    private static final String TYPE_CHOISE33       = "combo.masonry.materialtype.choise33";
    private static final String TYPE_CHOISE34       = "combo.masonry.materialtype.choise34";
    private static final String TYPE_CHOISE35       = "combo.masonry.materialtype.choise35";
    private static final String TYPE_CHOISE36       = "combo.masonry.materialtype.choise36";
    private static final String TYPE_CHOISE37       = "combo.masonry.materialtype.choise37";
    private static final String TYPE_CHOISE38       = "combo.masonry.materialtype.choise38";
    private static final String TYPE_CHOISE39       = "combo.masonry.materialtype.choise39";
    private static final String TYPE_CHOISE40       = "combo.masonry.materialtype.choise40";
    private static final String TYPE_CHOISE41       = "combo.masonry.materialtype.choise41";
    private static final String TYPE_CHOISE42       = "combo.masonry.materialtype.choise42";
    private static final String TYPE_CHOISE43       = "combo.masonry.materialtype.choise43";
    private static final String TYPE_CHOISE44       = "combo.masonry.materialtype.choise44";
    
    private JLabel            nameLabel;
    /**
     * Marked as required input and fed back to the API through nameListener on Enter or focus
     * loss.
     */
    private DTextField        nameField;
    
    
    /**
     * This check box ends up with three action listeners: the dialog itself, gluedHandler and
     * gluedGroupListener.
     */
    private JCheckBox         gluedCheckBox;
    /**
     * Likewise three action listeners: the dialog, lambdaKnownHandler and
     * lambdaKnownGroupListener.
     */
    private JCheckBox         lambdaKnownCheckBox;
    
    /**
     * Sits directly on contentPanel10 rather than in one of the three titled panels, so
     * enableComponent never reaches it.
     */
    private JLabel            lambdaLabel;
    
    // material category
    
    private JLabel            materialCategoryLabel;
    /**
     * Items come from MaterialCategory.validChoises; selection changes reach both
     * materialCategoryLinker and materialCategoryGroupListener.
     */
    private JComboBox         materialCategoryCombo;
    
    // conversie deel
    private DisplayOptionMapping materialCategoryMapping;
    
    // volume mass
    
    private JLabel            volumeMassLabel;
    /**
     * Created empty in createMaterialCategoryFields rather than in createMaterialTypeFields,
     * because materialCategoryLinker needs it at construction time.
     */
    private JComboBox         materialTypeCombo;
    
    // conversie deel
    private DisplayOptionMapping materialTypeMapping;
    
    
    // manufacturer
    
    private JLabel            manufacturerLabel;
    /**
     * Required input, tagged LAMBDA_NOT_KNOWN and enabled only in setLambdaInput mode.
     */
    private DTextField        manufacturerField;
    
    
    // product id
    
    
    private JLabel            productIdLabel;
    private DTextField        productIdField;
    
    private JLabel            blockLambdaLabel;
    /**
     * Read-only view of the block lambda; it is placed in blockPanel at layout time and swapped
     * out by setLambdaInput.
     */
    private DNumberLabel      blockLambdaValueLabel;
    /**
     * Editable block lambda; it is not added by layoutComponents and only enters blockPanel in
     * setLambdaInput, taking the cell that blockLambdaValueLabel used.
     */
    private DNumberField      blockLambdaField;
    
    
    /**
     * Titled container for the block rows; enableComponent scans its direct children by name.
     */
    private JPanel            blockPanel;

    
    private JLabel            mortarTypeLabel;
    /**
     * Items come from Mortar.validChoises; text is produced by mortarMapping through the renderer.
     */
    private JComboBox         mortarCombo;
    
    private DisplayOptionMapping mortarMapping;
    
    private JLabel            mortarLambdaLabel;
    /**
     * Shows the mortar lambda that mortarLambdaAdaptor reads from the API, formatted in W/mK style
     * by the shared formatter.
     */
    private DNumberLabel      mortarLambdaValueLabel;
    
    private JPanel            mortarPanel;

    
    
    private JLabel            lengthLabel;
    private DNumberField      lengthField;
    private JLabel            heightLabel;
    private DNumberField      heightField;
    private JLabel            scopeLabel;
    private DNumberField      scopeField;
    
    /**
     * Titled container for length, height and scope; all of its tagged children carry GLUED.
     */
    private JPanel            sizePanel;
    
    /**
     * Overall lambda read-out at the bottom of contentPanel10, driven by lambdaAdaptor.
     */
    private DNumberLabel      lambdaValueLabel;
    
    /**
     * Spacer panels that only add gaps between rows; applySpacerColors can colour them so their
     * extent is visible.
     */
    private JPanel            topSpacer;
    private JPanel            checkBoxSpacer;
    private JPanel            blockSpacer;
    private JPanel            mortarSpacer;
    private JPanel            blockInnerSpacer;
    private JPanel            mortarInnerSpacer;
    private JPanel            sizeSpacer;
    /**
     * Root panel returned by buildContentPanel; the three titled panels are nested inside it.
     */
    private JPanel            contentPanel10;
    
    
    
    
    /**
     * Each adaptor wraps one component model and a key string; once registered as a data observer
     * in connectToAPI it pushes API data into that component.
     */
    private TextFieldAspectAdaptor nameAdaptor;
    private CheckBoxAspectAdaptor  gluedAdaptor;
    private CheckBoxAspectAdaptor  lambdaKnownAdaptor;
    
    private ComboBoxAspectAdaptor  materialCategoryAdaptor;
    private ComboBoxAspectAdaptor  materialTypeAdaptor;
    
    private TextFieldAspectAdaptor manufacturerAdaptor;
    private TextFieldAspectAdaptor productIdAdaptor;
    
    private TextFieldAspectAdaptor blockLambdaAdaptor;
    private LabelAspectAdaptor     blockLambdaLabelAdaptor;
    
    private ComboBoxAspectAdaptor  mortarAdaptor;
    private LabelAspectAdaptor     mortarLambdaAdaptor;
    
    private TextFieldAspectAdaptor lengthAdaptor;
    private TextFieldAspectAdaptor heightAdaptor;
    private TextFieldAspectAdaptor scopeAdaptor;
    
    private LabelAspectAdaptor     lambdaAdaptor;
    
    
    /**
     * A single shared listener that every multicaster forwards to, so after any multicast edit the
     * same common handling runs; it is bound once in connectToAPI.
     */
    private CommonListener         commonListener;
    /**
     * Name, manufacturer and product id editors are attached directly to their fields, so their
     * events do not pass through commonListener.
     */
    private StringFieldEditor      nameListener;
    private CheckBoxEditor         gluedListener;
    private CheckBoxEditor         lambdaKnownListener;
    
    /**
     * Category and mortar actions are built from the bundle only and get their field through the
     * event, unlike the field editors, which receive their component.
     */
    private MasonryMaterialCategoryAction   materialCategoryListener;
    private EditMaterialTypeEditor materialTypeListener;
    
    private StringFieldEditor      manufacturerListener;
    private StringFieldEditor      productIdListener;
    private TextFieldEditor        blockLambdaListener; 
    
    private MasonryMortarAction       mortarListener; 
    
    private TextFieldEditor        lengthListener;
    private TextFieldEditor        heightListener;
    private TextFieldEditor        scopeListener;
    
    /**
     * Each multicaster pairs one editor with commonListener so a single action or focus event
     * reaches both.
     */
    private ActionListenerMulticaster gluedGroupListener;
    private ActionListenerMulticaster lambdaKnownGroupListener;
    
    private ActionListenerMulticaster materialCategoryGroupListener;
    private ActionListenerMulticaster materialTypeGroupListener;
    
    private ActionListenerMulticaster blockLambdaGroupListener;
    private ActionListenerMulticaster mortarGroupListener;
    private ActionListenerMulticaster lengthGroupListener;
    private ActionListenerMulticaster heightGroupListener;
    private ActionListenerMulticaster scopeGroupListener;

    /**
     * Built with the dialog and the GLUED key; connectToAPI also runs it directly so the GLUED
     * group matches the check box after loading.
     */
    private ComponentToggleListener gluedHandler;

    /**
     * Built with the dialog; connectToAPI runs it with a synthetic event so the lambda layout
     * matches the loaded check box state.
     */
    private LambdaKnownToggleListener lambdaKnownHandler;
    
    /**
     * Holds the type combo it must fill; connectToAPI triggers it once by hand before the type
     * adaptor is registered.
     */
    private MasonryCategoryListener materialCategoryLinker;
    
    // Check op welke knoppen bedienbaar zijn of niet
    
    private RequiredInputChecker validationChecker;
    
    // actuele binding
    
    private MasonryLibItemAPI MasonryApi;
    
    
	/**
	 * The bundle must contain DIALOG_TITLE, otherwise getString throws MissingResourceException
	 * and the dialog is not built.
	 */
	public AddMasonryDialog(JFrame parent, ResourceBundle resources)
	{
		super(parent, resources);
		
		setTitle(resources.getString(DIALOG_TITLE));
	}
	
	// builds the "inner" context content for the dialog
    protected JPanel buildContentPanel() {
    	
    	// Created first because createAspectAdaptors hands it to buttonEnabler, and
    	// areRequiredInputsFilled later feeds it the API data.
    	validationChecker = new RequiredInputChecker();
        
    	// The order of these calls is required: layout needs the components from createSections,
    	// adaptors and editors wrap those components, and setStatusReporter needs the editors from
    	// createListeners.
    	createSections();
    	
        layoutComponents();
        
        createAspectAdaptors();
        
        createListeners();
        
        setStatusReporter();
        
        // Only this root panel is returned; every other component is reachable through it.
        return contentPanel10; 
    }
    
    
    /**
     * Creates every component in top-to-bottom order; createMaterialCategoryFields must run before
     * createMaterialTypeFields because it creates the type combo that the latter configures.
     */
    private void createSections()
    {
    	createNameField();
    	
    	topSpacer = SpacingFactory.createHorizontalSpacingType2();
    	
    	
    	
    	// Lab15 and the other size constants are used as they stand to set preferred sizes.
    	gluedCheckBox   = new JCheckBox(resourceBundle.getString(GLUED));
    	gluedCheckBox.setPreferredSize(Lab15);
    	// The dialog itself is registered before the toggle handler, and createListeners adds the
    	// group listener later.
    	gluedCheckBox.addActionListener(this);
		
		// The empty string and GLUED are passed straight to the handler; GLUED matches the name
		// tag set on the mortar and size components.
		gluedHandler   = new ComponentToggleListener(this, "", GLUED);
		gluedCheckBox.addActionListener(gluedHandler);
    	
		lambdaKnownCheckBox = new JCheckBox(resourceBundle.getString(LAMBDA_KNOWN));
		lambdaKnownCheckBox.setPreferredSize(Lab15);
    	lambdaKnownCheckBox.addActionListener(this);
		
		// The lambda-known check box gets a dedicated handler that receives the dialog, which
		// offers setLambdaInput and setLambdaFeedback.
		lambdaKnownHandler = new LambdaKnownToggleListener(this);
		lambdaKnownCheckBox.addActionListener(lambdaKnownHandler);
    	
		checkBoxSpacer = SpacingFactory.createHorizontalSpacingType4();
		
		// Must come before createMaterialTypeFields, which would otherwise meet a null
		// materialTypeCombo.
		createMaterialCategoryFields();
    	
		createMaterialTypeFields();
		
		createManufacturerFields();
		
		createProductIdFields();
		
		blockInnerSpacer = SpacingFactory.createHorizontalSpacingType2();
		// The explicit 320×5 size overrides whatever the factory set, giving a wide, thin gap
		// above the block lambda row; mortarInnerSpacer below uses the same size.
		blockInnerSpacer.setPreferredSize(new Dimension(320,5));
		
		createBlockLambdaFields();
		
		// Created empty here; layoutComponents gives it a GridBagLayout and adds the block rows.
		blockPanel = new JPanel();
		
		Border blockTop = new TitledBorder(resourceBundle.getString(BLOCK_TITLE));
		
		// genereer de panel container voor het blok
		
		Border blockPadding = new EmptyBorder(0,8,6,8);
		
		// Compound border with the title outside and an EmptyBorder padding of 0 top, 8 left, 6
		// bottom and 8 right inside; the mortar and size panels repeat the same pattern.
		Border blockContainerBorder = BorderFactory.createCompoundBorder(blockTop, blockPadding);
		
		blockPanel.setBorder(blockContainerBorder);
		
		blockSpacer = SpacingFactory.createHorizontalSpacingType4();
		
		createMortarFields();
		
		mortarInnerSpacer = SpacingFactory.createHorizontalSpacingType2();
		mortarInnerSpacer.setPreferredSize(new Dimension(320,5));
		
		createMortarLambdaFields();
		
		// Same construction as blockPanel, with the mortar title.
		mortarPanel = new JPanel();
		
		Border mortarTop = new TitledBorder(resourceBundle.getString(MORTAR_TITLE));
		
		Border mortarPadding = new EmptyBorder(0,8,6,8);
		
		Border mortarContainerBorder = BorderFactory.createCompoundBorder(mortarTop, mortarPadding);
		
		mortarPanel.setBorder(mortarContainerBorder);
		
		mortarSpacer = SpacingFactory.createHorizontalSpacingType4();
		
		createLengthFields();
		
		createHeightFields();
		
		createScopeFields();
		
		// Same construction again, for the size rows.
		sizePanel = new JPanel();
		
		Border sizeTop = new TitledBorder(resourceBundle.getString(SIZE_TITLE));
		
		Border sizePadding = new EmptyBorder(0,8,6,8);
		
		Border sizeContainerBorder = BorderFactory.createCompoundBorder(sizeTop, sizePadding);
		
		sizePanel.setBorder(sizeContainerBorder);
		
		sizeSpacer = SpacingFactory.createHorizontalSpacingType4();
		
		// The overall lambda label and value are created last and sit outside all three titled
		// panels.
		createLambdaFields();

    }

    // maakt de spacers zichtbaar met een achtergrondkleur
    
    private void applySpacerColors()
    {
    	// Gives each spacer a distinct colour; setOpaque(true) below makes Swing paint that
    	// background even if the factory made the spacer transparent.
    	topSpacer.setBackground(Color.GREEN);
    	checkBoxSpacer.setBackground(Color.BLUE);
    	blockSpacer.setBackground(Color.YELLOW);
    	mortarSpacer.setBackground(Color.ORANGE);
    	sizeSpacer.setBackground(Color.RED);
    	blockInnerSpacer.setBackground(Color.CYAN);
    	mortarInnerSpacer.setBackground(Color.WHITE);
    	
    	topSpacer.setOpaque(true);
    	checkBoxSpacer.setOpaque(true);
    	blockSpacer.setOpaque(true);
    	mortarSpacer.setOpaque(true);
    	sizeSpacer.setOpaque(true);
    	blockInnerSpacer.setOpaque(true);
    	mortarInnerSpacer.setOpaque(true);
    	
    }
    
    
    /**
     * The value label starts with empty text plus the lambda unit; lambdaAdaptor fills in the
     * number after connectToAPI.
     */
    private void createLambdaFields()
    {
    	lambdaLabel = new JLabel(resourceBundle.getString(LAMBDA));
    	lambdaLabel.setPreferredSize(Lab16_UP2);
    	lambdaValueLabel = new DNumberLabel("",resourceBundle.getString(LAMBDA_UNIT));
    }
    
    /**
     * The name row is the first row of contentPanel10 and one of six inputs marked as required.
     */
    private void createNameField()
    {
    	nameLabel = new JLabel(resourceBundle.getString(NAME));
    	nameLabel.setPreferredSize(Lab06_UP2);
        nameField = new DTextField();
        // The dialog registers itself as key listener on each text input and combo.
        nameField.addKeyListener(this);
        nameField.setPreferredSize(NAAM);
        // Marks the field as required for the dialog's own handling; validationChecker separately
        // checks the API data in areRequiredInputsFilled.
        setAsRequiredInput(nameField);
    }
    
    // materiaal - categorie
    private void createMaterialCategoryFields()
    {
    	// Builds the category label, its display mapping and combo, and also the still-empty type
    	// combo that the category selection feeds.
    	materialCategoryLabel = new JLabel(resourceBundle.getString(MATERIAL_CATEGORY));
    	materialCategoryLabel.setPreferredSize(Lab06);
    	
    	// Tagged LAMBDA_KNOWN so enableComponent can switch it together with the category and type
    	// combos.
    	materialCategoryLabel.setName(LAMBDA_KNOWN);
    	
    	// Pairs each category key with a MaterialCategory value so the renderer can show
    	// translated text for enum items.
    	materialCategoryMapping = new DisplayOptionMapping(resourceBundle);
    	materialCategoryMapping.addDisplayOptionMapping(CATEGORY_CHOISE1,  MaterialCategory.TERRACOTTA_CERTIFIED);
    	materialCategoryMapping.addDisplayOptionMapping(CATEGORY_CHOISE2,  MaterialCategory.TERRACOTTA_UNCERTIFIED);
    	materialCategoryMapping.addDisplayOptionMapping(CATEGORY_CHOISE3,  MaterialCategory.SANDLIME_BRICK_CERTIFIED);
    	materialCategoryMapping.addDisplayOptionMapping(CATEGORY_CHOISE4,  MaterialCategory.SANDLIME_BRICK_UNCERTIFIED);
    	materialCategoryMapping.addDisplayOptionMapping(CATEGORY_CHOISE5,  MaterialCategory.CONCRETE_AGGREGATION_CERTIFIED);
    	materialCategoryMapping.addDisplayOptionMapping(CATEGORY_CHOISE6,  MaterialCategory.CONCRETE_AGGREGATION_UNCERTIFIED);
    	materialCategoryMapping.addDisplayOptionMapping(CATEGORY_CHOISE7,  MaterialCategory.CONCRETE_CLAY_CERTIFIED);
    	materialCategoryMapping.addDisplayOptionMapping(CATEGORY_CHOISE8,  MaterialCategory.CONCRETE_CLAY_UNCERTIFIED);
    	materialCategoryMapping.addDisplayOptionMapping(CATEGORY_CHOISE9,  MaterialCategory.CONCRETE_OTHER_CERTIFIED);
    	materialCategoryMapping.addDisplayOptionMapping(CATEGORY_CHOISE10, MaterialCategory.CONCRETE_OTHER_UNCERTIFIED);
    	materialCategoryMapping.addDisplayOptionMapping(CATEGORY_CHOISE11, MaterialCategory.CONCRETE_CELLULAR_CERTIFIED);
    	materialCategoryMapping.addDisplayOptionMapping(CATEGORY_CHOISE12, MaterialCategory.CONCRETE_CELLULAR_UNCERTIFIED);
    	
    	// The combo holds MaterialCategory values, not strings; only the renderer turns them into
    	// text.
    	materialCategoryCombo = new DComboBox(MaterialCategory.validChoises);
    	
    	// de type-combo wordt door de categorie-combo gevuld
    	
    	materialTypeCombo = new DComboBox();
    	
    	// Without this renderer the combo would show each enum's toString instead of the bundle
    	// text.
    	materialCategoryCombo.setRenderer(new MyListCellRenderer(materialCategoryMapping));
    	
    	// The linker receives the dialog and the type combo, so category selections can repopulate
    	// the type list.
    	materialCategoryLinker = new MasonryCategoryListener(this,materialTypeCombo);
    	
    	// The linker is added here, before the group listener in createListeners.
    	materialCategoryCombo.addActionListener(materialCategoryLinker);
    	
    	
    	materialCategoryCombo.setPreferredSize(Lab12);
    	materialCategoryCombo.addKeyListener(this);
    	
    	// Tagged like its label so both switch together.
    	materialCategoryCombo.setName(LAMBDA_KNOWN);
    	
    }
    
    // materiaal - type binnen categorie
    private void createMaterialTypeFields()
    {
    	
    	// Configures the type combo created earlier, whose label is the volume-mass text.
    	volumeMassLabel = new JLabel(resourceBundle.getString(VOLUMEMASS));
    	volumeMassLabel.setPreferredSize(Lab06);
    	
    	volumeMassLabel.setName(LAMBDA_KNOWN);
    	
    	// Pairs each of the 44 type keys with a MaterialType value, in the order described at the
    	// constant declarations.
    	materialTypeMapping = new DisplayOptionMapping(resourceBundle);
    	materialTypeMapping.addDisplayOptionMapping(TYPE_CHOISE1,  MaterialType.IN_SMT_300);
    	materialTypeMapping.addDisplayOptionMapping(TYPE_CHOISE2,  MaterialType.IN_SMT_400);
    	materialTypeMapping.addDisplayOptionMapping(TYPE_CHOISE3,  MaterialType.IN_SMT_500);
    	materialTypeMapping.addDisplayOptionMapping(TYPE_CHOISE4,  MaterialType.IN_SMT_600);
    	materialTypeMapping.addDisplayOptionMapping(TYPE_CHOISE5,  MaterialType.IN_SMT_700);
    	materialTypeMapping.addDisplayOptionMapping(TYPE_CHOISE6,  MaterialType.IN_SMT_800);
    	materialTypeMapping.addDisplayOptionMapping(TYPE_CHOISE7,  MaterialType.IN_SMT_900);
    	materialTypeMapping.addDisplayOptionMapping(TYPE_CHOISE8,  MaterialType.IN_SMT_1000);
    	materialTypeMapping.addDisplayOptionMapping(TYPE_CHOISE9,  MaterialType.IN_SMT_1100);
    	materialTypeMapping.addDisplayOptionMapping(TYPE_CHOISE10, MaterialType.IN_SMT_1200);
    	materialTypeMapping.addDisplayOptionMapping(TYPE_CHOISE11, MaterialType.IN_SMT_1300);
    	materialTypeMapping.addDisplayOptionMapping(TYPE_CHOISE12, MaterialType.IN_SMT_1400);
    	materialTypeMapping.addDisplayOptionMapping(TYPE_CHOISE13, MaterialType.IN_SMT_1500);
    	materialTypeMapping.addDisplayOptionMapping(TYPE_CHOISE14, MaterialType.IN_SMT_1600);
    	materialTypeMapping.addDisplayOptionMapping(TYPE_CHOISE15, MaterialType.IN_SMT_1700);
    	materialTypeMapping.addDisplayOptionMapping(TYPE_CHOISE16, MaterialType.IN_SMT_1800);
    	materialTypeMapping.addDisplayOptionMapping(TYPE_CHOISE17, MaterialType.IN_SMT_1900);
    	materialTypeMapping.addDisplayOptionMapping(TYPE_CHOISE18, MaterialType.IN_SMT_2000);
    	materialTypeMapping.addDisplayOptionMapping(TYPE_CHOISE19, MaterialType.IN_SMT_2100);
    	materialTypeMapping.addDisplayOptionMapping(TYPE_CHOISE20, MaterialType.IN_SMT_2200);
    	materialTypeMapping.addDisplayOptionMapping(TYPE_CHOISE21, MaterialType.IN_SMT_2300);
    	materialTypeMapping.addDisplayOptionMapping(TYPE_CHOISE22, MaterialType.IN_SMT_2400);
    	materialTypeMapping.addDisplayOptionMapping(TYPE_CHOISE23, MaterialType.OUT_SMT_300);
    	materialTypeMapping.addDisplayOptionMapping(TYPE_CHOISE24, MaterialType.OUT_SMT_400);
    	materialTypeMapping.addDisplayOptionMapping(TYPE_CHOISE25, MaterialType.OUT_SMT_500);
    	materialTypeMapping.addDisplayOptionMapping(TYPE_CHOISE26, MaterialType.OUT_SMT_600);
    	materialTypeMapping.addDisplayOptionMapping(TYPE_CHOISE27, MaterialType.OUT_SMT_700);
    	materialTypeMapping.addDisplayOptionMapping(TYPE_CHOISE28, MaterialType.OUT_SMT_800);
    	materialTypeMapping.addDisplayOptionMapping(TYPE_CHOISE29, MaterialType.OUT_SMT_900);
    	materialTypeMapping.addDisplayOptionMapping(TYPE_CHOISE30, MaterialType.OUT_SMT_1000);
    	materialTypeMapping.addDisplayOptionMapping(TYPE_CHOISE31, MaterialType.OUT_SMT_1100);
    	materialTypeMapping.addDisplayOptionMapping(TYPE_CHOISE32, MaterialType.OUT_SMT_1200);
    	materialTypeMapping.addDisplayOptionMapping(TYPE_CHOISE33, MaterialType.OUT_SMT_1300);
    	materialTypeMapping.addDisplayOptionMapping(TYPE_CHOISE34, MaterialType.OUT_SMT_1400);
    	materialTypeMapping.addDisplayOptionMapping(TYPE_CHOISE35, MaterialType.OUT_SMT_1500);
    	materialTypeMapping.addDisplayOptionMapping(TYPE_CHOISE36, MaterialType.OUT_SMT_1600);
    	materialTypeMapping.addDisplayOptionMapping(TYPE_CHOISE37, MaterialType.OUT_SMT_1700);
    	materialTypeMapping.addDisplayOptionMapping(TYPE_CHOISE38, MaterialType.OUT_SMT_1800);
    	materialTypeMapping.addDisplayOptionMapping(TYPE_CHOISE39, MaterialType.OUT_SMT_1900);
    	materialTypeMapping.addDisplayOptionMapping(TYPE_CHOISE40, MaterialType.OUT_SMT_2000);
    	materialTypeMapping.addDisplayOptionMapping(TYPE_CHOISE41, MaterialType.OUT_SMT_2100);
    	materialTypeMapping.addDisplayOptionMapping(TYPE_CHOISE42, MaterialType.OUT_SMT_2200);
    	materialTypeMapping.addDisplayOptionMapping(TYPE_CHOISE43, MaterialType.OUT_SMT_2300);
    	materialTypeMapping.addDisplayOptionMapping(TYPE_CHOISE44, MaterialType.OUT_SMT_2400);

    	
    	// The renderer covers every type in the mapping, so whichever subset the linker puts in
    	// the combo still gets bundle text.
    	materialTypeCombo.setRenderer(new MyListCellRenderer(materialTypeMapping));
    	
    	materialTypeCombo.setPreferredSize(Lab12);
    	materialTypeCombo.addKeyListener(this);
    	
    	materialTypeCombo.setName(LAMBDA_KNOWN);
    	
    }
    
    // fabrikant
    private void createManufacturerFields()
    {
    	manufacturerLabel = new JLabel(resourceBundle.getString(MANIFACTURER));
    	manufacturerLabel.setPreferredSize(Lab06);
    	
    	// Manufacturer label and field both get the LAMBDA_NOT_KNOWN tag.
    	manufacturerLabel.setName(LAMBDA_NOT_KNOWN);
    	
    	manufacturerField = new DTextField();
    	
    	manufacturerField.setPreferredSize(Lab12);
    	// Required input, although setLambdaFeedback disables the field.
    	setAsRequiredInput(manufacturerField);
    	manufacturerField.addKeyListener(this); 
    	
    	manufacturerField.setName(LAMBDA_NOT_KNOWN);
    	
    }
    
    // product-id
    private void createProductIdFields()
    {
    	productIdLabel = new JLabel(resourceBundle.getString(PRODUCTID));
    	productIdLabel.setPreferredSize(Lab06);

    	// Tagged so it is switched together with the manufacturer row.
    	productIdLabel.setName(LAMBDA_NOT_KNOWN);
    	
    	productIdField = new DTextField();
    	
    	productIdField.setPreferredSize(Lab12);
    	setAsRequiredInput(productIdField);
    	productIdField.addKeyListener(this); 
    	
    	productIdField.setName(LAMBDA_NOT_KNOWN);
    }
    
    
    // lambda-waarde van het blok, als label of als invoerveld
    private void createBlockLambdaFields()
    {
    	// Only this label is tagged; blockLambdaValueLabel and blockLambdaField are unnamed, so
    	// enableComponent never changes them and they are handled by the swap methods instead.
    	blockLambdaLabel = new JLabel(resourceBundle.getString(LAMBDA_BLOCK));
    	blockLambdaLabel.setPreferredSize(Lab14);
    	
    	blockLambdaLabel.setName(LAMBDA_NOT_KNOWN);
    	
    	// Label constructor with the unit only, unlike the two-argument form used for the other
    	// value labels.
    	blockLambdaValueLabel = new DNumberLabel(resourceBundle.getString(LAMBDA_UNIT));
    	
    	// Created here but not placed in blockPanel until setLambdaInput runs.
    	blockLambdaField = new DNumberField(resourceBundle.getString(LAMBDA_UNIT));
    	
    }
    
    
    
    // MORTEL RELATEERDE VELDEN (bij gelijmd)
    
    
    private void createMortarFields()
    {
    	// Every mortar component is tagged GLUED, so the glued check box state controls the whole
    	// mortar panel.
    	mortarTypeLabel = new JLabel(resourceBundle.getString(MORTAR_TYPE));
    	mortarTypeLabel.setPreferredSize(Lab06);
    	
    	mortarTypeLabel.setName(GLUED);
    	
    	mortarMapping = new DisplayOptionMapping(resourceBundle);
    	mortarMapping.addDisplayOptionMapping(MORTAR_CHOISE1, Mortar.CEMENT_IN);
    	mortarMapping.addDisplayOptionMapping(MORTAR_CHOISE2, Mortar.LIME_IN);
    	mortarMapping.addDisplayOptionMapping(MORTAR_CHOISE3, Mortar.GYPSUM_IN);
    	mortarMapping.addDisplayOptionMapping(MORTAR_CHOISE4, Mortar.CEMENT_OUT);
    	mortarMapping.addDisplayOptionMapping(MORTAR_CHOISE5, Mortar.LIME_OUT);
    	
    	// Combo items are Mortar values from validChoises; mortarMapping turns them into text.
    	mortarCombo = new DComboBox(Mortar.validChoises);
    	
    	// combo met expliciete conversie naar weergavetekst
    	
    	mortarCombo.setRenderer(new MyListCellRenderer(mortarMapping));
    	
    	mortarCombo.setPreferredSize(Lab12);
    	mortarCombo.addKeyListener(this);
    	
    	mortarCombo.setName(GLUED);
    	
    }
    
    
    /**
     * Both the label and the value label are tagged GLUED, unlike the block lambda, whose value
     * label is unnamed.
     */
    private void createMortarLambdaFields()
    {
    	mortarLambdaLabel = new JLabel(resourceBundle.getString(LAMBDA_MORTAR));
    	mortarLambdaLabel.setPreferredSize(Lab06);
    	
    	mortarLambdaLabel.setName(GLUED);
    	
    	mortarLambdaValueLabel = new DNumberLabel("",resourceBundle.getString(LAMBDA_UNIT));
    	
    	mortarLambdaValueLabel.setName(GLUED);
    }
    
    
    // het opgeven van maten
     
    private void createLengthFields()
    {
        // The length label uses Lab16 while height and scope use Lab12.
        lengthLabel = new JLabel(resourceBundle.getString(LENGTH));
        lengthLabel.setPreferredSize(Lab16);
        
        lengthLabel.setName(GLUED);
        
        lengthField = new DNumberField(resourceBundle.getString(SIZE_UNIT));
        // The required mark and key listener go on the inner text field, while the GLUED tag goes
        // on the outer DNumberField because that is the direct child enableComponent finds in
        // sizePanel.
        setAsRequiredInput(lengthField.getTextField());
        lengthField.getTextField().addKeyListener(this);
        
        lengthField.setName(GLUED);
        
    }
    
    private void createHeightFields()
    {
        heightLabel = new JLabel(resourceBundle.getString(HEIGHT));
        heightLabel.setPreferredSize(Lab12);
        
        heightLabel.setName(GLUED);
        
        heightField = new DNumberField(resourceBundle.getString(SIZE_UNIT));
        // Same split as length: inner text field for input handling, outer component for the name
        // tag.
        setAsRequiredInput(heightField.getTextField());
        heightField.getTextField().addKeyListener(this);
        
        heightField.setName(GLUED);
        
    }
     
    private void createScopeFields()
    {
        scopeLabel = new JLabel(resourceBundle.getString(SCOPE));
        scopeLabel.setPreferredSize(Lab12);
        
        scopeLabel.setName(GLUED);
        
        scopeField = new DNumberField(resourceBundle.getString(SIZE_UNIT));
        // Same split again for the scope field.
        setAsRequiredInput(scopeField.getTextField());
        scopeField.getTextField().addKeyListener(this);
        
        scopeField.setName(GLUED);
        
    }

    /**
     * Places every component with GridBagConstraints from ConstraintsFactory; contentPanel10 takes
     * rows 0 to 11 in the second argument, and each titled panel has its own GridBagLayout with
     * rows starting at 0.
     */
    private void layoutComponents(){
    	
    	contentPanel10 = new JPanel();
    	// Fixed preferred size of 700×486 for the whole content area.
    	contentPanel10.setPreferredSize(new Dimension(700,486));
    	
    	// Despite its name, gbc holds the layout manager, not constraints.
    	GridBagLayout gbc = new GridBagLayout();
    	
    	contentPanel10.setLayout(gbc);
    	
    	// Naam aanduiding
    	
    	GridBagConstraints nameLabelC = ConstraintsFactory.createNewConstraints(0,0,1);
    	
    	contentPanel10.add(nameLabel,nameLabelC);
    	
    	GridBagConstraints nameFieldC = ConstraintsFactory.createNewConstraints(1,0,1);
    	
    	contentPanel10.add(nameField,nameFieldC);
    	
    	GridBagConstraints topSpacerC = ConstraintsFactory.createNewConstraints(0,1,1);
    	contentPanel10.add(topSpacer,topSpacerC);
    	
    	// selectie check-boxen
    	
    	GridBagConstraints checkBoxC = ConstraintsFactory.createNewConstraints(0,2,3);
    	// Both check boxes get a wider third argument than the name row so their text is not
    	// clipped to one column.
    	contentPanel10.add(gluedCheckBox,checkBoxC);
    	
    	GridBagConstraints lambdaKnownCheckBoxC = ConstraintsFactory.createNewConstraints(0,3,3);
    	contentPanel10.add(lambdaKnownCheckBox,lambdaKnownCheckBoxC);
    	
    	// splitter
    	
    	GridBagConstraints checkBoxSpacerC = ConstraintsFactory.createNewConstraints(1,4,1);
    	// This spacer sits in column 1 rather than column 0, unlike topSpacer.
    	contentPanel10.add(checkBoxSpacer,checkBoxSpacerC);
    	
    	// blok-panel - op te bouwen met eigen layout container
    	
    	GridBagLayout blockBagC = new GridBagLayout();
    	// blockPanel's rows are numbered from 0 inside its own layout, independently of
    	// contentPanel10.
    	blockPanel.setLayout(blockBagC);
    	
    	// PANEL ELEMENTEN
    	
    	GridBagConstraints materialCategoryC = ConstraintsFactory.createNewConstraints(0,0,1);
    	blockPanel.add(materialCategoryLabel, materialCategoryC);
    	
    	// Combos and text fields in the block panel use 2 as the third argument, labels use 1.
    	GridBagConstraints materialCategoryComboC = ConstraintsFactory.createNewConstraints(1,0,2);
    	blockPanel.add(materialCategoryCombo, materialCategoryComboC);
    	
    	GridBagConstraints materialTypeC = ConstraintsFactory.createNewConstraints(0,1,1);
    	blockPanel.add(volumeMassLabel,materialTypeC);
    	
    	GridBagConstraints materialTypeComboC = ConstraintsFactory.createNewConstraints(1,1,2);
    	blockPanel.add(materialTypeCombo,materialTypeComboC);
    	
    	// fabrikant en product-id
    	
    	GridBagConstraints manufacturerLabelC = ConstraintsFactory.createNewConstraints(0,2,1);
    	blockPanel.add(manufacturerLabel, manufacturerLabelC);
    	
    	GridBagConstraints manufacturerFieldC = ConstraintsFactory.createNewConstraints(1,2,2);
    	blockPanel.add(manufacturerField, manufacturerFieldC);
    	
    	GridBagConstraints productIdLabelC = ConstraintsFactory.createNewConstraints(0,3,1);
    	blockPanel.add(productIdLabel, productIdLabelC);
    	
    	GridBagConstraints productIdFieldC = ConstraintsFactory.createNewConstraints(1,3,2);
    	blockPanel.add(productIdField, productIdFieldC);
    	
    	// splitter
    	
    	GridBagConstraints blockInnerSpacerC = ConstraintsFactory.createNewConstraints(1,4,1);
    	// The spacer in row 4 separates the product rows from the lambda row in row 5.
    	blockPanel.add(blockInnerSpacer,blockInnerSpacerC);
    	
    	
    	
    	
    	// voeg lambda-label (en waarde) toe
    	
    	GridBagConstraints blockLambdaC = ConstraintsFactory.createNewConstraints(0,5,2);
    	// Row 5 holds the lambda label and, in cell 2, whichever of the value label or the input
    	// field is active.
    	blockPanel.add(blockLambdaLabel,blockLambdaC);
    	
    	GridBagConstraints blockLambdaValueC = ConstraintsFactory.createNewConstraints(2,5,2);
    	// Anchoring EAST right-aligns the read-only value; setLambdaFeedback rebuilds this cell
    	// without the anchor.
    	blockLambdaValueC.anchor = GridBagConstraints.EAST;
    	blockPanel.add(blockLambdaValueLabel,blockLambdaValueC);    	
    	
    	// voeg panel toe aan de hoofd container
    	GridBagConstraints blockPanelContainerC = ConstraintsFactory.createNewConstraints(0,5,4);
    	// The block panel takes content row 5 with a third argument of 4, the widest in the
    	// dialog.
    	contentPanel10.add(blockPanel, blockPanelContainerC);
    	
    	
    	// spacer toevoegen voor de mortel en maat-sectie
    	
    	
    	GridBagConstraints blockSpacerC = ConstraintsFactory.createNewConstraints(0,6,1);
    	// Content rows 6, 8 and 10 are spacers between the titled panels.
    	contentPanel10.add(blockSpacer, blockSpacerC);
    	
    	
    	
    	// zelfde structuur voor mortelselectie en overige maatvoering
    	
    	GridBagLayout mortarBagC = new GridBagLayout();
    	mortarPanel.setLayout(mortarBagC);
    	
    	GridBagConstraints mortarTypeC   =  ConstraintsFactory.createNewConstraints(0,0,1);
    	mortarPanel.add(mortarTypeLabel, mortarTypeC);
    	
    	GridBagConstraints mortarCombeC  =  ConstraintsFactory.createNewConstraints(1,0,2);
    	mortarPanel.add(mortarCombo, mortarCombeC);
    	
    	// splitter
    	
    	GridBagConstraints mortarInnerSpacerC = ConstraintsFactory.createNewConstraints(1,1,1);
    	mortarPanel.add(mortarInnerSpacer,mortarInnerSpacerC);
    	
    	
    	// The mortar lambda label spans two cells, so its value sits in cell 2.
    	GridBagConstraints mortarLambdaC =  ConstraintsFactory.createNewConstraints(0,2,2);
    	mortarPanel.add(mortarLambdaLabel, mortarLambdaC);
    	
    	GridBagConstraints mortarLambdaValueC = ConstraintsFactory.createNewConstraints(2,2,1);
    	mortarPanel.add(mortarLambdaValueLabel, mortarLambdaValueC);
    	
    	// hoofd sectie
    	
    	GridBagConstraints mortarPanelContainerC = ConstraintsFactory.createNewConstraints(0,7,3);
    	// The mortar panel takes content row 7.
    	contentPanel10.add(mortarPanel, mortarPanelContainerC);
    	
    	// hoofd spacer
    	
    	GridBagConstraints mortarSpacerC = ConstraintsFactory.createNewConstraints(0,8,1);
    	contentPanel10.add(mortarSpacer, mortarSpacerC);
    	
    	
    	// laatste blok met maatvoering - hoofd-layout en detailed positie
    	
    	GridBagLayout sizeBagC = new GridBagLayout();
    	sizePanel.setLayout(sizeBagC);
    	
    	GridBagConstraints lengthLabelC = ConstraintsFactory.createNewConstraints(0,0,1);
    	sizePanel.add(lengthLabel, lengthLabelC);
    	
    	GridBagConstraints lengthFieldC = ConstraintsFactory.createNewConstraints(1,0,1);
    	// Size rows pair a label in cell 0 with a DNumberField in cell 1.
    	sizePanel.add(lengthField, lengthFieldC);
    	
    	
    	GridBagConstraints heightLabelC = ConstraintsFactory.createNewConstraints(0,1,1);
    	sizePanel.add(heightLabel, heightLabelC);
    	
    	GridBagConstraints heightFieldC = ConstraintsFactory.createNewConstraints(1,1,1);
    	sizePanel.add(heightField, heightFieldC);
   	
    	
    	GridBagConstraints scopeLabelC = ConstraintsFactory.createNewConstraints(0,2,1);
    	sizePanel.add(scopeLabel, scopeLabelC);
    	
    	GridBagConstraints scopeFieldC = ConstraintsFactory.createNewConstraints(1,2,1);
    	sizePanel.add(scopeField, scopeFieldC);
    	
    	// sizecontainerpanel
    	
    	GridBagConstraints sizeContainerC = ConstraintsFactory.createNewConstraints(0,9,3);
    	// The size panel takes content row 9.
    	contentPanel10.add(sizePanel, sizeContainerC);
    	
    	// bottom spacer
    	GridBagConstraints sizeSpacerC = ConstraintsFactory.createNewConstraints(0,10,1);
    	contentPanel10.add(sizeSpacer, sizeSpacerC);
    	
    	
    	// lambda wordt informatief gepresenteerd

    	GridBagConstraints lambdaLabelC = ConstraintsFactory.createNewConstraints(0,11,2);
    	
    	// The overall lambda label and value share row 11 of the content panel, outside any titled
    	// panel.
    	contentPanel10.add(lambdaLabel, lambdaLabelC);

    	GridBagConstraints lambdaValueC = ConstraintsFactory.createNewConstraints(2,11,1);
    	
    	contentPanel10.add(lambdaValueLabel, lambdaValueC);
  
    		

    }

    // voor elk formulier-veld een koppeling met de aspect-adaptor
    
    private void createAspectAdaptors()
    {
    	
    	// Text adaptors wrap a Document or text model, check box adaptors a button model, and
    	// combo adaptors the combo itself; each pairs it with a key string that its editor in
    	// createListeners reuses.
    	nameAdaptor = new TextFieldAspectAdaptor(nameField.getDocument(),"setName");
    	
    	
    	gluedAdaptor = new CheckBoxAspectAdaptor(gluedCheckBox.getModel(),"setGlued");
    	
    	lambdaKnownAdaptor = new CheckBoxAspectAdaptor(lambdaKnownCheckBox.getModel(),"setLambdaKnown");
    	
    	// The same key strings are given to this adaptor and to the matching listener in
    	// createListeners, so both sides of a field use one key.
    	materialCategoryAdaptor = new ComboBoxAspectAdaptor(materialCategoryCombo,"materialcategory");
    	
    	materialTypeAdaptor = new ComboBoxAspectAdaptor(materialTypeCombo,"materialtype");
    	
    	manufacturerAdaptor = new TextFieldAspectAdaptor(manufacturerField.getDocument(),"blockmanifacturer");
    	
    	productIdAdaptor    = new TextFieldAspectAdaptor(productIdField.getDocument(),"blockproductid");
    	
    	// materiaalwaarde
 	    blockLambdaAdaptor = new TextFieldAspectAdaptor(blockLambdaField.getTextFieldModel(),"getLambda_block");
     	// Both block lambda adaptors use the getLambda_block key, so the value reaches whichever
     	// of the field or the label is currently in blockPanel.
     	blockLambdaLabelAdaptor = new LabelAspectAdaptor(blockLambdaValueLabel.getNumberLabel(),"getLambda_block");
     	
     	mortarAdaptor = new ComboBoxAspectAdaptor(mortarCombo,"mortar");
     	
 	    mortarLambdaAdaptor = new LabelAspectAdaptor(mortarLambdaValueLabel.getNumberLabel(),"getLambda_mortar");
 	    
 	    // Mortar and overall lambda labels share one formatter taken from
 	    // DCR_LIB_Lambda_waarde_WmK.
 	    mortarLambdaAdaptor.setFormatter(DCR_LIB_Lambda_waarde_WmK.getFormatter());
 	    
 	    
 	    // lengte, hoogte en scope
 	    
 	    lengthAdaptor = new TextFieldAspectAdaptor(lengthField.getTextFieldModel(), "setLength");
 	    // Height and scope follow the length pattern: the text model of the inner field plus a
 	    // setter key.
 	    heightAdaptor = new TextFieldAspectAdaptor(heightField.getTextFieldModel(), "setHeight");
 	    scopeAdaptor  = new TextFieldAspectAdaptor(scopeField.getTextFieldModel(), "setScope");

 	    // Display-only adaptor; no editor exists for the overall lambda, so the user cannot change
 	    // it here.
 	    lambdaAdaptor = new LabelAspectAdaptor(lambdaValueLabel.getNumberLabel(), "getLambda"); 
 	    
 	    lambdaAdaptor.setFormatter(DCR_LIB_Lambda_waarde_WmK.getFormatter());
 	    
 	    
 	    // load de component enabler
 	    
 	    buttonEnabler.setChecker(validationChecker);
 	    
 	    
    }
    
    
    // Hier voor elke keyword een bijbehorend interactie-object om invoer effect te geven via de api
    
    
    private void createListeners()
    {
    	
    	// generieke listener 
    	
    	commonListener = new CommonListener(resourceBundle);
    	
    	// Attached as both action and focus listener, so the value is sent when the user presses
    	// Enter or leaves the field.
    	nameListener = new StringFieldEditor(resourceBundle, nameField, "setName");
    	nameField.addActionListener(nameListener);
    	nameField.addFocusListener(nameListener);
    	
    	// The check box editor writes through setGlued; the multicaster below also runs
    	// commonListener for each click.
    	gluedListener = new CheckBoxEditor(resourceBundle, gluedCheckBox, "setGlued");
    	
    	// eigen listener en commonListener samen
    	
    	gluedGroupListener = new ActionListenerMulticaster();
    	// The editor is added before commonListener, so the multicaster holds them in that order.
    	gluedGroupListener.addListener(gluedListener);
    	gluedGroupListener.addListener(commonListener);
    	
    	
    	// This is the third action listener on the glued check box.
    	gluedCheckBox.addActionListener(gluedGroupListener);
    	
    	
    	// Same pattern for the lambda-known flag, keyed setLambdaKnown.
    	lambdaKnownListener = new CheckBoxEditor(resourceBundle, lambdaKnownCheckBox, "setLambdaKnown");
    	
    	lambdaKnownGroupListener = new ActionListenerMulticaster();
    	lambdaKnownGroupListener.addListener(lambdaKnownListener);
    	lambdaKnownGroupListener.addListener(commonListener);
    	
    	lambdaKnownCheckBox.addActionListener(lambdaKnownGroupListener);
    	
    	
    	// Category edits go through a dedicated action that gets its value from the combo event.
    	materialCategoryListener = new MasonryMaterialCategoryAction(resourceBundle);
    	
    	materialCategoryGroupListener = new ActionListenerMulticaster();
    	materialCategoryGroupListener.addListener(materialCategoryListener);
    	materialCategoryGroupListener.addListener(commonListener);
    	
    	
    	// The category combo now has materialCategoryLinker and this multicaster as action
    	// listeners.
    	materialCategoryCombo.addActionListener(materialCategoryGroupListener);
    	
    	
    	// Type edits go through an editor built from the bundle only.
    	materialTypeListener = new EditMaterialTypeEditor(resourceBundle);
    	
    	materialTypeGroupListener  = new ActionListenerMulticaster();
    	materialTypeGroupListener.addListener(materialTypeListener);
    	materialTypeGroupListener.addListener(commonListener);
    	
    	
    	materialTypeCombo.addActionListener(materialTypeGroupListener);
     	
	    // Manufacturer and product id use plain editors without the multicaster, so commonListener
	    // does not see their edits.
	    manufacturerListener = new StringFieldEditor(resourceBundle, manufacturerField, "blockmanifacturer");
	    manufacturerField.addActionListener(manufacturerListener);
	    manufacturerField.addFocusListener(manufacturerListener);
	    
	    productIdListener = new StringFieldEditor(resourceBundle, productIdField, "blockproductid");
	    productIdField.addActionListener(productIdListener);
	    productIdField.addFocusListener(productIdListener);
	    
	    // The editor wraps the inner text field, while the multicaster is attached to the outer
	    // DNumberField.
	    blockLambdaListener = new TextFieldEditor(resourceBundle, blockLambdaField.getTextField(),"getLambda_block");
	    
	    blockLambdaGroupListener = new ActionListenerMulticaster();
	    blockLambdaGroupListener.addListener(blockLambdaListener);
	    blockLambdaGroupListener.addListener(commonListener);
	    
	    blockLambdaField.addActionListener(blockLambdaGroupListener);
	    // The multicaster also serves as a focus listener, so leaving a number field sends its
	    // value like pressing Enter.
	    blockLambdaField.addFocusListener(blockLambdaGroupListener);
	    
	    // Mortar edits use a dedicated action fed by the combo event.
	    mortarListener = new MasonryMortarAction(resourceBundle);
	    
	    mortarGroupListener = new ActionListenerMulticaster();
	    mortarGroupListener.addListener(mortarListener);
	    mortarGroupListener.addListener(commonListener);
	    
	    
	    mortarCombo.addActionListener(mortarGroupListener);
	    
	    // Length, height and scope each get a TextFieldEditor plus multicaster, attached for both
	    // action and focus events.
	    lengthListener = new TextFieldEditor(resourceBundle,lengthField.getTextField(),"setLength");
	    
	    lengthGroupListener = new ActionListenerMulticaster();
	    lengthGroupListener.addListener(lengthListener);
	    lengthGroupListener.addListener(commonListener);
	    
	    lengthField.addActionListener(lengthGroupListener);
	    lengthField.addFocusListener(lengthGroupListener);
	    
	    
	    heightListener = new TextFieldEditor(resourceBundle,heightField.getTextField(),"setHeight");

	    heightGroupListener = new ActionListenerMulticaster();
	    heightGroupListener.addListener(heightListener);
	    heightGroupListener.addListener(commonListener);
	    // Height uses the same wiring as length, keyed setHeight.
	    heightField.addActionListener(heightGroupListener);
	    heightField.addFocusListener(heightGroupListener);
	    
	    scopeListener = new TextFieldEditor(resourceBundle,scopeField.getTextField(),"setScope");
	    
	    scopeGroupListener = new ActionListenerMulticaster();
	    scopeGroupListener.addListener(scopeListener);
	    scopeGroupListener.addListener(commonListener);
	    // Scope uses the same wiring again, keyed setScope.
	    scopeField.addActionListener(scopeGroupListener);
	    scopeField.addFocusListener(scopeGroupListener);
	    
    	
    	
    }

    
    
    // schakelt de componenten met de gegeven naam aan of uit
    
    public void enableComponent(boolean enable, String component)
    {

    	// Applies the same switch to all three titled panels; for example enableComponent(false,
    	// GLUED) disables the four mortar components and the six size components, while none of
    	// blockPanel's tagged children carries GLUED, so the block panel is unchanged.
    	setPanelEnabled(blockPanel,enable, component);
        setPanelEnabled(mortarPanel,enable, component);
        setPanelEnabled(sizePanel, enable, component);
        
    }
    
    // niet alle componenten dienen weergeschakeld te worden, maar alleen de betrokkene
    
    private void setPanelEnabled(JPanel panel, boolean enable, String component)
    {
    	// Only direct children are checked; components nested deeper, or placed straight on
    	// contentPanel10 such as the overall lambda, are never touched.
    	for(int i = 0; i < panel.getComponentCount(); i++)
    	{
    		Component c = panel.getComponent(i);
    		// Unnamed children such as spacers and the block lambda value label are skipped by the
    		// null check.
    		if ((c.getName() != null)&&(c.getName().equals(component)))
    			c.setEnabled(enable);
    	}
    }
    
    // koppelt de dialoog aan het API object
    
    public void connectToAPI(ApplicationAPI api) 
	{
    	// The API must be a MasonryLibItemAPI, otherwise this cast throws ClassCastException
    	// before anything is bound.
    	MasonryApi = (MasonryLibItemAPI) api;
    	
    	// Editors are bound before any adaptor is registered, so they are ready before the
    	// adaptors first push data into the components.
    	commonListener.bind(api);
    	
    	nameListener.bind(api);
    	gluedListener.bind(api);
    	lambdaKnownListener.bind(api);
    	materialCategoryListener.bind(api);
    	materialTypeListener.bind(api);
	    manufacturerListener.bind(api);
	    productIdListener.bind(api);
	    blockLambdaListener.bind(api);
	    mortarListener.bind(api);
	    lengthListener.bind(api);
	    heightListener.bind(api);
	    scopeListener.bind(api);
    	
    	
    	// Componenten verbinden
    	
    	api.registerDataObserver(nameAdaptor);
    	// Adaptors are registered in screen order, starting with the name and both check boxes.
    	api.registerDataObserver(gluedAdaptor);
    	api.registerDataObserver(lambdaKnownAdaptor);
    	// The category adaptor is registered first so the combo shows the stored category before
    	// the linker runs.
    	api.registerDataObserver(materialCategoryAdaptor);
	    
	    // A synthetic event with id 0 runs the linker by hand, so the type combo is populated from
	    // the current category before the type adaptor registers and sets its selection.
	    materialCategoryLinker.actionPerformed(new ActionEvent(materialCategoryCombo,0,""));
	    // Registering only after the linker runs means the type adaptor works on a combo that
	    // already holds the category's types.
	    api.registerDataObserver(materialTypeAdaptor);
	    
	    
	    
	    api.registerDataObserver(manufacturerAdaptor);
	    api.registerDataObserver(productIdAdaptor);
	    api.registerDataObserver(blockLambdaAdaptor);
	    api.registerDataObserver(blockLambdaLabelAdaptor);
	    api.registerDataObserver(mortarAdaptor);
	    api.registerDataObserver(mortarLambdaAdaptor);
	    api.registerDataObserver(lengthAdaptor);
	    api.registerDataObserver(heightAdaptor);
	    api.registerDataObserver(scopeAdaptor);
	    // The overall lambda read-out is registered last among the field adaptors.
	    api.registerDataObserver(lambdaAdaptor);
    	
	    
	    // forceer de componenten in de juiste toestand
	    
	    gluedHandler.actionPerformed(new ActionEvent(gluedCheckBox,0,""));
	    
		// Both handlers run after all adaptors are registered, so they act on the check box values
		// loaded from the API.
		lambdaKnownHandler.actionPerformed(new ActionEvent(lambdaKnownCheckBox,0,""));
    	
	    // component-enabler
	    	
    	api.registerDataObserver(buttonEnabler);
    	
	}
	
	/**
	 * Called from buildContentPanel, before any API is connected, to give the editors this dialog
	 * as status reporter.
	 */
	public void setStatusReporter()
	{
		nameListener.setStatusReporter(this);
		gluedListener.setStatusReporter(this);
		lambdaKnownListener.setStatusReporter(this);
    	materialCategoryListener.setStatusReporter(this);
    	materialTypeListener.setStatusReporter(this);
	    manufacturerListener.setStatusReporter(this);
	    productIdListener.setStatusReporter(this);
	    blockLambdaListener.setStatusReporter(this);
	    mortarListener.bind(MasonryApi);
	    lengthListener.setStatusReporter(this);
	    heightListener.setStatusReporter(this);
	    scopeListener.setStatusReporter(this);
	    
	}
	
	/**
	 * Editors are unbound first, then every adaptor and buttonEnabler is disconnected; MasonryApi
	 * is left as is, so getConnectedAPI still returns the last API.
	 */
	public void disconnectToAPI() 
	{

		nameListener.unbind();
		gluedListener.unbind();
	    blockLambdaListener.unbind();
    	materialCategoryListener.unbind();
    	materialTypeListener.unbind();
	    manufacturerListener.unbind();
	    productIdListener.unbind();
	    lambdaKnownListener.unbind();
	    mortarListener.unbind();
	    lengthListener.unbind();
	    heightListener.unbind();
	    scopeListener.unbind();
    	
	    // Each adaptor registered in connectToAPI is disconnected here, including both block
	    // lambda adaptors.
	    nameAdaptor.disconnect();
    	gluedAdaptor.disconnect();
    	lambdaKnownAdaptor.disconnect();
    	materialCategoryAdaptor.disconnect();
    	materialTypeAdaptor.disconnect();
    	manufacturerAdaptor.disconnect();
    	productIdAdaptor.disconnect();
    	blockLambdaAdaptor.disconnect();
    	blockLambdaLabelAdaptor.disconnect();
    	mortarAdaptor.disconnect();
    	mortarLambdaAdaptor.disconnect();
    	lengthAdaptor.disconnect();
    	heightAdaptor.disconnect();
    	scopeAdaptor.disconnect();
		lambdaAdaptor.disconnect();
	    
	    // buttonEnabler is disconnected last, as it was registered last.
	    buttonEnabler.disconnect();

	}

	
	/**
	 * Returns null until connectToAPI has run.
	 */
	public ApplicationAPI getConnectedAPI() {
		return MasonryApi;
	}

	
	// bij selectie van elementgedrag direct de gerelateerde elementen uitschakelen
	// of juist inschakelen
	
	public void setLambdaInput()
	{
		// materiaalselectie (lambda bekend) is afgeschakeld
		
    	materialCategoryLabel.setEnabled(false);
    	// Entering the lambda-input mode: the category and type widgets are disabled and the
    	// product widgets enabled, the reverse of setLambdaFeedback.
    	materialCategoryCombo.setEnabled(false);
    	
    	volumeMassLabel.setEnabled(false);
    	materialTypeCombo.setEnabled(false);
		
		// product identificatie is ingeschakeld
		
    	manufacturerLabel.setEnabled(true);
	    // Manufacturer and product id are required in this mode and therefore enabled.
	    manufacturerField.setEnabled(true);
	    
	    productIdLabel.setEnabled(true);
	    productIdField.setEnabled(true);

	    // verwijder label en invoerveld
	    
	    blockPanel.remove(blockLambdaValueLabel);
	    
	    // Both candidates are removed first so the cell never holds two components; removing one
	    // that is not a child has no effect.
	    blockPanel.remove(blockLambdaField);
	    
	    // The field goes into cell 2 of row 5 with a third argument of 1 and no EAST anchor,
	    // unlike the initial label placement.
	    GridBagConstraints blockLambdaValueC = ConstraintsFactory.createNewConstraints(2,5,1);
    	blockPanel.add(blockLambdaField,blockLambdaValueC);
    	
    	// updateUI is called after the swap so the panel shows the field in place of the label.
    	blockPanel.updateUI();
	}

    /**
     * Must run only after connectToAPI, because it reads data from MasonryApi, which is null
     * before then.
     */
    protected boolean areRequiredInputsFilled() 
    {
    	// The checker is fed fresh API data on each call, so its result reflects the current
    	// values rather than a cached copy.
    	validationChecker.setData(MasonryApi.getData());
    	return validationChecker.isComplete();
	}

    
    public void setLambdaFeedback()
    {
		// materiaalselectie (lambda bekend) is ingeschakeld
		
    	materialCategoryLabel.setEnabled(true);
    	// Feedback mode: material selection is enabled and product identification disabled, the
    	// reverse of setLambdaInput.
    	materialCategoryCombo.setEnabled(true);
    	
    	volumeMassLabel.setEnabled(true);
    	materialTypeCombo.setEnabled(true);
		
		// product identificatie is afgeschakeld
		
    	manufacturerLabel.setEnabled(false);
	    // The manufacturer and product id fields stay required inputs even while disabled in this
	    // mode.
	    manufacturerField.setEnabled(false);
	    
	    productIdLabel.setEnabled(false);
	    productIdField.setEnabled(false);
	    
	    

	    // verwijder lambda invoerveld
	    
	    blockPanel.remove(blockLambdaValueLabel);
	    
	    blockPanel.remove(blockLambdaField);
	    
	    // voeg lambda label in
	    
	    GridBagConstraints blockLambdaC = ConstraintsFactory.createNewConstraints(2,5,1);
    	// The read-only label returns to cell 2 of row 5, now with a third argument of 1 and no
    	// EAST anchor.
    	blockPanel.add(blockLambdaValueLabel,blockLambdaC);
	    
    	// Refreshed the same way as in setLambdaInput so the swapped component becomes visible.
    	blockPanel.updateUI();
    	
    }
}
