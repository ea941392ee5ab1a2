/*
 * Reads a library element of the 1.5.2 file format, parsed with dom4j, into a tree of Form
 * objects. unmarshall puts the library form at the bottom of a parent stack and reads five
 * sections in a fixed order through libraryUnmarshallerHelper, which is handed this instance. Most
 * um* methods build one item form, attach it under a collection key of the form on top of the
 * stack, and record it in helper.getElements() under the element's id attribute. Items with
 * children push themselves, read the children and pop again. Some conversions are logged to the
 * change logger: over-long heat pump and external heat supply names are shortened, windows without
 * a U value are dropped, and insulation or PUR layers get old and new lambda entries.
 */
package com.talmerex.epb.persistence.unmarshalling.v1_5_2;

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
import com.talmerex.epb.options.InsulationType;
import com.talmerex.epb.options.InsulationType_1_5_2;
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
import com.talmerex.epb.persistence.unmarshalling.v1_5_0.LibraryUnmarshaller_v1_5_0;

import java.util.Stack;

import org.apache.commons.lang.StringUtils;
import org.dom4j.Element;
import org.dom4j.QName;

/**
 * Unmarshaller for problem libraries version 1.5.2
 *
 */
public class LibraryUnmarshaller_v1_5_2 extends LibraryUnmarshaller_v1_5_0 implements LibraryUnmarshaller {

	/**
	 * Gives the inherited libraryUnmarshallerHelper field a new helper built after super(helper)
	 * has run, so the section readers below go through a helper tied to this 1.5.2 instance.
	 */
	public LibraryUnmarshaller_v1_5_2(final UnmarshallHelper helper) {
		super(helper);
		libraryUnmarshallerHelper = new LibraryUnmarshallerHelper();
		// The helper gets this object and the same namespace that the local readers pass to
		// QName.get, so element lookups made by either side use one namespace.
		libraryUnmarshallerHelper.setLibraryUnmarshaller(this);
		libraryUnmarshallerHelper.setNamespace(getNamespace());
        
	}
	
	/**
	 * Unmarshalls the library element: ventilation openings, construction components,
	 * installation components, opaque constructions and transparent constructions, in that order.
	 */
	@Override
	public Form unmarshall(final Element el, final Form libraryForm) throws ConstraintFailedException {
		// A new stack on every call means forms left over from an earlier run never act as
		// parents. If a ConstraintFailedException escapes midway, the pop below is skipped and the
		// library form stays on this stack until the next call replaces it.
		this.parents = new Stack<Form>(); // Make new stack.
		// Top-level item methods attach their form to parents.peek(), so the library form must be
		// the bottom entry before any section is read.
		this.parents.push(libraryForm); // Set starting form.
		
		// The order lets references find forms loaded earlier. Windows and doors resolve
		// ventgrate, fillpanel, glazingprod and profileprod ids, and awnings resolve glazingprod.
		// Grates are read first, glazings and profiles come with the materials, and fill panels
		// come with the opaque constructions, all ahead of the items that name them.
		unmarshallVentilationOpenings(el);
		unmarshallConstructionComponents(el);
		unmarshallInstallationComponents(el);
		unmarshallOpaqueConstructions(el);
		unmarshallTransparentConstructions(el);


		// On a normal return this empties the stack. The form returned is the same instance that
		// was passed in, now filled with the items read.
		this.parents.pop(); // Take top parent from stack
		
		return libraryForm;
	}

	private void unmarshallTransparentConstructions(final Element el) throws ConstraintFailedException {
		// dom4j's element() returns null when the transcons container is absent, and that null is
		// passed to the helper as it is. The same holds for the other section containers.
		final Element transparantconstructions = el.element(QName.get("transcons", getNamespace())); //$NON-NLS-1$
		// Each helper call gets the container plus the name of the child group to read. The group
		// names here must match the 1.5.2 element names exactly.
		libraryUnmarshallerHelper.unmarshallWindows(transparantconstructions, "windowlibitems");
		libraryUnmarshallerHelper.unmarshallCurtainWalls(transparantconstructions,"curtainwallitems");
		libraryUnmarshallerHelper.unmarshallGlassBlockWalls(transparantconstructions, "glasswallitems");
		libraryUnmarshallerHelper.unmarshallTransparentDoors(transparantconstructions, "transparantdoors");
	}

	private void unmarshallOpaqueConstructions(final Element el) throws ConstraintFailedException {
		// Opaque constructions are read before the transparent section, because windows and both
		// door kinds refer to fill panels loaded here.
		final Element opaqueconstructions = el.element(QName.get("opaqcons", getNamespace())); //$NON-NLS-1$
		libraryUnmarshallerHelper.unmarshallWalls(opaqueconstructions, "walllibitems");
		libraryUnmarshallerHelper.unmarshallRoofsAndCeilings(opaqueconstructions, "roofsnceilings");
		libraryUnmarshallerHelper.unmarshallFloors(opaqueconstructions, "floors");
		// Fill panels come before opaque doors within this section because umOpDoorLibraryItem
		// resolves a fillpanel reference.
		libraryUnmarshallerHelper.unmarshallFillPanels(opaqueconstructions, "fillpanels");
		libraryUnmarshallerHelper.unmarshallOpaqueDoors(opaqueconstructions, "opaquedoors");
	}

	private void unmarshallInstallationComponents(final Element el) throws ConstraintFailedException {
		// Unlike the other sections, installation components are read straight from the library
		// element, with no wrapping container element.
		libraryUnmarshallerHelper.unmarshallAwnings(el, "awnings");
		libraryUnmarshallerHelper.unmarshallHeatGenerators(el,"heatgenerators");
		libraryUnmarshallerHelper.unmarshallHeatPumps(el,"heatpumps");
		libraryUnmarshallerHelper.unmarshallCoolingGenerators(el,"coolinggenerators");
		libraryUnmarshallerHelper.unmarshallHeatGainSystems(el,"heatgainsystems");
		// Fittings are read after heat gain systems and before the panel groups. Nothing in this
		// class makes these groups depend on one another.
		libraryUnmarshallerHelper.unmarshallFittings(el,"fittingtypes");
		// Items of the tsepanels group are built by umTSEPanel, which files them under the
		// suncollectors key of the parent rather than tsepanels.
		libraryUnmarshallerHelper.unmarshallTermalSolarEnergyPanels(el,"tsepanels");
		libraryUnmarshallerHelper.unmarshallPhotoVoltaicPanels(el,"pvpanels");
		libraryUnmarshallerHelper.unmarshallExternalHeatSupplies(el,"externalheatsupplies");
	}

	private void unmarshallConstructionComponents(final Element el) throws ConstraintFailedException {

		final Element materials = el.element(QName.get("materials", getNamespace())); //$NON-NLS-1$
		// Opaque materials are the first construction components read; wall and heterogeneous
		// layers can name them by manufacturer or material group and product id.
		libraryUnmarshallerHelper.unmarshallOpaqueMaterials(materials,"opaqmats");
		libraryUnmarshallerHelper.unmarshallHeterogeneLayer(materials,"heterogenelayers");
		// Glazings and window profiles loaded here are the targets of glazingprod and profileprod
		// references in awnings, windows, doors and window profiles read later.
		libraryUnmarshallerHelper.unmarshallGlazings(materials,"glazing");
		libraryUnmarshallerHelper.unmarshallProfiles(materials,"winprofs");
		libraryUnmarshallerHelper.unmarshallMasonries(materials,"masonries");
	}

