/*
 * Reads a library XML element into a tree of forms. Each product entry becomes one form, filled
 * through addElement calls or through a calculator API, and attached to the form on top of
 * formStack. importLibrary walks the library's groups in a fixed order and hands each child
 * element to a per-kind import method. Composite items push themselves on formStack so their
 * nested layers or window profiles attach to them, then pop again. Every imported form is also put
 * in objectsById under the element's id attribute, a map passed in and shared by the caller. Many
 * kinds are finally handed to a calculator API's controlData.
 */
package com.talmerex.epb.xml;

import com.talmerex.epb.adtmanagers.library.AwningLibraryItemADTManager;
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
import com.talmerex.epb.forms.library.CompressionCoolingLibraryItemForm;
import com.talmerex.epb.forms.library.CurtainWallLibraryItemForm;
import com.talmerex.epb.forms.library.ExhaustGrateLibraryItemForm;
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
import com.talmerex.epb.options.MaterialCategory;
import com.talmerex.epb.options.MaterialType;
import com.talmerex.epb.options.Mortar;
import com.talmerex.epb.options.ProfileThickness;
import com.talmerex.epb.options.RoofNCeilingTypeOption;
import com.talmerex.epb.options.SlopeOption;
import com.talmerex.epb.options.SpaceHolder;
import com.talmerex.epb.options.ThermalInterruption;
import com.talmerex.epb.options.WallTypeOption;
import com.talmerex.epb.options.WindowProfiles;

import java.util.List;
import java.util.Map;
import java.util.Stack;

import org.jdom.Element;

/**
 * The reading helpers (getString, getDouble, getInteger, getBoolean, getOptionId, readItemValue,
 * addReferencedElement, getReferencedObject, readEquipmentData) and the formStack and objectsById
 * fields are inherited, since none of them is declared in this class.
 */
public class XmlLibraryLoader extends FormXmlReader {

    /**
     * Keeps the caller's map itself, not a copy, so every form registered during an import is
     * visible to the caller through the same reference. As with any Map.put, a repeated id
     * replaces the form registered before it.
     */
    public XmlLibraryLoader(Map objectsById) {
        this.objectsById = objectsById;
    }

    /**
     * Imports the groups in a fixed order: each group that others refer to by id is read before
     * the groups that refer to it. Any ConstraintFailedException stops the import, and items already
     * added to root and objectsById stay there.
     */
    public void importLibrary(Element library, Form root) throws ConstraintFailedException {
        // A fresh stack on each call, with root at the bottom, so every top-level import method's
        // formStack.peek() returns root. If an exception escapes, the pop at the end is skipped,
        // but the next call replaces the stack anyway.
        this.formStack = new Stack<>();
        this.formStack.push(root);

        // jdom's getChild returns null when no child of that name exists in XmlContext.NS, and the
        // following getChild or getChildren call on it then throws NullPointerException. Every
        // group element read here must therefore be present, even if empty. An empty group yields
        // an empty list and imports nothing.
        Element ventgrates = library.getChild("ventilationgrates", XmlContext.NS);
        Element supplygrates = ventgrates.getChild("supplygrates", XmlContext.NS);
        // The no-argument getChildren returns every child element whatever its name or namespace,
        // so each child of a group is treated as an entry of that group's kind. Ventilation grates
        // come first because windows and doors read later carry a ventgrate reference.
        for(Element supplygrate : (List<Element>) supplygrates.getChildren()) {
            importSupplyGrate(supplygrate);
        }
        // Transmission openings live under the same ventilationgrates element as supply and
        // exhaust grates.
        Element openings = ventgrates.getChild("transmissionopenings", XmlContext.NS);
        for(Element opening : (List<Element>) openings.getChildren()) {
            importTransmissionOpening(opening);
        }
        Element exhaustgrates = ventgrates.getChild("exhaustgrates", XmlContext.NS);
        for(Element exhaustgrate : (List<Element>) exhaustgrates.getChildren()) {
            importExhaustGrate(exhaustgrate);
        }

        // Materials come before all constructions. Glazing and window profiles must already be
        // registered when windows and transparent doors resolve their glazingprod and profileprod
        // references.
        Element materialsElement = library.getChild("materials", XmlContext.NS);
        Element opaques = materialsElement.getChild("opaqmats", XmlContext.NS);
        for(Element opaque : (List<Element>) opaques.getChildren()) {
            importOpaqueMaterial(opaque);
        }

        // Each heterogeneous layer item pushes itself on formStack while its own walllayer
        // children are read, and pops before attaching itself here to root.
        Element heterogenelayers = materialsElement.getChild("heterogenelayers", XmlContext.NS);
        for(Element layer : (List<Element>) heterogenelayers.getChildren()) {
            importHeterogeneLayerLibraryItem(layer);
        }

        // Glazing is read before awnings too, because importAwning resolves a glazingprod
        // reference.
        Element glazings = materialsElement.getChild("glazing", XmlContext.NS);
        for(Element glazing : (List<Element>) glazings.getChildren()) {
            importGlazing(glazing);
        }

        Element winprofs = materialsElement.getChild("winprofs", XmlContext.NS);
        for(Element winprof : (List<Element>) winprofs.getChildren()) {
            importWindowProfileLibraryItem(winprof);
        }

        // Masonry items carry no references and no nested elements.
        Element masonries = materialsElement.getChild("masonries", XmlContext.NS);
        for(Element masonry : (List<Element>) masonries.getChildren()) {
            importMasonry(masonry);
        }

        // Awnings are the first group that resolves a reference to another library entry.
        Element awnings = library.getChild("awnings", XmlContext.NS);
        for(Element awning : (List<Element>) awnings.getChildren()) {
            importAwning(awning);
        }

        // The generator, heat pump, cooling, heat-gain, fitting, collector and PV groups are flat.
        // Each entry becomes a single form with no nested elements and no references, so their
        // relative order does not matter to the references below.
        Element heatgenerators = library.getChild("heatgenerators", XmlContext.NS);
        for(Element generator : (List<Element>) heatgenerators.getChildren()) {
            importHeatGenerator(generator);
        }

        Element heatpumps = library.getChild("heatpumps", XmlContext.NS);
        for(Element heatpump : (List<Element>) heatpumps.getChildren()) {
            importHeatPump(heatpump);
        }

        Element coolinggenerators = library.getChild("coolinggenerators", XmlContext.NS);
        for(Element cooling : (List<Element>) coolinggenerators.getChildren()) {
            importCompressionCooling(cooling);
        }

        Element heatgainsystems = library.getChild("heatgainsystems", XmlContext.NS);
        for(Element system : (List<Element>) heatgainsystems.getChildren()) {
            importHeatgainSystem(system);
        }

        // Fitting types are the only entries in these flat groups that also get a controlData
        // call.
        Element fittings = library.getChild("fittingtypes", XmlContext.NS);
        for(Element fitting : (List<Element>) fittings.getChildren()) {
            importFittingType(fitting);
        }

        Element tsepanels = library.getChild("tsepanels", XmlContext.NS);
        for(Element collector : (List<Element>) tsepanels.getChildren()) {
            importSunCollector(collector);
        }

        Element pvpanels = library.getChild("pvpanels", XmlContext.NS);
        for(Element pv : (List<Element>) pvpanels.getChildren()) {
            importPvPanel(pv);
        }

        // Opaque constructions: walls, roofs and ceilings, floors, fill panels, then opaque doors.
        // Walls, roofs, floors and fill panels each push themselves while their walllayer children
        // are read.
        Element opaqcons = library.getChild("opaqcons", XmlContext.NS);
        Element libopaqcons = opaqcons.getChild("walllibitems", XmlContext.NS);
        for(Element libopaque : (List<Element>) libopaqcons.getChildren()) {
            importWallLibraryItem(libopaque);
        }
        Element libroofsNceilings = opaqcons.getChild("roofsnceilings", XmlContext.NS);
        for(Element libceiling : (List<Element>) libroofsNceilings.getChildren()) {
            importRoofNCeiling(libceiling);
        }
        Element libfloors = opaqcons.getChild("floors", XmlContext.NS);
        for(Element libfloor : (List<Element>) libfloors.getChildren()) {
            importFloor(libfloor);
        }
        // Fill panels are read before the opaque doors and transparent constructions, which carry
        // a fillpanel reference.
        Element libfillpanels = opaqcons.getChild("fillpanels", XmlContext.NS);
        for(Element libfillpanel : (List<Element>) libfillpanels.getChildren()) {
            importFillPanel(libfillpanel);
        }
        // Opaque doors push themselves on formStack while their window profiles and equivalence
        // data are read.
        Element libopaquedoors = opaqcons.getChild("opaquedoors", XmlContext.NS);
        for(Element libopaquedoor : (List<Element>) libopaquedoors.getChildren()) {
            importOpaqueDoor(libopaquedoor);
        }

        // Transparent constructions come last, after the ventilation grates, glazing, window
        // profiles and fill panels they refer to through ventgrate, glazingprod, profileprod and
        // fillpanel.
        Element transcons = library.getChild("transcons", XmlContext.NS);
        Element libwindowitems = transcons.getChild("windowlibitems", XmlContext.NS);
        for(Element libwindow : (List<Element>) libwindowitems.getChildren()) {
            importWindow(libwindow);
        }
        // Curtain walls and glass blocks set every value through their calculator and resolve no
        // references.
        Element libcurtainwalls = transcons.getChild("curtainwallitems", XmlContext.NS);
        for(Element libcurtainwall : (List<Element>) libcurtainwalls.getChildren()) {
            importCurtainWall(libcurtainwall);
        }
        Element libglassblocks = transcons.getChild("glasswallitems", XmlContext.NS);
        for(Element libglassblock : (List<Element>) libglassblocks.getChildren()) {
            importGlassBlock(libglassblock);
        }
        Element trdoors = transcons.getChild("transparantdoors", XmlContext.NS);
        for(Element trdoor : (List<Element>) trdoors.getChildren()) {
            importTransparentDoor(trdoor);
        }

        // Removes root again, so after a complete import the stack is empty.
        this.formStack.pop();
    }

