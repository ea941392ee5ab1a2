/*
 * Builds a titled panel with two check boxes, one for hot water and one for cooled water, about
 * automatic control of more than 75 percent of pump capacity. A click runs a composite that first
 * calls a boolean edit action, which writes the box state under a named property, and then one
 * CalculatePumpEnergyAction shared by both boxes. Each box also has a CheckBoxAspectAdaptor on its
 * button model, which follows the data once connectToAPI registers it. Instances come only from
 * getInstance, which creates one panel and returns it on every later call. localeChanged reloads
 * the texts from the new resources.
 */
package com.talmerex.epb.views.installation;

import com.talmerex.epb.actions.DefaultActionComposite;
import com.talmerex.epb.actions.EditBooleanValueAction;
import com.talmerex.epb.actions.calculation.CalculatePumpEnergyAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * The pumps panel. An implementation of the JPanelView class. <br>
 * <br>
 * This presents check boxes for the automatic pump control of hot and cooled water.
 * 
 *
 */
public class PumpsPanel extends JPanelView implements GuiDimensions {

	private static final String MORE75HEAT_LABEL = "label.more75heat";
	private static final String MORE75COOL_LABEL = "label.more75cool";
	private static final String PANEL_BORDER = "border.pumps";

	private JCheckBox more75HeatCheckBox;
	private JCheckBox more75CoolCheckBox;
	/**
	 * This empty label is placed in grid column 3 with weightx 1. It takes up the spare horizontal
	 * width, which keeps the check boxes to the left.
	 */
	private JLabel glueColumn;

	private EditBooleanValueAction editMore75HeatAction;
	private EditBooleanValueAction editMore75CoolAction;

	private CalculatePumpEnergyAction calculatePumpEnergyAction;
	private DefaultActionComposite editMore75HeatActionComposite;
	private DefaultActionComposite editMore75CoolActionComposite;

	private CheckBoxAspectAdaptor more75HeatCheckBoxAA;
	private CheckBoxAspectAdaptor more75CoolCheckBoxAA;

	/**
	 * Set by the first getInstance call and reused after that.
	 */
	private static PumpsPanel instance;

	private PumpsPanel(JFrame parent) {
		super(parent);
		// The titled border is the outside border, and the empty border adds padding of 0 top, 8
		// left, 6 bottom and 8 right. localeChanged casts getBorder() on the assumption of this
		// exact structure.
		setBorder(BorderFactory.createCompoundBorder(new TitledBorder(res.getString(PANEL_BORDER)),
				new EmptyBorder(0, 8, 6, 8)));
		makeChildComponents();
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		connectActionListeners();
	}

	private void makeChildComponents() {
		more75HeatCheckBox = new JCheckBox(res.getString(MORE75HEAT_LABEL));
		more75CoolCheckBox = new JCheckBox(res.getString(MORE75COOL_LABEL));
		// Both boxes get a fixed 640 by 60 preferred size. With the text position set to TOP, the
		// text is placed at the top of the box relative to the icon.
		more75HeatCheckBox.setPreferredSize(new Dimension(640, 60));
		more75CoolCheckBox.setPreferredSize(new Dimension(640, 60));
		more75HeatCheckBox.setVerticalTextPosition(SwingConstants.TOP);
		more75CoolCheckBox.setVerticalTextPosition(SwingConstants.TOP);
		glueColumn = new JLabel();
	}

	private void setLayoutManagerAndConstraints() {
		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);

		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		add(more75HeatCheckBox, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
		add(more75CoolCheckBox, constraints);

		// Grid columns 1 and 2 stay empty, so this cell only soaks up extra width in row 1.
		constraints = ConstraintsFactory.createNewConstraints(3, 1, 1);
		constraints.weightx = 1;
		add(glueColumn, constraints);

	}

	private void connectActionListeners() {
		// A single pump energy calculation is shared by both composites, and in each one it is
		// added after the edit action.
		calculatePumpEnergyAction = new CalculatePumpEnergyAction(res);

		// This property string must match the one given to more75HeatCheckBoxAA, so that the edit
		// and the data view refer to the same value.
		editMore75HeatAction = new EditBooleanValueAction(res, more75HeatCheckBox,
				"setHasAutomaticControlForMoreThan75PercentOfPumpCapacityForHotWater");
		editMore75HeatActionComposite = new DefaultActionComposite();
		editMore75HeatActionComposite.addAction(editMore75HeatAction);
		editMore75HeatActionComposite.addAction(calculatePumpEnergyAction);
		more75HeatCheckBox.addActionListener(editMore75HeatActionComposite);

		editMore75CoolAction = new EditBooleanValueAction(res, more75CoolCheckBox,
				"setHasAutomaticControlForMoreThan75PercentOfPumpCapacityForCooledWater");
		editMore75CoolActionComposite = new DefaultActionComposite();
		editMore75CoolActionComposite.addAction(editMore75CoolAction);
		editMore75CoolActionComposite.addAction(calculatePumpEnergyAction);
		more75CoolCheckBox.addActionListener(editMore75CoolActionComposite);
	}

	private void connectAspectAdaptors() {
		more75HeatCheckBoxAA = new CheckBoxAspectAdaptor(more75HeatCheckBox.getModel(),
				"setHasAutomaticControlForMoreThan75PercentOfPumpCapacityForHotWater");
		more75CoolCheckBoxAA = new CheckBoxAspectAdaptor(more75CoolCheckBox.getModel(),
				"setHasAutomaticControlForMoreThan75PercentOfPumpCapacityForCooledWater");

	}

	@Override
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);

		// The API goes directly to the calculation and edit actions, not to the composites that
		// hold them.
		calculatePumpEnergyAction.setTargetAPI(api);

		editMore75HeatAction.setTargetAPI(api);
		editMore75CoolAction.setTargetAPI(api);

		// From this point each adaptor updates its check box model when the data changes.
		api.registerDataObserver(more75HeatCheckBoxAA);
		api.registerDataObserver(more75CoolCheckBoxAA);
	}

	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();

		// This reverses each connection made in connectToAPI.
		calculatePumpEnergyAction.disconnect();

		editMore75HeatAction.disconnect();
		editMore75CoolAction.disconnect();

		more75HeatCheckBoxAA.disconnect();
		more75CoolCheckBoxAA.disconnect();
	}

	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		super.setStatusReporter(statusReporter);

		editMore75CoolAction.setStatusReporter(statusReporter);
		editMore75HeatAction.setStatusReporter(statusReporter);
	}

	// singleton
	public static PumpsPanel getInstance(JFrame parent) {
		// Only the first call creates the panel with its parent. Later calls return that same
		// panel and ignore the parent argument they are given.
		if (instance == null) {
			instance = new PumpsPanel(parent);
		}
		return instance;
	}

	@Override
	public void localeChanged(LocalChangeEvent e) {

		// If the resources are the same object, the texts are already current.
		if (e.getResources() == res) {
			return;
		}

		res = e.getResources();

		// Texts are read again from the new resources. The border title is reached through the
		// compound border built in the constructor, so changing that border would break this cast.
		more75HeatCheckBox.setText(res.getString(MORE75HEAT_LABEL));
		more75CoolCheckBox.setText(res.getString(MORE75COOL_LABEL));

		((TitledBorder) ((CompoundBorder) getBorder()).getOutsideBorder()).setTitle(res.getString(PANEL_BORDER));

	}
}
