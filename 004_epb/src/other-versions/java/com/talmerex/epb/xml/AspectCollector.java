/*
 * Writes a library form and one project form tree into a single JDOM document rooted at an epbsoft
 * element in the document namespace. exportDocument resets state, lets a LibraryXmlWriter use the
 * shared XmlContext first, then visits the project; each visit attaches its element to the top of
 * the stack and pushes it while children are traversed. Volume elements are created and registered
 * before they are written, and each volume is delegated to a type-specific writer sharing the same
 * ids. Forms those writers leave pending, such as windows, come back through getElements and are
 * visited by the drain loop in visitProject.
 */
package com.talmerex.epb.xml;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.AORForm;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.construction.WindowFormEPU;
import com.talmerex.epb.forms.construction.WindowFormEPW;
import com.talmerex.epb.forms.cp.UKCommonPartForm;
import com.talmerex.epb.forms.cp.UKVCommonPartForm;
import com.talmerex.epb.forms.kv.KVVolumeForm;
import com.talmerex.epb.forms.project.CoveringKVolumeForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.forms.ukv.UKVVolumeForm;
import com.talmerex.epb.forms.umax.UVolumeForm;
import com.talmerex.epb.forms.uv.UVVolumeForm;

import java.util.Iterator;
import java.util.Vector;

import org.jdom.Document;
import org.jdom.Element;

/** Writes the information for one Project to an xml-document. */
public class AspectCollector extends XmlWriterBase
{
    /**
     * Each export gets a fresh context, so ids restart at d1, and the root goes on the stack as
     * the parent the project visit attaches to.
     */
    public void initialize() {
        super.initialize();
        ids = new XmlContext();
        root = new Element("epbsoft");
        root.setNamespace(XmlContext.NS);
        root.addNamespaceDeclaration(XmlContext.NS);    
        stack.push(root);
    }

    /**
     * The parameter root is the project form and shadows the root field, hence this.root for the
     * epbsoft element. The library is written first with the same context, so any ids it records
     * are already there when project forms refer to library items; the final pop empties the stack
     * that initialize filled.
     */
    public Document exportDocument(Form library, Form root) {
        initialize();
        LibraryXmlWriter libWriter = new LibraryXmlWriter(ids);
        Element libElement = libWriter.exportForm(library);        
        
        this.root.addContent(libElement);
        root.accept(this);
        stack.pop();
        return new Document(this.root);
    }

    public void visitProject(ProjectForm p) {
        Element parent = (Element) stack.peek();

        // createElement records the project's id; this element then becomes the parent for
        // subprojects and for volumes still pending after their traversal.
        Element element = ids.createElement(p, "project");
        parent.addContent(element);

        element.setAttribute("name", getStringValue(p, "setName"));
        element.setAttribute("code", getStringValue(p, "code"));
        element.setAttribute("permission", getStringValue(p, "permission"));
        element.setAttribute("city", getStringValue(p, "city"));
        element.setAttribute("post", getStringValue(p, "post"));
        element.setAttribute("street", getStringValue(p, "street"));
        element.setAttribute("cadastral", getStringValue(p, "cadastralinfo"));
        element.setAttribute("allotment", getStringValue(p, "allotment"));
        element.setAttribute("lotnr", getStringValue(p, "lotnr"));
        element.setAttribute("request", getStringValue(p, "requestdata"));
        element.setAttribute("lend", getStringValue(p, "lenddata"));
        element.setAttribute("butane", getStringValue(p, "set_f_input_butane"));
        element.setAttribute("coals", getStringValue(p, "set_f_input_coals"));
        element.setAttribute("electricity", getStringValue(p, "set_f_input_electricity"));
        element.setAttribute("oil", getStringValue(p, "set_f_input_gasOil"));
        element.setAttribute("lpg", getStringValue(p, "set_f_input_LPG"));
        element.setAttribute("gas", getStringValue(p, "set_f_input_naturalGas"));
        element.setAttribute("propane", getStringValue(p, "set_f_input_propane"));
        element.setAttribute("pv", getStringValue(p, "set_f_input_PV"));
        element.setAttribute("wood", getStringValue(p, "set_f_input_wood"));

        stack.push(element);
    
        // Register the volume of each claim/aor so it can be written later
        Iterator it = p.getIterator("claimsandaors");
        while (it.hasNext()) {
            Form claimAndAor = (Form) it.next();
            Form vol = (Form) claimAndAor.getElement("volume");
            registerElement(vol, ids.createElement(vol, "volume"));
        }        
        
        // Volumes reached through subprojects are written there and removed by takeElement, so the
        // loop below only meets volumes no subproject reached, and attaches them under the project
        // element.
        p.traverseCollection(this, "subprojects");        
        
        // Write all forms that are still registered
        Vector done = new Vector();
        Iterator volit = new Vector(formElements.keySet()).iterator();
        while (volit.hasNext()) {            
            Form f = (Form) volit.next();
            done.add(f);
            f.accept(this);
            if (!volit.hasNext()) {
                Vector rest = new Vector(formElements.keySet());
                rest.removeAll(done);
                volit = rest.iterator();
            }
        }
        // Restores the root as the top of the stack for the caller.
        stack.pop();
    }

