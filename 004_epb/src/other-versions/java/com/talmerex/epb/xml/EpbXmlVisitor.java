/*
 * Turns a tree of EPB forms into a JDOM element tree whose root is an "epwv" element. exportForm
 * makes that root, pushes it on the inherited element stack, passes this visitor to the form's
 * accept method, then pops the root and returns it. Each visit method creates an element for its
 * form, appends it to whatever element is on top of the stack, fills attributes from the form's
 * values, and adds typed child elements. Visits whose forms own further forms push their own
 * element around traverseCollection or traverseChildElement, so nested forms become nested XML,
 * and they pop it afterwards so siblings attach to the right parent.
 */
package com.talmerex.epb.xml;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.forms.construction.FacadeFormEPW;
import com.talmerex.epb.forms.construction.LineWarmEdgeFormEPW;
import com.talmerex.epb.forms.construction.PointWarmEdgeFormEPW;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPW;
import com.talmerex.epb.forms.construction.WallFormEPW;
import com.talmerex.epb.forms.construction.WindowFormEPW;
import com.talmerex.epb.forms.installation.AirHeatingDedicatedFanForm;
import com.talmerex.epb.forms.installation.AirheatingFanESConnectionForm;
import com.talmerex.epb.forms.installation.ApparatusESConnectionForm;
import com.talmerex.epb.forms.installation.AuxApparatusForm;
import com.talmerex.epb.forms.installation.DedicatedFanForm;
import com.talmerex.epb.forms.installation.DefaultAirheatingFanForm;
import com.talmerex.epb.forms.installation.DetailedAirheatingFanForm;
import com.talmerex.epb.forms.installation.PVPanelForm;
import com.talmerex.epb.forms.installation.PilotFlameForm;
import com.talmerex.epb.forms.installation.SunCollectorForm;
import com.talmerex.epb.forms.installation.VentilationLocationFormEPW;
import com.talmerex.epb.forms.installation.hnc.epw.HNC_FormEPW;
import com.talmerex.epb.forms.tapwater.CirculationLineForm;
import com.talmerex.epb.forms.tapwater.TapNodeForm;
import com.talmerex.epb.forms.tapwater.TapSystemForm;
import com.talmerex.epb.forms.tapwater.TubeSegmentForm;
import com.talmerex.epb.forms.ventilation.ExhaustGrateForm;
import com.talmerex.epb.forms.ventilation.ExhaustTOForm;
import com.talmerex.epb.forms.ventilation.SupplyGrateForm;
import com.talmerex.epb.forms.ventilation.SupplyTOForm;

import org.jdom.Element;

/**
 * The factory, currentElement, elementStack and the helpers formValue, formIdValue, valueElement,
 * persistentElement, nonPersistentElement and writeAwnings are not declared here and come from
 * XmlWriterBase. The push/peek/pop discipline on elementStack is the only thing linking a visit
 * method to its parent element.
 */
public class EpbXmlVisitor extends XmlWriterBase {

    /**
     * Keeps the XmlContext that every createElement call in this class goes through. With a null
     * factory, the first beginElement throws NullPointerException.
     */
    public EpbXmlVisitor(XmlContext factory) {
        this.factory = factory;
    }

    @Override
    public void beginElement() {
        super.beginElement();

        // Unlike every other element in this class, the root is created with a null form because
        // it stands for no single form. After the push, currentElement and the stack top are the
        // same object: visitEPWVolumeForm writes to currentElement, while nested visits find the
        // root by peeking the stack.
        currentElement = factory.createElement(null, "epwv");
        elementStack.push(currentElement);
    }

    /**
     * Builds one complete tree per call, because beginElement makes a fresh root each time. For
     * example, an EPWVolumeForm with two PV panels yields an epwv element carrying the volume
     * attributes, then a fasheat child, then two pvpanel children. If the form handed in is not a
     * volume form, its own element is appended under the epwv root instead.
     */
    public Element exportForm(final Form form) {
        // Must run before accept, because the visit methods assume a parent element is already on
        // the stack and that currentElement is set.
        beginElement();
        form.accept(this);
        // Removes the root pushed by beginElement, returning the stack to its earlier depth. This
        // holds only while every visit that pushes also pops.
        elementStack.pop();
        // Still the root: the visit methods here build into local variables and never reassign
        // currentElement.
        return currentElement;
    }

