/*
 * Builds and drives a Swing form for a project's file details, location and cadastral data, permit
 * or notification dates, a regularization date and a template button, laid out with JGoodies
 * FormLayout and labelled through a Spring MessageSource. setGebiedHome must be called before
 * init, which creates every widget and stacks five titled sub-panels into one content panel.
 * addUpdateListener then wires the widget events, and it must run before setStatusReporter because
 * it creates the cadastral info action that method uses. Setters fill widgets from model values,
 * and getters read them back normalized, with trimmed strings turned to null and numbers parsed
 * with fallbacks. A private UpdateListener forwards actions and text-field focus loss to one
 * ProjectInfoViewUpdatedEventListener.
 */
package com.talmerex.epb.views.project.project;

import be.brinonia.epb.db.Gebied;
import be.brinonia.epb.db.GebiedHome;
import be.brinonia.epb.software.ui.internal.DeepMarkableComponentPanelView;
import be.brinonia.epb.util.ui.ComponentMarker;

import com.talmerex.epb.actions.project.ShowCadastralNrInfoAction;
import com.talmerex.epb.framework.TalmerexDatePicker;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.views.EpbColors;
import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;
import com.jgoodies.forms.layout.Sizes;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.text.DateFormatter;
import javax.swing.text.DefaultFormatterFactory;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;

/**
 * All widgets are created in init rather than the constructor, so no getter, setter or listener
 * method may run before init. Once init has run, panel and content are the same JPanel.
 */
public class ProjectInfoViewImpl extends DeepMarkableComponentPanelView implements ProjectInfoView {
	/**
	 * Supplies every visible label and border title, the one-file placeholder and the warning
	 * texts.
	 */
	@Autowired
	private MessageSource messageSource;
	/**
	 * Locale passed to every message lookup, so all texts of this view share one language.
	 */
	@Autowired
	private Locale locale;
	private JPanel pnlDossierGegevens;
	private JLabel lblDossierNaam;
	private JTextField txtDossierNaam;
	private JLabel lblDossierCode;
	private JTextField txtDossierCode;
	private JLabel lblEPnummer;
	/**
	 * Read-only field holding the selected area's NIS code, filled by the city combo's listener or
	 * by setNisCode.
	 */
	private JTextField txtNisCode;
	/**
	 * Two-choice code combo shown between the spacers of the file number row.
	 */
	private JComboBox cboAG;
	/**
	 * Free-text part of the file number, read back by getPermission.
	 */
	private JTextField txtGemeenteCode;
	
	private JPanel pnlLigging;
	private JLabel lblGemeente;
	private JComboBox cboGemeente;
	private JLabel lblPostnummer;
	private JTextField txtPostNummer;
	private JLabel lblStraat;
	private JTextField txtStraat;
	private JLabel lblKadastraal;
	private JLabel lblAfdeling;
	private JTextField txtAfdeling;
	private JLabel lblSectie;
	private JTextField txtSectie;
	private JLabel lblNummers;
	private JTextField txtNummers;
	private JButton btnQuestion;
	private JLabel lblVerkaveling;
	private JTextField txtVerkaveling;
	private JLabel lblLotNummer;
	private JTextField txtLotNummer;
	private JLabel lblNisSpacer;
	private JLabel lblCitySpacer;

	private JPanel pnlData;
	private JLabel lblAanvraag;
	private JLabel lblVerlenen;
	private JLabel lblMelding;
	private JPanel pnlTemplate;
	private JButton btnTemplate;
	/**
	 * The four date pickers parse and show dates as two-digit day, two-digit month and four-digit
	 * year separated by dashes, as set up in init.
	 */
	private TalmerexDatePicker requestDatePicker;
	private TalmerexDatePicker grantDatePicker;
	private TalmerexDatePicker meldingDatePicker;
	private JPanel panel;
	private JRadioButton vergunningRadioButton;
	private JRadioButton meldingRadioButton;
	/**
	 * Groups the two radios so that selecting one deselects the other. ButtonGroup ignores
	 * setSelected(false) on a member, so only a call passing true changes which radio is chosen.
	 */
	private ButtonGroup vergunningMeldingRadioButtonGroup;
	
	/**
	 * Red warning label spanning the first rows of the dates panel; the same message is the body
	 * of the confirmation dialog.
	 */
	private JLabel lblDateWarning;
	
	private JPanel pnlRegularization;
	private JCheckBox regularization;
	private JLabel lblRegularizationDate;
	private TalmerexDatePicker regularizationDatePicker;
	
	/**
	 * When ticked, the file sequence field becomes read-only and may show a localized placeholder
	 * instead of a real code.
	 */
	private JCheckBox chbOneFile;
	
	/**
	 * Holds the panel built by createContent and is returned by getComponent.
	 */
	private JComponent content;
	private ComponentMarker componentMarker;
	/**
	 * Shared CellConstraints. Each xy or xywh call overwrites it just before the add that uses it,
	 * so it must exist before any panel is built.
	 */
	private CellConstraints cc;
	/**
	 * Must be set through setGebiedHome before init, which queries it for the city combo's items.
	 */
	private GebiedHome gebiedHome;
	/**
	 * Last Gebied read by getGebied or given to setGebied.
	 */
	private Gebied gebied;
	/**
	 * Kept so that showProjectInfoView can hand it to the date pickers again.
	 */
	private StatusReporter statusReporter;
	/**
	 * Created in addUpdateListener, not in init, so setStatusReporter depends on addUpdateListener
	 * having run first.
	 */
	private ShowCadastralNrInfoAction showCadastralNrInfoAction;