    public void visitSubProject(SubProjectForm sp) {
        Element parent = (Element) stack.peek();
        Element element = ids.createElement(sp, "subproject");
        parent.addContent(element);

        element.setAttribute("code", getStringValue(sp, "code"));
        element.setAttribute("description", getStringValue(sp, "description"));

        element.setAttribute("housenr", getStringValue(sp, "housenr"));
        element.setAttribute("boxnr", getStringValue(sp, "boxnr"));

        element.setAttribute("decfirm", getStringValue(sp, "declaringfirm"));
        element.setAttribute("decname1", getStringValue(sp, "declaringname1"));
        element.setAttribute("decname2", getStringValue(sp, "declaringname2"));
        element.setAttribute("decstreet", getStringValue(sp, "declaringstreet"));
        element.setAttribute("decpostnr", getStringValue(sp, "declaringpostnr"));
        element.setAttribute("dectelnr", getStringValue(sp, "declaringtelnr"));

        element.setAttribute("decfirstname1", getStringValue(sp, "declaringfrontname1"));
        element.setAttribute("decfirstname2", getStringValue(sp, "declaringfrontname2"));
        element.setAttribute("dechousenr", getStringValue(sp, "declaringhousenr"));
        element.setAttribute("decboxnr", getStringValue(sp, "declaringboxnr"));
        element.setAttribute("deccountry", getStringValue(sp, "declaringcountry"));
        element.setAttribute("deccity", getStringValue(sp, "declaringcity"));
        element.setAttribute("decemail", getStringValue(sp, "declaringemail"));
        element.setAttribute("decfunction", getStringValue(sp, "declaringfunction"));
        element.setAttribute("declegitimationnumber", getStringValue(sp, "declaringlegitimationnumber"));

        element.setAttribute("repfirm", getStringValue(sp, "reportingfirm"));
        element.setAttribute("repname", getStringValue(sp, "reportingname"));
        element.setAttribute("repstreet", getStringValue(sp, "reportingstreet"));
        element.setAttribute("reppostnr", getStringValue(sp, "reportingpostnr"));
        element.setAttribute("reptelnr", getStringValue(sp, "reportingtelnr"));

        element.setAttribute("repfirstn", getStringValue(sp, "reportingfrontname"));
        element.setAttribute("rephousenr", getStringValue(sp, "reportinghousenr"));
        element.setAttribute("repboxnr", getStringValue(sp, "reportingboxnr"));
        element.setAttribute("repcountry", getStringValue(sp, "reportingcountry"));
        element.setAttribute("repcity", getStringValue(sp, "reportingcity"));
        element.setAttribute("repemail", getStringValue(sp, "reportingemail"));

        element.setAttribute("archfirm", getStringValue(sp, "architectfirm"));
        element.setAttribute("archname", getStringValue(sp, "architectname"));
        element.setAttribute("archstreet", getStringValue(sp, "architectstreet"));
        element.setAttribute("archpostnr", getStringValue(sp, "architectpostnr"));
        element.setAttribute("archtelnr", getStringValue(sp, "architecttelnr"));

        element.setAttribute("archfistn", getStringValue(sp, "architectfrontname"));
        element.setAttribute("archhousenr", getStringValue(sp, "architecthousenr"));
        element.setAttribute("archboxnr", getStringValue(sp, "architectboxnr"));
        element.setAttribute("archcountry", getStringValue(sp, "architectcountry"));
        element.setAttribute("archcity", getStringValue(sp, "architectcity"));
        element.setAttribute("archemail", getStringValue(sp, "architectemail"));

        element.setAttribute("volumegt800", getStringValue(sp, "volumegrt800"));
        element.setAttribute("residential", getStringValue(sp, "containtshousingunit"));
        element.setAttribute("conversiongt800", getStringValue(sp, "functionconversion"));
        element.setAttribute("windowreplacement", getStringValue(sp, "windowsreplaced"));

        element.setAttribute("name", getStringValue(sp, "subprojectname"));
        element.setAttribute("repcode", getStringValue(sp, "reportingcode"));
        element.setAttribute("buildername", getStringValue(sp, "buildername"));
        element.setAttribute("builderid", getStringValue(sp, "builderregistrationnr"));
        element.setAttribute("startworking", getStringValue(sp, "startworkingdate"));
        element.setAttribute("occupation", getStringValue(sp, "occupationdate"));
        element.setAttribute("declaration", getStringValue(sp, "startdeclarationdate"));
        element.setAttribute("top", getStringValue(sp, "transferofproperty"));

        element.addContent(optionElement(sp, "type", "type"));
        element.addContent(optionElement(sp, "conversion", "renovationtype"));
        element.addContent(optionElement(sp, "function", "destination"));

        // Children attach under this element; coveringkvolumes are traversed before subfiles so
        // their ids are already recorded when each subfile writes its coveringkvolume reference.
        stack.push(element);
        sp.traverseChildElement(this, "volume");
        sp.traverseCollection(this,"coveringkvolumes");
        sp.traverseCollection(this,"subfiles");
        stack.pop();
        element.setAttribute("selected", getStringValue(sp, "selected"));
    }

