/*
 * Builds a titled Swing form for a reporter (verslaggever) with last name, first name and reporter
 * code, and checks the code with ReporterCodeConstraint. Setup has a fixed order:
 * setMessageSourceAccessor must come first, because makeVgPanel reads every label through it, and
 * makeVgPanel must run before the field getters and setters, listener methods, setVerslaggever or
 * validateReporterCode, because it creates the widgets. setVerslaggever copies a Verslaggever into
 * the fields; the other setters and getters work on the fields alone and leave the stored
 * Verslaggever as it was.
 */
package com.talmerex.epb.views.project.template;

import be.brinonia.epb.project.Verslaggever;
import be.brinonia.epb.software.ui.internal.DeepMarkableComponentPanelView;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.constraints.ReporterCodeConstraint;
import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;
import com.jgoodies.forms.layout.Sizes;

import java.awt.event.FocusListener;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import org.springframework.context.support.MessageSourceAccessor;

public class VgPanel extends DeepMarkableComponentPanelView {

	/**
	 * One instance serves every add call; FormLayout keeps its own copy of the constraints on each
	 * add.
	 */
	private CellConstraints cc = new CellConstraints();
	/**
	 * Null until setMessageSourceAccessor is called; makeVgPanel fails with a NullPointerException
	 * if it is still null.
	 */
	private MessageSourceAccessor messageSourceAccessor;
	private JLabel lblVgAchternaam;
	/**
	 * All widgets are null until makeVgPanel creates them.
	 */
	private JTextField txtVgAchternaam;
	private JLabel lblVgVoornaam;
	private JTextField txtVgVoornaam;
	private JLabel lblVgCode;
	private JTextField txtVgCode;
	/**
	 * Last object given to setVerslaggever; not updated when the fields are edited.
	 */
	private Verslaggever verslaggever;

	/**
	 * Message keys resolved in makeVgPanel for the border title and the three labels.
	 */
	private final static String VG_TITLE = "label.project.reporter.title";
	private final static String VG_ACHTERNAAM ="label.project.responsible.name";
	private final static String VG_VOORNAAM = "label.project.responsible.frontname";
	private final static String VG_CODE = "label.project.reporter.code";

	/***********************************************************************
	 *
	 * VgPanel
	 *
	 **********************************************************************/
	public VgPanel(JFrame frame) {
		// Only hands the frame to the superclass; no widgets exist yet.
		super(frame);
	}

	/***********************************************************************
	 *
	 * validateReporterCode
	 *
	 **********************************************************************/
	public void validateReporterCode() throws ConstraintFailedException {
		// A new constraint object is made on each call and applied to the code text as it stands
		// now; a failing check reaches the caller as the declared ConstraintFailedException.
		ReporterCodeConstraint reporterCodeConstraint = new ReporterCodeConstraint();
		reporterCodeConstraint.applyConstraintOnto(txtVgCode.getText());
	}

	/***********************************************************************
	 *
	 * makeVgPanel
	 *
	 **********************************************************************/
	public JPanel makeVgPanel() {
		// Created here rather than in the constructor, so every method that touches a field needs
		// makeVgPanel to have run.
		lblVgAchternaam = new JLabel();
		txtVgAchternaam = new JTextField();
		txtVgAchternaam.setName("reportingname");
		lblVgVoornaam = new JLabel();
		txtVgVoornaam = new JTextField();
		txtVgVoornaam.setName("reportingfrontname");
		lblVgCode = new JLabel();
		txtVgCode = new JTextField();
		txtVgCode.setName("reportingcode");

		setBorder(new TitledBorder(messageSourceAccessor.getMessage(VG_TITLE)));
		// Sixteen columns and three rows, with content in rows 1 and 3 and a line gap between
		// them; labels sit in column 1 (100 dlu) and column 10, and the dluX(0) columns have zero
		// width.
		setLayout(new FormLayout(
			new ColumnSpec[] {
				new ColumnSpec(Sizes.dluX(100)),
				new ColumnSpec(Sizes.dluX(0)),
				new ColumnSpec(Sizes.dluX(45)),
				new ColumnSpec(Sizes.DLUX3),
				new ColumnSpec(Sizes.dluX(50)),
				new ColumnSpec(Sizes.DLUX3),
				new ColumnSpec(Sizes.dluX(45)),
				new ColumnSpec(Sizes.dluX(0)),
				new ColumnSpec(Sizes.DLUX3),
				new ColumnSpec(Sizes.dluX(50)),
				new ColumnSpec(Sizes.dluX(0)),
				new ColumnSpec(Sizes.dluX(45)),
				new ColumnSpec(Sizes.DLUX3),
				new ColumnSpec(Sizes.dluX(50)),
				new ColumnSpec(Sizes.DLUX3),
				new ColumnSpec(Sizes.dluX(45)),
			},
			new RowSpec[] {
				FormFactory.DEFAULT_ROWSPEC,
				FormFactory.LINE_GAP_ROWSPEC,
				FormFactory.DEFAULT_ROWSPEC,
			}
		));

		lblVgAchternaam.setText(messageSourceAccessor.getMessage(VG_ACHTERNAAM));
		add(lblVgAchternaam, cc.xy(1,1));
		// Spans columns 3 to 7: 45 + 3 + 50 + 3 + 45 = 146 dlu.
		add(txtVgAchternaam, cc.xywh(3,1,5,1));

		lblVgVoornaam.setText(messageSourceAccessor.getMessage(VG_VOORNAAM));
		add(lblVgVoornaam, cc.xy(10,1));
		// Spans columns 12 to 16, again 146 dlu, so both name fields are equally wide.
		add(txtVgVoornaam, cc.xywh(12,1,5,1));

		lblVgCode.setText(messageSourceAccessor.getMessage(VG_CODE));
		add(lblVgCode, cc.xy(1,3));
		// Narrower than the names: columns 3 to 5, 45 + 3 + 50 = 98 dlu.
		add(txtVgCode, cc.xywh(3,3,3,1));

		// Returns this same panel, now laid out.
		return this;
    }

