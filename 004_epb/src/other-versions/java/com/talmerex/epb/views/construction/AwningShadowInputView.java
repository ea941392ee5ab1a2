/*
 * Builds a panel with a title and three rows for entering awning shadow angles (right, left and
 * vertical), each a label plus a number field with a degree unit. Each field gets a
 * TextFieldEditor that writes edits through a named setter. It also gets a TextFieldAspectAdaptor
 * that watches the field's model under the same name, so each pair of names must stay equal. The
 * constructor creates every component before laying it out and wiring it, because those steps
 * dereference the fields. connectToAPI then hands the API to the editors and registers the
 * adaptors as data observers, and disconnectToAPI detaches both groups.
 */
package com.talmerex.epb.views.construction;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.binding.TextFieldEditor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.InsetsFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;

public class AwningShadowInputView extends JPanelView {

	// keys to resource bundle
	private static final String AWNING_TITLE = "label.window.awning.shadow";
	private static final String RIGHT_ANGLE_SHADOW = "label.window.rightangleshadow";
	private static final String LEFT_ANGLE_SHADOW = "label.window.leftangleshadow";
	private static final String VERT_ANGLE_SHADOW = "label.window.vertangleshadow";

	private static final String DEGREES = "unit.degrees";			// unit of the angle fields
	
	protected JLabel titleLabel;

	protected JLabel rightAngleLabel;
	protected JLabel leftAngleLabel;
	protected JLabel vertAngleLabel;
	protected DNumberField rightAngleField;
	protected DNumberField leftAngleField;
	protected DNumberField vertAngleField;
	
	protected TextFieldEditor rightAngleListener;
	protected TextFieldEditor leftAngleListener;
	protected TextFieldEditor vertAngleListener;
	
	protected TextFieldAspectAdaptor rightAngleAdaptor;
	protected TextFieldAspectAdaptor leftAngleAdaptor;
	protected TextFieldAspectAdaptor vertAngleAdaptor;

	/**
	 * Order matters: layoutComponents, createListeners and createAdaptors all dereference the
	 * labels and fields made in buildTitle, so running them first would throw
	 * NullPointerException.
	 */
	protected AwningShadowInputView(JFrame parent) {
		super(parent);
		buildTitle();	
		layoutComponents();	
		createListeners();
		createAdaptors();
	}

	/**
	 * Creates the title label and then all three angle rows, so every component of this panel is
	 * instantiated from here.
	 */
	private void buildTitle() {
		titleLabel = new JLabel(resourceBundle.getString(AWNING_TITLE));
		buildRightAngleRow();
		buildLeftAngleRow();
		buildVertAngleRow();
	}

	private void buildRightAngleRow() {
		rightAngleLabel = new JLabel(resourceBundle.getString(RIGHT_ANGLE_SHADOW));
		// Lab05 and Lab01_DOWN2 come from the superclass hierarchy; every row uses the same pair,
		// so labels and unit labels line up from row to row.
		rightAngleLabel.setPreferredSize(Lab05);
		rightAngleField = new DNumberField(resourceBundle.getString(DEGREES));
		rightAngleField.getUnitLabel().setPreferredSize(Lab01_DOWN2);
	}

	private void buildLeftAngleRow() {
		leftAngleLabel = new JLabel(resourceBundle.getString(LEFT_ANGLE_SHADOW));
		leftAngleLabel.setPreferredSize(Lab05);
		leftAngleField = new DNumberField(resourceBundle.getString(DEGREES));
		leftAngleField.getUnitLabel().setPreferredSize(Lab01_DOWN2);
	}

	private void buildVertAngleRow() {
		vertAngleLabel =new JLabel(resourceBundle.getString(VERT_ANGLE_SHADOW));
		vertAngleLabel.setPreferredSize(Lab05);
		vertAngleField = new DNumberField(resourceBundle.getString(DEGREES));
		vertAngleField.getUnitLabel().setPreferredSize(Lab01_DOWN2);	
	}

