/*
 * Builds a project form tree from an XML document in two phases. First the library is imported,
 * then the project, its subprojects, covering K volumes and subfiles are read directly from XML.
 * Each of these is registered in objectsById under its XML id, and formStack holds the parent that
 * the next child is added to. Volume elements are not read at that point; registerVolume only maps
 * each volume form to its XML element in formElements. Afterwards readProject visits those forms,
 * and each visit method hands its form to a loader that shares objectsById and whose own form
 * elements join formElements, so nested forms such as windows are visited in later rounds until
 * none is left.
 */
package com.talmerex.epb.xml;

import com.talmerex.epb.apis.construction.WindowAPI_EPU;
import com.talmerex.epb.apis.construction.WindowAPI_EPW;
import com.talmerex.epb.apis.project.CoveringKVolumeAPI;
import com.talmerex.epb.apis.project.ProjectAPI;
import com.talmerex.epb.apis.project.SubFileAPI;
import com.talmerex.epb.apis.project.SubProjectAPI;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.AORForm;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.construction.WindowForm;
import com.talmerex.epb.forms.construction.WindowFormEPU;
import com.talmerex.epb.forms.construction.WindowFormEPW;
import com.talmerex.epb.forms.cp.UKCommonPartForm;
import com.talmerex.epb.forms.cp.UKVCommonPartForm;
import com.talmerex.epb.forms.kv.KVVolumeForm;
import com.talmerex.epb.forms.project.CoveringKVolumeForm;
import com.talmerex.epb.forms.ukv.UKVVolumeForm;
import com.talmerex.epb.forms.umax.UVolumeForm;
import com.talmerex.epb.forms.uv.UVVolumeForm;
import com.talmerex.epb.options.FunctionConversionType;
import com.talmerex.epb.options.KLevelOrUMax;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.options.SubFileFunction;
import com.talmerex.epb.options.SubProjectFunction;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Stack;
import java.util.Vector;

import org.jdom.Document;
import org.jdom.Element;

public class ProjectXmlReader extends FormXmlReader {

    /**
     * Created anew by initState around the current objectsById, so the library objects it imports
     * go into the same id map the project reader uses.
     */
    private XmlLibraryLoader libraryReader;

    /**
     * Resets all per-read state, and read calls it first so a reused reader carries no ids,
     * pending volume elements or stack entries from an earlier document. readProject does not call
     * it, so calling readProject directly relies on these fields already being set.
     */
    private void initState() {
        objectsById=new HashMap();
        formElements=new HashMap();
        libraryReader=new XmlLibraryLoader(objectsById);
        formStack=new Stack();
    }

    /**
     * Imports the library child before the project child, so library objects are already in
     * objectsById before any project element is read. Both children are looked up in
     * XmlContext.NS.
     */
    public void read(Document doc, Form library,Form project) throws ConstraintException {
        initState();
        Element xLib=doc.getRootElement().getChild("library",XmlContext.NS);
        Element xPr=doc.getRootElement().getChild("project",XmlContext.NS);
        libraryReader.importLibrary(xLib,library);
        readProject(xPr, project);
    }