    public void visitSubFile(SubFileForm sf) {

        Element parent = (Element) stack.peek();
        Element element = ids.createElement(sf, "subfile");
        parent.addContent(element);

        element.setAttribute("code", getStringValue(sf, "code"));
        element.setAttribute("description", getStringValue(sf, "description"));

        element.setAttribute("housenr", getStringValue(sf, "housenr"));
        element.setAttribute("boxnr", getStringValue(sf, "boxnr"));

        element.setAttribute("decfirm", getStringValue(sf, "declaringfirm"));
        element.setAttribute("decname1", getStringValue(sf, "declaringname1"));
        element.setAttribute("decname2", getStringValue(sf, "declaringname2"));
        element.setAttribute("decstreet", getStringValue(sf, "declaringstreet"));
        element.setAttribute("decpostnr", getStringValue(sf, "declaringpostnr"));
        element.setAttribute("dectelnr", getStringValue(sf, "declaringtelnr"));

        element.setAttribute("decfirstname1", getStringValue(sf, "declaringfrontname1"));
        element.setAttribute("decfirstname2", getStringValue(sf, "declaringfrontname2"));
        element.setAttribute("dechousenr", getStringValue(sf, "declaringhousenr"));
        element.setAttribute("decboxnr", getStringValue(sf, "declaringboxnr"));
        element.setAttribute("deccountry", getStringValue(sf, "declaringcountry"));
        element.setAttribute("deccity", getStringValue(sf, "declaringcity"));
        element.setAttribute("decemail", getStringValue(sf, "declaringemail"));
        element.setAttribute("decfunction", getStringValue(sf, "declaringfunction"));
        element.setAttribute("declegitimationnumber", getStringValue(sf, "declaringlegitimationnumber"));

        element.setAttribute("repfirm", getStringValue(sf, "reportingfirm"));
        element.setAttribute("repname", getStringValue(sf, "reportingname"));
        element.setAttribute("repstreet", getStringValue(sf, "reportingstreet"));
        element.setAttribute("reppostnr", getStringValue(sf, "reportingpostnr"));
        element.setAttribute("reptelnr", getStringValue(sf, "reportingtelnr"));

        element.setAttribute("repfirstn", getStringValue(sf, "reportingfrontname"));
        element.setAttribute("rephousenr", getStringValue(sf, "reportinghousenr"));
        element.setAttribute("repboxnr", getStringValue(sf, "reportingboxnr"));
        element.setAttribute("repcountry", getStringValue(sf, "reportingcountry"));
        element.setAttribute("repcity", getStringValue(sf, "reportingcity"));
        element.setAttribute("repemail", getStringValue(sf, "reportingemail"));

        element.setAttribute("archfirm", getStringValue(sf, "architectfirm"));
        element.setAttribute("archname", getStringValue(sf, "architectname"));
        element.setAttribute("archstreet", getStringValue(sf, "architectstreet"));
        element.setAttribute("archpostnr", getStringValue(sf, "architectpostnr"));
        element.setAttribute("archtelnr", getStringValue(sf, "architecttelnr"));

        element.setAttribute("archfistn", getStringValue(sf, "architectfrontname"));
        element.setAttribute("archhousenr", getStringValue(sf, "architecthousenr"));
        element.setAttribute("archboxnr", getStringValue(sf, "architectboxnr"));
        element.setAttribute("archcountry", getStringValue(sf, "architectcountry"));
        element.setAttribute("archcity", getStringValue(sf, "architectcity"));
        element.setAttribute("archemail", getStringValue(sf, "architectemail"));

        element.setAttribute("name", getStringValue(sf, "subfilename"));
        element.setAttribute("repcode", getStringValue(sf, "reportingcode"));
        element.setAttribute("buildername", getStringValue(sf, "buildername"));
        element.setAttribute("builderid", getStringValue(sf, "builderregistrationnr"));
        element.setAttribute("startworking", getStringValue(sf, "startworkingdate"));
        element.setAttribute("occupation", getStringValue(sf, "occupationdate"));
        element.setAttribute("declaration", getStringValue(sf, "startdeclarationdate"));
        element.setAttribute("top", getStringValue(sf, "transferofproperty"));

        // Holds an idref when the aspect is a form; it resolves only if that form already has an
        // id, which the traversal order in visitSubProject gives for covering volumes of the same
        // subproject, otherwise the idref is empty.
        element.addContent(referenceElement(sf,"coveringkvolume","coveringkvolume"));
        element.addContent(optionElement(sf,"umaxorklevel","umaxorklevel"));
        element.addContent(optionElement(sf, "function", "destination"));

        stack.push(element);
        sf.traverseChildElement(this, "volume");
        stack.pop();
        
        element.setAttribute("selected", getStringValue(sf, "selected"));
    }

