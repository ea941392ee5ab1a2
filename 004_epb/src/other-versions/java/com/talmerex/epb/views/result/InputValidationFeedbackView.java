/*
 * Builds a Swing panel that lists missing form inputs, one line per input in a read-only text
 * area, as "entity: field". display walks the given Vector of MissingInput objects. For each one
 * it calls accept on the input's form with this visitor, and the matching visit method appends a
 * readable name to entityDescription. getFieldLabel then looks up the missing field's label in the
 * feedback bundle. The last Vector passed to display is kept, so localeChanged can rebuild the
 * text from it, and disconnectToAPI empties it.
 */
package com.talmerex.epb.views.result;

import com.talmerex.epb.forms.DefaultFormVisitor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.MissingInput;
import com.talmerex.epb.forms.construction.AORForm;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPU;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.forms.construction.FacadeFormEPU;
import com.talmerex.epb.forms.construction.FacadeFormEPW;
import com.talmerex.epb.forms.construction.FloorConstructionForm;
import com.talmerex.epb.forms.construction.LineWarmEdgeFormEPU;
import com.talmerex.epb.forms.construction.LineWarmEdgeFormEPW;
import com.talmerex.epb.forms.construction.PointWarmEdgeFormEPU;
import com.talmerex.epb.forms.construction.PointWarmEdgeFormEPW;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPU;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPW;
import com.talmerex.epb.forms.construction.WallFormEPU;
import com.talmerex.epb.forms.construction.WallFormEPW;
import com.talmerex.epb.forms.construction.WindowFormEPU;
import com.talmerex.epb.forms.construction.WindowFormEPW;
import com.talmerex.epb.forms.cp.UKCommonPartForm;
import com.talmerex.epb.forms.cp.UKVCommonPartForm;
import com.talmerex.epb.forms.installation.AirHeatingDedicatedFanForm;
import com.talmerex.epb.forms.installation.AirheatingFanESConnectionForm;
import com.talmerex.epb.forms.installation.AuxApparatusForm;
import com.talmerex.epb.forms.installation.DedicatedFanForm;
import com.talmerex.epb.forms.installation.DefaultAirheatingFanForm;
import com.talmerex.epb.forms.installation.DetailedAirheatingFanForm;
import com.talmerex.epb.forms.installation.FanEnergySectorConnectionForm;
import com.talmerex.epb.forms.installation.FanForm;
import com.talmerex.epb.forms.installation.FittingForm;
import com.talmerex.epb.forms.installation.HumidifierForm;
import com.talmerex.epb.forms.installation.PVPanelForm;
import com.talmerex.epb.forms.installation.PilotFlameForm;
import com.talmerex.epb.forms.installation.SunCollectorForm;
import com.talmerex.epb.forms.installation.SwitchingSystemForm;
import com.talmerex.epb.forms.installation.VentilationLocationFormEPU;
import com.talmerex.epb.forms.installation.VentilationLocationFormEPW;
import com.talmerex.epb.forms.installation.hnc.epu.HNC_FormEPU;
import com.talmerex.epb.forms.installation.hnc.epw.HNC_FormEPW;
import com.talmerex.epb.forms.kv.KVVolumeForm;
import com.talmerex.epb.forms.tapwater.CirculationLineForm;
import com.talmerex.epb.forms.tapwater.TapNodeForm;
import com.talmerex.epb.forms.tapwater.TapSystemForm;
import com.talmerex.epb.forms.tapwater.TubeSegmentForm;
import com.talmerex.epb.forms.ukv.UKVVolumeForm;
import com.talmerex.epb.forms.umax.UVolumeForm;
import com.talmerex.epb.forms.uv.UVVolumeForm;
import com.talmerex.epb.forms.ventilation.ExhaustGrateForm;
import com.talmerex.epb.forms.ventilation.ExhaustTOForm;
import com.talmerex.epb.forms.ventilation.SupplyGrateForm;
import com.talmerex.epb.forms.ventilation.SupplyTOForm;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.event.LocaleChangeEvent;
import com.talmerex.epb.views.application.ApplicationWindow;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.UIManager;

