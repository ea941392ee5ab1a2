/*
 * Rebuilds an EPW volume form and everything under it from a dom4j element of a saved project:
 * volume settings, the tap water system, ventilation zones with their energy sectors, spaces,
 * facades, walls, windows, fans and installations, and then the thermal bridges of the enclosing
 * subproject. Each per-element method takes its parent form from the top of the inherited parents
 * stack and builds or fetches a child through an API object. It registers most new forms in
 * helper.getElements() under the element's id attribute and pushes the child before its nested
 * tags are read. References by id are resolved with unmarshallFormReference, so a referenced
 * element has to be read before the elements that point at it.
 */
package com.talmerex.epb.persistence.unmarshalling.v1_6_1;

import be.brinonia.epb.thermalbridges.LinearThermalBridge;
import be.brinonia.epb.thermalbridges.PointThermalBridge;

import com.talmerex.epb.adt.results.EPVolumeResults;
import com.talmerex.epb.adtmanagers.construction.WallAdtManager;
import com.talmerex.epb.adtmanagers.project.VolumeADTManager;
import com.talmerex.epb.adtmanagers.tapwater.TapSystemADTManager;
import com.talmerex.epb.apis.application.Default_EQ_API;
import com.talmerex.epb.apis.construction.EPWVolumeAPI;
import com.talmerex.epb.apis.construction.EnergySectorAPI;
import com.talmerex.epb.apis.construction.EnergySectorAPI_EPW;
import com.talmerex.epb.apis.construction.FacadeAPI_EPW;
import com.talmerex.epb.apis.construction.SpaceAPI;
import com.talmerex.epb.apis.construction.VentilationZoneAPI_EPW;
import com.talmerex.epb.apis.construction.WallAPI_EPW;
import com.talmerex.epb.apis.construction.WindowAPI_EPW;
import com.talmerex.epb.apis.installation.AirheatingDedicatedFanAPI;
import com.talmerex.epb.apis.installation.AuxApparatusAPI;
import com.talmerex.epb.apis.installation.DedicatedFanAPI;
import com.talmerex.epb.apis.installation.DefaultAirheatingFanAPI;
import com.talmerex.epb.apis.installation.DetailedAirheatingFanAPI;
import com.talmerex.epb.apis.installation.HeatingAndCoolingSystemAPI_EPW;
import com.talmerex.epb.apis.installation.PVPanelAPI;
import com.talmerex.epb.apis.installation.PilotFlameAPI;
import com.talmerex.epb.apis.installation.SunCollectorAPI;
import com.talmerex.epb.apis.installation.VentilationLocationAPI_EPW;
import com.talmerex.epb.apis.tapwater.TapNodeAPI;
import com.talmerex.epb.apis.tapwater.TapSystemAPI;
import com.talmerex.epb.apis.ventilation.ExhaustGrateAPI;
import com.talmerex.epb.apis.ventilation.ExhaustTOAPI;
import com.talmerex.epb.apis.ventilation.SupplyGrateAPI;
import com.talmerex.epb.apis.ventilation.SupplyTOAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.construction.AORForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.forms.construction.WallForm;
import com.talmerex.epb.forms.library.HeatgainSystemLibraryItemForm;
import com.talmerex.epb.forms.project.CoveringKVolumeForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.tapwater.TapSystemForm;
import com.talmerex.epb.options.AirheatingDedicatedFanType;
import com.talmerex.epb.options.AirheatingFanType;
import com.talmerex.epb.options.AuxApparatusRealization;
import com.talmerex.epb.options.AuxApparatusType;
import com.talmerex.epb.options.BoundaryType;
import com.talmerex.epb.options.BypassType;
import com.talmerex.epb.options.ConstructionTypeOption;
import com.talmerex.epb.options.CoolingSystemType;
import com.talmerex.epb.options.DedicatedFanType;
import com.talmerex.epb.options.EmissionSystemOption;
import com.talmerex.epb.options.Fuel;
import com.talmerex.epb.options.HeatGeneratorOption;
import com.talmerex.epb.options.HeatingSystemType;
import com.talmerex.epb.options.PositioningOption;
import com.talmerex.epb.options.Shadowing;
import com.talmerex.epb.options.SpaceKind;
import com.talmerex.epb.options.TapNodeType;
import com.talmerex.epb.options.TransformatorOption;
import com.talmerex.epb.options.VentilationLocation;
import com.talmerex.epb.options.VentilationSystem;
import com.talmerex.epb.persistence.changelog.change.ShowerReductionFactorRemovedChange;
import com.talmerex.epb.persistence.unmarshalling.EPWVolumeUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.EPWVolumeUnmarshallerHelper;
import com.talmerex.epb.persistence.unmarshalling.FormUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.LinearThermalBridgesUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.PointThermalBridgesUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.SpaceUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.SupplyAndExhaustUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallHelper;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallUtility;
import com.talmerex.epb.persistence.unmarshalling.v1_6_0.CirculationLineUnmarshaller_v1_6_0;
import com.talmerex.epb.utils.SpaceUtility;

import org.apache.commons.lang.StringUtils;
import org.dom4j.Element;
import org.dom4j.QName;

/**
 * Implements the EPWVolumeUnmarshaller callbacks on top of FormUnmarshaller. The parents stack,
 * helper and read methods (unmarshallString, unmarshallBoolean, unmarshallFormReference,
 * umDefault_EQ_ProofForm) come from that base class and are shared by every method here. The stack
 * is kept balanced: each push made before reading nested tags is matched by a pop once those tags
 * are done.
 */
public class EPWVolumeUnmarshaller_v1_6_1 extends FormUnmarshaller implements EPWVolumeUnmarshaller
{
	/**
	 * Delegate for circulation line elements, built with this instance and the shared helper, and
	 * called from unmarshallCirculationLine.
	 */
	private CirculationLineUnmarshaller_v1_6_0 circLineUnmarshaller;
	/**
	 * Parses grate and transmission-opening elements into the API objects that umSupplyGrate,
	 * umSupplyTO, umExhaustGrate and umExhaustTO bind to new child forms.
	 */
	private SupplyAndExhaustUnmarshaller supplyAndExhaustUnmarshaller;
	/**
	 * Walks named child tags for unmarshall, umVentilationZone, umEnergySector, umSpace, umFacade
	 * and the fan and apparatus methods; the constructor configures it.
	 */
	private EPWVolumeUnmarshallerHelper	volumeUnmarshallerHelper;
	/**
	 * Fills the default fields of a space in umSpace before the kind and surface are set.
	 */
	private SpaceUnmarshaller spaceUnmarshaller;