	private void unmarshallVentilationOpenings(final Element el) throws ConstraintFailedException {

		// Ventilation grates are read before every other section, so grate forms exist by the time
		// doors and windows resolve their ventgrate references.
		final Element grates = el.element(QName.get("ventilationgrates", getNamespace())); //$NON-NLS-1$
		libraryUnmarshallerHelper.unmarshallSupplyGrates(grates, "supplygrates");
		libraryUnmarshallerHelper.unmarshallTransmissionOpenings(grates,"transmissionopenings");
		libraryUnmarshallerHelper.unmarshallExhaustGrates(grates,"exhaustgrates");
	}

	/**
	 * Builds a heat pump form from child elements, attaches it under heatpumps of the current
	 * parent and registers it by id; no API validation runs on it.
	 */
	@Override
	public void umHeatPump(Element el) throws ConstraintFailedException {

        final HPLibraryItemForm item = new HPLibraryItemForm();

        String naam = unmarshallString("name", el);
        // Names over 64 characters are logged and shortened to exactly 64. For example, an
        // 80-character name with a 3-character suffix keeps its first 61 characters plus the
        // suffix. A name of exactly 64 characters, or a null name, is left as it is.
        if (naam != null && naam.length() > 64) {
            helper.getChangeLogger().addChange(new InvalidHeatPumpNameConstraintChange(naam, 64));
            // heatpumpsIndex advances only when a name is shortened, so each shortened name asks
            // for the next suffix and names that fit use none.
            final String suffix = UnmarshallUtility.getConversionSuffix(heatpumpsIndex);
            naam = naam.substring(0, 64 - suffix.length()) + suffix;
            heatpumpsIndex++;
        }
        item.addElement("setName", naam);

        item.addElement("setProductid", unmarshallString("productid", el));
        item.addElement("setManufacturer", unmarshallString("manufacturer", el));
        // Each double goes through UnmarshallUtility.unmarshallDouble; the set_ and get_ keys are
        // the names the form stores values under, not method calls made here.
        item.addElement("set_COP_test", UnmarshallUtility.unmarshallDouble("cop", el));
		item.addElement("set_delta_theta_test",UnmarshallUtility.unmarshallDouble("deltatheta_test", el));
		item.addElement("set_P_HP", UnmarshallUtility.unmarshallDouble("power", el));
		item.addElement("set_V_test", UnmarshallUtility.unmarshallDouble("airflow", el));
		item.addElement("set_V_max", UnmarshallUtility.unmarshallDouble("vmax", el));
        // The option id read from the child is turned into the option object with getOption before
        // it is stored.
        item.addElement("HeatSource", HeatSourceOption.getOption(unmarshallOptionType("heatsource",el)));
        item.addElement("HeatMedium", HeatMediumOption.getOption(unmarshallOptionType("heatmedium",el)));


        parents.peek().addElement("heatpumps", item);

		// This registration is what later forms rely on when they name this one by its id
		// attribute.
		helper.getElements().put(el.attributeValue("id"), item);
	}

	@Override
	public void umPVPanel(Element el) throws ConstraintFailedException {
        // The PV panel form holds only name, product id, manufacturer and power; no API control
        // runs on it.
        final PVPanelLibraryItemForm item = new PVPanelLibraryItemForm();

        item.addElement("setName", unmarshallString("name", el));
        item.addElement("setProductid", unmarshallString("productid", el));
        item.addElement("setManufacturer", unmarshallString("manufacturer", el));
        item.addElement("set_P_pv_i", UnmarshallUtility.unmarshallDouble("power", el));


        parents.peek().addElement("pvpanels", item);
		helper.getElements().put(el.attributeValue("id"), item);
	}

	@Override
	public void umTSEPanel(Element el) throws ConstraintFailedException {
        // The solar collector form stores the surface child under apperturesurface and is filed
        // under suncollectors.
        final SunCollectorLibraryItemForm item = new SunCollectorLibraryItemForm();

        item.addElement("setName", unmarshallString("name", el));
        item.addElement("setProductid", unmarshallString("productid", el));
        item.addElement("setManufacturer", unmarshallString("manufacturer", el));
        item.addElement("apperturesurface", UnmarshallUtility.unmarshallDouble("surface", el));


        parents.peek().addElement("suncollectors", item);
		helper.getElements().put(el.attributeValue("id"), item);
	}

	@Override
	public void umHeterogeneLayerLayer(final Element el) throws ConstraintFailedException {
		// When reached through umHeterogeneLayer, the parent is that heterogeneous layer. It is
		// captured first so the layer keeps a link to it and the change log can use its name.
		final Form parent = parents.peek();
        final HeterogeneLayerLayerADTManager item = new HeterogeneLayerLayerADTManager();
        item.addElement("parent", parent);
        item.addElement("setName", unmarshallString("name", el));
        item.addElement("set_d", UnmarshallUtility.unmarshallDouble("width", el));
		item.addElement("set_f", UnmarshallUtility.unmarshallDouble("section", el));
		item.addElement("setMatgroupOrManufacturer", unmarshallMixedOptionType("matgroupmanuf", el));
		item.addElement("setMatOrProductID", unmarshallMixedOptionType("matproductid", el)); //MixedOption, may be either String or AbstractOption

		// Runs after the fields are set and before the layer is attached. It parses matproductid
		// again on its own and writes only to the change log, leaving item unchanged.
		checkChangeLayer(parent, el);

        parents.peek().addElement("layers", item);
		helper.getElements().put(el.attributeValue("id"), item);
		// Validation runs last, after the layer is attached and registered.
		new HeterogeneLayerLayerAPI().controlData(item);
	}

	// Logs a lambda change when the layer material is an insulation or PUR type,
	// comparing the old option version with its current replacement.
	private void checkChangeLayer(Form parent, Element el) {
		// A plain string product id, or an option of any other kind, matches neither branch and
		// logs nothing.
		Object mixedOption = unmarshallMixedOptionType("matproductid", el);
		// A change is logged for every such layer, whether or not the old and new lambda values
		// differ.
		if (mixedOption instanceof InsulationType) {
			checkInsulationType(parent, el);
		} else if (mixedOption instanceof PURType) {
			checkPURType(parent,el);
		}
	}