/**
 * Works as the visitor for every listed form type. Each visit method adds that form's description
 * to the shared entityDescription field instead of returning it, so the field must be reset before
 * each accept call.
 */
public class InputValidationFeedbackView extends DefaultFormVisitor {

	
	private static final String TITLE = "label.feedback";
	private static final String EPU_VOLUME = "label.feedback.epuvolume";
	private static final String VENTILATION_ZONE = "label.feedback.ventilationzone";
	private static final String ENERGY_SECTOR = "label.feedback.energysector";
	private static final String FACADE = "label.feedback.facade";
	private static final String FLOOR_CONSTRUCTION = "label.feedback.floorconstruction";
	private static final String WALL = "label.feedback.wall";
	private static final String WINDOW = "label.feedback.window";

	/**
	 * These keys are looked up in resourceBundle, the GUI bundle, not in feedbackBundle, and are
	 * used as written. ResourceBundle.getString throws MissingResourceException when a key is
	 * absent.
	 */
	private static final String SUPPLYGRATE = "feedack.entity.supplygrate";
	private static final String EXHAUSTTRANSMISSIONOPENING = "feedack.entity.exhaustto";
	private static final String SUPPLYTRANSMISSIONOPENING = "feedack.entity.supplyto";
	private static final String EXHAUSTGRATE = "feedack.entity.exhaustgrate";
	private static final String PVPANEL = "feedack.entity.pvpanel";
	private static final String FAN = "feedack.entity.fan";
	private static final String FANENERGYSECTORCONNECTION = "feedack.entity.fanesconnection";

	private static final String FITTING = "feedack.entity.fitting";
	private static final String LINEWARMEDGEEPU = "feedack.entity.linewarmedgeepu";
	private static final String LINEWARMEDGEEPW = "feedack.entity.linewarmedgeepw";
	private static final String POINTWARMEDGEEPU = "feedack.entity.pointwarmedgeepu";
	private static final String POINTWARMEDGEEPW = "feedack.entity.pointwarmedgeepw";
	private static final String SWITCHINGSYSTEM = "feedack.entity.switchingsystem";
	private static final String VENTILATIONLOCATIONEPW = "feedack.entity.ventilationlocationepw";
	private static final String VENTILATIONLOCATIONEPU = "feedack.entity.ventilationlocationepu";
	private static final String AIRHEATINGDEDICATEDFAN = "feedack.entity.airheatingdedicatedfan";
	private static final String AIRHEATINGFANESCONNECTION = "feedack.entity.airheatingfanesconnection";
	private static final String AUXAPPARATUS = "feedack.entity.auxapparaturs";
	
	private static final String DEDICATEDFAN = "feedack.entity.dedicatedfan";
	private static final String DEFAULTAIRHEATINGFAN = "feedack.entity.defaultairheatinfan";
	private static final String DETAILEDAIRHEATINGFAN = "feedack.entity.detailedairheatingfan";
	private static final String TUBESEGMENT = "feedack.entity.tubesegment";
	private static final String SUNCOLLECTOR = "feedack.entity.suncollector";
	private static final String TAPSYSTEM = "feedack.entity.tapsystem";


	
	private JPanel feedbackPanel;
	private JPanel spacer;
	private JScrollPane scrollPane;
	private JTextArea feedbackTextArea;

	private JLabel titleLabel;
	
	private static String guiResourcesBundleName = "com.talmerex.epb.GuiResources";
	
	protected ResourceBundle resourceBundle;
	
	private static String feedbackBundleName="com.talmerex.epb.aspectfeedback";
	/**
	 * Static, so every new instance reloads it and the new bundle is shared by all instances. It
	 * is loaded with ApplicationWindow.LOCALE as read at construction time.
	 */
	protected static ResourceBundle feedbackBundle;
	
	/**
	 * Holds the last line built by appendNewline. Only the returned value is used.
	 */
	private String formattedLine =  "";
	/**
	 * Scratch buffer that the visit methods write into during one describeMissingInput call.
	 */
	private String entityDescription = "";
	