    /**
     * Builds a heat pump form from its identity strings, test values and two option ids. No
     * calculator runs on heat pumps.
     */
    private void importHeatPump(Element heatpump) throws ConstraintFailedException {
        HPLibraryItemForm product = new HPLibraryItemForm();
        product.addElement("setName", getString("name", heatpump));
        product.addElement("setProductid", getString("productid", heatpump));
        product.addElement("setManufacturer", getString("manufacturer", heatpump));

        // Numeric children are stored under setter-style keys: cop becomes set_COP_test,
        // deltatheta_test becomes set_delta_theta_test, power becomes set_P_HP, airflow becomes
        // set_V_test and vmax becomes set_V_max.
        product.addElement("set_COP_test", getDouble("cop", heatpump));
        product.addElement("set_delta_theta_test", getDouble("deltatheta_test", heatpump));
        product.addElement("set_P_HP", getDouble("power", heatpump));
        product.addElement("set_V_test", getDouble("airflow", heatpump));
        product.addElement("set_V_max", getDouble("vmax", heatpump));
        // heatsource and heatmedium hold option ids, converted to HeatSourceOption and
        // HeatMediumOption values before storing.
        product.addElement("HeatSource", HeatSourceOption.getOption(getOptionId("heatsource", heatpump)));
        product.addElement("HeatMedium", HeatMediumOption.getOption(getOptionId("heatmedium", heatpump)));

        ((Form)formStack.peek()).addElement("heatpumps", product);
        // The form is registered after it is attached, under heatpumps, to the top of formStack
        // (root when called from importLibrary). jdom's getAttributeValue returns null when the id
        // attribute is missing, so such an entry is put under a null key.
        objectsById.put(heatpump.getAttributeValue("id"), product);
    }

    /**
     * A PV panel carries only its identity strings and one power value.
     */
    private void importPvPanel(Element panelElem) throws ConstraintFailedException {
        PVPanelLibraryItemForm product = new PVPanelLibraryItemForm();
        product.addElement("setName", getString("name", panelElem));
        product.addElement("setProductid", getString("productid", panelElem));
        product.addElement("setManufacturer", getString("manufacturer", panelElem));

        product.addElement("set_P_pv_i", getDouble("power", panelElem));

        ((Form)formStack.peek()).addElement("pvpanels", product);
        objectsById.put(panelElem.getAttributeValue("id"), product);
    }

    /**
     * A solar collector carries its identity strings and one surface value, stored under
     * apperturesurface.
     */
    private void importSunCollector(Element sunCollectorElem) throws ConstraintFailedException {
        SunCollectorLibraryItemForm product = new SunCollectorLibraryItemForm();
        product.addElement("setName", getString("name", sunCollectorElem));
        product.addElement("setProductid", getString("productid", sunCollectorElem));
        product.addElement("setManufacturer", getString("manufacturer", sunCollectorElem));

        product.addElement("apperturesurface", getDouble("surface", sunCollectorElem));

        ((Form)formStack.peek()).addElement("suncollectors", product);
        // The form is attached above under suncollectors, while its XML group is named tsepanels.
        objectsById.put(sunCollectorElem.getAttributeValue("id"), product);
    }

    /**
     * Builds one layer of a heterogeneous layer item. parentForm is stored as the layer's parent,
     * but the layer itself is attached to formStack.peek(). A caller must therefore push that same
     * parent first, as importHeterogeneLayerLibraryItem does.
     */
    public void importHeterogeneLayerLayer(Element layerElement, Form parentForm) throws ConstraintFailedException {
        HeterogeneLayerLayerADTManager layer = new HeterogeneLayerLayerADTManager();
        layer.addElement("parent", parentForm);
        layer.addElement("setName", getString("name", layerElement));
        // width feeds set_d and section feeds set_f. The material group or manufacturer and the
        // material or product id go through readItemValue rather than getString.
        layer.addElement("set_d", getDouble("width", layerElement));
        layer.addElement("set_f", getDouble("section", layerElement));
        layer.addElement("setMatgroupOrManufacturer", readItemValue("matgroupmanuf", layerElement));
        layer.addElement("setMatOrProductID", readItemValue("matproductid", layerElement));

        ((Form)this.formStack.peek()).addElement("layers", layer);
        // Each layer is registered under its own id, so a layer can be found in objectsById like
        // any top-level item.
        objectsById.put(layerElement.getAttributeValue("id"), layer);

        // A new HeterogeneLayerLayerAPI gets the layer only after it is attached to its parent and
        // registered.
        HeterogeneLayerLayerAPI calculator = new HeterogeneLayerLayerAPI();
        calculator.controlData(layer);
    }

    /**
     * Builds a heterogeneous layer library item together with its walllayer children.
     */
    public void importHeterogeneLayerLibraryItem(Element libItem) throws ConstraintFailedException {
        // The item is created with three null constructor arguments and handed to controlData
        // before any field is set.
        HeterogeneLayerLibraryItemADTManager product = new HeterogeneLayerLibraryItemADTManager(null, null, null);
        HeterogeneLayerLibItemAPI calculator = new HeterogeneLayerLibItemAPI();
        calculator.controlData(product);

        // Pushing the item makes it the top of formStack, so each importHeterogeneLayerLayer call
        // attaches its layer here rather than to root. Only walllayer children in XmlContext.NS
        // are read.
        this.formStack.push(product);
        for(Element layer : (List<Element>) libItem.getChildren("walllayer", XmlContext.NS)) {
            importHeterogeneLayerLayer(layer, product);
        }
        // The item must be popped before it is attached. Otherwise the peek() below would return
        // the item itself instead of root.
        this.formStack.pop();

        // Name and thickness are set only after the layers are in place. thickness feeds set_d.
        product.addElement("setName", getString("name", libItem));
        product.addElement("set_d", getDouble("thickness", libItem));

        ((Form)this.formStack.peek()).addElement("heterogenelayers", product);
        objectsById.put(libItem.getAttributeValue("id"), product);

        // Second controlData call on the same calculator, after the layers, name and thickness are
        // present and the item is registered.
        calculator.controlData(product);
    }