	/**
	 * Message keys resolved with the injected locale. Labels are resolved while the panels are
	 * built; the placeholder and the warnings are resolved when they are needed.
	 */
	private final static String DOSSIERTITLE = "label.project.title";
	private final static String NAME = "label.project.name";
	private final static String CODE = "label.project.volgnummer";
	private final static String SPACER = "label.project.spacer";
	private final static String EP_FILE_NR = "label.project.permission";
	private final static String ONLY_ONE_FILE = "label.project.onleonefile";
	/**
	 * Placeholder put into the file sequence field when the one-file box is ticked over an empty
	 * field, and removed again when the box is unticked.
	 */
	private final static String FOLLOW_DEFAULT = "project.follow.default";
	private final static String TITLE = "project.info.borer.title";
	private final static String CITY = "project.info.label.city";
	private final static String POST = "project.info.label.post";
	private final static String STREET = "project.info.label.street";
	private final static String CADASTRAL_INFO = "project.info.label.cadastralinfo";
	private final static String CADASTRAL_DIVISION = "project.info.label.cadastraldivision";
	private final static String CADASTRAL_SECTION = "project.info.label.cadastralsection";
	private final static String CADASTRAL_NRS = "project.info.label.cadastralnrs";
	private final static String ALLOTMENT = "project.info.label.callotment";
	private final static String LOTNR = "project.info.label.lotnr";
	private final static String QUESTION_MARK = "label.questionmark";
	private final static String DATATITLE = "project.date.borer.title";
	private final static String REQUEST_DATE = "project.date.borer.requestdate";
	private final static String LEND_DATE = "project.date.borer.lenddate";
	private final static String MELDING_DATE = "project.date.borer.meldingdate";
	private final static String VERGUNNING = "project.vergunning";
	private final static String MELDING = "project.melding";
	/**
	 * Used both as the red label text and as the body of the dialog in verifiedWithUser.
	 */
	private final static String WARNING = "project.date.warning";
	private final static String WARNING_TITLE = "project.date.warning.title";

	private final static String REGULARIZATION = "project.regularization";
	private final static String REQUEST_DATE_REGULARIZATION = "project.date.borer.requestdate.regularization";
	
	private final static String TEMPLATETITLE = "project.template.title";
	private final static String TEMPLATEBUTTON = "project.template.button";
	
	/**
	 * Only passes the frame on; no widgets exist until init runs.
	 */
	public ProjectInfoViewImpl(JFrame frame) {
		super(frame);
	}

	/**
	 * Creates and names every widget, configures the four date pickers and builds the layout.
	 * gebiedHome must already be set and messageSource available, because the city combo and the
	 * panel labels need them here.
	 */
	public void init(){
		cc = new CellConstraints();
		pnlDossierGegevens = new JPanel();
		lblDossierNaam = new JLabel();
		txtDossierNaam = new JTextField();
		txtDossierNaam.setName("setName");
		lblDossierCode = new JLabel();
		txtDossierCode = new JTextField();
		txtDossierCode.setName("code");
		lblEPnummer = new JLabel();
		txtNisCode = new JTextField();
		txtNisCode.setName("niscode");
		// Items for this combo are set later, while the dossier panel is built.
		cboAG = new JComboBox<>();
		cboAG.setName("city_permission_code");
		txtGemeenteCode = new JTextField();
		txtGemeenteCode.setName("permission");
		
		pnlLigging = new JPanel();
		lblGemeente = new JLabel();
		
		// Lists every area that matches an empty example Gebied. The Vector constructor selects
		// the first entry when the list is non-empty, but no listener exists yet, so this first
		// selection does not fill the NIS field.
		cboGemeente = new JComboBox<>(new Vector(gebiedHome.findByExample(new Gebied())));
		cboGemeente.setName("city");
		
		lblPostnummer = new JLabel();
		txtPostNummer = new JTextField();
		txtPostNummer.setName("post");
		lblStraat = new JLabel();
		txtStraat = new JTextField();
		txtStraat.setName("street");
		lblKadastraal = new JLabel();
		lblAfdeling = new JLabel();
		txtAfdeling = new JTextField();
		txtAfdeling.setName("cadastraldivision");
		lblSectie = new JLabel();
		txtSectie = new JTextField();
		txtSectie.setName("cadastralsection");
		lblNummers = new JLabel();
		txtNummers = new JTextField();
		txtNummers.setName("cadastralnrs");
		btnQuestion = new JButton();
		lblVerkaveling = new JLabel();
		txtVerkaveling = new JTextField();
		txtVerkaveling.setName("allotment");
		lblLotNummer = new JLabel();
		txtLotNummer = new JTextField();
		txtLotNummer.setName("lotnr");
		pnlData = new JPanel();
		lblDateWarning = new JLabel();
		lblAanvraag = new JLabel();
		lblVerlenen = new JLabel();
		lblMelding = new JLabel();
		pnlTemplate = new JPanel();
		btnTemplate = new JButton();
		lblNisSpacer = new JLabel();
		lblCitySpacer = new JLabel();
		requestDatePicker = new TalmerexDatePicker();
		// Each picker gets its own formatter instance with the same pattern.
		requestDatePicker.setDateFormatterFactory(new DefaultFormatterFactory(
			new DateFormatter(new SimpleDateFormat("dd-MM-yyyy"))));
		requestDatePicker.setPreferredDateFieldSize(Vak03);
		requestDatePicker.setResourceBundle(res);
		requestDatePicker.setName("requestdata");
		grantDatePicker = new TalmerexDatePicker();
		grantDatePicker.setDateFormatterFactory(new DefaultFormatterFactory(
		new DateFormatter(new SimpleDateFormat("dd-MM-yyyy"))));
		grantDatePicker.setPreferredDateFieldSize(Vak03);
		grantDatePicker.setResourceBundle(res);
		grantDatePicker.setName("lenddata");
		meldingDatePicker = new TalmerexDatePicker();
		meldingDatePicker.setDateFormatterFactory(new DefaultFormatterFactory(
		new DateFormatter(new SimpleDateFormat("dd-MM-yyyy"))));
		meldingDatePicker.setPreferredDateFieldSize(Vak03);
		meldingDatePicker.setResourceBundle(res);
		meldingDatePicker.setName("meldingdate");
		chbOneFile = new JCheckBox();
		chbOneFile.setName("only_one_file");
		vergunningRadioButton = new JRadioButton();
		vergunningRadioButton.setName("vergunningRadioButton");
		meldingRadioButton = new JRadioButton();
		meldingRadioButton.setName("meldingRadioButton");
		// Which of the two radios starts selected is decided in makeDataPanel.
		vergunningMeldingRadioButtonGroup = new ButtonGroup();
		vergunningMeldingRadioButtonGroup.add(vergunningRadioButton);
		vergunningMeldingRadioButtonGroup.add(meldingRadioButton);
		
		pnlRegularization = new JPanel();
		regularization = new JCheckBox();
		lblRegularizationDate = new JLabel();
		regularizationDatePicker = new TalmerexDatePicker();
		regularizationDatePicker.setDateFormatterFactory(new DefaultFormatterFactory(
			new DateFormatter(new SimpleDateFormat("dd-MM-yyyy"))));
		regularizationDatePicker.setPreferredDateFieldSize(Vak03);
		regularizationDatePicker.setResourceBundle(res);
		regularizationDatePicker.setName("regularizationdate");
		
		// Must come last, because createContent lays out the widgets created above and uses cc.
		content = createContent();
	}
	
