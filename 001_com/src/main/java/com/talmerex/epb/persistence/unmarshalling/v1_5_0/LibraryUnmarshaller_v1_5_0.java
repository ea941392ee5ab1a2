/*
 * Rebuilds a building product library from a dom4j XML tree. Each product element becomes one
 * library form, which is attached to the form on top of the parents stack under a collection key
 * and registered by its id attribute in helper.getElements(). unmarshall seeds the stack with the
 * target library form and walks five sections in a fixed order, giving each section element and
 * child tag name to a LibraryUnmarshallerHelper, while the um* methods turn one element into one
 * form. Items with layers or profiles push themselves while their children are read, so those
 * children attach to them. Some data is changed on the way in, such as truncated names, replaced
 * legacy material options and certified masonry categories, and each such change is recorded
 * through the change logger.
 */
package com.talmerex.epb.persistence.unmarshalling.v1_5_0;

import com.talmerex.epb.adtmanagers.library.AwningLibraryItemADTManager;
import com.talmerex.epb.adtmanagers.library.ExternalHeatsupplyADTManager;
import com.talmerex.epb.adtmanagers.library.FillPanelLibraryItemADTManager;
import com.talmerex.epb.adtmanagers.library.FittingTypeADTManagerEPU;
import com.talmerex.epb.adtmanagers.library.FloorLibItemADTManager;
import com.talmerex.epb.adtmanagers.library.HeterogeneLayerLayerADTManager;
import com.talmerex.epb.adtmanagers.library.HeterogeneLayerLibraryItemADTManager;
import com.talmerex.epb.adtmanagers.library.MasonryADTMAnager;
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
import com.talmerex.epb.apis.library.MasonryLibItemAPI;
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
import com.talmerex.epb.options.MaterialCategory;
import com.talmerex.epb.options.MaterialType;
import com.talmerex.epb.options.Mortar;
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
import com.talmerex.epb.persistence.changelog.change.MasonryLibraryItemLambdaChange;
import com.talmerex.epb.persistence.unmarshalling.FormUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.LibraryUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.LibraryUnmarshallerHelper;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallHelper;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallUtility;

import java.util.Stack;

import org.apache.commons.lang.StringUtils;
import org.dom4j.Element;
import org.dom4j.QName;

/**
 * Each um* method reads one element and attaches its result to parents.peek(), so whoever calls it
 * must first have the owning form on top of the stack; the name counters below live on the
 * instance.
 */
public class LibraryUnmarshaller_v1_5_0 extends FormUnmarshaller implements LibraryUnmarshaller {

    /**
     * Created once per instance in the constructor and used by every section walk below; each walk
     * receives a section element and the tag name of the children to collect.
     */
    protected LibraryUnmarshallerHelper libraryUnmarshallerHelper;
    /**
     * Counter for the suffix added to truncated external heat supply names. It starts at 1, rises
     * only when a name is actually cut, and unmarshall does not reset it, so a second library read
     * with the same instance continues the numbering where the first stopped.
     */
    protected int heatSuppliesIndex = 1;
    /**
     * Same scheme as heatSuppliesIndex, but used by umHeatPump for its 64-character limit and
     * counted separately, so heat pumps and heat supplies each start their suffixes at 1.
     */
    protected int heatpumpsIndex = 1;


    /**
     * Links the new helper back to this unmarshaller and gives it the same namespace that the
     * QName lookups in this class use, so section and child tags are matched in one namespace.
     */
    public LibraryUnmarshaller_v1_5_0(UnmarshallHelper helper) {
        super(helper);

        libraryUnmarshallerHelper = new LibraryUnmarshallerHelper();
        libraryUnmarshallerHelper.setLibraryUnmarshaller(this);
        libraryUnmarshallerHelper.setNamespace(getNamespace());
    }

    /**
     * Fills libraryForm in place and returns that same object; nothing is copied, so the caller's
     * form holds every item added during the walk.
     */
    @Override
    public Form unmarshall(Element el, Form libraryForm) throws ConstraintFailedException {
        // A fresh stack per call, seeded with the target library, makes libraryForm the owner of
        // every top-level item; a stack left unbalanced by an earlier call that threw is discarded
        // rather than reused.
        this.parents = new Stack<>();
        // The section order is deliberate: grates, materials, glazings and window profiles are
        // read before the windows, doors and awnings whose unmarshallFormReference calls name
        // them, and fill panels come before both door kinds.
        parents.push(libraryForm);

        //VentilationOpenings
        unmarshallVentilationOpenings(el);

        //ConstructionComponents
        unmarshallConstructionComponents(el);

        //InstallationComponents
        unmarshallInstallationComponents(el);

        //OpaqueConstructions
        unmarshallOpaqueConstructions(el);

        //Transparent constructions : Windows, Curtain walls, Glassblock walls and transparant doors
        unmarshallTransparentConstructions(el);

        // After this pop the stack is empty again, matching the single push above; every container
        // pushed during the walk has been popped by its own um* method.
        parents.pop();
        return libraryForm;
    }

    /**
     * Looks up the transcons child once and passes it to four helper walks; dom4j returns null
     * when the child is absent, and that null is passed on unchanged.
     */
    private void unmarshallTransparentConstructions(Element el) throws ConstraintFailedException {

        Element transparantconstructions = el.element(QName.get("transcons", this.getNamespace()));

        // Windows come first within this section; curtain walls, glass block walls and transparent
        // doors follow, each collected under its own child tag name.
        libraryUnmarshallerHelper.unmarshallWindows(transparantconstructions,"windowlibitems");
        libraryUnmarshallerHelper.unmarshallCurtainWalls(transparantconstructions,"curtainwallitems");
        libraryUnmarshallerHelper.unmarshallGlassBlockWalls(transparantconstructions, "glasswallitems");
        libraryUnmarshallerHelper.unmarshallTransparentDoors(transparantconstructions, "transparantdoors");
    }

    /**
     * Fill panels are read before opaque doors in the same section, so a door's fillpanel
     * reference is read after the panels themselves.
     */
    private void unmarshallOpaqueConstructions(Element el) throws ConstraintFailedException {

        Element opaqueconstructions = el.element(QName.get("opaqcons", this.getNamespace()));
        libraryUnmarshallerHelper.unmarshallWalls(opaqueconstructions, "walllibitems");
        libraryUnmarshallerHelper.unmarshallRoofsAndCeilings(opaqueconstructions,"roofsnceilings");
        libraryUnmarshallerHelper.unmarshallFloors(opaqueconstructions,"floors");
        libraryUnmarshallerHelper.unmarshallFillPanels(opaqueconstructions, "fillpanels");
        libraryUnmarshallerHelper.unmarshallOpaqueDoors(opaqueconstructions, "opaquedoors");
    }

    /**
     * Unlike the other sections, these nine walks receive the library root element itself instead
     * of a section child, so their tag names are looked for directly under the root.
     */
    private void unmarshallInstallationComponents(Element el) throws ConstraintFailedException {

        libraryUnmarshallerHelper.unmarshallAwnings(el, "awnings");
        libraryUnmarshallerHelper.unmarshallHeatGenerators(el, "heatgenerators");
        libraryUnmarshallerHelper.unmarshallHeatPumps(el, "heatpumps");
        libraryUnmarshallerHelper.unmarshallCoolingGenerators(el,"coolinggenerators");
        libraryUnmarshallerHelper.unmarshallHeatGainSystems(el,"heatgainsystems");
        libraryUnmarshallerHelper.unmarshallFittings(el,"fittingtypes");
        libraryUnmarshallerHelper.unmarshallTermalSolarEnergyPanels(el, "tsepanels");
        libraryUnmarshallerHelper.unmarshallPhotoVoltaicPanels(el,"pvpanels");
        libraryUnmarshallerHelper.unmarshallExternalHeatSupplies(el,"externalheatsupplies");
    }

