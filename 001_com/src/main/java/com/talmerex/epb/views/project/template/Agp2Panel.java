/*
 * Specialises the inherited Agp form for the second slot with a leading checkbox. When ticked, it
 * disables every data field and resets it to defaults; when unticked, it re-enables the fields
 * without restoring earlier values. The constructor renames all inherited fields with a declaring2
 * prefix and resets them, and makeAgp2Panel lays them out in a 15-column, 24-row FormLayout.
 * setAangifteplichtige2 copies an Aangifteplichtige2 into the fields and then applies its checkbox
 * state. The checkbox listener and the loader share the enable/reset logic through
 * enableAllComponents.
 */
package com.talmerex.epb.views.project.template;

import be.brinonia.epb.project.Aangifteplichtige2;

import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;
import com.jgoodies.forms.layout.Sizes;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import org.springframework.context.MessageSource;

public class Agp2Panel extends AgpPanel {
	private CellConstraints cc = new CellConstraints();
	private MessageSource messageSource;
	private Locale locale;
	private static final String AGP2_NONE = "label.project.agp.combobox";
	/**
	 * Selected means the data fields are disabled and blank; getIsAgp2 reads this state back.
	 */
	private JCheckBox chbIsAgp2;

	public Agp2Panel(MessageSource messageSource, Locale locale, JFrame frame) {
		super(messageSource, locale, frame);
		this.messageSource = messageSource;
		this.locale = locale;

		chbIsAgp2 = new JCheckBox();
		// Fires only on user clicks or doClick, since setSelected raises no ActionEvent. Ticking
		// passes false to enableAllComponents, which disables and clears all fields; unticking
		// passes true and leaves them empty but editable.
		chbIsAgp2.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				enableAllComponents(!getIsAgp2());

			}
		});

		// Runs after the super constructor has finished, so every inherited field already exists
		// when it is renamed.
		setComponentNames();
		// Starts the panel with the country combo on code BE and every other field empty.
		initializeComponents();
	}

	private void setComponentNames() {
		txtAchternaam.setName("declaring2name");
		txtVoornaam.setName("declaring2frontname");
		txtKboNummer.setName("declaring2kbonummer");
		txtFirma.setName("declaring2firm");
		txtFunctie.setName("declaring2function");
		cboRechtsvorm.setName("declaring2rechtsvorm");
		txtStraat.setName("declaring2street");
		txtNummer.setName("declaring2housenr");
		txtBusnummer.setName("declaring2boxnr");

		cboLand.setName("declaring2country");
		txtPostcode.setName("declaring2postnr");
		txtGemeente.setName("declaring2city");
		txtTelnummer.setName("declaring2telnr");
		cboGeslacht.setName("declaring2geslacht");
		ddpGeboortedatum.setName("declaring2geboortedatum");
		txtGeboorteplaats.setName("declaring2geboorteplaats");
		cboType.setName("declaring2type");
		checkBuitelandseFirma.setName("declaring2buitenlandsefirma");
		txtRrn.setName("declaring2rijksregisternummer");
		cboNation.setName("declaring2nationaliteit");
		checkEigenaar.setName("declaring2eigenaar");
	}

	/**
	 * Grid of 15 columns and 24 rows. Labels sit in column 1, with DLUX3 gaps and two zero-width
	 * columns. Content rows sit at odd indices, separated by line gaps, and row 2 has zero height.
	 * Rows 7, 9, 11 and 21 receive nothing here.
	 */
	public JPanel makeAgp2Panel() {
		// Title is the localized responsible title followed by " 2"; a title text T becomes "T 2".
		setBorder(new TitledBorder(messageSource.getMessage("label.project.responsible.title", null, locale) + " " + 2));
		setLayout(new FormLayout(new ColumnSpec[] { new ColumnSpec(Sizes.dluX(100)), new ColumnSpec(Sizes.dluX(0)),
				new ColumnSpec(Sizes.dluX(45)), new ColumnSpec(Sizes.DLUX3), new ColumnSpec(Sizes.dluX(50)),
				new ColumnSpec(Sizes.DLUX3), new ColumnSpec(Sizes.dluX(45)), new ColumnSpec(Sizes.DLUX3),
				new ColumnSpec(Sizes.dluX(50)), new ColumnSpec(Sizes.dluX(0)),

				new ColumnSpec(Sizes.dluX(45)), new ColumnSpec(Sizes.DLUX3), new ColumnSpec(Sizes.dluX(50)),
				new ColumnSpec(Sizes.DLUX3), new ColumnSpec(Sizes.dluX(45)), }, new RowSpec[] { FormFactory.DEFAULT_ROWSPEC, new RowSpec(Sizes.dluY(0)),
						FormFactory.DEFAULT_ROWSPEC, FormFactory.LINE_GAP_ROWSPEC, FormFactory.DEFAULT_ROWSPEC, FormFactory.LINE_GAP_ROWSPEC,
						FormFactory.DEFAULT_ROWSPEC, FormFactory.LINE_GAP_ROWSPEC, FormFactory.DEFAULT_ROWSPEC, FormFactory.LINE_GAP_ROWSPEC,
						FormFactory.DEFAULT_ROWSPEC, FormFactory.LINE_GAP_ROWSPEC, FormFactory.DEFAULT_ROWSPEC, FormFactory.LINE_GAP_ROWSPEC,
						FormFactory.DEFAULT_ROWSPEC, FormFactory.LINE_GAP_ROWSPEC, FormFactory.DEFAULT_ROWSPEC, FormFactory.LINE_GAP_ROWSPEC,
						FormFactory.DEFAULT_ROWSPEC, FormFactory.LINE_GAP_ROWSPEC, FormFactory.DEFAULT_ROWSPEC, FormFactory.LINE_GAP_ROWSPEC,
						FormFactory.DEFAULT_ROWSPEC, FormFactory.LINE_GAP_ROWSPEC, }));

		chbIsAgp2.setText(messageSource.getMessage(AGP2_NONE, null, locale));
		// cc.xywh(x, y, w, h): the checkbox starts at column 1, row 1 and spans 3 columns.
		add(chbIsAgp2, cc.xywh(1, 1, 3, 1));

		lblType.setText(messageSource.getMessage("label.project.responsible.type", null, locale));
		add(lblType, cc.xywh(1, 3, 5, 1));
		add(cboType, cc.xywh(6, 3, 5, 1));

		lblAchternaam.setText(messageSource.getMessage("label.project.responsible.name", null, locale));
		add(lblAchternaam, cc.xy(1, 5));
		add(txtAchternaam, cc.xywh(3, 5, 5, 1));

		lblVoornaam.setText(messageSource.getMessage("label.project.responsible.frontname", null, locale));
		add(lblVoornaam, cc.xy(9, 5));
		add(txtVoornaam, cc.xywh(11, 5, 5, 1));

		lblStraat.setText(messageSource.getMessage("project.info.label.street", null, locale));
		add(lblStraat, cc.xy(1, 13));
		add(txtStraat, cc.xywh(3, 13, 5, 1));
		lblNummer.setText(messageSource.getMessage("project.info.label.housenr", null, locale));
		add(lblNummer, cc.xy(9, 13));

		add(txtNummer, cc.xy(11, 13));
		lblBusnummer.setText(messageSource.getMessage("project.info.label.boxnr", null, locale));
		add(lblBusnummer, cc.xy(13, 13));

		add(txtBusnummer, cc.xy(15, 13));
		lblLandCode.setText(messageSource.getMessage("project.info.label.landandpost", null, locale));
		add(lblLandCode, cc.xy(1, 15));

		add(cboLand, cc.xy(3, 15));
		add(txtPostcode, cc.xy(5, 15));
		lblGemeente.setText(messageSource.getMessage("project.info.label.city", null, locale));
		add(lblGemeente, cc.xy(9, 15));

		add(txtGemeente, cc.xywh(11, 15, 5, 1));

		lblTelnummer.setText(messageSource.getMessage("label.project.responsible.telnr", null, locale));
		add(lblTelnummer, cc.xy(1, 17));
		add(txtTelnummer, cc.xywh(3, 17, 5, 1));
		// 5 * 3 = 15 columns, so this sub-panel spans the full width on row 19.
		add(createNatuurlijkEnRechtspersoonPanel(), cc.xywh(1, 19, 5 * 3, 1));
		checkEigenaar.setText(messageSource.getMessage("label.project.responsible.eigenaar", null, locale));
		checkEigenaar.setOpaque(false);
		// 10 + 3 = 13 columns, from column 1 through 13 on row 23.
		add(checkEigenaar, cc.xywh(1, 23, 10 + 3, 1));

		chbIsAgp2.setOpaque(false);
		setOpaque(false);
		return this;
	}

	public Agp2Panel getAgp2Panel() {
		return this;
	}

	/**
	 * Runs the inherited initializeView first, so a null argument leaves only that effect. Address
	 * fields are set only when getAdres() is non-null, Boolean getters returning null count as
	 * false, and nationality is set only when non-null.
	 */
	public void setAangifteplichtige2(Aangifteplichtige2 aangifteplichtige2) {
		super.initializeView();
		if (aangifteplichtige2 != null) {
			if (aangifteplichtige2.getAdres() != null) {
				txtBusnummer.setText(aangifteplichtige2.getAdres().getBusnummer());
				txtGemeente.setText(aangifteplichtige2.getAdres().getGemeente());
				txtNummer.setText(aangifteplichtige2.getAdres().getNummer());
				txtPostcode.setText(aangifteplichtige2.getAdres().getPostNummer());
				txtStraat.setText(aangifteplichtige2.getAdres().getStraat());
				cboLand.setSelectedItem(aangifteplichtige2.getAdres().getLand());
			}
			txtAchternaam.setText(aangifteplichtige2.getAchternaam());
			txtFirma.setText(aangifteplichtige2.getFirma());
			txtFunctie.setText(aangifteplichtige2.getFunctie());
			cboRechtsvorm.setSelectedItem(aangifteplichtige2.getRechtsvorm());
			txtTelnummer.setText(aangifteplichtige2.getTelefoonnummer());
			txtVoornaam.setText(aangifteplichtige2.getVoornaam());
			txtKboNummer.setText(aangifteplichtige2.getKBOnummer());
			txtGeboorteplaats.setText(aangifteplichtige2.getGeboorteplaats());
			cboGeslacht.setSelectedItem(aangifteplichtige2.getGeslacht());
			ddpGeboortedatum.setDate(aangifteplichtige2.getGeboortedatum());
			cboType.setSelectedItem(aangifteplichtige2.getType());
			txtRrn.setText(aangifteplichtige2.getRijksregisterNummer());
			checkBuitelandseFirma.setSelected(aangifteplichtige2.getBuitendlandseFirma() != null ? 
					aangifteplichtige2.getBuitendlandseFirma() : false);
			if (aangifteplichtige2.getNationaliteit() != null) {
				cboNation.setSelectedItem(aangifteplichtige2.getNationaliteit());
			}
			checkEigenaar.setSelected(aangifteplichtige2.getEigenaar() != null ? 
					aangifteplichtige2.getEigenaar() : false);
			// setSelected raises no ActionEvent, so the enable state is applied by hand. When
			// isAgp2() is true, enableAllComponents(false) also runs initializeComponents, so the
			// values copied above are replaced by the defaults.
			chbIsAgp2.setSelected(aangifteplichtige2.isAgp2());
			enableAllComponents(!aangifteplichtige2.isAgp2());
		}
	}

	public Boolean getIsAgp2() {
		return chbIsAgp2.isSelected();
	}

	/**
	 * Only ticks or unticks the box and raises no ActionEvent, so the fields keep their enabled
	 * state and contents. A null argument throws NullPointerException on unboxing.
	 */
	public void setIsAgp2(Boolean isAgp2) {
		chbIsAgp2.setSelected(isAgp2);
	}

	/**
	 * Sets the enabled flag of every data field but not of the checkbox, which stays usable for
	 * unticking. Disabling also clears the fields through initializeComponents; enabling keeps the
	 * current contents. A null argument fails on unboxing.
	 */
	public void enableAllComponents(Boolean enable) {
		txtVoornaam.setEnabled(enable);
		txtAchternaam.setEnabled(enable);
		txtBusnummer.setEnabled(enable);
		txtGemeente.setEnabled(enable);
		cboLand.setEnabled(enable);
		txtFirma.setEnabled(enable);
		txtFunctie.setEnabled(enable);
		cboRechtsvorm.setEnabled(enable);
		txtNummer.setEnabled(enable);
		txtPostcode.setEnabled(enable);
		txtStraat.setEnabled(enable);
		txtTelnummer.setEnabled(enable);

		txtKboNummer.setEnabled(enable);
		txtGeboorteplaats.setEnabled(enable);
		cboGeslacht.setEnabled(enable);
		ddpGeboortedatum.setEnabled(enable);
		cboType.setEnabled(enable);
		txtRrn.setEnabled(enable);
		checkBuitelandseFirma.setEnabled(enable);

		cboNation.setEnabled(enable);
		checkEigenaar.setEnabled(enable);

		if (!enable) {
			initializeComponents();
		}
	}

	/**
	 * Mutates the inherited country object to code BE and selects that same object in both cboLand
	 * and cboNation. Other combos get a null selection, text fields empty strings, the birth date
	 * null and both checkboxes false.
	 */
	private void initializeComponents() {
		country.setCtry_cde("BE");
		cboLand.setSelectedItem(country);

		txtVoornaam.setText("");
		txtAchternaam.setText("");
		txtBusnummer.setText("");
		txtGemeente.setText("");
		txtFirma.setText("");
		txtFunctie.setText("");
		cboRechtsvorm.setSelectedItem(null);
		txtNummer.setText("");
		txtPostcode.setText("");
		txtStraat.setText("");
		txtTelnummer.setText("");

		txtKboNummer.setText("");
		txtGeboorteplaats.setText("");
		cboGeslacht.setSelectedItem(null);
		ddpGeboortedatum.setDate(null);
		cboType.setSelectedItem(null);
		txtRrn.setText("");
		checkBuitelandseFirma.setSelected(false);

		cboNation.setSelectedItem(country);
		checkEigenaar.setSelected(false);
	}

	/**
	 * The given listener is added next to the internal one from the constructor, so both run on
	 * each click.
	 */
	public void addListenterToChbIsAgp2(ActionListener actionListener) {
		chbIsAgp2.addActionListener(actionListener);
	}

}
