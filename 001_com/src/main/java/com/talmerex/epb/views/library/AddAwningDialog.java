/*
 * Builds the shared information panel for dialogs that add an awning to the library. The panel has
 * name, manufacturer and product-ID fields on top, a subclass-supplied body below, and a control
 * combo box held in an inner panel that each subclass places inside its body. setupInfoPanel runs
 * the construction steps in a fixed order. Each field and the control combo are then hooked to an
 * edit action and to an aspect adaptor, and the two are given the same property string.
 * connectToAPI points the four actions at the application API and registers every adaptor as a
 * data observer, and disconnectToAPI undoes both.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.actions.EditStringValueAction;
import com.talmerex.epb.actions.library.EditAwningControlAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.checkers.library.AwningChecker;
import com.talmerex.epb.framework.AbstractDialog;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.options.AwningControl;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.views.application.View;
import com.talmerex.utilities.swing.SwingUtility;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.Border;

public abstract class AddAwningDialog extends AbstractDialog implements View {

	/**
	 * Resource-bundle keys: CONTROL holds the row label, and the other three hold the display text
	 * for each AwningControl value shown in the combo.
	 */
	private static final String CONTROL = "dialog.label.control";
	private static final String CONTROL_MANUAL = "combo.awning.control.manual";
	private static final String CONTROL_AUTOMATIC = "combo.awning.control.automatic";
	private static final String CONTROL_FIXED = "combo.awning.control.fixed";

	//Building components
	private JPanel info;
	protected LibItemIdentifierInputPanel libItemIdentifier;

	//Actions
	private EditStringValueAction nameAction;
	private EditStringValueAction manufacturerAction;
	private EditStringValueAction productIDAction;
	private EditAwningControlAction controlAction;

	//Aspect adaptors
	private TextFieldAspectAdaptor nameAA;
	private TextFieldAspectAdaptor manufacturerAA;
	private TextFieldAspectAdaptor productIDAA;
	private ComboBoxAspectAdaptor controlAA;
	
	//Model
	protected ApplicationAPI api;
	protected LibraryAPI library;
	/**
	 * Created in makeChildComponents, but positioned by each subclass's makeBody, which decides
	 * where the control row appears.
	 */
	protected AwningControlInputPanel controlInputPanel;

	public AddAwningDialog(JFrame parent, ResourceBundle res) {
		super(parent, res, false);
	}

	/**
	 * Order matters here. Components must exist before layout, because makeBody and the border
	 * getters read them. Actions must exist before setStatusReporter, which dereferences them.
	 * Actions and adaptors must both exist before connectToAPI is called.
	 */
	protected final JPanel setupInfoPanel() {
		makeChildComponents();
		setLayoutManagerAndConstraints();
		connectionActions();
		connectAspectAdaptors();
		setStatusReporter();
		connectGUIListeners();
		return info;
	}

	/**
	 * Called from setupInfoPanel rather than the constructor. The control panel's size and choices
	 * come from overridable getters, so subclass overrides take effect here. The setters must run
	 * before init, which reads their values.
	 */
	protected void makeChildComponents() {
		libItemIdentifier = new LibItemIdentifierInputPanel();
		libItemIdentifier.setResourceBundle(res);
		libItemIdentifier.init();
		controlInputPanel = new AwningControlInputPanel();
		controlInputPanel.setResourceBundle(res);
		controlInputPanel.setControlComboBoxSize(getControlComboBoxSize());
		controlInputPanel.setAwningControlChoices(getAwningControlChoices());
		controlInputPanel.init();
	}

	protected abstract Component makeBody();

	protected final void setLayoutManagerAndConstraints() {
		// makeBody is called here, after makeChildComponents, so subclass bodies can use
		// controlInputPanel and their own components.
		info = new JPanel(new BorderLayout());
		libItemIdentifier.setBorder(getLibIdentifierBorder());
		info.add(libItemIdentifier, BorderLayout.NORTH);
		info.add(makeBody(), BorderLayout.CENTER);
		// Insets are top, left, bottom, right: 20 pixels on every side except the bottom.
		info.setBorder(BorderFactory.createEmptyBorder(20, 20, 0, 20));
	}

	protected abstract Border getLibIdentifierBorder();

	/**
	 * Each identifier text field commits through its action both on Enter and when focus changes.
	 * The control combo commits only through its action listener.
	 */
	protected void connectionActions() {
		nameAction = new EditStringValueAction(res, libItemIdentifier
		        .getTxfName(), "setName");
		libItemIdentifier.getTxfName().addActionListener(nameAction);
		libItemIdentifier.getTxfName().addFocusListener(nameAction);
		manufacturerAction = new EditStringValueAction(res, libItemIdentifier
		        .getTxfManufacturer(), "setManufacturer");
		libItemIdentifier.getTxfManufacturer().addActionListener(
		        manufacturerAction);
		libItemIdentifier.getTxfManufacturer().addFocusListener(
		        manufacturerAction);
		productIDAction = new EditStringValueAction(res, libItemIdentifier
		        .getTxfProductID(), "setProductid");
		libItemIdentifier.getTxfProductID().addActionListener(productIDAction);
		libItemIdentifier.getTxfProductID().addFocusListener(productIDAction);
		controlAction = new EditAwningControlAction(res);
		controlInputPanel.getCbxControl().addActionListener(controlAction);
	}

	protected void connectAspectAdaptors() {
		// Each adaptor gets the same property string as its matching action; for example, the name
		// field's document is paired with "setName".
		nameAA = new TextFieldAspectAdaptor(libItemIdentifier.getTxfName()
		        .getDocument(), "setName");
		manufacturerAA = new TextFieldAspectAdaptor(libItemIdentifier
		        .getTxfManufacturer().getDocument(), "setManufacturer");
		productIDAA = new TextFieldAspectAdaptor(libItemIdentifier
		        .getTxfProductID().getDocument(), "setProductid");
		controlAA = new ComboBoxAspectAdaptor(controlInputPanel.getCbxControl(),
		        "setMovability");

		// ok_AA gets its AwningChecker here, before connectToAPI registers it as an observer.
		ok_AA.setChecker(new AwningChecker());
	}

	/**
	 * Empty hook that setupInfoPanel calls last; subclasses override it to add their own GUI
	 * listeners.
	 */
	public void connectGUIListeners() {

	}

	/**
	 * Must run after connectionActions, otherwise the action fields are null. Status messages from
	 * all four actions are reported to this dialog.
	 */
	public void setStatusReporter() {
		nameAction.setStatusReporter(this);
		manufacturerAction.setStatusReporter(this);
		productIDAction.setStatusReporter(this);
		controlAction.setStatusReporter(this);
	}

	public void connectToLibraryAPI(LibraryAPI library) {
		this.library = library;
	}

	public void disconnectToLibraryAPI() {
		library = null;
	}

	/**
	 * Requires setupInfoPanel to have run, so that the action and adaptor fields exist. ok_AA is
	 * registered after the four field adaptors.
	 */
	public void connectToAPI(ApplicationAPI api) {
		this.api = api;
		nameAction.setTargetAPI(api);
		manufacturerAction.setTargetAPI(api);
		productIDAction.setTargetAPI(api);
		controlAction.setTargetAPI(api);
		api.registerDataObserver(nameAA);
		api.registerDataObserver(manufacturerAA);
		api.registerDataObserver(productIDAA);
		api.registerDataObserver(controlAA);
		api.registerDataObserver(ok_AA);
	}

	/**
	 * Detaches every action and adaptor, then clears api, so getConnectedAPI returns null
	 * afterwards.
	 */
	public void disconnectToAPI() {
		nameAction.disconnect();
		manufacturerAction.disconnect();
		productIDAction.disconnect();
		controlAction.disconnect();
		nameAA.disconnect();
		manufacturerAA.disconnect();
		productIDAA.disconnect();
		controlAA.disconnect();
		ok_AA.disconnect();
		api = null;
	}

	public ApplicationAPI getConnectedAPI() {
		return api;
	}
	
	/**
	 * Default sizes for the control combo and its label; subclasses override them to match their
	 * other rows.
	 */
	protected Dimension getControlComboBoxSize() {
		return Lab05;
	}
	
	protected Dimension getControlLabelSize() {
		return Lab05;
	}

	/**
	 * Supplies the AwningControl values the combo offers; it is read once, in makeChildComponents.
	 */
	protected abstract Object[] getAwningControlChoices();
	
	/**
	 * Returns the superclass mapping unchanged.
	 */
	public DisplayOptionMapping createLibraryItemMapping(
	        Vector<Object> libItems, String identifier) {
		DisplayOptionMapping dom = super.createLibraryItemMapping(libItems,
		        identifier);
		return dom;
	}

	
	/**
	 * A non-static inner panel, so init calls the enclosing dialog's getControlLabelSize and a
	 * subclass override changes the label width.
	 */
	class AwningControlInputPanel extends JPanel {
		
		private Dimension controlComboBoxSize;
		private ResourceBundle resourceBundle;
		private Object[] awningControlChoices;
		private JComboBox cbxControl;
		
		public void setResourceBundle(ResourceBundle resourceBundle) {
			this.resourceBundle = resourceBundle;
		}

		public void setControlComboBoxSize(Dimension controlComboBoxSize) {
			this.controlComboBoxSize = controlComboBoxSize;
		}

		public void setAwningControlChoices(Object[] awningControlChoices) {
			this.awningControlChoices = awningControlChoices;
		}

		public JComboBox getCbxControl() {
			return cbxControl;
		}

		public void init() {
			// The mapping gives display text for all three control values, so whatever subset
			// awningControlChoices holds still gets its text.
			DisplayOptionMapping controlMapping = new DisplayOptionMapping(resourceBundle);
			controlMapping.addDisplayOptionMapping(CONTROL_MANUAL, AwningControl.MANUAL);
			controlMapping.addDisplayOptionMapping(CONTROL_AUTOMATIC, AwningControl.AUTOMATIC);
			controlMapping.addDisplayOptionMapping(CONTROL_FIXED, AwningControl.FIXED);
			
			// Combo items appear in the order of awningControlChoices; the mapping only goes to
			// the renderer.
			cbxControl = new DComboBox(awningControlChoices);
			cbxControl.setRenderer(new MyListCellRenderer(controlMapping));
			cbxControl.setPreferredSize(controlComboBoxSize);
			SwingUtility.layoutPanel(this,
			        SwingUtility.makeLabel(resourceBundle.getString(CONTROL), getControlLabelSize()),
			        cbxControl);
		}
		
	}

}