	private void checkInsulationType(Form parent, Element el) {
		// Reads the raw optionid from matproductid/optiontypeclass, so the same number can be
		// looked up both in the InsulationType_1_5_2 table and through the current InsulationType
		// mapping. One id thus yields two names and two lambdas, all passed to the change.
		Element container = el.element(QName.get("matproductid", helper.getNamespace()));
		Element element = container.element(QName.get("optiontypeclass", helper.getNamespace()));
		InsulationType_1_5_2 insulationType_1_5_2 = InsulationType_1_5_2.getOption(Integer.valueOf(element.attributeValue("optionid")));

		InsulationType vervanger = (InsulationType) unmarshallMixedOptionType("matproductid",el);

		// parent.getElement("setName") is the name of the owning library item; every caller sets
		// it before pushing that item, so the entry shows the item's name rather than the layer's.
		helper.getChangeLogger().addChange(new LayerTypeLibraryItemLambdaChange((String) parent.getElement("setName"), insulationType_1_5_2.getElementName(),insulationType_1_5_2.getLambda(), vervanger.getElementName(),vervanger.getLambda()));
	}

	private void checkPURType(Form parent, Element el) {
		// Same scheme as checkInsulationType, but the raw optionid is resolved in PURType_1_6_0
		// and the current value is cast to PURType.
		Element container = el.element(QName.get("matproductid", helper.getNamespace()));
		Element element = container.element(QName.get("optiontypeclass", helper.getNamespace()));
		PURType_1_6_0 purType_1_6_0 = PURType_1_6_0.getOption(Integer.valueOf(element.attributeValue("optionid")));

		PURType vervanger = (PURType) unmarshallMixedOptionType("matproductid",el);

		helper.getChangeLogger().addChange(new LayerTypeLibraryItemLambdaChange((String) parent.getElement("setName"), purType_1_6_0.getElementName(),purType_1_6_0.getLambda(), vervanger.getElementName(),vervanger.getLambda()));



	}

	@Override
	public void umHeterogeneLayer(Element el) throws ConstraintFailedException {
		// The three constructor arguments are null; the name and thickness are filled in later
		// from the element.
		HeterogeneLayerLibraryItemADTManager item = new HeterogeneLayerLibraryItemADTManager(null, null, null);
		HeterogeneLayerLibItemAPI api = new HeterogeneLayerLibItemAPI();
		// The API controls the item once while it is empty and again at the end, after the name,
		// layers and thickness are in.
		api.controlData(item);

		// The name is set before the push so that checkChangeLayer, run for each child layer, can
		// read it from the parent.
		item.addElement("setName", unmarshallString("name", el));

		// While this item is on top of the stack, each walllayer child is attached to it. The pop
		// puts the library form back on top before this item is attached to it.
		parents.push(item);
		libraryUnmarshallerHelper.unmarshallHeterogeneLayerLayers(el, "walllayer");
		parents.pop();

		// Thickness is read from its own child after the layers; nothing here derives it from
		// their widths.
		item.addElement("set_d", UnmarshallUtility.unmarshallDouble("thickness", el));
		
		parents.peek().addElement("heterogenelayers", item);
		helper.getElements().put(el.attributeValue("id"), item);
		api.controlData(item);
	}

	@Override
	public void unmarshallHeatGaingSystem(Element el) throws ConstraintFailedException {
        // The constructor takes name, manufacturer and product id in that order; swapping
        // arguments would store the values under the wrong fields.
        final HeatgainSystemLibraryItemForm item = new HeatgainSystemLibraryItemForm(unmarshallString("name", el),
                unmarshallString("manufacturer", el),unmarshallString("productid", el));
		// The testefficiency child is stored under setThermalEfficieny, spelled as the form
		// expects.
		item.addElement("setThermalEfficieny",UnmarshallUtility.unmarshallDouble("testefficiency", el));
		parents.peek().addElement("heatgainsystem", item);
		helper.getElements().put(el.attributeValue("id"), item);

	}

	@Override
	public void umOpDoorLibraryItem(Element el) throws ConstraintFailedException {
        // The opaque door form is a TransparantOpeningADTManager.OpaqueDoorLibItemData held
        // through its OpDoorLibraryItemForm type.
        final OpDoorLibraryItemForm item = new TransparantOpeningADTManager.OpaqueDoorLibItemData();
        // Profile type and calculation method are resolved to option objects before any field is
        // set.
        WindowProfiles type = WindowProfiles.getOption(unmarshallOptionType("profiletype",el));
        FacadeOpeningCalcMethod calcMethod= FacadeOpeningCalcMethod.getOption(unmarshallOptionType("calcmethod",el));
		item.addElement("setName", unmarshallString("name", el));
		item.addElement("wt_profilemanufacturer",unmarshallMixedOptionType("profilemanu", el));
		item.addElement("wt_profiletype", type);
		item.addElement("wt_calcmethod",calcMethod);
		item.addElement("wt_a_p", UnmarshallUtility.unmarshallDouble("fillsurface", el));
		item.addElement("get_Psi_p",UnmarshallUtility.unmarshallDouble("psi_p",el));
		// The noborderconn flag is stored under wt_borderConnection as read, with no negation.
		item.addElement("wt_borderConnection", unmarshallBoolean("noborderconn",el));
		item.addElement("wt_l_p", UnmarshallUtility.unmarshallDouble("lengthfillpanel", el));
		item.addElement("reference", unmarshallString("reference", el));
		item.addElement("pages", unmarshallInteger("pages", el));
		item.addElement("addcomment", unmarshallString("addcomment", el));
		item.addElement("get_U_ind",UnmarshallUtility.unmarshallDouble("uvalue",el));

        // These references point at a grate from the first section and a fill panel from earlier
        // in the opaque section.
        unmarshallFormReference(item,"wt_ventilationgrate",el,"ventgrate");
        unmarshallFormReference(item,"wt_fillpannel",el,"fillpanel");

		// The door is attached and registered before wt_a_r, its window profiles and its
		// equivalence data are read.
		parents.peek().addElement("opaquedoors", item);
		helper.getElements().put(el.attributeValue("id"), item);
		item.addElement("wt_a_r",UnmarshallUtility.unmarshallDouble("ar",el));
		// Pushing the door makes it the parent that umWindowProfile attaches profiles to under
		// wt_profiles. It also stays on top while the equivalence element is handled with the
		// psi_p_eq key. The pop restores the library form.
		parents.push(item);
		libraryUnmarshallerHelper.unmarshallWindowProfiles(el,"windowprofile");
		Element equivElement = el.element(QName.get("equivalence", getNamespace())); //$NON-NLS-1$
		umDefault_EQ_ProofForm(equivElement,"psi_p_eq");
		parents.pop();
		// A fresh OpDoorLibItemAPI controls the door only after its profiles and equivalence are
		// in place.
		new OpDoorLibItemAPI().controlData(item);
	}