    /**
     * Materials are the second section read, after the ventilation grates; the one materials
     * element is shared by opaque materials, heterogeneous layers, glazings, window profiles and
     * masonries.
     */
    private void unmarshallConstructionComponents(Element el) throws ConstraintFailedException {

        Element materials = el.element(QName.get("materials", this.getNamespace()));
        libraryUnmarshallerHelper.unmarshallOpaqueMaterials(materials,"opaqmats");
        libraryUnmarshallerHelper.unmarshallHeterogeneLayer(materials,"heterogenelayers");

        //windows and doors
        libraryUnmarshallerHelper.unmarshallGlazings(materials,"glazing");
        libraryUnmarshallerHelper.unmarshallProfiles(materials,"winprofs");
        libraryUnmarshallerHelper.unmarshallMasonries(materials, "masonries");
    }

    /**
     * Only this section checks el for null; when el is present but has no ventilationgrates child,
     * grates is null and is still handed to all three walks.
     */
    private void unmarshallVentilationOpenings(Element el) throws ConstraintFailedException {

        if(el!= null){
            Element grates = el.element(QName.get("ventilationgrates", this.getNamespace()));
            libraryUnmarshallerHelper.unmarshallSupplyGrates(grates,"supplygrates");
            libraryUnmarshallerHelper.unmarshallTransmissionOpenings(grates,"transmissionopenings");
            libraryUnmarshallerHelper.unmarshallExhaustGrates(grates,"exhaustgrates");
        }
    }

    /**
     * Builds one heat pump form with its test and power values and its heat source and medium
     * options, trimming the name to at most 64 characters and logging each trim.
     */
    @Override
    public void umHeatPump(Element el) throws ConstraintFailedException {

        HPLibraryItemForm item = new HPLibraryItemForm();

        // naam is null when no name child is present; the length check below then is skipped and
        // null is stored as the name.
        String naam = unmarshallString("name",el);

        // Names of exactly 64 characters are kept. Longer ones are cut so that the kept part plus
        // the suffix is exactly 64: a 70-character name with a 3-character suffix keeps its first
        // 61 characters and then gets the suffix.
        if(naam != null && naam.length() > 64){

            // The change is logged with the full original name and the limit before naam is
            // reassigned, so the log shows what was read from the file.
            helper.getChangeLogger().addChange(new InvalidHeatPumpNameConstraintChange(naam, 64));
            String suffix = UnmarshallUtility.getConversionSuffix(heatpumpsIndex);
            naam = naam.substring(0,64-suffix.length()) + suffix;
            // The counter advances only after a cut, so the first truncated heat pump gets the
            // suffix for 1, the next the suffix for 2, and names within the limit use no number.
            heatpumpsIndex++;
        }
        item.addElement("setName",naam);
        item.addElement("setProductid", unmarshallString("productid", el));
        item.addElement("setManufacturer",unmarshallString("manufacturer",el));
        item.addElement("set_COP_test",UnmarshallUtility.unmarshallDouble("cop",el));
        item.addElement("set_delta_theta_test",UnmarshallUtility.unmarshallDouble("deltatheta_test",el));
        item.addElement("set_P_HP",UnmarshallUtility.unmarshallDouble("power",el));
        item.addElement("set_V_test",UnmarshallUtility.unmarshallDouble("airflow",el));
        item.addElement("set_V_max",UnmarshallUtility.unmarshallDouble("vmax",el));

        item.addElement("HeatSource",HeatSourceOption.getOption(unmarshallOptionType("heatsource",el)));
        item.addElement("HeatMedium",HeatMediumOption.getOption(unmarshallOptionType("heatmedium",el)));
        // The pump goes under heatpumps on the top of parents, which is the library form unless a
        // container has been pushed.
        parents.peek().addElement("heatpumps", item);
        // Registration uses the element's id attribute as key, the same map every other um* method
        // here fills; an element without an id gives a null key.
        helper.getElements().put(el.attributeValue("id"), item);
    }

    /**
     * Same shape as umHeatPump without any name limit or options: a name of any length is stored
     * as read, with one power value.
     */
    @Override
    public void umPVPanel(Element el) throws ConstraintFailedException {

        PVPanelLibraryItemForm item = new PVPanelLibraryItemForm();
        item.addElement("setName",unmarshallString("name",el));
        item.addElement("setProductid", unmarshallString("productid", el));
        item.addElement("setManufacturer",unmarshallString("manufacturer",el));
        item.addElement("set_P_pv_i",UnmarshallUtility.unmarshallDouble("power",el));
        parents.peek().addElement("pvpanels", item);
        helper.getElements().put(el.attributeValue("id"), item);
    }

    /**
     * The surface child is stored under apperturesurface, and the item is collected under
     * suncollectors although the section tag is tsepanels.
     */
    @Override
    public void umTSEPanel(Element el) throws ConstraintFailedException {

        SunCollectorLibraryItemForm item = new  SunCollectorLibraryItemForm();

        item.addElement("setName",unmarshallString("name",el));
        item.addElement("setProductid", unmarshallString("productid", el));
        item.addElement("setManufacturer",unmarshallString("manufacturer",el));
        item.addElement("apperturesurface",UnmarshallUtility.unmarshallDouble("surface",el));
        parents.peek().addElement("suncollectors", item);
        helper.getElements().put(el.attributeValue("id"), item);
    }


    /**
     * Builds one sub-layer of a heterogeneous layer; umHeterogeneLayer pushes that layer before
     * its walllayer children are read, so parents.peek() is the owning layer here.
     */
    @Override
    public void umHeterogeneLayerLayer(Element el) throws ConstraintFailedException {

        Form parent = parents.peek();

        HeterogeneLayerLayerADTManager item = new HeterogeneLayerLayerADTManager();
        // The sub-layer keeps a reference to its owner besides being added to it, so both
        // directions are linked.
        item.addElement("parent",parent);
        item.addElement("setName",unmarshallString("name",el));
        item.addElement("set_d",UnmarshallUtility.unmarshallDouble("width",el));
        item.addElement("set_f",UnmarshallUtility.unmarshallDouble("section",el));
        // Material group and material id are mixed option types: depending on the file they parse
        // to an option object or to another value, which checkChangeLayer inspects.
        item.addElement("setMatgroupOrManufacturer",unmarshallMixedOptionType("matgroupmanuf",el));
        item.addElement("setMatOrProductID",unmarshallMixedOptionType("matproductid",el));

        // checkChangeLayer reads the owner's setName, which umHeterogeneLayer sets before pushing,
        // so each change entry carries the owning item's name.
        checkChangeLayer(parent,el);

        parents.peek().addElement("layers", item);
        helper.getElements().put(el.attributeValue("id"), item);
        // controlData is given the layer only after it is filled, attached and registered.
        new HeterogeneLayerLayerAPI().controlData(item);
    }