	private void layoutComponents() {
		this.setLayout(new GridBagLayout());
		
		// Grid layout: the title sits at column 0, row 0, and rows 1 to 3 put the label in column
		// 0 with text-label insets and the field in column 1, e.g. the vertical angle field lands
		// at (1, 3).
		GridBagConstraints gbc = ConstraintsFactory.createNewConstraints(0, 0, 1);
		add(titleLabel, gbc);
		
		gbc = ConstraintsFactory.createNewConstraints(0, 1, 1, InsetsFactory.createInsetsTextLabel());
		add(rightAngleLabel, gbc);
		
		gbc = ConstraintsFactory.createNewConstraints(1, 1, 1);
		add(rightAngleField, gbc);
		
		gbc = ConstraintsFactory.createNewConstraints(0, 2, 1, InsetsFactory.createInsetsTextLabel());
		add(leftAngleLabel, gbc);
		
		gbc = ConstraintsFactory.createNewConstraints(1, 2, 1);
		add(leftAngleField, gbc);
		
		gbc = ConstraintsFactory.createNewConstraints(0, 3, 1, InsetsFactory.createInsetsTextLabel());
		add(vertAngleLabel, gbc);
		
		gbc = ConstraintsFactory.createNewConstraints(1, 3, 1);
		add(vertAngleField, gbc);
	}
	
	private void createListeners() {
		// Each editor gets the field's inner text field and the setter name it uses, and it is
		// added as both action and focus listener, so either kind of event on the field reaches
		// it.
		rightAngleListener = new TextFieldEditor(resourceBundle, rightAngleField.getTextField(), "set_alpha_r_aw");
		rightAngleField.addActionListener(rightAngleListener);
		rightAngleField.addFocusListener(rightAngleListener);
		leftAngleListener = new TextFieldEditor(resourceBundle, leftAngleField.getTextField(), "set_alpha_l_aw");
		leftAngleField.addActionListener(leftAngleListener);
		leftAngleField.addFocusListener(leftAngleListener);
		vertAngleListener = new TextFieldEditor(resourceBundle, vertAngleField.getTextField(), "set_alpha_v_aw");
		vertAngleField.addActionListener(vertAngleListener);
		vertAngleField.addFocusListener(vertAngleListener);		
	}

	private void createAdaptors() {
		// Each adaptor watches the field's text model under the same name its editor uses, e.g.
		// "set_alpha_r_aw" for the right angle; it receives data only once connectToAPI registers
		// it.
		rightAngleAdaptor = new TextFieldAspectAdaptor(rightAngleField.getTextFieldModel(), "set_alpha_r_aw");
		
		leftAngleAdaptor = new TextFieldAspectAdaptor(leftAngleField.getTextFieldModel(), "set_alpha_l_aw");
		
		vertAngleAdaptor = new TextFieldAspectAdaptor(vertAngleField.getTextFieldModel(), "set_alpha_v_aw");
	}

	/**
	 * Set the view components enabled or disabled.
	 * 
	 * @param enabled true = enabled
	 */
	public void enableViewComponents(boolean enabled) {
		// The title label is not toggled, so it stays enabled while the input rows are disabled.
		rightAngleLabel.setEnabled(enabled);
		leftAngleLabel.setEnabled(enabled);
		vertAngleLabel.setEnabled(enabled);
		rightAngleField.setEnabled(enabled);
		leftAngleField.setEnabled(enabled);
		vertAngleField.setEnabled(enabled);
	}

	@Override
	public void connectToAPI(ApplicationAPI api) {
		// The base class is connected first, then each editor receives the API and each adaptor is
		// registered as a data observer; disconnectToAPI undoes the same three editors and three
		// adaptors.
		super.connectToAPI(api);
		rightAngleListener.connectToAPI(api);
		leftAngleListener.connectToAPI(api);
		vertAngleListener.connectToAPI(api);
		
		api.registerDataObserver(rightAngleAdaptor);
		api.registerDataObserver(leftAngleAdaptor);
		api.registerDataObserver(vertAngleAdaptor);
	}

	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();
		rightAngleListener.disconnect();
		leftAngleListener.disconnect();
		vertAngleListener.disconnect();
		
		rightAngleAdaptor.disconnect();
		leftAngleAdaptor.disconnect();
		vertAngleAdaptor.disconnect();
	}

	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		rightAngleListener.setStatusReporter(statusReporter);
		leftAngleListener.setStatusReporter(statusReporter);
		vertAngleListener.setStatusReporter(statusReporter);
	}

	@Override
	public void localeChanged(LocaleChangeEvent evt) {
		// Identity check: an event carrying the bundle already in use returns at once, so repeated
		// events do not reset the label text.
		if (evt.getResourceBundle() == resourceBundle) 
			return;
		
		resourceBundle = evt.getResourceBundle();
		// Only the title and the three row labels are re-read from the new bundle.
		titleLabel.setText(resourceBundle.getString(AWNING_TITLE));
		rightAngleLabel.setText(resourceBundle.getString(RIGHT_ANGLE_SHADOW));
		leftAngleLabel.setText(resourceBundle.getString(LEFT_ANGLE_SHADOW));
		vertAngleLabel.setText(resourceBundle.getString(VERT_ANGLE_SHADOW));
	}

}
