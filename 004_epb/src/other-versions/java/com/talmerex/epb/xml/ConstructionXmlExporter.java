/*
 * Turns a volume form tree into a JDOM element tree by acting as the visitor each form accepts.
 * toElement builds a fresh "uv" root, and the form's accept call then dispatches to the matching
 * visit method. The volume visit pushes the root onto elementStack and traverses the facades. Each
 * facade appends a "facepu" child to the element on top of the stack, then pushes that child while
 * its windows and walls are traversed. Windows become "winepu" leaves and push nothing. Pushes and
 * pops must stay balanced, because every child finds its parent by peeking the stack.
 */
package com.talmerex.epb.xml;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.FacadeFormEPU;
import com.talmerex.epb.forms.construction.WindowFormEPU;
import com.talmerex.epb.forms.umax.UVolumeForm;

import org.jdom.Element;

/**
 *
 * A class that can write out XML data from a Form, by using
 * information from Element fields
 */
public class ConstructionXmlExporter extends EpuXmlWriter {
  public ConstructionXmlExporter(final XmlContext c) {
    super(c);
  }

  public void createRoot() {
    super.createRoot();
    // The root made by the superclass is replaced, so every export starts from a new "uv" element.
    rootElement = context.createElement(null, "uv");
  }

  public Element toElement(final Form f) {
    createRoot();
    f.accept(this);
    return rootElement;
  }

  public void visitUVolume(final UVolumeForm form) {
    // write volume name
    rootElement.setAttribute("name", formatValue(form, "setName"));
    elementStack.push(rootElement);
    form.traverseCollection(this, "facades");
    elementStack.pop();
  }

  public void visitFacadeFormEPU(final FacadeFormEPU form) {
    Element parent = (Element) elementStack.peek();
    Element e = context.createElement(form, "facepu");
    parent.addContent(e);
    e.setAttribute("name", formatValue(form, "setName"));
    e.setAttribute("orientation", formatValue(form, "setOrientationInDegrees"));
    e.setAttribute("slope", formatValue(form, "setSlopeInDegrees"));
    // write the adjacentspace field
    e.addContent(createReferenceElement(form, "adjacent", "adjacentspace"));
    elementStack.push(e);
    form.traverseCollection(this, "windows");
    form.traverseCollection(this, "walls");
    elementStack.pop();
  }

  public void visitWindowFormEPU(final WindowFormEPU form) {
    Element parent = (Element) elementStack.peek();
    Element e = context.createElement(form, "winepu");
    parent.addContent(e);
    e.setAttribute("name", formatValue(form, "setName"));
    e.setAttribute("number", formatValue(form, "set_n_j"));
    e.setAttribute("surface", formatValue(form, "setSurface"));
    e.setAttribute("orientation", formatValue(form, "set_phi_In_Degrees"));
    e.setAttribute("slope", formatValue(form, "set_theta_In_Degrees"));
    e.setAttribute("type", formatOption(form, "setType"));
    // write the awntype1 field
    e.addContent(createReferenceElement(form, "awntype1", "awning1"));
  }
}
