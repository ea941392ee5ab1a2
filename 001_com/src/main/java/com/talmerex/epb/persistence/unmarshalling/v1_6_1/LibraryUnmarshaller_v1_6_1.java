/*
 * Reads a saved library from a dom4j element tree in the v1_6_1 layout and builds library item
 * forms under a given library form. unmarshall reads five sections in a fixed order and hands each
 * section element, with a child tag name, to a LibraryUnmarshallerHelper. The overridden um* and
 * unmarshall* methods each read one kind of item from its element's children; one of them is
 * empty. A stack of parent forms, shared by all these methods, decides where a new item is
 * attached: nested parts such as layers, window profiles and equivalence proofs are read while
 * their owner sits on top. Each finished item is also put into the helper's element map under its
 * id attribute.
 */
package com.talmerex.epb.persistence.unmarshalling.v1_6_1;

import com.talmerex.epb.adtmanagers.library.AwningLibraryItemADTManager;
import com.talmerex.epb.adtmanagers.library.ExternalHeatsupplyADTManager;
import com.talmerex.epb.adtmanagers.library.FillPanelLibraryItemADTManager;
import com.talmerex.epb.adtmanagers.library.FittingTypeADTManagerEPU;
import com.talmerex.epb.adtmanagers.library.FloorLibItemADTManager;
import com.talmerex.epb.adtmanagers.library.HeterogeneLayerLayerADTManager;
import com.talmerex.epb.adtmanagers.library.HeterogeneLayerLibraryItemADTManager;
import com.talmerex.epb.adtmanagers.library.RoofNCeilingLibItemADTManager;
import com.talmerex.epb.adtmanagers.library.TransparantOpeningADTManager;
import com.talmerex.epb.adtmanagers.library.WallLayerADTManager;
import com.talmerex.epb.adtmanagers.library.WallLibraryItemADTManager;
import com.talmerex.epb.adtmanagers.library.WindowProfileADTMAnager;
import com.talmerex.epb.apis.library.AwningLibItemAPI;
import com.talmerex.epb.apis.library.CurtainWallLibItemAPI;
import com.talmerex.epb.apis.library.ExternalHeatsupplyLibItemAPI;
import com.talmerex.epb.apis.library.FillPanelLibItemAPI;
import com.talmerex.epb.apis.library.FittingLibItemAPI;
import com.talmerex.epb.apis.library.FloorLibItemAPI;
import com.talmerex.epb.apis.library.GlassblockLibItemAPI;
import com.talmerex.epb.apis.library.HeterogeneLayerLayerAPI;
import com.talmerex.epb.apis.library.HeterogeneLayerLibItemAPI;
import com.talmerex.epb.apis.library.OpDoorLibItemAPI;
import com.talmerex.epb.apis.library.RoofNCeilingLibItemAPI;
import com.talmerex.epb.apis.library.TrDoorLibItemAPI;
import com.talmerex.epb.apis.library.WallLayerAPI;
import com.talmerex.epb.apis.library.WallLibItemAPI;
import com.talmerex.epb.apis.library.WindowLibItemAPI;
import com.talmerex.epb.apis.library.WindowProfileAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.AwningLibraryItemForm;
import com.talmerex.epb.forms.library.CompressionCoolingLibraryItemForm;
import com.talmerex.epb.forms.library.CurtainWallLibraryItemForm;
import com.talmerex.epb.forms.library.ExhaustGrateLibraryItemForm;
import com.talmerex.epb.forms.library.ExternalHeatsupplyLibraryItemForm;
import com.talmerex.epb.forms.library.GlassblockLibraryItemForm;
import com.talmerex.epb.forms.library.GlazingLibraryItemForm;
import com.talmerex.epb.forms.library.HPLibraryItemForm;
import com.talmerex.epb.forms.library.HeatGeneratorLibraryItemForm;
import com.talmerex.epb.forms.library.HeatgainSystemLibraryItemForm;
import com.talmerex.epb.forms.library.LayerForm;
import com.talmerex.epb.forms.library.OpDoorLibraryItemForm;
import com.talmerex.epb.forms.library.OpaqueMaterialLibraryItemForm;
import com.talmerex.epb.forms.library.PVPanelLibraryItemForm;
import com.talmerex.epb.forms.library.SunCollectorLibraryItemForm;
import com.talmerex.epb.forms.library.SupplygrateLibraryItemForm;
import com.talmerex.epb.forms.library.TrDoorLibraryItemForm;
import com.talmerex.epb.forms.library.TransmissionOpeningLibraryItemForm;
import com.talmerex.epb.forms.library.WindowLibraryItemForm;
import com.talmerex.epb.forms.library.WindowProfileLibraryItemForm;
import com.talmerex.epb.options.AORType;
import com.talmerex.epb.options.AwningControl;
import com.talmerex.epb.options.AwningSystem;
import com.talmerex.epb.options.AwningType;
import com.talmerex.epb.options.ChamberConfiguration;
import com.talmerex.epb.options.FacadeOpeningCalcMethod;
import com.talmerex.epb.options.FloorTypeOption;
import com.talmerex.epb.options.Fuel;
import com.talmerex.epb.options.GlazingOption;
import com.talmerex.epb.options.GrateType;
import com.talmerex.epb.options.HeatGeneratorOption;
import com.talmerex.epb.options.HeatMediumOption;
import com.talmerex.epb.options.HeatSourceOption;
import com.talmerex.epb.options.ProfileThickness;
import com.talmerex.epb.options.RoofNCeilingTypeOption;
import com.talmerex.epb.options.SlopeOption;
import com.talmerex.epb.options.SpaceHolder;
import com.talmerex.epb.options.ThermalInterruption;
import com.talmerex.epb.options.WallTypeOption;
import com.talmerex.epb.options.WindowProfiles;
import com.talmerex.epb.persistence.changelog.change.InvalidWindowLibraryItemChange;
import com.talmerex.epb.persistence.unmarshalling.LibraryUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.LibraryUnmarshallerHelper;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallHelper;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallUtility;
import com.talmerex.epb.persistence.unmarshalling.v1_6_0.LibraryUnmarshaller_v1_6_0;

import java.util.Stack;

import org.apache.commons.lang.StringUtils;
import org.dom4j.Element;
import org.dom4j.QName;

/**
 * Extends the v1_6_0 reader and overrides its entry point and item readers for this layout;
 * anything not overridden here keeps the v1_6_0 behaviour.
 */
public class LibraryUnmarshaller_v1_6_1 extends LibraryUnmarshaller_v1_6_0 implements LibraryUnmarshaller
{
	/**
	 * One helper per instance, created with the field. The constructor then links it back to this
	 * unmarshaller before unmarshall can be called.
	 */
	protected LibraryUnmarshallerHelper libraryUnmarshallerHelper = new LibraryUnmarshallerHelper();

	public LibraryUnmarshaller_v1_6_1(UnmarshallHelper helper)
	{
		super(helper);
		// The helper's section calls below pass only an element and a tag name, so the
		// unmarshaller and the namespace it needs are set on it here, once. getNamespace() is
		// usable here because super(helper) has already run.
		libraryUnmarshallerHelper.setLibraryUnmarshaller(this);
		libraryUnmarshallerHelper.setNamespace(getNamespace());
	}

