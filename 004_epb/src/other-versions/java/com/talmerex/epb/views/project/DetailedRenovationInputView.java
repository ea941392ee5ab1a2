/*
 * Shows the renovation details of a sub-project: a conversion-type choice, a window-replacement
 * check box and a function choice, with an edit warning at the bottom. The constructor builds the
 * components, lays them out, and then creates aspect adaptors and data editors, most of them tied
 * to a named property. It also adds two more listeners that react to the check box and the
 * conversion box. connectToAPI binds the editors, registers the adaptors with the api and fires
 * those two listeners once. disconnectToAPI undoes the binding and registration. getInstance
 * creates the single instance on its first call.
 */
package com.talmerex.epb.views.project;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.binding.CheckBoxEditor;
import com.talmerex.epb.actions.project.EditFunctionConversionTypeEditor;
import com.talmerex.epb.actions.project.FunctionChoiceListener;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.listeners.ComponentToggleListener;
import com.talmerex.epb.listeners.ConversionChangeHandler;
import com.talmerex.epb.options.FunctionConversionType;
import com.talmerex.epb.options.SubProjectFunction;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * This jPanelView is a DetailedInputView. It takes the configuration from 
 * resource bundle and displays the needed input items and attaches the 
 * appropriate aspect adaptors and data editors.
 */
public class DetailedRenovationInputView extends JPanelView {
	
	/**
	 * Resource keys for the border title and the labels; each is looked up in resourceBundle when
	 * initComponents builds the components.
	 */
	private static final String TITLE = "label.project.renovation.title";
	private static final String MODIFICATION = "label.project.renovation.modfication";
	private static final String WINDOWS_REPLACEMENT = "label.project.renovation.windowreplacement";
	private static final String FUNCTION = "label.project.renovation.function";
	
	/**
	 * Label keys for the conversion choices. initComponents pairs the first three with
	 * FunctionConversionType values and the fourth with null.
	 */
	private static final String CONVERSION_CHOISE1 = "combo.project.conversion.choise1";
	private static final String CONVERSION_CHOISE2 = "combo.project.conversion.choise2";
	private static final String CONVERSION_CHOISE3 = "combo.project.conversion.choise3";
	private static final String CONVERSION_CHOISE4 = "combo.project.conversion.choise4";
	
	/**
	 * Label keys for the two SubProjectFunction values, paired in functionOptionMapping.
	 */
	private static final String FUNCTION_CHOISE1 = "combo.project.function.choise12";
	private static final String FUNCTION_CHOISE2 = "combo.project.function.choise13";
	
	protected static final String EDIT_WARNING = "warning.editsubprojectprops.msg";
	
	private JLabel modificationLabel;
	
	private JComboBox conversionComboBox;
	/**
	 * Pairs each conversion value with its label key; it is handed to the conversion box's
	 * renderer.
	 */
	private DisplayOptionMapping conversionOptionMapping;
	
	private JCheckBox windowReplacementCheckBox;
	
	private JLabel functionLabel;
	private JComboBox functionComboBox;
	private DisplayOptionMapping functionOptionMapping;
	
	private JLabel warningLabel;
	
	//AspectAdaptors:
	private ComboBoxAspectAdaptor conversionAspectAdaptor;
	private CheckBoxAspectAdaptor windowsReplacedAspectAdaptor;
	private ComboBoxAspectAdaptor functionAspectAdaptor;
	
	//DataEditors:
	private CheckBoxEditor windowsReplacedListener;
	private EditFunctionConversionTypeEditor conversionListener;
	private FunctionChoiceListener functionListener;

	/**
	 * Added to the window check box as a second listener, built with this view and the FUNCTION
	 * name.
	 */
	private ComponentToggleListener functionRefresher;
	private ConversionChangeHandler conversionChangeHandler;

	private static DetailedRenovationInputView instance;
	
	/**
	 * private constructor for Singleton
	 * 
	 */
	private DetailedRenovationInputView(JFrame parent) {
		super(parent);
		
		// The steps must run in this order, because layout, adaptors and listeners all read the
		// component fields that initComponents sets.
		initComponents();
		
		layoutComponents();
		
		createAspectAdaptors();
		
		attachListeners();
		
		attachFunctionListeners();
	}
	