	/**
	 * Meant to run after init. It passes the current status reporter to the four date pickers
	 * again and syncs the sequence field's editability with the one-file box. setOnlyOneFile
	 * changes the box without firing an ActionEvent, so the box's listener would not have done
	 * this.
	 */
	@Override
	public void showProjectInfoView(){
		
		requestDatePicker.setStatusReporter(statusReporter);
		grantDatePicker.setStatusReporter(statusReporter);
		meldingDatePicker.setStatusReporter(statusReporter);
		regularizationDatePicker.setStatusReporter(statusReporter);
		
		// Example: after setOnlyOneFile(true) the sequence field becomes read-only here.
		txtDossierCode.setEditable(!chbOneFile.isSelected());
		content.setVisible(true);
	}
	
	/**
	 * Wires one shared UpdateListener to the widgets: date pickers, combos, radios and checkboxes
	 * report through actionPerformed, and text fields report through focus loss. Each call adds a
	 * new set of listeners next to any earlier ones and creates a new cadastral info action for
	 * the question button.
	 */
	@Override
	public void addUpdateListener(ProjectInfoViewUpdatedEventListener viewUpdatedListener){
		final UpdateListener listener = new UpdateListener(viewUpdatedListener);
		requestDatePicker.addActionListener(listener);
		grantDatePicker.addActionListener(listener);
		meldingDatePicker.addActionListener(listener);
		regularizationDatePicker.addActionListener(listener);
		txtAfdeling.addFocusListener(listener);
		txtDossierCode.addFocusListener(listener);
		txtDossierNaam.addFocusListener(listener);
		txtGemeenteCode.addFocusListener(listener);
		txtLotNummer.addFocusListener(listener);
		txtNummers.addFocusListener(listener);
		txtPostNummer.addFocusListener(listener);
		txtSectie.addFocusListener(listener);
		txtStraat.addFocusListener(listener);
		txtVerkaveling.addFocusListener(listener);
		cboAG.addActionListener(new ActionListener(){

			@Override
			public void actionPerformed(ActionEvent e) {
				// Only a non-null selection is re-applied and reported.
				if(cboAG.getSelectedItem()!=null){
					// Re-selecting the item that is already selected is a no-op for JComboBox
					// because the old and new selections are equal, so this does not fire the
					// listener again.
					setAg((String) cboAG.getSelectedItem());
					listener.actionPerformed(e);
				}
			}
		});
		cboGemeente.addActionListener(new ActionListener() {

	    	@Override
	        public void actionPerformed(ActionEvent e) {
	    		// A cleared city selection leaves the NIS field unchanged and is not reported.
	    		if(cboGemeente.getSelectedItem()!=null){
	    			// Copies the NIS code of the chosen Gebied into the read-only field before
	    			// notifying, so the receiver sees the updated code.
	    			txtNisCode.setText(((Gebied)cboGemeente.getSelectedItem()).getNiscode());
		             listener.actionPerformed(e);
	    		}
	    		
	        }
	    });
		chbOneFile.addActionListener(new ActionListener() {
	    	@Override
	        public void actionPerformed(ActionEvent e) {
	    		// Ticking makes the sequence field read-only; unticking makes it editable again.
	    		txtDossierCode.setEditable(!chbOneFile.isSelected());
	    		if(chbOneFile.isSelected()){
	    			// Only an empty field gets the placeholder; an existing code is kept and just
	    			// locked.
	    			if("".equalsIgnoreCase(txtDossierCode.getText())){
		    			txtDossierCode.setText(messageSource.getMessage(FOLLOW_DEFAULT, null, locale));
		    		}
	    		}else{
	    			// Example: unticking while the field still shows the placeholder, compared
	    			// ignoring case, clears it to an empty string. Any other text stays.
	    			if(messageSource.getMessage(FOLLOW_DEFAULT, null, locale).equalsIgnoreCase(txtDossierCode.getText())){
	    				txtDossierCode.setText("");
	    			}
	    		}
	            listener.actionPerformed(e);
	        }
	    });
		// The action gets res for its texts; its status reporter is attached later by
		// setStatusReporter.
		showCadastralNrInfoAction = new ShowCadastralNrInfoAction(res);
		btnQuestion.addActionListener(showCadastralNrInfoAction);
		
		// Radio and regularization changes only forward their events here; enableData and
		// enableRequestWithoutVergunningDate are not called from these listeners.
		vergunningRadioButton.addActionListener(new ActionListener() {

	    	@Override
	        public void actionPerformed(ActionEvent e) {
	            listener.actionPerformed(e);
	        }
	    });
		
		meldingRadioButton.addActionListener(new ActionListener() {

	    	@Override
	        public void actionPerformed(ActionEvent e) {
	    		listener.actionPerformed(e);
	        }
	    });
		regularization.addActionListener(new ActionListener() {

	    	@Override
	        public void actionPerformed(ActionEvent e) {
	    		listener.actionPerformed(e);
	        }
	    });
	}
	