	/**
	 * Entry point: fills libraryForm from the library element el and returns the same form
	 * instance, not a copy.
	 */
	@Override
	public Form unmarshall(Element el, Form libraryForm) throws ConstraintFailedException
	{
		//the library form is the default parent
		parents = new Stack<Form>();
		// A fresh stack is made for each call, so nothing left over from an earlier call can
		// become a parent. With libraryForm pushed, the depth is 1, and top-level items read by
		// the um* methods attach to it through parents.peek().
		parents.push(libraryForm);
		
		// Grates and materials are read before the opaque and transparent constructions. Those
		// constructions name glazing, profile, grate, fill-panel and layer entries through
		// unmarshallFormReference, so changing this order changes what is already in the id map
		// when those references are read.
		unmarshallVentilationOpenings(el);
		unmarshallConstructionComponents(el);
		unmarshallInstallationComponents(el);
		unmarshallOpaqueConstructions(el);
		unmarshallTransparentConstructions(el);

		// The pop balances the push above and leaves the stack empty (depth 0) when all sections
		// are read.
		parents.pop();
		return libraryForm;
	}

	/**
	 * Reads the "transcons" section: windows, curtain walls, glass-block walls and transparent
	 * doors, in that order.
	 */
	private void unmarshallTransparentConstructions(Element el) throws ConstraintFailedException
	{
		// dom4j's element(QName) returns null when no such child exists in the namespace, and that
		// null is passed straight on to the helper.
		Element transparantconstructions = el.element(QName.get("transcons",getNamespace()));

		libraryUnmarshallerHelper.unmarshallWindows(transparantconstructions,"windowlibitems");
		libraryUnmarshallerHelper.unmarshallCurtainWalls(transparantconstructions,"curtainwallitems");
		libraryUnmarshallerHelper.unmarshallGlassBlockWalls(transparantconstructions,"glasswallitems");
		libraryUnmarshallerHelper.unmarshallTransparentDoors(transparantconstructions,"transparantdoors");
	}

	/**
	 * Reads the "opaqcons" section: walls, roofs and ceilings, floors, fill panels and opaque
	 * doors. Each of these readers pushes its own item while reading its layers.
	 */
	private void unmarshallOpaqueConstructions(Element el) throws ConstraintFailedException
	{
		// The lookup uses the namespace from getNamespace(), so a child in another namespace is
		// not found.
		Element opaqueconstructions = el.element(QName.get("opaqcons",getNamespace()));
		libraryUnmarshallerHelper.unmarshallWalls(opaqueconstructions, "walllibitems");
		libraryUnmarshallerHelper.unmarshallRoofsAndCeilings(opaqueconstructions,"roofsnceilings");
		libraryUnmarshallerHelper.unmarshallFloors(opaqueconstructions, "floors");
		libraryUnmarshallerHelper.unmarshallFillPanels(opaqueconstructions,"fillpanels");
		libraryUnmarshallerHelper.unmarshallOpaqueDoors(opaqueconstructions, "opaquedoors");
	}

	/**
	 * Unlike the other section readers, this one is protected and is given the library element
	 * itself. Its nine lists are looked up directly under el, not under a wrapper child.
	 */
	protected void unmarshallInstallationComponents(Element el) throws ConstraintFailedException
	{
		libraryUnmarshallerHelper.unmarshallAwnings(el,"awnings");
		libraryUnmarshallerHelper.unmarshallHeatGenerators(el,"heatgenerators");
		libraryUnmarshallerHelper.unmarshallHeatPumps(el,"heatpumps");
		libraryUnmarshallerHelper.unmarshallCoolingGenerators(el, "coolinggenerators");
		libraryUnmarshallerHelper.unmarshallHeatGainSystems(el,"heatgainsystems");
		libraryUnmarshallerHelper.unmarshallFittings(el,"fittingtypes");
		libraryUnmarshallerHelper.unmarshallTermalSolarEnergyPanels(el, "tsepanels");
		libraryUnmarshallerHelper.unmarshallPhotoVoltaicPanels(el, "pvpanels");
		libraryUnmarshallerHelper.unmarshallExternalHeatSupplies(el, "externalheatsupplies");
		
	}

	/**
	 * Reads the "materials" section: opaque materials, heterogeneous layers, glazings, window
	 * profiles and masonries.
	 */
	private void unmarshallConstructionComponents(Element el) throws ConstraintFailedException
	{
		// Every material list is looked up under this single child, so a missing "materials"
		// element gives null for all five calls.
		Element materials = el.element(QName.get("materials",getNamespace()));
		libraryUnmarshallerHelper.unmarshallOpaqueMaterials(materials, "opaqmats");
		libraryUnmarshallerHelper.unmarshallHeterogeneLayer(materials, "heterogenelayers");
		libraryUnmarshallerHelper.unmarshallGlazings(materials,"glazing");
		libraryUnmarshallerHelper.unmarshallProfiles(materials,"winprofs");
		libraryUnmarshallerHelper.unmarshallMasonries(materials,"masonries");
	}

	/**
	 * Reads the "ventilationgrates" section: supply grates, transmission openings and exhaust
	 * grates.
	 */
	private void unmarshallVentilationOpenings(Element el) throws ConstraintFailedException
	{
		Element grates = el.element(QName.get("ventilationgrates",getNamespace()));

		libraryUnmarshallerHelper.unmarshallSupplyGrates(grates,"supplygrates");
		libraryUnmarshallerHelper.unmarshallTransmissionOpenings(grates,"transmissionopenings");
		libraryUnmarshallerHelper.unmarshallExhaustGrates(grates,"exhaustgrates");
	}

	/**
	 * Builds a heat pump form from name, product id, manufacturer, five doubles and two options,
	 * and attaches it under "heatpumps".
	 */
	@Override
	public void umHeatPump(Element el) throws ConstraintFailedException
	{
		HPLibraryItemForm item = new HPLibraryItemForm();
		item.addElement("setName", unmarshallString("name",el));
		item.addElement("setProductid", unmarshallString("productid",el));
		item.addElement("setManufacturer", unmarshallString("manufacturer",el));
		item.addElement("set_COP_test", UnmarshallUtility.unmarshallDouble("cop",el));
		item.addElement("set_delta_theta_test", UnmarshallUtility.unmarshallDouble("deltatheta_test",el));
		item.addElement("set_P_HP", UnmarshallUtility.unmarshallDouble("power",el));
		item.addElement("set_V_test", UnmarshallUtility.unmarshallDouble("airflow",el));
		item.addElement("set_V_max", UnmarshallUtility.unmarshallDouble("vmax",el));
		// unmarshallOptionType reads the stored option value, and HeatSourceOption.getOption maps
		// it to the option constant. The same pattern is used for every option field in this
		// class.
		item.addElement("HeatSource", HeatSourceOption.getOption(unmarshallOptionType("heatsource",el)));
		item.addElement("HeatMedium", HeatMediumOption.getOption(unmarshallOptionType("heatmedium",el)));
		// Attaches to the current top of the stack. During unmarshall, with no owner pushed, that
		// is the library form itself.
		parents.peek().addElement("heatpumps", item);
		// Registers the item under the element's id attribute in the helper's shared map. Every
		// reader in this class repeats this step after attaching, except the rejected-window
		// branch and the empty generator reader.
		helper.getElements().put(el.attributeValue("id"), item);
	}

	/**
	 * Builds a PV panel form holding name, product id, manufacturer and its power value, and
	 * attaches it under "pvpanels".
	 */
	@Override
	public void umPVPanel(Element el) throws ConstraintFailedException
	{
		PVPanelLibraryItemForm item = new PVPanelLibraryItemForm();
		item.addElement("setName", unmarshallString("name", el));
		item.addElement("setProductid", unmarshallString("productid", el));
		item.addElement("setManufacturer", unmarshallString("manufacturer", el));
		item.addElement("set_P_pv_i", UnmarshallUtility.unmarshallDouble("power", el));
		parents.peek().addElement("pvpanels",item);
		helper.getElements().put(el.attributeValue("id"), item);
		
	}