    /**
     * Writes straight onto the root rather than creating its own element, so the volume's
     * attributes end up on epwv itself. It pushes nothing, because the root is already on top for
     * the traversed children.
     */
    public void visitEPWVolumeForm(final EPWVolumeForm form) {

        currentElement.setAttribute("name", formValue(form, "setName"));
        currentElement.setAttribute("flowleak", formValue(form, "setFlowLeak_heat"));
        currentElement.setAttribute("defflowleak", formValue(form, "useDefaultFlowLeakForHeating"));
        currentElement.setAttribute("tse", formValue(form, "thermalsunenergy"));
        currentElement.setAttribute("externalcalculation", formValue(form, "setCalculatedExternally"));

        //fAsHeat
        currentElement.addContent(valueElement(form, "fasheat", "get_f_as_heat"));

        // The order of these calls fixes the order of child elements under epwv: ventilation
        // zones, the tap water system, auxiliary apparatus, sun collectors, PV panels, the
        // FlowLeakEQForm child, then pilot flames. All of them come after the fasheat element
        // added just above.
        form.traverseCollection(this, "ventilationzones");
        form.traverseChildElement(this, "tapwatersystem");
        form.traverseCollection(this, "auxapparatus");
        form.traverseCollection(this, "suncollectors");
        form.traverseCollection(this, "pvpanels");
        form.traverseChildElement(this, "FlowLeakEQForm");
        form.traverseCollection(this, "pilotflames");
    }

    //collector

    public void visitPVPanelForm(PVPanelForm form) {
        // Peeks rather than pops so the parent stays on the stack for the next sibling panel.
        // Appending before setting attributes is harmless, since the element is added by reference
        // and filled in afterwards.
        Element parentElement = elementStack.peek();
        Element element = factory.createElement(form, "pvpanel");
        parentElement.addContent(element);

        element.setAttribute("name", formValue(form, "setName"));
        element.setAttribute("orientation", formValue(form, "orientation"));
        element.setAttribute("slope", formValue(form, "slope"));
        element.setAttribute("number", formValue(form, "number"));
        element.setAttribute("alpha_sr", formValue(form, "alphasr"));
        element.setAttribute("alpha_sl", formValue(form, "alphasl"));
        element.setAttribute("alpha_v", formValue(form, "alphav"));
        element.setAttribute("alpah_h", formValue(form, "alphah"));
        // The type is written with formIdValue instead of formValue. The other cross-form
        // references in this class (energysector, heatgainingsystem, connected) are written the
        // same way.
        element.setAttribute("type", formIdValue(form, "type"));
        // These two child elements are added after all attributes, in this order. A panel owns no
        // nested forms, so nothing is pushed.
        element.addContent(persistentElement(form, "transformator", "transformator"));
        element.addContent(persistentElement(form, "positioning", "positioning"));
    }

    public void visitSunCollectorForm(SunCollectorForm form) {
        Element parentElement = elementStack.peek();
        // Follows the same shape as a PV panel but has no number attribute, has no transformator
        // or positioning children, and carries a single shadowing child.
        Element element = factory.createElement(form, "suncollector");
        parentElement.addContent(element);

        element.setAttribute("name", formValue(form, "setName"));

        element.setAttribute("orientation", formValue(form, "orientation"));
        element.setAttribute("slope", formValue(form, "slope"));
        element.setAttribute("alpha_sr", formValue(form, "alphasr"));
        element.setAttribute("alpha_sl", formValue(form, "alphasl"));
        element.setAttribute("alpha_v", formValue(form, "alphav"));
        element.setAttribute("alpah_h", formValue(form, "alphah"));
        element.setAttribute("type", formIdValue(form, "type"));

        element.addContent(persistentElement(form, "shadowing", "shadowing"));
    }

    public void visitAuxApparatusForm(AuxApparatusForm form) {
        Element parentElement = elementStack.peek();
        // An aux apparatus is appended under the root, because the volume visit traverses
        // "auxapparatus" with only the root on the stack.
        Element element = factory.createElement(form, "auxappepw");
        parentElement.addContent(element);
        element.setAttribute("name", formValue(form, "setName"));

        //type
        element.addContent(persistentElement(form, "auxapptype", "type"));

        //realization
        element.addContent(persistentElement(form, "auxapprealization", "realization"));


        // Pushing makes each connection visited below attach inside this auxappepw element.
        // Without the pop, the next aux apparatus sibling would nest inside this one instead of
        // under the root.
        elementStack.push(element);
        form.traverseCollection(this, "esconnections");
        elementStack.pop();
    }