    /**
     * Stacks the five sub-panels in one column, in content rows 1, 3, 5, 7 and 9, with line gaps
     * at the even rows. Each make method runs first so that every sub-panel has its layout and
     * children when it is added.
     */
    private JPanel createContent() {
        panel = new JPanel();
        panel.setOpaque(true);
		panel.setLayout(new FormLayout(
				new ColumnSpec[] {
					FormFactory.DEFAULT_COLSPEC,
				},
				new RowSpec[] {
					FormFactory.DEFAULT_ROWSPEC,
					FormFactory.LINE_GAP_ROWSPEC,
					FormFactory.DEFAULT_ROWSPEC,
					FormFactory.LINE_GAP_ROWSPEC,
					FormFactory.DEFAULT_ROWSPEC,
					FormFactory.LINE_GAP_ROWSPEC,
					FormFactory.DEFAULT_ROWSPEC,
					FormFactory.LINE_GAP_ROWSPEC,
					FormFactory.DEFAULT_ROWSPEC,
				}));
		makeDossierGegevensPanel();
		makeLiggingPanel();
		makeDataPanel();
		makeRegularizationPanel();
		makeTemplatePanel();

		
		panel.add(pnlDossierGegevens, cc.xy(1, 1));
		panel.add(pnlLigging, cc.xy(1, 3));
		panel.add(pnlData, cc.xy(1, 5));
		panel.add(pnlRegularization, cc.xy(1, 7));
		panel.add(pnlTemplate, cc.xy(1, 9));
		
		// Made non-opaque at the end so the surrounding background shows through, as it does for
		// the sub-panels.
		panel.setOpaque(false);
		return panel;
    }
	
	/**
	 * Lays out a 13-column grid in which the odd columns hold content and the even columns are
	 * fixed 3-dlu gaps. Rows 1, 3, 5 and 7 hold the name, the file number, the one-file box and
	 * the sequence code.
	 */
	private void makeDossierGegevensPanel(){
		pnlDossierGegevens.setBorder(new TitledBorder(messageSource.getMessage(DOSSIERTITLE, null, locale)));
		pnlDossierGegevens.setLayout(new FormLayout(
				new ColumnSpec[] {
					FormFactory.DEFAULT_COLSPEC,
					new ColumnSpec(ColumnSpec.FILL, Sizes.DLUX3, ColumnSpec.NO_GROW),
					FormFactory.DEFAULT_COLSPEC,
					new ColumnSpec(ColumnSpec.FILL, Sizes.DLUX3, ColumnSpec.NO_GROW),
					new ColumnSpec("max(pref;30dlu)"),
					new ColumnSpec(ColumnSpec.FILL, Sizes.DLUX3, ColumnSpec.NO_GROW),
					FormFactory.DEFAULT_COLSPEC,
					new ColumnSpec(ColumnSpec.FILL, Sizes.DLUX3, ColumnSpec.NO_GROW),
					FormFactory.DEFAULT_COLSPEC,
					new ColumnSpec(ColumnSpec.FILL, Sizes.DLUX3, ColumnSpec.NO_GROW),
					FormFactory.DEFAULT_COLSPEC,
					new ColumnSpec(ColumnSpec.FILL, Sizes.DLUX3, ColumnSpec.NO_GROW),
					new ColumnSpec("max(default;180dlu)"),
				},
				new RowSpec[] {
					FormFactory.DEFAULT_ROWSPEC,
					FormFactory.LINE_GAP_ROWSPEC,
					FormFactory.DEFAULT_ROWSPEC,
					FormFactory.LINE_GAP_ROWSPEC,
					FormFactory.DEFAULT_ROWSPEC,
					FormFactory.LINE_GAP_ROWSPEC,
					FormFactory.DEFAULT_ROWSPEC,
				}));
		
		//----- Dossier Naam:
		// Row 1
		lblDossierNaam.setText(messageSource.getMessage(NAME, null, locale));
		pnlDossierGegevens.add(lblDossierNaam, cc.xy(1, 1));
		// xywh(3, 1, 11, 1) spans columns 3 to 13, so the name field runs to the right edge.
		pnlDossierGegevens.add(txtDossierNaam, cc.xywh(3, 1, 11, 1));
		
		//----- EP nummer:
		// Row 3
		lblEPnummer.setText(messageSource.getMessage(EP_FILE_NR, null, locale));
		pnlDossierGegevens.add(lblEPnummer, cc.xy(1, 3));
		txtNisCode.setHorizontalAlignment(JTextField.TRAILING);
		txtNisCode.setEditable(false);
		// Spans columns 3 to 5: the NIS field covers a content column, a gap and the column of at
		// least 30 dlu.
		pnlDossierGegevens.add(txtNisCode, cc.xywh(3, 3, 3, 1));
		lblNisSpacer.setText(messageSource.getMessage(SPACER, null, locale));
		lblNisSpacer.setHorizontalAlignment(SwingConstants.CENTER);
		// The file number row reads NIS code, spacer, code combo, spacer, free part, placed in
		// columns 3 to 5, 7, 9, 11 and 13.
		pnlDossierGegevens.add(lblNisSpacer, cc.xy(7, 3));
		// A DefaultComboBoxModel over a non-empty array selects its first item, so "G" is chosen
		// until setAg changes it.
		cboAG.setModel(new DefaultComboBoxModel<>(new String[] { "G", "A" }));
		pnlDossierGegevens.add(cboAG, cc.xy(9, 3));
		lblCitySpacer.setText(messageSource.getMessage(SPACER, null, locale));
		lblCitySpacer.setHorizontalAlignment(SwingConstants.CENTER);
		pnlDossierGegevens.add(lblCitySpacer, cc.xy(11, 3));
		pnlDossierGegevens.add(txtGemeenteCode, cc.xy(13, 3));
		chbOneFile.setText(messageSource.getMessage(ONLY_ONE_FILE, null, locale));
		chbOneFile.setOpaque(false);
		// Spans all 13 columns on its own row.
		pnlDossierGegevens.add(chbOneFile, cc.xywh(1, 5, 13, 1));
		
		//----- Dossier Nummer:
		// Row 7
		lblDossierCode.setText(messageSource.getMessage(CODE, null, locale));
		pnlDossierGegevens.add(lblDossierCode, cc.xy(1, 7));
		txtDossierCode.setHorizontalAlignment(JTextField.TRAILING);
		pnlDossierGegevens.add(txtDossierCode, cc.xywh(3, 7, 3, 1));
		
		pnlDossierGegevens.setOpaque(false);
	}