	@Override
	public void umTrDoorLibraryItem(Element el) throws ConstraintFailedException {
        final TrDoorLibraryItemForm item = new TransparantOpeningADTManager.TransparantDoorLibItemData();
        WindowProfiles type = WindowProfiles.getOption(unmarshallOptionType("profiletype",el));
        FacadeOpeningCalcMethod calcMethod= FacadeOpeningCalcMethod.getOption(unmarshallOptionType("calcmethod",el));
        // The transparent door also carries a spacer option and glazing data that opaque doors
        // lack.
        SpaceHolder spaceholder = SpaceHolder.getOption(unmarshallOptionType("spaceholder", el));
		item.addElement("setName", unmarshallString("name", el));
		item.addElement("wt_profilemanufacturer",unmarshallMixedOptionType("profilemanu", el));
		item.addElement("wt_profiletype", type);
		item.addElement("wt_calcmethod",calcMethod);
		item.addElement("wt_glazingmanufacturer", unmarshallString("glazingmanu", el));
		item.addElement("wt_spaceholder", spaceholder);
		item.addElement("wt_a_g", UnmarshallUtility.unmarshallDouble("glasssurface", el));
		item.addElement("wt_l_g", UnmarshallUtility.unmarshallDouble("lengthspaceholder", el));
		item.addElement("wt_a_p", UnmarshallUtility.unmarshallDouble("fillsurface", el));
		item.addElement("get_Psi_p",UnmarshallUtility.unmarshallDouble("psi_p",el));
		item.addElement("wt_borderConnection", unmarshallBoolean("noborderconn",el));
		item.addElement("wt_l_p", UnmarshallUtility.unmarshallDouble("lengthfillpanel", el));
		item.addElement("reference", unmarshallString("reference", el));
        item.addElement("pages", unmarshallInteger("pages", el));
		item.addElement("addcomment", unmarshallString("addcomment", el));
        item.addElement("get_U_ind",UnmarshallUtility.unmarshallDouble("uvalue",el));
		item.addElement("wt_gvalue",UnmarshallUtility.unmarshallDouble("gvalue", el));
		item.addElement("wt_a_g",UnmarshallUtility.unmarshallDouble("glasssurface", el));

        // The glazing product comes from the materials section, the grate from ventilation
        // openings and the fill panel from opaque constructions, all read before this section.
        unmarshallFormReference(item,"wt_glazingproductid",el,"glazingprod");
        unmarshallFormReference(item,"wt_ventilationgrate",el,"ventgrate");
        unmarshallFormReference(item,"wt_fillpannel",el,"fillpanel");

		parents.peek().addElement("transparantdoors", item);
		helper.getElements().put(el.attributeValue("id"), item);
		item.addElement("wt_a_r",UnmarshallUtility.unmarshallDouble("ar",el));
		// Same push and pop framing as for opaque doors: window profiles attach under wt_profiles
		// of this door.
		parents.push(item);
        libraryUnmarshallerHelper.unmarshallWindowProfiles(el,"windowprofile");
        Element equivElement = el.element(QName.get("equivalence", getNamespace())); //$NON-NLS-1$
		umDefault_EQ_ProofForm(equivElement,"psi_p_eq");
		parents.pop();
        // A fresh TrDoorLibItemAPI controls the door after all data and children are loaded.
        new TrDoorLibItemAPI().controlData(item);
	}

	@Override
	public void umWindowLibraryItem(Element el) throws ConstraintFailedException {
        // The API is bound to the empty item first because editCalculationMethod and
        // editProfileType take no item argument and work on the item passed to controlData.
        final WindowLibItemAPI api = new WindowLibItemAPI();
        final WindowLibraryItemForm item = new TransparantOpeningADTManager.WindowLibItemData();
        api.controlData(item);

		// All six options are resolved from their option ids before anything is stored.
		WindowProfiles type = WindowProfiles.getOption(unmarshallOptionType("profiletype",el));
		ChamberConfiguration chamberCount = ChamberConfiguration.getOption(unmarshallOptionType("chambercount",el));
		ProfileThickness thickness = ProfileThickness.getOption(unmarshallOptionType("thickness",el));
		ThermalInterruption interruption = ThermalInterruption.getOption(unmarshallOptionType("interruption",el));
		SpaceHolder spaceholder = SpaceHolder.getOption(unmarshallOptionType("spaceholder", el));
		FacadeOpeningCalcMethod calcMethod= FacadeOpeningCalcMethod.getOption(unmarshallOptionType("calcmethod",el));

		String name = unmarshallString("name", el);
		item.addElement("setName", name);

		// Calculation method and profile type go through the API, while the remaining fields are
		// stored directly with addElement.
		api.editCalculationMethod(calcMethod);

		api.editProfileType(type);
		item.addElement("wt_profilemanufacturer",unmarshallMixedOptionType("profilemanu", el));
		item.addElement("wt_chambercount", chamberCount);
		item.addElement("wt_avgthickness", thickness);
		item.addElement("wt_thermalinterruption", interruption);
		item.addElement("wt_glazingmanufacturer", unmarshallString("glazingmanu", el));
		item.addElement("wt_spaceholder", spaceholder);

		item.addElement("get_A_w", UnmarshallUtility.unmarshallDouble("totalsurface", el));
		item.addElement("wt_a_g", UnmarshallUtility.unmarshallDouble("glasssurface", el));
		item.addElement("wt_l_g", UnmarshallUtility.unmarshallDouble("lengthspaceholder", el));
		item.addElement("wt_a_p", UnmarshallUtility.unmarshallDouble("fillsurface", el));

		item.addElement("get_Psi_p",UnmarshallUtility.unmarshallDouble("psi_p",el));
		item.addElement("wt_borderConnection", unmarshallBoolean("noborderconn",el));
		item.addElement("wt_l_p", UnmarshallUtility.unmarshallDouble("lengthfillpanel", el));
		item.addElement("reference", unmarshallString("reference", el));
		item.addElement("pages", unmarshallInteger("pages", el));
		item.addElement("addcomment", unmarshallString("addcomment", el));

		// uvalue decides whether the window is kept. With a value, the item is filled further,
		// attached under windows, registered and controlled. Without one, it is never attached or
		// registered, so helper.getElements() gets no entry for its id.
		Object uIndicatief = UnmarshallUtility.unmarshallDouble("uvalue", el);
		if(uIndicatief != null){
			item.addElement("get_U_ind", uIndicatief);
			// The U_g and g values are read only for windows that are kept.
			item.addElement("get_U_g", UnmarshallUtility.unmarshallDouble("uglvalue", el));
			item.addElement("wt_gvalue", UnmarshallUtility.unmarshallDouble("gvalue", el));

			parents.peek().addElement("windows", item);
			helper.getElements().put(el.attributeValue("id"), item);

            // The profile and glazing products come from materials, the grate from ventilation
            // openings and the fill panel from opaque constructions.
            unmarshallFormReference(item,"wt_profileproductid",el,"profileprod");
            unmarshallFormReference(item,"wt_glazingproductid",el,"glazingprod");
            unmarshallFormReference(item,"wt_ventilationgrate",el,"ventgrate");
            unmarshallFormReference(item,"wt_fillpannel",el,"fillpanel");

			item.addElement("wt_a_r",UnmarshallUtility.unmarshallDouble("ar",el));
			// With the window on top of the stack, its window profiles attach to it and the
			// equivalence element is handled with the psi_p_eq key; the pop restores the previous
			// parent.
			parents.push(item);
            libraryUnmarshallerHelper.unmarshallWindowProfiles(el,"windowprofile");
            Element equivElement = el.element(QName.get("equivalence", getNamespace())); //$NON-NLS-1$
			umDefault_EQ_ProofForm(equivElement,"psi_p_eq");
			parents.pop();


			// The closing control reuses the api bound at the start and runs only on the kept
			// path.
			api.controlData(item);
		} else {
			// For example, a window element with no uvalue child leaves only this log entry; its
			// references, profiles and equivalence are never read.
			helper.getChangeLogger().addChange(new InvalidWindowLibraryItemChange(name));
		}


	}