    /**
     * Copies the project's own values onto the given form, reads its subprojects, then loads every
     * registered volume in rounds. The project stays on formStack for the whole call.
     */
    public void readProject(Element xProject, Form project) throws ConstraintException {
        ProjectAPI api=new ProjectAPI();
        api.controlData(project);

        // Registered before any child is read, so the project's XML id maps to the given form for
        // later lookups.
        objectsById.put(xProject.getAttributeValue("id"), project);

        // In each edit call, the getter reads the item named by its first argument from xProject,
        // and the edit call's second argument names the value it sets on the form.
        api.editStringValue(getString("name", xProject), "setName");
        api.editStringValue(getString("code", xProject), "code");
        api.editStringValue(getString("permission", xProject), "permission");
        api.editStringValue(getString("city", xProject), "city");
        api.editIntegerValue(getInteger("post", xProject), "post");
        api.editStringValue(getString("street", xProject), "street");
        api.editStringValue(getString("cadastral", xProject), "cadastralinfo");
        api.editStringValue(getString("allotment", xProject), "allotment");
        api.editStringValue(getString("lotnr", xProject), "lotnr");

        api.editDateValue(getDate("request", xProject),"requestdata");
        api.editDateValue(getDate("lend", xProject),"lenddata");
        
        api.editDoubleValue(getDouble("butane", xProject), "set_f_input_butane");
        api.editDoubleValue(getDouble("coals", xProject), "set_f_input_coals");
        api.editDoubleValue(getDouble("electricity", xProject), "set_f_input_electricity");
        api.editDoubleValue(getDouble("oil", xProject), "set_f_input_gasOil");
        api.editDoubleValue(getDouble("lpg", xProject), "set_f_input_LPG");
        api.editDoubleValue(getDouble("gas", xProject), "set_f_input_naturalGas");
        api.editDoubleValue(getDouble("propane", xProject), "set_f_input_propane");
        api.editDoubleValue(getDouble("pv", xProject), "set_f_input_PV");
        api.editDoubleValue(getDouble("wood", xProject), "set_f_input_wood");

        // Pushed so that readSubProject, which takes its parent with peek, adds each subproject to
        // this project.
        formStack.push(project);
        for(Element subProject:(List<Element>)xProject.getChildren("subproject",XmlContext.NS))readSubProject(subProject);
        
        // Volumes of the claimsandaors entries are visited before the worklist, and an entry with
        // no volume is skipped. accept dispatches to the matching visit method below, whose
        // loaders can add forms to formElements.
        Iterator claimsEnt=project.getIterator("claimsandaors");
        while(claimsEnt.hasNext()){
            Form repVolume=(Form)((Form)claimsEnt.next()).getElement("volume");
            if(repVolume!=null)repVolume.accept(this);
        }
        // Iterate over a copy; visiting adds further form elements.
        Set visited=new HashSet();
        // Worked case: formElements holds volumes A and B, so pending=[A,B]. Visiting A adds
        // window W, and visiting B adds nothing. pending is now empty, so it is refilled with
        // {A,B,W} minus visited {A,B}, giving [W]. After W the refill yields nothing new and the
        // loop ends.
        for(Vector pending=new Vector(formElements.keySet());!pending.isEmpty();){
            Form volume=(Form)pending.remove(0);
            // Marked before the visit, so a form whose own visit re-adds it to formElements is not
            // queued again.
            visited.add(volume);
            // When the copy is used up, forms that the visits added to formElements and that
            // were not visited yet are taken into a new copy.
            volume.accept(this);
            if(pending.isEmpty()){
                pending.addAll(formElements.keySet());
                pending.removeAll(visited);
            }
        }
        // Matches the push made before the subprojects were read.
        formStack.pop();
    }
    /**
     * Adds a new subproject to the project on top of formStack, so readProject must have pushed
     * that project first. It copies the subproject's values, registers its id, and reads its
     * covering K volumes and subfiles while the subproject is on the stack. Its volume is only
     * registered here, for later visiting.
     */
    public void readSubProject(Element xSubProject) throws ConstraintException{
        Form project=(Form)formStack.peek();
        ProjectAPI api=new ProjectAPI();
        api.controlData(project);
        // The new form is created by the API bound to the parent, and every later edit reaches it
        // through subProjectApi.
        Form subProject=api.addSubProject(null);
        SubProjectAPI subProjectApi=new SubProjectAPI();
        subProjectApi.controlData(subProject);

        objectsById.put(xSubProject.getAttributeValue("id"), subProject);

        subProjectApi.editBooleanValue(getBoolean("selected", xSubProject), "selected");
        subProjectApi.editStringValue(getString("code", xSubProject), "code");
        subProjectApi.editStringValue(getString("description", xSubProject), "description");
        subProjectApi.editStringValue(getString("housenr", xSubProject), "housenr");
        subProjectApi.editStringValue(getString("boxnr", xSubProject), "boxnr");

        subProjectApi.editStringValue(getString("decfirm", xSubProject), "declaringfirm");
        subProjectApi.editStringValue(getString("decname1", xSubProject), "declaringname1");
        subProjectApi.editStringValue(getString("decname2", xSubProject), "declaringname2");
        subProjectApi.editStringValue(getString("decstreet", xSubProject), "declaringstreet");
        subProjectApi.editStringValue(getString("decpostnr", xSubProject), "declaringpostnr");
        subProjectApi.editStringValue(getString("dectelnr", xSubProject), "declaringtelnr");
        subProjectApi.editStringValue(getString("decfirstname1", xSubProject), "declaringfrontname1");
        subProjectApi.editStringValue(getString("decfirstname2", xSubProject), "declaringfrontname2");
        
        subProjectApi.editStringValue(getString("dechousenr", xSubProject), "declaringhousenr");
        subProjectApi.editStringValue(getString("decboxnr", xSubProject), "declaringboxnr");
        subProjectApi.editStringValue(getString("deccountry", xSubProject), "declaringcountry");
        subProjectApi.editStringValue(getString("deccity", xSubProject), "declaringcity");
        subProjectApi.editStringValue(getString("decemail", xSubProject), "declaringemail");
        subProjectApi.editStringValue(getString("decfunction", xSubProject), "declaringfunction");
        subProjectApi.editStringValue(getString("declegitimationnumber", xSubProject), "declaringlegitimationnumber");
        subProjectApi.editStringValue(getString("repfirm", xSubProject), "reportingfirm");
        subProjectApi.editStringValue(getString("repname", xSubProject), "reportingname");
        subProjectApi.editStringValue(getString("repstreet", xSubProject), "reportingstreet");
        subProjectApi.editStringValue(getString("reppostnr", xSubProject), "reportingpostnr");
        subProjectApi.editStringValue(getString("reptelnr", xSubProject), "reportingtelnr");
        subProjectApi.editStringValue(getString("repfirstn", xSubProject), "reportingfrontname");
        
         subProjectApi.editStringValue(getString("rephousenr", xSubProject), "reportinghousenr");
        subProjectApi.editStringValue(getString("repboxnr", xSubProject), "reportingboxnr");
        subProjectApi.editStringValue(getString("repcountry", xSubProject), "reportingcountry");
        subProjectApi.editStringValue(getString("repcity", xSubProject), "reportingcity");
        subProjectApi.editStringValue(getString("repemail", xSubProject), "reportingemail");
        
        subProjectApi.editStringValue(getString("archfirm", xSubProject), "architectfirm");
        subProjectApi.editStringValue(getString("archname", xSubProject), "architectname");
        subProjectApi.editStringValue(getString("archstreet", xSubProject), "architectstreet");
        subProjectApi.editStringValue(getString("archpostnr", xSubProject), "architectpostnr");
        subProjectApi.editStringValue(getString("archtelnr", xSubProject), "architecttelnr");

        subProjectApi.editStringValue(getString("archfistn", xSubProject), "architectfrontname");
        subProjectApi.editStringValue(getString("archhousenr", xSubProject), "architecthousenr");
        subProjectApi.editStringValue(getString("archboxnr", xSubProject), "architectboxnr");
        subProjectApi.editStringValue(getString("archcountry", xSubProject), "architectcountry");
        subProjectApi.editStringValue(getString("archcity", xSubProject), "architectcity");
        subProjectApi.editStringValue(getString("archemail", xSubProject), "architectemail");
        subProjectApi.editStringValue(getString("name", xSubProject), "subprojectname");
        subProjectApi.editStringValue(getString("repcode", xSubProject), "reportingcode");
        subProjectApi.editStringValue(getString("buildername", xSubProject), "buildername");
        subProjectApi.editStringValue(getString("builderid", xSubProject), "builderregistrationnr");
        // Each option is chosen by passing the option id read from the XML to that option type's
        // getOption.
        subProjectApi.editSubProjectType(ProjectType.getOption(getOptionId("type",xSubProject)));
        subProjectApi.editFunctionConversionType(FunctionConversionType.getOption(getOptionId("conversion",xSubProject)));

        subProjectApi.editBooleanValue(getBoolean("volumegt800", xSubProject), "volumegrt800");
        subProjectApi.editBooleanValue(getBoolean("residential", xSubProject), "containtshousingunit");
        subProjectApi.editBooleanValue(getBoolean("conversiongt800", xSubProject), "functionconversion");
        subProjectApi.editBooleanValue(getBoolean("windowreplacement", xSubProject), "windowsreplaced");
        subProjectApi.editBooleanValue(getBoolean("top", xSubProject), "transferofproperty");
        subProjectApi.editFunction(SubProjectFunction.getOption(getOptionId("function",xSubProject)));

        subProjectApi.editDateValue(getDate("startworking", xSubProject), "startworkingdate");
        subProjectApi.editDateValue(getDate("occupation", xSubProject), "occupationdate");
        subProjectApi.editDateValue(getDate("declaration", xSubProject), "startdeclarationdate");

        // While this is pushed, readCoveringKVolume and readSubFile both take this subproject as
        // their parent with peek.
        formStack.push(subProject);

        // Covering K volumes are read and put in objectsById before any subfile of this subproject
        // is read.
        for (Element coveringKV : (List<Element>) xSubProject.getChildren("coveringkvolume", XmlContext.NS)) {
            readCoveringKVolume(coveringKV);
         }
        for(Element subFile:(List<Element>)xSubProject.getChildren("subfile",XmlContext.NS))readSubFile(subFile);
        // Popped before registerVolume, which does not use the stack.
        formStack.pop();

        // The volume element may be absent, and registerVolume then records nothing.
        Element volume=xSubProject.getChild("volume",XmlContext.NS);
        registerVolume(volume, (Form)subProject.getElement("volume"));
        
    }
    /**
     * Adds a subfile to the subproject on top of formStack and copies the same party, address and
     * date values as readSubProject, plus the subfile's function, K-level-or-U-max option and
     * covering K volume. Its volume is only registered, like the subproject's.
     */
    public void readSubFile(Element xSubFile) throws ConstraintException{
        Form subProject=(Form)formStack.peek();
        SubProjectAPI api=new SubProjectAPI();
        api.controlData(subProject);
        Form subFile=api.addSubFile("");
        SubFileAPI subFileApi=new SubFileAPI();
        subFileApi.controlData(subFile);

        objectsById.put(xSubFile.getAttributeValue("id"), subFile);

        subFileApi.editBooleanValue(getBoolean("selected", xSubFile), "selected");
        subFileApi.editStringValue(getString("code", xSubFile), "code");
        subFileApi.editStringValue(getString("description", xSubFile), "description");
        subFileApi.editStringValue(getString("housenr", xSubFile), "housenr");
        subFileApi.editStringValue(getString("boxnr", xSubFile), "boxnr");

        subFileApi.editStringValue(getString("decfirm", xSubFile), "declaringfirm");
        subFileApi.editStringValue(getString("decname1", xSubFile), "declaringname1");
        subFileApi.editStringValue(getString("decname2", xSubFile), "declaringname2");
        subFileApi.editStringValue(getString("decstreet", xSubFile), "declaringstreet");
        subFileApi.editStringValue(getString("decpostnr", xSubFile), "declaringpostnr");
        subFileApi.editStringValue(getString("dectelnr", xSubFile), "declaringtelnr");
        subFileApi.editStringValue(getString("decfirstname1", xSubFile), "declaringfrontname1");
        subFileApi.editStringValue(getString("decfirstname2", xSubFile), "declaringfrontname2");
        
        subFileApi.editStringValue(getString("dechousenr", xSubFile), "declaringhousenr");
        subFileApi.editStringValue(getString("decboxnr", xSubFile), "declaringboxnr");
        subFileApi.editStringValue(getString("deccountry", xSubFile), "declaringcountry");
        subFileApi.editStringValue(getString("deccity", xSubFile), "declaringcity");
        subFileApi.editStringValue(getString("decemail", xSubFile), "declaringemail");
        subFileApi.editStringValue(getString("decfunction", xSubFile), "declaringfunction");
        subFileApi.editStringValue(getString("declegitimationnumber", xSubFile), "declaringlegitimationnumber");
        subFileApi.editStringValue(getString("repfirm", xSubFile), "reportingfirm");
        subFileApi.editStringValue(getString("repname", xSubFile), "reportingname");
        subFileApi.editStringValue(getString("repstreet", xSubFile), "reportingstreet");
        subFileApi.editStringValue(getString("reppostnr", xSubFile), "reportingpostnr");
        subFileApi.editStringValue(getString("reptelnr", xSubFile), "reportingtelnr");
        subFileApi.editStringValue(getString("repfirstn", xSubFile), "reportingfrontname");
        
         subFileApi.editStringValue(getString("rephousenr", xSubFile), "reportinghousenr");
        subFileApi.editStringValue(getString("repboxnr", xSubFile), "reportingboxnr");
        subFileApi.editStringValue(getString("repcountry", xSubFile), "reportingcountry");
        subFileApi.editStringValue(getString("repcity", xSubFile), "reportingcity");
        subFileApi.editStringValue(getString("repemail", xSubFile), "reportingemail");
        
        subFileApi.editStringValue(getString("archfirm", xSubFile), "architectfirm");
        subFileApi.editStringValue(getString("archname", xSubFile), "architectname");
        subFileApi.editStringValue(getString("archstreet", xSubFile), "architectstreet");
        subFileApi.editStringValue(getString("archpostnr", xSubFile), "architectpostnr");
        subFileApi.editStringValue(getString("archtelnr", xSubFile), "architecttelnr");

        subFileApi.editStringValue(getString("archfistn", xSubFile), "architectfrontname");
        subFileApi.editStringValue(getString("archhousenr", xSubFile), "architecthousenr");
        subFileApi.editStringValue(getString("archboxnr", xSubFile), "architectboxnr");
        subFileApi.editStringValue(getString("archcountry", xSubFile), "architectcountry");
        subFileApi.editStringValue(getString("archcity", xSubFile), "architectcity");
        subFileApi.editStringValue(getString("archemail", xSubFile), "architectemail");
        subFileApi.editStringValue(getString("name", xSubFile), "subfilename");
        subFileApi.editStringValue(getString("repcode", xSubFile), "reportingcode");
        subFileApi.editStringValue(getString("buildername", xSubFile), "buildername");
        subFileApi.editStringValue(getString("builderid", xSubFile), "builderregistrationnr");
        subFileApi.editBooleanValue(getBoolean("top", xSubFile), "transferofproperty");
        subFileApi.editFunction(SubFileFunction.getOption(getOptionId("function",xSubFile)));
        subFileApi.editKLevelOrUMax(KLevelOrUMax.getOption(getOptionId("umaxorklevel",xSubFile)));
        // By this point the enclosing subproject's covering K volumes are already in objectsById,
        // because readSubProject reads them before its subfiles.
        subFileApi.editCoveringKVolume(readItemValue("coveringkvolume", xSubFile));

        subFileApi.editDateValue(getDate("startworking", xSubFile), "startworkingdate");
        subFileApi.editDateValue(getDate("occupation", xSubFile), "occupationdate");
        subFileApi.editDateValue(getDate("declaration", xSubFile), "startdeclarationdate");

        Element volume = xSubFile.getChild("volume", XmlContext.NS);
        registerVolume(volume, (Form) subFile.getElement("volume"));
    }