    /**
     * A leaf visit: its parent is the auxappepw element that visitAuxApparatusForm pushed before
     * traversing "esconnections".
     */
    public void visitApparatusESConnectionForm(ApparatusESConnectionForm form) {
        //construct xml element
        Element parentElement = elementStack.peek();
        Element element = factory.createElement(form, "auxappesconnection");
        parentElement.addContent(element);

        element.setAttribute("name", formValue(form, "setName"));

        //id of the energy sector
        element.setAttribute("esepwid", formIdValue(form, "energysector"));

        //is connected
        element.setAttribute("connected", formValue(form, "connected"));
    }

    //epbvolume
    public void visitVentilationZoneFormEPW(VentilationZoneFormEPW form) {
        // The zone's parent is the epwv root, since the volume visit traverses "ventilationzones"
        // without pushing anything.
        Element parentElement = elementStack.peek();
        Element element = factory.createElement(form, "vzepw");
        parentElement.addContent(element);


        element.setAttribute("name", formValue(form, "setName"));
        element.setAttribute("dedfanspresent", formValue(form, "setHasFansForDedicated"));
        element.setAttribute("ahfanspresent", formValue(form, "setHasFansForHeating"));

        element.setAttribute("dedventmethod", formValue(form, "setIsCalculationMethodVentDefault"));
        element.setAttribute("ahventmethod", formValue(form, "setIsCalculationMethodHeatDefault"));
        element.setAttribute("ahdedheatpumppresent", formValue(form, "setExhaustAirIsHeatSourceForCogen"));

        // Each attribute value is read from the form under the key given as the second argument.
        // The XML attribute name and the key are chosen independently, so changing either one
        // leaves the other untouched.
        element.setAttribute("pnom", formValue(form, "set_P_instal_j"));
        element.setAttribute("preheat", formValue(form, "setPreheatingOfVentilationAir"));

        element.setAttribute("multiplicationfactor_m", formValue(form, "set_m_seci"));
        element.setAttribute("mulitiplicationfactor_m_default", formValue(form, "setIs_m_seci_default"));

        //fantype
        Element fanTypeElement = persistentElement(form, "fantype", "fantypededicated");
        // The three persistent children (fantype, ahdedfantype, vensystype) are added before the
        // push. They therefore precede all energy sector, fan and location elements inside vzepw.
        element.addContent(fanTypeElement);

        //heating fanType
        Element heatingfanTypeElement = persistentElement(form, "ahdedfantype", "fantypeairheating");
        element.addContent(heatingfanTypeElement);

        //vent system type
        Element venTypeElement = persistentElement(form, "vensystype", "setVentilationsystem");
        element.addContent(venTypeElement);

        // Everything traversed below lands inside this vzepw, in this order: energy sectors,
        // dedicated fans, default air-heating fans, the "detaileddedicatedfans" collection,
        // dedicated air-heating fans, locations, then the multiplication-factor child. The pop
        // afterwards restores the root for the next zone.
        elementStack.push(element);
        form.traverseCollection(this, "energysectors");
        form.traverseCollection(this, "dedicatedfans");
        form.traverseCollection(this, "defaultairheatingfans");
        form.traverseCollection(this, "detaileddedicatedfans");
        form.traverseCollection(this, "dedicatedairheatingfans");
        form.traverseCollection(this, "locations");
        form.traverseChildElement(this, "multiplicationfactor_m_equivalence");
        elementStack.pop();
    }

    public void visitDedicatedFanForm(DedicatedFanForm form) {
        Element parentElement = elementStack.peek();
        // A leaf visit appended under the enclosing vzepw; it carries only a name and a power
        // attribute.
        Element element = factory.createElement(form, "dedfan");
        parentElement.addContent(element);

        element.setAttribute("name", formValue(form, "setName"));
        element.setAttribute("power", formValue(form, "set_PHI_fans_vent"));
    }