	/***********************************************************************
	 *
	 * getVgPanel
	 *
	 **********************************************************************/
	public VgPanel getVgPanel() {
		return this;
	}

	/***********************************************************************
	 *
	 * getVerslaggever
	 *
	 **********************************************************************/
	public Verslaggever getVerslaggever() {
		return verslaggever;
	}

	/***********************************************************************
	 *
	 * setVerslaggever
	 *
	 **********************************************************************/
	public void setVerslaggever(Verslaggever verslaggever) {
		// Stored before the fields are filled, so a null argument is kept and then fails with a
		// NullPointerException on the next line.
		this.verslaggever = verslaggever;
		txtVgAchternaam.setText(verslaggever.getAchternaam());
		txtVgVoornaam.setText(verslaggever.getVoornaam());
		txtVgCode.setText(verslaggever.getVerslaggeverCode());
	}

	/***********************************************************************
	 *
	 * getAchternaam
	 *
	 **********************************************************************/
	public String getAchternaam() {
		return txtVgAchternaam.getText();
	}

	/***********************************************************************
	 *
	 * getVoornaam
	 *
	 **********************************************************************/
	public String getVoornaam() {
		return txtVgVoornaam.getText();
	}

	/***********************************************************************
	 *
	 * getVerslaggeverCode
	 *
	 **********************************************************************/
	public String getVerslaggeverCode() {
		// Raw text, not checked; validateReporterCode applies the constraint to the same field.
		return txtVgCode.getText();
	}

	/***********************************************************************
	 *
	 * addListenerToTxtAchternaam
	 *
	 **********************************************************************/
	public void addListenerToTxtAchternaam(FocusListener listener) {
		// Runs when the field gains or loses focus, not on each keystroke.
		txtVgAchternaam.addFocusListener(listener);
	}

	/***********************************************************************
	 *
	 * addListenerToTxtVoornaam
	 *
	 **********************************************************************/
	public void addListenerToTxtVoornaam(FocusListener listener) {
		txtVgVoornaam.addFocusListener(listener);
	}

	/***********************************************************************
	 *
	 * setAchternaam
	 *
	 **********************************************************************/
	public void setAchternaam(String achternaam) {
		txtVgAchternaam.setText(achternaam);
	}

	/***********************************************************************
	 *
	 * setCode
	 *
	 **********************************************************************/
	public void setCode(String vgCode) {
		// Only the field changes; the stored Verslaggever keeps its old code.
		txtVgCode.setText(vgCode);
	}

	/***********************************************************************
	 *
	 * setVoornaam
	 *
	 **********************************************************************/
	public void setVoornaam(String voornaam) {
		txtVgVoornaam.setText(voornaam);
	}

	/***********************************************************************
	 *
	 * addListenerToVgCode
	 *
	 **********************************************************************/
	public void addListenerToVgCode(FocusListener listener) {
		txtVgCode.addFocusListener(listener);
	}

	/***********************************************************************
	 *
	 * setMessageSourceAccessor
	 *
	 **********************************************************************/
	public void setMessageSourceAccessor(
		MessageSourceAccessor messageSourceAccessor) {
		// Must be set before makeVgPanel, which reads the title and every label through it.
		this.messageSourceAccessor = messageSourceAccessor;
	}
}