	/**
	 * Same Vector object the caller passed to display, not a copy. Changes made here, such as
	 * clear, are seen by the caller too.
	 */
	private Vector missingInputs;
	private Map inputIndexMap;
	
	/**
	 * The caller's bundle supplies the title and entity-name texts. The layout puts the title
	 * first, then a spacer row, then the scrolling text area beside a fixed-height spacing panel.
	 */
	public InputValidationFeedbackView(ResourceBundle resourceBundle){
		this.resourceBundle = resourceBundle;
		this.feedbackBundle = ResourceBundle.getBundle(feedbackBundleName, new Locale(ApplicationWindow.LOCALE) );
		
		titleLabel = new JLabel(resourceBundle.getString(TITLE));
		
		spacer = SpacingFactory.createHorizontalSpacingType1();
		
		
		JPanel spacingPanel = new JPanel();
		// Zero width and 200 pixels of preferred height, so the third row asks for at least 200
		// pixels even when the text area is empty.
		spacingPanel.setPreferredSize(new Dimension(0,200));
		
		feedbackTextArea = new JTextArea();
		feedbackTextArea.setMargin(new Insets(8,8,8,8));
		Color color = UIManager.getDefaults().getColor("panel.background");
		feedbackTextArea.setBackground(color);
		feedbackTextArea.setEditable(false);
		// Wrapping is off, so a long line stays on one row and the scroll pane scrolls sideways
		// instead.
		feedbackTextArea.setLineWrap(false);
		feedbackTextArea.setWrapStyleWord(false);
		

		
		//make jtextarea scrolable
		scrollPane = new JScrollPane(feedbackTextArea);
		// The size comes from GuiDimensions. The scroll pane, not the text area, is what gets
		// added to the panel.
		scrollPane.setPreferredSize(GuiDimensions.TABLE_DIM_672);
		
		
		
		feedbackPanel = new JPanel();
		feedbackPanel.setOpaque(false);
		GridBagLayout gridBagLayout = new GridBagLayout();
		feedbackPanel.setLayout(gridBagLayout);
		
		titleLabel.setPreferredSize(GuiDimensions.Lab16);
		GridBagConstraints gridBagConstraints = ConstraintsFactory.createNewConstraints(0,0,2);
		// Extra horizontal space goes to the title row.
		gridBagConstraints.weightx = 1;
		feedbackPanel.add(titleLabel,gridBagConstraints);
		
		gridBagConstraints = ConstraintsFactory.createNewConstraints(0,1,2);
		feedbackPanel.add(spacer,gridBagConstraints);
		
		gridBagConstraints = ConstraintsFactory.createNewConstraints(0,2,1);
		// With fill BOTH and weightx 1, the scroll pane takes the width the panel is given, while
		// the spacing panel beside it keeps its own size.
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.weightx = 1;
		feedbackPanel.add(scrollPane,gridBagConstraints);
		
		gridBagConstraints = ConstraintsFactory.createNewConstraints(1,2,1);
		feedbackPanel.add(spacingPanel,gridBagConstraints);

	}
	
	/**
	 * Returns the panel that the constructor built once. Each call returns that same instance.
	 */
	public JPanel getFeedBackView(){
		 return this.feedbackPanel;
	   }
	