    public void visitDefaultAirheatingfanForm(DefaultAirheatingFanForm form) {
        Element parentElement = elementStack.peek();
        Element element = factory.createElement(form, "defahfan");
        parentElement.addContent(element);

        element.setAttribute("name", formValue(form, "setName"));
        // Refers to an energy sector by id through formIdValue, under the attribute name "esid".
        element.setAttribute("esid", formIdValue(form, "energysector"));
        element.setAttribute("pnom", formValue(form, "set_P_instal_j"));

        // The child element is named "type", but its content comes from the key
        // "setIsAlternatingCurrentPowered".
        Element typeElement = persistentElement(form, "type", "setIsAlternatingCurrentPowered");
        element.addContent(typeElement);
    }

    public void visitDetailedAirheatingFanForm(DetailedAirheatingFanForm form) {
        Element parentElement = elementStack.peek();
        // Unlike the other fan visits, this one owns nested forms, so it pushes its element to
        // collect ahfanesconnection children.
        Element element = factory.createElement(form, "detahfan");
        parentElement.addContent(element);

        element.setAttribute("name", formValue(form, "setName"));
        element.setAttribute("power", formValue(form, "set_PHI_fans_heat"));
        element.setAttribute("pnom", formValue(form, "set_P_instal_j"));

        // The push and pop bracket only the "esconnections" traversal, so connection elements nest
        // here and the next fan lands back in vzepw.
        elementStack.push(element);
        form.traverseCollection(this, "esconnections");
        elementStack.pop();
    }

    /**
     * Same layout as the aux apparatus connection but under a different element name. Its parent
     * is the detahfan element pushed by visitDetailedAirheatingFanForm.
     */
    public void visitAirheatingFanESConnectionForm(AirheatingFanESConnectionForm form) {
        //construct xml element
        Element parentElement = elementStack.peek();
        Element element = factory.createElement(form, "ahfanesconnection");
        parentElement.addContent(element);

        element.setAttribute("name", formValue(form, "setName"));

        //id of the energy sector
        element.setAttribute("esepwid", formIdValue(form, "energysector"));

        //is connected
        element.setAttribute("connected", formValue(form, "connected"));
    }

    public void visitAirheatingDedicatedFanForm(AirHeatingDedicatedFanForm form) {
        //construct xml element
        Element parentElement = elementStack.peek();
        // A leaf appended under vzepw, holding power and pnom taken from the same keys as the
        // detailed fan.
        Element element = factory.createElement(form, "ahded");
        parentElement.addContent(element);

        element.setAttribute("name", formValue(form, "setName"));

        element.setAttribute("power", formValue(form, "set_PHI_fans_heat"));
        element.setAttribute("pnom", formValue(form, "set_P_instal_j"));
    }

    public void visitVentilationLocationFormEPW(VentilationLocationFormEPW form) {
        //construct xml element
        Element parentElement = elementStack.peek();
        // A leaf under vzepw. Its attributes fall into a group of known flags followed by a group
        // of flow and leak values, all read through formValue.
        Element element = factory.createElement(form, "venloc");
        parentElement.addContent(element);

        element.setAttribute("name", formValue(form, "setName"));

        element.setAttribute("cntevalsup", formValue(form, "setContinuedEvaluationSupply"));
        element.setAttribute("flowinknown", formValue(form, "FLOW_IN_KNOWN"));
        element.setAttribute("leakinknown", formValue(form, "LEAK_IN_KNOWN"));
        element.setAttribute("cntevalexh", formValue(form, "setContinuedEvaluationExhaust"));
        element.setAttribute("flowoutknown", formValue(form, "FLOW_OUT_KNOWN"));
        element.setAttribute("leakoutknown", formValue(form, "LEAK_OUT_KNOWN"));

        element.setAttribute("flowincustom", formValue(form, "FLOW_IN_CUSTOM"));
        element.setAttribute("flowindefault", formValue(form, "FLOW_IN_DEFAULT"));
        element.setAttribute("leakin", formValue(form, "LEAK_IN"));
        element.setAttribute("nomflowin", formValue(form, "NOM_FLOW_IN"));
        element.setAttribute("flowoutcustom", formValue(form, "FLOW_OUT_CUSTOM"));
        element.setAttribute("flowoutdefault", formValue(form, "FLOW_OUT_DEFAULT"));
        element.setAttribute("leakout", formValue(form, "LEAK_OUT"));
        element.setAttribute("nomflowout", formValue(form, "NOM_OUT_FLOW"));
        // The heat-gaining system is referenced by id, not embedded.
        element.setAttribute("hgsys", formIdValue(form, "heatgainingsystem"));

        //type
        Element typeElement = persistentElement(form, "venloctype", "type");
        // The type child is added before the bypass child; no push follows because a location owns
        // no nested forms.
        element.addContent(typeElement);

        //bypass
        Element bypassElement = persistentElement(form, "bypass", "bypass");

        element.addContent(bypassElement);
    }