	/**
	 * Builds a solar collector form from a TSE panel element. Its form class and attachment key
	 * ("suncollectors") differ from the element name.
	 */
	@Override
	public void umTSEPanel(Element el) throws ConstraintFailedException
	{
		SunCollectorLibraryItemForm item = new SunCollectorLibraryItemForm();
		item.addElement("setName", unmarshallString("name", el));
		item.addElement("setProductid", unmarshallString("productid", el));
		item.addElement("setManufacturer", unmarshallString("manufacturer", el));
		// The "surface" child is stored as "apperturesurface"; element tags and form keys are
		// named independently throughout this class.
		item.addElement("apperturesurface", UnmarshallUtility.unmarshallDouble("surface", el));
		parents.peek().addElement("suncollectors",item);
		helper.getElements().put(el.attributeValue("id"), item);
	}

	/**
	 * Reads one sub-layer of a heterogeneous layer. It expects the owning
	 * HeterogeneLayerLibraryItemADTManager on top of the stack, because umHeterogeneLayer pushes
	 * it before reading its layers.
	 */
	@Override
	public void umHeterogeneLayerLayer(Element el) throws ConstraintFailedException
	{
		// The top is captured before the layer is built and passed in as "parent". Nothing is
		// pushed in between, so the later peek() returns the same form.
		Form parent = parents.peek();
		HeterogeneLayerLayerADTManager item = new HeterogeneLayerLayerADTManager();
		item.addElement("parent", parent);
		item.addElement("setName", unmarshallString("name", el));
		item.addElement("set_d", UnmarshallUtility.unmarshallDouble("width", el));
		item.addElement("set_f", UnmarshallUtility.unmarshallDouble("section", el));
		item.addElement("setMatgroupOrManufacturer", unmarshallMixedOptionType("matgroupmanuf", el));
		item.addElement("setMatOrProductID", unmarshallMixedOptionType("matproductid", el));
		
		// Attaches the layer under "layers" on its owner, not on the library form.
		parents.peek().addElement("layers", item);
		helper.getElements().put(el.attributeValue("id"), item);
		
		// Validation runs after the layer is attached and registered, so it sees the layer's
		// complete set of values.
		HeterogeneLayerLayerAPI api = new HeterogeneLayerLayerAPI();
		api.controlData(item);
	}

	/**
	 * Builds a heterogeneous layer item, reads its sub-layers with the item as parent, then sets
	 * name and thickness and validates again.
	 */
	@Override
	public void umHeterogeneLayer(Element el) throws ConstraintFailedException
	{
		// Built with three null constructor arguments; the name and thickness are set later
		// through addElement.
		HeterogeneLayerLibraryItemADTManager item = new HeterogeneLayerLibraryItemADTManager(null, null, null);
		HeterogeneLayerLibItemAPI api = new HeterogeneLayerLibItemAPI();
		// controlData is called once on the empty item and again at the end, after layers, name
		// and thickness are filled in.
		api.controlData(item);
		
		// While the item is on top (depth 2 during unmarshall), each "walllayer" child read
		// through umHeterogeneLayerLayer attaches to it. The pop returns the depth to 1, so the
		// item itself then attaches to the library form.
		parents.push(item);
		libraryUnmarshallerHelper.unmarshallHeterogeneLayerLayers(el, "walllayer");
		parents.pop();
		// Name and thickness are set only after the sub-layers are read, so the layers are created
		// while the owner has no name yet.
		item.addElement("setName", unmarshallString("name", el));
		item.addElement("set_d", UnmarshallUtility.unmarshallDouble("thickness", el));
		parents.peek().addElement("heterogenelayers", item);
		helper.getElements().put(el.attributeValue("id"), item);
		
		// The second validation pass checks the item with its layers, name and thickness all
		// present.
		api.controlData(item);
		
	}

	/**
	 * Builds a heat-gain system form, with name, manufacturer and product id passed to the
	 * constructor and the test efficiency added afterwards.
	 */
	@Override
	public void unmarshallHeatGaingSystem(Element el) throws ConstraintFailedException
	{
		// The constructor argument order here is name, manufacturer, productid, the same order
		// used by the other constructor-based readers in this class.
		HeatgainSystemLibraryItemForm item = new HeatgainSystemLibraryItemForm(
				unmarshallString("name",el),
				unmarshallString("manufacturer",el),
				unmarshallString("productid",el));
		item.addElement("setThermalEfficieny", UnmarshallUtility.unmarshallDouble("testefficiency",el));
		parents.peek().addElement("heatgainsystem", item);
		helper.getElements().put(el.attributeValue("id"), item);
	}

	/**
	 * Reads an opaque door: plain values first, then form references, then it attaches and
	 * registers the door, then reads its window profiles and equivalence proof with the door as
	 * parent, and validates last.
	 */
	@Override
	public void umOpDoorLibraryItem(Element el) throws ConstraintFailedException
	{
		// The door data class is nested in TransparantOpeningADTManager, but the door is typed
		// here as OpDoorLibraryItemForm.
		OpDoorLibraryItemForm item = new TransparantOpeningADTManager.OpaqueDoorLibItemData();
		WindowProfiles type = WindowProfiles.getOption(unmarshallOptionType("profiletype",el));
		FacadeOpeningCalcMethod calcMethod = FacadeOpeningCalcMethod.getOption(unmarshallOptionType("calcmethod",el));
		
		item.addElement("setName", unmarshallString("name",el));
		item.addElement("wt_profilemanufacturer", unmarshallMixedOptionType("profilemanu",el)); 
		item.addElement("wt_profiletype",type);
		item.addElement("wt_calcmethod", calcMethod);
		item.addElement("wt_a_p", UnmarshallUtility.unmarshallDouble("fillsurface",el));
		item.addElement("get_Psi_p", UnmarshallUtility.unmarshallDouble("psi_p",el));
		item.addElement("wt_borderConnection", unmarshallBoolean("noborderconn",el));
		item.addElement("wt_l_p", UnmarshallUtility.unmarshallDouble("lengthfillpanel",el));
		item.addElement("reference",unmarshallString("reference",el));
		item.addElement("pages", unmarshallInteger("pages",el));
		item.addElement("addcomment", unmarshallString("addcomment",el));
		item.addElement("get_U_ind", UnmarshallUtility.unmarshallDouble("uvalue",el));
		
		// These references are resolved by key into the form fields "wt_ventilationgrate" and
		// "wt_fillpannel". Grates and opaque constructions are read in earlier calls of
		// unmarshall, before the transparent section.
		this.unmarshallFormReference(item, "wt_ventilationgrate", el, "ventgrate");
		this.unmarshallFormReference(item, "wt_fillpannel", el, "fillpanel");
		
		// The door is attached and registered before its nested profiles are read, so it is
		// already in the id map while they are read.
		parents.peek().addElement("opaquedoors", item);
		helper.getElements().put(el.attributeValue("id"), item);

		// "wt_a_r" is added after registration and before the nested reads. This puts it in place
		// before the profiles are attached to the door.
		item.addElement("wt_a_r", UnmarshallUtility.unmarshallDouble("ar",el));
		// With the door on top (depth 2), umWindowProfile attaches each profile under
		// "wt_profiles" on the door. The equivalence proof is read at the same depth and then
		// popped.
		parents.push(item);
		libraryUnmarshallerHelper.unmarshallWindowProfiles(el, "windowprofile");
		umDefault_EQ_ProofForm(el.element(QName.get("equivalence",getNamespace())),"psi_p_eq");
		parents.pop();
		
		// Validation comes last, after profiles and equivalence data have been attached to the
		// door.
		OpDoorLibItemAPI api = new OpDoorLibItemAPI();
		api.controlData(item);
	}