	/**
	 * This method instanciates the swing components 
	 * that are to be used and sets their properties
	 * using the resource bundle.
	 * 
	 */
	private void initComponents(){
		setPreferredSize(SubProjDetailView);
		// The titled border sits outside; inside it, 8 pixels of padding are on the left and right
		// and 6 at the bottom.
		setBorder(BorderFactory.createCompoundBorder(
				new TitledBorder(resourceBundle.getString(TITLE)), 
				new EmptyBorder(0, 8, 6, 8)));
		
		modificationLabel = new JLabel(resourceBundle.getString(MODIFICATION));
		modificationLabel.setPreferredSize(Lab09);
		
		
		conversionOptionMapping = new DisplayOptionMapping(resourceBundle);
		conversionOptionMapping.addDisplayOptionMapping(CONVERSION_CHOISE1, FunctionConversionType.FROM_NONHEATED_TO_HEATED);
		conversionOptionMapping.addDisplayOptionMapping(CONVERSION_CHOISE2, FunctionConversionType.FROM_INDUSTRY_TO_RESIDENTIAL);
		conversionOptionMapping.addDisplayOptionMapping(CONVERSION_CHOISE3, FunctionConversionType.OTHER);
		// The null value here matches the null item that is added to the conversion box below.
		conversionOptionMapping.addDisplayOptionMapping(CONVERSION_CHOISE4, null);
		
		// The box starts with the valid FunctionConversionType choices. The null added last gives
		// an empty choice, which the fourth mapping labels.
		conversionComboBox 	= new DComboBox(FunctionConversionType.validChoises);
		conversionComboBox.addItem(null);
		conversionComboBox.setRenderer(new MyListCellRenderer(conversionOptionMapping));
		conversionComboBox.setPreferredSize(Lab09);
		
		windowReplacementCheckBox = new JCheckBox(resourceBundle.getString(WINDOWS_REPLACEMENT));
		windowReplacementCheckBox.setOpaque(false);
		windowReplacementCheckBox.setPreferredSize(Lab09);
		
		functionLabel = new JLabel(resourceBundle.getString(FUNCTION));
		functionLabel.setPreferredSize(Lab03);
		
		functionOptionMapping = new DisplayOptionMapping(resourceBundle);
		functionOptionMapping.addDisplayOptionMapping(FUNCTION_CHOISE1, SubProjectFunction.INDUSTRY);
		functionOptionMapping.addDisplayOptionMapping(FUNCTION_CHOISE2, SubProjectFunction.NO_INDUSTRY);
		
		// No null item is added here, so the function box offers only the valid choices.
		functionComboBox = new DComboBox(SubProjectFunction.validChoises);
		functionComboBox.setRenderer(new MyListCellRenderer(functionOptionMapping));
		functionComboBox.setPreferredSize(Lab06);
		// The label and the box both carry the FUNCTION name, the same string that
		// attachFunctionListeners passes to the ComponentToggleListener.
		functionComboBox.setName(FUNCTION);
		
		functionLabel.setName(FUNCTION);
		
		warningLabel = new JLabel(resourceBundle.getString(EDIT_WARNING));
		// The width matches Lab09 and the height is fixed at 80. TOP alignment starts the text at
		// the top of that area.
		warningLabel.setPreferredSize(new Dimension((int)Lab09.getWidth(), 80));
		warningLabel.setVerticalAlignment(JLabel.TOP);
	}
	
	/**
	 * A gridwidth of 0 equals GridBagConstraints.REMAINDER, so each component that uses it ends
	 * its row. The rows 0 to 4 run from top to bottom.
	 */
	private void layoutComponents(){
		//COMPONENT LAYOUT
		//Using GridBagLayout:
		this.setLayout(new GridBagLayout());
		
		//We are adding each item to panel independent:
		this.add(
				modificationLabel, 
				new GridBagConstraints(0, 0, 0, 1, 0.0, 0.0, 
					GridBagConstraints.FIRST_LINE_START, GridBagConstraints.HORIZONTAL,
					new Insets(0, 0, 0, 0), 0, 0));
		
		this.add(
				conversionComboBox, 
				new GridBagConstraints(0, 1, 0, 1, 0.0, 0.0, 
					GridBagConstraints.FIRST_LINE_START, GridBagConstraints.NONE,
					new Insets(0, 0, 0, 0), 0, 0));
		
		// The 8-pixel insets above and below separate the check box from the rows next to it.
		this.add(
				windowReplacementCheckBox, 
				new GridBagConstraints(0, 2, 0, 1, 0.0, 0.0, 
					GridBagConstraints.FIRST_LINE_START, GridBagConstraints.HORIZONTAL,
					new Insets(8, 0, 8, 0), 0, 0));
		
		// RELATIVE makes the label the next-to-last cell of row 3, and the function box at column
		// 1 ends that row.
		this.add(
				functionLabel, 
				new GridBagConstraints(0, 3, GridBagConstraints.RELATIVE, 1, 0.0, 0.0, 
					GridBagConstraints.FIRST_LINE_START, GridBagConstraints.HORIZONTAL,
					new Insets(0, 0, 0, 0), 0, 0));
		
		this.add(
				functionComboBox, 
				new GridBagConstraints(1, 3, 0, 1, 0.0, 0.0, 
					GridBagConstraints.FIRST_LINE_START, GridBagConstraints.NONE,
					new Insets(0, 0, 0, 0), 0, 0));
		
		// The weights of 100 give this row and column all the spare space. LAST_LINE_START keeps
		// the warning at the bottom left of its cell.
		this.add(
				warningLabel, 
				new GridBagConstraints(0, 4, 0, 1, 100.0, 100.0, 
					GridBagConstraints.LAST_LINE_START, GridBagConstraints.HORIZONTAL,
					new Insets(0, 0, 0, 0), 0, 0));
	}