	//*****************************
	//* LocaleChangeEventListener
	//*****************************
	public void localeChanged(LocaleChangeEvent e){
		
		// Only the GUI bundle is replaced here. Field labels still come from feedbackBundle.
		resourceBundle =  e.getResourceBundle();
		
		// After this, the stored inputs, if any, are displayed again, so entity names are rebuilt
		// with the new bundle. Before any display call, missingInputs is null and only the title
		// changes.
		titleLabel.setText(resourceBundle.getString(TITLE));
		
		//display the feedback
		if(missingInputs!=null) display(missingInputs);
		
	}
	
	  
	public void disconnectToAPI(){
		feedbackTextArea.setText("");
		// This empties the caller's Vector too, because display stored its reference. A later
		// localeChanged will then show an empty area.
		if(missingInputs!=null) missingInputs.clear();
	}
	  
	  
	//display the missing inputs in the text area
	public void display(Vector missingInputs){
		
		// Clearing first means each call replaces the text instead of adding to it.
		feedbackTextArea.setText("");
		// Stored so localeChanged can redraw the same list later.
		this.missingInputs = missingInputs;
		
		//for each missingInput object from the aspect show details
		Iterator it = missingInputs.iterator();
		while(it.hasNext()){
			
			Object obj = it.next();
			// Any element that is not a MissingInput is reported with a printed stack trace and
			// skipped, and the loop goes on.
			if(obj instanceof MissingInput){
				MissingInput missingInput = (MissingInput)obj;
				//call accept passing this visitor as argument
				String entityName = describeMissingInput(missingInput);
				
				// Adds the separator, so a line reads "<entity>: <field label>".
				String toWrite = entityName + ": ";
				entityName = toWrite;
				
				toWrite = getFieldLabel(missingInput);
				
				String line = entityName + toWrite ;
				// Each entry becomes its own line. For example, a supply grate at index 2 whose
				// field is missing gives its grate label, then "3: ", then the field label, then a
				// newline.
				feedbackTextArea.append(appendNewline(line));
			}
			else{
				new IllegalArgumentException().printStackTrace();
			}
		}
	}
	
	/**
	 * Builds the entity name through double dispatch. accept chooses the visit method for the
	 * form's runtime type, and that method appends to entityDescription. If a form type has no
	 * overriding visit method here, whatever DefaultFormVisitor does applies, and the result may
	 * stay empty.
	 */
	String describeMissingInput(MissingInput input){
		// The reset is needed because every visit method uses +=. Without it, names from earlier
		// inputs would pile up.
		entityDescription = "";
		//entity is responsible for describing itself to this class
		input.getForm().accept(this);
		return entityDescription; 
	}	
	
	 
	
	String getFieldLabel(MissingInput input){
		
		// Form.getFieldName maps the aspect and form to a key in feedbackBundle. That key's text
		// is the label shown after the colon.
		return feedbackBundle.getString(Form.getFieldName(input.getAspect(), input.getForm()));
		
	}
	
	 
	/**
	 * Uses string concatenation, so a null argument gives "null" followed by a newline.
	 */
	private String appendNewline(Object text){
		formattedLine = text + "\n";
		return formattedLine;
	}
	
	
	 
	/**
	 * Gets a number associated with a form from a collection indexOf + 1 ie the element in the collection
	 * @param collectionName
	 * @param element
	 * @return the 1-based position as a string
	 */
	 
	String getEntityNumber(String collectionName, Form element){
		
		// getIndexOfElement gives a zero-based position in the parent's named collection, so
		// adding 1 makes it one-based. For example, index 0 gives "1" and index 4 gives "5". The
		// collection name must match what the parent uses, such as "supplygrates".
		return Integer.toString(
				element.getParent().getIndexOfElement(collectionName, element)+1
				);	
	}
	
	
	
	//****************************
	//* FormVisitor interface
	//****************************
	 

	public void visitSupplyGrateForm(SupplyGrateForm element){
		// Grate-like and numbered entities have no name of their own here. They are shown as a
		// type label followed by their position, for example the grate label plus "2".
		entityDescription += resourceBundle.getString(SUPPLYGRATE) +  getEntityNumber("supplygrates", element);
	}

	public void visitExhaustTransmissionOpeningForm(ExhaustTOForm element){
		entityDescription += resourceBundle.getString(EXHAUSTTRANSMISSIONOPENING) + getEntityNumber("exhausttos", element);
	}
	
	public void visitSupplyTransmissionOpeningForm(SupplyTOForm element){
		entityDescription += resourceBundle.getString(SUPPLYTRANSMISSIONOPENING) + getEntityNumber("supplytos", element);
	}

	public void visitExhaustGrate(ExhaustGrateForm element){
		entityDescription += resourceBundle.getString(EXHAUSTGRATE) +  getEntityNumber("exhaustgrates", element);
	}
	
