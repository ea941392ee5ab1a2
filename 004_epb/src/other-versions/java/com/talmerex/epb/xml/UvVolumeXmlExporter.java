/*
 * Exports a UV volume form as a "uvv" element. toElement builds a new root, and the volume visit
 * pushes it onto elementStack while the facades and then the spaces are traversed, so their visits
 * attach under it.
 */
package com.talmerex.epb.xml;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.uv.UVVolumeForm;

import org.jdom.Element;

public class UvVolumeXmlExporter extends KVVolumeXmlWriter {
  public UvVolumeXmlExporter(XmlContext ctx) {
    super(ctx);
  }

  public void createRoot() {
    super.createRoot();
    rootElement = context.createElement(null, "uvv");
  }

  public Element toElement(final Form f) {
    createRoot();
    f.accept(this);
    return rootElement;
  }

  public void visitUVVolume(final UVVolumeForm f) {
    rootElement.setAttribute("name", formatValue(f, "setName"));
    elementStack.push(rootElement);
    f.traverseCollection(this, "facades");
    f.traverseCollection(this, "spaces");
    elementStack.pop();
  }
}