    /**
     * Adds a covering K volume to the subproject on top of formStack, registers its XML id and
     * sets only its name.
     */
    public void readCoveringKVolume(Element xCoveringKVolume) 
            throws ConstraintException{

        Form subProject=(Form)formStack.peek();

        SubProjectAPI api=new SubProjectAPI();
        api.controlData(subProject);

        CoveringKVolumeForm coveringKVolume=api.addCoveringKVolume("");
        CoveringKVolumeAPI coveringKVolumeApi=new CoveringKVolumeAPI();
        coveringKVolumeApi.controlData(coveringKVolume);

        objectsById.put(xCoveringKVolume.getAttributeValue("id"),
                coveringKVolume);

        coveringKVolumeApi.editStringValue(
                getString("name", xCoveringKVolume), "setName");
    }
    
    /**
     * Links a volume in two maps: objectsById maps the XML id to the form, and formElements maps
     * the form to its XML element, which queues the form for the visit loop in readProject. If
     * either the element or the form is null nothing is recorded, so that volume is never loaded.
     */
    public void registerVolume(Element volume,Form repVolume){
        if(volume==null|repVolume==null)return;
        objectsById.put(volume.getAttributeValue("id"), repVolume);
        formElements.put(repVolume, volume);
    }
    
    /**
     * Each visit method follows one pattern. It takes the XML element recorded for the form, loads
     * the named child element with a fresh loader that shares objectsById, and merges the loader's
     * form elements into formElements, where readProject's loop finds them in a later round. A
     * ConstraintException is printed and not rethrown, so the remaining forms still load, but that
     * loader's form elements are then not merged.
     */
    public void visitEPWVolumeForm(EPWVolumeForm epwV) {
        Element epxml=takeFormElement(epwV);
        VolumeXmlLoader vl=new VolumeXmlLoader(objectsById);
        try {
            vl.loadVolume(epxml.getChild("epwv",XmlContext.NS), epwV);

            formElements.putAll(vl.getFormElements());
        } catch (ConstraintException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same pattern as visitEPWVolumeForm, reading the epuv child with EpuXmlLoader.
     */
    public void visitEPUVolumeForm(EPUVolumeForm epuV) {
        Element epxml=takeFormElement(epuV);
        EpuXmlLoader vl=new EpuXmlLoader(objectsById);
        try {
            vl.loadVolume(epxml.getChild("epuv",XmlContext.NS), epuV);
            formElements.putAll(vl.getFormElements());
        } catch (ConstraintException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * UK common parts are loaded from the cp child by UKCommonPartImporter.
     */
    public void visitUKCommonPart(UKCommonPartForm cp) {
        Element epxml=takeFormElement(cp);
        UKCommonPartImporter vl=new UKCommonPartImporter(objectsById);
        try {
            vl.loadVolume(epxml.getChild("cp",XmlContext.NS), cp);
            formElements.putAll(vl.getFormElements());
        } catch (ConstraintException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * UKV common parts are loaded by the general XmlFormReader from the ukvcp child.
     */
    public void visitUKVCommonPart(UKVCommonPartForm cp) {
        Element epxml=takeFormElement(cp);
        XmlFormReader vl=new XmlFormReader(objectsById);
        try {
            vl.loadVolume(epxml.getChild("ukvcp",XmlContext.NS), cp);
            formElements.putAll(vl.getFormElements());
        } catch (ConstraintException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * AORs go through importAor rather than loadVolume, and their form elements are merged the
     * same way.
     */
    public void visitAORForm(AORForm aor) {
        Element epxml=takeFormElement(aor);
        AORImporter importer=new AORImporter(objectsById);
        try {
            importer.importAor(epxml.getChild("aor",XmlContext.NS), aor);
            formElements.putAll(importer.getFormElements());
        } catch (ConstraintException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * K volumes are loaded from the kvv child by KVVolumeImporter.
     */
    public void visitKVVolume(KVVolumeForm kVolume) {
        Element epxml=takeFormElement(kVolume);
        KVVolumeImporter importer=new KVVolumeImporter(objectsById);
        try {
            importer.loadVolume(epxml.getChild("kvv",XmlContext.NS), kVolume);
            formElements.putAll(importer.getFormElements());
        } catch (ConstraintException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * UKVVolumeXmlReader starts each load with an empty stack and form-element map of its own,
     * while still sharing objectsById.
     */
    public void visitUKVVolume(UKVVolumeForm ukvVolume) {
        Element epxml=takeFormElement(ukvVolume);
        UKVVolumeXmlReader importer=new UKVVolumeXmlReader(objectsById);
        try {
            importer.loadVolume(epxml.getChild("ukvv",XmlContext.NS), ukvVolume);
            formElements.putAll(importer.getFormElements());
        } catch (ConstraintException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * U volumes are read from the uv child by EpuFacadeXmlReader.
     */
    public void visitUVolume(UVolumeForm uVolume) {
        Element epxml=takeFormElement(uVolume);
        EpuFacadeXmlReader importer=new EpuFacadeXmlReader(objectsById);
        try {
            importer.loadVolume(epxml.getChild("uv",XmlContext.NS), uVolume);
            formElements.putAll(importer.getFormElements());
        } catch (ConstraintException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * UV volumes are read from the uvv child by UvVolumeXmlImporter.
     */
    public void visitUVVolume(UVVolumeForm uvVolume) {
        Element epxml=takeFormElement(uvVolume);
        UvVolumeXmlImporter importer=new UvVolumeXmlImporter(objectsById);
        try {
            importer.loadVolume(epxml.getChild("uvv",XmlContext.NS), uvVolume);
            formElements.putAll(importer.getFormElements());
        } catch (ConstraintException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Runs only when the worklist reaches the window, after the loader that reported it has run,
     * so the oppositewindow reference is resolved late rather than while volumes are read. Only
     * the opposite window is set here.
     */
    public void visitWindowFormEPU(WindowFormEPU w) {
        Element root=takeFormElement(w);
        WindowAPI_EPU wapi=new WindowAPI_EPU();
        wapi.controlData(w);
        try {
            wapi.editOppositeWindow((WindowForm)getReferencedObject(root, "oppositewindow"));
        } catch (ConstraintException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * EPW windows are handled the same way, through WindowAPI_EPW.
     */
    public void visitWindowFormEPW(WindowFormEPW w) {
        Element root=takeFormElement(w);
        WindowAPI_EPW wapi=new WindowAPI_EPW();
        wapi.controlData(w);
        try {
            wapi.editOppositeWindow((WindowForm)getReferencedObject(root, "oppositewindow"));
        } catch (ConstraintException ex) {
            ex.printStackTrace();
        }
    }
}