    public void visitCoveringKVolume(CoveringKVolumeForm ckv)
    {
        // No children are traversed, so nothing is pushed; createElement still records the id that
        // coveringkvolume references look up.
        Element parent = (Element) stack.peek();
        Element ckvElement = ids.createElement(ckv, "coveringkvolume");
        parent.addContent(ckvElement);
        ckvElement.setAttribute("name",getStringValue(ckv,"setName"));
    }

    //*****************************************************************
    // handling of different volumes
    //*****************************************************************
    public void visitEPWVolumeForm(EPWVolumeForm volume) {

        // The volume must already be registered, as visitProject does for each claim/aor volume;
        // takeElement removes it so the drain loop does not meet this volume again.
        Element parent = (Element) stack.peek();
        Element volumeElement = takeElement(volume);
        parent.addContent(volumeElement);

        // write volume
        EpbXmlVisitor volumeWriter = new EpbXmlVisitor(ids);
        volumeElement.addContent(volumeWriter.exportForm(volume));
        formElements.putAll(volumeWriter.getElements());
    }

    public void visitEPUVolumeForm(EPUVolumeForm volume) {

        // Same pattern as the EPW volume, with EpuXmlWriter building the content.
        Element parent = (Element) stack.peek();
        Element volumeElement = takeElement(volume);
        parent.addContent(volumeElement);

        // write volume
        EpuXmlWriter volumeWriter = new EpuXmlWriter(ids);
        volumeElement.addContent(volumeWriter.toElement(volume));
        formElements.putAll(volumeWriter.getElements());
    }