	/**
	 * Reads a transparent door in the same order as the opaque door, with glazing fields, a spacer
	 * option and a g value added on top.
	 */
	@Override
	public void umTrDoorLibraryItem(Element el) throws ConstraintFailedException
	{
		TrDoorLibraryItemForm item = new TransparantOpeningADTManager.TransparantDoorLibItemData();
		WindowProfiles type = WindowProfiles.getOption(unmarshallOptionType("profiletype",el));
		FacadeOpeningCalcMethod calcMethod = FacadeOpeningCalcMethod.getOption(unmarshallOptionType("calcmethod",el));
		// Three option fields are resolved before any value is added, so all getOption lookups
		// happen before the item is touched.
		SpaceHolder spaceholder = SpaceHolder.getOption(unmarshallOptionType("spaceholder",el));
		
		item.addElement("setName", unmarshallString("name",el));
		item.addElement("wt_profilemanufacturer", unmarshallMixedOptionType("profilemanu",el)); 
		item.addElement("wt_profiletype",type);
		item.addElement("wt_calcmethod", calcMethod);
		item.addElement("wt_glazingmanufacturer", unmarshallString("glazingmanu",el));
		item.addElement("wt_spaceholder", spaceholder);
		item.addElement("wt_a_g", UnmarshallUtility.unmarshallDouble("glasssurface",el));
		item.addElement("wt_l_g", UnmarshallUtility.unmarshallDouble("lengthspaceholder",el));		
		item.addElement("wt_a_p", UnmarshallUtility.unmarshallDouble("fillsurface",el));
		item.addElement("get_Psi_p", UnmarshallUtility.unmarshallDouble("psi_p",el));
		item.addElement("wt_borderConnection", unmarshallBoolean("noborderconn",el));
		item.addElement("wt_l_p", UnmarshallUtility.unmarshallDouble("lengthfillpanel",el));
		item.addElement("reference",unmarshallString("reference",el));
		item.addElement("pages", unmarshallInteger("pages",el));
		item.addElement("addcomment", unmarshallString("addcomment",el));
		item.addElement("get_U_ind", UnmarshallUtility.unmarshallDouble("uvalue",el));
		item.addElement("wt_gvalue", UnmarshallUtility.unmarshallDouble("gvalue",el));
		item.addElement("wt_a_g", UnmarshallUtility.unmarshallDouble("glasssurface",el));

		// Three references are resolved here; unlike the opaque door, the glazing product is also
		// referenced.
		this.unmarshallFormReference(item, "wt_glazingproductid", el, "glazingprod");
		this.unmarshallFormReference(item, "wt_ventilationgrate", el, "ventgrate");
		this.unmarshallFormReference(item, "wt_fillpannel", el, "fillpanel");
		
		parents.peek().addElement("transparantdoors", item);
		helper.getElements().put(el.attributeValue("id"), item);

		// The nested reads run with the transparent door on top, so its window profiles and
		// equivalence proof attach to the door rather than to the library form.
		item.addElement("wt_a_r", UnmarshallUtility.unmarshallDouble("ar",el));
		parents.push(item);
		libraryUnmarshallerHelper.unmarshallWindowProfiles(el, "windowprofile");
		umDefault_EQ_ProofForm(el.element(QName.get("equivalence",getNamespace())),"psi_p_eq"); 
		parents.pop();
		
		TrDoorLibItemAPI api = new TrDoorLibItemAPI();
		api.controlData(item);
	}

	/**
	 * Reads a window library item. If it has no "uvalue", the window is neither attached nor
	 * registered and only a change-log entry is recorded. Otherwise it is attached, its references
	 * and nested profiles are read, and it is validated.
	 */
	@Override
	public void umWindowLibraryItem(Element el) throws ConstraintFailedException
	{
		// Unlike the door readers, the API validates the empty item before any value is set.
		// Calculation method and profile type are then set through the API rather than by
		// addElement.
		WindowLibItemAPI api = new WindowLibItemAPI();
		WindowLibraryItemForm item = new TransparantOpeningADTManager.WindowLibItemData();
		// controlData(item) comes before editCalculationMethod and editProfileType, so those edit
		// calls act on the item given here.
		api.controlData(item);

		WindowProfiles type = WindowProfiles.getOption(unmarshallOptionType("profiletype",el));
		ChamberConfiguration chamberCount = ChamberConfiguration.getOption(unmarshallOptionType("chambercount",el));
		ProfileThickness thickness = ProfileThickness.getOption(unmarshallOptionType("thickness",el));
		ThermalInterruption interruption = ThermalInterruption.getOption(unmarshallOptionType("interruption",el));
		SpaceHolder spaceholder = SpaceHolder.getOption(unmarshallOptionType("spaceholder",el));
		FacadeOpeningCalcMethod calcMethod = FacadeOpeningCalcMethod.getOption(unmarshallOptionType("calcmethod",el));
		
		String name = unmarshallString("name",el);
		item.addElement("setName", name);
		// Calculation method and profile type go through API edit methods; every other field in
		// this method is written directly with addElement.
		api.editCalculationMethod(calcMethod);
		api.editProfileType(type);
		item.addElement("wt_profilemanufacturer", unmarshallMixedOptionType("profilemanu",el)); 
		item.addElement("wt_chambercount", chamberCount);
		item.addElement("wt_avgthickness", thickness);
		item.addElement("wt_thermalinterruption", interruption);
		item.addElement("wt_glazingmanufacturer", unmarshallString("glazingmanu",el));
		item.addElement("wt_spaceholder", spaceholder);
		item.addElement("get_A_w", UnmarshallUtility.unmarshallDouble("totalsurface",el));
		item.addElement("wt_a_g", UnmarshallUtility.unmarshallDouble("glasssurface",el));
		item.addElement("wt_l_g", UnmarshallUtility.unmarshallDouble("lengthspaceholder",el));		
		item.addElement("wt_a_p", UnmarshallUtility.unmarshallDouble("fillsurface",el));
		item.addElement("get_Psi_p", UnmarshallUtility.unmarshallDouble("psi_p",el));
		item.addElement("wt_borderConnection", unmarshallBoolean("noborderconn",el));
		item.addElement("wt_l_p", UnmarshallUtility.unmarshallDouble("lengthfillpanel",el));
		item.addElement("reference",unmarshallString("reference",el));
		item.addElement("pages", unmarshallInteger("pages",el));
		item.addElement("addcomment", unmarshallString("addcomment",el));

		// UnmarshallUtility.unmarshallDouble returns an Object, and null decides the branch. For
		// example, a window whose "uvalue" child yields null takes the else branch, and none of
		// its later fields are read.
		Object uIndicatief = UnmarshallUtility.unmarshallDouble("uvalue",el);
		if(uIndicatief!=null)
		{
			item.addElement("get_U_ind", uIndicatief);

			item.addElement("get_U_g", UnmarshallUtility.unmarshallDouble("uglvalue",el));
			item.addElement("wt_gvalue", UnmarshallUtility.unmarshallDouble("gvalue",el));
	

			// Attachment and registration happen only in this branch, so a rejected window is
			// never added under "windows" or to the id map.
			this.parents.peek().addElement("windows", item);
			helper.getElements().put(el.attributeValue("id"), item);
	
			// Four references are resolved here: profile, glazing, grate and fill panel. Glazings
			// and profiles come from the materials section, which unmarshall reads before this
			// one.
			this.unmarshallFormReference(item, "wt_profileproductid", el, "profileprod");
			this.unmarshallFormReference(item, "wt_glazingproductid", el, "glazingprod");
			this.unmarshallFormReference(item, "wt_ventilationgrate", el, "ventgrate");
			this.unmarshallFormReference(item, "wt_fillpannel", el, "fillpanel");
			
			item.addElement("wt_a_r", UnmarshallUtility.unmarshallDouble("ar",el));
			// Stack depth goes from 1 to 2 for the profile and equivalence reads and back to 1
			// after the pop. Profiles found here attach to the window.
			parents.push(item);
			libraryUnmarshallerHelper.unmarshallWindowProfiles(el, "windowprofile");
			umDefault_EQ_ProofForm(el.element(QName.get("equivalence",getNamespace())),"psi_p_eq"); 
			parents.pop();
			// A second validation, after nested profiles and equivalence data are in place.
			api.controlData(item);
		}
		else
		{
			// The rejected window is reported by name through the helper's change logger. The item
			// built above is then dropped without any further use.
			helper.getChangeLogger().addChange(new InvalidWindowLibraryItemChange(name));
		}
	}