    /**
     * Name, manufacturer and product id go to the constructor. testefficiency goes under the key
     * setThermalEfficieny, spelled as it stands.
     */
    private void importHeatgainSystem(Element heatgainsystem) throws ConstraintFailedException {
        HeatgainSystemLibraryItemForm product = new HeatgainSystemLibraryItemForm(
                getString("name", heatgainsystem),
                getString("manufacturer", heatgainsystem),
                getString("productid", heatgainsystem));
        product.addElement("setThermalEfficieny", getDouble("testefficiency", heatgainsystem));

        ((Form)formStack.peek()).addElement("heatgainsystem", product);
        // The form is attached above under heatgainsystem, then registered. No calculator runs on
        // it.
        objectsById.put(heatgainsystem.getAttributeValue("id"), product);
    }

    /**
     * Builds an opaque door in this order: scalar fields and options, then ventgrate and fillpanel
     * references, then attachment and registration, then wt_a_r. Only after that are its window
     * profiles and equivalence data read, with the door on top of formStack, and finally a
     * calculator gets it.
     */
    private void importOpaqueDoor(Element opaqueElement) throws ConstraintFailedException {
        // TransparantOpeningADTManager.OpaqueDoorLibItemData is the concrete form, assigned here
        // to its OpDoorLibraryItemForm type.
        OpDoorLibraryItemForm product = new TransparantOpeningADTManager.OpaqueDoorLibItemData();

        // Both option values are converted from their option ids before any field is added.
        WindowProfiles profiles = WindowProfiles.getOption(getOptionId("profiletype", opaqueElement));
        FacadeOpeningCalcMethod calcmethod = FacadeOpeningCalcMethod.getOption(getOptionId("calcmethod", opaqueElement));

        product.addElement("setName", getString("name", opaqueElement));
        product.addElement("wt_profilemanufacturer", readItemValue("profilemanu", opaqueElement));
        product.addElement("wt_profiletype", profiles);
        product.addElement("wt_calcmethod", calcmethod);
        product.addElement("wt_a_p", getDouble("fillsurface", opaqueElement));
        product.addElement("get_Psi_p", getDouble("psi_p", opaqueElement));
        // The noborderconn child is read as a boolean and stored under wt_borderConnection as
        // read.
        product.addElement("wt_borderConnection", getBoolean("noborderconn", opaqueElement));
        product.addElement("wt_l_p", getDouble("lengthfillpanel", opaqueElement));
        product.addElement("reference", getString("reference", opaqueElement));
        // pages is read as an integer. Everything else here is a string or a double.
        product.addElement("pages", getInteger("pages", opaqueElement));
        product.addElement("addcomment", getString("addcomment", opaqueElement));
        product.addElement("get_U_ind", getDouble("uvalue", opaqueElement));

        // Both targets come from groups importLibrary reads earlier: the ventilation grates, and
        // the fill panels just before the opaque doors.
        addReferencedElement(product, "wt_ventilationgrate", opaqueElement, "ventgrate");
        addReferencedElement(product, "wt_fillpannel", opaqueElement, "fillpanel");

        ((Form)formStack.peek()).addElement("opaquedoors", product);
        // The door is registered before its window profiles, so profiles are registered after
        // their parent door.
        objectsById.put(opaqueElement.getAttributeValue("id"), product);

        // wt_a_r is set only after the door is attached and registered, just before its nested
        // elements are read.
        product.addElement("wt_a_r", getDouble("ar", opaqueElement));

        // With the door on top of formStack, importWindowProfileData takes it as the parent of
        // each profile and adds the profile to its wt_profiles.
        formStack.push(product);

        // window profiles within the door
        for (Element profile : (List<Element>) opaqueElement.getChildren("windowprofile", XmlContext.NS)) {
            importWindowProfileData(profile);
        }

        // getChild returns null when the door has no equivalence child, and that null is passed on
        // to readEquipmentData unchanged, together with the key name psi_p_eq.
        Element equivalenceElem = opaqueElement.getChild("equivalence", XmlContext.NS);
        readEquipmentData (equivalenceElem, "psi_p_eq");

        // Restores root as the top of formStack, so the next door attaches to root and not to this
        // one.
        formStack.pop();

        // A new OpDoorLibItemAPI gets the door only after its fields, references, profiles and
        // equivalence data are all in place.
        OpDoorLibItemAPI calculator = new OpDoorLibItemAPI();
        calculator.controlData(product);
    }

    /**
     * Follows the same sequence as importOpaqueDoor. It adds glazing fields, a spaceholder option,
     * a g-value and a glazingprod reference on top of the opaque-door fields.
     */
    private void importTransparentDoor(Element transparentElement) throws ConstraintFailedException {
        TrDoorLibraryItemForm product = new TransparantOpeningADTManager.TransparantDoorLibItemData();

        WindowProfiles profiles = WindowProfiles.getOption(getOptionId("profiletype", transparentElement));
        FacadeOpeningCalcMethod calcmethod = FacadeOpeningCalcMethod.getOption(getOptionId("calcmethod", transparentElement));
        // Three option values here (profile type, calculation method and spaceholder) against two
        // for an opaque door.
        SpaceHolder spaceholder = SpaceHolder.getOption(getOptionId("spaceholder", transparentElement));

        product.addElement("setName", getString("name", transparentElement));
        product.addElement("wt_profilemanufacturer", readItemValue("profilemanu", transparentElement));
        product.addElement("wt_profiletype", profiles);
        product.addElement("wt_calcmethod", calcmethod);
        // The glazing manufacturer is a plain string, while the glazing product is set below as a
        // reference.
        product.addElement("wt_glazingmanufacturer", getString("glazingmanu", transparentElement));
        product.addElement("wt_spaceholder", spaceholder);
        product.addElement("wt_a_g", getDouble("glasssurface", transparentElement));
        product.addElement("wt_l_g", getDouble("lengthspaceholder", transparentElement));
        product.addElement("wt_a_p", getDouble("fillsurface", transparentElement));
        product.addElement("get_Psi_p", getDouble("psi_p", transparentElement));
        product.addElement("wt_borderConnection", getBoolean("noborderconn", transparentElement));
        product.addElement("wt_l_p", getDouble("lengthfillpanel", transparentElement));
        product.addElement("reference", getString("reference", transparentElement));
        product.addElement("pages", getInteger("pages", transparentElement));
        product.addElement("addcomment", getString("addcomment", transparentElement));

        product.addElement("get_U_ind", getDouble("uvalue", transparentElement));
        product.addElement("wt_gvalue", getDouble("gvalue", transparentElement));
        product.addElement("wt_a_g", getDouble("glasssurface", transparentElement));

        // Three references are resolved: glazingprod, ventgrate and fillpanel, all from groups
        // importLibrary reads before the transparent constructions.
        addReferencedElement(product, "wt_glazingproductid", transparentElement, "glazingprod");
        addReferencedElement(product, "wt_ventilationgrate", transparentElement, "ventgrate");
        addReferencedElement(product, "wt_fillpannel", transparentElement, "fillpanel");

        ((Form)formStack.peek()).addElement("transparantdoors", product);
        // The door is attached under transparantdoors, then registered, before wt_a_r and its
        // profiles are added.
        objectsById.put(transparentElement.getAttributeValue("id"), product);

        product.addElement("wt_a_r", getDouble("ar", transparentElement));

        // The door becomes the parent for each windowprofile child while it sits on top of
        // formStack.
        formStack.push(product);

        // window profiles within the door
        for (Element profile : (List<Element>) transparentElement.getChildren("windowprofile", XmlContext.NS)) {
            importWindowProfileData(profile);
        }

        Element equivalenceElem = transparentElement.getChild("equivalence", XmlContext.NS);
        readEquipmentData (equivalenceElem, "psi_p_eq");

        formStack.pop();

        // A new TrDoorLibItemAPI gets the door after formStack has been restored.
        TrDoorLibItemAPI calculator = new TrDoorLibItemAPI();
        calculator.controlData(product);
    }