    /**
     * Logs a lambda change for a layer whose material option parses to an InsulationType or a
     * PURType; any other option, including null, logs nothing. The option is parsed again here
     * instead of being passed in by the caller.
     */
    private void checkChangeLayer(Form parent, Element el) {


        Object mixedOption = unmarshallMixedOptionType("matproductid",el);

        // Every insulation-typed or PUR-typed layer is logged, whether or not the old and new
        // lambda values differ.
        if(mixedOption instanceof InsulationType){
            checkInsulationType(parent,el);
        }else if(mixedOption instanceof PURType){
            checkPURType(parent,el);
        }

    }

    /**
     * Reads the raw optionid under matproductid/optiontypeclass and maps it through the older
     * InsulationType_1_5_2 table, then pairs that option's name and lambda with those of the
     * current InsulationType parsed from the same element, so the log shows old and new values
     * side by side.
     */
    private void checkInsulationType(Form parent, Element el) {

        Element container = el.element(QName.get("matproductid",helper.getNamespace()));

        // The matproductid container is known to exist here, since checkChangeLayer only calls
        // this after that child parsed to an InsulationType.
        Element element = container.element(QName.get("optiontypeclass",helper.getNamespace()));

        // Integer.valueOf throws NumberFormatException when optionid is missing or is not an
        // integer, and that exception leaves this method unhandled.
        InsulationType_1_5_2 insulationType_1_5_2 = InsulationType_1_5_2.getOption(Integer.valueOf(element.attributeValue("optionid")));

        InsulationType vervangerInsulationType = (InsulationType) unmarshallMixedOptionType("matproductid",el);
        // The owner's name is read from its setName element and cast to String.
        helper.getChangeLogger().addChange(new LayerTypeLibraryItemLambdaChange((String) parent.getElement("setName"),insulationType_1_5_2.getElementName(),insulationType_1_5_2.getLambda(),vervangerInsulationType.getElementName(),vervangerInsulationType.getLambda() ));
    }

    /**
     * Same steps as checkInsulationType for PUR materials, with the PURType_1_6_0 table supplying
     * the old name and lambda.
     */
    private void checkPURType(Form parent, Element el) {

        Element container = el.element(QName.get("matproductid",helper.getNamespace()));

        Element element = container.element(QName.get("optiontypeclass",helper.getNamespace()));

        PURType_1_6_0 purType_1_6_0 = PURType_1_6_0.getOption(Integer.valueOf(element.attributeValue("optionid")));

        PURType vervangerPURType = (PURType) unmarshallMixedOptionType("matproductid",el);
        helper.getChangeLogger().addChange(new LayerTypeLibraryItemLambdaChange((String) parent.getElement("setName"),purType_1_6_0.getElementName(),purType_1_6_0.getLambda(),vervangerPURType.getElementName(),vervangerPURType.getLambda() ));
    }

    /**
     * Builds a heterogeneous layer item and its sub-layers; the item is on top of parents only
     * while its walllayer children are read.
     */
    @Override
    public void umHeterogeneLayer(Element el) throws ConstraintFailedException {

        // All three constructor arguments are null; name and thickness are filled in from the
        // element afterwards.
        HeterogeneLayerLibraryItemADTManager item = new HeterogeneLayerLibraryItemADTManager(null,null,null);

        HeterogeneLayerLibItemAPI api = new HeterogeneLayerLibItemAPI();
        // controlData is called on the empty item and again at the end, once the name, sub-layers
        // and thickness are all set.
        api.controlData(item);

        // The name is set before the push so that checkChangeLayer, run for each sub-layer, can
        // read it from the owner.
        item.addElement("setName", unmarshallString("name", el));

        // Pushing makes this item the owner of every walllayer child; the pop restores the
        // previous owner before the item itself is attached to it.
        parents.push(item);
        libraryUnmarshallerHelper.unmarshallHeterogeneLayerLayers(el,"walllayer");
        parents.pop();

        // Thickness is read only after the sub-layers are in place and is the last value before
        // the item is attached.
        item.addElement("set_d",UnmarshallUtility.unmarshallDouble("thickness",el));

        parents.peek().addElement("heterogenelayers", item);
        helper.getElements().put(el.attributeValue("id"), item);
        api.controlData(item);
    }


    /**
     * Name, manufacturer and product id go to the constructor; the test efficiency is the only
     * value set afterwards, under the spelling setThermalEfficieny.
     */
    @Override
    public void unmarshallHeatGaingSystem(Element el) throws ConstraintFailedException {

        HeatgainSystemLibraryItemForm item =  new HeatgainSystemLibraryItemForm(unmarshallString("name",el),unmarshallString("manufacturer",el),unmarshallString("productid",el));

        item.addElement("setThermalEfficieny",UnmarshallUtility.unmarshallDouble("testefficiency",el));
        parents.peek().addElement("heatgainsystem", item);
        helper.getElements().put(el.attributeValue("id"), item);
    }

    /**
     * Builds an opaque door, registers it, and then reads its window profiles and equivalence data
     * while the door is on top of parents.
     */
    @Override
    public void umOpDoorLibraryItem(Element el) throws ConstraintFailedException {

        OpDoorLibraryItemForm item = new TransparantOpeningADTManager.OpaqueDoorLibItemData();

        WindowProfiles type = WindowProfiles.getOption(unmarshallOptionType("profiletype",el));
        FacadeOpeningCalcMethod calcMethod = FacadeOpeningCalcMethod.getOption(unmarshallOptionType("calcmethod",el));

        item.addElement("setName",unmarshallString("name",el));
        item.addElement("wt_profilemanufacturer",unmarshallMixedOptionType("profilemanu",el));
        item.addElement("wt_profiletype",type);
        item.addElement("wt_calcmethod",calcMethod);
        item.addElement("wt_a_p", UnmarshallUtility.unmarshallDouble("fillsurface",el));
        item.addElement("get_Psi_p", UnmarshallUtility.unmarshallDouble("psi_p",el));
        item.addElement("wt_borderConnection",unmarshallBoolean("noborderconn",el));
        item.addElement("wt_l_p", UnmarshallUtility.unmarshallDouble("lengthfillpanel",el));
        item.addElement("reference", unmarshallString("reference",el));
        item.addElement("pages", unmarshallInteger("pages",el));
        item.addElement("addcomment", unmarshallString("addcomment",el));
        item.addElement("get_U_ind",UnmarshallUtility.unmarshallDouble("uvalue",el));

        // Form references are named by child tags; the fill panels they can name are read earlier
        // in the same opaque-constructions section.
        unmarshallFormReference(item,"wt_ventilationgrate",el,"ventgrate");
        unmarshallFormReference(item,"wt_fillpannel",el,"fillpanel");

        // The door is attached and registered before its profiles are read, so it is already in
        // the library when umWindowProfile adds profiles to it.
        parents.peek().addElement("opaquedoors",item);
        helper.getElements().put(el.attributeValue("id"),item);

        item.addElement("wt_a_r",UnmarshallUtility.unmarshallDouble("ar",el));

        // While pushed, umWindowProfile takes the door as its owner and adds each profile under
        // wt_profiles; umDefault_EQ_ProofForm also runs with the door on top.
        parents.push(item);
        libraryUnmarshallerHelper.unmarshallWindowProfiles(el,"windowprofile");
        // el.element returns null when no equivalence child exists, and that null is passed on as
        // is.
        umDefault_EQ_ProofForm(el.element(QName.get("equivalence", this.getNamespace())),"psi_p_eq");
        parents.pop();

        // controlData is the last step, after profiles and equivalence data are in place.
        new OpDoorLibItemAPI().controlData(item);
    }