	public void visitAORForm(AORForm element){
		// Named entities use their own "setName" element. String += turns a null element into the
		// text "null".
		entityDescription += element.getElement("setName");
	}
	
	public void visitPilotFlameForm(PilotFlameForm element){
		entityDescription += element.getElement("setName");
	}
	
	public void visitPVPanelForm(PVPanelForm element){
		entityDescription += resourceBundle.getString(PVPANEL) + getEntityNumber("pvpanels", element) ;
	}
	


	//*********************
	//* epb.forms.construction
	//*********************
	
	public void visitSpaceForm(SpaceForm element){
		entityDescription += element.getElement("setName");
	}
	
	public void visitEnergySectorFormEPU(EnergySectorFormEPU element){
		entityDescription +=  element.getElement("setName");
	}

	public void visitEPUVolumeForm(EPUVolumeForm element){
		entityDescription += element.getElement("setName");
	}

	public void visitFacadeFormEPU(FacadeFormEPU element){
		entityDescription += element.getElement("setName");
	}
	
	public void visitFanForm(FanForm element){
		entityDescription += resourceBundle.getString(FAN) + getEntityNumber("fans", element);
	}

	public void visitFittingForm(FittingForm element){
		entityDescription += resourceBundle.getString(FITTING) + getEntityNumber("fittings", element);
	}
	
	public void visitFloorConstructionForm(FloorConstructionForm element){
		entityDescription += element.getElement("setName");
	}

	public void visitHNC_FormEPU(HNC_FormEPU element){
		// HNC forms are described by their parent form's name. The "parent" element must be a
		// Form, or the cast throws ClassCastException.
		entityDescription += ((Form)element.getElement("parent")).getElement("setName");
	}
	
	public void visitHumidifierForm(HumidifierForm element){
		entityDescription += element.getElement("setName");
	}

	public void visitLineWarmEdge(LineWarmEdgeFormEPU element){
		entityDescription += resourceBundle.getString(LINEWARMEDGEEPU) +  getEntityNumber("linewarmedges", element);	
	}

	public void visitPointWarmEdge(PointWarmEdgeFormEPU element){
		entityDescription += resourceBundle.getString(POINTWARMEDGEEPU) +  getEntityNumber("pointwarmedges", element);
	}
	
	public void visitSwitchingSystemForm(SwitchingSystemForm element){
		entityDescription += resourceBundle.getString(SWITCHINGSYSTEM) + getEntityNumber("switchingsystems", element);
	}

	public void visitVentilationLocationFormEPU(VentilationLocationFormEPU element){
		// Both the EPU and EPW location visitors number within the "locations" collection of the
		// element's parent.
		entityDescription += resourceBundle.getString(VENTILATIONLOCATIONEPU) + getEntityNumber("locations", element);
	}
	
	public void visitVentilationZoneFormEPU(VentilationZoneFormEPU element){
		entityDescription += element.getElement("setName");
	}
	
	public void visitWallFormEPU(WallFormEPU element){
		entityDescription += element.getElement("setName");
	}
	
	public void visitWindowFormEPU(WindowFormEPU element){
		entityDescription += element.getElement("setName");
	}

	
	//**************************
	//* epb.forms.installations
	//**************************

	public void visitAirheatingDedicatedFanForm(AirHeatingDedicatedFanForm element){
		entityDescription += resourceBundle.getString(AIRHEATINGDEDICATEDFAN) + getEntityNumber("dedicatedairheatingfans", element);
	}

	public void visitAuxApparatusForm(AuxApparatusForm element){
		entityDescription += resourceBundle.getString(AUXAPPARATUS) + getEntityNumber("auxapparatus", element);
	}

	public void visitCirculationLineForm(CirculationLineForm element){
		entityDescription += element.getElement("setName");
	}

	public void visitDedicatedFanForm(DedicatedFanForm element){
		entityDescription += resourceBundle.getString(DEDICATEDFAN)+getEntityNumber("dedicatedfans",element);
	}
	
