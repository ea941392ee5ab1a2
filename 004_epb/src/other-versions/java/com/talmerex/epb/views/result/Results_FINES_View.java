/*
 * Lays out a two-column list of fine amounts in euro, with one label and value per line for E, K,
 * U, overheating and V, followed by a total and a note area. The constructor builds the
 * components, places them on a grid, then creates one label adaptor per amount, each tied to a
 * named getter and a euro formatter. Adaptors are only created here: registering them with the API
 * and disconnecting them are left to subclasses, which choose the lines they feed. connectToAPI
 * itself only fills the note according to a data property.
 */
package com.talmerex.epb.views.result;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class Results_FINES_View extends JPanelView {
	
	// ==================================== CONSTANTS RESOURCES ====================================
	protected static final String OVERVIEW								= "results.totalfines.title";
	
	/**
	 * Resource keys for the line captions, looked up in resourceBundle when the labels are built.
	 */
	protected static final String BT_E									= "results.totalfines.label.e";
	protected static final String BT_K									= "results.totalfines.label.k";
	protected static final String BT_U									= "results.totalfines.label.u";
	protected static final String BT_OVERHEATING						= "results.totalfines.label.summer";
	protected static final String BT_V									= "results.totalfines.label.v";
	protected static final String BT_TOTAL								= "results.totalfines.label.tot";
	
	/**
	 * EURO_UNIT is the unit text of every amount; TEMP_MEASURE is the note shown when the
	 * temporarymeasure property holds.
	 */
	protected static final String EURO_UNIT								= "unit.euro";
	protected static final String TEMP_MEASURE							= "label.results.tempmeasure";
	
	// ==================================== GUI COMPONENTS ====================================
	protected JLabel titleLabel;
		
	/**
	 * Components and adaptors are protected so subclasses can alter or register them, as the
	 * variants do with the overheating line.
	 */
	protected JPanel spacer1;
	
	protected JLabel eLabel;
	protected DNumberLabel eValue;
	
	protected JLabel kLabel;
	protected DNumberLabel kValue;
	
	protected JLabel uLabel;
	protected DNumberLabel uValue;
	
	protected JLabel summerLabel;
	protected DNumberLabel summerValue;
	
	protected JLabel vLabel;
	protected DNumberLabel vValue;
	
	protected JPanel spacer2;
	
	protected JLabel totalLabel;
	protected DNumberLabel totalValue;
	
	protected JPanel spacer3;
	
	protected JLabel noteLabel;
	
	// ==================================== ASPECT ADAPTORS ====================================
	protected LabelAspectAdaptor eAdaptor;
	protected LabelAspectAdaptor kAdaptor;
	protected LabelAspectAdaptor uAdaptor;
	protected LabelAspectAdaptor summerAdaptor;
	protected LabelAspectAdaptor vAdaptor;
	protected LabelAspectAdaptor totalAdaptor;
	
	// ==================================== CONSTRUCTOR ====================================
	protected Results_FINES_View(JFrame parent) {
		// initComponents is overridable and runs here before any subclass constructor body, so an
		// override may only use state that the base class has already set up.
		super(parent);
		initComponents();	
		layoutComponents();	
		initAdaptors();
	}
	
	protected void initComponents() {
		titleLabel = new JLabel(resourceBundle.getString(OVERVIEW));
		titleLabel.setPreferredSize(Lab07);
		
		spacer1 = SpacingFactory.createHorizontalSpacingType4();
		
		initELine();
		initKLine();
		initULine();
		initSummerLine();
		initVLine();
		
		spacer2 = SpacingFactory.createHorizontalSpacingType4();
		
		initTotalLine();
		
		spacer3 = SpacingFactory.createHorizontalSpacingType4();
				
		noteLabel = new JLabel();
		noteLabel.setVerticalAlignment(JLabel.TOP);
		// Width follows Lab16 and height is fixed at 250 pixels; the text is aligned to the top,
		// so a short note starts at the upper edge.
		noteLabel.setPreferredSize(new Dimension(Lab16.width, 250));
	}
	
	private void initELine() {
		eLabel = new JLabel(resourceBundle.getString(BT_E));
		eLabel.setPreferredSize(Lab07);
		
		eValue = new DNumberLabel("", resourceBundle.getString(EURO_UNIT));
	}
	
	private void initKLine() {
		kLabel = new JLabel(resourceBundle.getString(BT_K));
		kLabel.setPreferredSize(Lab07);
		
		kValue = new DNumberLabel("", resourceBundle.getString(EURO_UNIT));
	}
	
	private void initULine() {
		uLabel = new JLabel(resourceBundle.getString(BT_U));
		uLabel.setPreferredSize(Lab07);
		
		uValue = new DNumberLabel("", resourceBundle.getString(EURO_UNIT));
		
		// These two are enabled explicitly, unlike the other lines, which do not set their state
		// here.
		uLabel.setEnabled(true);
		uValue.setEnabled(true);
	}
	
	private void initSummerLine() {
		summerLabel = new JLabel(resourceBundle.getString(BT_OVERHEATING));
		summerLabel.setPreferredSize(Lab07);
		
		summerValue = new DNumberLabel("", resourceBundle.getString(EURO_UNIT));
	}
	
	private void initVLine() {
		vLabel = new JLabel(resourceBundle.getString(BT_V));
		vLabel.setPreferredSize(Lab07);
		
		vValue = new DNumberLabel("", resourceBundle.getString(EURO_UNIT));
	}
	
	private void initTotalLine() {
		totalLabel = new JLabel(resourceBundle.getString(BT_TOTAL));
		totalLabel.setPreferredSize(Lab07);
		
		totalValue = new DNumberLabel("", resourceBundle.getString(EURO_UNIT));
	}
	
	/**
	 * Column 0 holds the captions and spacers and column 1 the values; rows run from the title at
	 * 0 to the note at 10.
	 */
	private void layoutComponents() {
		GridBagConstraints c;
		
		this.setLayout(new GridBagLayout());
		
		c = ConstraintsFactory.createNewConstraints(0, 0, 1);
		this.add(titleLabel, c);
		
		c = ConstraintsFactory.createNewConstraints(0, 1, 1);
		this.add(spacer1, c);
		
		c = ConstraintsFactory.createNewConstraints(0, 2, 1);
		this.add(eLabel, c);
		
		c = ConstraintsFactory.createNewConstraints(1, 2, 1);
		this.add(eValue, c);
		
		c = ConstraintsFactory.createNewConstraints(0, 3, 1);
		this.add(kLabel, c);
		
		c = ConstraintsFactory.createNewConstraints(1, 3, 1);
		this.add(kValue, c);
		
		c = ConstraintsFactory.createNewConstraints(0, 4, 1);
		this.add(uLabel, c);
		
		c = ConstraintsFactory.createNewConstraints(1, 4, 1);
		this.add(uValue, c);
		
		c = ConstraintsFactory.createNewConstraints(0, 5, 1);
		this.add(summerLabel, c);
		
		c = ConstraintsFactory.createNewConstraints(1, 5, 1);
		this.add(summerValue, c);
		
		c = ConstraintsFactory.createNewConstraints(0, 6, 1);
		this.add(vLabel, c);
		
		c = ConstraintsFactory.createNewConstraints(1, 6, 1);
		this.add(vValue, c);
		
		// This spacer and the note span both columns.
		c = ConstraintsFactory.createNewConstraints(0, 7, 2);
		this.add(spacer2, c);
		
		c = ConstraintsFactory.createNewConstraints(0, 8, 1);
		this.add(totalLabel, c);
		
		c = ConstraintsFactory.createNewConstraints(1, 8, 1);
		this.add(totalValue, c);
		
		c = ConstraintsFactory.createNewConstraints(0, 9, 1);
		this.add(spacer3, c);
		
		c = ConstraintsFactory.createNewConstraints(0, 10, 2);
		this.add(noteLabel, c);
	}
	
	/**
	 * Every adaptor writes into the inner number label of its DNumberLabel and uses the same euro
	 * formatter; the getter name picks the value shown.
	 */
	protected void initAdaptors() {	
		eAdaptor = new LabelAspectAdaptor(eValue.getNumberLabel(), "get_Bt_E");
		eAdaptor.setFormatter(DCR_PRO_Bedragen_Euro.getFormatter());
		
		kAdaptor = new LabelAspectAdaptor(kValue.getNumberLabel(), "get_Bt_K");
		kAdaptor.setFormatter(DCR_PRO_Bedragen_Euro.getFormatter());
		
		uAdaptor = new LabelAspectAdaptor(uValue.getNumberLabel(), "get_Bt_U");
		uAdaptor.setFormatter(DCR_PRO_Bedragen_Euro.getFormatter());
		
		// Uses the get_Bt_overh_epw getter; this is the only adaptor the EPU variant leaves
		// unregistered.
		summerAdaptor = new LabelAspectAdaptor(summerValue.getNumberLabel(), "get_Bt_overh_epw");
		summerAdaptor.setFormatter(DCR_PRO_Bedragen_Euro.getFormatter());
		
		vAdaptor = new LabelAspectAdaptor(vValue.getNumberLabel(), "get_Bt_V");
		vAdaptor.setFormatter(DCR_PRO_Bedragen_Euro.getFormatter());
		
		totalAdaptor = new LabelAspectAdaptor(totalValue.getNumberLabel(), "get_Bt_tot");
		totalAdaptor.setFormatter(DCR_PRO_Bedragen_Euro.getFormatter());
	}

	// ==================================== PUBLIC METHODS ====================================
	
	@Override
	public void connectToAPI(ApplicationAPI api){
		super.connectToAPI(api);
		
		// The note is reset on each connect: it gets the TEMP_MEASURE text when the data has the
		// temporarymeasure property satisfied and is emptied otherwise, so a note from earlier
		// data does not linger.
		if(api.getData().hasPropertySatisfied("temporarymeasure")){
			noteLabel.setText(resourceBundle.getString(TEMP_MEASURE));
		} else {
			noteLabel.setText("");
		}
	}

	@Override
	public void disconnectToAPI(){
		super.disconnectToAPI();
	}
	
	@Override
	public void localeChanged(LocaleChangeEvent ev) {
		// Reference comparison: the same bundle object returns early; otherwise only the field is
		// replaced, for later lookups.
		if(ev.getResourceBundle() == resourceBundle) return;
		
		resourceBundle = ev.getResourceBundle();
	}
}