    /**
     * Builds a window library item. Unlike the doors, its calculator is bound first and reused at
     * the end.
     */
    private void importWindow(Element windowLibElement) throws ConstraintFailedException {
        WindowLibItemAPI calculator = new WindowLibItemAPI();
        WindowLibraryItemForm product = new TransparantOpeningADTManager.WindowLibItemData();

        // controlData comes before every other step. editCalculationMethod and editProfileType
        // below take no form argument, so they work on the product passed here.
        calculator.controlData(product);
        WindowProfiles profiles = WindowProfiles.getOption(getOptionId("profiletype", windowLibElement));
        ChamberConfiguration chambercfg = ChamberConfiguration.getOption(getOptionId("chambercount", windowLibElement));
        ProfileThickness thickness = ProfileThickness.getOption(getOptionId("thickness", windowLibElement));
        ThermalInterruption interruption = ThermalInterruption.getOption(getOptionId("interruption", windowLibElement));
        SpaceHolder spaceholder = SpaceHolder.getOption(getOptionId("spaceholder", windowLibElement));
        // Six option values are converted from option ids up front: profile type, chamber count,
        // thickness, thermal interruption, spaceholder and calculation method.
        FacadeOpeningCalcMethod calcmethod = FacadeOpeningCalcMethod.getOption(getOptionId("calcmethod", windowLibElement));

        product.addElement("setName", getString("name", windowLibElement));

        // Calculation method and profile type go through the calculator, while the other options
        // go through addElement.
        calculator.editCalculationMethod(calcmethod);
        calculator.editProfileType(profiles);

        product.addElement("wt_profilemanufacturer", readItemValue("profilemanu", windowLibElement));
        product.addElement("wt_chambercount", chambercfg);
        product.addElement("wt_avgthickness", thickness);
        product.addElement("wt_thermalinterruption", interruption);
        product.addElement("wt_glazingmanufacturer", getString("glazingmanu", windowLibElement));
        product.addElement("wt_spaceholder", spaceholder);
        // totalsurface feeds get_A_w, a key only windows set. glasssurface, lengthspaceholder and
        // fillsurface feed wt_a_g, wt_l_g and wt_a_p.
        product.addElement("get_A_w", getDouble("totalsurface", windowLibElement));
        product.addElement("wt_a_g", getDouble("glasssurface", windowLibElement));
        product.addElement("wt_l_g", getDouble("lengthspaceholder", windowLibElement));
        product.addElement("wt_a_p", getDouble("fillsurface", windowLibElement));
        product.addElement("get_Psi_p", getDouble("psi_p", windowLibElement));
        product.addElement("wt_borderConnection", getBoolean("noborderconn", windowLibElement));
        product.addElement("wt_l_p", getDouble("lengthfillpanel", windowLibElement));
        product.addElement("reference", getString("reference", windowLibElement));
        product.addElement("pages", getInteger("pages", windowLibElement));
        product.addElement("addcomment", getString("addcomment", windowLibElement));

        product.addElement("get_U_ind", getDouble("uvalue", windowLibElement));
        // Windows also store the glazing U-value under get_U_g, read from the uglvalue child.
        product.addElement("get_U_g", getDouble("uglvalue", windowLibElement));
        product.addElement("wt_gvalue", getDouble("gvalue", windowLibElement));

        ((Form)formStack.peek()).addElement("windows", product);
        // Unlike the doors, the window is attached and registered before its references are
        // resolved.
        objectsById.put(windowLibElement.getAttributeValue("id"), product);

        // Four references: profileprod, glazingprod, ventgrate and fillpanel, all from groups
        // importLibrary reads before the transparent constructions.
        addReferencedElement(product, "wt_profileproductid", windowLibElement, "profileprod");
        addReferencedElement(product, "wt_glazingproductid", windowLibElement, "glazingprod");
        addReferencedElement(product, "wt_ventilationgrate", windowLibElement, "ventgrate");
        addReferencedElement(product, "wt_fillpannel", windowLibElement, "fillpanel");

        // wt_a_r is set after the references and before the nested profiles, as in the door
        // imports.
        product.addElement("wt_a_r", getDouble("ar", windowLibElement));

        // Pushing the window makes each windowprofile child attach to its wt_profiles.
        formStack.push(product);

        // window profiles within window
        for (Element profile : (List<Element>) windowLibElement.getChildren("windowprofile", XmlContext.NS)) {
            importWindowProfileData(profile);
        }

        Element equivalenceElem = windowLibElement.getChild("equivalence", XmlContext.NS);
        readEquipmentData (equivalenceElem, "psi_p_eq");

        // Popped before the final controlData, so the next window attaches to root.
        formStack.pop();

        // Second controlData call on the same calculator, once every field, reference, profile and
        // the equivalence data are set.
        calculator.controlData(product);
    }

    /**
     * Builds a window profile inside whatever form is on top of formStack, so a window or door
     * must be pushed before calling it.
     */
    private void importWindowProfileData(Element windowProfileElem) throws ConstraintFailedException {
        // The parent is read once. It is passed to the constructor with the name and also receives
        // the profile under wt_profiles.
        Form profileParent = (Form)formStack.peek();
        WindowProfileADTMAnager.WindowProfileData profile = new WindowProfileADTMAnager.WindowProfileData(
                getString("name", windowProfileElem), profileParent);

        // Profile type, chamber count, thickness and interruption are converted from option ids,
        // the same four kinds the window reads for itself.
        WindowProfiles profileType = WindowProfiles.getOption(getOptionId("profiletype", windowProfileElem));
        ChamberConfiguration chambercount = ChamberConfiguration.getOption(getOptionId("chambercount", windowProfileElem));
        ProfileThickness thickness = ProfileThickness.getOption(getOptionId("thickness", windowProfileElem));
        ThermalInterruption interruption = ThermalInterruption.getOption(getOptionId("interruption", windowProfileElem));

        profile.addElement("profiletype", profileType);
        profile.addElement("noofchambers", chambercount);
        profile.addElement("thickness", thickness);
        profile.addElement("interruption", interruption);
        profile.addElement("set_A_f", getDouble("surface", windowProfileElem));

        // The profileprod child is resolved and stored under productid. surface was stored as
        // set_A_f just above.
        addReferencedElement(profile, "productid", windowProfileElem, "profileprod");

        profileParent.addElement("wt_profiles", profile);
        // The profile is registered after its parent, which was registered before being pushed.
        objectsById.put(windowProfileElem.getAttributeValue("id"), profile);

        // Each profile gets its own WindowProfileAPI once it is attached and registered.
        WindowProfileAPI calculator = new WindowProfileAPI();
        calculator.controlData(profile);
    }