	/**
	 * All delegates receive the same UnmarshallHelper object, so they share its id registry
	 * (getElements) and its change logger with this class.
	 */
	public EPWVolumeUnmarshaller_v1_6_1( UnmarshallHelper helper )
	{
		super( helper );
		this.circLineUnmarshaller = new CirculationLineUnmarshaller_v1_6_0(this, helper);
		this.supplyAndExhaustUnmarshaller = new SupplyAndExhaustUnmarshaller( helper );
		this.volumeUnmarshallerHelper = new EPWVolumeUnmarshallerHelper();
		// The helper is given this instance, the namespace returned by getNamespace() at
		// construction, and the shared UnmarshallHelper.
		volumeUnmarshallerHelper.setEPWVolumeUnmarshaller( this );
		volumeUnmarshallerHelper.setNamespace( getNamespace() );
		volumeUnmarshallerHelper.setUnmarshallHelper( helper );
		this.spaceUnmarshaller = new SpaceUnmarshaller( helper );
	}

	@Override
	public Form unmarshall( Element el , Form epwVolume ) throws ConstraintFailedException
	{
		init();
	
		// controlData binds the API to the passed form, so every edit below writes into epwVolume,
		// which is also the return value.
		EPWVolumeAPI api = new EPWVolumeAPI();
		api.controlData( epwVolume );
		
		// The read helpers can yield null for absent values, as later checks on their results
		// show; such values are passed to the API edit calls unchanged. The second argument of
		// each edit names the aspect or setter that receives the value.
		api.editStringValue( unmarshallString( "name", el ), "setName" );
		api.editDefaultFlowLeak( unmarshallBoolean( "defflowleak", el ) );
		api.editFlowLeak( UnmarshallUtility.unmarshallDouble( "flowleak" , el ) );
		api.editBooleanValue( unmarshallBoolean( "tse", el ), "thermalsunenergy" );
		api.editBooleanValue( unmarshallBoolean( "externalcalculation", el ), "setCalculatedExternally" );
		// The six scale factors share one pattern: a double child such as "scale_heat" goes to the
		// matching setF_scale_ep_* aspect.
		api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "scale_heat" , el ), "setF_scale_ep_heat" );
		api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "scale_aux" , el ), "setF_scale_ep_aux" );
		api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "scale_cool" , el ), "setF_scale_ep_cool" );
		api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "scale_pv" , el ), "setF_scale_ep_p_pv" );
		api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "scale_cogen" , el ), "setF_scale_ep_cogen" );
		api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "scale_water" , el ), "setF_scale_ep_water" );		
		api.editStringValue( unmarshallString( "scale_comment", el ), "addcomment" );
		api.editStringValue( unmarshallString( "scale_pages", el ), "pages" );
		api.editStringValue( unmarshallString( "scale_reference", el ), "reference" );
		// Monthly values under "fasheat" are written through the API into the array it exposes as
		// "get_f_as_heat".
		unmarshallMonthArray( api , "fasheat", el , "get_f_as_heat" );
		
		// With the volume on top of parents, unmarshallTapSystem, umVentilationZone,
		// unmarshallAuxApparatus, unmarshallSunCollector, unmarshallPVPanel, umPilotFlame and
		// umCertificate all find it with parents.peek(). The pop after umCertificate leaves the
		// stack as it was on entry.
		parents.push( epwVolume );
		// The tap water system child is found by its qualified name in the document namespace and
		// is read before the ventilation zones.
		unmarshallTapSystem(el.element( QName.get( "twsys", getNamespace() ) ) );
		
		// Ventilation zones come before auxiliary apparatuses. Apparatus connections resolve an
		// energy sector by "esepwid", and those sectors are registered in helper.getElements()
		// from within umVentilationZone.
		volumeUnmarshallerHelper.unmarshallVentilationZones( el, "vzepw" );
		volumeUnmarshallerHelper.unmarshallAuxiliaryApparatuses( el, "auxappepw" );
		volumeUnmarshallerHelper.unmarshallSunCollectors( el, "suncollector" );
		volumeUnmarshallerHelper.unmarshallPvPanels( el, "pvpanel" );
		// The flow-leak equivalence proof is read from the "equivalence" child into the form named
		// "FlowLeakEQForm" while the volume is still on top of the stack.
		umDefault_EQ_ProofForm( el.element( QName.get( "equivalence", this.getNamespace() ) ), "FlowLeakEQForm" );
		volumeUnmarshallerHelper.unmarshallPilotFlames( el, "flames" );
		// umCertificate reads its values from el itself rather than from a child element, and
		// binds to the volume on top of parents.
		umCertificate( el );
		parents.pop();
		
		// thermal bridges are read from the enclosing subproject element
		while ( !el.getName().equals( "subproject" ) )
		{
			// el is reused and climbs one parent at a time until its name is "subproject". If el
			// is already that element the loop does nothing. If there is no such ancestor,
			// getParent returns null at the root and the next getName call throws, so callers must
			// pass an element that lies inside a subproject.
			el = el.getParent();
		}
		
		// Each "ltb" child of the subproject names its covering K volume through
		// "ltb_b_kvolume_id". The resolved object is cast to CoveringKVolumeForm, so the id must
		// refer to such a form or the cast fails. A bridge that the unmarshaller returns as null
		// is skipped rather than added.
		LinearThermalBridgesUnmarshaller ltbUnmarshaller = new LinearThermalBridgesUnmarshaller( this.helper );
		for ( Object ltb : el.elements( "ltb" ) )
		{
			Object kPeilVolumeForm = unmarshallFormReference( (Element)ltb, "ltb_b_kvolume_id" );
			CoveringKVolumeForm coveringKVolumeForm = ( CoveringKVolumeForm) kPeilVolumeForm;		
			LinearThermalBridge linearThermalBridge = ltbUnmarshaller.unMarshalLinearThermalBridge( (Element) ltb , true );
			if ( linearThermalBridge != null )
			{					
				coveringKVolumeForm.addToCollectionThermalBridges( "linear_thermal_bridges" , linearThermalBridge , true);
			}
		}
		
		// Point bridges follow the same steps as linear ones: the volume is resolved by
		// "ptb_b_kvolume_id", and only non-null bridges are added, under "point_thermal_bridges".
		PointThermalBridgesUnmarshaller ptbUnmarshaller = new PointThermalBridgesUnmarshaller( this.helper );
		for ( Object ptb : el.elements( "ptb" ) )
		{
			Object kPeilVolumeForm = unmarshallFormReference( (Element)ptb, "ptb_b_kvolume_id" );
			CoveringKVolumeForm coveringKVolumeForm = ( CoveringKVolumeForm) kPeilVolumeForm;		
			PointThermalBridge pointThermalBridge = ptbUnmarshaller.unMarshalPointThermalBridge( (Element) ptb );
			if ( pointThermalBridge != null )
			{					
				coveringKVolumeForm.addToCollectionThermalBridges( "point_thermal_bridges" , pointThermalBridge , true);
			}
		}
		
		// The same form instance that was passed in is returned, now filled.
		return epwVolume;
	}
	
	/**
	 * Writes the reference, the page count (read as an integer) and the comment from el directly
	 * into the given form. By contrast, the umDefault_EQ_ProofForm calls elsewhere receive a child
	 * element and a form name.
	 */
	public void umInfiltrationDefault_EQ_ProofForm( Element el , Form form  ) throws ConstraintFailedException
	{
		Form parent = parents.peek();
		Form EQ_form = form;
		Default_EQ_API api = new Default_EQ_API();
		api.controlData( EQ_form );

		api.editStringValue( unmarshallString( "reference", el ), "reference" );
		api.editIntegerValue( unmarshallInteger( "pages" , el ), "pages"  );
		api.editStringValue( unmarshallString( "addcomment", el ),"addcomment" );	
	}
	
	/**
	 * The "comment_by_reporter" child must exist in the namespace, since getText is called on it
	 * directly. StringUtils.substring keeps at most the first 720 characters: a 1000-character
	 * comment keeps indices 0 to 719, and a 300-character one is kept whole.
	 */
	@Override
	public void umCertificate( Element el ) throws ConstraintFailedException
	{
		Form parent = parents.peek();
		EPWVolumeAPI api = new EPWVolumeAPI();
		api.controlData( parent );
		
		Element comment_by_reporter = el.element( QName.get( "comment_by_reporter", this.getNamespace() ) );
		api.editStringValue( StringUtils.substring(comment_by_reporter.getText(),0,720), "comment_by_reporter");

		// The reference surface goes to two places: the "get_A_ref" aspect, and the volume's
		// EPVolumeResults, which are reached by casting api.getData() to VolumeADTManager. The
		// results receive 0 when the value is absent, so a missing surface gives 0 and 85.5 gives
		// 85.5.
		Double referenceSurface = UnmarshallUtility.unmarshallDouble( "reference_surface", el );
		api.editDoubleValue( referenceSurface , "get_A_ref" );
		
		EPVolumeResults epVolumeResults  = new EPVolumeResults();					
		epVolumeResults =  (EPVolumeResults) ( ( VolumeADTManager )api.getData() ).getVolumeADT().getResults();
		epVolumeResults.set_A_ref ( (referenceSurface!=null) ? referenceSurface : 0 );
	} 
	
	/**
	 * Appends a PV panel to the volume on top of parents and fills orientation, slope, panel count
	 * (as an integer), the four shading angles, the type reference, the transformator and the
	 * positioning.
	 */
	@Override
	public void unmarshallPVPanel( Element el ) throws ConstraintFailedException
	{
		Form parent = parents.peek();
		EPWVolumeAPI parentapi = new EPWVolumeAPI();
		parentapi.controlData( parent );
		
		// addPVPanel creates the child inside the volume, so the volume must be the current stack
		// top, as unmarshall arranges.
		Form pvPanel = (Form) parentapi.addPVPanel();
		PVPanelAPI api = new PVPanelAPI();
		api.controlData( pvPanel );
	
		// The panel is registered under its id attribute right after creation, so
		// unmarshallFormReference can resolve later references to it.
		helper.getElements().put( el.attributeValue( "id" ), pvPanel );
		
		api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "orientation" , el ), "orientation" );
		api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "slope" , el ), "slope" );
		api.editIntegerValue( unmarshallInteger( "number" , el ), "number" );
		api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "alpha_sr" , el ), "alphasr" );
		api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "alpha_sl" , el ), "alphasl" );
		api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "alpha_v" , el ), "alphav" );
		api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "alpah_h" , el ), "alphah" );
		// The panel type is a reference to another form, resolved by unmarshallFormReference,
		// rather than a plain option.
		api.editType( unmarshallFormReference( el , "type" ) );
		// Option fields are read as option types and mapped through each enum's getOption before
		// they reach the API.
		api.editTransformator( TransformatorOption.getOption( unmarshallOptionType( "transformator" , el ) ) );
		api.editPositioning( PositioningOption.getOption( unmarshallOptionType( "positioning" , el ) ) );
		
		// interruptElementUnMarshalling receives the finished panel and its element once all
		// fields have been set.
		interruptElementUnMarshalling( pvPanel , el );
	}

	/**
	 * Sun collectors follow the same steps as PV panels, without count, transformator or
	 * positioning, and with a shadowing option.
	 */
	@Override
	public void unmarshallSunCollector( Element el ) throws ConstraintFailedException
	{
		Form parent = parents.peek();
		EPWVolumeAPI parentapi = new EPWVolumeAPI();
		parentapi.controlData( parent );
		
		Form sunCollector = (Form) parentapi.addSunCollector();
		SunCollectorAPI api = new SunCollectorAPI();
		api.controlData( sunCollector );
	
		helper.getElements().put( el.attributeValue( "id" ), sunCollector );
		
		api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "orientation" , el ), "orientation" );
		api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "slope" , el ), "slope" );
		api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "alpha_sr" , el ), "alphasr" );
		api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "alpha_sl" , el ), "alphasl" );
		api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "alpha_v" , el ), "alphav" );
		api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "alpah_h" , el ), "alphah" );
		api.editType( unmarshallFormReference( el , "type" ) );
		api.editShadowing( Shadowing.getOption( unmarshallOptionType( "shadowing" , el ) ) );
		
		interruptElementUnMarshalling( sunCollector , el );
	}

	/**
	 * Adds an auxiliary apparatus to the volume, registers it under its id, sets its type and
	 * realization, and then reads its energy-sector connections.
	 */
	@Override
	public void unmarshallAuxApparatus( Element el ) throws ConstraintFailedException
	{
		Form parent = parents.peek();
		EPWVolumeAPI parentapi = new EPWVolumeAPI();
		parentapi.controlData( parent );
		
		Form auxApparatus = (Form) parentapi.addAuxApparatues();
		AuxApparatusAPI api = new AuxApparatusAPI();
		api.controlData( auxApparatus );
	
		helper.getElements().put( el.attributeValue( "id" ), auxApparatus );
		
		api.editType( AuxApparatusType.getOption( unmarshallOptionType( "auxapptype", el ) ) );
		api.editRealization( AuxApparatusRealization.getOption( unmarshallOptionType( "auxapprealization", el ) ) );
		
		// While the apparatus is on top of parents, unmarshallApparatusESConnection binds its
		// AuxApparatusAPI to it. Without the push, connections would be applied to the volume
		// instead.
		parents.push( auxApparatus );
		volumeUnmarshallerHelper.unmarshallAuxiliaryApparatusEnergySectorConnection( el, "auxappesconnection" );
		parents.pop();
	}

	/**
	 * Sets whether the apparatus on top of the stack is connected to one energy sector. "esepwid"
	 * must resolve to an EnergySectorFormEPW, otherwise the cast throws.
	 */
	@Override
	public void unmarshallApparatusESConnection( Element el ) throws ConstraintFailedException
	{
		Form parent = parents.peek();
		AuxApparatusAPI parentapi = new AuxApparatusAPI();
		parentapi.controlData( parent );
		
		EnergySectorFormEPW es = (EnergySectorFormEPW) unmarshallFormReference( el, "esepwid" );
		Boolean connected = unmarshallBoolean( "connected" , el );
		parentapi.editConnection( connected , es );
	}	

	/**
	 * The tap system is not created here; it is the existing "tapwatersystem" element of the
	 * volume, and it is pushed for its children. It is cast to TapSystemADTManager here and to
	 * TapSystemForm in unmarshallCirculationLine, so it must be both.
	 */
	@Override
	public void unmarshallTapSystem( Element el ) throws ConstraintFailedException
	{
		Form parent = parents.peek();
		TapSystemADTManager tapSystemADTManager = (TapSystemADTManager) parent.getElement( "tapwatersystem" );
		parents.push( tapSystemADTManager );
		// Circulation lines are read before tap nodes because unmarshallTapNode resolves each
		// node's line through "clid".
		volumeUnmarshallerHelper.unmarshallCirculationLines( el, "cl" );
		volumeUnmarshallerHelper.unmarshallTapNodes( el, "tn" );
		parents.pop();
	}
	
	@Override
	public void unmarshallTubeSegment( Element el ) throws ConstraintFailedException
	{
	}
	
	/**
	 * Hands the element and the tap system on top of the stack to circLineUnmarshaller.
	 */
	@Override
	public void unmarshallCirculationLine( Element el ) throws ConstraintFailedException
	{
		TapSystemForm parent = (TapSystemForm) parents.peek();
		this.circLineUnmarshaller.umTapsystemCircLine( el , parent );
	}

	/**
	 * Adds a tap node to the tap system on top of the stack. The node is created with an empty
	 * name that "name" then replaces, and it is registered under its id attribute.
	 */
	@Override
	public void unmarshallTapNode( Element el ) throws ConstraintFailedException
	{
		Form parent = parents.peek();
		TapSystemAPI parentapi = new TapSystemAPI();
		parentapi.controlData( parent );
		
		Form tapnode = (Form) parentapi.addTapNode( "" );
		TapNodeAPI api = new TapNodeAPI();
		api.controlData( tapnode );
	
		helper.getElements().put( el.attributeValue( "id" ), tapnode );
		
		api.editStringValue( unmarshallString( "name" , el ), "setName" );
		api.connectToCirculationLine( unmarshallFormReference( el , "clid" ) );
		api.editBooleanValue( unmarshallBoolean( "lengthknown" , el ), "setTubeLengthKnown" );
		api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "length" , el ), "setTubeLengthInMeters" );
		api.editBooleanValue( unmarshallBoolean( "heatstorage" , el ), "setHeatStorage" );
		// The node type is kept in a local because it decides below how the shower flag and the
		// reduction factors are set.
		TapNodeType type = TapNodeType.getOption( unmarshallOptionType( "tntype" , el ) );
		api.editType( type );
		api.editGenerator( unmarshallMixedOptionType( "tnheatgenid" , el ) );
		api.editFuel( Fuel.getOption( unmarshallOptionType( "fuel" , el ) ) );
		api.editBooleanValue( unmarshallBoolean( "connectedtotse" , el ), "setConnectedToTSE" );
		// A SINK always gets shower false, default reduction factor true, and both factors set to
		// 1.0, whatever the element contains.
		if ( TapNodeType.SINK.equals(  type ) )
		{
			api.editBooleanValue( false , "setDouche" );			
			api.editBooleanValue( true , "setIs_reductionfactor_default" );			
			api.editDoubleValue( new Double(1.0) , "set_reductionfactor" );
			api.editDoubleValue( new Double(1.0) , "set_reductionfactor_gross" );
		}
		else
		{
			// Other types: a missing "is_douche" becomes false, and a missing
			// "reductionfactor_default_tap" becomes true.
			Boolean isDouche = unmarshallBoolean( "is_douche" , el );
			api.editBooleanValue( (isDouche==null) ? false : isDouche , "setDouche" );			
			Boolean reductionFactorDefaultTap = unmarshallBoolean( "reductionfactor_default_tap" , el );
			api.editBooleanValue( (reductionFactorDefaultTap==null) ? true : reductionFactorDefaultTap, "setIs_reductionfactor_default" );

			// When the factor is default or missing, both factors become 1.0. When it is
			// explicitly false, neither factor is set from the file. Instead, if
			// "reductiefactor_tap" holds a value, a ShowerReductionFactorRemovedChange is logged.
			// For example, false with 0.7 logs a change carrying 0.7, while false with no value
			// logs nothing.
			if( Boolean.TRUE.equals( reductionFactorDefaultTap ) || reductionFactorDefaultTap == null )
			{
				api.editDoubleValue( new Double(1.0) , "set_reductionfactor" );
				api.editDoubleValue( new Double(1.0) , "set_reductionfactor_gross" );
			}
			else
			{
				Double reductieFactor = UnmarshallUtility.unmarshallDouble( "reductiefactor_tap" , el );
				if ( reductieFactor != null )
				{
					// The change description joins the enclosing SubFileForm's text and the node
					// name; getParentOfType must find a SubFileForm above the node.
					helper.getChangeLogger().addChange( new ShowerReductionFactorRemovedChange( FormUtility.getParentOfType( SubFileForm.class , tapnode ).toString() + " " + tapnode.getName() , UnmarshallUtility.unmarshallDouble( "reductiefactor_tap" , el ) ) );
				}
			}
		}
		
		// Both reduction-factor equivalence proofs are read with the tap node on top of the stack.
		parents.push( tapnode );
		umDefault_EQ_ProofForm( el.element( QName.get( "rf_equivalence_tap", this.getNamespace() ) ), "reductionfactor_equivalence" );
		umDefault_EQ_ProofForm( el.element( QName.get( "rf_gross_equivalence_tap", this.getNamespace() ) ), "reductionfactor_gross_equivalence" );
		parents.pop();
	}
	
	/**
	 * Adds a ventilation zone to the volume, registers it under its id, and sets its flags,
	 * multiplication and reduction factors, installed power and three option types before reading
	 * its children.
	 */
	@Override
	public void umVentilationZone( Element el ) throws ConstraintFailedException
	{
		Form parent = parents.peek();
		EPWVolumeAPI parentapi = new EPWVolumeAPI();
		parentapi.controlData( parent );
		
		Form vz = (Form) parentapi.addVentilationZone( "" );
		VentilationZoneAPI_EPW api = new VentilationZoneAPI_EPW();
		api.controlData( vz );
	
		helper.getElements().put( el.attributeValue( "id" ), vz );
		
		api.editStringValue( unmarshallString( "name" , el ), "setName" );
		api.editBooleanValue( unmarshallBoolean( "preheat" , el ), "setPreheatingOfVentilationAir" );
		api.editBooleanValue( unmarshallBoolean( "dedfanspresent" , el ), "setHasFansForDedicated" );
		api.editBooleanValue( unmarshallBoolean( "ahfanspresent" , el ), "setHasFansForHeating" );
		api.editBooleanValue( unmarshallBoolean( "dedventmethod" , el ), "setIsCalculationMethodVentDefault" );
		api.editBooleanValue( unmarshallBoolean( "ahventmethod" , el ), "setIsCalculationMethodHeatDefault" );
		api.editBooleanValue( unmarshallBoolean( "ahdedheatpumppresent" , el ), "setExhaustAirIsHeatSourceForCogen" );
		api.editBooleanValue( unmarshallBoolean( "mulitiplicationfactor_m_default" , el ), "setIs_m_seci_default" );
		api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "multiplicationfactor_m" , el ), "set_m_seci" );
		api.editBooleanValue( unmarshallBoolean( "reductionfactor_v_default" , el ), "setIs_v_reductionfactor_seci_default" );
		api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "reductiefactor_v" , el ), "set_v_reductionfactor" );
		api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "pnom" , el ), "set_P_instal_j" );

		api.editAirheatingFanType( AirheatingDedicatedFanType.getOption( unmarshallOptionType( "ahdedfantype" , el ) ) );
		api.editDedicatedFanType( DedicatedFanType.getOption( unmarshallOptionType( "fantype" , el ) ) );
		api.editVentilationSystemType( VentilationSystem.getOption( unmarshallOptionType( "vensystype" , el ) ) );
		
		// The zone stays on top of parents while energy sectors, fans, locations and its two
		// equivalence proofs are read.
		parents.push( vz );
		// Energy sectors come first. unmarshallDefaultAirheatingFan resolves "esid", and
		// detailed-fan connections resolve "esepwid", to sectors that must already be registered.
		volumeUnmarshallerHelper.unmarshallEnergySectors( el, "esepw" );
		volumeUnmarshallerHelper.unmarshallDedicatedFans( el, "dedfan" );
		volumeUnmarshallerHelper.unmarshallDefaultAirHeatingFans( el, "defahfan" );
		volumeUnmarshallerHelper.unmarshallDetailedAirHeatingFans( el, "detahfan" );
		volumeUnmarshallerHelper.unmarshallDedicatedAirHeatingFans( el, "ahded" );
		volumeUnmarshallerHelper.unmarshallVentilationlocations( el, "venloc" );
		umDefault_EQ_ProofForm( el.element( QName.get( "equivalence", this.getNamespace() ) ), "multiplicationfactor_m_equivalence");
		umDefault_EQ_ProofForm( el.element( QName.get( "rf_equivalence", this.getNamespace() ) ), "reductionfactor_v_equivalence" );
		parents.pop();
	}

	/**
	 * Adds a dedicated fan to the zone on top of the stack and sets its name and ventilation fan
	 * power.
	 */
	@Override
	public void unmarshallDedicatedFan( Element el ) throws ConstraintFailedException
	{
		Form parent = parents.peek();
		VentilationZoneAPI_EPW parentapi = new VentilationZoneAPI_EPW();
		parentapi.controlData( parent );
		
		Form fan = (Form) parentapi.addDedicatedFan( "" );
		DedicatedFanAPI api = new DedicatedFanAPI();
		api.controlData( fan );
	
		helper.getElements().put( el.attributeValue( "id" ), fan );
		
		api.editStringValue( unmarshallString( "name" , el ), "setName" );
		api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "power" , el ), "set_PHI_fans_vent" );
	}

	/**
	 * The default air-heating fan is not created here. The zone API returns the fan paired with
	 * the energy sector that "esid" names, and that fan is then registered and edited. The sector
	 * must already have been read.
	 */
	@Override
	public void unmarshallDefaultAirheatingFan( Element el ) throws ConstraintFailedException
	{
		Form parent = parents.peek();
		VentilationZoneAPI_EPW parentapi = new VentilationZoneAPI_EPW();
		parentapi.controlData( parent );
		
		EnergySectorFormEPW es = (EnergySectorFormEPW) unmarshallFormReference( el, "esid" );
		Form fan = (Form) parentapi.getDefaultAirheatingFan( es );
		DefaultAirheatingFanAPI api = new DefaultAirheatingFanAPI();
		api.controlData( fan );
	
		helper.getElements().put( el.attributeValue( "id" ), fan );
		
		api.editStringValue( unmarshallString( "name" , el ), "setName" );
		api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "pnom" , el ), "set_P_instal_j" );
		api.editFanType( AirheatingFanType.getOption( unmarshallOptionType( "type" , el ) ) );
	}

	/**
	 * Adds a detailed air-heating fan, sets its power and installed power, and then reads its
	 * connections to energy sectors.
	 */
	@Override
	public void unmarshallDetailedAirheatingFan( Element el ) throws ConstraintFailedException
	{
		Form parent = parents.peek();
		VentilationZoneAPI_EPW parentapi = new VentilationZoneAPI_EPW();
		parentapi.controlData( parent );
		
		Form fan = (Form) parentapi.addDetailedAirheatingFan( "" );
		DetailedAirheatingFanAPI api = new DetailedAirheatingFanAPI();
		api.controlData( fan );
	
		helper.getElements().put( el.attributeValue( "id" ), fan );
		
		api.editStringValue( unmarshallString( "name" , el ), "setName" );
		api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "power" , el ), "set_PHI_fans_heat" );
		api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "pnom" , el ), "set_P_instal_j" );
		
		// With the fan on top of parents, unmarshallAirheatingfanESConnection binds its
		// DetailedAirheatingFanAPI to it.
		parents.push( fan );
		volumeUnmarshallerHelper.unmarshallAirHeatingFanEnergySectorConnection( el, "ahfanesconnection" );
		parents.pop();
	}

	/**
	 * Sets whether the detailed fan on top of the stack connects to the sector named by "esepwid";
	 * that reference must resolve to an EnergySectorFormEPW.
	 */
	@Override
	public void unmarshallAirheatingfanESConnection( Element el ) throws ConstraintFailedException
	{
		Form parent = parents.peek();
		DetailedAirheatingFanAPI parentapi = new DetailedAirheatingFanAPI();
		parentapi.controlData( parent );
		
		EnergySectorFormEPW es = (EnergySectorFormEPW) unmarshallFormReference( el, "esepwid" );
		Boolean connected = unmarshallBoolean( "connected" , el );
		parentapi.editConnection( connected , es );
	}
	
	/**
	 * Adds an air-heating dedicated fan to the zone and sets its name, heating fan power and
	 * installed power.
	 */
	@Override
	public void unmarshallAirheatingDedicatedFan( Element el ) throws ConstraintFailedException
	{
		Form parent = parents.peek();
		VentilationZoneAPI_EPW parentapi = new VentilationZoneAPI_EPW();
		parentapi.controlData( parent );
		
		Form fan = (Form) parentapi.addAirHeatingDedicatedFan( "" );
		AirheatingDedicatedFanAPI api = new AirheatingDedicatedFanAPI();
		api.controlData( fan );
	
		helper.getElements().put( el.attributeValue( "id" ), fan );
		
		api.editStringValue( unmarshallString( "name" , el ), "setName" );
		api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "power" , el ), "set_PHI_fans_heat" );
		api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "pnom" , el ), "set_P_instal_j" );
	}

	/**
	 * Adds a ventilation location to the zone, registers it, and sets its type, heat gain system,
	 * bypass, evaluation flags and the known flags for flows and leaks in both directions.
	 */
	@Override
	public void umVentilationLocation( Element el ) throws ConstraintFailedException
	{
		Form parent = parents.peek();
		VentilationZoneAPI_EPW parentapi = new VentilationZoneAPI_EPW();
		parentapi.controlData( parent );
		
		Form location = (Form) parentapi.addVentilationLocation();
		VentilationLocationAPI_EPW api = new VentilationLocationAPI_EPW();
		api.controlData( location );
	
		helper.getElements().put( el.attributeValue( "id" ), location );
		
		api.editStringValue( unmarshallString( "name" , el ), "setName" );
		api.editLocationType( VentilationLocation.getOption( unmarshallOptionType( "venloctype" , el ) ) );
		// "hgsys" must resolve to a HeatgainSystemLibraryItemForm, or the cast throws.
		api.editLocationHeatgainSystem( (HeatgainSystemLibraryItemForm)unmarshallFormReference( el , "hgsys" ) );
		api.editBypassType( BypassType.getOption( unmarshallOptionType( "bypass" , el ) ) );
		api.editBooleanValue( unmarshallBoolean( "cntevalsup" , el ), "setContinuedEvaluationSupply" );
		api.editBooleanValue( unmarshallBoolean( "cntevalexh" , el ), "setContinuedEvaluationExhaust" );
		api.editBooleanValue( unmarshallBoolean( "flowinknown" , el ), "FLOW_IN_KNOWN" );
		api.editBooleanValue( unmarshallBoolean( "leakinknown" , el ), "LEAK_IN_KNOWN" );
		api.editBooleanValue( unmarshallBoolean( "flowoutknown" , el ), "FLOW_OUT_KNOWN" );
		api.editBooleanValue( unmarshallBoolean( "leakoutknown" , el ), "LEAK_OUT_KNOWN" );
		api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "flowincustom" , el ), "FLOW_IN_CUSTOM" );
		// Each custom flow and leak value is followed by its equivalence proof. The location is
		// pushed only for that single call, so between the proofs the stack top is the zone again.
		parents.push( location );
		umDefault_EQ_ProofForm( el.element( QName.get( "flowincustom_eq", this.getNamespace() ) ), "FLOW_IN_CUSTOM_EQ" );
		parents.pop();
		api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "flowindefault" , el ), "FLOW_IN_DEFAULT" );
		api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "leakin" , el ), "LEAK_IN" );
		parents.push( location );
		umDefault_EQ_ProofForm( el.element( QName.get( "leakin_eq", this.getNamespace() ) ), "LEAK_IN_EQ" );
		parents.pop();
		api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "nomflowin" , el ), "NOM_FLOW_IN" );
		api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "flowoutcustom" , el ), "FLOW_OUT_CUSTOM" );
		parents.push( location );
		umDefault_EQ_ProofForm( el.element( QName.get( "flowoutcustom_eq", this.getNamespace() ) ), "FLOW_OUT_CUSTOM_EQ" );
		parents.pop();
		api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "flowoutdefault" , el ), "FLOW_OUT_DEFAULT" );
		api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "leakout" , el ), "LEAK_OUT" );
		parents.push( location );
		umDefault_EQ_ProofForm( el.element( QName.get( "leakout_eq", this.getNamespace() ) ), "LEAK_OUT_EQ" );
		parents.pop();
		api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "nomflowout" , el ), "NOM_OUT_FLOW" );
	}
	
	/**
	 * Adds an energy sector to the zone, registers it under its id, and sets its name, volume,
	 * link to the thermal sun energy and construction type.
	 */
	@Override
	public void umEnergySector( Element el ) throws ConstraintFailedException
	{
		Form parent = parents.peek();
		VentilationZoneAPI_EPW parentapi = new VentilationZoneAPI_EPW();
		parentapi.controlData( parent );
		
		Form es = (Form) parentapi.addEnergySector( "" );
		EnergySectorAPI_EPW api = new EnergySectorAPI_EPW();
		api.controlData( es );
	
		helper.getElements().put( el.attributeValue( "id" ), es );
		
		api.editStringValue( unmarshallString( "name" , el ), "setName" );
		api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "volume" , el ), "setVolumeInCubicMeters" );
		api.editBooleanValue( unmarshallBoolean( "connectedtotse" , el ), "setConnectedToTSE" );
		api.editConstructionType( ConstructionTypeOption.getOption( unmarshallOptionType( "constructiontype" , el ) ) );
		
		// Inside the sector, the heating and cooling system is read first, then spaces, then
		// facades, all with the sector on top of parents.
		parents.push( es );
		// The "hcsysepw" child must exist: umHeatingAndCoolingSystem calls attributeValue on it,
		// which fails on null.
		umHeatingAndCoolingSystem( el.element( QName.get( "hcsysepw", this.getNamespace() ) ) );
		volumeUnmarshallerHelper.unmarshallSpaces( el, "space" );
		volumeUnmarshallerHelper.unmarshallFacades( el, "facepw" );
		parents.pop();
	}
	
	/**
	 * The system is fetched as the "heatingandcoolingsystem" element of the sector on top of the
	 * stack rather than created, and it is registered under the id of the hcsysepw element.
	 */
	@Override
	public void umHeatingAndCoolingSystem( Element el ) throws ConstraintFailedException
	{
		Form parent = parents.peek();
		Form hcsystem = (Form) parent.getElement( "heatingandcoolingsystem" );
		HeatingAndCoolingSystemAPI_EPW api = new HeatingAndCoolingSystemAPI_EPW();
		api.controlData( hcsystem );
	
		helper.getElements().put( el.attributeValue( "id" ), hcsystem );
		
		api.editCoolingSystemType( CoolingSystemType.getOption( unmarshallOptionType( "csystypeepw" , el ) ) );
		api.editHeatingSystemType( HeatingSystemType.getOption( unmarshallOptionType( "hsystypeepw" , el ) ) );
		api.editCentralHeatGenerator( unmarshallMixedOptionType( "heatgenid" , el ) );
		api.editEmissionSystemType( EmissionSystemOption.getOption( unmarshallOptionType( "emmsysepw" , el ) ) );
		api.editLocalHeatGenerator( HeatGeneratorOption.getOption( unmarshallOptionType( "generatortype" , el ) ) );
		api.editHeatPumpType( unmarshallMixedOptionType( "heatpump" , el ) );
		api.editBooleanValue( unmarshallBoolean( "controlperspace" , el ), "controlPerSpace" );
		api.editBooleanValue( unmarshallBoolean( "variabletemp" , el ), "variableStartTemp" );
		api.editBooleanValue( unmarshallBoolean( "infrontofglazing" , el ), "setInFrontOfGlazing" );
		api.editBooleanValue( unmarshallBoolean( "pipesinside" , el ), "pipesInside" );
		api.editBooleanValue( unmarshallBoolean( "bufferpresent" , el ), "bufferTankPresent" );
		api.editBooleanValue( unmarshallBoolean( "bufferinside" , el ), "bufferTankInside" );
		api.editBooleanValue( unmarshallBoolean( "heating_bill_individual" , el ), "setHeatingBillIndividual" );
		api.editBooleanValue( unmarshallBoolean( "insidevolume" , el ), "setInsideHeatedVolume" );
		api.editBooleanValue( unmarshallBoolean( "kettlecool" , el ), "setKettleCanCoolDown" );
		api.editBooleanValue( unmarshallBoolean( "designtempknown" , el ), "designtempknown" );
		api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "designtemp" , el ), "setDesignReturnTemperature" );
		// The system is pushed only around each equivalence proof, so each proof is read into the
		// system and not into the sector.
		parents.push( hcsystem );
		umDefault_EQ_ProofForm( el.element( QName.get( "designtemp_eq", this.getNamespace() ) ), "designreturntemperature_equivalence" );
		parents.pop();
		api.editBooleanValue( unmarshallBoolean( "thetasupplydesignknown" , el ) , "setSupplyTempToEmissionKnown" );
		api.editBooleanValue( unmarshallBoolean( "deltathetadesignknown" , el ) , "setTempDiffSupplyToReturnKnown" );
		api.editBooleanValue( unmarshallBoolean( "pumppresent" , el ) , "setHasHeatSupplyToEvaporator" );
		api.editBooleanValue( unmarshallBoolean( "ppumpsknown" , el ) , "setPumpPowerKnown" );
		api.editBooleanValue( unmarshallBoolean( "defaultcalculation" , el ) , "setIs_f_AHU_default" );
		api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "thetasupplydesign" , el ), "set_theta_supply_design" );
		parents.push( hcsystem );
		umDefault_EQ_ProofForm( el.element( QName.get( "thetadesigntemp_eq", this.getNamespace() ) ), "thetasupplyequivalence" );
		parents.pop();
		api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "deltathetadesign" , el ), "set_delta_theta_design" );
		api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "ppumps" , el ), "set_P_pumps" );
		api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "vsupply" , el ), "set_V_supply" );
		api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "vextr" , el ), "set_V_extr" );
	}

	/**
	 * Adds a space through an EnergySectorAPI_EPW bound to the sector on top of the stack.
	 * spaceUnmarshaller fills the defaults before the kind and floor surface are set.
	 */
	@Override
	public void umSpace( Element el ) throws ConstraintFailedException
	{
		Form parent = parents.peek();
		EnergySectorAPI parentapi = new EnergySectorAPI_EPW();
		parentapi.controlData( parent );
		
		Form space = (Form) parentapi.addSpace( "" );
		SpaceAPI api = new SpaceAPI();
		api.controlData( space );

		helper.getElements().put( el.attributeValue( "id" ), space );

		api.editStringValue( unmarshallString( "description" , el) , "description" );
		spaceUnmarshaller.unMarshallSpaceFormDefaults( el, api );
		api.editSpaceKind( SpaceKind.getOption( unmarshallOptionType( "kind" , el ) ) );
		api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "surface" , el ), "set_A_f_rmr" );

		// The space is pushed for its grates and transmission openings; those methods cast the
		// stack top to SpaceForm.
		parents.push( space );
		volumeUnmarshallerHelper.unmarshallSupplyGrates( el, "supgr" );
		volumeUnmarshallerHelper.unmarshallSupplyTransmissionOpenings( el, "supto" );
		volumeUnmarshallerHelper.unmarshallExhaustGrates( el, "exhgr" );
		volumeUnmarshallerHelper.unmarshallExhaustTransmissionOpenings( el, "exhto" );
		parents.pop();

		// "designratesup" is applied only when the space lists "set_q_supply_rmr_design" among its
		// persistent aspects; this check runs after the children have been read.
		if ( space.getPersistentAspects().contains( "set_q_supply_rmr_design" ) )
		{
			api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "designratesup" , el ), "set_q_supply_rmr_design" );
		}
	}

	/**
	 * Adds a facade to the sector and sets its name, orientation, slope and adjacent space, then
	 * reads its walls and windows with the facade on top of the stack.
	 */
	@Override
	public void umFacade( Element el ) throws ConstraintFailedException
	{
		Form parent = parents.peek();
		EnergySectorAPI parentapi = new EnergySectorAPI_EPW();
		parentapi.controlData( parent );

		Form facade = (Form) parentapi.addFacade( "" );
		FacadeAPI_EPW api = new FacadeAPI_EPW();
		api.controlData( facade );
		
		helper.getElements().put( el.attributeValue( "id" ), facade );

		api.editStringValue( unmarshallString( "name" , el ), "setName" );
		api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "orientation" , el ), "setOrientationInDegrees" );
		api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "slope" , el ), "setSlopeInDegrees" );
		api.editAdjacentSpace( unmarshallMixedOptionType( "adjacent" , el ) );

		parents.push( facade );
		volumeUnmarshallerHelper.unmarshallWalls( el, "wllepw" );
		volumeUnmarshallerHelper.unmarshallWindows( el, "winepw" );
		parents.pop();
	}

	/**
	 * Adds a wall to the facade on top of the stack and sets its name, slope, existing flag and
	 * type; whether the surface is read depends on the facade's boundary.
	 */
	@Override
	public void umWall( Element el ) throws ConstraintFailedException
	{
		Form parent = parents.peek();
		FacadeAPI_EPW parentapi = new FacadeAPI_EPW();
		parentapi.controlData( parent );

		Form wall = (Form) parentapi.addWall( "" );
		WallAPI_EPW api = new WallAPI_EPW();
		api.controlData( wall );

		helper.getElements().put( el.attributeValue( "id" ), wall );

		api.editStringValue( unmarshallString( "name" , el ), "setName" );
		api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "slope" , el ), "set_theta_In_Degrees" );
		api.editBooleanValue( unmarshallBoolean( "is_existing" , el ), "setExistingSeparationConstruction" );
		api.editType( unmarshallFormReference( el , "type" ) );

		// The boundary is the "adjacentspace" element of the parent facade.
		Object boundaryType = parentapi.getData().getElement( "adjacentspace" );
		// Surface rule: if the boundary is in volumeEnclosingBoundaries or is an AORForm, the
		// surface is always read. Otherwise it is read only when isSurfaceNeeded is true. For
		// example, a non-enclosing boundary with a wall whose ADT is null leaves the surface
		// unset.
		if( !isVak1OrAor( boundaryType ) )
		{
			if( isSurfaceNeeded( (WallForm) wall ) )
			{
				api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "surface" , el ), "setSurface" );
			}
		}
		else
		{
			api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "surface" , el ), "setSurface" );
		}

	}

	/**
	 * Casts the wall form to WallAdtManager. It returns true only when an ADT exists and is not
	 * transmission-demand compliant; a null ADT gives false.
	 */
	private boolean isSurfaceNeeded( WallForm wallForm )
	{
		WallAdtManager wallAdtManager = (WallAdtManager) wallForm;
		if ( wallAdtManager.getADT() != null ) {
			return  !wallAdtManager.getADT().isTransmissionDemandCompliant();
		}
		return false;
	}

	/**
	 * True when the boundary is one of BoundaryType.volumeEnclosingBoundaries or is an AORForm
	 * instance.
	 */
	private boolean isVak1OrAor( Object boundaryType )
	{
		return BoundaryType.volumeEnclosingBoundaries.contains( boundaryType) || boundaryType instanceof AORForm ;
	}

	/**
	 * Adds a window to the facade and sets its existing flag, type, the two awnings and the
	 * building awning (all mixed option types), shadowing, name, count, surface, orientation,
	 * slope and shading angles with and without awning, then hands the window to
	 * interruptElementUnMarshalling.
	 */
	@Override
	public void umWindow( Element el ) throws ConstraintFailedException
	{
		Form parent = parents.peek();
		FacadeAPI_EPW parentapi = new FacadeAPI_EPW();
		parentapi.controlData( parent );

		Form window = (Form) parentapi.addWindow( "" );
		WindowAPI_EPW api = new WindowAPI_EPW();
		api.controlData( window );

		helper.getElements().put( el.attributeValue( "id" ), window );
		
		api.editBooleanValue( unmarshallBoolean( "is_existing" , el ), "setExistingSeparationConstruction" );
		api.editType( unmarshallFormReference( el , "type" ) );
		api.editIPAwning1( unmarshallMixedOptionType( "awntype1" , el ) );
		api.editIPAwning2( unmarshallMixedOptionType( "awntype2" , el ) );
		api.editNIPAwning( unmarshallMixedOptionType( "buildawning" , el ) );
		api.editShadowing( Shadowing.getOption( unmarshallOptionType( "shadowing" , el ) ) );
		api.editStringValue( unmarshallString( "name" , el ), "setName" );
		api.editIntegerValue( unmarshallInteger( "number" , el ), "set_n_j" );
		api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "surface" , el ), "setSurface" );
		api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "orientation" , el ), "set_phi_In_Degrees" );
		api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "slope" , el ), "set_theta_In_Degrees" );
		api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "alpha_sr" , el ), "set_alpha_r" );
		api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "alpha_sl" , el ), "set_alpha_l" );
		api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "alpha_v" , el ), "set_alpha_v" );
		api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "alpah_h" , el ), "set_alpha_h" );
		api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "alpha_sraw" , el ), "set_alpha_r_aw" );
		api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "alpha_slaw" , el ), "set_alpha_l_aw" );
		api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "alpha_vaw" , el ), "set_alpha_v_aw" );
		
		interruptElementUnMarshalling( window , el );
	}

	/**
	 * The four grate and opening methods share one pattern: add the child to the space on top of
	 * the stack, bind its API, and let supplyAndExhaustUnmarshaller parse the element. The
	 * residential flag is taken from the parent, which must be a SpaceForm.
	 */
	@Override
	public void umSupplyGrate( Element el ) throws ConstraintFailedException
	{
		Form parent = parents.peek();
		SpaceAPI parentapi = new SpaceAPI();
		parentapi.controlData( parent );

		Form grate = (Form) parentapi.addSupplyGrate();
		SupplyGrateAPI api = new SupplyGrateAPI();
		api.controlData( grate );

		supplyAndExhaustUnmarshaller.unmarshallSupplyGrate( el, api, SpaceUtility.isResidentieel( (SpaceForm)parent ) );
	}

	@Override
	public void umSupplyTO( Element el ) throws ConstraintFailedException
	{
		Form parent = parents.peek();
		SpaceAPI parentapi = new SpaceAPI();
		parentapi.controlData( parent );

		Form to = (Form) parentapi.addSupplyTO();
		SupplyTOAPI api = new SupplyTOAPI();
		api.controlData( to );

		supplyAndExhaustUnmarshaller.unmarshallSupplyTransmissionOpening( el, api, SpaceUtility.isResidentieel( (SpaceForm) parent )  );
	}

	@Override
	public void umExhaustGrate( Element el ) throws ConstraintFailedException
	{
		Form parent = parents.peek();
		SpaceAPI parentapi = new SpaceAPI();
		parentapi.controlData( parent );

		Form grate = (Form) parentapi.addExhaustGrate();
		ExhaustGrateAPI api = new ExhaustGrateAPI();
		api.controlData( grate );

		supplyAndExhaustUnmarshaller.unmarshallExhaustGrate( el, api, SpaceUtility.isResidentieel( (SpaceForm) parent ) );
	}

	@Override
	public void umExhaustTO( Element el ) throws ConstraintFailedException
	{
		Form parent = parents.peek();
		SpaceAPI parentapi = new SpaceAPI();
		parentapi.controlData( parent );

		Form to = (Form) parentapi.addExhaustTO();
		ExhaustTOAPI api = new ExhaustTOAPI();
		api.controlData( to );

		supplyAndExhaustUnmarshaller.unmarshallExhaustTransmissionOpening( el, api, SpaceUtility.isResidentieel( (SpaceForm) parent )  );
	}

	/**
	 * Adds a pilot flame to the volume and sets its name, flame count (read as a double) and fuel.
	 * Unlike most child forms, it is not registered in helper.getElements().
	 */
	@Override
	public void umPilotFlame( Element el ) throws ConstraintFailedException
	{
		Form parent = parents.peek();
		EPWVolumeAPI parentapi = new EPWVolumeAPI();
		parentapi.controlData( parent );

		Form flame = (Form) parentapi.addPilotFlame( "" );
		PilotFlameAPI api = new PilotFlameAPI();
		api.controlData( flame );

		api.editStringValue( unmarshallString( "name" , el ), "setName" );
		api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "number_of_flames" , el ), "set_n_pilot_j" );
		api.setFuel( Fuel.getOption( unmarshallOptionType( "fuel" , el ) ) );
	}
	
}