    public void visitTapSystemForm(TapSystemForm form) {
        //construct xml element
        Element parentElement = elementStack.peek();
        // The tap water system is traversed as a single child of the volume, so its twsys element
        // sits directly under epwv.
        Element element = factory.createElement(form, "twsys");
        parentElement.addContent(element);

        element.setAttribute("name", formValue(form, "setName"));

        //sub xml element
        elementStack.push(element);
        form.traverseCollection(this, "circlines");
        form.traverseCollection(this, "tapnodes");
        elementStack.pop();
    }

    public void visitCirculationLineForm(CirculationLineForm form) {
        //construct xml element
        Element parentElement = elementStack.peek();
        Element element = factory.createElement(form, "cl");
        parentElement.addContent(element);

        element.setAttribute("name", formValue(form, "setName"));

        //sub xml element
        elementStack.push(element);
        form.traverseCollection(this, "tubesegments");
        elementStack.pop();
    }

    public void visitTubeSegmentForm(TubeSegmentForm form) {
        //construct xml element
        Element parentElement = elementStack.peek();
        // A leaf under the cl element that its circulation line pushed; length and resistance come
        // from the keys "setLength" and "setResistence".
        Element element = factory.createElement(form, "ts");
        parentElement.addContent(element);

        element.setAttribute("name", formValue(form, "setName"));
        element.setAttribute("length", formValue(form, "setLength"));
        element.setAttribute("resistance", formValue(form, "setResistence"));

        //add environment to tube segment
        Element adjacentElement = persistentElement(form, "adjacent", "environment");
        element.addContent(adjacentElement);
    }

    public void visitTapNodeForm(TapNodeForm form) {
        Element parentElement = elementStack.peek();
        // A leaf under twsys. The "clid" attribute written below is the id returned by formIdValue
        // for the key "connected".
        Element element = factory.createElement(form, "tn");
        parentElement.addContent(element);

        element.setAttribute("name", formValue(form, "setName"));

        element.setAttribute("lengthknown", formValue(form, "setTubeLengthKnown"));

        element.setAttribute("length", formValue(form, "setTubeLengthInMeters"));
        element.setAttribute("heatstorage", formValue(form, "setHeatStorage"));

        //connected to
        element.setAttribute("clid", formIdValue(form, "connected"));
        element.setAttribute("connectedtotse", formValue(form, "setConnectedToTSE"));

        //add tapnode type
        Element typeElement = persistentElement(form, "tntype", "type");
        // The child elements appear in the order tntype, tnheatgen, fuel.
        element.addContent(typeElement);
        Element heatGeneratorElement = persistentElement(form, "tnheatgen", "generator");
        element.addContent(heatGeneratorElement);
        //add fuel
        Element fuelElement = persistentElement(form, "fuel", "fuel");
        element.addContent(fuelElement);
    }

    public void visitEnergySectorFormEPW(EnergySectorFormEPW form) {
        //construct element        
        Element parentElement = elementStack.peek();
        // Sectors are traversed from a zone, so esepw sits inside vzepw. The construction type
        // child is added before the push, which puts it ahead of the nested system, space and
        // facade elements.
        Element element = factory.createElement(form, "esepw");
        parentElement.addContent(element);

        element.setAttribute("name", formValue(form, "setName"));
        element.setAttribute("volume", formValue(form, "setVolumeInCubicMeters"));
        element.setAttribute("connectedtotse", formValue(form, "setConnectedToTSE"));

        //use persistent element for construction type
        Element constructionTypeElement = persistentElement(form, "constructiontype", "constructionType");

        element.addContent(constructionTypeElement);

        //subelements
        elementStack.push(element);
        //heating and cooling system
        form.traverseChildElement(this, "heatingandcoolingsystem");
        form.traverseCollection(this, "spaces");
        form.traverseCollection(this, "facades");
        elementStack.pop();
    }

