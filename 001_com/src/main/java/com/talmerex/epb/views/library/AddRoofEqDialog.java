/*
 * Builds a dialog for entering a roof or ceiling library item: a name, a roof or ceiling type, a
 * slope, a transition coefficient view, an equivalence proof subview and an individual U-value.
 * setupInfoPanel creates the widgets, lays them out on a grid, creates the edit actions and aspect
 * adaptors, and makes the dialog the status reporter of its parts. connectToAPI registers the
 * adaptors as data observers, hands the API to the actions and subviews, and only then attaches
 * the actions to the inputs. disconnectToAPI undoes this, starting with the listeners. Both rely
 * on setupInfoPanel having run, since they use fields it fills.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.actions.EditDoubleValueAction;
import com.talmerex.epb.actions.EditStringValueAction;
import com.talmerex.epb.actions.library.EditRoofNCeilingLibItemSlopeAction;
import com.talmerex.epb.actions.library.EditRoofTypeAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.ButtonEnableAspectAdaptor;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.checkers.RoofEqInputChecker;
import com.talmerex.epb.framework.AbstractDialog;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.options.RoofNCeilingTypeOption;
import com.talmerex.epb.options.SlopeOption;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.views.application.View;
import com.talmerex.epb.views.library.transitioncoefficient.RoofTCView;
import com.talmerex.epb.views.library.transitioncoefficient.TransitionCoefficientView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class AddRoofEqDialog extends AbstractDialog implements View  {
	
	//Reference strings
	private static final String TITLE 		= "adddialog.roofs.title";
	
	/**
	 * Keys into the resource bundle held in res; SLOPE and COEFFS reuse keys under the walls
	 * prefix.
	 */
	private static final String NAME 		= "adddialog.roofs.name";
	private static final String TYPE 		= "adddialog.roofs.type";
	private static final String SLOPE 		= "adddialog.walls.slope";
	private static final String COEFFS 		= "adddialog.walls.coeffs";
	private static final String ROOF 		= "combo.opaqcons.roofs.roof";
	private static final String CEILING 	= "combo.opaqcons.roofs.ceiling";
	private static final String HORIZONTAL 	= "combo.opaqcons.roofs.horizontal";
	private static final String VERTICAL 	= "combo.opaqcons.roofs.vertical";
	
	private static final String U_VALUE 	= "adddialog.walls.u";
	private static final String WATT_M2K 	= "unit.watt_per_m2Kelvin";
	private static final String UPROOF		= "adddialog.roofs.uproof";

	//UI-components
	private JLabel nameLabel;
	private DTextField name;
	private JLabel typeLabel;
	private DComboBox type;
	/**
	 * Maps each type option value to its localized label, so the combo renderer shows text while
	 * the model keeps the option values.
	 */
	private DisplayOptionMapping typeMapping;
	private JLabel slopeLabel;
	private DComboBox slope;
	private DisplayOptionMapping slopeMapping;
	
	private JPanel space1;
	private JPanel space2;
	
	private JPanel info;
	private JLabel tcLabel;
	private TransitionCoefficientView tcView;	
	
	private EquivalenceProofView eqProofView;	
	
	private JLabel uValueLabel;
	private DNumberField uValue;
	
	private JPanel space3;
	
	//Action listeners
	private EditStringValueAction editNameAction;
	private EditRoofTypeAction editWallTypeAction;
	private EditRoofNCeilingLibItemSlopeAction editSlopeAction;
	private EditDoubleValueAction editUValueAction;
	
	//Data change observers
	private TextFieldAspectAdaptor nameAA;
	private ComboBoxAspectAdaptor typeAA;
	private ComboBoxAspectAdaptor slopeAA;
	private TextFieldAspectAdaptor uValueAA;
	
	
	
	public AddRoofEqDialog(JFrame parent, ResourceBundle res){
		// Sets the title from the bundle; the widgets are built later, in setupInfoPanel, not in
		// this constructor.
		super(parent, res, true);
		setTitle(res.getString(TITLE));
		
		
	}
	
	
	@Override
	protected JPanel setupInfoPanel(){
		//Instantiate all components, place them into layout
		// and connect listeners/mappings
		makeChildComponents();		
		setLayoutManagerAndConstraints();
		createActionListeners();
		connectAspectAdaptors();
		// Must follow createActionListeners, because setStatusReporter calls methods on each
		// action; the dialog itself is passed as the reporter.
		setStatusReporter(this);
		
		return info;
	}
	
	
	private void makeChildComponents(){
		//Input/Feedback components
		makeNameInput();
		space1 = SpacingFactory.createHorizontalSpacingType2();
		makeTypeInput();
		makeSlopeInput();
		space2 = SpacingFactory.createHorizontalSpacingType2();
		makeTCFeedback();
		
		// The equivalence proof subview gets the UPROOF key, one of the bundle keys defined at the
		// top.
		eqProofView = new EquivalenceProofView(parent,UPROOF); 
		
		space3 = SpacingFactory.createHorizontalSpacingType4();
		space3.setPreferredSize(Lab02);
		makeUValueInput();		
	}

	private void makeNameInput() {
		nameLabel = new JLabel(res.getString(NAME));
		nameLabel.setPreferredSize(Lab05);
		name = new DTextField();
		name.setPreferredSize(Lab07);		
	}	
	
	private void makeTypeInput() {
		typeLabel = new JLabel(res.getString(TYPE));
		typeLabel.setPreferredSize(Lab05);
		// The items are the options in RoofNCeilingTypeOption.validChoisesRoof; the renderer shows
		// them through typeMapping.
		type = new DComboBox(RoofNCeilingTypeOption.validChoisesRoof);
		typeMapping = new DisplayOptionMapping(res);
		typeMapping.addDisplayOptionMapping(ROOF,RoofNCeilingTypeOption.ROOF);
		typeMapping.addDisplayOptionMapping(CEILING, RoofNCeilingTypeOption.CEILING);
		type.setRenderer(new MyListCellRenderer(typeMapping));
		type.setPreferredSize(Lab07);		
		
		
	}

	private void makeSlopeInput() {
		slopeLabel = new JLabel(res.getString(SLOPE));
		slopeLabel.setPreferredSize(Lab05);
		slopeMapping = new DisplayOptionMapping(res);
		slopeMapping.addDisplayOptionMapping(HORIZONTAL, SlopeOption.HORIZONTAL);
		slopeMapping.addDisplayOptionMapping(VERTICAL, SlopeOption.VERTICAL);
		// The combo is filled from SlopeOption.validChoises; only HORIZONTAL and VERTICAL get
		// display labels in slopeMapping.
		slope = new DComboBox(SlopeOption.validChoises);
		slope.setRenderer(new MyListCellRenderer(slopeMapping));
		slope.setPreferredSize(Lab07);		
	}

	private void makeTCFeedback() {
		tcLabel = new JLabel(res.getString(COEFFS));
		tcLabel.setPreferredSize(Lab05);
		// The view comes from RoofTCView.getInstance and is not built with new; this dialog
		// connects it to the API and gives it a status reporter.
		tcView = RoofTCView.getInstance(parent);
		
	}

	private void makeUValueInput() {
		uValueLabel = new JLabel(res.getString(U_VALUE));
		uValueLabel.setPreferredSize(Lab05);
		// The unit text from the bundle is handed to the number field.
		uValue = new DNumberField(res.getString(WATT_M2K));
	}	
	
	private void setLayoutManagerAndConstraints(){

		info = new JPanel();
		// A fixed preferred size of 480 by 320 sets the starting size of the panel returned by
		// setupInfoPanel.
		info.setPreferredSize(new Dimension(480,320));
		
		GridBagLayout layout = new GridBagLayout();
		info.setLayout(layout);
		
		GridBagConstraints constraints;
		
		//Name input
        constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        info.add(nameLabel,constraints);
        
        constraints = ConstraintsFactory.createNewConstraints(1, 0, 2);
        info.add(name, constraints);
        
        //Space 3
        constraints = ConstraintsFactory.createNewConstraints(3, 0, 1);
        info.add(space3,constraints);        
        
        //Space 1
        constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
        info.add(space1,constraints);
        
        //Type
        constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
        info.add(typeLabel, constraints);
        
        constraints = ConstraintsFactory.createNewConstraints(1, 2, 2);
        info.add(type, constraints);
        
        //Slope
        constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
        info.add(slopeLabel, constraints);

        constraints = ConstraintsFactory.createNewConstraints(1, 3, 2);
        info.add(slope, constraints);
		
        //Space 2
        constraints = ConstraintsFactory.createNewConstraints(0, 4, 1);
        info.add(space2,constraints);
        
		//TC-label
        constraints = ConstraintsFactory.createNewConstraints(0, 5, 1,new Insets(20,0,0,0));
        info.add(tcLabel,constraints);
        
		//TC
        constraints = ConstraintsFactory.createNewConstraints(1, 5,2);
        info.add(tcView, constraints);
        
		//EQ
        constraints = ConstraintsFactory.createNewConstraints(0, 6, 3);
        info.add(eqProofView, constraints);        
        
        //U-value
        constraints = ConstraintsFactory.createNewConstraints(0,7,1);
        info.add(uValueLabel, constraints);
        
        constraints = ConstraintsFactory.createNewConstraints(2,7,2);
        // Unlike the other inputs, the U-value field starts at 2 and is anchored east, which
        // pushes it to the right edge.
        constraints.anchor = GridBagConstraints.EAST;
        info.add(uValue, constraints);
        
	}
	
	
	//Instantiate listeners
	private void createActionListeners(){
		// The string argument names the property the action edits; the same strings, setName and
		// get_U_ind, are given to the matching aspect adaptors below.
		editNameAction = new EditStringValueAction(res,name,"setName");
		editWallTypeAction = new EditRoofTypeAction(res);
		editSlopeAction = new EditRoofNCeilingLibItemSlopeAction(res);
		editUValueAction = new EditDoubleValueAction(res,uValue.getTextField(),"get_U_ind");
	}
	
	
	private void connectActionListeners() {
		// The name and U-value fields take each action both as an action listener and as a focus
		// listener. An edit can then be committed either by an action event or by a focus change.
		name.addActionListener(editNameAction);
		name.addFocusListener(editNameAction);
		type.addActionListener(editWallTypeAction);
		slope.addActionListener(editSlopeAction);
		uValue.addActionListener(editUValueAction);
		uValue.addFocusListener(editUValueAction);
		
	}
	
	private void disconnectActionListeners() {
		// Removes exactly the listeners that connectActionListeners added, so calling connect and
		// disconnect in turn leaves no duplicate listeners.
		name.removeActionListener(editNameAction);
		name.removeFocusListener(editNameAction);
		type.removeActionListener(editWallTypeAction);
		slope.removeActionListener(editSlopeAction);
		uValue.removeActionListener(editUValueAction);
		uValue.removeFocusListener(editUValueAction);
		
	}	

	//Creates the data observers and the OK button enabler
	private void connectAspectAdaptors(){
		nameAA = new TextFieldAspectAdaptor(name.getDocument(), "setName");
		typeAA = new ComboBoxAspectAdaptor(type, "setType");
		slopeAA = new ComboBoxAspectAdaptor(slope, "set_slope");
		// The U-value adaptor watches the number field's text model, not the field itself.
		uValueAA = new TextFieldAspectAdaptor(uValue.getTextFieldModel(), "get_U_ind");
		
		// ok_AA and okButton come from the superclass; RoofEqInputChecker decides when the OK
		// button is enabled.
		ok_AA = new ButtonEnableAspectAdaptor(this.okButton, new RoofEqInputChecker());
		
	}



	
	@Override
	public void connectToAPI(ApplicationAPI api) {
		//Aspect adaptors
		api.registerDataObserver(ok_AA);
		api.registerDataObserver(nameAA);
		api.registerDataObserver(typeAA);
		api.registerDataObserver(slopeAA);
		api.registerDataObserver(uValueAA);
		
		//CallBackInterfaces
		editNameAction.setTargetAPI(api);
		editWallTypeAction.setTargetAPI(api);
		editSlopeAction.setTargetAPI(api);		
		editUValueAction.setTargetAPI(api);
		
		//Connect subViews
		eqProofView.connectToAPI(api);
		tcView.connectToAPI(api);
		
		//Connect listeners
		connectActionListeners();
		
	}


	@Override
	public void disconnectToAPI() {
		// Listeners are removed first, so no edit reaches an action or adaptor while it is being
		// disconnected.
		disconnectActionListeners();
		//Disconnect all child components
		ok_AA.disconnect();
		nameAA.disconnect();
		typeAA.disconnect();
		slopeAA.disconnect();
		uValueAA.disconnect();
		
		editNameAction.disconnect();
		editWallTypeAction.disconnect();
		editSlopeAction.disconnect();
		editUValueAction.disconnect();		
		
		eqProofView.disconnectToAPI();
		tcView.disconnectToAPI();
	}
	
	//Propagate status reporter to all child components that need one
	public void setStatusReporter(StatusReporter statusReporter) {
		editNameAction.setStatusReporter(statusReporter);
		editWallTypeAction.setStatusReporter(statusReporter);
		editSlopeAction.setStatusReporter(statusReporter);
		editUValueAction.setStatusReporter(statusReporter);
		// Both subviews get the same reporter as the four actions.
		tcView.setStatusReporter(statusReporter);
		eqProofView.setStatusReporter(statusReporter);
		
	}
	
	

	@Override
	public ApplicationAPI getConnectedAPI() {
		// Always returns null, even after connectToAPI; the API is held only by the actions,
		// adaptors and subviews.
		return null;
	}
	
	public void enableTypeInput(boolean enableTypeInput) {
		// Only changes the enabled state; the type action stays attached to the combo.
		type.setEnabled(enableTypeInput);
		
	}

}
