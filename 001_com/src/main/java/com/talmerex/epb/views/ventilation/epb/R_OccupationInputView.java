/*
 * Adds a read-only space-kind readout to the occupation input: a caption and an etched,
 * right-aligned label whose text follows the model's "kind" property through kindMapping. Each
 * inherited build step is extended. makeChildComponents creates the mapping and both labels,
 * setLayoutManagerAndConstraints places them, and connectAspectAdaptors binds spaceKind to "kind"
 * through an option-mapping adaptor. connectToAPI registers that adaptor as a data observer and
 * disconnectToAPI detaches it.
 */
package com.talmerex.epb.views.ventilation.epb;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.OptionMappingAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.options.SpaceKind;

import java.awt.GridBagConstraints;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * 
 * Implements the EPB-specific functions for defining a dwelling unit in the ventilation-dialog 
 * 
 */
public class R_OccupationInputView extends OccupationInputView {

	// String constants
	private final static String SPACE_KIND 	= 	"label.ventilation.spacekind";
	/**
	 * Resource keys for the named kinds, up to "other"; they are handed to kindMapping as keys,
	 * and that mapping is built with res.
	 */
	private final static String KIND_CHOISE1 = 	"tabel.space.type.living";
	private final static String KIND_CHOISE2 = 	"tabel.space.type.recreation";
	private final static String KIND_CHOISE3 = 	"tabel.space.type.kitchen";
	private final static String KIND_CHOISE4 = 	"tabel.space.type.openkitchen";
	private final static String KIND_CHOISE5 = 	"tabel.space.type.bath";
	private final static String KIND_CHOISE6 = 	"tabel.space.type.toilet";
	private final static String KIND_CHOISE7 = 	"tabel.space.type.hall";
	private final static String KIND_CHOISE8 =	"tabel.space.type.storage";
	private final static String KIND_CHOISE9 =	"tabel.space.type.attic";
	private final static String KIND_CHOISE10 =	"tabel.space.type.garage";
	private final static String KIND_CHOISE11 =	"tabel.space.type.special";
	private final static String KIND_CHOISE12 =	"tabel.space.type.other";

	// Temporary label for space
	protected JLabel spaceKindLabel;
	/**
	 * Shows the current kind as mapped text; it has no editor, and in this class its text is set
	 * only through spaceKindAA.
	 */
	protected JLabel spaceKind;

	
	// Optional display-option mapping
	protected DisplayOptionMapping kindMapping;
	
	// Optional aspect adaptors
	private OptionMappingAspectAdaptor spaceKindAA;
	
	// Constructor 
	protected R_OccupationInputView(JFrame parent){
		super(parent);
		// Runs the empty connectActionListeners hook. Because this is still the constructor, a
		// subclass override would run before that subclass's own field initialisers.
		connectActionListeners();
	}
	
	/* (non-Javadoc)
	 * @see com.talmerex.epb.views.ventilation.epb.OccupationInputView#makeChildComponents()
	 */
	@Override
	protected void makeChildComponents(){
		super.makeChildComponents();
		
		// Must run before the overrides below: they add spaceKindLabel and spaceKind to the panel
		// and hand spaceKind and kindMapping to the adaptor.
		makeSpaceKindFeedBack();
	}
	
	protected void makeSpaceKindFeedBack(){
		kindMapping = new DisplayOptionMapping(res);
		kindMapping.addDisplayOptionMapping(KIND_CHOISE1, SpaceKind.LIVING_ROOM);
		kindMapping.addDisplayOptionMapping(KIND_CHOISE2, SpaceKind.RECREATION_ROOM);
		kindMapping.addDisplayOptionMapping(KIND_CHOISE3, SpaceKind.KITCHEN);
		kindMapping.addDisplayOptionMapping(KIND_CHOISE4, SpaceKind.OPEN_KITCHEN);
		kindMapping.addDisplayOptionMapping(KIND_CHOISE5, SpaceKind.BATH_ROOM);
		kindMapping.addDisplayOptionMapping(KIND_CHOISE6, SpaceKind.TOILET);
		kindMapping.addDisplayOptionMapping(KIND_CHOISE7, SpaceKind.HALL);
		kindMapping.addDisplayOptionMapping(KIND_CHOISE8, SpaceKind.STORAGE);
		kindMapping.addDisplayOptionMapping(KIND_CHOISE9, SpaceKind.ATTIC);
		kindMapping.addDisplayOptionMapping(KIND_CHOISE10, SpaceKind.GARAGE);
		kindMapping.addDisplayOptionMapping(KIND_CHOISE11, SpaceKind.SPECIAL_ROOM);
		kindMapping.addDisplayOptionMapping("", null);
		kindMapping.addDisplayOptionMapping(KIND_CHOISE12, SpaceKind.OTHER);
		
		spaceKindLabel = new JLabel(res.getString(SPACE_KIND));
		spaceKindLabel.setPreferredSize(Lab05);
		
		spaceKind = new JLabel();
		spaceKind.setHorizontalAlignment(SwingConstants.RIGHT);
		spaceKind.setBorder(BorderFactory.createEtchedBorder());
		spaceKind.setPreferredSize(Lab09);
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.views.ventilation.epb.OccupationInputView#setLayoutManagerAndConstraints()
	 */
	@Override
	protected void setLayoutManagerAndConstraints(){
		// Called first so the inherited components and layout are in place before the kind caption
		// and value are added to the same panel.
		super.setLayoutManagerAndConstraints();
		
		GridBagConstraints gbc;
		
		// Construct temporary label for space kind
		gbc = ConstraintsFactory.createNewConstraints(0, 0, 2);
		gbc = ConstraintsFactory.createNewConstraints(0, 2, 2);
		add(spaceKindLabel,gbc);
		gbc = ConstraintsFactory.createNewConstraints(2, 2, 2);
		add(spaceKind,gbc);
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.views.ventilation.epb.OccupationInputView#connectAspectAdaptors()
	 */
	@Override
	protected void connectAspectAdaptors(){
		
		super.connectAspectAdaptors();
		// Binds the model's "kind" property to the spaceKind label through kindMapping; the
		// adaptor is registered with the API only later, in connectToAPI.
		spaceKindAA = new OptionMappingAspectAdaptor(spaceKind, kindMapping, "kind");
	}
	
	public void connectActionListeners(){
		//Empty
	}
	
	public void connectToAPI(ApplicationAPI applicationAPI){

		// Inherited observers are registered first; spaceKindAA must already exist, so
		// connectAspectAdaptors has to have run.
		super.connectToAPI(applicationAPI);
		
		// Observe space kind
		applicationAPI.registerDataObserver(spaceKindAA);
	}
	
	public void disconnectToAPI(){
		// After the inherited teardown, the kind adaptor is disconnected so the label stops
		// following the model.
		super.disconnectToAPI();
		
		// Stop observing space kind
		spaceKindAA.disconnect();
	}
	
}