    /**
     * Builds a wall layer for the form on top of formStack, which is the floor, roof or ceiling,
     * fill panel or wall that pushed itself.
     */
    private void importWallLayer(Element wallLayerElement) throws ConstraintFailedException {
        Form layerParent = (Form)formStack.peek();
        // The same parent goes to the constructor and, below, receives the layer under getLayers.
        WallLayerADTManager wallLayer = new WallLayerADTManager(layerParent);
        wallLayer.addElement("setName", getString("name", wallLayerElement));
        wallLayer.addElement("set_d", getDouble("width", wallLayerElement));
        // Material group or manufacturer and material or product id go through readItemValue, as
        // in heterogeneous layers.
        wallLayer.addElement("setMatgroupOrManufacturer", readItemValue("matgroupmanuf", wallLayerElement));
        wallLayer.addElement("setMatOrProductID", readItemValue("matproductid", wallLayerElement));

        layerParent.addElement("getLayers", wallLayer);
        objectsById.put(wallLayerElement.getAttributeValue("id"), wallLayer);

        WallLayerAPI calculator = new WallLayerAPI();
        // A new WallLayerAPI gets each layer after it is attached and registered.
        calculator.controlData(wallLayer);
    }

    /**
     * Builds a floor in this order: type options through the calculator, then its walllayer
     * children with the floor pushed, then name, flags, drilled layer and fixing values, then
     * documentation and known results. Last, the floor is attached, registered and handed to a
     * fresh FloorLibItemAPI.
     */
    private void importFloor(Element floorElem) throws ConstraintFailedException {
        FloorLibItemADTManager floor = new FloorLibItemADTManager();
        FloorTypeOption floortype = FloorTypeOption.getOption(getOptionId("floortype", floorElem));
        AORType aortype = AORType.getOption(getOptionId("aortype", floorElem));

        // controlData binds the calculator to the floor before editFloorType and editAORType,
        // which take no form argument.
        FloorLibItemAPI calculator = new FloorLibItemAPI();
        calculator.controlData(floor);
        calculator.editFloorType(floortype);
        calculator.editAORType(aortype);

        // Layers are imported and registered before the drilledlayer reference below is resolved.
        formStack.push(floor);
        for(Element element : (List<Element>) floorElem.getChildren("walllayer", XmlContext.NS)) {
            importWallLayer(element);
        }
        // The pop must come before the peek() that attaches the floor; otherwise the floor would
        // be added to itself.
        formStack.pop();

        floor.addElement("setName", getString("name", floorElem));
        // Each flag is passed with the name of the setter it goes to. The calcmethod child is read
        // as a boolean and goes to setIsCalcMethodDetailed.
        calculator.editBooleanValue(getBoolean("mechattached", floorElem), "setIsMechAttached");
        calculator.editBooleanValue(getBoolean("calcmethod", floorElem), "setIsCalcMethodDetailed");
        // The referenced object is cast to LayerForm, so a non-null result of any other type
        // throws ClassCastException and stops the import.
        calculator.editDrilledLayer((LayerForm) getReferencedObject(floorElem, "drilledlayer"));

        // Fixing values: length goes to set_l_mech, width to set_d_eff_insulation, conductisol to
        // set_lambda_insulation, diameter to set_A_f, number (an integer) to set_n_f and
        // conducthook to set_lambda_f.
        floor.addElement("set_l_mech",
                getDouble("length", floorElem));
        floor.addElement("set_d_eff_insulation",
                getDouble("width", floorElem));
        floor.addElement("set_lambda_insulation",
                getDouble("conductisol", floorElem));
        floor.addElement("set_A_f",
                getDouble("diameter", floorElem));
        floor.addElement("set_n_f",
                getInteger("number", floorElem));
        floor.addElement("set_lambda_f",
                getDouble("conducthook", floorElem));

        floor.addElement("reference", getString("reference", floorElem));
        floor.addElement("pages", getInteger("pages", floorElem));
        floor.addElement("addcomment", getString("addcomment", floorElem));

        // Known results: uvalue goes to get_U_ind and rvalue to get_R, followed by the equivalence
        // flag.
        floor.addElement("get_U_ind", getDouble("uvalue", floorElem));
        floor.addElement("get_R", getDouble("rvalue", floorElem));
        floor.addElement("setEquivalence", getBoolean("equivalence", floorElem));

        ((Form) formStack.peek()).addElement("floors", floor);
        objectsById.put(floorElem.getAttributeValue("id"), floor);

        // The second calculator is a new FloorLibItemAPI and gets the completed floor after
        // attachment and registration.
        FloorLibItemAPI floorcalculator = new FloorLibItemAPI();
        floorcalculator.controlData(floor);
    }

    /**
     * Builds a roof or ceiling in the same sequence as importFloor, with roof type and slope
     * options in place of floor and AOR types, and with no rvalue.
     */
    private void importRoofNCeiling(Element ceiling) throws ConstraintFailedException {
        RoofNCeilingLibItemADTManager roof = new RoofNCeilingLibItemADTManager();
        RoofNCeilingTypeOption rooftype = RoofNCeilingTypeOption.getOption(getOptionId("rooftype", ceiling));
        SlopeOption slopetype = SlopeOption.getOption(getOptionId("slopetype", ceiling));

        RoofNCeilingLibItemAPI calculator = new RoofNCeilingLibItemAPI();
        // Bound before editRoofNCeilingType and editSlopeType, which take no form argument.
        calculator.controlData(roof);
        calculator.editRoofNCeilingType(rooftype);
        calculator.editSlopeType(slopetype);

        // The roof is pushed so its walllayer children attach to it. The layers are registered
        // before the drilledlayer reference is resolved.
        formStack.push(roof);
        for(Element element : (List<Element>) ceiling.getChildren("walllayer", XmlContext.NS)) {
            importWallLayer(element);
        }
        formStack.pop();

        roof.addElement("setName", getString("name", ceiling));
        calculator.editBooleanValue(getBoolean("mechattached", ceiling), "setIsMechAttached");
        calculator.editBooleanValue(getBoolean("calcmethod", ceiling), "setIsCalcMethodDetailed");
        // Same LayerForm cast as in the floor import; a non-null object of another type throws
        // ClassCastException.
        calculator.editDrilledLayer((LayerForm) getReferencedObject(ceiling, "drilledlayer"));

        roof.addElement("set_l_mech",
                getDouble("length", ceiling));
        roof.addElement("set_d_eff_insulation",
                getDouble("width", ceiling));
        roof.addElement("set_lambda_insulation",
                getDouble("conductisol", ceiling));
        roof.addElement("set_A_f",
                getDouble("diameter", ceiling));
        roof.addElement("set_n_f",
                getInteger("number", ceiling));
        roof.addElement("set_lambda_f",
                getDouble("conducthook", ceiling));

        roof.addElement("reference", getString("reference", ceiling));
        roof.addElement("pages", getInteger("pages", ceiling));
        roof.addElement("addcomment", getString("addcomment", ceiling));

        roof.addElement("get_U_ind", getDouble("uvalue", ceiling));
        roof.addElement("setEquivalence", getBoolean("equivalence", ceiling));

        ((Form) formStack.peek()).addElement("roofsnceilings", roof);
        // The roof is attached under roofsnceilings, then registered, before the final
        // controlData.
        objectsById.put(ceiling.getAttributeValue("id"), roof);

        // A new RoofNCeilingLibItemAPI gets the completed roof.
        RoofNCeilingLibItemAPI roofCalculator = new RoofNCeilingLibItemAPI();
        roofCalculator.controlData(roof);
    }