    /**
     * Same flow as umOpDoorLibraryItem with glazing data added: glazing manufacturer, spaceholder,
     * glass surface and length, g value and a glazing product reference.
     */
    @Override
    public void umTrDoorLibraryItem(Element el) throws ConstraintFailedException {

        TrDoorLibraryItemForm item = new TransparantOpeningADTManager.TransparantDoorLibItemData();
        WindowProfiles type = WindowProfiles.getOption(unmarshallOptionType("profiletype",el));
        FacadeOpeningCalcMethod calcMethod = FacadeOpeningCalcMethod.getOption(unmarshallOptionType("calcmethod",el));
        SpaceHolder spaceholder = SpaceHolder.getOption(unmarshallOptionType("spaceholder",el));

        item.addElement("setName",unmarshallString("name",el));
        item.addElement("wt_profilemanufacturer",unmarshallMixedOptionType("profilemanu",el));
        item.addElement("wt_profiletype",type);
        item.addElement("wt_calcmethod",calcMethod);
        item.addElement("wt_glazingmanufacturer",unmarshallString("glazingmanu",el));
        item.addElement("wt_spaceholder",spaceholder);
        item.addElement("wt_a_g", UnmarshallUtility.unmarshallDouble("glasssurface",el));
        item.addElement("wt_l_g",UnmarshallUtility.unmarshallDouble("lengthspaceholder",el));
        item.addElement("wt_a_p", UnmarshallUtility.unmarshallDouble("fillsurface",el));
        item.addElement("get_Psi_p", UnmarshallUtility.unmarshallDouble("psi_p",el));
        item.addElement("wt_borderConnection",unmarshallBoolean("noborderconn",el));
        item.addElement("wt_l_p", UnmarshallUtility.unmarshallDouble("lengthfillpanel",el));
        item.addElement("reference",unmarshallString("reference",el));
        item.addElement("pages",unmarshallInteger("pages",el));
        item.addElement("addcomment",unmarshallString("addcomment",el));
        item.addElement("get_U_ind", UnmarshallUtility.unmarshallDouble("uvalue",el));
        item.addElement("wt_gvalue",UnmarshallUtility.unmarshallDouble("gvalue",el));
        item.addElement("wt_a_g", UnmarshallUtility.unmarshallDouble("glasssurface",el));

        // Glazing product references name glazing items read in the materials section, which
        // unmarshall runs before transparent constructions.
        unmarshallFormReference(item,"wt_glazingproductid",el,"glazingprod");
        unmarshallFormReference(item,"wt_ventilationgrate",el,"ventgrate");
        unmarshallFormReference(item,"wt_fillpannel",el,"fillpanel");

        parents.peek().addElement("transparantdoors",item);
        helper.getElements().put(el.attributeValue("id"),item);

        item.addElement("wt_a_r",UnmarshallUtility.unmarshallDouble("ar",el));

        parents.push(item);
        libraryUnmarshallerHelper.unmarshallWindowProfiles(el,"windowprofile");

        umDefault_EQ_ProofForm(el.element(QName.get("equivalence", this.getNamespace())),"psi_p_eq");
       // The pop comes before controlData, so the stack is back to its previous owner when the
       // door is handed to the API.
       parents.pop();

        new TrDoorLibItemAPI().controlData(item);
    }

    /**
     * Builds a window; a window whose file data has no U value is not kept, and only a change
     * entry with its name is recorded.
     */
    @Override
    public void umWindowLibraryItem(Element el) throws ConstraintFailedException {

        WindowLibItemAPI api = new WindowLibItemAPI();
        WindowLibraryItemForm item = new TransparantOpeningADTManager.WindowLibItemData();
        // The API is given the item before any value is set, because the calculation method and
        // profile type below are set through the API rather than with addElement.
        api.controlData(item);

        WindowProfiles type = WindowProfiles.getOption(unmarshallOptionType("profiletype",el));
        ChamberConfiguration chamberCount = ChamberConfiguration.getOption(unmarshallOptionType("chambercount",el));
        ProfileThickness thickness = ProfileThickness.getOption(unmarshallOptionType("thickness",el));
        ThermalInterruption interruption = ThermalInterruption.getOption(unmarshallOptionType("interruption",el));
        SpaceHolder spaceholder = SpaceHolder.getOption(unmarshallOptionType("spaceholder",el));
        FacadeOpeningCalcMethod calcMethod = FacadeOpeningCalcMethod.getOption(unmarshallOptionType("calcmethod",el));

        String name = unmarshallString("name",el);
        item.addElement("setName",name);

        api.editCalculationMethod(calcMethod);
        api.editProfileType(type);
        item.addElement("wt_profilemanufacturer",unmarshallMixedOptionType("profilemanu",el));
        item.addElement("wt_chambercount",chamberCount);
        item.addElement("wt_avgthickness",thickness);
        item.addElement("wt_thermalinterruption",interruption);
        item.addElement("wt_glazingmanufacturer",unmarshallString("glazingmanu",el));
        item.addElement("wt_spaceholder",spaceholder);
        item.addElement("get_A_w",UnmarshallUtility.unmarshallDouble("totalsurface",el));
        item.addElement("wt_a_g",UnmarshallUtility.unmarshallDouble("glasssurface",el));
        item.addElement("wt_l_g",UnmarshallUtility.unmarshallDouble("lengthspaceholder",el));
        item.addElement("wt_a_p",UnmarshallUtility.unmarshallDouble("fillsurface",el));
        item.addElement("get_Psi_p",UnmarshallUtility.unmarshallDouble("psi_p",el));
        item.addElement("wt_borderConnection",unmarshallBoolean("noborderconn",el));
        item.addElement("wt_l_p",UnmarshallUtility.unmarshallDouble("lengthfillpanel",el));
        item.addElement("reference",unmarshallString("reference",el));
        item.addElement("pages",unmarshallInteger("pages",el));
        item.addElement("addcomment",unmarshallString("addcomment",el));

        // The U value read here decides whether the window is kept at all.
        Object uIndicatief = UnmarshallUtility.unmarshallDouble("uvalue",el);

        // Only with a U value is the item attached under windows and registered by id; its form
        // references, profiles and equivalence data are also read only in this branch.
        if(uIndicatief!=null){
            item.addElement("get_U_ind",uIndicatief);

            item.addElement("get_U_g",UnmarshallUtility.unmarshallDouble("uglvalue",el));
            item.addElement("wt_gvalue",UnmarshallUtility.unmarshallDouble("gvalue",el));
            parents.peek().addElement("windows",item);
            helper.getElements().put(el.attributeValue("id"),item);

            unmarshallFormReference(item,"wt_profileproductid",el,"profileprod");
            unmarshallFormReference(item,"wt_glazingproductid",el,"glazingprod");
            unmarshallFormReference(item,"wt_ventilationgrate",el,"ventgrate");
            unmarshallFormReference(item,"wt_fillpannel",el,"fillpanel");

            item.addElement("wt_a_r",UnmarshallUtility.unmarshallDouble("ar",el));

            // As with doors, the window is on top of parents while its profiles and equivalence
            // data are read, and is popped before the final controlData call.
            parents.push(item);
            libraryUnmarshallerHelper.unmarshallWindowProfiles(el,"windowprofile");
            umDefault_EQ_ProofForm(el.element(QName.get("equivalence", this.getNamespace())),"psi_p_eq");
            parents.pop();

            api.controlData(item);

        }else{
            // Without a U value the window is neither attached to the library nor put into
            // helper.getElements(); its profiles and references are never read.
            helper.getChangeLogger().addChange(new InvalidWindowLibraryItemChange(name));

        }
    }