	public void visitDefaultAirheatingfanForm(DefaultAirheatingFanForm element){
		// A default air-heating fan is named after the energy sector it belongs to, not by a
		// position. The "energysector" element must be a Form.
		entityDescription += resourceBundle.getString(DEFAULTAIRHEATINGFAN) + ((Form)element.getElement("energysector")).getElement("setName") ;
	}

	public void visitDetailedAirheatingFanForm(DetailedAirheatingFanForm element ){
		entityDescription += resourceBundle.getString(DETAILEDAIRHEATINGFAN) + getEntityNumber("detaileddedicatedfans", element);
	}

	public void visitEnergySectorFormEPW(EnergySectorFormEPW element){
		entityDescription += element.getElement("setName");
	}

	public void visitEPWVolumeForm(EPWVolumeForm element){
		entityDescription += element.getElement("setName");
	}

	public void visitFacadeFormEPW(FacadeFormEPW element){
		entityDescription += element.getElement("setName");
	}

	public void visitHNC_FormEPW(HNC_FormEPW element){
		entityDescription += ((Form)element.getElement("parent")).getElement("setName");
	}

	public void visitLineWarmEdge(LineWarmEdgeFormEPW element){
		entityDescription += resourceBundle.getString(LINEWARMEDGEEPW) + getEntityNumber("linewarmedges", element);
	}

	public void visitPointWarmEdge(PointWarmEdgeFormEPW element){
		entityDescription += resourceBundle.getString(POINTWARMEDGEEPW) + getEntityNumber("pointwarmedges", element);
	}


	public void visitSunCollectorForm(SunCollectorForm element){
		entityDescription += resourceBundle.getString(SUNCOLLECTOR) + getEntityNumber("suncollectors", element);

	}

	public void visitTapNodeForm(TapNodeForm element){
		entityDescription += element.getElement("setName");
	}

	public void visitTapSystemForm(TapSystemForm element){
		// Only a label is added, with no number or name, so two tap systems would give the same
		// text.
		entityDescription += resourceBundle.getString(TAPSYSTEM);
	}

	public void visitTubeSegmentForm(TubeSegmentForm element){
		entityDescription += resourceBundle.getString(TUBESEGMENT) + getEntityNumber("tubesegments", element);
	}

	public void visitVentilationZoneFormEPW(VentilationZoneFormEPW element){
		entityDescription += element.getElement("setName");
	}

	public void visitVentilationLocationFormEPW(VentilationLocationFormEPW element){
		entityDescription += resourceBundle.getString(VENTILATIONLOCATIONEPW) + getEntityNumber("locations", element);
	}

	public void visitWallFormEPW(WallFormEPW element){
		entityDescription += element.getElement("setName");
	}

	public void visitWindowFormEPW(WindowFormEPW element){
		entityDescription += element.getElement("setName");
	}
	
	public void visitKVVolume(KVVolumeForm element){
		entityDescription += element.getElement("setName");
	}

	public void visitUVolume(UVolumeForm element){
		entityDescription += element.getElement("setName");
	}

	public void visitUVVolume(UVVolumeForm element){
		entityDescription += element.getElement("setName");
	}

	public void visitUKVVolume(UKVVolumeForm element){
		entityDescription += element.getElement("setName");
	}

	public void visitUKCommonPart(UKCommonPartForm element){
		entityDescription += element.getElement("setName");
	}

	public void visitUKVCommonPart(UKVCommonPartForm element){
		entityDescription += element.getElement("setName");
	}
	
	// connections are described by the fan they belong to
	public void visitAirheatingFanESConnectionForm(AirheatingFanESConnectionForm element){
		
		// The connection adds its parent fan's description. The parent must be a
		// DetailedAirheatingFanForm, or the cast throws ClassCastException. The number shown is
		// the fan's position, not the connection's.
		visitDetailedAirheatingFanForm((DetailedAirheatingFanForm)element.getParent());
	}

	public void visitFanEnergySectorConnectionForm(FanEnergySectorConnectionForm element){
		// Same approach for fan connections: the text is the label and number of the parent
		// FanForm.
		visitFanForm((FanForm)element.getParent());
	}
		
}