	@Override
	public void umWindowProfile(Element el) throws ConstraintFailedException {
        // The parent is the window or door that pushed itself before its window profiles were
        // read. The profile is built with a link to it and added directly to it under wt_profiles.
        final Form parent = parents.peek();
        final WindowProfileADTMAnager.WindowProfileData item = new WindowProfileADTMAnager.WindowProfileData(unmarshallString("name", el), parent);
        WindowProfiles type = WindowProfiles.getOption(unmarshallOptionType("profiletype",el));
		ChamberConfiguration chamberCount = ChamberConfiguration.getOption(unmarshallOptionType("chambercount",el));
		ProfileThickness thickness = ProfileThickness.getOption(unmarshallOptionType("thickness",el));
		ThermalInterruption interruption = ThermalInterruption.getOption(unmarshallOptionType("interruption",el));

		// These option keys differ from the wt_ keys the owning window uses for the same kinds of
		// option.
		item.addElement("profiletype", type);
		item.addElement("noofchambers", chamberCount);
		item.addElement("thickness", thickness);
		item.addElement("interruption", interruption);
		item.addElement("set_A_f", UnmarshallUtility.unmarshallDouble("surface", el));
        // productid refers to a library window profile from the materials section, registered
        // before any window or door is read.
        unmarshallFormReference(item,"productid",el,"profileprod");
        parent.addElement("wt_profiles", item);
		helper.getElements().put(el.attributeValue("id"), item);
		// The new WindowProfileAPI controls the profile after it is attached and registered.
		new WindowProfileAPI().controlData(item);
	}

    /**
     * Because nothing is built, attached or registered, elements routed here leave no form in the
     * library and no entry in helper.getElements().
     */
    @Override
    public void umPreferentNotPreferentHeatGenerator(final Element el) throws ConstraintFailedException {
        // ignore preferent heatgenerators
    }
	
	/**
	 * Unmarshalls an opaque material.
	 */
	@Override
	public void umOpaqueMaterials(final Element el) throws ConstraintFailedException {
        // The constructor takes name, manufacturer and product id; only the lambda is added
        // afterwards.
        final OpaqueMaterialLibraryItemForm item = new OpaqueMaterialLibraryItemForm(unmarshallString("name", el),
                                 unmarshallString("manufacturer", el), unmarshallString("productid", el));
        item.addElement("getLambda", UnmarshallUtility.unmarshallDouble("lambda", el));
        
        parents.peek().addElement("opaquematerials", item);
		helper.getElements().put(el.attributeValue("id"), item);
	}

    @Override
    public void umWallLayer(Element el) throws ConstraintFailedException {
        // The parent is the wall, floor, roof or fill panel item pushed by its caller. The layer
        // is created with it and attached under getLayers, a different key from the layers key
        // used for heterogeneous layers.
        Form parent = parents.peek();
		final WallLayerADTManager item = new WallLayerADTManager(parent);

		item.addElement("setName", unmarshallString("name", el));

		item.addElement("set_d", UnmarshallUtility.unmarshallDouble("width", el));
		
		item.addElement("setMatgroupOrManufacturer",
				unmarshallMixedOptionType("matgroupmanuf", el));
		item.addElement("setMatOrProductID",
				unmarshallMixedOptionType("matproductid", el));

		// Logs insulation or PUR replacements with the parent's name, which each caller sets
		// before pushing the parent.
		checkChangeLayer(parent, el);
		
		// The layer is added to the captured parent, which is the same form that is on top of the
		// stack.
		parent.addElement("getLayers", item);
		helper.getElements().put(el.attributeValue("id"), item);
		new WallLayerAPI().controlData(item);
	}

    @Override
    public void umFloorLibraryItem(Element el) throws ConstraintFailedException {
        // Floor type and AOR type are resolved before the item is bound to the API.
        final FloorLibItemADTManager item = new FloorLibItemADTManager();
        FloorTypeOption type = FloorTypeOption.getOption(unmarshallOptionType("floortype",el));
        AORType aorType = AORType.getOption(unmarshallOptionType("aortype",el));

        final FloorLibItemAPI api = new FloorLibItemAPI();
        // Binding first lets the edits below, which take no item, act on this floor.
        api.controlData(item);

        api.editFloorType(type);
        api.editAORType(aorType);

		// Set before the push so checkChangeLayer entries for the floor's layers carry this name.
		item.addElement("setName", unmarshallString("name", el));
		
		parents.push(item);
		// Layers read here attach under getLayers of this floor while it is on top of the stack.
		libraryUnmarshallerHelper.unmarshallWallLayers(el, "walllayer");
		parents.pop();

		api.editBooleanValue(unmarshallBoolean("mechattached", el), "setIsMechAttached");
		api.editBooleanValue(unmarshallBoolean("calcmethod", el), "setIsCalcMethodDetailed");
		// Resolved after the layers, so a drilled layer that is one of this floor's own layers has
		// already been registered by its id; the result is cast to LayerForm.
		api.editDrilledLayer((LayerForm) unmarshallFormReference(el, "drilledlayer"));
		
		// The numeric fields go straight into the item with addElement, so only the types, flags
		// and drilled layer pass through the API.
		item.addElement("set_l_mech", UnmarshallUtility.unmarshallDouble("length", el));
		item.addElement("set_d_eff_insulation", UnmarshallUtility.unmarshallDouble("width", el));
		item.addElement("set_lambda_insulation",UnmarshallUtility.unmarshallDouble("conductisol", el));
		
		item.addElement("set_A_f", UnmarshallUtility.unmarshallDouble("diameter", el));
		// number is parsed as an integer, unlike the doubles around it.
		item.addElement("set_n_f", unmarshallInteger("number", el));
		item.addElement("set_lambda_f",UnmarshallUtility.unmarshallDouble("conducthook", el));

		item.addElement("reference", unmarshallString("reference", el));
		item.addElement("pages", unmarshallInteger("pages", el));
		item.addElement("addcomment", unmarshallString("addcomment", el));
		item.addElement("get_U_ind", UnmarshallUtility.unmarshallDouble("uvalue", el));
		item.addElement("get_R", UnmarshallUtility.unmarshallDouble("rvalue", el));
		item.addElement("setEquivalence", unmarshallBoolean("equivalence", el));
		
		parents.peek().addElement("floors", item);
		helper.getElements().put(el.attributeValue("id"), item);
		// A fresh FloorLibItemAPI controls the floor once it is fully loaded, attached and
		// registered.
		new FloorLibItemAPI().controlData(item);
    }
	