    /**
     * Adds one profile to the window or door on top of parents; unlike the other um* methods it
     * calls addElement on the captured parent directly.
     */
    @Override
    public void umWindowProfile(Element el) throws ConstraintFailedException {

        Form parent = (parents.peek());
        // The profile also keeps its owner, passed to the constructor together with its name.
        WindowProfileADTMAnager.WindowProfileData item = new WindowProfileADTMAnager.WindowProfileData(unmarshallString("name",el),parent);
        WindowProfiles type = WindowProfiles.getOption(unmarshallOptionType("profiletype",el));
        ChamberConfiguration chamberCount = ChamberConfiguration.getOption(unmarshallOptionType("chambercount",el));
        ProfileThickness thickness = ProfileThickness.getOption(unmarshallOptionType("thickness",el));
        ThermalInterruption interruption = ThermalInterruption.getOption(unmarshallOptionType("interruption",el));
        item.addElement("profiletype",type);
        item.addElement("noofchambers",chamberCount);
        item.addElement("thickness",thickness);
        item.addElement("interruption",interruption);
        item.addElement("set_A_f",UnmarshallUtility.unmarshallDouble("surface",el));

        // productid is filled from a form reference to a window profile library item read in the
        // materials section.
        unmarshallFormReference(item,"productid",el,"profileprod");

        parent.addElement("wt_profiles", item);
        helper.getElements().put(el.attributeValue("id"), item);
        new WindowProfileAPI().controlData(item);
    }

    /**
     * Builds one layer for the floor, roof, fill panel and wall items, each of which pushes itself
     * while the helper reads its walllayer children; layers are added under getLayers and keep
     * their owner from the constructor.
     */
    @Override
    public void umWallLayer(Element el) throws ConstraintFailedException {

        Form parent = parents.peek();

        WallLayerADTManager item = new WallLayerADTManager(parent);
        item.addElement("setName",unmarshallString("name",el));
        item.addElement("set_d",UnmarshallUtility.unmarshallDouble("width",el));
        item.addElement("setMatgroupOrManufacturer",unmarshallMixedOptionType("matgroupmanuf",el));
        item.addElement("setMatOrProductID",unmarshallMixedOptionType("matproductid",el));

        // Same lambda logging as for heterogeneous sub-layers, naming the owning item by its
        // setName.
        checkChangeLayer(parent,el);

        parent.addElement("getLayers", item);
        helper.getElements().put(el.attributeValue("id"), item);
        new WallLayerAPI().controlData(item);
    }

    /**
     * Builds a floor item, mostly through its API: types first, then the name, the layers, and
     * then mechanical attachment, insulation, reference and U and R values.
     */
    @Override
    public void umFloorLibraryItem(Element el) throws ConstraintFailedException {

        FloorLibItemADTManager item = new FloorLibItemADTManager();
        FloorTypeOption type = FloorTypeOption.getOption(unmarshallOptionType("floortype",el));
        AORType aorType = AORType.getOption(unmarshallOptionType("aortype",el));

        FloorLibItemAPI api = new FloorLibItemAPI();
        // Giving the item to the API before editFloorType and editAORType lets those two edits act
        // on this floor.
        api.controlData(item);

        api.editFloorType(type);
        api.editAORType(aorType);

        // The name is set before the push so that layer change entries can name this floor.
        item.addElement("setName",unmarshallString("name",el));

        parents.push(item);
        libraryUnmarshallerHelper.unmarshallWallLayers(el,"walllayer");
        parents.pop();

        api.editBooleanValue(unmarshallBoolean("mechattached",el),"setIsMechAttached");
        // The calcmethod child is read as a boolean here and routed to setIsCalcMethodDetailed.
        api.editBooleanValue(unmarshallBoolean("calcmethod",el),"setIsCalcMethodDetailed");
        // The drilled layer is read after the walllayer children, and its referenced form is cast
        // to LayerForm.
        api.editDrilledLayer((LayerForm)(unmarshallFormReference(el,"drilledlayer")));
        item.addElement("set_l_mech",UnmarshallUtility.unmarshallDouble("length",el));
        item.addElement("set_d_eff_insulation",UnmarshallUtility.unmarshallDouble("width",el));
        item.addElement("set_lambda_insulation",UnmarshallUtility.unmarshallDouble("conductisol",el));
        item.addElement("set_A_f",UnmarshallUtility.unmarshallDouble("diameter",el));
        item.addElement("set_n_f",unmarshallInteger("number",el));
        item.addElement("set_lambda_f",UnmarshallUtility.unmarshallDouble("conducthook",el));
        item.addElement("reference",unmarshallString("reference",el));
        item.addElement("pages",unmarshallInteger("pages",el));
        item.addElement("addcomment",unmarshallString("addcomment",el));
        item.addElement("get_U_ind",UnmarshallUtility.unmarshallDouble("uvalue",el));
        item.addElement("get_R",UnmarshallUtility.unmarshallDouble("rvalue",el));
        item.addElement("setEquivalence",unmarshallBoolean("equivalence",el));
        // The floor is attached and registered only after all values are set; a new API instance
        // is then given the finished item.
        parents.peek().addElement("floors", item);
        helper.getElements().put(el.attributeValue("id"), item);
        new FloorLibItemAPI().controlData(item);
    }

    /**
     * Same steps as umFloorLibraryItem with roof type and slope options in place of floor and AOR
     * type, and with no R value.
     */
    @Override
    public void umRoofNCeilingLibraryItem(Element el) throws ConstraintFailedException {

        RoofNCeilingLibItemADTManager item = new RoofNCeilingLibItemADTManager();
        RoofNCeilingTypeOption type = RoofNCeilingTypeOption.getOption(unmarshallOptionType("rooftype",el));
        SlopeOption slope = SlopeOption.getOption(unmarshallOptionType("slopetype",el));

        RoofNCeilingLibItemAPI api = new RoofNCeilingLibItemAPI();
        api.controlData(item);

        api.editRoofNCeilingType(type);
        api.editSlopeType(slope);

        item.addElement("setName",unmarshallString("name",el));

        parents.push(item);
        libraryUnmarshallerHelper.unmarshallWallLayers(el,"walllayer");
        parents.pop();

        api.editBooleanValue(unmarshallBoolean("mechattached",el),"setIsMechAttached");
        api.editBooleanValue(unmarshallBoolean("calcmethod",el),"setIsCalcMethodDetailed");

        api.editDrilledLayer((LayerForm)(unmarshallFormReference(el,"drilledlayer")));
        item.addElement("set_l_mech",UnmarshallUtility.unmarshallDouble("length",el));
        item.addElement("set_d_eff_insulation",UnmarshallUtility.unmarshallDouble("width",el));
        item.addElement("set_lambda_insulation",UnmarshallUtility.unmarshallDouble("conductisol",el));
        item.addElement("set_A_f",UnmarshallUtility.unmarshallDouble("diameter",el));
        item.addElement("set_n_f",unmarshallInteger("number",el));
        item.addElement("set_lambda_f",UnmarshallUtility.unmarshallDouble("conducthook",el));
        item.addElement("reference",unmarshallString("reference",el));
        item.addElement("pages",unmarshallInteger("pages",el));
        item.addElement("addcomment",unmarshallString("addcomment",el));
        item.addElement("get_U_ind",UnmarshallUtility.unmarshallDouble("uvalue",el));
        item.addElement("setEquivalence",unmarshallBoolean("equivalence",el));
        parents.peek().addElement("roofsnceilings", item);
        helper.getElements().put(el.attributeValue("id"), item);
        new RoofNCeilingLibItemAPI().controlData(item);
    }