	/**
	 * Reads one window profile and attaches it under "wt_profiles" on whichever form is on top of
	 * the stack. When reached from a window or door reader, that form is the window or door.
	 */
	@Override
	public void umWindowProfile(Element el) throws ConstraintFailedException
	{
		
		// The parent is captured once and used both for the constructor and for the attachment
		// below.
		Form parent = parents.peek();
		// Name and parent are passed to the constructor; the remaining values are added one by one
		// below.
		WindowProfileADTMAnager.WindowProfileData item = new WindowProfileADTMAnager.WindowProfileData(unmarshallString("name",el),parent);
		
		WindowProfiles type = WindowProfiles.getOption(unmarshallOptionType("profiletype",el));
		ChamberConfiguration chamberCount = ChamberConfiguration.getOption(unmarshallOptionType("chambercount",el));
		ProfileThickness thickness = ProfileThickness.getOption(unmarshallOptionType("thickness",el));
		ThermalInterruption interruption = ThermalInterruption.getOption(unmarshallOptionType("interruption",el));
		
		item.addElement("profiletype", type);
		item.addElement("noofchambers", chamberCount);
		item.addElement("thickness",thickness);
		item.addElement("interruption",interruption);
		item.addElement("set_A_f",UnmarshallUtility.unmarshallDouble("surface",el));
		
		unmarshallFormReference(item,"productid",el, "profileprod");
		
		// Attaches to the captured parent rather than peeking again; nothing is pushed in between,
		// so both give the same form.
		parent.addElement("wt_profiles",item);
		helper.getElements().put(el.attributeValue("id"),item);
		
		WindowProfileAPI api = new WindowProfileAPI();
		api.controlData(item);
	}

	/**
	 * Reads one layer of a wall, floor, roof or fill panel. It expects the owning item on top of
	 * the stack, as the readers for those items push it.
	 */
	@Override
	public void umWallLayer(Element el) throws ConstraintFailedException
	{
		Form parent = parents.peek();
		// The owner is passed into the layer's constructor and also receives the layer through
		// addElement("getLayers", ...).
		WallLayerADTManager item = new WallLayerADTManager(parent);
		item.addElement("setName", unmarshallString("name",el));
		item.addElement("set_d", UnmarshallUtility.unmarshallDouble("width",el));
		item.addElement("setMatgroupOrManufacturer", unmarshallMixedOptionType("matgroupmanuf",el));
		item.addElement("setMatOrProductID", unmarshallMixedOptionType("matproductid",el));
		
		// The layer is registered in the id map here. This lets the drilled-layer reference in the
		// owner's reader, which runs after the layers are read, point at one of these layers.
		parent.addElement("getLayers", item);
		helper.getElements().put(el.attributeValue("id"), item);
		
		WallLayerAPI api = new WallLayerAPI();
		api.controlData(item);
		
	}

	/**
	 * Reads a floor library item. It sets floor and AOR types through the API, reads its wall
	 * layers with the floor as parent, then reads its scalar fields and validates.
	 */
	@Override
	public void umFloorLibraryItem(Element el) throws ConstraintFailedException
	{
		FloorLibItemADTManager item = new FloorLibItemADTManager();
		FloorTypeOption type = FloorTypeOption.getOption(unmarshallOptionType("floortype",el));
		AORType aorType = AORType.getOption(unmarshallOptionType("aortype",el));
		FloorLibItemAPI api = new FloorLibItemAPI();
		// The API validates the empty floor first; the type edits below go through the same API
		// instance.
		api.controlData(item);
		
		// Floor and AOR types are set before the layers are read, so the layer reads run against
		// an item with these types set.
		api.editFloorType(type);
		api.editAORType(aorType);
		
		// Depth becomes 2 while layers are read, so each umWallLayer call adds its layer to this
		// floor; the pop restores depth 1.
		parents.push(item);
		libraryUnmarshallerHelper.unmarshallWallLayers(el, "walllayer");
		parents.pop();
		item.addElement("setName", unmarshallString("name",el));
		api.editBooleanValue(unmarshallBoolean("mechattached",el), "setIsMechAttached");
		api.editBooleanValue(unmarshallBoolean("calcmethod",el), "setIsCalcMethodDetailed");
		// The drilled-layer reference is read after the layers have been registered. The cast to
		// LayerForm raises ClassCastException if the referenced form is of another type; a null
		// result passes the cast unchanged.
		api.editDrilledLayer((LayerForm) this.unmarshallFormReference(el, "drilledlayer"));
		item.addElement("set_l_mech", UnmarshallUtility.unmarshallDouble("length",el));
		item.addElement("set_d_eff_insulation", UnmarshallUtility.unmarshallDouble("width", el));
		item.addElement("set_lambda_insulation", UnmarshallUtility.unmarshallDouble("conductisol",el));
		item.addElement("set_A_f", UnmarshallUtility.unmarshallDouble("diameter",el));
		item.addElement("set_n_f", unmarshallInteger("number",el));
		item.addElement("set_lambda_f", UnmarshallUtility.unmarshallDouble("conducthook",el));
		item.addElement("reference", unmarshallString("reference",el));
		item.addElement("pages", unmarshallInteger("pages",el));
		item.addElement("addcomment", unmarshallString("addcomment",el));	
		item.addElement("get_U_ind",UnmarshallUtility.unmarshallDouble("uvalue",el));
		item.addElement("get_R", UnmarshallUtility.unmarshallDouble("rvalue",el));
		item.addElement("setEquivalence", unmarshallBoolean("equivalence",el));
		// After attaching and registering, a new FloorLibItemAPI instance validates the finished
		// floor, separate from the instance used for the edits above.
		parents.peek().addElement("floors",item);
		helper.getElements().put(el.attributeValue("id"), item);
		
		(new FloorLibItemAPI()).controlData(item);
	}

