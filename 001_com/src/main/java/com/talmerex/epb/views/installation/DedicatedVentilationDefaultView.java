/*
 * Builds a titled panel with a fan-type combo box and a heat pump check box. Each control has an
 * edit action that writes user changes and an aspect adaptor that follows the data; both are
 * created in the constructor but only reach the data once connectToAPI supplies the API, and
 * disconnectToAPI releases them. The constructor is public, so every call makes a new panel rather
 * than returning a shared one.
 */
package com.talmerex.epb.views.installation;

import com.talmerex.epb.actions.EditBooleanValueAction;
import com.talmerex.epb.actions.installations.EditDedicatedTypeAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.options.DedicatedFanType;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * JPanelView representing dedicated ventilation system default 
 * (when not detailed dedicated fans)
 */
public class DedicatedVentilationDefaultView extends JPanelView {
	
	// ressource keys
	private static final String DEDICATED_FAN = "table.defaultdedicating.tile";
	private static final String FAN_TYPE = "label.auxventilation.fantype";
	private static final String HEATPUMP =  "label.auxventilation.heatpum";
	private static final String DEDICATED_TYPE_CHOISE1 = "combo.dedicated.type.choise6";
	private static final String DEDICATED_TYPE_CHOISE2 = "combo.dedicated.type.choise7";

	private JLabel dedicatedFanTypeLabel;
	private JComboBox dedicatedFanType;
	private DisplayOptionMapping dedicatedTypeMapping;
	private JCheckBox heatpump;
	
	private EditDedicatedTypeAction editDedicatedTypeAction;
	private EditBooleanValueAction editHeatpumpAction;
	private ComboBoxAspectAdaptor dedicatedTypeAA;
	private CheckBoxAspectAdaptor heatpumpAA;

	/**
	 * Controls are built first, then laid out, then wired, since later steps read the combo box
	 * and check box fields.
	 */
	public DedicatedVentilationDefaultView(JFrame parent) {
		super(parent);
		makeChildComponents();
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		connectActionListeners();
	}

	/**
	 * The titled border is padded inside by an empty border of 0 top, 8 left, 6 bottom and 8 right
	 * pixels.
	 */
	private void makeChildComponents() {
		setBorder(BorderFactory.createCompoundBorder(
				new TitledBorder(res.getString(DEDICATED_FAN)),
				new EmptyBorder(0, 8, 6, 8)));
		
		createTypeInput();
		heatpump = new JCheckBox(res.getString(HEATPUMP)); 
		// Not opaque, so the panel background shows behind the check box.
		heatpump.setOpaque(false);
		heatpump.setPreferredSize(Lab15);
	}

	private void createTypeInput() {
		dedicatedFanTypeLabel = new JLabel(res.getString(FAN_TYPE));
		dedicatedFanTypeLabel.setPreferredSize(Lab08);
		// The combo holds the DedicatedFanType values from validChoises; the mapping ties each of
		// the two constants to a resource key, and the renderer is given that mapping for display.
		dedicatedTypeMapping = new DisplayOptionMapping(res);
		dedicatedTypeMapping.addDisplayOptionMapping(DEDICATED_TYPE_CHOISE1, DedicatedFanType.ALTERNATING_CURRENT);
		dedicatedTypeMapping.addDisplayOptionMapping(DEDICATED_TYPE_CHOISE2, DedicatedFanType.DIRECT_CURRENT);
		dedicatedFanType = new DComboBox(DedicatedFanType.validChoises);
		dedicatedFanType.setPreferredSize(Lab07);
		dedicatedFanType.setRenderer(new MyListCellRenderer(dedicatedTypeMapping));
	}

	/**
	 * Rows start at 1 and row 0 stays empty, which GridBagLayout gives no height. Label and combo
	 * share row 1 in columns 0 and 1; the heat pump box spans both columns in row 2.
	 */
	private void setLayoutManagerAndConstraints() {
		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);
		GridBagConstraints constraints = null;

		constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
		add(dedicatedFanTypeLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 1, 1);
		add(dedicatedFanType, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 2, 2);
		add(heatpump, constraints);

	}
	
	/**
	 * The heat pump adaptor uses the same aspect name its edit action writes, so they must change
	 * together.
	 */
	private void connectAspectAdaptors() {
		dedicatedTypeAA = new ComboBoxAspectAdaptor(dedicatedFanType, 
				"fantypededicated");
		heatpumpAA = new CheckBoxAspectAdaptor(heatpump.getModel(), 
				"setExhaustAirIsHeatSourceForCogen");
	}	

	/**
	 * EditDedicatedTypeAction gets only the bundle, while the boolean action is also handed the
	 * check box whose state it writes.
	 */
	public void connectActionListeners() {
		editDedicatedTypeAction = new EditDedicatedTypeAction(res);
		dedicatedFanType.addActionListener(editDedicatedTypeAction);
		editHeatpumpAction = new EditBooleanValueAction(res, 
				heatpump, "setExhaustAirIsHeatSourceForCogen");
		heatpump.addActionListener(editHeatpumpAction);
	}	

	@Override
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		editDedicatedTypeAction.setTargetAPI(api);
		editHeatpumpAction.setTargetAPI(api);
		api.registerDataObserver(dedicatedTypeAA);
		api.registerDataObserver(heatpumpAA);
	}

	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		super.setStatusReporter(statusReporter);
		editDedicatedTypeAction.setStatusReporter(statusReporter);
		editHeatpumpAction.setStatusReporter(statusReporter);
	}	

	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();
		editDedicatedTypeAction.disconnect();
		editHeatpumpAction.disconnect();
		dedicatedTypeAA.disconnect();
		heatpumpAA.disconnect();
	}

	/**
	 * Only the stored bundle is replaced when a different bundle object arrives; label, border and
	 * check box texts keep the strings set at construction.
	 */
	@Override
	public void localeChanged(LocalChangeEvent e) {
		if (e.getResources() == res) {
			return;
		}
		res = e.getResources();
	}
}