    /**
     * Same layer and mechanical-attachment steps as the floor and roof items, but with no type
     * options, no reference, pages, comment, U value or equivalence flag; stored under fillpanels.
     */
    @Override
    public void umFillPanelLibraryItem(Element el) throws ConstraintFailedException {


        FillPanelLibraryItemADTManager item = new FillPanelLibraryItemADTManager();

        FillPanelLibItemAPI api = new FillPanelLibItemAPI();
        api.controlData(item);

        // As with the other layered items, the name is set before the push so that layer change
        // entries can name the panel.
        item.addElement("setName",unmarshallString("name",el));

        parents.push(item);
        libraryUnmarshallerHelper.unmarshallWallLayers(el,"walllayer");
        parents.pop();

        api.editBooleanValue(unmarshallBoolean("mechattached",el),"setIsMechAttached");
        api.editBooleanValue(unmarshallBoolean("calcmethod",el),"setIsCalcMethodDetailed");

        api.editDrilledLayer((LayerForm)(unmarshallFormReference(el,"drilledlayer")));
        item.addElement("set_l_mech",UnmarshallUtility.unmarshallDouble("length",el));
        item.addElement("set_d_eff_insulation",UnmarshallUtility.unmarshallDouble("width",el));
        item.addElement("set_lambda_insulation",UnmarshallUtility.unmarshallDouble("conductisol",el));
        item.addElement("set_A_f",UnmarshallUtility.unmarshallDouble("diameter",el));
        item.addElement("set_n_f",unmarshallInteger("number",el));
        item.addElement("set_lambda_f",UnmarshallUtility.unmarshallDouble("conducthook",el));

        parents.peek().addElement("fillpanels", item);
        helper.getElements().put(el.attributeValue("id"), item);
        new FillPanelLibItemAPI().controlData(item);
    }

    /**
     * Same steps as the floor item with a wall type, a product id and manufacturer set through the
     * API, and an extra depth value under set_z; stored under walllibraryitems.
     */
    @Override
    public void umWallLibraryItem(Element el) throws ConstraintFailedException {


        WallLibraryItemADTManager item = new WallLibraryItemADTManager();

        WallTypeOption type = WallTypeOption.getOption(unmarshallOptionType("walltype",el));

        WallLibItemAPI api = new WallLibItemAPI();
        api.controlData(item);

        api.editWallType(type);

        // The name is set before the push, for the same reason as in the floor item.
        item.addElement("setName",unmarshallString("name",el));

        parents.push(item);
        libraryUnmarshallerHelper.unmarshallWallLayers(el,"walllayer");
        parents.pop();

        api.editStringValue(unmarshallString("productid",el),"setProductid");
        api.editStringValue(unmarshallString("manufacturer",el),"setManufacturer");
        api.editBooleanValue(unmarshallBoolean("mechattached",el),"setIsMechAttached");
        api.editBooleanValue(unmarshallBoolean("calcmethod",el),"setIsCalcMethodDetailed");

        api.editDrilledLayer((LayerForm)(unmarshallFormReference(el,"drilledlayer")));
        item.addElement("set_l_mech",UnmarshallUtility.unmarshallDouble("length",el));
        item.addElement("set_d_eff_insulation",UnmarshallUtility.unmarshallDouble("width",el));
        item.addElement("set_lambda_insulation",UnmarshallUtility.unmarshallDouble("conductisol",el));
        item.addElement("set_A_f",UnmarshallUtility.unmarshallDouble("diameter",el));
        item.addElement("set_n_f",unmarshallInteger("number",el));
        item.addElement("set_lambda_f",UnmarshallUtility.unmarshallDouble("conducthook",el));
        item.addElement("set_z",UnmarshallUtility.unmarshallDouble("depth",el));
        item.addElement("reference",unmarshallString("reference",el));
        item.addElement("pages",unmarshallInteger("pages",el));
        item.addElement("addcomment",unmarshallString("addcomment",el));
        item.addElement("get_U_ind",UnmarshallUtility.unmarshallDouble("uvalue",el));
        item.addElement("get_R",UnmarshallUtility.unmarshallDouble("rvalue",el));
        item.addElement("setEquivalence",unmarshallBoolean("equivalence",el));
        parents.peek().addElement("walllibraryitems", item);
        helper.getElements().put(el.attributeValue("id"), item);
        new WallLibItemAPI().controlData(item);

    }

    /**
     * Builds a masonry item; a certified material category is replaced by its not-certified
     * counterpart, and when a block lambda was stored the lambdas are recalculated and the old and
     * new block lambdas logged.
     */
    @Override
    public void umMasonry(Element el) throws ConstraintFailedException {

        Mortar mortar = Mortar.getOption(unmarshallOptionType("mortar",el));
        MaterialCategory category = MaterialCategory.getOption(unmarshallOptionType("matcategory",el));
        MaterialType type = MaterialType.getOption(unmarshallOptionType("mattype",el));

        // The three constructor arguments are null; every value, including name, product id and
        // manufacturer, is set afterwards from the element.
        MasonryADTMAnager item = new MasonryADTMAnager(null,null,null);
        item.addElement("setName",unmarshallString("name",el));
        item.addElement("setProductid", unmarshallMixedOptionType("productid",el));
        item.addElement("setManufacturer",unmarshallMixedOptionType("manufacturer",el));
        item.addElement("setGlued",unmarshallBoolean("glued",el));
        item.addElement("setLambdaKnown",unmarshallBoolean("lambdaknown",el));
        item.addElement("blockmanifacturer",unmarshallString("blockmanufacturer",el));
        item.addElement("blockproductid",unmarshallString("blockproductid",el));
        item.addElement("getLambda_block",UnmarshallUtility.unmarshallDouble("lambdablock",el));
        item.addElement("getLambda_mortar",UnmarshallUtility.unmarshallDouble("lambdamortar",el));
        item.addElement("setLength",UnmarshallUtility.unmarshallDouble("length",el));
        item.addElement("setHeight",UnmarshallUtility.unmarshallDouble("height",el));
        item.addElement("setScope",UnmarshallUtility.unmarshallDouble("scope",el));
        item.addElement("getLambda",UnmarshallUtility.unmarshallDouble("lambda",el));
        item.addElement("mortar",mortar);


        // Certified branch: the item is stored with the replacement category, so the certified
        // category read from the file is never kept.
        if(MaterialCategory.isCertified(category)){
            Double lambdaPrevious = null;

            // lambdaPrevious keeps the file's block lambda before recalculation overwrites
            // getLambda_block.
            if(item.getElement("getLambda_block")!=null){
                lambdaPrevious = (Double) item.getElement("getLambda_block");
            }

            MaterialCategory vervanger = MaterialCategory.getNotCertified(category);
            item.addElement("materialcategory",vervanger);
            item.addElement("materialtype",type);
            parents.peek().addElement("masonry", item);
            // The item is attached and registered before the API is given it and recalculates, so
            // the stored object is the one that receives the new lambdas.
            helper.getElements().put(el.attributeValue("id"), item);

            // Without a stored block lambda no recalculation runs and no change is logged; the
            // item keeps the file values with only the category replaced.
            if(lambdaPrevious != null){
                MasonryLibItemAPI api = new MasonryLibItemAPI();
                api.controlData(item);
                api.calculate_lambda_block();
                api.calculate_lambda();
                double lambdaVervanger = (Double) item.getElement("getLambda_block");
                // The entry pairs old and new category names with old and new block lambda: a file
                // value of 0.5 is logged beside whatever calculate_lambda_block gives under the
                // replacement category.
                helper.getChangeLogger().addChange(new MasonryLibraryItemLambdaChange((String)item.getElement("setName"),category.getElementName(),lambdaPrevious,vervanger.getElementName(),lambdaVervanger));
            }

        }else{

            // Not-certified categories are stored as read, with no recalculation and no log entry.
            item.addElement("materialcategory",category);
            item.addElement("materialtype",type);
            parents.peek().addElement("masonry", item);
            helper.getElements().put(el.attributeValue("id"), item);
        }
    }


