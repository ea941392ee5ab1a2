/*
 * Residential occupation tab that adds a read-only space-kind row below the surface row. An
 * OptionMappingAspectAdaptor shows the SpaceKind held in the data, through a mapping from each
 * kind to a display key. Each overridden hook calls super first, so the base surface row, layout
 * and adaptor exist before these additions. The base constructor runs these hooks, so the fields
 * here are set during super(parent).
 */
package com.talmerex.epb.views.ventilation.epb;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.OptionMappingAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.options.SpaceKind;

import java.awt.GridBagConstraints;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class R_OccupationInputView extends OccupationInputView {

	protected static final String SPACE_CATEGORY = "label.ventilation.spacecategory";
	
	protected static final String SPACE_KIND = "label.ventilation.spacekind";

	/**
	 * Display keys for the space kinds, paired with SpaceKind values in initSpaceKind.
	 */
	protected static final String KIND_CHOISE1 = "tabel.space.type.living";

	protected static final String KIND_CHOISE2 = "tabel.space.type.recreation";

	protected static final String KIND_CHOISE3 = "tabel.space.type.kitchen";

	protected static final String KIND_CHOISE4 = "tabel.space.type.openkitchen";

	protected static final String KIND_CHOISE5 = "tabel.space.type.bath";

	protected static final String KIND_CHOISE6 = "tabel.space.type.toilet";

	protected static final String KIND_CHOISE7 = "tabel.space.type.hall";

	protected static final String KIND_CHOISE8 = "tabel.space.type.storage";

	protected static final String KIND_CHOISE9 = "tabel.space.type.attic";

	protected static final String KIND_CHOISE10 = "tabel.space.type.garage";

	protected static final String KIND_CHOISE11 = "tabel.space.type.special";

	protected static final String KIND_CHOISE12 = "tabel.space.type.other";
	
	protected JLabel spaceKindLabel;
	
	/**
	 * Holds the mapped kind text and is written by spaceKindAdaptor, not by user input.
	 */
	protected JLabel spaceKindValue;

	protected JPanel spacingPanel3;
	
	protected DisplayOptionMapping spaceKindMapping;


	/**
	 * Created in initAdaptor; it is registered in connectToAPI and disconnected in
	 * disconnectToAPI.
	 */
	private OptionMappingAspectAdaptor spaceKindAdaptor;

	protected R_OccupationInputView(JFrame parent) {
		super(parent);
	}
	
	@Override
	protected void initSpacing(){
		// super runs first so that the surface row and spacingPanel exist.
		super.initSpacing();
		
		spacingPanel3 = SpacingFactory.createHorizontalSpacingType3();
		spacingPanel3.setPreferredSize(Lab10);	
		
		// It is built here because the base constructor calls initSpacing before layoutComponents,
		// which adds spaceKindLabel and spaceKindValue.
		initSpaceKind();		
	}
	
	protected void initSpaceKind(){

		// The mapping is built with the current bundle, which resolves its keys.
		spaceKindMapping = new DisplayOptionMapping(resourceBundle);	
		spaceKindMapping.addDisplayOptionMapping(KIND_CHOISE1, SpaceKind.LIVING_ROOM);
		spaceKindMapping.addDisplayOptionMapping(KIND_CHOISE2, SpaceKind.RECREATION_ROOM);
		spaceKindMapping.addDisplayOptionMapping(KIND_CHOISE3, SpaceKind.KITCHEN);
		spaceKindMapping.addDisplayOptionMapping(KIND_CHOISE4, SpaceKind.OPEN_KITCHEN);
		spaceKindMapping.addDisplayOptionMapping(KIND_CHOISE5, SpaceKind.BATH_ROOM);
		spaceKindMapping.addDisplayOptionMapping(KIND_CHOISE6, SpaceKind.TOILET);
		spaceKindMapping.addDisplayOptionMapping(KIND_CHOISE7, SpaceKind.HALL);
		spaceKindMapping.addDisplayOptionMapping(KIND_CHOISE8, SpaceKind.STORAGE);
		spaceKindMapping.addDisplayOptionMapping(KIND_CHOISE9, SpaceKind.ATTIC);
		spaceKindMapping.addDisplayOptionMapping(KIND_CHOISE10, SpaceKind.GARAGE);
		spaceKindMapping.addDisplayOptionMapping(KIND_CHOISE11, SpaceKind.SPECIAL_ROOM);		
		spaceKindMapping.addDisplayOptionMapping("", null);	
		spaceKindMapping.addDisplayOptionMapping(KIND_CHOISE12, SpaceKind.OTHER);
				
		// Both labels get their size and look here, but spaceKindValue gets no text.
		spaceKindLabel = new JLabel(resourceBundle.getString(SPACE_KIND));		
		spaceKindLabel.setPreferredSize(Lab06);		
		spaceKindValue = new JLabel();
		spaceKindValue.setHorizontalAlignment(JLabel.RIGHT);
		spaceKindValue.setBorder(BorderFactory.createEtchedBorder());
		spaceKindValue.setPreferredSize(Lab13);
	}
	
	@Override
	protected void layoutComponents(){
		super.layoutComponents();
		
		// Added after super's rows: the kind label and value in row 2, then the extra spacing in
		// row 3.
		GridBagConstraints spaceKindLabelConstraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
		add(spaceKindLabel, spaceKindLabelConstraints);
		GridBagConstraints spaceKindvalueConstraints = ConstraintsFactory.createNewConstraints(1, 2, 3);
		spaceKindvalueConstraints.anchor = GridBagConstraints.WEST;
		add(spaceKindValue,spaceKindvalueConstraints);
		GridBagConstraints spacingConstraints = ConstraintsFactory.createNewConstraints(0, 3, 2);
		add(spacingPanel3, spacingConstraints);
	}
	
	@Override
	protected void initAdaptor(){		
		// super runs first so that surfaceAdaptor exists.
		super.initAdaptor();
		
		// Given the value label, the mapping and the name kind; it reaches the data only after
		// connectToAPI registers it.
		spaceKindAdaptor = new OptionMappingAspectAdaptor(spaceKindValue, spaceKindMapping, "kind");	
	}
	
	@Override 
	public void connectToAPI(ApplicationAPI api){
		super.connectToAPI(api);
		// super runs first, so the surface adaptor is registered before the kind adaptor.
		api.registerDataObserver(spaceKindAdaptor);
	}
	
	@Override 
	public void disconnectToAPI(){
		super.disconnectToAPI();	
		spaceKindAdaptor.disconnect();
	}

	@Override
	public void localeChanged(LocaleChangeEvent event) {
		
	}	
}