	/**
	 * Builds a 17-column grid. Columns 3 to 11 are shared by the wide fields (city, street,
	 * allotment) and the cadastral division and section pairs, and columns 13 and 15 hold the
	 * postcode and lot number pairs. The question button sits alone in column 17.
	 */
	private void makeLiggingPanel(){
		pnlLigging.setBorder(new TitledBorder(messageSource.getMessage(TITLE, null, locale)));
		pnlLigging.setLayout(new FormLayout(
				new ColumnSpec[] {
					FormFactory.DEFAULT_COLSPEC,
					new ColumnSpec(Sizes.dluX(23)),
					FormFactory.DEFAULT_COLSPEC,
					new ColumnSpec(Sizes.dluX(8)),
					FormFactory.BUTTON_COLSPEC,
					new ColumnSpec(Sizes.DLUX3),
					FormFactory.DEFAULT_COLSPEC,
					new ColumnSpec(Sizes.dluX(8)),
					FormFactory.BUTTON_COLSPEC,
					new ColumnSpec(Sizes.DLUX3),
					FormFactory.DEFAULT_COLSPEC,
					new ColumnSpec(Sizes.dluX(8)),
					FormFactory.DEFAULT_COLSPEC,
					new ColumnSpec(Sizes.DLUX3),
							new ColumnSpec("max(pref;60dlu)"),
					new ColumnSpec(Sizes.DLUX3),
					FormFactory.DEFAULT_COLSPEC,
				},
				new RowSpec[] {
							FormFactory.DEFAULT_ROWSPEC,
							FormFactory.LINE_GAP_ROWSPEC,
							FormFactory.DEFAULT_ROWSPEC,
							FormFactory.LINE_GAP_ROWSPEC,
							FormFactory.DEFAULT_ROWSPEC,
							FormFactory.LINE_GAP_ROWSPEC,
							FormFactory.DEFAULT_ROWSPEC,
				}));
		
		
		//----- Gemeente:
		// Row 1
		lblGemeente.setText(messageSource.getMessage(CITY, null, locale));
		pnlLigging.add(lblGemeente, cc.xy(1, 1));
		// xywh(3, 1, 9, 1) spans columns 3 through 11.
		pnlLigging.add(cboGemeente, cc.xywh(3, 1, 9, 1));
		//----- Postnummer:
		// Row 1
		lblPostnummer.setText(messageSource.getMessage(POST, null, locale));
		pnlLigging.add(lblPostnummer, cc.xy(13, 1));
		pnlLigging.add(txtPostNummer, cc.xy(15, 1));

		//----- Straat:
		// Row 3
		lblStraat.setText(messageSource.getMessage(STREET, null, locale));
		pnlLigging.add(lblStraat, cc.xy(1, 3));
		pnlLigging.add(txtStraat, cc.xywh(3, 3, 9, 1));

		//----- Kadastraal:
		// Row 5
		lblKadastraal.setText(messageSource.getMessage(CADASTRAL_INFO, null, locale));
		pnlLigging.add(lblKadastraal, cc.xy(1, 5));

		//----- Afdeling:
		lblAfdeling.setText(messageSource.getMessage(CADASTRAL_DIVISION, null, locale));
		pnlLigging.add(lblAfdeling, cc.xy(3, 5));
		pnlLigging.add(txtAfdeling, cc.xy(5, 5));

		//----- Sectie:
		lblSectie.setText(messageSource.getMessage(CADASTRAL_SECTION, null, locale));
		pnlLigging.add(lblSectie, cc.xy(7, 5));
		pnlLigging.add(txtSectie, cc.xy(9, 5));

		//----- Nummer:
		lblNummers.setText(messageSource.getMessage(CADASTRAL_NRS, null, locale));
		pnlLigging.add(lblNummers, cc.xy(11, 5));
		
		// Spans columns 13 to 15, below the postcode label and field.
		pnlLigging.add(txtNummers, cc.xywh(13, 5, 3, 1));

		//----- Knop
		// Row 5
		btnQuestion.setText(messageSource.getMessage(QUESTION_MARK, null, locale));

		Border etch = BorderFactory.createEtchedBorder();
		Border empty = BorderFactory.createEmptyBorder(0, 0, 0, 0);
		// An etched outline with zero inner padding keeps the small button compact; its size comes
		// from HELPBUTTON.
		btnQuestion.setBorder(BorderFactory.createCompoundBorder(etch, empty));
		btnQuestion.setPreferredSize(HELPBUTTON);


		pnlLigging.add(btnQuestion, cc.xy(17, 5));

		//----- Verkaveling:
		// Row 7
		lblVerkaveling.setText(messageSource.getMessage(ALLOTMENT, null, locale));
		pnlLigging.add(lblVerkaveling, cc.xy(1, 7));
		pnlLigging.add(txtVerkaveling, cc.xywh(3, 7, 9, 1));

		//----- Lotnummer:
		lblLotNummer.setText(messageSource.getMessage(LOTNR, null, locale));
		pnlLigging.add(lblLotNummer, cc.xy(13, 7));
		pnlLigging.add(txtLotNummer, cc.xy(15, 7));
		
		pnlLigging.setOpaque(false);
	}
	
