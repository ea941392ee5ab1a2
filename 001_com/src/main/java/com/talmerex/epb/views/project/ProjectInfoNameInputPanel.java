/*
 * A single shared panel with three labelled text fields for the project name, the code and the
 * permission file number, laid out as three rows of a grid. Each field is bound twice under one
 * aspect name ("setName", "code" or "permission"). A NamedTextFieldAspectAdapter is registered
 * with the api as a data observer, and an EditStringValueAction listens to the field's action and
 * focus events. The constructor builds and wires every adaptor and action, so setStatusReporter,
 * connectToAPI and disconnectToAPI can rely on them being there. localeChanged only swaps label
 * texts.
 */
package com.talmerex.epb.views.project;

import be.brinonia.epb.software.ui.internal.MarkableComponentPanelView;
import be.brinonia.epb.software.ui.internal.NamedTextFieldAspectAdapter;

import com.talmerex.epb.actions.EditStringValueAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class ProjectInfoNameInputPanel extends MarkableComponentPanelView {

	/**
	 * The constructor is private, so getInstance is the only way to create the panel.
	 */
	private ProjectInfoNameInputPanel(JFrame parent) {
		super(parent);
		makeChildComponents();
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		connectActionListeners();
		// The name field is set as the panel's first component.
		setFirstComponent(name);
	}

	private void makeChildComponents() {
		nameLabel = new JLabel(res.getString(NAME));
		// Lab06, Vak06, Vak02 and Vak12 are inherited size constants; each label uses Lab06, so
		// the labels stay equal in width.
		nameLabel.setPreferredSize(Lab06);
		name = new DTextField();
		name.setPreferredSize(Vak06);
		codeLabel = new JLabel(res.getString(CODE));
		codeLabel.setPreferredSize(Lab06);
		code = new DTextField();
		code.setPreferredSize(Vak02);
		permissionLabel = new JLabel(res.getString(EP_FILE_NR));
		permissionLabel.setPreferredSize(Lab06);
		epFileNr = new DTextField();
		epFileNr.setPreferredSize(Vak12);
		// This empty label is only a spacer in the grid; it has no text.
		glueColumn = new JLabel();
	}

	private void setLayoutManagerAndConstraints() {
		GridBagLayout layout = new GridBagLayout();
		this.setLayout(layout);
		GridBagConstraints constraints = ConstraintsFactory
				.createNewConstraints(0, 0, 1);
		add(nameLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 0, 1);
		add(name, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
		add(codeLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 1, 1);
		add(code, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
		add(permissionLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 2, 1);
		add(epFileNr, constraints);
		// A GridBagLayout column's weight comes from its cells, so this one cell with weightx 1
		// makes column 2 take all the spare width. Columns 0 and 1 keep their preferred widths in
		// every row.
		constraints = ConstraintsFactory.createNewConstraints(2, 2, 1);
		constraints.weightx = 1;
		add(glueColumn, constraints);
	}

	private void connectAspectAdaptors() {
		// Each aspect name here must be the same as the one given to that field's
		// EditStringValueAction below; "setName" is used for both the name adaptor and the name
		// action.
		nameAA = new NamedTextFieldAspectAdapter(name, "setName");
		codeAA = new NamedTextFieldAspectAdapter(code, "code");
		epFileNrAA = new NamedTextFieldAspectAdapter(epFileNr, "permission");
	}

	private void connectActionListeners() {
		editNameAction = new EditStringValueAction(res, name, "setName");
		// A JTextField fires its action listener on Enter, and the focus listener also lets the
		// action react when focus leaves the field.
		name.addActionListener(editNameAction);
		name.addFocusListener(editNameAction);
		editCodeAction = new EditStringValueAction(res, code, "code");
		code.addActionListener(editCodeAction);
		code.addFocusListener(editCodeAction);
		editEPFileNrAction = new EditStringValueAction(res, epFileNr, "permission");
		epFileNr.addActionListener(editEPFileNrAction);
		epFileNr.addFocusListener(editEPFileNrAction);
	}

	public static ProjectInfoNameInputPanel getInstance(JFrame parent) {
		// The panel is created lazily and only once; the parent passed on any later call is
		// ignored.
		if (instance == null) {
			instance = new ProjectInfoNameInputPanel(parent);
		}
		return instance;
	}

	private static final String NAME = "label.project.name";
	private static final String CODE = "label.project.code";
	private static final String EP_FILE_NR = "label.project.permission";

	private JLabel nameLabel;
	private JTextField name;

	private JLabel codeLabel;
	private JTextField code;

	private JLabel permissionLabel;
	private JTextField epFileNr;

	private JLabel glueColumn;

	private TextFieldAspectAdaptor nameAA;
	private TextFieldAspectAdaptor codeAA;
	private TextFieldAspectAdaptor epFileNrAA;

	private EditStringValueAction editNameAction;
	private EditStringValueAction editCodeAction;
	private EditStringValueAction editEPFileNrAction;

	private static ProjectInfoNameInputPanel instance;

	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		// The superclass gets the reporter first, then each of the three edit actions.
		super.setStatusReporter(statusReporter);
		editNameAction.setStatusReporter(statusReporter);
		editCodeAction.setStatusReporter(statusReporter);
		editEPFileNrAction.setStatusReporter(statusReporter);
	}

	@Override
	public void connectToAPI(ApplicationAPI api) {
		// The actions get a target api before the adaptors are registered as observers of it.
		super.connectToAPI(api);
		editNameAction.setTargetAPI(api);
		editCodeAction.setTargetAPI(api);
		editEPFileNrAction.setTargetAPI(api);
		api.registerDataObserver(nameAA);
		api.registerDataObserver(codeAA);
		api.registerDataObserver(epFileNrAA);
	}
	
	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();
		editNameAction.disconnect();
		editCodeAction.disconnect();
		editEPFileNrAction.disconnect();
		nameAA.disconnect();
		codeAA.disconnect();
		epFileNrAA.disconnect();
	}

	@Override
	public void localeChanged(LocalChangeEvent e) {
		// If the event carries the same bundle object that is already in use, there is nothing to
		// relabel.
		if (e.getResources() == this.res) {
			return;
		}
		// res is updated before the setText calls, so the getString lookups read the new bundle.
		this.res = e.getResources();
		nameLabel.setText(res.getString(NAME));
		codeLabel.setText(res.getString(CODE));
		permissionLabel.setText(res.getString(EP_FILE_NR));
	}

}