    /**
     * Builds a fill panel in the same sequence as importFloor, without type options and without
     * reference, pages, comment, U-value or equivalence fields.
     */
    private void importFillPanel(Element fillPanelElement) throws ConstraintFailedException {
        FillPanelLibraryItemADTManager fillPanel = new FillPanelLibraryItemADTManager();

        FillPanelLibItemAPI calculator = new FillPanelLibItemAPI();
        // Bound first so editBooleanValue and editDrilledLayer below act on this panel.
        calculator.controlData(fillPanel);

        // The panel is pushed so its walllayer children attach to it under getLayers.
        formStack.push(fillPanel);
        for(Element element : (List<Element>) fillPanelElement.getChildren("walllayer", XmlContext.NS)) {
            importWallLayer(element);
        }
        formStack.pop();

        fillPanel.addElement("setName", getString("name", fillPanelElement));
        calculator.editBooleanValue(getBoolean("mechattached", fillPanelElement), "setIsMechAttached");
        calculator.editBooleanValue(getBoolean("calcmethod", fillPanelElement), "setIsCalcMethodDetailed");
        // The drilledlayer reference is resolved after the panel's own layers are registered.
        calculator.editDrilledLayer((LayerForm) getReferencedObject(fillPanelElement, "drilledlayer"));

        fillPanel.addElement("set_l_mech",
                getDouble("length", fillPanelElement));
        fillPanel.addElement("set_d_eff_insulation",
                getDouble("width", fillPanelElement));
        fillPanel.addElement("set_lambda_insulation",
                getDouble("conductisol", fillPanelElement));
        fillPanel.addElement("set_A_f",
                getDouble("diameter", fillPanelElement));
        fillPanel.addElement("set_n_f",
                getInteger("number", fillPanelElement));
        fillPanel.addElement("set_lambda_f",
                getDouble("conducthook", fillPanelElement));

        ((Form) formStack.peek()).addElement("fillpanels", fillPanel);
        // Registered after it is attached under fillpanels. Doors and windows imported later can
        // then refer to it through fillpanel.
        objectsById.put(fillPanelElement.getAttributeValue("id"), fillPanel);

        // A new FillPanelLibItemAPI gets the panel once all its values are set.
        FillPanelLibItemAPI fillPanelCalculator = new FillPanelLibItemAPI();
        fillPanelCalculator.controlData(fillPanel);
    }

    /**
     * Builds a wall library item in the same sequence as importFloor, with a wall type option. It
     * also sets productid and manufacturer through the calculator and reads a depth child.
     */
    private void importWallLibraryItem(Element wallLibItemElement) throws ConstraintFailedException {
        WallLibraryItemADTManager wallProduct = new WallLibraryItemADTManager();
        WallTypeOption walltype = WallTypeOption.getOption(getOptionId("walltype", wallLibItemElement));

        WallLibItemAPI calculator = new WallLibItemAPI();
        calculator.controlData(wallProduct);
        // Bound by controlData just before, so editWallType acts on this wall.
        calculator.editWallType(walltype);

        // The wall is pushed so its walllayer children attach to it.
        formStack.push(wallProduct);
        for(Element element : (List<Element>) wallLibItemElement.getChildren("walllayer", XmlContext.NS)) {
            importWallLayer(element);
        }
        formStack.pop();

        wallProduct.addElement("setName", getString("name", wallLibItemElement));
        // Product id and manufacturer go through the calculator with their setter names, while the
        // name uses addElement.
        calculator.editStringValue(getString("productid", wallLibItemElement), "setProductid");
        calculator.editStringValue(getString("manufacturer", wallLibItemElement), "setManufacturer");

        calculator.editBooleanValue(getBoolean("mechattached", wallLibItemElement), "setIsMechAttached");
        calculator.editBooleanValue(getBoolean("calcmethod", wallLibItemElement), "setIsCalcMethodDetailed");
        // Same LayerForm cast as the other opaque constructions.
        calculator.editDrilledLayer((LayerForm) getReferencedObject(wallLibItemElement, "drilledlayer"));

        wallProduct.addElement("set_l_mech",
                getDouble("length", wallLibItemElement));
        wallProduct.addElement("set_d_eff_insulation",
                getDouble("width", wallLibItemElement));
        wallProduct.addElement("set_lambda_insulation",
                getDouble("conductisol", wallLibItemElement));
        wallProduct.addElement("set_A_f",
                getDouble("diameter", wallLibItemElement));
        wallProduct.addElement("set_n_f",
                getInteger("number", wallLibItemElement));
        wallProduct.addElement("set_lambda_f",
                getDouble("conducthook", wallLibItemElement));
        // depth feeds set_z, which only walls set among the opaque constructions.
        wallProduct.addElement("set_z",
                getDouble("depth", wallLibItemElement));

        wallProduct.addElement("reference", getString("reference", wallLibItemElement));
        wallProduct.addElement("pages", getInteger("pages", wallLibItemElement));
        wallProduct.addElement("addcomment", getString("addcomment", wallLibItemElement));

        wallProduct.addElement("get_U_ind", getDouble("uvalue", wallLibItemElement));
        wallProduct.addElement("get_R", getDouble("rvalue", wallLibItemElement));
        // Like floors, walls store both a U-value and an R-value before the equivalence flag.
        wallProduct.addElement("setEquivalence", getBoolean("equivalence", wallLibItemElement));

        ((Form) formStack.peek()).addElement("walllibraryitems", wallProduct);
        objectsById.put(wallLibItemElement.getAttributeValue("id"), wallProduct);

        // A new WallLibItemAPI gets the wall after it is attached under walllibraryitems and
        // registered.
        WallLibItemAPI wallCalculator = new WallLibItemAPI();
        wallCalculator.controlData(wallProduct);
    }

    /**
     * Builds a masonry item through plain addElement calls. No calculator runs on it.
     */
    private void importMasonry(Element masonryElement) throws ConstraintFailedException {
        Mortar mortarType = Mortar.getOption(getOptionId("mortar", masonryElement));
        MaterialCategory matCategory = MaterialCategory.getOption(getOptionId("matcategory", masonryElement));
        MaterialType matType = MaterialType.getOption(getOptionId("mattype", masonryElement));

        // Created with three null constructor arguments; every value is added afterwards.
        MasonryADTMAnager masonry = new MasonryADTMAnager(null, null, null);
        masonry.addElement("setName", getString("name", masonryElement));
        // Product id and manufacturer go through readItemValue, while the block manufacturer and
        // block product id below use getString.
        masonry.addElement("setProductid", readItemValue("productid", masonryElement));
        masonry.addElement("setManufacturer", readItemValue("manufacturer", masonryElement));
        masonry.addElement("setGlued", getBoolean("glued", masonryElement));
        masonry.addElement("setLambdaKnown", getBoolean("lambdaknown", masonryElement));
        // The blockmanifacturer key is used as it stands, fed from the blockmanufacturer child.
        masonry.addElement("blockmanifacturer", getString("blockmanufacturer", masonryElement));
        masonry.addElement("blockproductid", getString("blockproductid", masonryElement));
        masonry.addElement("getLambda_block", getDouble("lambdablock", masonryElement));
        masonry.addElement("getLambda_mortar", getDouble("lambdamortar", masonryElement));
        masonry.addElement("setLength", getDouble("length", masonryElement));
        masonry.addElement("setHeight", getDouble("height", masonryElement));
        masonry.addElement("setScope", getDouble("scope", masonryElement));
        masonry.addElement("getLambda", getDouble("lambda", masonryElement));
        // The three option values converted at the top of the method are stored last.
        masonry.addElement("mortar", mortarType);
        masonry.addElement("materialcategory", matCategory);
        masonry.addElement("materialtype", matType);

        ((Form) formStack.peek()).addElement("masonry", masonry);
        // The item is attached under masonry, then registered.
        objectsById.put(masonryElement.getAttributeValue("id"), masonry);
    }

    /**
     * Builds a window profile library item.
     */
    private void importWindowProfileLibraryItem(Element winproflibElement) throws ConstraintFailedException {
        // The profile type comes from the winproftype child, not profiletype as in the window and
        // door imports.
        WindowProfiles profiletype = WindowProfiles.getOption(getOptionId("winproftype", winproflibElement));

        // Manufacturer, product id and profile type go to the constructor. The item has no name of
        // its own.
        WindowProfileLibraryItemForm winproflib = new WindowProfileLibraryItemForm(
                getString("manufacturer", winproflibElement),
                getString("productid", winproflibElement),
                profiletype);
        // uvalue is stored under set_U_f.
        winproflib.addElement("set_U_f", getDouble("uvalue", winproflibElement));

        ((Form) formStack.peek()).addElement("windowprofiles", winproflib);
        objectsById.put(winproflibElement.getAttributeValue("id"), winproflib);
    }