	@Override
	public void umRoofNCeilingLibraryItem(Element el) throws ConstraintFailedException {
        final RoofNCeilingLibItemADTManager item = new RoofNCeilingLibItemADTManager();
        // Roof type and slope are resolved from their option ids and applied through the API after
        // binding.
        RoofNCeilingTypeOption type = RoofNCeilingTypeOption.getOption(unmarshallOptionType("rooftype",el));
        SlopeOption slope = SlopeOption.getOption(unmarshallOptionType("slopetype",el));

        final RoofNCeilingLibItemAPI api = new RoofNCeilingLibItemAPI();
        api.controlData(item);

        api.editRoofNCeilingType(type);
        api.editSlopeType(slope);

		// The name is set before the push so layer change-log entries can read it from this item.
		item.addElement("setName", unmarshallString("name", el));
		
		parents.push(item);
		libraryUnmarshallerHelper.unmarshallWallLayers(el, "walllayer");
		parents.pop();
		
		api.editBooleanValue(unmarshallBoolean("mechattached", el), "setIsMechAttached");
		api.editBooleanValue(unmarshallBoolean("calcmethod", el), "setIsCalcMethodDetailed");
		// The drilled layer is resolved after the item's own layers have been read and registered.
		api.editDrilledLayer((LayerForm) unmarshallFormReference(el, "drilledlayer"));
		
		item.addElement("set_l_mech", UnmarshallUtility.unmarshallDouble("length", el));
		item.addElement("set_d_eff_insulation",UnmarshallUtility.unmarshallDouble("width", el));
		item.addElement("set_lambda_insulation", UnmarshallUtility.unmarshallDouble("conductisol", el));
		
		item.addElement("set_A_f", UnmarshallUtility.unmarshallDouble("diameter", el));
		item.addElement("set_n_f", unmarshallInteger("number", el));
		item.addElement("set_lambda_f", UnmarshallUtility.unmarshallDouble("conducthook", el));
		
		item.addElement("reference", unmarshallString("reference", el));
		item.addElement("pages", unmarshallInteger("pages", el));
		item.addElement("addcomment", unmarshallString("addcomment", el));
		// Unlike floors and walls, no rvalue is read for roofs and ceilings.
		item.addElement("get_U_ind", UnmarshallUtility.unmarshallDouble("uvalue", el));
		item.addElement("setEquivalence", unmarshallBoolean("equivalence", el));
		
		parents.peek().addElement("roofsnceilings", item);
		helper.getElements().put(el.attributeValue("id"), item);
		
		// Validation on a fresh API instance runs after the item is attached under roofsnceilings.
		new RoofNCeilingLibItemAPI().controlData(item);
	}
	
	@Override
	public void umFillPanelLibraryItem(Element el) throws ConstraintFailedException {
        final FillPanelLibraryItemADTManager item = new FillPanelLibraryItemADTManager();
        final FillPanelLibItemAPI api = new FillPanelLibItemAPI();
        // Fill panels have no type option, so the API is bound only for the flag and drilled layer
        // edits.
        api.controlData(item);

		// Set before the push so layer change-log entries carry the fill panel's name.
		item.addElement("setName", unmarshallString("name", el));
		
		parents.push(item);
		libraryUnmarshallerHelper.unmarshallWallLayers(el, "walllayer");
		parents.pop();
		
		api.editBooleanValue(unmarshallBoolean("mechattached", el), "setIsMechAttached");
		api.editBooleanValue(unmarshallBoolean("calcmethod", el), "setIsCalcMethodDetailed");
		// Resolved after the layers so the drilled layer can be one of this panel's own layers.
		api.editDrilledLayer((LayerForm) unmarshallFormReference(el, "drilledlayer"));
		
		item.addElement("set_l_mech", UnmarshallUtility.unmarshallDouble("length", el));
		
		item.addElement("set_d_eff_insulation",UnmarshallUtility.unmarshallDouble("width", el));
		item.addElement("set_lambda_insulation",UnmarshallUtility.unmarshallDouble("conductisol", el));
		
		item.addElement("set_A_f", UnmarshallUtility.unmarshallDouble("diameter", el));
		item.addElement("set_n_f", unmarshallInteger("number", el));
		item.addElement("set_lambda_f", UnmarshallUtility.unmarshallDouble("conducthook", el));
		
		// No reference, U value or equivalence data are read for fill panels.
		parents.peek().addElement("fillpanels", item);
		helper.getElements().put(el.attributeValue("id"), item);
		new FillPanelLibItemAPI().controlData(item);
	}
	
	@Override
	public void umWallLibraryItem(final Element el) throws ConstraintFailedException {
        final WallLibraryItemADTManager item = new WallLibraryItemADTManager();
        // The wall type is resolved before binding and applied as the first API edit.
        WallTypeOption type = WallTypeOption.getOption(unmarshallOptionType("walltype",el));
        final WallLibItemAPI api = new WallLibItemAPI();
        api.controlData(item);

        api.editWallType(type);

		// The name is set before the push, as for the other layered items.
		item.addElement("setName", unmarshallString("name", el));

		parents.push(item);
        libraryUnmarshallerHelper.unmarshallWallLayers(el, "walllayer");
		parents.pop();

		// Unlike floors and roofs, walls also read product id and manufacturer, both through the
		// API's string edits.
		api.editStringValue(unmarshallString("productid",el),"setProductid");
		api.editStringValue(unmarshallString("manufacturer",el),"setManufacturer");
		api.editBooleanValue(unmarshallBoolean("mechattached",el),"setIsMechAttached");
		api.editBooleanValue(unmarshallBoolean("calcmethod",el),"setIsCalcMethodDetailed");
        // The drilled layer is resolved after the wall's layers are registered.
        api.editDrilledLayer((LayerForm) unmarshallFormReference(el,"drilledlayer"));
		
		item.addElement("set_l_mech",UnmarshallUtility.unmarshallDouble("length",el));
		item.addElement("set_d_eff_insulation",UnmarshallUtility.unmarshallDouble("width",el));
		item.addElement("set_lambda_insulation",UnmarshallUtility.unmarshallDouble("conductisol", el));
		
		item.addElement("set_A_f",UnmarshallUtility.unmarshallDouble("diameter",el));
		item.addElement("set_n_f",unmarshallInteger("number",el));
		item.addElement("set_lambda_f",UnmarshallUtility.unmarshallDouble("conducthook",el));
		
		// The depth value stored under set_z is read only for walls.
		item.addElement("set_z",UnmarshallUtility.unmarshallDouble("depth",el));
		item.addElement("reference",unmarshallString("reference",el));
		item.addElement("pages",unmarshallInteger("pages",el));
		item.addElement("addcomment",unmarshallString("addcomment",el));
		item.addElement("get_U_ind",UnmarshallUtility.unmarshallDouble("uvalue",el));
		item.addElement("get_R",UnmarshallUtility.unmarshallDouble("rvalue",el));
		item.addElement("setEquivalence",unmarshallBoolean("equivalence",el));

		parents.peek().addElement("walllibraryitems", item);
		helper.getElements().put(el.attributeValue("id"), item);
		// Validation runs on a fresh WallLibItemAPI after the wall is attached under
		// walllibraryitems.
		new WallLibItemAPI().controlData(item);
	}
	