	/**
	 * Selects the permit radio and enables its two pickers before laying them out, so a fresh form
	 * starts in permit mode with the notification picker disabled.
	 */
	private void makeDataPanel(){
		// Radio buttons
		vergunningRadioButton.setText(messageSource.getMessage(VERGUNNING, null, locale));
		// setSelected on a radio fires no ActionEvent, and the update listener is not attached yet
		// anyway.
		vergunningRadioButton.setSelected(true);
		enableData(true);
		vergunningRadioButton.setOpaque(false);
		
		meldingRadioButton.setText(messageSource.getMessage(MELDING, null, locale));
		meldingRadioButton.setOpaque(false);
		
		pnlData.setBorder(new TitledBorder(messageSource.getMessage(DATATITLE, null, locale)));
		pnlData.setLayout(new FormLayout(
				new ColumnSpec[] {
					FormFactory.DEFAULT_COLSPEC,
					new ColumnSpec(ColumnSpec.FILL, Sizes.DLUX3, ColumnSpec.NO_GROW),
					FormFactory.BUTTON_COLSPEC,
					new ColumnSpec(ColumnSpec.FILL, Sizes.DLUX3, ColumnSpec.NO_GROW),
					FormFactory.BUTTON_COLSPEC,
					new ColumnSpec(ColumnSpec.FILL, Sizes.DLUX6, ColumnSpec.NO_GROW),
					new ColumnSpec("max(pref;70dlu)"),
				},
				new RowSpec[] {
					FormFactory.DEFAULT_ROWSPEC,
					FormFactory.LINE_GAP_ROWSPEC,
					FormFactory.DEFAULT_ROWSPEC,
					FormFactory.LINE_GAP_ROWSPEC,
					FormFactory.DEFAULT_ROWSPEC,
					FormFactory.LINE_GAP_ROWSPEC,
					FormFactory.DEFAULT_ROWSPEC,
				}));
		pnlData.add(vergunningRadioButton, cc.xy(1, 1));
		pnlData.add(meldingRadioButton, cc.xy(5, 1));
		// Date-Warning
		lblDateWarning.setText(messageSource.getMessage(WARNING, null, locale));
		lblDateWarning.setForeground(EpbColors.RED);
		// Spans rows 1 to 5 of column 7, beside the radios and both permit dates.
		pnlData.add(lblDateWarning, cc.xywh(7, 1, 1, 5));
		// Date Vergunning
		lblAanvraag.setText(messageSource.getMessage(REQUEST_DATE, null, locale));
		pnlData.add(lblAanvraag, cc.xy(1, 3));
		// Pickers go in column 5, below the notification radio, which leaves columns 3 and 4
		// empty.
		pnlData.add(requestDatePicker, cc.xy(5, 3));
		lblVerlenen.setText(messageSource.getMessage(LEND_DATE, null, locale));
		pnlData.add(lblVerlenen, cc.xy(1, 5));
		pnlData.add(grantDatePicker, cc.xy(5, 5));
		// Date melding
		lblMelding.setText(messageSource.getMessage(MELDING_DATE, null, locale));
		pnlData.add(lblMelding, cc.xy(1, 7));
		pnlData.add(meldingDatePicker, cc.xy(5, 7));
		
		pnlData.setOpaque(false);
	}
	
	/**
	 * Puts the checkbox on row 1 and the label and picker on row 3, with the picker in column 5 as
	 * in the dates panel. The picker's enabled state changes only through
	 * enableRequestWithoutVergunningDate.
	 */
	private void makeRegularizationPanel(){
		regularization.setText(messageSource.getMessage(REGULARIZATION, null, locale));
		regularization.setName("regularization");
		regularization.setOpaque(false);
		
		// The same key names both the checkbox and the panel border.
		pnlRegularization.setBorder(new TitledBorder(messageSource.getMessage(REGULARIZATION, null, locale)));
		pnlRegularization.setLayout(new FormLayout(
				new ColumnSpec[] {
					FormFactory.DEFAULT_COLSPEC,
					new ColumnSpec(ColumnSpec.FILL, Sizes.DLUX5, ColumnSpec.NO_GROW),
					FormFactory.BUTTON_COLSPEC,
					new ColumnSpec(ColumnSpec.FILL, Sizes.DLUX4, ColumnSpec.NO_GROW),
					FormFactory.BUTTON_COLSPEC,
					new ColumnSpec(ColumnSpec.FILL, Sizes.DLUX6, ColumnSpec.NO_GROW)
				},
				new RowSpec[] {
					FormFactory.DEFAULT_ROWSPEC,
					FormFactory.LINE_GAP_ROWSPEC,
					FormFactory.DEFAULT_ROWSPEC,
					FormFactory.LINE_GAP_ROWSPEC,
				}));
		pnlRegularization.add(regularization, cc.xy(1, 1));
		lblRegularizationDate.setText(messageSource.getMessage(REQUEST_DATE_REGULARIZATION, null, locale));
		pnlRegularization.add(lblRegularizationDate, cc.xy(1, 3));
		pnlRegularization.add(regularizationDatePicker, cc.xy(5, 3));
		pnlRegularization.setOpaque(false);
	}
	
	/**
	 * true enables the request and grant pickers and disables the notification picker; false does
	 * the reverse. vergunning must not be null, because unboxing it would throw
	 * NullPointerException. The radios are not changed here.
	 */
	@Override
	public void enableData(Boolean vergunning){
		requestDatePicker.setEnabled(vergunning);
		grantDatePicker.setEnabled(vergunning);
		meldingDatePicker.setEnabled(!vergunning);
	}
	