    /**
     * Builds a glazing item from manufacturer and product id; it has no name child.
     */
    private void importGlazing(Element glazingElement) throws ConstraintFailedException {
        GlazingLibraryItemForm glazingform = new GlazingLibraryItemForm(
                getString("manufacturer", glazingElement),
                getString("productid", glazingElement));
        glazingform.addElement("set_U_g", getDouble("uvalue", glazingElement));
        glazingform.addElement("set_g_g_perpendicular", getDouble("gvalue", glazingElement));
        // The coated child is an option id, converted to a GlazingOption and stored as kind.
        // uvalue and gvalue above become set_U_g and set_g_g_perpendicular.
        glazingform.addElement("kind", GlazingOption.getOption(getOptionId("coated", glazingElement)));

        ((Form) formStack.peek()).addElement("glazing", glazingform);
        objectsById.put(glazingElement.getAttributeValue("id"), glazingform);
    }

    /**
     * Builds an opaque material from name, manufacturer and product id, plus a lambda value stored
     * under getLambda.
     */
    private void importOpaqueMaterial(Element opaqueMaterialElement) throws ConstraintFailedException {
        OpaqueMaterialLibraryItemForm opaqueMaterialForm = new OpaqueMaterialLibraryItemForm(
                getString("name", opaqueMaterialElement),
                getString("manufacturer", opaqueMaterialElement),
                getString("productid", opaqueMaterialElement));
        opaqueMaterialForm.addElement("getLambda", getDouble("lambda", opaqueMaterialElement));

        ((Form) formStack.peek()).addElement("opaquematerials", opaqueMaterialForm);
        // The material is attached under opaquematerials and registered. No calculator runs on it.
        objectsById.put(opaqueMaterialElement.getAttributeValue("id"), opaqueMaterialForm);
    }

    /**
     * Builds an awning with every field set through its calculator. Options are applied first,
     * then identity, glazing, numeric and documentation values. calculate_R_shutter runs last,
     * before the awning is attached and registered.
     */
    private void importAwning(Element awningLibElement) throws ConstraintFailedException {
        AwningSystem awnsys = AwningSystem.getOption(getOptionId("awnsys", awningLibElement));
        AwningControl awnctrl = AwningControl.getOption(getOptionId("awnctrl", awningLibElement));
        AwningType type = AwningType.getOption(getOptionId("type", awningLibElement));

        AwningLibraryItemADTManager awningProduct = new AwningLibraryItemADTManager();
        AwningLibItemAPI calculator = new AwningLibItemAPI();
        // controlData binds the calculator to the awning, so each edit call below needs no form
        // argument.
        calculator.controlData(awningProduct);
        // Type, control and system are applied in this order, before any other field.
        calculator.editAwningType(type);
        calculator.editControl(awnctrl);
        calculator.editSystem(awnsys);

        // editStringValue takes the value and the name of the field it goes to.
        calculator.editStringValue(getString("name", awningLibElement), "setName");
        calculator.editStringValue(getString("productid", awningLibElement), "setProductid");
        calculator.editStringValue(getString("manufacturer", awningLibElement), "setManufacturer");
        calculator.editGlazingManufacturer(getString("glazingmanu", awningLibElement));
        // glazingprod is resolved to a Form and passed to editGlazingProduct. Glazing entries are
        // imported earlier in importLibrary.
        calculator.editGlazingProduct((Form) getReferencedObject(awningLibElement, "glazingprod"));

        // The second argument names the target field. gvalue goes to ggcperp and suntransmission
        // to suntranmission, both used as they stand.
        calculator.editDoubleValue(getDouble("gvalue", awningLibElement), "ggcperp");
        calculator.editDoubleValue(getDouble("suntransmission", awningLibElement), "suntranmission");
        calculator.editDoubleValue(getDouble("b1", awningLibElement), "set_b1");
        calculator.editDoubleValue(getDouble("b2", awningLibElement), "set_b2");
        calculator.editDoubleValue(getDouble("b3", awningLibElement), "set_b3");
        // rshknown is set before rsh, and both before calculate_R_shutter.
        calculator.editBooleanValue(getBoolean("rshknown", awningLibElement), "set_R_sh_known");
        calculator.editDoubleValue(getDouble("rsh", awningLibElement), "set_R_sh");

        calculator.editStringValue(getString("reference", awningLibElement), "reference");
        calculator.editIntegerValue(getInteger("pages", awningLibElement), "pages");
        calculator.editStringValue(getString("addcomment", awningLibElement), "addcomment");

        // Runs once every input it could read is set: the b values, rshknown and rsh.
        calculator.calculate_R_shutter();

        ((Form) formStack.peek()).addElement("awning", awningProduct);
        // The awning is attached under awning, then registered.
        objectsById.put(awningLibElement.getAttributeValue("id"), awningProduct);
    }

    /**
     * Builds a heat generator from identity strings plus generator type and fuel options.
     */
    private void importHeatGenerator(Element heatGeneratorElement) throws ConstraintFailedException {
        HeatGeneratorOption generatorType = HeatGeneratorOption.getOption(getOptionId("generatortype", heatGeneratorElement));
        Fuel fuel = Fuel.getOption(getOptionId("fuel", heatGeneratorElement));
        // Both options are converted from ids before the constructor, which takes them with the
        // three identity strings.
        HeatGeneratorLibraryItemForm heatGeneratorForm = new HeatGeneratorLibraryItemForm(
                getString("name", heatGeneratorElement),
                getString("manufacturer", heatGeneratorElement),
                getString("productid", heatGeneratorElement),
                generatorType, fuel);
        // testefficiency and kettletemp go to setPartLoadEfficiency and setPartLoadTemperature.
        heatGeneratorForm.addElement("setPartLoadEfficiency", getDouble("testefficiency", heatGeneratorElement));
        heatGeneratorForm.addElement("setPartLoadTemperature", getDouble("kettletemp", heatGeneratorElement));

        ((Form) formStack.peek()).addElement("heatgenerator", heatGeneratorForm);
        objectsById.put(heatGeneratorElement.getAttributeValue("id"), heatGeneratorForm);
    }

    /**
     * Builds a compression cooling generator from identity strings and a fuel option.
     */
    private void importCompressionCooling(Element coolingElement) throws ConstraintFailedException {
        Fuel fuel = Fuel.getOption(getOptionId("fuel", coolingElement));
        CompressionCoolingLibraryItemForm coolingGeneratorForm = new CompressionCoolingLibraryItemForm(
                getString("name", coolingElement),
                getString("manufacturer", coolingElement),
                getString("productid", coolingElement),
                fuel);
        // generationefficiency is the only numeric value.
        coolingGeneratorForm.addElement("setGenerationEfficiency", getDouble("generationefficiency", coolingElement));

        ((Form) formStack.peek()).addElement("compressioncooling", coolingGeneratorForm);
        objectsById.put(coolingElement.getAttributeValue("id"), coolingGeneratorForm);
    }