	/**
	 * Reads a roof or ceiling item in the same steps as the floor reader, with roof type and slope
	 * options and without the "rvalue" field.
	 */
	@Override
	public void umRoofNCeilingLibraryItem(Element el) throws ConstraintFailedException
	{
		RoofNCeilingLibItemADTManager item = new RoofNCeilingLibItemADTManager();
		RoofNCeilingTypeOption type = RoofNCeilingTypeOption.getOption(unmarshallOptionType("rooftype",el));
		SlopeOption slope = SlopeOption.getOption(unmarshallOptionType("slopetype",el));
		RoofNCeilingLibItemAPI api = new RoofNCeilingLibItemAPI();
		// As with floors, validation runs on the empty item before the type and slope edits.
		api.controlData(item);
		
		api.editRoofNCeilingType(type);
		api.editSlopeType(slope);
		
		// Layers read during this push attach to the roof item through umWallLayer.
		parents.push(item);
		libraryUnmarshallerHelper.unmarshallWallLayers(el, "walllayer");
		parents.pop();
		item.addElement("setName", unmarshallString("name",el));
		api.editBooleanValue(unmarshallBoolean("mechattached",el), "setIsMechAttached");
		api.editBooleanValue(unmarshallBoolean("calcmethod",el), "setIsCalcMethodDetailed");
		// The drilled layer is resolved after the roof's own layers are registered, by the same
		// cast to LayerForm as in the floor reader.
		api.editDrilledLayer((LayerForm) this.unmarshallFormReference(el, "drilledlayer"));
		item.addElement("set_l_mech", UnmarshallUtility.unmarshallDouble("length",el));
		item.addElement("set_d_eff_insulation", UnmarshallUtility.unmarshallDouble("width", el));
		item.addElement("set_lambda_insulation", UnmarshallUtility.unmarshallDouble("conductisol",el));
		item.addElement("set_A_f", UnmarshallUtility.unmarshallDouble("diameter",el));
		item.addElement("set_n_f", unmarshallInteger("number",el));
		item.addElement("set_lambda_f", UnmarshallUtility.unmarshallDouble("conducthook",el));
		item.addElement("reference", unmarshallString("reference",el));
		item.addElement("pages", unmarshallInteger("pages",el));
		item.addElement("addcomment", unmarshallString("addcomment",el));
		item.addElement("get_U_ind",UnmarshallUtility.unmarshallDouble("uvalue",el));
		item.addElement("setEquivalence", unmarshallBoolean("equivalence",el));
		parents.peek().addElement("roofsnceilings", item);
		helper.getElements().put(el.attributeValue("id"), item);
		// The final check uses a new RoofNCeilingLibItemAPI on the fully filled, already attached
		// item.
		new RoofNCeilingLibItemAPI().controlData(item);
	}

	/**
	 * Reads a fill panel with layers and mechanical fixing values only; it reads no reference, U
	 * value or equivalence fields.
	 */
	@Override
	public void umFillPanelLibraryItem(Element el) throws ConstraintFailedException
	{
		FillPanelLibraryItemADTManager item = new FillPanelLibraryItemADTManager();
		FillPanelLibItemAPI api = new FillPanelLibItemAPI();
		// Validates the empty fill panel before its layers and values are read.
		api.controlData(item);
		
		parents.push(item);
		// The fill panel is on top while its wall layers are read, so they attach to it.
		libraryUnmarshallerHelper.unmarshallWallLayers(el, "walllayer");
		parents.pop();
		item.addElement("setName", unmarshallString("name",el));
		api.editBooleanValue(unmarshallBoolean("mechattached",el), "setIsMechAttached");
		api.editBooleanValue(unmarshallBoolean("calcmethod",el), "setIsCalcMethodDetailed");
		// The drilled-layer lookup follows the layer reads, as in the other layered readers.
		api.editDrilledLayer((LayerForm) this.unmarshallFormReference(el, "drilledlayer"));
		item.addElement("set_l_mech", UnmarshallUtility.unmarshallDouble("length",el));
		item.addElement("set_d_eff_insulation", UnmarshallUtility.unmarshallDouble("width", el));
		item.addElement("set_lambda_insulation", UnmarshallUtility.unmarshallDouble("conductisol",el));
		item.addElement("set_A_f", UnmarshallUtility.unmarshallDouble("diameter",el));
		item.addElement("set_n_f", unmarshallInteger("number",el));
		item.addElement("set_lambda_f", UnmarshallUtility.unmarshallDouble("conducthook",el));
		// Attached under "fillpanels" and registered, then validated once more by a new API
		// instance.
		parents.peek().addElement("fillpanels", item);
		helper.getElements().put(el.attributeValue("id"), item);
		
		(new FillPanelLibItemAPI()).controlData(item);

	}

	/**
	 * Reads a wall library item. It is the only layered reader here that also sets product id,
	 * manufacturer and depth; these pass through the API or addElement after the layers are read.
	 */
	@Override
	public void umWallLibraryItem(Element el) throws ConstraintFailedException
	{
		WallLibraryItemADTManager item = new WallLibraryItemADTManager();
		WallTypeOption type = WallTypeOption.getOption(unmarshallOptionType("walltype",el));
		WallLibItemAPI api = new WallLibItemAPI();
		// Validation on the empty wall comes first, before editWallType and the layer reads.
		api.controlData(item);
		
		api.editWallType(type);
		parents.push(item);
		libraryUnmarshallerHelper.unmarshallWallLayers(el, "walllayer");
		parents.pop();
		item.addElement("setName", unmarshallString("name",el));
		// Product id and manufacturer are written through editStringValue with a setter name, not
		// through addElement.
		api.editStringValue(unmarshallString("productid",el), "setProductid");
		api.editStringValue(unmarshallString("manufacturer",el),"setManufacturer");
		api.editBooleanValue(unmarshallBoolean("mechattached",el), "setIsMechAttached");
		api.editBooleanValue(unmarshallBoolean("calcmethod",el), "setIsCalcMethodDetailed");
		api.editDrilledLayer((LayerForm) this.unmarshallFormReference(el, "drilledlayer"));
		item.addElement("set_l_mech", UnmarshallUtility.unmarshallDouble("length",el));
		item.addElement("set_d_eff_insulation", UnmarshallUtility.unmarshallDouble("width", el));
		item.addElement("set_lambda_insulation", UnmarshallUtility.unmarshallDouble("conductisol",el));
		item.addElement("set_A_f", UnmarshallUtility.unmarshallDouble("diameter",el));
		item.addElement("set_n_f", unmarshallInteger("number",el));
		item.addElement("set_lambda_f", UnmarshallUtility.unmarshallDouble("conducthook",el));
		// Depth ("set_z") is read only for walls, not for floors, roofs or fill panels.
		item.addElement("set_z", UnmarshallUtility.unmarshallDouble("depth",el));
		item.addElement("reference", unmarshallString("reference",el));
		item.addElement("pages", unmarshallInteger("pages",el));
		item.addElement("addcomment", unmarshallString("addcomment",el));
		item.addElement("get_U_ind",UnmarshallUtility.unmarshallDouble("uvalue",el));
		item.addElement("get_R", UnmarshallUtility.unmarshallDouble("rvalue",el));
		item.addElement("setEquivalence", unmarshallBoolean("equivalence",el));
		parents.peek().addElement("walllibraryitems", item);
		helper.getElements().put(el.attributeValue("id"), item);
		
		(new WallLibItemAPI()).controlData(item);
	}