	/**
	 * A one-cell layout holding only the template button; its click handler comes from
	 * setAdminTemplateButtonListener.
	 */
	private void makeTemplatePanel(){
		pnlTemplate.setBorder(new TitledBorder(messageSource.getMessage(TEMPLATETITLE, null, locale)));
		pnlTemplate.setLayout(new FormLayout("default","default"));
		btnTemplate.setText(messageSource.getMessage(TEMPLATEBUTTON, null, locale));
		pnlTemplate.add(btnTemplate, cc.xy(1, 1));
		pnlTemplate.setOpaque(false);
	}

	@Override
	public void setAdminTemplateButtonListener(ActionListener actionListener){
		// Adds rather than replaces, so each call registers another handler.
		btnTemplate.addActionListener(actionListener);
	}
	
	@Override
	public Component[] getComponents(){
		// Returns the five sub-panels, not the individual widgets.
		return panel.getComponents();
	}
	
	@Override
	public Container getContainer(){
		return panel;
	}
	
	@Override
	public void setDossierCode(String dossierCode) {
		txtDossierCode.setText(dossierCode);
	}

	@Override
	public void setDossierNaam(String dossierNaam) {
		txtDossierNaam.setText(dossierNaam);
	}

	@Override
	public void setPostCode(Integer postCode) {
		// null clears the field; otherwise the number is written in decimal, which getPostCode
		// parses back.
		if(postCode!=null){
			txtPostNummer.setText(postCode.toString());
		}else{
			txtPostNummer.setText(null);
		}
	}

	@Override
	public void setPermission(String permission){
		txtGemeenteCode.setText(permission);
	}
	
	@Override
	public void setGemeente(String gemeente) {
		// setSelectedItem(null) clears the selection, and the combo's listener ignores a null
		// selection.
		if(gemeente == null){
			cboGemeente.setSelectedItem(null);
		}else{
			// Builds a probe that holds only the name. A non-editable JComboBox selects it only
			// when it equals a listed item under Gebied's equals, and then keeps the listed item;
			// otherwise the current selection stays. A real change fires an ActionEvent, which
			// updates the NIS field once listeners are wired.
			Gebied gebied = new Gebied();
			gebied.setNaam(gemeente);
			cboGemeente.setSelectedItem(gebied);
		}
	}

	@Override
	public void setStraat(String straat) {
		txtStraat.setText(straat);
	}

	/**
	 * A non-null date selects the permit radio, and null selects the notification radio.
	 * enableData is not called, so the pickers keep their enabled states.
	 */
	@Override
	public void setAanvraagDatum(Date aanvraagDatum) {
		requestDatePicker.setDate(aanvraagDatum);
		// Only the call passing true has an effect, because ButtonGroup ignores deselection of a
		// member.
		vergunningRadioButton.setSelected(aanvraagDatum!=null);
		meldingRadioButton.setSelected(aanvraagDatum==null);
	}

	@Override
	public void setKadastraalAfdeling(Integer afdeling) {
		if(afdeling!=null){
			txtAfdeling.setText(afdeling.toString());
		}else{
			txtAfdeling.setText(null);
		}
	}

	@Override
	public void setKadastraalNummers(String nummer) {
		txtNummers.setText(nummer);
	}

	@Override
	public void setKadastraalSectie(String sectie) {
		txtSectie.setText(sectie);
	}

	@Override
	public void setLotnummer(String lotNummer) {
		txtLotNummer.setText(lotNummer);
	}

	@Override
	public void setVerkavelingNaam(String verkavelingNaam) {
		txtVerkaveling.setText(verkavelingNaam);
	}

	/**
	 * Follows the same radio rule as setAanvraagDatum, so the last date setter called decides the
	 * mode. For example, setAanvraagDatum(date) followed by setVerlenenDatum(null) ends with the
	 * notification radio selected.
	 */
	@Override
	public void setVerlenenDatum(Date verlenenDatum) {
		grantDatePicker.setDate(verlenenDatum);
		vergunningRadioButton.setSelected(verlenenDatum!=null);
		meldingRadioButton.setSelected(verlenenDatum==null);
	}

	/**
	 * Inverse rule: a notification date selects the notification radio, and null selects the
	 * permit radio.
	 */
	@Override
	public void setMeldingDate(Date meldingDatum) {
		meldingDatePicker.setDate(meldingDatum);
		vergunningRadioButton.setSelected(meldingDatum==null);
		meldingRadioButton.setSelected(meldingDatum!=null);
	}
	
	/**
	 * vergunning must not be null, because it is unboxed for setSelected.
	 */
	@Override
	public void setVergunningRadioButtonSelection(Boolean vergunning){
		vergunningRadioButton.setSelected(vergunning);
		meldingRadioButton.setSelected(!vergunning);
	}

	@Override
	public void setAg(String ag) {
		// Only "G" and "A" are in the model. Other values leave the selection unchanged because
		// the combo is not editable.
		cboAG.setSelectedItem(ag);		
	}

	@Override
	public void setNisCode(String nisCode){
		txtNisCode.setText(nisCode);
	}
	
	@Override
	public String getAllotment(){
		// trimToNull strips surrounding spaces and turns blank text into null, e.g. "  Lot A "
		// becomes "Lot A" and "   " becomes null.
		return StringUtils.trimToNull(txtVerkaveling.getText());
	}

	@Override
	public Integer getCadastralDivision(){
		// Empty or non-numeric text gives -1 instead of null: "12" gives 12, while "" or "12a"
		// gives -1.
		return NumberUtils.toInt(txtAfdeling.getText(), -1);
	}

	@Override
	public String getCadastralNrs(){
		return StringUtils.trimToNull(txtNummers.getText());
	}

	@Override
	public String getCadastralSection(){
		return StringUtils.trimToNull(txtSectie.getText());
	}

	@Override
	public String getCity(){
		if(cboGemeente.getSelectedItem()!=null){
			// The returned name comes from Gebied's toString.
			return cboGemeente.getSelectedItem().toString();
		}
		return null;
	}
	
	@Override
	public String getCityPermissionCode() {
		if(cboAG.getSelectedItem()!=null){
			// Returns "G" or "A" while the model set in makeDossierGegevensPanel is in place.
			return cboAG.getSelectedItem().toString();
		}
		return null;
	}