    /**
     * Builds a lighting fitting type. It is the only flat product that is also handed to a
     * calculator.
     */
    private void importFittingType(Element fittingTypeElement) throws ConstraintFailedException {
        // The identity strings and the adjustable and fluxknown flags go to the constructor.
        FittingTypeADTManagerEPU lightFitting = new FittingTypeADTManagerEPU(
                getString("name", fittingTypeElement),
                getString("manufacturer", fittingTypeElement),
                getString("productid", fittingTypeElement),
                getBoolean("adjustable", fittingTypeElement),
                getBoolean("fluxknown", fittingTypeElement));
        // power feeds set_P_fitting_k, n5k, n4k and n2k feed the three N values, number (an
        // integer) feeds set_n_j and lumen feeds set_PHI_m.
        lightFitting.addElement("set_P_fitting_k", getDouble("power", fittingTypeElement));
        lightFitting.addElement("set_N5_k", getDouble("n5k", fittingTypeElement));
        lightFitting.addElement("set_N4_k", getDouble("n4k", fittingTypeElement));
        lightFitting.addElement("set_N2_k", getDouble("n2k", fittingTypeElement));
        lightFitting.addElement("set_n_j", getInteger("number", fittingTypeElement));
        lightFitting.addElement("set_PHI_m", getDouble("lumen", fittingTypeElement));

        ((Form) formStack.peek()).addElement("fitting", lightFitting);
        objectsById.put(fittingTypeElement.getAttributeValue("id"), lightFitting);

        // A new FittingLibItemAPI gets the fitting after it is attached under fitting and
        // registered.
        new FittingLibItemAPI().controlData(lightFitting);
    }

    /**
     * Builds a supply grate from identity strings, an adjustable flag and a grate type.
     */
    private void importSupplyGrate(Element suppyGrateElement) throws ConstraintFailedException {
        // The grate type comes from the supgrtypetype child.
        GrateType grateType = GrateType.getOption(getOptionId("supgrtypetype", suppyGrateElement));
        SupplygrateLibraryItemForm supplygrateForm = new SupplygrateLibraryItemForm(
                getString("name", suppyGrateElement),
                getString("manufacturer", suppyGrateElement),
                getString("productid", suppyGrateElement),
                getBoolean("adjustable", suppyGrateElement),
                grateType);
        // d2pa, h2pa, d10pa and h10pa feed rate2pa, height2pa, rate10pa and height10pa.
        supplygrateForm.addElement("rate2pa", getDouble("d2pa", suppyGrateElement));
        supplygrateForm.addElement("height2pa", getDouble("h2pa", suppyGrateElement));
        supplygrateForm.addElement("rate10pa", getDouble("d10pa", suppyGrateElement));
        supplygrateForm.addElement("height10pa", getDouble("h10pa", suppyGrateElement));
        supplygrateForm.addElement("surface", getDouble("surface", suppyGrateElement));
        // uvalueknown is stored under uknown and uvalue under u. Both are read whatever their
        // values.
        supplygrateForm.addElement("uknown", getBoolean("uvalueknown", suppyGrateElement));
        supplygrateForm.addElement("u", getDouble("uvalue", suppyGrateElement));
        supplygrateForm.addElement("setEquivalence", getBoolean("equivalence", suppyGrateElement));

        ((Form) formStack.peek()).addElement("supplygrates", supplygrateForm);
        // Registered after it is attached under supplygrates. Windows and doors imported later can
        // refer to it through ventgrate.
        objectsById.put(suppyGrateElement.getAttributeValue("id"), supplygrateForm);
    }

    /**
     * Builds a transmission opening with identity strings, a fixed flag and two rate values.
     */
    private void importTransmissionOpening(Element transmissionOpeningElement) throws ConstraintFailedException {
        TransmissionOpeningLibraryItemForm transmissionOpeningForm = new TransmissionOpeningLibraryItemForm(
                getString("name", transmissionOpeningElement),
                getString("manufacturer", transmissionOpeningElement),
                getString("productid", transmissionOpeningElement),
                getBoolean("fixed", transmissionOpeningElement));
        // d2pa and d10pa feed rate2pa and rate10pa, as for supply grates, but with no heights.
        transmissionOpeningForm.addElement("rate2pa", getDouble("d2pa", transmissionOpeningElement));
        transmissionOpeningForm.addElement("rate10pa", getDouble("d10pa", transmissionOpeningElement));

        ((Form) formStack.peek()).addElement("transmissionopenings", transmissionOpeningForm);
        objectsById.put(transmissionOpeningElement.getAttributeValue("id"), transmissionOpeningForm);
    }

    /**
     * Builds an exhaust grate with the same fields as a transmission opening, attached under
     * exhaustgrates.
     */
    private void importExhaustGrate(Element exhaustGrateElement) throws ConstraintFailedException {
        ExhaustGrateLibraryItemForm exhaustGrateForm = new ExhaustGrateLibraryItemForm(
                getString("name", exhaustGrateElement),
                getString("manufacturer", exhaustGrateElement),
                getString("productid", exhaustGrateElement),
                getBoolean("fixed", exhaustGrateElement));
        exhaustGrateForm.addElement("rate2pa", getDouble("d2pa", exhaustGrateElement));
        exhaustGrateForm.addElement("rate10pa", getDouble("d10pa", exhaustGrateElement));

        ((Form) formStack.peek()).addElement("exhaustgrates", exhaustGrateForm);
        objectsById.put(exhaustGrateElement.getAttributeValue("id"), exhaustGrateForm);
    }

    /**
     * Builds a curtain wall with every value set through its calculator. It resolves no references
     * and gets no second controlData call.
     */
    private void importCurtainWall(Element curtainWallElement) throws ConstraintFailedException {
        CurtainWallLibraryItemForm curtainWallForm = new CurtainWallLibraryItemForm();
        CurtainWallLibItemAPI calculator = new CurtainWallLibItemAPI();
        // Bound first so the edit calls below need no form argument.
        calculator.controlData(curtainWallForm);

        // Name, reference and comment go through editStringValue, and pages through
        // editIntegerValue.
        calculator.editStringValue(getString("name", curtainWallElement), "setName");
        calculator.editStringValue(getString("reference", curtainWallElement), "reference");
        calculator.editStringValue(getString("addcomment", curtainWallElement), "addcomment");
        calculator.editIntegerValue(getInteger("pages", curtainWallElement), "pages");

        // agvalue goes to wt_a_g, uglvalue to get_U_g, uvalue to get_U_ind and gvalue to
        // wt_gvalue.
        calculator.editDoubleValue(getDouble("agvalue", curtainWallElement), "wt_a_g");
        calculator.editDoubleValue(getDouble("uglvalue", curtainWallElement), "get_U_g");
        calculator.editDoubleValue(getDouble("uvalue", curtainWallElement), "get_U_ind");
        calculator.editDoubleValue(getDouble("gvalue", curtainWallElement), "wt_gvalue");

        ((Form)formStack.peek()).addElement("curtainwalls", curtainWallForm);
        // The curtain wall is attached under curtainwalls, then registered.
        objectsById.put(curtainWallElement.getAttributeValue("id"), curtainWallForm);
    }

    /**
     * Builds a glass block the same way as a curtain wall, without the glazing U-value.
     */
    private void importGlassBlock(Element glassBlockElement) throws ConstraintFailedException {
        GlassblockLibraryItemForm glassBlockForm = new GlassblockLibraryItemForm();
        GlassblockLibItemAPI calculator = new GlassblockLibItemAPI();
        // Bound first, as for curtain walls.
        calculator.controlData(glassBlockForm);

        calculator.editStringValue(getString("name", glassBlockElement), "setName");
        calculator.editStringValue(getString("reference", glassBlockElement), "reference");
        calculator.editStringValue(getString("addcomment", glassBlockElement), "addcomment");
        calculator.editIntegerValue(getInteger("pages", glassBlockElement), "pages");

        // agvalue, uvalue and gvalue go to wt_a_g, get_U_ind and wt_gvalue.
        calculator.editDoubleValue(getDouble("agvalue", glassBlockElement), "wt_a_g");
        calculator.editDoubleValue(getDouble("uvalue", glassBlockElement), "get_U_ind");
        calculator.editDoubleValue(getDouble("gvalue", glassBlockElement), "wt_gvalue");

        ((Form)formStack.peek()).addElement("glassblocks", glassBlockForm);
        // The glass block is attached under glassblocks, then registered. It is the last entry
        // importLibrary reads.
        objectsById.put(glassBlockElement.getAttributeValue("id"), glassBlockForm);
    }

}