	@Override
	public void umWindowProfiles(Element el) throws ConstraintFailedException {

		// The profile type comes from winproftype, not the profiletype child used by windows and
		// doors.
		WindowProfiles type = WindowProfiles.getOption(unmarshallOptionType("winproftype",el));

        // StringUtils.trim strips surrounding whitespace and returns null for a null manufacturer,
        // so "  X  " is stored as "X"; the product id is not trimmed.
        final WindowProfileLibraryItemForm item = new WindowProfileLibraryItemForm(StringUtils.trim(unmarshallString("manufacturer",el)), unmarshallString("productid", el), type);
        item.addElement("set_U_f", UnmarshallUtility.unmarshallDouble("uvalue", el));
		parents.peek().addElement("windowprofiles", item);
		helper.getElements().put(el.attributeValue("id"), item);
	}

    @Override
	public void umGlazing(Element el) throws ConstraintFailedException {

        // Glazing is keyed by manufacturer and product id only, with no name.
        final GlazingLibraryItemForm item = new GlazingLibraryItemForm(unmarshallString("manufacturer", el),unmarshallString("productid", el));
		item.addElement("set_U_g",UnmarshallUtility.unmarshallDouble("uvalue",el));
		item.addElement("set_g_g_perpendicular",UnmarshallUtility.unmarshallDouble("gvalue",el));
		// The glazing kind option is read from the coated child.
		item.addElement("kind", GlazingOption.getOption(unmarshallOptionType("coated",el)));
		parents.peek().addElement("glazing", item);
		helper.getElements().put(el.attributeValue("id"), item);

	}




    @Override
	public void unmarshallAwning(Element el) throws ConstraintFailedException {

        // All three awning options are resolved before the API is bound, then applied as its first
        // edits.
        AwningSystem system = AwningSystem.getOption(unmarshallOptionType("awnsys",el));
        AwningControl control = AwningControl.getOption(unmarshallOptionType("awnctrl", el));
        AwningType type = AwningType.getOption(unmarshallOptionType("type",el));

        final AwningLibItemAPI api = new AwningLibItemAPI();
        final AwningLibraryItemForm item = new AwningLibraryItemADTManager();
        // Binding first lets every edit below act on this awning, since none of them takes the
        // item.
        api.controlData(item);

        api.editAwningType(type);
        api.editControl(control);
        api.editSystem(system);

		api.editStringValue(unmarshallString("name", el), "setName");
		api.editStringValue(unmarshallString("productid", el),"setProductid");
		api.editStringValue(unmarshallString("manufacturer", el),"setManufacturer");
		api.editGlazingManufacturer(unmarshallString("glazingmanu",el));
        // The glazing product reference resolves against glazings loaded with the materials
        // section earlier.
        api.editGlazingProduct((Form)unmarshallFormReference(el,"glazingprod"));
		// The gvalue child is stored under ggcperp.
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("gvalue",el),"ggcperp");