	@Override
	public Date getLendDate(){
		return grantDatePicker.getDate();
	}
	
	@Override
	public Date getMeldingDate(){
		return meldingDatePicker.getDate();
	}
	
	@Override
	public Date getRequestWithoutVergunningDate(){
		// Reads the regularization picker.
		return regularizationDatePicker.getDate();
	}
	
	@Override
	public String getLotNr(){
		return StringUtils.trimToNull(txtLotNummer.getText());
	}

	@Override
	public String getNisCode(){
		return StringUtils.trimToNull(txtNisCode.getText());
	}

	@Override
	public String getPermission(){
		return StringUtils.trimToNull(txtGemeenteCode.getText());
	}
	
	@Override
	public Integer getPostCode(){
		// The default is 0 here, unlike in getCadastralDivision: an empty or non-numeric postcode
		// returns 0, never null.
		return NumberUtils.toInt(txtPostNummer.getText());
	}

	@Override
	public String getProjectCode(){
		// When the one-file box has put the placeholder in, this returns that localized text
		// rather than null.
		return StringUtils.trimToNull(txtDossierCode.getText());
	}

	@Override
	public String getProjectName(){
		return StringUtils.trimToNull(txtDossierNaam.getText());
	}

	@Override
	public Date getRequestDate(){
		return requestDatePicker.getDate();
	}

	@Override
	public String getStreet(){
		return StringUtils.trimToNull(txtStraat.getText());		
	}
	
	@Override
    public Gebied getGebied() {
	    // Also stores the selection in the gebied field. The combo selects only listed Gebied
	    // items or null, so the cast holds, and a cleared selection gives null.
	    gebied = (Gebied)cboGemeente.getSelectedItem();
	    return gebied;
    }

	public void setGebied(Gebied gebied){
		this.gebied = gebied;
	}
	
	/**
	 * Must be called before init, which queries this home for the city list.
	 */
	public void setGebiedHome(GebiedHome gebiedHome) {
		this.gebiedHome = gebiedHome;
	}
	
	/**
	 * Forwards the reporter to the cadastral info action and the four date pickers, and keeps it
	 * for showProjectInfoView. showCadastralNrInfoAction must already exist, so addUpdateListener
	 * has to run first.
	 */
	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		showCadastralNrInfoAction.setStatusReporter(statusReporter);
		requestDatePicker.setStatusReporter(statusReporter);
		grantDatePicker.setStatusReporter(statusReporter);
		meldingDatePicker.setStatusReporter(statusReporter);
		regularizationDatePicker.setStatusReporter(statusReporter);
		this.statusReporter = statusReporter;
	}

	public ComponentMarker getComponentMarker() {
		return componentMarker;
	}

	@Override
	public void setComponentMarker(ComponentMarker componentMarker) {
		// Passes the marker to the superclass and keeps a copy for getComponentMarker.
		super.setComponentMarker(componentMarker);
		this.componentMarker = componentMarker;
	}
	
	@Override
	public JComponent getComponent() {
		return content;
	}

	/**
	 * Bridges Swing events to the view listener. Actions report their source component at once,
	 * focus gain selects all text, and focus loss reports the component, so typed text is only
	 * published when the user leaves the field.
	 */
	private class UpdateListener implements ActionListener, FocusListener{
		
		ProjectInfoViewUpdatedEventListener viewUpdatedListener;
		
		public UpdateListener(ProjectInfoViewUpdatedEventListener viewUpdatedListener) {
			this.viewUpdatedListener = viewUpdatedListener;
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			// Each action source registered in addUpdateListener is a widget placed in a panel, so
			// the cast to Component holds.
			viewUpdatedListener.viewUpdatedFromAction((Component)e.getSource());
		}

		@Override
		public void focusGained(FocusEvent e) {
			// Selecting all on focus lets typing replace the old value; non-text components are
			// left alone.
			if(e.getComponent() instanceof JTextField){
				((JTextField)e.getComponent()).selectAll();
			}
		}

		@Override
		public void focusLost(FocusEvent e) {
			viewUpdatedListener.viewUpdated(e.getComponent());
		}
		
	}

	@Override
    public Boolean getOnlyOneFile() {
	    // Autoboxes the checkbox state, so the result is never null.
	    return chbOneFile.isSelected();
    }

	@Override
    public void setOnlyOneFile(Boolean element) {
	    // Fires no ActionEvent, so the placeholder logic and the editability change do not run;
	    // showProjectInfoView re-syncs editability. element must not be null, because it is
	    // unboxed.
	    chbOneFile.setSelected(element);	    
    }

	@Override
	public Boolean getMeldingRadioButton() {
		return meldingRadioButton.isSelected();
	}

	@Override
	public Boolean getVergunningRadioButton() {
		return vergunningRadioButton.isSelected();
	}

	@Override
	public boolean verifiedWithUser() {
		// Blocks on a modal OK/Cancel dialog. Only OK yields true, so Cancel or closing the dialog
		// counts as refusal.
		final int verify = JOptionPane.showConfirmDialog(this, messageSource.getMessage(WARNING, null, locale), messageSource.getMessage(WARNING_TITLE, null, locale), JOptionPane.OK_CANCEL_OPTION);
		return verify==JOptionPane.OK_OPTION;
	}
	
	@Override
	public void setRequestWithoutVergunningDate(final Date date){
		regularizationDatePicker.setDate(date);
	}
	
	@Override
	public void setRegularization(final boolean selected) {
		// Sets the checkbox without firing an ActionEvent, so the update listener is not notified.
		regularization.setSelected(selected);
	}

	@Override
	public Boolean getRegularization() {
		return	 regularization.isSelected();
	}
	
	@Override
	public void enableRequestWithoutVergunningDate(final boolean enable) {
		// Independent of the checkbox state; the caller decides when the picker may be edited.
		regularizationDatePicker.setEnabled(enable);
	}
}