    public void visitHNC_FormEPW(HNC_FormEPW form) {
        //construct element        
        Element parentElement = elementStack.peek();
        // A leaf under esepw. Its children mix persistentElement and nonPersistentElement:
        // heatpump comes first, then the four persistent type and generator elements, and
        // heatgenid comes last.
        Element element = factory.createElement(form, "hcsysepw");
        parentElement.addContent(element);

        element.setAttribute("name", formValue(form, "setName"));

        element.setAttribute("controlperspace", formValue(form, "controlPerSpace"));
        element.setAttribute("variabletemp", formValue(form, "variableStartTemp"));

        element.setAttribute("infrontofglazing", formValue(form, "setInFrontOfGlazing"));
        element.setAttribute("pipesinside", formValue(form, "pipesInside"));
        element.setAttribute("bufferpresent", formValue(form, "bufferTankPresent"));
        element.setAttribute("bufferinside", formValue(form, "bufferTankInside"));
        element.setAttribute("insidevolume", formValue(form, "setInsideHeatedVolume"));
        element.setAttribute("kettlecool", formValue(form, "setKettleCanCoolDown"));
        element.setAttribute("designtempknown", formValue(form, "designtempknown"));
        element.setAttribute("designtemp", formValue(form, "setDesignReturnTemperature"));

        element.setAttribute("thetasupplydesignknown", formValue(form, "setSupplyTempToEmissionKnown"));
        element.setAttribute("deltathetadesignknown", formValue(form, "setTempDiffSupplyToReturnKnown"));
        element.setAttribute("pumppresent", formValue(form, "setHasHeatSupplyToEvaporator"));
        element.setAttribute("ppumpsknown", formValue(form, "setPumpPowerKnown"));

        // The key "setIs_f_AHU_default" is stored under the attribute name "defaultcalculation".
        element.setAttribute("defaultcalculation", formValue(form, "setIs_f_AHU_default"));
        element.setAttribute("thetasupplydesign", formValue(form, "set_theta_supply_design"));
        element.setAttribute("deltathetadesign", formValue(form, "set_delta_theta_design"));
        element.setAttribute("ppumps", formValue(form, "set_P_pumps"));
        element.setAttribute("vsupply", formValue(form, "set_V_supply"));
        element.setAttribute("vextr", formValue(form, "set_V_extr"));
        element.addContent(nonPersistentElement(form, "heatpump", "heatPump_type"));

        //heating system type
        Element hsysTypeElement = persistentElement(form, "hsystypeepw", "heatingsystemtype");
        element.addContent(hsysTypeElement);

        //cooling system type
        Element csysTypeElement = persistentElement(form, "csystypeepw", "coolingsystemtype");
        element.addContent(csysTypeElement);

        //emission system type
        Element emsysElement = persistentElement(form, "emmsysepw", "emissionSystemType");
        element.addContent(emsysElement);

        //local heat generator
        Element localgnElement = persistentElement(form, "generatortype", "localheatgenerator");
        element.addContent(localgnElement);

        //central heat generator
        element.addContent(nonPersistentElement(form, "heatgenid", "centralheatgenerator"));
    }

    public void visitSpaceForm(SpaceForm form) {
        //construct element
        Element parentElement = elementStack.peek();
        // The space sits inside esepw and carries design values plus six typed child elements,
        // added before any grate or opening.
        Element element = factory.createElement(form, "space");
        parentElement.addContent(element);
        element.setAttribute("name", formValue(form, "setName"));
        element.setAttribute("surface", formValue(form, "set_A_f_rmr"));

        element.setAttribute("personsknown", formValue(form, "setDesignKnown"));
        element.setAttribute("persons", formValue(form, "set_n_pers_design"));

        element.setAttribute("toiletsknown", formValue(form, "setNumberKnown"));
        element.setAttribute("toilets", formValue(form, "setNumber"));

        element.setAttribute("smoking", formValue(form, "setSmokingAllowed"));

        element.setAttribute("mechsup1", formValue(form, "set_q_supply_design_fresh"));
        element.setAttribute("mechsup2", formValue(form, "set_q_supply_design_non_fresh"));
        element.setAttribute("mechexh", formValue(form, "set_q_exhaust_design"));
        element.setAttribute("description", formValue(form, "description"));
        element.setAttribute("designratesup", formValue(form, "get_q_supply_design_rmr"));

        //add spaces category
        Element categoryElement = persistentElement(form, "spcategory", "category");
        element.addContent(categoryElement);
        //add space type
        Element typeElement = persistentElement(form, "sptype", "type");
        element.addContent(typeElement);
        //add supply type
        Element supTypeElement = persistentElement(form, "suptype", "supplytype");
        element.addContent(supTypeElement);
        //add exhaust type
        Element exhTypeElement = persistentElement(form, "exhtype", "exhausttype");
        element.addContent(exhTypeElement);
        //add kind
        Element kindElement = persistentElement(form, "kind", "kind");
        element.addContent(kindElement);
        //add function
        Element visitorElement = persistentElement(form, "function", "setFunction");
        element.addContent(visitorElement);
        //newwindows
        element.setAttribute("newwindows", formValue(form, "setHasNewWindows"));

        //add transmission collections
        elementStack.push(element);
        form.traverseCollection(this, "supplygrates");
        form.traverseCollection(this, "supplytos");
        form.traverseCollection(this, "exhaustgrates");
        form.traverseCollection(this, "exhausttos");
        elementStack.pop();
    }