        // The suntranmission key is spelled as the form expects.
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("suntransmission",el),"suntranmission");
        // Shutter box factoren b1 en b2
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("b1",el),"set_b1");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("b2",el),  "set_b2");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("b3",el),"set_b3");
        // The rshknown flag is stored before rsh, and both before the shutter calculation.
        api.editBooleanValue(unmarshallBoolean("rshknown",el),"set_R_sh_known");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("rsh",el),"set_R_sh");
        api.editStringValue(unmarshallString("reference", el),"reference");
        api.editIntegerValue(unmarshallInteger("pages", el),"pages");
		api.editStringValue(unmarshallString("addcomment", el),"addcomment");
        // Called only after every edit, so it works on the fully loaded awning.
        api.calculate_R_shutter();

        // The awning is attached and registered after the calculation, with no closing control
        // call.
        parents.peek().addElement("awning", item);
		helper.getElements().put(el.attributeValue("id"), item);
	}

    @Override
	public void unmarshallHeatgenerator(Element el) throws ConstraintFailedException {
        // The generator type and fuel are resolved first because the form constructor needs them.
        HeatGeneratorOption type = HeatGeneratorOption.getOption(unmarshallOptionType("generatortype",el));
        Fuel fuel = Fuel.getOption(unmarshallOptionType("fuel", el));
        // The constructor takes name, manufacturer, product id, type and fuel in that order.
        final HeatGeneratorLibraryItemForm item = new HeatGeneratorLibraryItemForm(unmarshallString("name", el), unmarshallString("manufacturer", el),unmarshallString("productid", el),type,fuel);
		item.addElement("setPartLoadEfficiency",UnmarshallUtility.unmarshallDouble("testefficiency", el));
		item.addElement("setPartLoadTemperature", UnmarshallUtility.unmarshallDouble("kettletemp", el));

		 // These three values are read through UnmarshallUtility.unmarshallString rather than the
		 // inherited readers.
		 item.addElement("reference",UnmarshallUtility.unmarshallString("reference", el));
		 item.addElement("pages",UnmarshallUtility.unmarshallString("pages", el));
		 item.addElement("addcomment",UnmarshallUtility.unmarshallString("addcomment", el));
		parents.peek().addElement("heatgenerator", item);
		helper.getElements().put(el.attributeValue("id"), item);

	}

    @Override
	public void unmarshallCoolgenerator(Element el) throws ConstraintFailedException {
        // The fuel is resolved before the form is built, since the constructor takes it.
        Fuel fuel = Fuel.getOption(unmarshallOptionType("fuel", el));
        final CompressionCoolingLibraryItemForm item = new CompressionCoolingLibraryItemForm(unmarshallString("name", el),unmarshallString("manufacturer", el),unmarshallString("productid", el),fuel);
		item.addElement("setGenerationEfficiency",UnmarshallUtility.unmarshallDouble("generationefficiency", el));
		// Compression cooling items are filed under compressioncooling, not the coolinggenerators
		// group name.
		parents.peek().addElement("compressioncooling", item);
		helper.getElements().put(el.attributeValue("id"), item);

	}

    @Override
	public void umFitting(final Element el) throws ConstraintFailedException {
        // The adjustable and fluxknown flags are passed to the constructor along with the three
        // identifying strings.
        final FittingTypeADTManagerEPU item = new FittingTypeADTManagerEPU(
                unmarshallString("name", el), unmarshallString("manufacturer", el),
                unmarshallString("productid", el), unmarshallBoolean("adjustable", el),
                unmarshallBoolean("fluxknown", el));

		item.addElement("set_P_fitting_k",UnmarshallUtility.unmarshallDouble("power", el));
		item.addElement("set_N5_k",UnmarshallUtility.unmarshallDouble("n5k", el));
		item.addElement("set_N4_k",UnmarshallUtility.unmarshallDouble("n4k", el));
	    item.addElement("set_N2_k",UnmarshallUtility.unmarshallDouble("n2k", el));
		// The fitting count is read as an integer, while the other values are doubles.
		item.addElement("set_n_j",unmarshallInteger("number", el));
		item.addElement("set_PHI_m",UnmarshallUtility.unmarshallDouble("lumen", el));

		parents.peek().addElement("fitting", item);
		helper.getElements().put(el.attributeValue("id"), item);
		// A fresh FittingLibItemAPI controls the fitting after it is attached and registered.
		new FittingLibItemAPI().controlData(item);
	}

    @Override
    public void umSupplyGrates(Element el) throws ConstraintFailedException {
        // The grate type comes from the supgrtypetype child and goes into the constructor with the
        // adjustable flag.
        GrateType type = GrateType.getOption(unmarshallOptionType("supgrtypetype", el));
        final SupplygrateLibraryItemForm item = new SupplygrateLibraryItemForm(unmarshallString("name", el), unmarshallString("manufacturer", el), unmarshallString("productid", el), unmarshallBoolean("adjustable", el),type);
        // The values are stored in pairs, a rate and a height for each of the two pressure keys.
        item.addElement("rate2pa",UnmarshallUtility.unmarshallDouble("d2pa", el));
        item.addElement("height2pa",UnmarshallUtility.unmarshallDouble("h2pa", el));
        item.addElement("rate10pa",UnmarshallUtility.unmarshallDouble("d10pa",el));
        item.addElement("height10pa",UnmarshallUtility.unmarshallDouble("h10pa",el));
        item.addElement("surface",UnmarshallUtility.unmarshallDouble("surface", el));
        // The uvalueknown flag and the U value are stored side by side, exactly as read.
        item.addElement("uknown",unmarshallBoolean("uvalueknown",el));
        item.addElement("u",UnmarshallUtility.unmarshallDouble("uvalue",el));
        item.addElement("setEquivalence",unmarshallBoolean("equivalence", el));

		parents.peek().addElement("supplygrates", item);
		helper.getElements().put(el.attributeValue("id"), item);
	}

    @Override
	public void umTO(final Element el) throws ConstraintFailedException {
        // Transmission openings carry a fixed flag and only the two rate values, with no height,
        // surface or U value.
        final TransmissionOpeningLibraryItemForm item = new TransmissionOpeningLibraryItemForm(
                unmarshallString("name", el), unmarshallString("manufacturer", el),
                unmarshallString("productid", el), unmarshallBoolean("fixed", el));
        item.addElement("rate2pa", UnmarshallUtility.unmarshallDouble("d2pa", el));
        item.addElement("rate10pa", UnmarshallUtility.unmarshallDouble("d10pa", el));

		parents.peek().addElement("transmissionopenings", item);
		helper.getElements().put(el.attributeValue("id"), item);
	}

    @Override
	public void umExhaustGrates(final Element el) throws ConstraintFailedException {
        // The same shape as transmission openings, filed under exhaustgrates.
        final ExhaustGrateLibraryItemForm item = new ExhaustGrateLibraryItemForm(
                unmarshallString("name", el), unmarshallString("manufacturer", el),
                unmarshallString("productid", el), unmarshallBoolean("fixed", el));
        item.addElement("rate2pa", UnmarshallUtility.unmarshallDouble("d2pa", el));
        item.addElement("rate10pa", UnmarshallUtility.unmarshallDouble("d10pa", el));
		
		parents.peek().addElement("exhaustgrates", item);
		helper.getElements().put(el.attributeValue("id"), item);
	}
	
	@Override
	public void umCurtainWallLibraryItem(final Element el) throws ConstraintFailedException {
        final CurtainWallLibItemAPI api = new CurtainWallLibItemAPI();
        final CurtainWallLibraryItemForm item = new CurtainWallLibraryItemForm();
        // Every field is set through the bound API; curtain walls read no options or references
        // and get no closing control call.
        api.controlData(item);
        
        api.editStringValue(unmarshallString("name",el), "setName");
        
        api.editStringValue(unmarshallString("reference", el), "reference");
        api.editStringValue(unmarshallString("addcomment", el), "addcomment");
        api.editIntegerValue(unmarshallInteger("pages", el), "pages");
        // The agvalue child is stored under wt_a_g.
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("agvalue", el), "wt_a_g");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("uglvalue", el), "get_U_g");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("uvalue", el), "get_U_ind");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("gvalue", el), "wt_gvalue");
        
        parents.peek().addElement("curtainwalls", item);
		helper.getElements().put(el.attributeValue("id"), item);
	}
	
	@Override
	public void umGlassBlockLibraryItem(Element el) throws ConstraintFailedException {
        final GlassblockLibItemAPI api = new GlassblockLibItemAPI();
        // The form is bound to the API before any edit, as for curtain walls.
        final GlassblockLibraryItemForm item = new GlassblockLibraryItemForm();
        api.controlData(item);

		api.editStringValue(unmarshallString("name",el), "setName");
		api.editStringValue(unmarshallString("reference", el), "reference");
		api.editStringValue(unmarshallString("addcomment", el), "addcomment");
		api.editIntegerValue(unmarshallInteger("pages", el), "pages");
		// Like curtain walls but without a U_g value.
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("agvalue", el), "wt_a_g");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("uvalue", el), "get_U_ind");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("gvalue", el), "wt_gvalue");

        parents.peek().addElement("glassblocks", item);
		helper.getElements().put(el.attributeValue("id"), item);
	}
	
	@Override
	public void umExternalHeatsupplyItem(Element el) throws ConstraintFailedException {
        final ExternalHeatsupplyLibraryItemForm item = new ExternalHeatsupplyADTManager();
        final ExternalHeatsupplyLibItemAPI api = new ExternalHeatsupplyLibItemAPI();
        // Binding first lets the edits below, including the possibly shortened name, act on this
        // item.
        api.controlData(item);

        String naam = unmarshallString("name", el);
        // Names over 35 characters are logged and cut to exactly 35. For example, a 40-character
        // name with a 2-character suffix keeps its first 33 characters plus the suffix.
        // heatSuppliesIndex is a separate counter from the heat pump one.
        if (naam != null && naam.length() > 35) {
            helper.getChangeLogger().addChange(new InvalidExternalHeatSupplyLibraryItemChange(naam,35));
            final String suffix = UnmarshallUtility.getConversionSuffix(heatSuppliesIndex);
            naam = naam.substring(0, 35 - suffix.length()) + suffix;
            heatSuppliesIndex++;
        }
        api.editStringValue(naam, "setName");

        api.editStringValue(unmarshallString("reference",el), "reference");
        api.editStringValue(unmarshallString("addcomment", el), "addcomment");
        api.editIntegerValue(unmarshallInteger("pages", el), "pages");
        // The conversion factors are stored as doubles read from their own children, with no
        // checks made here.
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("eff_ext_heat", el), "set_eta_equiv_dh");

        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("f_p_ext_heat", el), "setConversionFactorPE");

        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("f_input_ext_heat", el), "set_f_input");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("f_euro_ext_heat", el), "get_f_euro");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("f_co2_ext_heat", el), "set_f_co2");

        // The item is attached under externalheatsupplies and registered by id, with no closing
        // control call.
        parents.peek().addElement("externalheatsupplies", item);
		helper.getElements().put(el.attributeValue("id"), item);
		
	}
	
}