    /**
     * Builds a window profile library item from manufacturer, product id and profile type;
     * StringUtils.trim removes surrounding whitespace from the manufacturer and returns null for
     * null, while the product id is not trimmed.
     */
    @Override
    public void umWindowProfiles(Element el) throws ConstraintFailedException {

        WindowProfiles type = WindowProfiles.getOption(unmarshallOptionType("winproftype",el));

        WindowProfileLibraryItemForm item = new WindowProfileLibraryItemForm(StringUtils.trim(unmarshallString("manufacturer",el)),unmarshallString("productid",el),type);

        item.addElement("set_U_f",UnmarshallUtility.unmarshallDouble("uvalue",el));

        parents.peek().addElement("windowprofiles", item);
        helper.getElements().put(el.attributeValue("id"), item);
    }

    /**
     * The coated child is read as an option id and mapped through GlazingOption into kind; U and g
     * values are stored as read.
     */
    @Override
    public void umGlazing(Element el) throws ConstraintFailedException {

        GlazingLibraryItemForm item = new GlazingLibraryItemForm(unmarshallString("manufacturer",el),unmarshallString("productid",el));
        item.addElement("set_U_g",UnmarshallUtility.unmarshallDouble("uvalue",el));
        item.addElement("set_g_g_perpendicular",UnmarshallUtility.unmarshallDouble("gvalue",el));

        item.addElement("kind", GlazingOption.getOption(unmarshallOptionType("coated",el)));

        parents.peek().addElement("glazing", item);
        helper.getElements().put(el.attributeValue("id"), item);
    }

    /**
     * Name, manufacturer and product id go to the constructor, and lambda is the only value set
     * afterwards.
     */
    @Override
    public void umOpaqueMaterials(Element el) throws ConstraintFailedException {

        OpaqueMaterialLibraryItemForm item = new OpaqueMaterialLibraryItemForm(unmarshallString("name",el),unmarshallString("manufacturer",el),unmarshallString("productid",el));
        item.addElement("getLambda",UnmarshallUtility.unmarshallDouble("lambda",el));

        parents.peek().addElement("opaquematerials", item);
        helper.getElements().put(el.attributeValue("id"), item);
    }