    public void visitUKCommonPart(UKCommonPartForm volume) {

        // Same pattern, with CommonPartXmlWriter building the content of the common part.
        Element parent = (Element) stack.peek();
        Element volumeElement = takeElement(volume);
        parent.addContent(volumeElement);

        // write volume
        CommonPartXmlWriter volumeWriter = new CommonPartXmlWriter(ids);
        volumeElement.addContent(volumeWriter.toElement(volume));
        formElements.putAll(volumeWriter.getElements());
    }

    public void visitUKVCommonPart(UKVCommonPartForm volume) {

        // Same pattern, with UKVCommonPartExporter building the content.
        Element parent = (Element) stack.peek();
        Element volumeElement = takeElement(volume);
        parent.addContent(volumeElement);

        // write volume
        UKVCommonPartExporter volumeWriter = new UKVCommonPartExporter(ids);
        volumeElement.addContent(volumeWriter.toElement(volume));
        formElements.putAll(volumeWriter.getElements());
    }

    public void visitAORForm(AORForm volume) {

        // Same pattern, except the content comes from FormXmlWriter.writeAor rather than a
        // toElement call.
        Element parent = (Element) stack.peek();
        Element volumeElement = takeElement(volume);
        parent.addContent(volumeElement);

        // write volume
        FormXmlWriter volumeWriter = new FormXmlWriter(ids);
        volumeElement.addContent(volumeWriter.writeAor(volume));
        formElements.putAll(volumeWriter.getElements());
    }

    public void visitKVVolume(KVVolumeForm volume) {

        // Same pattern, with KVVolumeXmlWriter building the content.
        Element parent = (Element) stack.peek();
        Element volumeElement = takeElement(volume);
        parent.addContent(volumeElement);

        // write volume
        KVVolumeXmlWriter volumeWriter = new KVVolumeXmlWriter(ids);
        volumeElement.addContent(volumeWriter.toElement(volume));
        formElements.putAll(volumeWriter.getElements());
    }

    public void visitUKVVolume(UKVVolumeForm volume) {

        // Same pattern, with UKVVolumeXmlExporter building the content.
        Element parent = (Element) stack.peek();
        Element volumeElement = takeElement(volume);
        parent.addContent(volumeElement);

        // write volume
        UKVVolumeXmlExporter volumeWriter = new UKVVolumeXmlExporter(ids);
        volumeElement.addContent(volumeWriter.toElement(volume));
        formElements.putAll(volumeWriter.getElements());
    }

    public void visitUVolume(UVolumeForm volume) {

        // Same pattern, with ConstructionXmlExporter building the content.
        Element parent = (Element) stack.peek();
        Element volumeElement = takeElement(volume);
        parent.addContent(volumeElement);

        // write volume
        ConstructionXmlExporter volumeWriter = new ConstructionXmlExporter(ids);
        volumeElement.addContent(volumeWriter.toElement(volume));
        formElements.putAll(volumeWriter.getElements());
    }

    public void visitUVVolume(UVVolumeForm volume) {

        // Same pattern, with UvVolumeXmlExporter building the content.
        Element parent = (Element) stack.peek();
        Element volumeElement = takeElement(volume);
        parent.addContent(volumeElement);

        // write volume
        UvVolumeXmlExporter volumeWriter = new UvVolumeXmlExporter(ids);
        volumeElement.addContent(volumeWriter.toElement(volume));
        formElements.putAll(volumeWriter.getElements());
    }    

    public void visitWindowFormEPU(WindowFormEPU window) {
        // Adds nothing to the tree: it takes the element a volume writer left pending for this
        // window and stores the opposite window's id on it. The window must be pending, or
        // takeElement returns null; an opposite window with no recorded id gives an empty
        // attribute.
        Element element = takeElement(window);
        element.setAttribute("oppositewindow", getIdRef(window, "setOppositeWindow"));
    }

    public void visitWindowFormEPW(WindowFormEPW window) {
        // Same handling as the EPU window, for the EPW window form.
        Element element = takeElement(window);
        element.setAttribute("oppositewindow", getIdRef(window, "setOppositeWindow"));
    }
}
