/*
 * Writes an AOR form tree into JDOM elements by visiting each form in turn. writeAor creates the
 * aor root, lets the form accept this visitor and returns the root once the visits finish.
 * elementStack, inherited from XmlWriterBase, holds the current parent. Each visit method peeks at
 * it, appends its own element and, where it has nested collections, pushes that element around the
 * traversal and pops it afterwards. Scalar values become attributes, while child and reference
 * values become nested content built by XmlWriterBase helpers.
 */
package com.talmerex.epb.xml;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.AORForm;
import com.talmerex.epb.forms.construction.FacadeFormEPU;
import com.talmerex.epb.forms.construction.LineWarmEdgeFormEPU;
import com.talmerex.epb.forms.construction.PointWarmEdgeFormEPU;
import com.talmerex.epb.forms.construction.WallFormEPU;
import com.talmerex.epb.forms.construction.WindowFormEPU;
import com.talmerex.epb.forms.ventilation.SupplyGrateForm;

import org.jdom.Element;

public class FormXmlWriter extends XmlWriterBase {

public FormXmlWriter(XmlContext factory) {
    super();
    // Every element written here comes from this factory, so it must be set before any begin or
    // visit call.
    this.factory = factory;
}
public void beginAor() {
    // The new aor element replaces any earlier one and is pushed so that facades visited later
    // attach straight to it.
    super.beginAor();
    // Unlike the per-form elements below, the root is created with a null form argument.
    aorElement = (Element) factory.createElement(null, "aor");
    elementStack.push(aorElement);
}

public Element writeAor(Form aorForm) {
    // beginAor must run first because visitAORForm writes into aorElement; the pop afterwards
    // removes the root pushed by beginAor.
    beginAor();
    aorForm.accept(this);
    elementStack.pop();
    return aorElement;
}

public void visitAORForm(AORForm form) {
    aorElement.setAttribute("name", stringValueOf(form, "setName"));
    aorElement.setAttribute("calcmethod", stringValueOf(form, "setDetailedCalculation"));
    aorElement.setAttribute("volume", stringValueOf(form, "set_V_u"));
    aorElement.setAttribute("sup", stringValueOf(form, "setIsSupplyThroughAOR"));
    aorElement.setAttribute("mechsup", stringValueOf(form, "set_q_exhaust_design"));

    aorElement.addContent(childOf(form, "winter", "setAirTightness_heat"));
    aorElement.addContent(childOf(form, "summer", "setAirTightness_cool"));
    aorElement.addContent(childOf(form, "exhtype", "exhaust_class_AOR"));
    aorElement.addContent(referenceOf(form, "volume", "volume"));

    // Facades are traversed while the aor element is still on top of the stack, so facade elements
    // sit directly under it without a wrapper, unlike the supply and exhaust grates.
    form.traverseCollection(this, "facades");

    Element element = (Element) factory.createElement(null, "supplygrates");
	aorElement.addContent(element);
	// Pushing the wrapper makes it the parent that visitSupplyGrateForm peeks at; popping restores
	// the aor element before the next wrapper is added.
	elementStack.push(element);
	form.traverseCollection(this, "supplygrates");
	elementStack.pop();

    element = (Element) factory.createElement(null, "exhaustgrates");
    aorElement.addContent(element);
    elementStack.push(element);
    form.traverseCollection(this, "exhaustgrates");
    elementStack.pop();
}

public void visitFacadeFormEPU(FacadeFormEPU form) {
	// The parent here is the aor element, because facades are traversed while it is on top.
	Element parent = (Element) elementStack.peek();
	Element element = (Element) factory.createElement(form, "facepu");
	parent.addContent(element);
	element.setAttribute("name", stringValueOf(form, "setName"));
    element.setAttribute("orientation", stringValueOf(form, "setOrientationInDegrees"));
    element.setAttribute("slope", stringValueOf(form, "setSlopeInDegrees"));

	element.addContent(childOf(form, "adjacent", "adjacentspace"));

    // While this facade is on top, windows, walls, point edges and line edges are written as its
    // children, in that order.
    elementStack.push(element);
	form.traverseCollection(this, "windows");
	form.traverseCollection(this, "walls");
	form.traverseCollection(this, "pointwarmedges");
	form.traverseCollection(this, "linewarmedges");
	elementStack.pop();
}

public void visitWallFormEPU(WallFormEPU form) {
	// Walls are leaves: nothing is pushed, so the facade stays on top for its siblings.
	Element parent = (Element) elementStack.peek();
	Element element = (Element) factory.createElement(form, "wllepu");
	parent.addContent(element);
    element.setAttribute("name", stringValueOf(form, "setName"));
    element.setAttribute("surface", stringValueOf(form, "setSurface"));
    element.setAttribute("slope", stringValueOf(form, "set_theta_In_Degrees"));
    // The type goes through intValueOf rather than stringValueOf, as do the window type and the
    // supply grate type.
    element.setAttribute("type", intValueOf(form, "setType"));
}

public void visitWindowFormEPU(WindowFormEPU form) {
	Element parent = (Element) elementStack.peek();
	Element element = (Element) factory.createElement(form, "winepu");
	parent.addContent(element);
    element.setAttribute("name", stringValueOf(form, "setName"));
    element.setAttribute("number", stringValueOf(form, "set_n_j"));
    element.setAttribute("surface", stringValueOf(form, "setSurface"));
	element.setAttribute("orientation", stringValueOf(form, "set_phi_In_Degrees"));
	element.setAttribute("slope", stringValueOf(form, "set_theta_In_Degrees"));

    // The alpha values are stored under short attribute names, and anything reading them must use
    // these exact names, including alpah_h.
    element.setAttribute("alpha_sr", stringValueOf(form, "set_alpha_r"));
    element.setAttribute("alpha_sl", stringValueOf(form, "set_alpha_l"));
    element.setAttribute("alpha_v", stringValueOf(form, "set_alpha_v"));
    element.setAttribute("alpah_h", stringValueOf(form, "set_alpha_h"));
    element.setAttribute("alpha_sraw", stringValueOf(form, "set_alpha_r_aw"));
    element.setAttribute("alpha_slaw", stringValueOf(form, "set_alpha_l_aw"));
    element.setAttribute("alpha_vaw", stringValueOf(form, "set_alpha_v_aw"));
	element.setAttribute("permanentawn1", stringValueOf(form, "setPermanentlyUsed_a"));
	element.setAttribute("permanentawn2", stringValueOf(form, "setPermanentlyUsed_b"));

	element.setAttribute("oppositewindow", stringValueOf(form, "setOppositeWindow"));
	element.setAttribute("type", intValueOf(form, "setType"));
	// Shadowing is written as a child element, while the three awnings become reference elements.
	element.addContent(childOf(form, "shadowing", "setIsShadowingDefault"));
	element.addContent(referenceOf(form, "awntype1", "awning1"));
	element.addContent(referenceOf(form, "awntype2", "awning2"));
	element.addContent(referenceOf(form, "buildawning", "awning3"));
    }

public void visitPointWarmEdge(PointWarmEdgeFormEPU form) {
	// Point and line warm edges are leaves attached to the facade on top of the stack.
	Element parent = (Element) elementStack.peek();
	Element element = (Element) factory.createElement(form, "pweepu");
	parent.addContent(element);
    element.setAttribute("name", stringValueOf(form, "setName"));
    element.setAttribute("chi", stringValueOf(form, "set_CHI"));
    element.setAttribute("number", stringValueOf(form, "set_n"));
}

public void visitLineWarmEdge(LineWarmEdgeFormEPU form) {
	Element parent = (Element) elementStack.peek();
	Element element = (Element) factory.createElement(form, "lweepu");
	parent.addContent(element);
    element.setAttribute("name", stringValueOf(form, "setName"));
    element.setAttribute("psivalue", stringValueOf(form, "set_PSI"));
    element.setAttribute("length", stringValueOf(form, "set_l"));
}

public void visitSupplyGrateForm(SupplyGrateForm form) {
    // The parent here is the supplygrates wrapper pushed in visitAORForm.
    Element parent = (Element) elementStack.peek();
    Element element = (Element) factory.createElement(form, "supgr");
    parent.addContent(element);
    element.setAttribute("name", stringValueOf(form, "setName"));
    element.setAttribute("length", stringValueOf(form, "set_l"));
    element.setAttribute("supgrtypeid", intValueOf(form, "type"));

    // deltap is written as a nested child element rather than as an attribute.
    element.addContent(childOf(form, "deltap", "deltap"));

}

}
