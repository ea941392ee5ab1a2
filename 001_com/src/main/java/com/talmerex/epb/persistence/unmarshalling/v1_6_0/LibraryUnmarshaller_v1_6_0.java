/*
 * Builds the in-memory library form tree from a version 1.6.0 library XML element, on top of the
 * handlers inherited from LibraryUnmarshaller_v1_5_2. The entry method pushes the library form
 * onto the shared parents stack and runs five sections. Each section hands named child groups to a
 * LibraryUnmarshallerHelper, which calls back into the per-item um* methods here. Each item method
 * builds one form, attaches it to whatever form is on top of parents, and records it in
 * helper.getElements() under the element's id attribute. Composite items push themselves while
 * their nested layers or profiles are read, so those children attach to them. Version-specific
 * repairs, such as over-long names, unreadable windows and changed insulation types, are reported
 * through helper.getChangeLogger().
 */
package com.talmerex.epb.persistence.unmarshalling.v1_6_0;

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
import com.talmerex.epb.options.PURType;
import com.talmerex.epb.options.PURType_1_6_0;
import com.talmerex.epb.options.ProfileThickness;
import com.talmerex.epb.options.RoofNCeilingTypeOption;
import com.talmerex.epb.options.SlopeOption;
import com.talmerex.epb.options.SpaceHolder;
import com.talmerex.epb.options.ThermalInterruption;
import com.talmerex.epb.options.WallTypeOption;
import com.talmerex.epb.options.WindowProfiles;
import com.talmerex.epb.persistence.changelog.change.InvalidExternalHeatSupplyLibraryItemChange;
import com.talmerex.epb.persistence.changelog.change.InvalidHeatPumpNameConstraintChange;
import com.talmerex.epb.persistence.changelog.change.InvalidWindowLibraryItemChange;
import com.talmerex.epb.persistence.changelog.change.LayerTypeLibraryItemLambdaChange;
import com.talmerex.epb.persistence.unmarshalling.LibraryUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.LibraryUnmarshallerHelper;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallHelper;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallUtility;
import com.talmerex.epb.persistence.unmarshalling.v1_5_2.LibraryUnmarshaller_v1_5_2;

import java.util.Stack;

import org.apache.commons.lang.StringUtils;
import org.dom4j.Element;
import org.dom4j.QName;

/**
 * Per-item overrides for the 1.6.0 layout; methods not overridden here keep the 1.5.2 behaviour.
 * The fields parents, helper, libraryUnmarshallerHelper, heatpumpsIndex and heatSuppliesIndex are
 * used here but declared in the superclass chain.
 */