    /**
     * Every value goes through the API given the new item, and calculate_R_shutter runs only after
     * the b values, the rsh-known flag and rsh are all set.
     */
    @Override
    public void unmarshallAwning(Element el) throws ConstraintFailedException {

        AwningSystem system = AwningSystem.getOption(unmarshallOptionType("awnsys",el));
        AwningControl control = AwningControl.getOption(unmarshallOptionType("awnctrl",el));
        AwningType type = AwningType.getOption(unmarshallOptionType("type",el));
        AwningLibraryItemForm item = new AwningLibraryItemADTManager();
        AwningLibItemAPI api = new AwningLibItemAPI();
        api.controlData(item);

        api.editAwningType(type);
        api.editControl(control);
        api.editSystem(system);

        api.editStringValue(unmarshallString("name",el),"setName");
        api.editStringValue(unmarshallString("productid",el),"setProductid");
        api.editStringValue(unmarshallString("manufacturer",el),"setManufacturer");
        api.editGlazingManufacturer(unmarshallString("glazingmanu",el));
        // glazingprod names a glazing read in the materials section, which unmarshall runs before
        // installation components.
        api.editGlazingProduct((Form)unmarshallFormReference(el,"glazingprod"));
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("gvalue",el),"ggcperp");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("suntransmission",el),"suntranmission");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("b1",el),"set_b1");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("b2",el),"set_b2");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("b3",el),"set_b3");
        api.editBooleanValue(unmarshallBoolean("rshknown",el),"set_R_sh_known");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("rsh",el),"set_R_sh");
        api.editStringValue(unmarshallString("reference",el),"reference");
        api.editIntegerValue(unmarshallInteger("pages",el),"pages");
        api.editStringValue(unmarshallString("addcomment",el),"addcomment");

        api.calculate_R_shutter();
        // The awning is attached only after calculate_R_shutter, so it enters the library with the
        // calculated value in place.
        parents.peek().addElement("awning", item);
        helper.getElements().put(el.attributeValue("id"), item);
    }


    /**
     * Type and fuel options go to the constructor together with name, manufacturer and product id.
     */
    @Override
    public void unmarshallHeatgenerator(Element el) throws ConstraintFailedException {

        HeatGeneratorOption type = HeatGeneratorOption.getOption(unmarshallOptionType("generatortype",el));
        Fuel fuel = Fuel.getOption(unmarshallOptionType("fuel",el));
        HeatGeneratorLibraryItemForm item = new HeatGeneratorLibraryItemForm(unmarshallString("name",el),unmarshallString("manufacturer",el),unmarshallString("productid",el),type,fuel);
        item.addElement("setPartLoadEfficiency",UnmarshallUtility.unmarshallDouble("testefficiency",el));
        item.addElement("setPartLoadTemperature",UnmarshallUtility.unmarshallDouble("kettletemp",el));
        // reference, pages and addcomment are read with UnmarshallUtility.unmarshallString, so
        // pages is stored here as a string rather than an integer.
        item.addElement("reference",UnmarshallUtility.unmarshallString("reference",el));
        item.addElement("pages",UnmarshallUtility.unmarshallString("pages",el));
        item.addElement("addcomment",UnmarshallUtility.unmarshallString("addcomment",el));
        parents.peek().addElement("heatgenerator",item);
        helper.getElements().put(el.attributeValue("id"), item);
    }

    /**
     * Only the fuel option and the generation efficiency are read besides name, manufacturer and
     * product id.
     */
    @Override
    public void unmarshallCoolgenerator(Element el) throws ConstraintFailedException {

        Fuel fuel = Fuel.getOption(unmarshallOptionType("fuel",el));
        CompressionCoolingLibraryItemForm item = new CompressionCoolingLibraryItemForm(unmarshallString("name",el),unmarshallString("manufacturer",el),unmarshallString("productid",el),fuel);
        item.addElement("setGenerationEfficiency",UnmarshallUtility.unmarshallDouble("generationefficiency",el));
        parents.peek().addElement("compressioncooling",item);
        helper.getElements().put(el.attributeValue("id"), item);

    }

    /**
     * The adjustable and fluxknown booleans go to the constructor with name, manufacturer and
     * product id; the API receives the item only after it is attached and registered.
     */
    @Override
    public void umFitting(Element el) throws ConstraintFailedException {

        FittingTypeADTManagerEPU item = new FittingTypeADTManagerEPU(unmarshallString("name",el),unmarshallString("manufacturer",el),unmarshallString("productid",el),unmarshallBoolean("adjustable",el),unmarshallBoolean("fluxknown",el));
        item.addElement("set_P_fitting_k",UnmarshallUtility.unmarshallDouble("power",el));
        item.addElement("set_N5_k",UnmarshallUtility.unmarshallDouble("n5k",el));
        item.addElement("set_N4_k",UnmarshallUtility.unmarshallDouble("n4k",el));
        item.addElement("set_N2_k",UnmarshallUtility.unmarshallDouble("n2k",el));
        item.addElement("set_n_j",unmarshallInteger("number",el));
        item.addElement("set_PHI_m",UnmarshallUtility.unmarshallDouble("lumen",el));

        parents.peek().addElement("fitting",item);
        helper.getElements().put(el.attributeValue("id"), item);
        new FittingLibItemAPI().controlData(item);

    }

    /**
     * Unlike transmission openings and exhaust grates, supply grates also read heights, a surface,
     * U-value data and an equivalence flag, and the constructor takes an adjustable flag and a
     * grate type.
     */
    @Override
    public void umSupplyGrates(Element el) throws ConstraintFailedException {

        GrateType type = GrateType.getOption(unmarshallOptionType("supgrtypetype",el));

        SupplygrateLibraryItemForm item = new SupplygrateLibraryItemForm(unmarshallString("name",el),unmarshallString("manufacturer",el),unmarshallString("productid",el),unmarshallBoolean("adjustable",el),type);
        item.addElement("rate2pa",UnmarshallUtility.unmarshallDouble("d2pa",el));
        item.addElement("height2pa",UnmarshallUtility.unmarshallDouble("h2pa",el));
        item.addElement("rate10pa",UnmarshallUtility.unmarshallDouble("d10pa",el));
        item.addElement("height10pa",UnmarshallUtility.unmarshallDouble("h10pa",el));
        item.addElement("surface",UnmarshallUtility.unmarshallDouble("surface",el));
        item.addElement("uknown",unmarshallBoolean("uvalueknown",el));
        item.addElement("u",UnmarshallUtility.unmarshallDouble("uvalue",el));
        item.addElement("setEquivalence",unmarshallBoolean("equivalence",el));
        parents.peek().addElement("supplygrates",item);
        helper.getElements().put(el.attributeValue("id"), item);
    }


    /**
     * Transmission openings take a fixed flag in the constructor and store two rate values.
     */
    @Override
    public void umTO(Element el) throws ConstraintFailedException {

        TransmissionOpeningLibraryItemForm item = new TransmissionOpeningLibraryItemForm(unmarshallString("name",el),unmarshallString("manufacturer",el),unmarshallString("productid",el),unmarshallBoolean("fixed",el));
        item.addElement("rate2pa",UnmarshallUtility.unmarshallDouble("d2pa",el));
        item.addElement("rate10pa",UnmarshallUtility.unmarshallDouble("d10pa",el));
        parents.peek().addElement("transmissionopenings",item);
        helper.getElements().put(el.attributeValue("id"), item);
    }


    /**
     * Same shape as umTO, but stored under exhaustgrates.
     */
    @Override
    public void umExhaustGrates(Element el) throws ConstraintFailedException {

        ExhaustGrateLibraryItemForm item = new ExhaustGrateLibraryItemForm(unmarshallString("name",el),unmarshallString("manufacturer",el),unmarshallString("productid",el),unmarshallBoolean("fixed",el));
        item.addElement("rate2pa",UnmarshallUtility.unmarshallDouble("d2pa",el));
        item.addElement("rate10pa",UnmarshallUtility.unmarshallDouble("d10pa",el));
        parents.peek().addElement("exhaustgrates",item);
        helper.getElements().put(el.attributeValue("id"), item);
    }

    /**
     * All values go through the API, which is given the item first; unlike windows, there are no
     * profiles or form references and nothing is recalculated.
     */
    @Override
    public void umCurtainWallLibraryItem(Element el) throws ConstraintFailedException {

        CurtainWallLibraryItemForm item = new CurtainWallLibraryItemForm();
        CurtainWallLibItemAPI api = new CurtainWallLibItemAPI();
        api.controlData(item);

        api.editStringValue(unmarshallString("name",el),"setName");
        api.editStringValue(unmarshallString("reference",el),"reference");
        api.editStringValue(unmarshallString("addcomment",el),"addcomment");
        api.editIntegerValue(unmarshallInteger("pages",el),"pages");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("agvalue",el),"wt_a_g");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("uglvalue",el),"get_U_g");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("uvalue",el),"get_U_ind");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("gvalue",el),"wt_gvalue");

        parents.peek().addElement("curtainwalls",item);
        helper.getElements().put(el.attributeValue("id"), item);
    }

    /**
     * Same steps as umCurtainWallLibraryItem without the glazing U value; stored under
     * glassblocks.
     */
    @Override
    public void umGlassBlockLibraryItem(Element el) throws ConstraintFailedException {


        GlassblockLibraryItemForm item = new GlassblockLibraryItemForm();
        GlassblockLibItemAPI api = new GlassblockLibItemAPI();
        api.controlData(item);

        api.editStringValue(unmarshallString("name",el),"setName");
        api.editStringValue(unmarshallString("reference",el),"reference");
        api.editStringValue(unmarshallString("addcomment",el),"addcomment");
        api.editIntegerValue(unmarshallInteger("pages",el),"pages");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("agvalue",el),"wt_a_g");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("uvalue",el),"get_U_ind");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("gvalue",el),"wt_gvalue");

        parents.peek().addElement("glassblocks",item);
        helper.getElements().put(el.attributeValue("id"), item);
    }

    /**
     * Same truncation scheme as umHeatPump with a 35-character limit and its own counter,
     * heatSuppliesIndex.
     */
    @Override
    public void umExternalHeatsupplyItem(Element el) throws ConstraintFailedException {

        ExternalHeatsupplyLibraryItemForm item = new ExternalHeatsupplyADTManager();
        ExternalHeatsupplyLibItemAPI api = new ExternalHeatsupplyLibItemAPI();
        api.controlData(item);

        String naam = unmarshallString("name",el);

        // A name of exactly 35 characters is kept; a 40-character name with a 2-character suffix
        // keeps its first 33 characters plus the suffix, 35 in total.
        if(naam != null && naam.length() > 35){

            helper.getChangeLogger().addChange(new InvalidExternalHeatSupplyLibraryItemChange(naam, 35));
            String suffix = UnmarshallUtility.getConversionSuffix(heatSuppliesIndex);
            naam = naam.substring(0,35-suffix.length()) + suffix;
            heatSuppliesIndex++;
        }


        // The possibly shortened name is set through the API, like every other value of this item.
        api.editStringValue(naam,"setName");

        api.editStringValue(unmarshallString("reference",el),"reference");
        api.editStringValue(unmarshallString("addcomment",el),"addcomment");
        api.editIntegerValue(unmarshallInteger("pages",el),"pages");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("eff_ext_heat",el),"set_eta_equiv_dh");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("f_p_ext_heat",el),"setConversionFactorPE");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("f_input_ext_heat",el),"set_f_input");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("f_euro_ext_heat",el),"get_f_euro");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("f_co2_ext_heat",el),"set_f_co2");

        parents.peek().addElement("externalheatsupplies",item);
        helper.getElements().put(el.attributeValue("id"),item);

    }

    @Override
    public void umPreferentNotPreferentHeatGenerator(Element el) throws ConstraintFailedException {

    }
}