    public void visitFacadeFormEPW(FacadeFormEPW form) {
        //construct element
        Element parentElement = elementStack.peek();
        // The facade's adjacent-space child comes from nonPersistentElement and is added before
        // the push, so it precedes the window, wall and warm-edge elements.
        Element element = factory.createElement(form, "facepw");
        parentElement.addContent(element);
        element.setAttribute("name", formValue(form, "setName"));

        element.setAttribute("orientation", formValue(form, "setOrientationInDegrees"));
        element.setAttribute("slope", formValue(form, "setSlopeInDegrees"));

        //adjacent space
        Element adjacentElement = nonPersistentElement(form, "adjacent", "adjacentspace");
        element.addContent(adjacentElement);

        //sub elements
        elementStack.push(element);
        form.traverseCollection(this, "windows");
        form.traverseCollection(this, "walls");
        form.traverseCollection(this, "pointwarmedges");
        form.traverseCollection(this, "linewarmedges");
        elementStack.pop();
    }

    public void visitWindowFormEPW(WindowFormEPW form) {
        //construct element
        Element parentElement = elementStack.peek();
        // A leaf under facepw. It carries placement and alpha attributes, a type id, and one
        // persistent plus three non-persistent child elements.
        Element element = factory.createElement(form, "winepw");
        parentElement.addContent(element);
        element.setAttribute("name", formValue(form, "setName"));

        element.setAttribute("number", formValue(form, "set_n_j"));
        element.setAttribute("surface", formValue(form, "setSurface"));
        element.setAttribute("orientation", formValue(form, "set_phi_In_Degrees"));
        element.setAttribute("slope", formValue(form, "set_theta_In_Degrees"));
        element.setAttribute("alpha_sr", formValue(form, "set_alpha_r"));
        element.setAttribute("alpha_sl", formValue(form, "set_alpha_l"));
        element.setAttribute("alpha_v", formValue(form, "set_alpha_v"));
        element.setAttribute("alpah_h", formValue(form, "set_alpha_h"));
        element.setAttribute("alpha_sraw", formValue(form, "set_alpha_r_aw"));
        element.setAttribute("alpha_slaw", formValue(form, "set_alpha_l_aw"));
        element.setAttribute("alpha_vaw", formValue(form, "set_alpha_v_aw"));

        //type
        element.setAttribute("type", formIdValue(form, "setType"));

        //shadowing
        Element shadowingElement = persistentElement(form, "shadowing", "setIsShadowingDefault");
        element.addContent(shadowingElement);

        //awning types
        Element awningTypeElement1 = nonPersistentElement(form, "awntype1", "awning1");
        element.addContent(awningTypeElement1);
        Element awningTypeElement2 = nonPersistentElement(form, "awntype2", "awning2");
        element.addContent(awningTypeElement2);
        //awning build type
        Element awningBuildElement = nonPersistentElement(form, "buildawning", "awning3");
        element.addContent(awningBuildElement);

        // Receives the window element directly rather than reading it from the stack, so whatever
        // it adds goes into this winepw after the buildawning child.
        writeAwnings(form, element);
    }

    public void visitWallFormEPW(final WallFormEPW form) {
        //construct element
        Element parentElement = elementStack.peek();
        // A leaf under facepw. Like the window, its type is written as an id through formIdValue.
        Element element = factory.createElement(form, "wllepw");
        parentElement.addContent(element);
        element.setAttribute("name", formValue(form, "setName"));

        //parameters
        element.setAttribute("surface", formValue(form, "setSurface"));
        element.setAttribute("slope", formValue(form, "set_theta_In_Degrees"));
        //material type
        element.setAttribute("type", formIdValue(form, "setType"));
    }