	/**
	 * Reads a window profile material entry (manufacturer, product id, profile type and U value)
	 * into the materials list "windowprofiles".
	 */
	@Override
	public void umWindowProfiles(Element el) throws ConstraintFailedException
	{
		WindowProfiles type = WindowProfiles.getOption(unmarshallOptionType("winproftype",el));
		// Only the manufacturer is trimmed. Commons-lang StringUtils.trim strips leading and
		// trailing control characters and spaces and returns null for a null input.
		WindowProfileLibraryItemForm item = new WindowProfileLibraryItemForm(
				StringUtils.trim(unmarshallString("manufacturer",el)),
				unmarshallString("productid",el),
				type);
		item.addElement("set_U_f", UnmarshallUtility.unmarshallDouble("uvalue",el));
		parents.peek().addElement("windowprofiles", item);
		helper.getElements().put(el.attributeValue("id"), item);
	}

	/**
	 * Reads a glazing entry from manufacturer and product id, then its U value, perpendicular g
	 * value and coating option.
	 */
	@Override
	public void umGlazing(Element el) throws ConstraintFailedException
	{
		GlazingLibraryItemForm item = new GlazingLibraryItemForm(
				unmarshallString("manufacturer",el),
				unmarshallString("productid",el));
		
		item.addElement("set_U_g", UnmarshallUtility.unmarshallDouble("uvalue",el));
		item.addElement("set_g_g_perpendicular", UnmarshallUtility.unmarshallDouble("gvalue",el));
		// The "coated" option child is mapped through GlazingOption and stored under "kind".
		item.addElement("kind", GlazingOption.getOption(unmarshallOptionType("coated",el)));
		parents.peek().addElement("glazing",item);
		helper.getElements().put(el.attributeValue("id"),item);
	}

	/**
	 * Reads an opaque material: name, manufacturer and product id in the constructor, then its
	 * lambda value.
	 */
	@Override
	public void umOpaqueMaterials(Element el) throws ConstraintFailedException
	{
		OpaqueMaterialLibraryItemForm item = new OpaqueMaterialLibraryItemForm(
				unmarshallString("name",el),
				unmarshallString("manufacturer",el),
				unmarshallString("productid",el));
		
		item.addElement("getLambda", UnmarshallUtility.unmarshallDouble("lambda",el));
		parents.peek().addElement("opaquematerials", item);
		helper.getElements().put(el.attributeValue("id"), item);
	}