	/**
	 * Creates and sets up the aspect adaptors 
	 * for this view.
	 * 
	 */
	private void createAspectAdaptors() {
		// The property names link each adaptor to api data. The check box adaptor observes the
		// button model rather than the box itself.
		conversionAspectAdaptor = new ComboBoxAspectAdaptor(conversionComboBox, "renovationtype");
		windowsReplacedAspectAdaptor = new CheckBoxAspectAdaptor(windowReplacementCheckBox.getModel(), "windowsreplaced");
		functionAspectAdaptor = new ComboBoxAspectAdaptor(functionComboBox, "destination");
	}
	
	/**
	 * Creates and sets up the listeners for the
	 * components in this view. Each component
	 * gets its corresponding data editor.
	 */
	private void attachListeners() {
		// This editor uses the same windowsreplaced name as its adaptor.
		windowsReplacedListener = new CheckBoxEditor(resourceBundle, windowReplacementCheckBox, "windowsreplaced");
		windowReplacementCheckBox.addActionListener(windowsReplacedListener);
		
		// The conversion and function editors get only the bundle, with no component or property
		// name.
		conversionListener = new EditFunctionConversionTypeEditor(resourceBundle);
		conversionComboBox.addActionListener(conversionListener);
		
		functionListener = new FunctionChoiceListener(resourceBundle);
		functionComboBox.addActionListener(functionListener);
	}

	private void attachFunctionListeners() {
		// The check box now has two action listeners: the data editor and this refresher.
		functionRefresher = new ComponentToggleListener(this, FUNCTION, "");
		windowReplacementCheckBox.addActionListener(functionRefresher);
		// The conversion box likewise gets a second listener next to its editor.
		conversionChangeHandler = new ConversionChangeHandler(this);
		conversionComboBox.addActionListener(conversionChangeHandler);
	}

	public static DetailedRenovationInputView getInstance(JFrame parent) {
		if (instance == null) {
			instance = new DetailedRenovationInputView(parent);
		}
		return instance;
	}
	
	/**
	 * Passes the reporter to each of the three data editors.
	 */
	public void setStatusReporter(StatusReporter statusReporter) {
		windowsReplacedListener.setStatusReporter(statusReporter);
		conversionListener.setStatusReporter(statusReporter);
		functionListener.setStatusReporter(statusReporter);
	}
	
	/**
	 * connects this to the api. Registers aspect adaptors with the api data
	 * provider. Also sets up the data editors to be able to 
	 * back annotate input data.
	 * 
	 */
	public void connectToAPI(ApplicationAPI api) {
		// The parent's connection comes first, and then the editors are bound before any adaptor
		// is registered.
		super.connectToAPI(api);
		
		windowsReplacedListener.bind(api);
		conversionListener.bind(api);
		functionListener.bind(api);
		
		api.registerDataObserver(conversionAspectAdaptor);
		// Calls the handler directly with a synthetic event, whose source is the conversion box,
		// id 0 and an empty command. It runs right after the conversion adaptor is registered,
		// without waiting for user input.
		conversionChangeHandler.actionPerformed(new ActionEvent(conversionComboBox, 0, ""));

		api.registerDataObserver(windowsReplacedAspectAdaptor);
		// Fires the same way for the check box, once its adaptor is registered.
		functionRefresher.actionPerformed(new ActionEvent(windowReplacementCheckBox, 0, ""));

		// The function adaptor is registered last, and no listener is fired after it.
		api.registerDataObserver(functionAspectAdaptor);
	}
	
	/**
	 * disconnects this from the api. Unregisters aspect adaptors with the api data
	 * provider. Also sets up the data editors to not be able to 
	 * back annotate input data via the api.
	 * 
	 */
	public void disconnectToAPI(){
		super.disconnectToAPI();
		
		windowsReplacedListener.unbind();
		conversionListener.unbind();
		functionListener.unbind();
		
		// Disconnects each adaptor that connectToAPI registered.
		conversionAspectAdaptor.disconnect();
		windowsReplacedAspectAdaptor.disconnect();
		functionAspectAdaptor.disconnect();
	}

	@Override
	public void localeChanged(LocaleChangeEvent evt) {
		// The comparison is by identity, so the same bundle object returns at once. Otherwise only
		// the stored bundle is replaced.
		if (evt.getLocale() == resourceBundle) return;
		resourceBundle = evt.getLocale();
	}

	/**
	 * The function label and box are disabled both here and in disableDetailedInput. Only the
	 * check box's state differs between the two methods.
	 */
	public void enableDetailedInput() {
		windowReplacementCheckBox.setEnabled(true);
		functionLabel.setEnabled(false);
		functionComboBox.setEnabled(false);
	}

	public void disableDetailedInput() {
		windowReplacementCheckBox.setEnabled(false);
		functionLabel.setEnabled(false);
		functionComboBox.setEnabled(false);
	}

}