    public void visitPointWarmEdge(PointWarmEdgeFormEPW form) {
        //construct element
        Element parentElement = elementStack.peek();
        // A leaf under facepw, holding chi and a count.
        Element element = factory.createElement(form, "pweepw");
        parentElement.addContent(element);
        element.setAttribute("name", formValue(form, "setName"));

        //parameters
        element.setAttribute("chi", formValue(form, "set_CHI"));
        element.setAttribute("number", formValue(form, "set_n"));
    }

    public void visitLineWarmEdge(LineWarmEdgeFormEPW form) {
        //construct element
        Element parentElement = elementStack.peek();
        // A leaf under facepw, holding psi and a length.
        Element element = factory.createElement(form, "lweepw");
        parentElement.addContent(element);
        element.setAttribute("name", formValue(form, "setName"));

        //parameters
        element.setAttribute("psivalue", formValue(form, "set_PSI"));
        element.setAttribute("length", formValue(form, "set_l"));
    }

    public void visitSupplyGrateForm(SupplyGrateForm form) {
        //construct element
        Element parentElement = elementStack.peek();
        // A leaf under the space element that visitSpaceForm pushed; its grate type goes into
        // "supgrtypeid" through formIdValue.
        Element element = factory.createElement(form, "supgr");
        parentElement.addContent(element);
        element.setAttribute("name", formValue(form, "setName"));

        //parameters
        element.setAttribute("length", formValue(form, "set_l"));

        //grate type attributes
        element.setAttribute("supgrtypeid", formIdValue(form, "type"));

        Element deltaPElement = persistentElement(form, "deltap", "deltap");
        element.addContent(deltaPElement);
    }

    public void visitSupplyTransmissionOpeningForm(SupplyTOForm form) {
        //construct element
        Element parentElement = elementStack.peek();
        // Unlike exhto, this writes no type-id attribute: the key "type" feeds only the gap child,
        // added before the deltap child.
        Element element = factory.createElement(form, "supto");
        parentElement.addContent(element);
        element.setAttribute("name", formValue(form, "setName"));

        element.setAttribute("section", formValue(form, "set_A_opening"));

        //subelements
        Element gapElem = nonPersistentElement(form, "gap", "type");
        element.addContent(gapElem);

        Element deltaPElement = persistentElement(form, "deltap", "deltap");
        element.addContent(deltaPElement);
    }

    public void visitExhaustGrate(ExhaustGrateForm form) {
        //construct element
        Element parentElement = elementStack.peek();
        // A leaf under the space element; its exhaust surface is written under the attribute name
        // "surface".
        Element element = factory.createElement(form, "exhgr");
        parentElement.addContent(element);
        element.setAttribute("name", formValue(form, "setName"));

        element.setAttribute("surface", formValue(form, "set_A_exhaust_ducti_design"));

        //grate type attributes
        element.setAttribute("exhgrtypeid", formIdValue(form, "type"));
        Element deltaPElement = persistentElement(form, "deltap", "deltap");
        element.addContent(deltaPElement);
    }

    public void visitExhaustTransmissionOpeningForm(ExhaustTOForm form) {
        Element parentElement = elementStack.peek();
        // Writes the key "type" twice: once as the id attribute "exhtotypeid", and once as the
        // content of the gap child.
        Element element = factory.createElement(form, "exhto");
        parentElement.addContent(element);
        element.setAttribute("name", formValue(form, "setName"));

        element.setAttribute("section", formValue(form, "set_A_opening"));

        //exhtotypeid
        element.setAttribute("exhtotypeid", formIdValue(form, "type"));

        //subelements
        Element gapElem = nonPersistentElement(form, "gap", "type");
        element.addContent(gapElem);
        Element deltapElem = persistentElement(form, "deltap", "deltap");
        element.addContent(deltapElem);
    }

    public void visitPilotFlameForm(PilotFlameForm form) {

        Element parentElement = elementStack.peek();
        // Pilot flames are traversed by the volume visit last, so these elements are the final
        // children of epwv, each holding a single fuel child.
        Element element = factory.createElement(form, "flames");
        parentElement.addContent(element);
        element.setAttribute("name", formValue(form, "setName"));

        Element fuelElem = persistentElement(form, "fuel", "fuel");
        element.addContent(fuelElem);
    }
}