	/**
	 * Reads an awning. Every value goes through AwningLibItemAPI edit calls, and R_shutter is
	 * calculated from those values before the item is attached.
	 */
	@Override
	public void unmarshallAwning(Element el) throws ConstraintFailedException
	{
		AwningSystem system = AwningSystem.getOption(unmarshallOptionType("awnsys",el));
		AwningControl control = AwningControl.getOption(unmarshallOptionType("awnctrl",el));
		AwningType type = AwningType.getOption(unmarshallOptionType("type",el));
		AwningLibraryItemForm item = new AwningLibraryItemADTManager();
		AwningLibItemAPI api = new AwningLibItemAPI();
		// The API validates the empty awning first. All later edits go through this instance, so
		// its calculate_R_shutter call sees them.
		api.controlData(item);
		
		api.editAwningType(type);
		api.editControl(control);
		api.editSystem(system);
		
		api.editStringValue(unmarshallString("name",el), "setName");
		api.editStringValue(unmarshallString("productid",el), "setProductid");
		api.editStringValue(unmarshallString("manufacturer",el), "setManufacturer");
		
		api.editGlazingManufacturer(unmarshallString("glazingmanu",el));
		// The glazing product reference is resolved by key and cast to Form; a null reference
		// passes the cast.
		api.editGlazingProduct((Form) this.unmarshallFormReference(el, "glazingprod"));
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("gvalue",el),"ggcperp");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("suntransmission",el),"suntranmission");
		
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("b1",el),"set_b1");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("b2",el),"set_b2");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("b3",el),"set_b3");
		
		// The "R_sh known" flag is set before the R_sh value itself, and both come before the
		// R_shutter calculation.
		api.editBooleanValue(unmarshallBoolean("rshknown",el),"set_R_sh_known");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("rsh",el), "set_R_sh");
		
		api.editStringValue(unmarshallString("reference",el), "reference");
		api.editIntegerValue(unmarshallInteger("pages",el),"pages");
		api.editStringValue(unmarshallString("addcomment",el),"addcomment");
		
		// Runs after every input edit, so the calculation uses the values read above. The item is
		// attached and registered only after this.
		api.calculate_R_shutter();
		parents.peek().addElement("awning", item);
		helper.getElements().put(el.attributeValue("id"), item);
	}

	/**
	 * Reads a heat generator with type and fuel options passed to the constructor, then part-load
	 * efficiency, temperature and the reference fields.
	 */
	@Override
	public void unmarshallHeatgenerator(Element el) throws ConstraintFailedException
	{
		HeatGeneratorOption type = HeatGeneratorOption.getOption(unmarshallOptionType("generatortype",el));
		Fuel fuel = Fuel.getOption(unmarshallOptionType("fuel",el));
		HeatGeneratorLibraryItemForm item = new HeatGeneratorLibraryItemForm(
				unmarshallString("name",el),
				unmarshallString("manufacturer",el),
				unmarshallString("productid",el),
				type,
				fuel);
		
		item.addElement("setPartLoadEfficiency", UnmarshallUtility.unmarshallDouble("testefficiency",el));
		item.addElement("setPartLoadTemperature", UnmarshallUtility.unmarshallDouble("kettletemp",el));
		// These three fields use UnmarshallUtility.unmarshallString, so "pages" is stored as a
		// string here, while other readers in this class use unmarshallInteger for it.
		item.addElement("reference", UnmarshallUtility.unmarshallString("reference",el));
		item.addElement("pages", UnmarshallUtility.unmarshallString("pages",el));
		item.addElement("addcomment", UnmarshallUtility.unmarshallString("addcomment",el));
		
		parents.peek().addElement("heatgenerator", item);
		helper.getElements().put(el.attributeValue("id"), item);
	}

	/**
	 * Reads a compression cooling generator: name, manufacturer, product id and fuel in the
	 * constructor, then its generation efficiency.
	 */
	@Override
	public void unmarshallCoolgenerator(Element el) throws ConstraintFailedException
	{
		Fuel fuel = Fuel.getOption(unmarshallOptionType("fuel",el));
		CompressionCoolingLibraryItemForm item = new CompressionCoolingLibraryItemForm(
				unmarshallString("name",el),
				unmarshallString("manufacturer",el),
				unmarshallString("productid",el),
				fuel);
		
		item.addElement("setGenerationEfficiency", UnmarshallUtility.unmarshallDouble("generationefficiency",el));
		
		parents.peek().addElement("compressioncooling", item);
		helper.getElements().put(el.attributeValue("id"), item);
	}

	/**
	 * Reads a lighting fitting type. The adjustable and flux-known flags go into the constructor,
	 * followed by power, N factors, count and lumen; a new FittingLibItemAPI validates it after
	 * registration.
	 */
	@Override
	public void umFitting(Element el) throws ConstraintFailedException
	{
		// Both boolean flags are constructor arguments here, so they are in place before any of
		// the numeric fields are added.
		FittingTypeADTManagerEPU item = new FittingTypeADTManagerEPU(
				unmarshallString("name",el),
				unmarshallString("manufacturer",el),
				unmarshallString("productid",el),
				unmarshallBoolean("adjustable",el),
				unmarshallBoolean("fluxknown",el));
		
		item.addElement("set_P_fitting_k", UnmarshallUtility.unmarshallDouble("power",el));
		item.addElement("set_N5_k", UnmarshallUtility.unmarshallDouble("n5k",el));
		item.addElement("set_N4_k", UnmarshallUtility.unmarshallDouble("n4k",el));
		item.addElement("set_N2_k", UnmarshallUtility.unmarshallDouble("n2k",el));
		item.addElement("set_n_j", unmarshallInteger("number",el));
		item.addElement("set_PHI_m", UnmarshallUtility.unmarshallDouble("lumen",el));
		
		parents.peek().addElement("fitting", item);
		helper.getElements().put(el.attributeValue("id"), item);
		
		(new FittingLibItemAPI()).controlData(item);
	}

	/**
	 * Reads a supply grate. The adjustable flag and grate type go into the constructor; flow rates
	 * and heights at 2 Pa and 10 Pa, surface, U-value data and equivalence are added after.
	 */
	@Override
	public void umSupplyGrates(Element el) throws ConstraintFailedException
	{
		GrateType type = GrateType.getOption(unmarshallOptionType("supgrtypetype",el));
		SupplygrateLibraryItemForm item = new SupplygrateLibraryItemForm(
				unmarshallString("name",el),
				unmarshallString("manufacturer",el),
				unmarshallString("productid",el),
				unmarshallBoolean("adjustable",el),
				type);
		
		// Each pressure level stores a rate and a height; for example "d2pa" and "h2pa" go to
		// "rate2pa" and "height2pa".
		item.addElement("rate2pa", UnmarshallUtility.unmarshallDouble("d2pa",el));
		item.addElement("height2pa", UnmarshallUtility.unmarshallDouble("h2pa",el));
		item.addElement("rate10pa", UnmarshallUtility.unmarshallDouble("d10pa",el));
		item.addElement("height10pa", UnmarshallUtility.unmarshallDouble("h10pa",el));
		item.addElement("surface", UnmarshallUtility.unmarshallDouble("surface",el));
		// The "U known" flag and the U value are stored side by side; this reader applies no check
		// linking them.
		item.addElement("uknown", unmarshallBoolean("uvalueknown",el));
		item.addElement("u", UnmarshallUtility.unmarshallDouble("uvalue",el));
		item.addElement("setEquivalence", unmarshallBoolean("equivalence",el));
		
		parents.peek().addElement("supplygrates", item);
		helper.getElements().put(el.attributeValue("id"), item);
	}

	/**
	 * Reads a transmission opening with a fixed flag and its 2 Pa and 10 Pa rates, and attaches it
	 * under "transmissionopenings".
	 */
	@Override
	public void umTO(Element el) throws ConstraintFailedException
	{
		TransmissionOpeningLibraryItemForm item = new TransmissionOpeningLibraryItemForm(
				unmarshallString("name",el),
				unmarshallString("manufacturer",el),
				unmarshallString("productid",el),
				unmarshallBoolean("fixed",el));
		
		item.addElement("rate2pa", UnmarshallUtility.unmarshallDouble("d2pa",el));
		item.addElement("rate10pa", UnmarshallUtility.unmarshallDouble("d10pa",el));
		
		parents.peek().addElement("transmissionopenings", item);
		helper.getElements().put(el.attributeValue("id"), item);
	}

	/**
	 * Reads an exhaust grate with the same fields as a transmission opening, attached under
	 * "exhaustgrates".
	 */
	@Override
	public void umExhaustGrates(Element el) throws ConstraintFailedException
	{
		ExhaustGrateLibraryItemForm item = new ExhaustGrateLibraryItemForm(
				unmarshallString("name",el),
				unmarshallString("manufacturer",el),
				unmarshallString("productid",el),
				unmarshallBoolean("fixed",el));
		
		item.addElement("rate2pa", UnmarshallUtility.unmarshallDouble("d2pa",el));
		item.addElement("rate10pa", UnmarshallUtility.unmarshallDouble("d10pa",el));
		
		parents.peek().addElement("exhaustgrates", item);
		helper.getElements().put(el.attributeValue("id"), item);
	}

	/**
	 * Reads a curtain wall entirely through API edit calls: text fields, page count, glass area,
	 * glazing U, indicative U and g value.
	 */
	@Override
	public void umCurtainWallLibraryItem(Element el) throws ConstraintFailedException
	{
		CurtainWallLibraryItemForm item = new CurtainWallLibraryItemForm();
		CurtainWallLibItemAPI api = new CurtainWallLibItemAPI();
		// Validation runs only on the empty item here; after the edits, no second controlData call
		// is made.
		api.controlData(item);
		
		api.editStringValue(unmarshallString("name",el), "setName");
		api.editStringValue(unmarshallString("reference",el), "reference");
		api.editStringValue(unmarshallString("addcomment",el), "addcomment");
		api.editIntegerValue(unmarshallInteger("pages",el), "pages");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("agvalue",el), "wt_a_g");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("uglvalue",el), "get_U_g");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("uvalue",el), "get_U_ind");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("gvalue",el), "wt_gvalue");
		
		// Attached under "curtainwalls" and registered under its id, like the other items.
		parents.peek().addElement("curtainwalls", item);
		helper.getElements().put(el.attributeValue("id"), item);
	}

	/**
	 * Reads a glass-block wall the same way as a curtain wall, but without the glazing U value.
	 */
	@Override
	public void umGlassBlockLibraryItem(Element el) throws ConstraintFailedException
	{
		GlassblockLibraryItemForm item = new GlassblockLibraryItemForm();
		GlassblockLibItemAPI api = new GlassblockLibItemAPI();
		api.controlData(item);
		
		api.editStringValue(unmarshallString("name",el), "setName");
		api.editStringValue(unmarshallString("reference",el), "reference");
		api.editStringValue(unmarshallString("addcomment",el), "addcomment");
		api.editIntegerValue(unmarshallInteger("pages",el), "pages");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("agvalue",el), "wt_a_g");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("uvalue",el), "get_U_ind");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("gvalue",el), "wt_gvalue");
		
		// Attached under "glassblocks", then registered in the id map.
		parents.peek().addElement("glassblocks", item);
		helper.getElements().put(el.attributeValue("id"), item);
	}

	/**
	 * Reads an external heat supply through API edits: text fields, page count, then efficiency
	 * and conversion, input, cost and CO2 factors.
	 */
	@Override
	public void umExternalHeatsupplyItem(Element el) throws ConstraintFailedException
	{
		ExternalHeatsupplyLibraryItemForm item = new ExternalHeatsupplyADTManager();
		ExternalHeatsupplyLibItemAPI api = new ExternalHeatsupplyLibItemAPI();
		api.controlData(item);
		
		api.editStringValue(unmarshallString("name",el), "setName");
		api.editStringValue(unmarshallString("reference",el), "reference");
		api.editStringValue(unmarshallString("addcomment",el), "addcomment");
		api.editIntegerValue(unmarshallInteger("pages",el), "pages");
		// Each factor child is stored under its own setter name, for example "eff_ext_heat" under
		// "set_eta_equiv_dh".
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("eff_ext_heat",el), "set_eta_equiv_dh");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("f_p_ext_heat",el), "setConversionFactorPE");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("f_input_ext_heat",el), "set_f_input");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("f_euro_ext_heat",el), "get_f_euro");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("f_co2_ext_heat",el), "set_f_co2");
		
		parents.peek().addElement("externalheatsupplies", item);
		helper.getElements().put(el.attributeValue("id"), item);
	}

	/**
	 * Overridden with an empty body, so an element sent here produces no form, attaches nothing
	 * and registers nothing.
	 */
	@Override
	public void umPreferentNotPreferentHeatGenerator(Element el) throws ConstraintFailedException
	{
	}
}