public class LibraryUnmarshaller_v1_6_0 extends LibraryUnmarshaller_v1_5_2
		implements LibraryUnmarshaller {

	/**
	 * The superclass constructor runs first; only after it does this constructor replace the
	 * library helper with one wired to this instance.
	 */
	public LibraryUnmarshaller_v1_6_0(UnmarshallHelper helper) {
		super(helper);
		// A fresh LibraryUnmarshallerHelper is created and given this instance and this class's
		// namespace. Every section method below delegates to this object, so it must be fully set
		// up before unmarshall is called.
		this.libraryUnmarshallerHelper = new LibraryUnmarshallerHelper();
		this.libraryUnmarshallerHelper.setLibraryUnmarshaller(this);
		this.libraryUnmarshallerHelper.setNamespace(getNamespace());
	}

	@Override
	public Form unmarshall(Element el, Form libraryForm) throws ConstraintFailedException {
		// The stack is recreated on every call. If an earlier run threw ConstraintFailedException
		// before its pop, the leftover entries do not carry into this one.
		parents = new Stack<Form>();
		// The library form is the bottom entry, so top-level items that call parents.peek() attach
		// straight to it. Composite items push themselves above it and pop again before they
		// register.
		parents.push(libraryForm);

		// The order matters because later items look up earlier ones through
		// unmarshallFormReference. Grates are read first, then materials, glazing, profiles and
		// layers, then installations, then opaque constructions with their fill panels, and
		// finally windows and doors that name grates, glazing, profiles and fill panels.
		unmarshallVentilationOpenings(el);
		unmarshallConstructionComponents(el);
		unmarshallInstallationComponents(el);
		unmarshallOpaqueConstructions(el);
		unmarshallTransparentConstructions(el);

		// Removes the library form so the stack is balanced again after a normal run; an exception
		// in any section skips this pop.
		parents.pop();

		// The same form that was passed in is returned, now filled with the unmarshalled items.
		return libraryForm;
	}

	/**
	 * Transparent constructions sit under a "transcons" child in this namespace. Each helper call
	 * is given that child and the name of the group to read from it.
	 */
	private void unmarshallTransparentConstructions(Element el) throws ConstraintFailedException {
		// dom4j's element(QName) returns null when the child is missing, and that null is passed
		// unchanged to each helper call below.
		Element transparantconstructions = el.element(QName.get("transcons",
				this.getNamespace()));
		// Windows are read before curtain walls, glass blocks and transparent doors. They may
		// reference the fill panels read in the opaque section that runs just before this one.
		libraryUnmarshallerHelper.unmarshallWindows(transparantconstructions, "windowlibitems");
		libraryUnmarshallerHelper.unmarshallCurtainWalls(transparantconstructions, "curtainwallitems");
		libraryUnmarshallerHelper.unmarshallGlassBlockWalls(transparantconstructions, "glasswallitems");
		libraryUnmarshallerHelper.unmarshallTransparentDoors(transparantconstructions, "transparantdoors");
	}

	/**
	 * Opaque constructions come from the "opaqcons" child. Walls, roofs, floors and fill panels
	 * each push themselves while their wall layers are read.
	 */
	private void unmarshallOpaqueConstructions(Element el) throws ConstraintFailedException {
		Element opaqueconstructions = el.element(QName.get("opaqcons",
				this.getNamespace()));
		libraryUnmarshallerHelper.unmarshallWalls(opaqueconstructions, "walllibitems");
		libraryUnmarshallerHelper.unmarshallRoofsAndCeilings(opaqueconstructions, "roofsnceilings");
		libraryUnmarshallerHelper.unmarshallFloors(opaqueconstructions, "floors");
		// Fill panels are read in this section, which runs before the transparent section, so
		// windows and doors can already find them by reference.
		libraryUnmarshallerHelper.unmarshallFillPanels(opaqueconstructions, "fillpanels");
		libraryUnmarshallerHelper.unmarshallOpaqueDoors(opaqueconstructions, "opaquedoors");
	}
	
	/**
	 * Unlike the other sections, installation groups are read straight from the root element, with
	 * no wrapping child.
	 */
	private void unmarshallInstallationComponents(Element el) throws ConstraintFailedException{
		// Awnings can reference a glazing product, and glazings are read in the materials section,
		// which runs just before this one.
		libraryUnmarshallerHelper.unmarshallAwnings(el, "awnings");
		libraryUnmarshallerHelper.unmarshallHeatGenerators(el, "heatgenerators");
		libraryUnmarshallerHelper.unmarshallHeatPumps(el, "heatpumps");
		libraryUnmarshallerHelper.unmarshallCoolingGenerators(el, "coolinggenerators");
		libraryUnmarshallerHelper.unmarshallHeatGainSystems(el, "heatgainsystems");
		// Fitting types are read here; the matching handler is umFitting.
		libraryUnmarshallerHelper.unmarshallFittings(el, "fittingtypes");
		libraryUnmarshallerHelper.unmarshallTermalSolarEnergyPanels(el, "tsepanels");
		libraryUnmarshallerHelper.unmarshallPhotoVoltaicPanels(el, "pvpanels");
		libraryUnmarshallerHelper.unmarshallExternalHeatSupplies(el, "externalheatsupplies");
	}

	private void unmarshallConstructionComponents(Element el) throws ConstraintFailedException {
		// Materials come from the "materials" child. Opaque materials and heterogeneous layers
		// come first, ahead of the glazings and window profiles that transparent items refer to
		// later.
		Element materials = el.element(QName.get("materials", this.getNamespace()));
		libraryUnmarshallerHelper.unmarshallOpaqueMaterials(materials, "opaqmats");
		libraryUnmarshallerHelper.unmarshallHeterogeneLayer(materials, "heterogenelayers");
		libraryUnmarshallerHelper.unmarshallGlazings(materials, "glazing");
		libraryUnmarshallerHelper.unmarshallProfiles(materials, "winprofs");
		libraryUnmarshallerHelper.unmarshallMasonries(materials, "masonries");
	}

	/**
	 * Grates come from the "ventilationgrates" child and are read before anything else, so windows
	 * and doors can reference them through "ventgrate".
	 */
	private void unmarshallVentilationOpenings(Element el) throws ConstraintFailedException {
		Element grates = el.element(QName.get("ventilationgrates",
				this.getNamespace()));
		libraryUnmarshallerHelper.unmarshallSupplyGrates(grates, "supplygrates");
		libraryUnmarshallerHelper.unmarshallTransmissionOpenings(grates, "transmissionopenings");
		libraryUnmarshallerHelper.unmarshallExhaustGrates(grates, "exhaustgrates");
	}

	/**
	 * Builds a heat pump form and enforces a 64-character name limit before the name is stored.
	 */
	@Override
	public void umHeatPump(Element el) throws ConstraintFailedException {
		HPLibraryItemForm item = new HPLibraryItemForm();
		String naam = unmarshallString("name", el);
		
		// Names of 64 characters or fewer pass unchanged. A null name skips the check and is
		// stored as null.
		if (naam != null && naam.length() > 64) {
			// Each shortened name is logged with the limit, so the user can see which heat pump
			// was renamed during the load.
			helper.getChangeLogger().addChange(new InvalidHeatPumpNameConstraintChange(naam, 64));
			// The suffix comes from a running counter, so two long names that share their first
			// characters still end up different. For a 70-character name with a 3-character
			// suffix, the first 61 characters are kept and the suffix is appended, giving exactly
			// 64.
			String suffix = UnmarshallUtility.getConversionSuffix(heatpumpsIndex);
			naam = naam.substring(0, 64 - suffix.length()) + suffix;
			// The counter advances only when a name is actually shortened, so the next over-long
			// heat pump gets the next suffix.
			heatpumpsIndex++;
		}
		
		// naam is the name after any shortening, not the raw value from the file.
		item.addElement("setName", naam);
		item.addElement("setProductid", unmarshallString("productid", el));
		item.addElement("setManufacturer",
				unmarshallString("manufacturer", el));
		item.addElement("set_COP_test", UnmarshallUtility.unmarshallDouble("cop", el));
		item.addElement("set_delta_theta_test",
				UnmarshallUtility.unmarshallDouble("deltatheta_test", el));
		item.addElement("set_P_HP", UnmarshallUtility.unmarshallDouble("power", el));
		item.addElement("set_V_test", UnmarshallUtility.unmarshallDouble("airflow", el));
		item.addElement("set_V_max", UnmarshallUtility.unmarshallDouble("vmax", el));
		// Heat source and heat medium are stored as option objects, resolved from the option ids
		// in the element.
		item.addElement("HeatSource",
				HeatSourceOption.getOption(unmarshallOptionType("heatsource",
						el)));
		item.addElement("HeatMedium",
				HeatMediumOption.getOption(unmarshallOptionType("heatmedium",
						el)));

		// Heat pumps attach to the form on top of parents, which is the library form while
		// installation components are read.
		parents.peek().addElement("heatpumps", item);
		// Registering under the id attribute lets other elements resolve this form later by id.
		helper.getElements().put(el.attributeValue("id"), item);
	}

	/**
	 * Builds a photovoltaic panel form with name, product id, manufacturer and rated power, then
	 * attaches and registers it.
	 */
	@Override
	public void umPVPanel(Element el) throws ConstraintFailedException {
		PVPanelLibraryItemForm item = new PVPanelLibraryItemForm();
		item.addElement("setName", unmarshallString("name", el));
		item.addElement("setProductid", unmarshallString("productid", el));
		item.addElement("setManufacturer",
				unmarshallString("manufacturer", el));
		item.addElement("set_P_pv_i", UnmarshallUtility.unmarshallDouble("power", el));

		parents.peek().addElement("pvpanels", item);
		helper.getElements().put(el.attributeValue("id"), item);
	}

	/**
	 * Builds a solar collector form. The "tsepanels" elements are attached under the
	 * "suncollectors" key, and the element's "surface" value becomes the aperture surface.
	 */
	@Override
	public void umTSEPanel(Element el) throws ConstraintFailedException {
		SunCollectorLibraryItemForm item = new SunCollectorLibraryItemForm();
		item.addElement("setName", unmarshallString("name", el));
		item.addElement("setProductid", unmarshallString("productid", el));
		item.addElement("setManufacturer", unmarshallString("manufacturer", el));
		item.addElement("apperturesurface", UnmarshallUtility.unmarshallDouble("surface", el));
		parents.peek().addElement("suncollectors", item);
		helper.getElements().put(el.attributeValue("id"), item);
	}

	/**
	 * Handles one layer inside a heterogeneous layer. The form on top of parents at this point is
	 * the heterogeneous layer item pushed by umHeterogeneLayer.
	 */
	@Override
	public void umHeterogeneLayerLayer(Element el)
			throws ConstraintFailedException {

		Form parent = parents.peek();

		HeterogeneLayerLayerADTManager item = new HeterogeneLayerLayerADTManager();
		// The parent link is set on the item before its other values, ahead of the controlData
		// call at the end.
		item.addElement("parent", parent);
		item.addElement("setName", unmarshallString("name", el));
		item.addElement("set_d", UnmarshallUtility.unmarshallDouble("width", el));
		item.addElement("set_f", UnmarshallUtility.unmarshallDouble("section", el));
		// Material group or manufacturer, and material or product id, are mixed option values and
		// may be an option object or something else. checkChangeLayer inspects the second one.
		item.addElement("setMatgroupOrManufacturer",
				unmarshallMixedOptionType("matgroupmanuf", el));
		item.addElement("setMatOrProductID",
				unmarshallMixedOptionType("matproductid", el));

		// Logs a change when the material is a PUR type, using the parent's name, which
		// umHeterogeneLayer set before pushing it.
		checkChangeLayer(parent, el);

		// parents.peek() is the same form as parent here, because nothing has been pushed since it
		// was read.
		parents.peek().addElement("layers", item);
		helper.getElements().put(el.attributeValue("id"), item);
		// The API check runs only after the layer is attached and registered.
		new HeterogeneLayerLayerAPI().controlData(item);
	}

	/**
	 * Decodes matproductid a second time, only to decide whether the material is a PURType. Any
	 * other result logs nothing.
	 */
	private void checkChangeLayer(Form parent, Element el) {
		Object mixedOption = unmarshallMixedOptionType("matproductid", el);
		if (mixedOption instanceof PURType) {
			checkPURType(parent, el);
		}
	}

	/**
	 * Reports that a PUR material's lambda changed under the new mapping. It records both the
	 * 1.6.0 entry and the entry it now resolves to.
	 */
	private void checkPURType(Form parent, Element el) {
		// Reads the raw optionid of the stored option directly from the XML, under
		// matproductid/optiontypeclass, using the helper's namespace.
		Element container = el.element(QName.get("matproductid",
				helper.getNamespace()));
		Element element = container.element(QName.get("optiontypeclass",
				helper.getNamespace()));
		// The raw id is looked up in the 1.6.0 PUR table to get the name and lambda the file was
		// saved with. Integer.valueOf throws NumberFormatException if the attribute is not
		// numeric.
		PURType_1_6_0 purType_1_6_0 = PURType_1_6_0.getOption(Integer
				.valueOf(element.attributeValue("optionid")));
		// The replacement is the PURType that the current mapping gives for the same element,
		// which checkChangeLayer has already confirmed is a PURType.
		PURType vervanger = (PURType) unmarshallMixedOptionType(
				"matproductid", el);

		// The change names the parent library item, as read from its "setName" element, and pairs
		// the old name and lambda with the new ones.
		helper.getChangeLogger().addChange(
				new LayerTypeLibraryItemLambdaChange(
						(String) parent.getElement("setName"), purType_1_6_0
								.getElementName(), purType_1_6_0.getLambda(),
						vervanger.getElementName(), vervanger.getLambda()));
	}

	/**
	 * Builds a heterogeneous layer item and reads its nested layers while it sits on top of
	 * parents.
	 */
	@Override
	public void umHeterogeneLayer(Element el) throws ConstraintFailedException {
		// Created with three null constructor arguments. Its values are filled in afterwards
		// through addElement.
		HeterogeneLayerLibraryItemADTManager item = new HeterogeneLayerLibraryItemADTManager(
				null, null, null);

		HeterogeneLayerLibItemAPI api = new HeterogeneLayerLibItemAPI();
		// The API is bound to the item before any values are set. It is checked again at the end,
		// once the layers and thickness are in place.
		api.controlData(item);

		// The name must be set before the push, because checkPURType reads "setName" from this
		// parent when a nested layer is a PUR type.
		item.addElement("setName", unmarshallString("name", el));
		// While pushed, each nested "walllayer" element is handled by umHeterogeneLayerLayer and
		// attaches to this item. The pop restores the library form before this item attaches
		// itself.
		parents.push(item);
		libraryUnmarshallerHelper.unmarshallHeterogeneLayerLayers(el, "walllayer");
		parents.pop();

		// Thickness is read after the layers, right before the item is attached to the library
		// form.
		item.addElement("set_d", UnmarshallUtility.unmarshallDouble("thickness", el));
		parents.peek().addElement("heterogenelayers", item);
		helper.getElements().put(el.attributeValue("id"), item);

		api.controlData(item);
	}

	/**
	 * Builds a heat gain system form from name, manufacturer and product id, adding the test
	 * efficiency under the key "setThermalEfficieny".
	 */
	@Override
	public void unmarshallHeatGaingSystem(Element el)
			throws ConstraintFailedException {
		HeatgainSystemLibraryItemForm item = new HeatgainSystemLibraryItemForm(
				unmarshallString("name", el),
				unmarshallString("manufacturer", el),
				unmarshallString("productid", el));
		item.addElement("setThermalEfficieny",
				UnmarshallUtility.unmarshallDouble("testefficiency", el));
		parents.peek().addElement("heatgainsystem", item);
		helper.getElements().put(el.attributeValue("id"), item);
	}

	/**
	 * Overridden as a no-op, so in this version such elements add nothing to the library form or
	 * the id map.
	 */
	@Override
	public void umPreferentNotPreferentHeatGenerator(Element el)
			throws ConstraintFailedException {
		return;
	}

	/**
	 * Builds an opaque door from the shared transparent-opening data type. Its window profiles and
	 * equivalence proof are read as children while it is on top of parents.
	 */
	@Override
	public void umOpDoorLibraryItem(Element el)
			throws ConstraintFailedException {
		OpDoorLibraryItemForm item = new TransparantOpeningADTManager.OpaqueDoorLibItemData();

		// Profile type and calculation method are resolved to options first, then stored under wt_
		// keys together with the plain values.
		WindowProfiles type = WindowProfiles.getOption(unmarshallOptionType(
				"profiletype", el));
		FacadeOpeningCalcMethod calcMethod = FacadeOpeningCalcMethod
				.getOption(unmarshallOptionType("calcmethod", el));

		item.addElement("setName", unmarshallString("name", el));
		item.addElement("wt_profilemanufacturer",
				unmarshallMixedOptionType("profilemanu", el));
		item.addElement("wt_profiletype", type);
		item.addElement("wt_calcmethod", calcMethod);
		item.addElement("wt_a_p", UnmarshallUtility.unmarshallDouble("fillsurface", el));
		item.addElement("get_Psi_p", UnmarshallUtility.unmarshallDouble("psi_p", el));
		// The "noborderconn" boolean is stored as wt_borderConnection.
		item.addElement("wt_borderConnection", unmarshallBoolean("noborderconn", el));
		item.addElement("wt_l_p", UnmarshallUtility.unmarshallDouble("lengthfillpanel", el));
		item.addElement("reference", unmarshallString("reference", el));
		item.addElement("pages", unmarshallInteger("pages", el));
		item.addElement("addcomment", unmarshallString("addcomment", el));
		item.addElement("get_U_ind", UnmarshallUtility.unmarshallDouble("uvalue", el));

		// Ventilation grate and fill panel are resolved by reference, which relies on the grate
		// and fill-panel sections having run earlier.
		unmarshallFormReference(item, "wt_ventilationgrate", el, "ventgrate");
		unmarshallFormReference(item, "wt_fillpannel", el, "fillpanel");

		// The door is attached and registered before its children are read, so nested elements can
		// already find it.
		parents.peek().addElement("opaquedoors", item);
		helper.getElements().put(el.attributeValue("id"), item);

		item.addElement("wt_a_r", UnmarshallUtility.unmarshallDouble("ar", el));
		// While pushed, umWindowProfile attaches each "windowprofile" child to this door. The
		// equivalence proof for psi_p is read from the "equivalence" child in the same frame.
		parents.push(item);
		libraryUnmarshallerHelper.unmarshallWindowProfiles(el, "windowprofile");
		umDefault_EQ_ProofForm(el.element(QName.get("equivalence", getNamespace())), "psi_p_eq");
		parents.pop();
		
		// The API check runs last, once profiles and equivalence data are present.
		new OpDoorLibItemAPI().controlData(item);
	}

	/**
	 * Same flow as the opaque door, plus glazing data and a glazing product reference, for a
	 * transparent door item.
	 */
	@Override
	public void umTrDoorLibraryItem(Element el)
			throws ConstraintFailedException {
		TrDoorLibraryItemForm item = new TransparantOpeningADTManager.TransparantDoorLibItemData();

		WindowProfiles type = WindowProfiles.getOption(unmarshallOptionType(
				"profiletype", el));
		FacadeOpeningCalcMethod calcMethod = FacadeOpeningCalcMethod
				.getOption(unmarshallOptionType("calcmethod", el));
		// The spaceholder option is stored as wt_spaceholder, next to the spaceholder length
		// wt_l_g.
		SpaceHolder spaceholder = SpaceHolder.getOption(unmarshallOptionType(
				"spaceholder", el));

		item.addElement("setName", unmarshallString("name", el));
		item.addElement("wt_profilemanufacturer",
				unmarshallMixedOptionType("profilemanu", el));
		item.addElement("wt_profiletype", type);
		item.addElement("wt_calcmethod", calcMethod);
		item.addElement("wt_glazingmanufacturer",
				unmarshallString("glazingmanu", el));
		item.addElement("wt_spaceholder", spaceholder);
		item.addElement("wt_a_g", UnmarshallUtility.unmarshallDouble("glasssurface", el));
		item.addElement("wt_l_g", UnmarshallUtility.unmarshallDouble("lengthspaceholder", el));
		item.addElement("wt_a_p", UnmarshallUtility.unmarshallDouble("fillsurface", el));
		item.addElement("get_Psi_p", UnmarshallUtility.unmarshallDouble("psi_p", el));
		item.addElement("wt_borderConnection", unmarshallBoolean("noborderconn", el));
		item.addElement("wt_l_p", UnmarshallUtility.unmarshallDouble("lengthfillpanel", el));
		item.addElement("reference", unmarshallString("reference", el));
		item.addElement("pages", unmarshallInteger("pages", el));
		item.addElement("addcomment", unmarshallString("addcomment", el));
		item.addElement("get_U_ind", UnmarshallUtility.unmarshallDouble("uvalue", el));
		item.addElement("wt_gvalue", UnmarshallUtility.unmarshallDouble("gvalue", el));
		item.addElement("wt_a_g", UnmarshallUtility.unmarshallDouble("glasssurface", el));

		// The glazing product reference needs glazings to be registered already, which the
		// materials section does before this one.
		unmarshallFormReference(item, "wt_glazingproductid", el, "glazingprod");
		unmarshallFormReference(item, "wt_ventilationgrate", el, "ventgrate");
		unmarshallFormReference(item, "wt_fillpannel", el, "fillpanel");

		parents.peek().addElement("transparantdoors", item);
		helper.getElements().put(el.attributeValue("id"), item);

		item.addElement("wt_a_r", UnmarshallUtility.unmarshallDouble("ar", el));
		// Profiles and the psi_p equivalence proof attach to this door while it is on top of
		// parents.
		parents.push(item);
		libraryUnmarshallerHelper.unmarshallWindowProfiles(el, "windowprofile");
		umDefault_EQ_ProofForm(el.element(QName.get("equivalence", getNamespace())), "psi_p_eq");
		parents.pop();
		
		new TrDoorLibItemAPI().controlData(item);
	}

	/**
	 * Builds a window item. Windows without an indicative U value are not imported: they are only
	 * logged as a change.
	 */
	@Override
	public void umWindowLibraryItem(Element el)
			throws ConstraintFailedException {
		WindowLibItemAPI api = new WindowLibItemAPI();
		WindowLibraryItemForm item = new TransparantOpeningADTManager.WindowLibItemData();
		// Binding the API first lets editCalculationMethod and editProfileType act on this item,
		// instead of the values being set with plain addElement.
		api.controlData(item);
		WindowProfiles type = WindowProfiles.getOption(unmarshallOptionType(
				"profiletype", el));
		ChamberConfiguration chamberCount = ChamberConfiguration
				.getOption(unmarshallOptionType("chambercount", el));
		ProfileThickness thickness = ProfileThickness
				.getOption(unmarshallOptionType("thickness", el));
		ThermalInterruption interruption = ThermalInterruption
				.getOption(unmarshallOptionType("interruption", el));
		SpaceHolder spaceholder = SpaceHolder.getOption(unmarshallOptionType(
				"spaceholder", el));
		FacadeOpeningCalcMethod calcMethod = FacadeOpeningCalcMethod
				.getOption(unmarshallOptionType("calcmethod", el));

		String name = unmarshallString("name", el);
		item.addElement("setName", name);
		// The calculation method is applied before the profile type, following the order of these
		// edit calls.
		api.editCalculationMethod(calcMethod);

		api.editProfileType(type);
		item.addElement("wt_profilemanufacturer",
				unmarshallMixedOptionType("profilemanu", el));

		item.addElement("wt_chambercount", chamberCount);
		item.addElement("wt_avgthickness", thickness);
		item.addElement("wt_thermalinterruption", interruption);
		item.addElement("wt_glazingmanufacturer",
				unmarshallString("glazingmanu", el));
		item.addElement("wt_spaceholder", spaceholder);
		item.addElement("get_A_w", UnmarshallUtility.unmarshallDouble("totalsurface", el));
		item.addElement("wt_a_g", UnmarshallUtility.unmarshallDouble("glasssurface", el));
		item.addElement("wt_l_g", UnmarshallUtility.unmarshallDouble("lengthspaceholder", el));
		item.addElement("wt_a_p", UnmarshallUtility.unmarshallDouble("fillsurface", el));
		item.addElement("get_Psi_p", UnmarshallUtility.unmarshallDouble("psi_p", el));
		item.addElement("wt_borderConnection", unmarshallBoolean("noborderconn", el));
		item.addElement("wt_l_p", UnmarshallUtility.unmarshallDouble("lengthfillpanel", el));
		item.addElement("reference", unmarshallString("reference", el));
		item.addElement("pages", unmarshallInteger("pages", el));
		item.addElement("addcomment", unmarshallString("addcomment", el));

		// The indicative U value decides the branch. A missing "uvalue" makes unmarshallDouble
		// return null here, which routes the window to the else branch.
		Object uIndicatief = UnmarshallUtility.unmarshallDouble("uvalue", el);
		if (uIndicatief != null) {
			item.addElement("get_U_ind", uIndicatief);
			item.addElement("get_U_g", UnmarshallUtility.unmarshallDouble("uglvalue", el));
			item.addElement("wt_gvalue", UnmarshallUtility.unmarshallDouble("gvalue", el));

			// Only windows that have a U value are attached to the library and registered under
			// their id, so other elements can reference only those.
			parents.peek().addElement("windows", item);
			helper.getElements().put(el.attributeValue("id"), item);

			// Profile, glazing, grate and fill-panel references are resolved after registration,
			// from groups read in earlier sections.
			unmarshallFormReference(item, "wt_profileproductid", el,
					"profileprod");
			unmarshallFormReference(item, "wt_glazingproductid", el,
					"glazingprod");
			unmarshallFormReference(item, "wt_ventilationgrate", el,
					"ventgrate");
			unmarshallFormReference(item, "wt_fillpannel", el, "fillpanel");
			item.addElement("wt_a_r", UnmarshallUtility.unmarshallDouble("ar", el));
			// Nested window profiles and the equivalence proof attach to this window while it is
			// on top of parents; the pop restores the library form.
			parents.push(item);
			libraryUnmarshallerHelper.unmarshallWindowProfiles(el, "windowprofile");
			umDefault_EQ_ProofForm(el.element(QName.get("equivalence", getNamespace())), "psi_p_eq");
			parents.pop();
			
			// The final check runs only for imported windows.
			api.controlData(item);
		} else {
			// Logt een upgradechange dat het venster niet kon worden
			// geimporteerd.
			helper.getChangeLogger().addChange(
					new InvalidWindowLibraryItemChange(name));

		}
	}

	/**
	 * Builds one profile of a window or door. The form on top of parents is that window or door
	 * item, pushed by its own handler.
	 */
	@Override
	public void umWindowProfile(Element el) throws ConstraintFailedException {
		Form parent = parents.peek();

		// The profile is created with its name and a link to the owning window or door.
		WindowProfileADTMAnager.WindowProfileData item = new WindowProfileADTMAnager.WindowProfileData(
				unmarshallString("name", el), parent);

		WindowProfiles type = WindowProfiles.getOption(unmarshallOptionType(
				"profiletype", el));
		ChamberConfiguration chamberCount = ChamberConfiguration
				.getOption(unmarshallOptionType("chambercount", el));
		ProfileThickness thickness = ProfileThickness
				.getOption(unmarshallOptionType("thickness", el));
		ThermalInterruption interruption = ThermalInterruption
				.getOption(unmarshallOptionType("interruption", el));

		item.addElement("profiletype", type);
		item.addElement("noofchambers", chamberCount);
		item.addElement("thickness", thickness);
		item.addElement("interruption", interruption);
		item.addElement("set_A_f", UnmarshallUtility.unmarshallDouble("surface", el));

		// The "profileprod" reference points to a library window profile product, registered
		// earlier by umWindowProfiles in the materials section.
		unmarshallFormReference(item, "productid", el, "profileprod");

		// Added to the owner under wt_profiles, not to the library form.
		parent.addElement("wt_profiles", item);
		helper.getElements().put(el.attributeValue("id"), item);
		new WindowProfileAPI().controlData(item);
	}

	/**
	 * Builds one layer of a wall, floor, roof or fill panel. Each of those items pushes itself
	 * before its layers are read.
	 */
	@Override
	public void umWallLayer(Element el) throws ConstraintFailedException {
		Form parent = parents.peek();
		WallLayerADTManager item = new WallLayerADTManager(parent);
		item.addElement("setName", unmarshallString("name", el));
		item.addElement("set_d", UnmarshallUtility.unmarshallDouble("width", el));
		item.addElement("setMatgroupOrManufacturer",
				unmarshallMixedOptionType("matgroupmanuf", el));
		item.addElement("setMatOrProductID",
				unmarshallMixedOptionType("matproductid", el));

		// Logs a PUR lambda change against the owning item, whose name was set before it was
		// pushed.
		checkChangeLayer(parent, el);

		// Layers are attached to the owner under "getLayers" and registered by id, so the owner's
		// "drilledlayer" reference can find them afterwards.
		parent.addElement("getLayers", item);
		helper.getElements().put(el.attributeValue("id"), item);
		new WallLayerAPI().controlData(item);
	}

	/**
	 * Builds a floor item. The floor and AOR types are applied through the API before its layers
	 * are read.
	 */
	@Override
	public void umFloorLibraryItem(Element el)
			throws ConstraintFailedException {
		FloorLibItemADTManager item = new FloorLibItemADTManager();

		FloorTypeOption type = FloorTypeOption.getOption(unmarshallOptionType(
				"floortype", el));
		AORType aorType = AORType.getOption(unmarshallOptionType("aortype", el));
		FloorLibItemAPI api = new FloorLibItemAPI();
		// The API is bound first so the edit calls that follow change this item.
		api.controlData(item);
		api.editFloorType(type);
		api.editAORType(aorType);
		item.addElement("setName", unmarshallString("name", el));
		// While pushed, each "walllayer" child is built by umWallLayer and attached to this floor.
		parents.push(item);
		libraryUnmarshallerHelper.unmarshallWallLayers(el, "walllayer");
		parents.pop();

		api.editBooleanValue(unmarshallBoolean("mechattached", el), "setIsMechAttached");
		api.editBooleanValue(unmarshallBoolean("calcmethod", el), "setIsCalcMethodDetailed");
		// The drilled layer is resolved after the layers are read, because it refers to one of the
		// layers just registered. The result is cast to LayerForm.
		api.editDrilledLayer((LayerForm)unmarshallFormReference(el, "drilledlayer"));
		
		// The XML names map to these item keys: length to set_l_mech, width to
		// set_d_eff_insulation, diameter to set_A_f, number to set_n_f, and conducthook to
		// set_lambda_f.
		item.addElement("set_l_mech", UnmarshallUtility.unmarshallDouble("length", el));
		item.addElement("set_d_eff_insulation", UnmarshallUtility.unmarshallDouble("width", el));
		item.addElement("set_lambda_insulation",
				UnmarshallUtility.unmarshallDouble("conductisol", el));
		item.addElement("set_A_f", UnmarshallUtility.unmarshallDouble("diameter", el));
		item.addElement("set_n_f", unmarshallInteger("number", el));
		item.addElement("set_lambda_f", UnmarshallUtility.unmarshallDouble("conducthook", el));
		item.addElement("reference", unmarshallString("reference", el));
		item.addElement("pages", unmarshallInteger("pages", el));
		item.addElement("addcomment", unmarshallString("addcomment", el));
		item.addElement("get_U_ind", UnmarshallUtility.unmarshallDouble("uvalue", el));
		item.addElement("get_R", UnmarshallUtility.unmarshallDouble("rvalue", el));
		item.addElement("setEquivalence", unmarshallBoolean("equivalence", el));

		parents.peek().addElement("floors", item);
		helper.getElements().put(el.attributeValue("id"), item);
		// A second FloorLibItemAPI instance runs the final check once the floor is attached and
		// registered.
		new FloorLibItemAPI().controlData(item);
	}

	/**
	 * Same flow as the floor, with roof type and slope options, and without an R value.
	 */
	@Override
	public void umRoofNCeilingLibraryItem(Element el)
			throws ConstraintFailedException {
		// Type and slope are resolved to options before the item's API is bound.
		RoofNCeilingLibItemADTManager item = new RoofNCeilingLibItemADTManager();

		RoofNCeilingTypeOption type = RoofNCeilingTypeOption
				.getOption(unmarshallOptionType("rooftype", el));
		SlopeOption slope = SlopeOption.getOption(unmarshallOptionType(
				"slopetype", el));
		RoofNCeilingLibItemAPI api = new RoofNCeilingLibItemAPI();
		api.controlData(item);
		api.editRoofNCeilingType(type);
		api.editSlopeType(slope);
		item.addElement("setName", unmarshallString("name", el));
		parents.push(item);
		// Layers are read in a pushed frame, so they attach to this roof or ceiling.
		libraryUnmarshallerHelper.unmarshallWallLayers(el, "walllayer");
		parents.pop();

		api.editBooleanValue(unmarshallBoolean("mechattached", el), "setIsMechAttached");
		api.editBooleanValue(unmarshallBoolean("calcmethod", el), "setIsCalcMethodDetailed");
		// The drilled layer reference must follow the layer unmarshalling, because it names one of
		// those layers.
		api.editDrilledLayer((LayerForm)unmarshallFormReference(el, "drilledlayer"));
		
		item.addElement("set_l_mech", UnmarshallUtility.unmarshallDouble("length", el));
		item.addElement("set_d_eff_insulation", UnmarshallUtility.unmarshallDouble("width", el));
		item.addElement("set_lambda_insulation",
				UnmarshallUtility.unmarshallDouble("conductisol", el));
		item.addElement("set_A_f", UnmarshallUtility.unmarshallDouble("diameter", el));
		item.addElement("set_n_f", unmarshallInteger("number", el));
		item.addElement("set_lambda_f", UnmarshallUtility.unmarshallDouble("conducthook", el));
		item.addElement("reference", unmarshallString("reference", el));
		item.addElement("pages", unmarshallInteger("pages", el));
		item.addElement("addcomment", unmarshallString("addcomment", el));
		item.addElement("get_U_ind", UnmarshallUtility.unmarshallDouble("uvalue", el));
		item.addElement("setEquivalence", unmarshallBoolean("equivalence", el));

		parents.peek().addElement("roofsnceilings", item);
		helper.getElements().put(el.attributeValue("id"), item);
		// The final check runs on a new API instance after registration.
		new RoofNCeilingLibItemAPI().controlData(item);
	}

	/**
	 * Builds a fill panel from layers and fixing data only. It has no type option, references or U
	 * value.
	 */
	@Override
	public void umFillPanelLibraryItem(Element el)
			throws ConstraintFailedException {
		FillPanelLibraryItemADTManager item = new FillPanelLibraryItemADTManager();

		FillPanelLibItemAPI api = new FillPanelLibItemAPI();
		api.controlData(item);
		item.addElement("setName", unmarshallString("name", el));
		parents.push(item);
		// Layers attach to this panel while it is on top of parents.
		libraryUnmarshallerHelper.unmarshallWallLayers(el, "walllayer");
		parents.pop();

		api.editBooleanValue(unmarshallBoolean("mechattached", el), "setIsMechAttached");
		api.editBooleanValue(unmarshallBoolean("calcmethod", el), "setIsCalcMethodDetailed");
		// The drilled layer is resolved after the layers are read, because it refers to one of
		// them.
		api.editDrilledLayer((LayerForm)unmarshallFormReference(el, "drilledlayer"));
		
		item.addElement("set_l_mech", UnmarshallUtility.unmarshallDouble("length", el));
		item.addElement("set_d_eff_insulation", UnmarshallUtility.unmarshallDouble("width", el));
		item.addElement("set_lambda_insulation",
				UnmarshallUtility.unmarshallDouble("conductisol", el));
		item.addElement("set_A_f", UnmarshallUtility.unmarshallDouble("diameter", el));
		item.addElement("set_n_f", unmarshallInteger("number", el));
		item.addElement("set_lambda_f", UnmarshallUtility.unmarshallDouble("conducthook", el));

		parents.peek().addElement("fillpanels", item);
		helper.getElements().put(el.attributeValue("id"), item);
		// The final check runs after the panel is registered, so windows and doors read later can
		// reference it.
		new FillPanelLibItemAPI().controlData(item);
	}

	/**
	 * Builds a wall item. Unlike floors and roofs, it also carries product id, manufacturer and
	 * depth.
	 */
	@Override
	public void umWallLibraryItem(Element el)
			throws ConstraintFailedException {
		WallLibraryItemADTManager item = new WallLibraryItemADTManager();
		WallTypeOption type = WallTypeOption.getOption(unmarshallOptionType(
				"walltype", el));

		// The API is bound first so editWallType and the later edit calls act on this item.
		WallLibItemAPI api = new WallLibItemAPI();
		api.controlData(item);
		api.editWallType(type);

		item.addElement("setName", unmarshallString("name", el));
		parents.push(item);
		// Each "walllayer" child attaches to this wall while it is pushed.
		libraryUnmarshallerHelper.unmarshallWallLayers(el, "walllayer");
		parents.pop();

		api.editStringValue(unmarshallString("productid", el), "setProductid");
		api.editStringValue(unmarshallString("manufacturer", el), "setManufacturer");
		api.editBooleanValue(unmarshallBoolean("mechattached", el), "setIsMechAttached");
		api.editBooleanValue(unmarshallBoolean("calcmethod", el), "setIsCalcMethodDetailed");
		// The drilled layer refers to one of the layers registered just above, so this reference
		// must come after them.
		api.editDrilledLayer((LayerForm)unmarshallFormReference(el, "drilledlayer"));
		
		item.addElement("set_l_mech", UnmarshallUtility.unmarshallDouble("length", el));
		item.addElement("set_d_eff_insulation", UnmarshallUtility.unmarshallDouble("width", el));
		item.addElement("set_lambda_insulation",
				UnmarshallUtility.unmarshallDouble("conductisol", el));
		item.addElement("set_A_f", UnmarshallUtility.unmarshallDouble("diameter", el));
		item.addElement("set_n_f", unmarshallInteger("number", el));
		item.addElement("set_lambda_f", UnmarshallUtility.unmarshallDouble("conducthook", el));
		// The element "depth" is stored as set_z.
		item.addElement("set_z", UnmarshallUtility.unmarshallDouble("depth", el));
		item.addElement("reference", unmarshallString("reference", el));
		item.addElement("pages", unmarshallInteger("pages", el));
		item.addElement("addcomment", unmarshallString("addcomment", el));
		item.addElement("get_U_ind", UnmarshallUtility.unmarshallDouble("uvalue", el));
		item.addElement("get_R", UnmarshallUtility.unmarshallDouble("rvalue", el));
		item.addElement("setEquivalence", unmarshallBoolean("equivalence", el));

		parents.peek().addElement("walllibraryitems", item);
		helper.getElements().put(el.attributeValue("id"), item);

		// The final check runs after the wall is attached and registered.
		new WallLibItemAPI().controlData(item);
	}

	/**
	 * Builds a library window profile product, the kind that per-window profiles reference through
	 * "profileprod".
	 */
	@Override
	public void umWindowProfiles(Element el)
			throws ConstraintFailedException {
		WindowProfiles type = WindowProfiles.getOption(unmarshallOptionType(
				"winproftype", el));
		// StringUtils.trim strips surrounding whitespace from the manufacturer and passes a null
		// through as null. The product id is stored untrimmed.
		WindowProfileLibraryItemForm item = new WindowProfileLibraryItemForm(
				StringUtils.trim(unmarshallString("manufacturer", el)), 
				unmarshallString("productid", el),
				type);
		item.addElement("set_U_f", UnmarshallUtility.unmarshallDouble("uvalue", el));
		parents.peek().addElement("windowprofiles", item);
		helper.getElements().put(el.attributeValue("id"), item);
	}

	/**
	 * Builds a glazing product. The "coated" option id is resolved to a GlazingOption and stored
	 * as its kind.
	 */
	@Override
	public void umGlazing(Element el) throws ConstraintFailedException {
		GlazingLibraryItemForm item = new GlazingLibraryItemForm(
				unmarshallString("manufacturer", el),
				unmarshallString("productid", el));
		item.addElement("set_U_g", UnmarshallUtility.unmarshallDouble("uvalue", el));
		item.addElement("set_g_g_perpendicular",
				UnmarshallUtility.unmarshallDouble("gvalue", el));
		item.addElement("kind",
				GlazingOption.getOption(unmarshallOptionType("coated", el)));

		parents.peek().addElement("glazing", item);
		helper.getElements().put(el.attributeValue("id"), item);
	}

	/**
	 * Builds an opaque material with its lambda value, stored under the key "getLambda".
	 */
	@Override
	public void umOpaqueMaterials(Element el)
			throws ConstraintFailedException {
		OpaqueMaterialLibraryItemForm item = new OpaqueMaterialLibraryItemForm(
				unmarshallString("name", el),
				unmarshallString("manufacturer", el),
				unmarshallString("productid", el));
		item.addElement("getLambda", UnmarshallUtility.unmarshallDouble("lambda", el));

		parents.peek().addElement("opaquematerials", item);
		helper.getElements().put(el.attributeValue("id"), item);
	}

	/**
	 * Builds an awning entirely through its API, then derives the shutter resistance before
	 * attaching it.
	 */
	@Override
	public void unmarshallAwning(Element el) throws ConstraintFailedException {
		AwningSystem system = AwningSystem.getOption(unmarshallOptionType(
				"awnsys", el));
		AwningControl control = AwningControl.getOption(unmarshallOptionType(
				"awnctrl", el));
		AwningType type = AwningType.getOption(unmarshallOptionType("type", el));
		AwningLibraryItemForm item = new AwningLibraryItemADTManager();
		AwningLibItemAPI api = new AwningLibItemAPI();
		// controlData binds the API to the item, so every edit call below writes into this awning.
		api.controlData(item);
		api.editAwningType(type);
		api.editControl(control);
		api.editSystem(system);
		api.editStringValue(unmarshallString("name", el), "setName");
		api.editStringValue(unmarshallString("productid", el), "setProductid");
		api.editStringValue(unmarshallString("manufacturer", el), "setManufacturer");
		api.editGlazingManufacturer(unmarshallString("glazingmanu", el));
		// The glazing product is resolved by reference, which needs the glazings read earlier in
		// the materials section.
		api.editGlazingProduct((Form) unmarshallFormReference(el, "glazingprod"));
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("gvalue", el), "ggcperp");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("suntransmission", el),"suntranmission");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("b1", el), "set_b1");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("b2", el), "set_b2");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("b3", el), "set_b3");
		api.editBooleanValue(unmarshallBoolean("rshknown", el),"set_R_sh_known");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("rsh", el), "set_R_sh");
		api.editStringValue(unmarshallString("reference", el), "reference");
		api.editIntegerValue(unmarshallInteger("pages", el), "pages");
		api.editStringValue(unmarshallString("addcomment", el),"addcomment");
		// The shutter resistance is calculated after every input, including the known-R flag and R
		// value, has been set.
		api.calculate_R_shutter();
		parents.peek().addElement("awning", item);
		helper.getElements().put(el.attributeValue("id"), item);
	}

	/**
	 * Builds a heat generator from its type and fuel options, adding the part-load data and
	 * document references.
	 */
	@Override
	public void unmarshallHeatgenerator(Element el)
			throws ConstraintFailedException {
		HeatGeneratorOption type = HeatGeneratorOption
				.getOption(unmarshallOptionType("generatortype", el));
		Fuel fuel = Fuel.getOption(unmarshallOptionType("fuel", el));

		HeatGeneratorLibraryItemForm item = new HeatGeneratorLibraryItemForm(
														unmarshallString("name", el),
														unmarshallString("manufacturer", el),
														unmarshallString("productid", el),
														type, fuel);
		item.addElement("setPartLoadEfficiency", UnmarshallUtility.unmarshallDouble("testefficiency", el));
		item.addElement("setPartLoadTemperature", UnmarshallUtility.unmarshallDouble("kettletemp", el));
		// These three values are read with UnmarshallUtility.unmarshallString rather than the
		// inherited helpers used elsewhere, so "pages" is stored as a string here.
		item.addElement("reference", UnmarshallUtility.unmarshallString("reference", el));
		item.addElement("pages", UnmarshallUtility.unmarshallString("pages", el));
		item.addElement("addcomment", UnmarshallUtility.unmarshallString("addcomment", el));
		
		parents.peek().addElement("heatgenerator", item);
		helper.getElements().put(el.attributeValue("id"), item);
	}

	/**
	 * Builds a compression cooling form from name, manufacturer, product id and fuel, adding the
	 * generation efficiency.
	 */
	@Override
	public void unmarshallCoolgenerator(Element el)
			throws ConstraintFailedException {
		Fuel fuel = Fuel.getOption(unmarshallOptionType("fuel", el));
		CompressionCoolingLibraryItemForm item = new CompressionCoolingLibraryItemForm(
				unmarshallString("name", el),
				unmarshallString("manufacturer", el),
				unmarshallString("productid", el), fuel);
		item.addElement("setGenerationEfficiency",
				UnmarshallUtility.unmarshallDouble("generationefficiency", el));

		parents.peek().addElement("compressioncooling", item);
		helper.getElements().put(el.attributeValue("id"), item);
	}

	/**
	 * Builds a fitting type. Its adjustable and flux-known flags go into the constructor; the
	 * power and photometric values are added afterwards.
	 */
	@Override
	public void umFitting(Element el) throws ConstraintFailedException {
		FittingTypeADTManagerEPU item = new FittingTypeADTManagerEPU(
				unmarshallString("name", el),
				unmarshallString("manufacturer", el),
				unmarshallString("productid", el),
				unmarshallBoolean("adjustable", el),
				unmarshallBoolean("fluxknown", el));
		item.addElement("set_P_fitting_k", UnmarshallUtility.unmarshallDouble("power", el));
		item.addElement("set_N5_k", UnmarshallUtility.unmarshallDouble("n5k", el));
		item.addElement("set_N4_k", UnmarshallUtility.unmarshallDouble("n4k", el));
		item.addElement("set_N2_k", UnmarshallUtility.unmarshallDouble("n2k", el));
		item.addElement("set_n_j", unmarshallInteger("number", el));
		item.addElement("set_PHI_m", UnmarshallUtility.unmarshallDouble("lumen", el));

		parents.peek().addElement("fitting", item);
		helper.getElements().put(el.attributeValue("id"), item);
		// The API check runs after the fitting is attached and registered.
		new FittingLibItemAPI().controlData(item);
	}

	/**
	 * Builds a supply grate with its type, its flow rate and height at 2 Pa and 10 Pa, surface,
	 * and an optional known U value.
	 */
	@Override
	public void umSupplyGrates(Element el) throws ConstraintFailedException {
		// The grate type comes from the element named "supgrtypetype".
		GrateType type = GrateType.getOption(unmarshallOptionType(
				"supgrtypetype", el));
		SupplygrateLibraryItemForm item = new SupplygrateLibraryItemForm(
				unmarshallString("name", el),
				unmarshallString("manufacturer", el),
				unmarshallString("productid", el),
				unmarshallBoolean("adjustable", el), type);
		item.addElement("rate2pa", UnmarshallUtility.unmarshallDouble("d2pa", el));
		item.addElement("height2pa", UnmarshallUtility.unmarshallDouble("h2pa", el));
		item.addElement("rate10pa", UnmarshallUtility.unmarshallDouble("d10pa", el));
		item.addElement("height10pa", UnmarshallUtility.unmarshallDouble("h10pa", el));
		item.addElement("surface", UnmarshallUtility.unmarshallDouble("surface", el));
		// "uvalueknown" is stored as uknown, next to the U value itself.
		item.addElement("uknown", unmarshallBoolean("uvalueknown", el));
		item.addElement("u", UnmarshallUtility.unmarshallDouble("uvalue", el));
		item.addElement("setEquivalence",unmarshallBoolean("equivalence", el));

		parents.peek().addElement("supplygrates", item);
		helper.getElements().put(el.attributeValue("id"), item);
	}

	/**
	 * Builds a transmission opening with its fixed flag and its flow rates at 2 Pa and 10 Pa.
	 */
	@Override
	public void umTO(Element el) throws ConstraintFailedException {
		TransmissionOpeningLibraryItemForm item = new TransmissionOpeningLibraryItemForm(
				unmarshallString("name", el),
				unmarshallString("manufacturer", el),
				unmarshallString("productid", el), unmarshallBoolean("fixed",
						el));
		item.addElement("rate2pa", UnmarshallUtility.unmarshallDouble("d2pa", el));
		item.addElement("rate10pa", UnmarshallUtility.unmarshallDouble("d10pa", el));

		parents.peek().addElement("transmissionopenings", item);
		helper.getElements().put(el.attributeValue("id"), item);
	}

	/**
	 * Builds an exhaust grate in the same shape as a transmission opening, under the
	 * "exhaustgrates" key.
	 */
	@Override
	public void umExhaustGrates(Element el) throws ConstraintFailedException {
		ExhaustGrateLibraryItemForm item = new ExhaustGrateLibraryItemForm(
				unmarshallString("name", el),
				unmarshallString("manufacturer", el),
				unmarshallString("productid", el), unmarshallBoolean("fixed",
						el));
		item.addElement("rate2pa", UnmarshallUtility.unmarshallDouble("d2pa", el));
		item.addElement("rate10pa", UnmarshallUtility.unmarshallDouble("d10pa", el));

		parents.peek().addElement("exhaustgrates", item);
		helper.getElements().put(el.attributeValue("id"), item);
	}

	/**
	 * Builds a curtain wall entirely through its API after binding it, with no final controlData
	 * call.
	 */
	@Override
	public void umCurtainWallLibraryItem(Element el)
			throws ConstraintFailedException {
		CurtainWallLibraryItemForm item = new CurtainWallLibraryItemForm();
		CurtainWallLibItemAPI api = new CurtainWallLibItemAPI();
		api.controlData(item);
		api.editStringValue(unmarshallString("name", el),"setName");
		api.editStringValue(unmarshallString("reference", el),"reference");
		api.editStringValue(unmarshallString("addcomment", el),"addcomment");
		api.editIntegerValue(unmarshallInteger("pages", el),"pages");
		// The element "agvalue" maps to wt_a_g, "uglvalue" to get_U_g, "uvalue" to get_U_ind, and
		// "gvalue" to wt_gvalue.
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("agvalue", el),"wt_a_g");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("uglvalue", el), "get_U_g");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("uvalue", el),"get_U_ind");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("gvalue", el),"wt_gvalue");

		parents.peek().addElement("curtainwalls", item);
		helper.getElements().put(el.attributeValue("id"), item);
	}

	/**
	 * Builds a glass block wall the same way as a curtain wall, but without a glazing U value.
	 */
	@Override
	public void umGlassBlockLibraryItem(Element el)
			throws ConstraintFailedException {
		GlassblockLibraryItemForm item = new GlassblockLibraryItemForm();
		GlassblockLibItemAPI api = new GlassblockLibItemAPI();
		api.controlData(item);
		api.editStringValue(unmarshallString("name", el),"setName");
		api.editStringValue(unmarshallString("reference", el),"reference");
		api.editStringValue(unmarshallString("addcomment", el),"addcomment");
		api.editIntegerValue(unmarshallInteger("pages", el),"pages");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("agvalue", el),"wt_a_g");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("uvalue", el),"get_U_ind");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("gvalue", el),"wt_gvalue");
		

		parents.peek().addElement("glassblocks", item);
		helper.getElements().put(el.attributeValue("id"), item);
	}

	/**
	 * Builds an external heat supply, enforcing a 35-character name limit in the same way
	 * umHeatPump enforces 64.
	 */
	@Override
	public void umExternalHeatsupplyItem(Element el)
			throws ConstraintFailedException {

		ExternalHeatsupplyLibraryItemForm item = new ExternalHeatsupplyADTManager();

		ExternalHeatsupplyLibItemAPI api = new ExternalHeatsupplyLibItemAPI();
		// The API is bound before the name is shortened and written, so every edit call below
		// targets this item.
		api.controlData(item);

		String naam = unmarshallString("name", el);

		// Names of 35 characters or fewer, and null names, are used unchanged.
		if (naam != null
				&& naam.length() > 35) {
			// Each shortened name is logged along with the limit of 35.
			helper.getChangeLogger()
					.addChange(
							new InvalidExternalHeatSupplyLibraryItemChange(
									naam,
									35));
			// This counter is separate from the heat pump counter. For a 40-character name with a
			// 2-character suffix, the first 33 characters are kept and the suffix is appended,
			// giving 35.
			String suffix = UnmarshallUtility.getConversionSuffix(heatSuppliesIndex);
			naam = naam
					.substring(
							0,
							35
									- suffix.length())
					+ suffix;
			// The counter advances only when a name is actually shortened.
			heatSuppliesIndex++;
		}

		
		// The name written here is the possibly shortened one.
		api.editStringValue(naam,"setName");
		api.editStringValue(unmarshallString("reference", el),"reference");
		api.editStringValue(unmarshallString("addcomment", el),"addcomment");
		api.editIntegerValue(unmarshallInteger("pages", el),"pages");
		// The XML values map to these item keys: efficiency to set_eta_equiv_dh, primary-energy
		// factor to setConversionFactorPE, input factor to set_f_input, euro factor to get_f_euro,
		// and CO2 factor to set_f_co2.
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("eff_ext_heat", el),"set_eta_equiv_dh");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("f_p_ext_heat", el),"setConversionFactorPE");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("f_input_ext_heat", el),"set_f_input");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("f_euro_ext_heat", el),"get_f_euro");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("f_co2_ext_heat", el),"set_f_co2");
		
        // The item is attached to the library form and registered by id after all its values are
        // set.
        parents.peek().addElement("externalheatsupplies", item);
        helper.getElements().put(el.attributeValue("id"), item);
	}

}
