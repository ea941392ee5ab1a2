/*
 * Reads a version 1.4.0 project document, given as a dom4j tree, into the passed LibraryForm and
 * ProjectForm and into the project's CoveringInstallationsForm, by pushing each XML value through
 * the matching API object's edit methods. The Document entry point resets shared state in init,
 * then reads the library, the covering info and the project, in that order. umProject walks the
 * project, its subprojects and their covering K-volumes and subfiles, using the parents stack so
 * each child is attached to the form on top of it. Volume elements are not read at once: umVolume
 * hands them to interruptElementUnMarshalling, and the visit methods later fetch an element with
 * proceedElementUnMarshalling, delegate to a version-specific reader and collect its pending forms
 * for a final pass.
 */
package com.talmerex.epb.persistence.unmarshalling.v1_4_0;

import be.brinonia.epb.db.Country;
import be.brinonia.epb.db.Project;
import be.brinonia.epb.db.ProjectHome;
import be.brinonia.epb.project.Aangifteplichtige;
import be.brinonia.epb.project.Adres;
import be.brinonia.epb.project.Architect;
import be.brinonia.epb.project.RuwbouwAannemer;
import be.brinonia.epb.project.Verslaggever;

import com.talmerex.epb.apis.construction.WindowAPI_EPU;
import com.talmerex.epb.apis.construction.WindowAPI_EPW;
import com.talmerex.epb.apis.project.CoveringKVolumeAPI;
import com.talmerex.epb.apis.project.ProjectAPI;
import com.talmerex.epb.apis.project.SubFileAPI;
import com.talmerex.epb.apis.project.SubProjectAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.constraints.KVolumeNameUniquenessException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.AORForm;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.construction.WindowForm;
import com.talmerex.epb.forms.construction.WindowFormEPU;
import com.talmerex.epb.forms.construction.WindowFormEPW;
import com.talmerex.epb.forms.cp.UKCommonPartForm;
import com.talmerex.epb.forms.cp.UKVCommonPartForm;
import com.talmerex.epb.forms.installation.CoveringInstallationsForm;
import com.talmerex.epb.forms.kv.KVVolumeForm;
import com.talmerex.epb.forms.library.LibraryForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.forms.ukv.UKVVolumeForm;
import com.talmerex.epb.forms.umax.UVolumeForm;
import com.talmerex.epb.forms.uv.UVVolumeForm;
import com.talmerex.epb.options.FunctionConversionType;
import com.talmerex.epb.options.KLevelOrUMax;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.options.SubFileFunction;
import com.talmerex.epb.options.SubProjectFunction;
import com.talmerex.epb.persistence.changelog.change.KpeilUniqueNameChange;
import com.talmerex.epb.persistence.changelog.change.ThermalBridgesRemovedChange;
import com.talmerex.epb.persistence.unmarshalling.AORUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.EPUVolumeUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.EPWVolumeUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.FormUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.KVVolumeUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.LibraryUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.ProjectUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.UKCommonPartUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.UKVCommonPartUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.UKVVolumeUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.UVVolumeUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.UVolumeUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallHelper;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallUtility;
import com.talmerex.epb.persistence.unmarshalling.Unmarshaller;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Stack;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.QName;

/**
 * ProjectUnmarshalling for unmarshalling version 1.4.0
 * 
 */
public class ProjectUnmarshaller_v1_4_0 extends FormUnmarshaller implements ProjectUnmarshaller
{
   /**
    * Shared by every instance; the visit methods log a ConstraintFailedException here with an
    * empty message and then carry on.
    */
   private static final Logger logger = Logger.getLogger( ProjectUnmarshaller_v1_4_0.class.getName() );

   /**
    * Set by init through createLibraryUnmarshaller, so it stays null until init has run.
    */
   protected LibraryUnmarshaller libraryUnmarshaller;
   /**
    * Also set by init, through createCoveringInfoUnmarshaller; it fills the
    * CoveringInstallationsForm taken from the project.
    */
   protected Unmarshaller coveringInfoUnmarshaller;

   /**
    * Looked up from the Spring context when the instance is constructed, so building this class
    * needs a context with a bean named projectHome; updateProjectRequestDate is its only user
    * here.
    */
   private ProjectHome projectHome = (ProjectHome) SpringApplicationContext.getBean( "projectHome" );
   /**
    * Holds the helper passed to the constructor; umProject hands it to the
    * AangiftePlichtigeUnmarshaller, while umSubProject and umSubFile pass the inherited helper
    * field instead.
    */
   private UnmarshallHelper unmarshallHelper;

   /**
    * Stores the helper through the superclass constructor and again in unmarshallHelper; no
    * parsing state is created here, that waits for init.
    */
   public ProjectUnmarshaller_v1_4_0( UnmarshallHelper helper )
   {
      super( helper );
      this.unmarshallHelper = helper;
   }

   /**
    * Resets per-load state: a fresh element map on the helper, an empty pendingMap, new library
    * and covering-info readers and an empty parents stack. It also records a
    * ThermalBridgesRemovedChange on the change logger each time it runs, whatever the document
    * holds. The counter used to rename K-volumes is not reset here.
    */
   @Override
   protected void init()
   {
      // The map set here is the id-to-form registry that umProject, umSubProject, umSubFile,
      // umCoveringKVolume and umVolume write to under each element's id attribute.
      helper.setElements( new HashMap<>() );
      // Keys are forms collected from the nested readers' getPendingElements; umProject visits
      // them all after the claim and AOR volumes.
      pendingMap = new HashMap<>();
      //init helpers
      libraryUnmarshaller = createLibraryUnmarshaller();
      // Both helper readers come from public factory methods, so a subclass can swap either
      // without changing init.
      coveringInfoUnmarshaller = createCoveringInfoUnmarshaller();
      //init parent stack
      parents = new Stack<Form>();
      //Trigger thermal bridges removal
      helper.getChangeLogger().addChange( new ThermalBridgesRemovedChange() );
   }

   /**
    * Reads one project element into the given form and returns that same form. Unlike the Document
    * overload it does not call init, so the element map, pendingMap and parents must already have
    * been set up before it is called.
    */
   public Form unmarshall( Element el, Form form ) throws ConstraintFailedException
   {
      umProject( el, form );
      return form;
   }

   /**
    * Factory used by init; overriding it changes which library reader the Document overload of
    * unmarshall uses.
    */
   public LibraryUnmarshaller createLibraryUnmarshaller()
   {
      LibraryUnmarshaller unmarshaller = new LibraryUnmarshaller_v1_4_0( helper );
      return unmarshaller;
   }

   /**
    * Factory used by init for the coveringinfo element; the result is typed as the plain
    * Unmarshaller interface.
    */
   public Unmarshaller createCoveringInfoUnmarshaller()
   {
      Unmarshaller unmarshaller = new CoveringInfoUnmarshaller_v1_4_0( helper );
      return unmarshaller;
   }

   /**
    * Entry point for a whole document. The steps run in a fixed order: init first, because every
    * later step writes into the element map and pendingMap it creates; then the library, the
    * covering info and the project tree. Each child is looked up as a QName in the namespace from
    * getNamespace, so a child in another namespace is not found.
    */
   public void unmarshall( Document input, LibraryForm library, ProjectForm project ) throws ConstraintFailedException
   {
      //Init helpers, handle the unmarshalling
      init();

      Element rootElement = input.getRootElement();

      //Unmarshall library
      libraryUnmarshaller.unmarshall( rootElement.element( QName.get( "library", getNamespace() ) ), library );
      //Unmarshall covering info
      CoveringInstallationsForm coveringInfo = (CoveringInstallationsForm) project.getElement(
            "coveringinstallations" );
      // The form filled here is whatever the project returns for coveringinstallations; nothing
      // new is created for it.
      coveringInfoUnmarshaller.unmarshall( rootElement.element( QName.get( "coveringinfo", getNamespace() ) ),
            coveringInfo );
      //Unmarshall project (and all subprojects)
      Element el = input.getRootElement().element( QName.get( "project", getNamespace() ) );
      // umProject both fills the project fields and drives the rest of the load: subprojects,
      // claim and AOR volumes, then the pending forms.
      umProject( el, project );
   }

   /**
    * Fills the project form and then walks everything below it. Flow: give the form to a
    * ProjectAPI, register it under the element's id, copy scalar fields and templates, push the
    * project on parents, read each subproject, visit each claim or AOR volume, visit every pending
    * form, and pop. Because the push and pop bracket the subproject reads, umSubProject finds the
    * project on top of the stack. A ConstraintFailedException thrown after the push leaves the
    * method before the pop, so the stack keeps the project.
    */
   public void umProject( Element el, Form project ) throws ConstraintFailedException
   {

      // Every edit call below goes through this API after controlData has been given the project
      // form.
      ProjectAPI api = new ProjectAPI();
      api.controlData( project );

      // Registered before any field is read, under the element's id attribute, so the project is
      // in the element map even if a later edit throws.
      helper.getElements().put( el.attributeValue( "id" ), project );

      // Each line reads one child value with an inherited unmarshall method and passes it with a
      // property key; XML names and keys often differ, e.g. cadastral_division is stored under
      // cadastraldivision and name under setName.
      api.editStringValue( unmarshallString( "name", el ), "setName" );
      api.editStringValue( unmarshallString( "code", el ), "code" );
      api.editStringValue( unmarshallString( "permission", el ), "permission" );
      api.editStringValue( unmarshallString( "city", el ), "city" );
      // post and cadastral_division are read as integers; the other address parts stay strings.
      api.editIntegerValue( unmarshallInteger( "post", el ), "post" );
      api.editStringValue( unmarshallString( "street", el ), "street" );
      api.editIntegerValue( unmarshallInteger( "cadastral_division", el ), "cadastraldivision" );
      api.editStringValue( unmarshallString( "cadastral_section", el ), "cadastralsection" );
      api.editStringValue( unmarshallString( "cadastral_nrs", el ), "cadastralnrs" );
      api.editStringValue( unmarshallString( "allotment", el ), "allotment" );
      api.editStringValue( unmarshallString( "lotnr", el ), "lotnr" );
      // The request date is read once and used twice: as the form's requestdata and for the
      // database record written by updateProjectRequestDate.
      Date requestDate = unmarshallDate( "request", el );
      api.editDateValue( requestDate, "requestdata" );
      // Writes to the database in the middle of parsing, on every call to umProject, before the
      // remaining fields are read.
      updateProjectRequestDate( requestDate );
      api.editDateValue( unmarshallDate( "lend", el ), "lenddata" );
      api.editStringValue( unmarshallString( "nis_code", el ), "niscode" );
      api.editStringValue( unmarshallString( "city_permission_code", el ), "city_permission_code" );

      // These nine values go through the static UnmarshallUtility.unmarshallDouble rather than an
      // inherited method; the XML names are shorter than the keys, e.g. oil becomes
      // set_f_input_gasOil and gas becomes set_f_input_naturalGas.
      api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "butane", el ), "set_f_input_butane" );
      api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "coals", el ), "set_f_input_coals" );
      api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "electricity", el ), "set_f_input_electricity" );
      api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "oil", el ), "set_f_input_gasOil" );
      api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "lpg", el ), "set_f_input_LPG" );
      api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "gas", el ), "set_f_input_naturalGas" );
      api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "propane", el ), "set_f_input_propane" );
      api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "pv", el ), "set_f_input_PV" );
      api.editDoubleValue( UnmarshallUtility.unmarshallDouble( "wood", el ), "set_f_input_wood" );

      //Template VG
      Verslaggever verslaggever = makeVerslaggever( el );
      // The Verslaggever is built as a new object from three template_vg_ values and stored whole
      // under the verslaggever key.
      api.editObjectValue( verslaggever, "verslaggever" );

      //Template Aangifteplichtigen
      AangiftePlichtigeUnmarshaller aangiftePlichtigeUnmarshaller = new AangiftePlichtigeUnmarshaller( unmarshallHelper );
      Aangifteplichtige aangifteplichtige;

      // Slot numbers passed to the reader are zero-based while the keys count from one: index 0
      // fills aangifteplichtige1, index 4 fills aangifteplichtige5 and index 14 fills
      // aangifteplichtige15.
      aangifteplichtige = getTemplatAangifteplichtige( aangiftePlichtigeUnmarshaller, el, 0 );
      api.editObjectValue( aangifteplichtige, "aangifteplichtige1" );

      // Slot two does not go through the indexed reader with 1; it has its own method, and the
      // indexed calls resume at 2 for aangifteplichtige3.
      aangifteplichtige = aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtige2Template( el );
      api.editObjectValue( aangifteplichtige, "aangifteplichtige2" );

      aangifteplichtige = getTemplatAangifteplichtige( aangiftePlichtigeUnmarshaller, el, 2 );
      api.editObjectValue( aangifteplichtige, "aangifteplichtige3" );

      aangifteplichtige = getTemplatAangifteplichtige( aangiftePlichtigeUnmarshaller, el, 3 );
      api.editObjectValue( aangifteplichtige, "aangifteplichtige4" );

      aangifteplichtige = getTemplatAangifteplichtige( aangiftePlichtigeUnmarshaller, el, 4 );
      api.editObjectValue( aangifteplichtige, "aangifteplichtige5" );

      aangifteplichtige = getTemplatAangifteplichtige( aangiftePlichtigeUnmarshaller, el, 5 );
      api.editObjectValue( aangifteplichtige, "aangifteplichtige6" );

      aangifteplichtige = getTemplatAangifteplichtige( aangiftePlichtigeUnmarshaller, el, 6 );
      api.editObjectValue( aangifteplichtige, "aangifteplichtige7" );

      aangifteplichtige = getTemplatAangifteplichtige( aangiftePlichtigeUnmarshaller, el, 7 );
      api.editObjectValue( aangifteplichtige, "aangifteplichtige8" );

      aangifteplichtige = getTemplatAangifteplichtige( aangiftePlichtigeUnmarshaller, el, 8 );
      api.editObjectValue( aangifteplichtige, "aangifteplichtige9" );

      aangifteplichtige = getTemplatAangifteplichtige( aangiftePlichtigeUnmarshaller, el, 9 );
      api.editObjectValue( aangifteplichtige, "aangifteplichtige10" );

      aangifteplichtige = getTemplatAangifteplichtige( aangiftePlichtigeUnmarshaller, el, 10 );
      api.editObjectValue( aangifteplichtige, "aangifteplichtige11" );

      aangifteplichtige = getTemplatAangifteplichtige( aangiftePlichtigeUnmarshaller, el, 11 );
      api.editObjectValue( aangifteplichtige, "aangifteplichtige12" );

      aangifteplichtige = getTemplatAangifteplichtige( aangiftePlichtigeUnmarshaller, el, 12 );
      api.editObjectValue( aangifteplichtige, "aangifteplichtige13" );

      aangifteplichtige = getTemplatAangifteplichtige( aangiftePlichtigeUnmarshaller, el, 13 );
      api.editObjectValue( aangifteplichtige, "aangifteplichtige14" );

      aangifteplichtige = getTemplatAangifteplichtige( aangiftePlichtigeUnmarshaller, el, 14 );
      api.editObjectValue( aangifteplichtige, "aangifteplichtige15" );

      //Template Architect
      Architect architect = makeArchitect( el );
      // Built by makeArchitect, which nests an Adres and a Country inside the Architect.
      api.editObjectValue( architect, "architect" );

      //Template Ruwbouwaannemer
      RuwbouwAannemer ruwbouwAannemer = makeRuwbouwaannemer( el );
      api.editObjectValue( ruwbouwAannemer, "ruwbouwaannemer" );

      // Occupation date and the only_one_file flag are the last project-level fields, read before
      // any child form is created.
      api.editDateValue( unmarshallDate( "template_occupation_date", el ), "template_occupation_date" );
      api.editBooleanValue( unmarshallBoolean( "only_one_file", el ), "only_one_file" );

      // add the project as parent
      parents.push( project );

      //unmarshall the subprojects
      for ( Object subProject : el.elements( QName.get( "subproject", getNamespace() ) ) )
      {
         // The project has been pushed on parents by now, so each subproject element, in document
         // order, is attached to the project by umSubProject.
         umSubProject( (Element) subProject );
      }

      //unmarshall the volume in each claim or AOR
      Iterator<Form> claimsandaors = project.getIterator( "claimsandaors" );
      // Runs after every subproject has been read; the iterator covers whatever the project holds
      // under claimsandaors at that point.
      while ( claimsandaors.hasNext() )
      {
         Form claimOrAOR = claimsandaors.next();
         Form volume = (Form) claimOrAOR.getElement( "volume" );
         // A claim or AOR without a volume is skipped instead of visited.
         if ( volume != null )
         {
            // accept hands the volume back to this visitor, which lands in the visit method for
            // its form type, e.g. visitKVVolume for a KVVolumeForm.
            volume.accept( this );
         }
      }

      //unmarshall the pending elements
      Collection<Form> keys = new ArrayList<Form>( pendingMap.keySet() );
      // The keys are copied first because visiting a form can run putAll on pendingMap, and
      // iterating a live HashMap key set while it changes throws ConcurrentModificationException.
      // Forms added during this pass are not in the copy, so they are not visited here.
      for ( Form data : keys )
      {
         data.accept( this );
      }

      //pop the project as parent
      parents.pop();
   }

   /**
    * Thin wrapper: the slot index goes to the reader unchanged, so 0 still means the first slot.
    */
   private Aangifteplichtige getTemplatAangifteplichtige( AangiftePlichtigeUnmarshaller aangiftePlichtigeUnmarshaller,
         Element el, Integer agpNummer )
   {
      return aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeTemplate( el, agpNummer );
   }

   /**
    * Stores the request date on a new Project record whose id is fixed at 1 and saves it through
    * projectHome. Only the id and the date are set on that record, and a null requestDate is
    * passed through as it is.
    */
   private void updateProjectRequestDate( Date requestDate )
   {
      Project project = new Project();
      project.setId( 1 );
      project.setRequestDate( requestDate );
      projectHome.save( project );
   }

   /**
    * Builds a fresh Verslaggever on each call from the three template_vg_ children of the project
    * element.
    */
   private Verslaggever makeVerslaggever( Element el )
   {
      Verslaggever verslaggever = new Verslaggever();
      verslaggever.setAchternaam( unmarshallString( "template_vg_achternaam", el ) );
      verslaggever.setVoornaam( unmarshallString( "template_vg_voornaam", el ) );
      verslaggever.setVerslaggeverCode( unmarshallString( "template_vg_code", el ) );
      return verslaggever;
   }

   /**
    * Same pattern for the RuwbouwAannemer: only its naam and regnummer come from the element.
    */
   private RuwbouwAannemer makeRuwbouwaannemer( Element el )
   {
      RuwbouwAannemer ruwbouwAannemer = new RuwbouwAannemer();
      ruwbouwAannemer.setNaam( unmarshallString( "template_ruwbouw_naam", el ) );
      ruwbouwAannemer.setRegnummer( unmarshallString( "template_ruwbouw_regnummer", el ) );
      return ruwbouwAannemer;
   }

   /**
    * Fills the Adres first, wraps the country code in a new Country, then attaches the address to
    * the Architect along with the names, firm, telephone number and is_vg flag; a new object is
    * returned on every call.
    */
   private Architect makeArchitect( Element el )
   {
      Architect architect = new Architect();
      Adres architectAdres = new Adres();
      Country architectLand = new Country();

      architectAdres.setBusnummer( unmarshallString( "template_architect_box", el ) );
      architectAdres.setGemeente( unmarshallString( "template_architect_city", el ) );
      architectLand.setCtry_cde( unmarshallString( "template_architect_country", el ) );
      architectAdres.setLand( architectLand );
      architectAdres.setNummer( unmarshallString( "template_architect_nummer", el ) );
      architectAdres.setPostNummer( unmarshallString( "template_architect_post", el ) );
      architectAdres.setStraat( unmarshallString( "template_architect_street", el ) );

      architect.setAchternaam( unmarshallString( "template_architect_achternaam", el ) );
      architect.setVoornaam( unmarshallString( "template_architect_voornaam", el ) );
      architect.setAchternaam( unmarshallString( "template_architect_achternaam", el ) );
      architect.setAdres( architectAdres );
      architect.setFirma( unmarshallString( "template_architect_firm", el ) );
      architect.setIsVg( unmarshallBoolean( "template_architect_is_vg", el ) );
      architect.setTelefoonnummer( unmarshallString( "template_architect_telnr", el ) );
      return architect;
   }

   /**
    * Creates a subproject under the form on top of parents, which umProject leaves as the project,
    * and fills it. Its covering K-volumes and subfiles are read while the subproject is on top of
    * the stack; its volume element goes to umVolume only after the pop. A
    * ConstraintFailedException from an edit between push and pop leaves the subproject on the
    * stack.
    */
   public void umSubProject( Element el ) throws ConstraintFailedException
   {
      // peek, not pop: the project stays on the stack for the next subproject element.
      Form parent = parents.peek();
      ProjectAPI parentapi = new ProjectAPI();
      parentapi.controlData( parent );
      // The new subproject form comes back from the parent's API; every later edit in this method
      // targets it, not the parent.
      Form subProject = parentapi.addSubProject( null );

      SubProjectAPI api = new SubProjectAPI();
      api.controlData( subProject );
      // Registered under the element's id before any field is read, as the project is.
      helper.getElements().put( el.attributeValue( "id" ), subProject );

      api.editStringValue( unmarshallString( "code", el ), "code" );
      api.editStringValue( unmarshallString( "description", el ), "description" );
      api.editStringValue( unmarshallString( "housenr", el ), "housenr" );
      api.editStringValue( unmarshallString( "boxnr", el ), "boxnr" );

      AangiftePlichtigeUnmarshaller apUnmarshaller = new AangiftePlichtigeUnmarshaller( helper );

      // Each call writes one slot straight through the subproject API instead of returning an
      // object; as in umProject, slot two has its own method and the indexed calls use 0 and 2 to
      // 14.
      apUnmarshaller.unMarshallAangifteplichtigeProject( el, api, 0 );
      apUnmarshaller.unMarshallAangifteplichtige2Project( el, api );
      apUnmarshaller.unMarshallAangifteplichtigeProject( el, api, 2 );
      apUnmarshaller.unMarshallAangifteplichtigeProject( el, api, 3 );
      apUnmarshaller.unMarshallAangifteplichtigeProject( el, api, 4 );
      apUnmarshaller.unMarshallAangifteplichtigeProject( el, api, 5 );
      apUnmarshaller.unMarshallAangifteplichtigeProject( el, api, 6 );
      apUnmarshaller.unMarshallAangifteplichtigeProject( el, api, 7 );
      apUnmarshaller.unMarshallAangifteplichtigeProject( el, api, 8 );
      apUnmarshaller.unMarshallAangifteplichtigeProject( el, api, 9 );
      apUnmarshaller.unMarshallAangifteplichtigeProject( el, api, 10 );
      apUnmarshaller.unMarshallAangifteplichtigeProject( el, api, 11 );
      apUnmarshaller.unMarshallAangifteplichtigeProject( el, api, 12 );
      apUnmarshaller.unMarshallAangifteplichtigeProject( el, api, 13 );
      apUnmarshaller.unMarshallAangifteplichtigeProject( el, api, 14 );

      // Reporter fields use short XML names with a rep prefix that map to reporting keys, e.g.
      // repfirstn to reportingfrontname.
      api.editStringValue( unmarshallString( "repfirm", el ), "reportingfirm" );
      api.editStringValue( unmarshallString( "repname", el ), "reportingname" );
      api.editStringValue( unmarshallString( "repstreet", el ), "reportingstreet" );
      api.editStringValue( unmarshallString( "reppostnr", el ), "reportingpostnr" );
      api.editStringValue( unmarshallString( "reptelnr", el ), "reportingtelnr" );
      api.editStringValue( unmarshallString( "repfirstn", el ), "reportingfrontname" );
      api.editStringValue( unmarshallString( "rephousenr", el ), "reportinghousenr" );
      api.editStringValue( unmarshallString( "repboxnr", el ), "reportingboxnr" );
      api.editStringValue( unmarshallString( "repcountry", el ), "reportingcountry" );
      api.editStringValue( unmarshallString( "repcity", el ), "reportingcity" );
      api.editBooleanValue( unmarshallBoolean( "architect_is_reporting", el ), "architectisreporting" );

      api.editStringValue( unmarshallString( "archfirm", el ), "architectfirm" );
      api.editStringValue( unmarshallString( "archname", el ), "architectname" );
      api.editStringValue( unmarshallString( "archstreet", el ), "architectstreet" );
      api.editStringValue( unmarshallString( "archpostnr", el ), "architectpostnr" );
      api.editStringValue( unmarshallString( "archtelnr", el ), "architecttelnr" );
      api.editStringValue( unmarshallString( "archfistn", el ), "architectfrontname" );
      api.editStringValue( unmarshallString( "archhousenr", el ), "architecthousenr" );
      api.editStringValue( unmarshallString( "archboxnr", el ), "architectboxnr" );
      api.editStringValue( unmarshallString( "archcountry", el ), "architectcountry" );
      api.editStringValue( unmarshallString( "archcity", el ), "architectcity" );

      // The name child is stored as subprojectname here, whereas umProject stores the same child
      // name under setName.
      api.editStringValue( unmarshallString( "name", el ), "subprojectname" );
      api.editStringValue( unmarshallString( "repcode", el ), "reportingcode" );
      api.editStringValue( unmarshallString( "buildername", el ), "buildername" );
      api.editStringValue( unmarshallString( "builderid", el ), "builderregistrationnr" );

      // Type and conversion are read as option values and turned into ProjectType and
      // FunctionConversionType options before their own edit methods.
      api.editSubProjectType( ProjectType.getOption( unmarshallOptionType( "type", el ) ) );
      api.editFunctionConversionType( FunctionConversionType
            .getOption( unmarshallOptionType( "conversion", el ) ) );
      // Several flags are stored under keys that differ from their XML names: residential becomes
      // containtshousingunit, conversiongt800 becomes functionconversion and windowreplacement
      // becomes windowsreplaced.
      api.editBooleanValue( unmarshallBoolean( "volumegt800", el ), "volumegrt800" );
      api.editBooleanValue( unmarshallBoolean( "residential", el ), "containtshousingunit" );
      api.editBooleanValue( unmarshallBoolean( "conversiongt800", el ), "functionconversion" );
      api.editBooleanValue( unmarshallBoolean( "windowreplacement", el ), "windowsreplaced" );

      // top is stored as transferofproperty; the function is decoded through SubProjectFunction, a
      // different option set than the SubFileFunction used in umSubFile.
      api.editBooleanValue( unmarshallBoolean( "top", el ), "transferofproperty" );
      api.editFunction( SubProjectFunction.getOption( unmarshallOptionType( "function", el ) ) );

      api.editDateValue( unmarshallDate( "occupation", el ), "occupationdate" );

      // add subproject as parent
      parents.push( subProject );

      // All covering K-volumes are read before any subfile, so when a subfile's coveringkvolume
      // option is edited, every covering K-volume of this subproject already exists.
      for ( Object coveringKVolume : el.elements( QName.get( "coveringkvolume", getNamespace() ) ) )
      {
         umCoveringKVolume( (Element) coveringKVolume );
      }
      for ( Object subFile : el.elements( QName.get( "subfile", getNamespace() ) ) )
      {
         umSubFile( (Element) subFile );
      }

      // pop subproject as parent
      parents.pop();

      // unmarshall Volume form
      umVolume( el.element( QName.get( "volume", getNamespace() ) ),
            (Form) subProject.getElement( "volume" ) );

      // The function flags are edited after the volume element has been handed to umVolume; each
      // is a plain boolean read from its own child.
      api.editBooleanValue( unmarshallBoolean( "function_industry", el ), "functionindustry" );
      api.editBooleanValue( unmarshallBoolean( "function_office", el ), "functionoffice" );
      api.editBooleanValue( unmarshallBoolean( "function_other_functions", el ), "functionotherfunctions" );
      api.editBooleanValue( unmarshallBoolean( "function_residential", el ), "functionresidential" );
      api.editBooleanValue( unmarshallBoolean( "function_school", el ), "functionschool" );
      api.editBooleanValue( unmarshallBoolean( "function_type_appartment", el ), "functiontypeappartment" );
      api.editBooleanValue( unmarshallBoolean( "function_type_cinema", el ), "functiontypecinema" );
      api.editBooleanValue( unmarshallBoolean( "function_type_clinic", el ), "functiontypeclinic" );
      api.editBooleanValue( unmarshallBoolean( "function_type_collective_housing", el ),
            "functiontypecollectivehousing" );
      api.editBooleanValue( unmarshallBoolean( "function_type_commerce", el ), "functiontypecommerce" );
      api.editBooleanValue( unmarshallBoolean( "function_type_daycentre", el ), "functiontypedaycentre" );
      api.editBooleanValue( unmarshallBoolean( "function_type_hotel", el ), "functiontypehotel" );
      api.editBooleanValue( unmarshallBoolean( "function_type_laboratory", el ), "functiontypelaboratory" );
      api.editBooleanValue( unmarshallBoolean( "function_type_library", el ), "functiontypelibrary" );
      api.editBooleanValue( unmarshallBoolean( "function_type_loft", el ), "functiontypeloft" );
      api.editBooleanValue( unmarshallBoolean( "function_type_museum", el ), "functiontypemuseum" );
      api.editBooleanValue( unmarshallBoolean( "function_type_one_family_house", el ),
            "functiontypeonefamilyhouse" );
      api.editBooleanValue( unmarshallBoolean( "function_type_other_other", el ), "functiontypeotherother" );
      api.editBooleanValue( unmarshallBoolean( "function_type_other_residential", el ),
            "functiontypeotherresidential" );
      api.editBooleanValue( unmarshallBoolean( "function_type_pool", el ), "functiontypepool" );
      api.editBooleanValue( unmarshallBoolean( "function_type_restaurant", el ), "functiontyperestaurant" );
      api.editBooleanValue( unmarshallBoolean( "function_type_society_center", el ),
            "functiontypesocietycenter" );
      api.editBooleanValue( unmarshallBoolean( "function_type_sport", el ), "functiontypesport" );
      api.editBooleanValue( unmarshallBoolean( "function_type_studio", el ), "functiontypestudio" );
      api.editBooleanValue( unmarshallBoolean( "function_type_theater", el ), "functiontypetheater" );
      api.editBooleanValue( unmarshallBoolean( "function_type_vacation_house", el ),
            "functiontypevacationhouse" );
   }

   /**
    * Creates a subfile under the subproject on top of parents and fills it much as umSubProject
    * does, with subfile keys. It pushes nothing on parents, so no children are read beneath a
    * subfile; its volume goes through umVolume like the subproject's.
    */
   public void umSubFile( Element el ) throws ConstraintFailedException
   {
      // When called from umSubProject's loop the subproject is on top of parents, which is why the
      // parent is given to a SubProjectAPI.
      Form parent = parents.peek();
      SubProjectAPI parentapi = new SubProjectAPI();
      parentapi.controlData( parent );
      // addSubFile gets an empty string where addSubProject got null; the name child is stored
      // later under subfilename.
      Form subFile = parentapi.addSubFile( "" );

      SubFileAPI api = new SubFileAPI();
      api.controlData( subFile );
      helper.getElements().put( el.attributeValue( "id" ), subFile );

      api.editStringValue( unmarshallString( "code", el ), "code" );
      api.editStringValue( unmarshallString( "description", el ), "description" );
      api.editStringValue( unmarshallString( "housenr", el ), "housenr" );
      api.editStringValue( unmarshallString( "boxnr", el ), "boxnr" );

      AangiftePlichtigeUnmarshaller aangiftePlichtigeUnmarshaller = new AangiftePlichtigeUnmarshaller( helper );
      // Same slot layout as the subproject: indices 0 and 2 to 14 through the indexed method, slot
      // two through its own method.
      aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile( el, api, 0 );
      aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtige2SubFile( el, api );
      aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile( el, api, 2 );
      aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile( el, api, 3 );
      aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile( el, api, 4 );
      aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile( el, api, 5 );
      aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile( el, api, 6 );
      aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile( el, api, 7 );
      aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile( el, api, 8 );
      aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile( el, api, 9 );
      aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile( el, api, 10 );
      aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile( el, api, 11 );
      aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile( el, api, 12 );
      aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile( el, api, 13 );
      aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile( el, api, 14 );

      api.editStringValue( unmarshallString( "repfirm", el ), "reportingfirm" );
      api.editStringValue( unmarshallString( "repname", el ), "reportingname" );
      api.editStringValue( unmarshallString( "repstreet", el ), "reportingstreet" );
      api.editStringValue( unmarshallString( "reppostnr", el ), "reportingpostnr" );
      api.editStringValue( unmarshallString( "reptelnr", el ), "reportingtelnr" );
      api.editStringValue( unmarshallString( "repfirstn", el ), "reportingfrontname" );
      api.editStringValue( unmarshallString( "rephousenr", el ), "reportinghousenr" );
      api.editStringValue( unmarshallString( "repboxnr", el ), "reportingboxnr" );
      api.editStringValue( unmarshallString( "repcountry", el ), "reportingcountry" );
      api.editStringValue( unmarshallString( "repcity", el ), "reportingcity" );
      api.editBooleanValue( unmarshallBoolean( "architect_is_reporting", el ), "architectisreporting" );

      api.editStringValue( unmarshallString( "archfirm", el ), "architectfirm" );
      api.editStringValue( unmarshallString( "archname", el ), "architectname" );
      api.editStringValue( unmarshallString( "archstreet", el ), "architectstreet" );
      api.editStringValue( unmarshallString( "archpostnr", el ), "architectpostnr" );
      api.editStringValue( unmarshallString( "archtelnr", el ), "architecttelnr" );
      api.editStringValue( unmarshallString( "archfistn", el ), "architectfrontname" );
      api.editStringValue( unmarshallString( "archhousenr", el ), "architecthousenr" );
      api.editStringValue( unmarshallString( "archboxnr", el ), "architectboxnr" );
      api.editStringValue( unmarshallString( "archcountry", el ), "architectcountry" );
      api.editStringValue( unmarshallString( "archcity", el ), "architectcity" );

      api.editStringValue( unmarshallString( "name", el ), "subfilename" );
      api.editStringValue( unmarshallString( "repcode", el ), "reportingcode" );
      api.editStringValue( unmarshallString( "buildername", el ), "buildername" );
      api.editStringValue( unmarshallString( "builderid", el ), "builderregistrationnr" );

      // Unlike the subproject, the subfile also reads approval_equivalence.
      api.editBooleanValue( unmarshallBoolean( "top", el ), "transferofproperty" );
      api.editBooleanValue( unmarshallBoolean( "approval_equivalence", el ), "approvalequivalence" );

      // The function comes from SubFileFunction and the umaxorklevel child from KLevelOrUMax, both
      // decoded before their edit calls.
      api.editFunction( SubFileFunction.getOption( unmarshallOptionType( "function", el ) ) );
      api.editKLevelOrUMax( KLevelOrUMax.getOption( unmarshallOptionType( "umaxorklevel", el ) ) );
      // Read with unmarshallMixedOptionType and passed to editCoveringKVolume; by this point
      // umSubProject has already created every covering K-volume of the parent.
      api.editCoveringKVolume( unmarshallMixedOptionType( "coveringkvolume", el ) );

      api.editDateValue( unmarshallDate( "occupation", el ), "occupationdate" );
      // The volume element is handed off in the middle of the field reads, before the
      // function-type and building-form flags are edited.
      umVolume( el.element( QName.get( "volume", getNamespace() ) ), (Form) subFile.getElement( "volume" ) );
      api.editBooleanValue( unmarshallBoolean( "function_type_appartment", el ), "functiontypeappartment" );
      api.editBooleanValue( unmarshallBoolean( "function_type_cinema", el ), "functiontypecinema" );
      api.editBooleanValue( unmarshallBoolean( "function_type_clinic", el ), "functiontypeclinic" );
      api.editBooleanValue( unmarshallBoolean( "function_type_collective_housing", el ),
            "functiontypecollectivehousing" );
      api.editBooleanValue( unmarshallBoolean( "function_type_commerce", el ), "functiontypecommerce" );
      api.editBooleanValue( unmarshallBoolean( "function_type_daycentre", el ), "functiontypedaycentre" );
      api.editBooleanValue( unmarshallBoolean( "function_type_hotel", el ), "functiontypehotel" );
      api.editBooleanValue( unmarshallBoolean( "function_type_laboratory", el ), "functiontypelaboratory" );
      api.editBooleanValue( unmarshallBoolean( "function_type_library", el ), "functiontypelibrary" );
      api.editBooleanValue( unmarshallBoolean( "function_type_loft", el ), "functiontypeloft" );
      api.editBooleanValue( unmarshallBoolean( "function_type_museum", el ), "functiontypemuseum" );
      api.editBooleanValue( unmarshallBoolean( "function_type_one_family_house", el ),
            "functiontypeonefamilyhouse" );
      api.editBooleanValue( unmarshallBoolean( "function_type_other_other", el ), "functiontypeotherother" );
      api.editBooleanValue( unmarshallBoolean( "function_type_other_residential", el ),
            "functiontypeotherresidential" );
      api.editBooleanValue( unmarshallBoolean( "function_type_pool", el ), "functiontypepool" );
      api.editBooleanValue( unmarshallBoolean( "function_type_restaurant", el ), "functiontyperestaurant" );
      api.editBooleanValue( unmarshallBoolean( "function_type_society_center", el ),
            "functiontypesocietycenter" );
      api.editBooleanValue( unmarshallBoolean( "function_type_sport", el ), "functiontypesport" );
      api.editBooleanValue( unmarshallBoolean( "function_type_studio", el ), "functiontypestudio" );
      api.editBooleanValue( unmarshallBoolean( "function_type_theater", el ), "functiontypetheater" );
      api.editBooleanValue( unmarshallBoolean( "function_type_vacation_house", el ),
            "functiontypevacationhouse" );

      // Only the subfile reads the building_form_ flags; each is a separate boolean read from its
      // own child.
      api.editBooleanValue( unmarshallBoolean( "building_form_closed", el ), "buildingformclosed" );
      api.editBooleanValue( unmarshallBoolean( "building_form_half_open", el ), "buildingformhalfopen" );
      api.editBooleanValue( unmarshallBoolean( "building_form_open", el ), "buildingformopen" );
   }

   /**
    * Creates a covering K-volume under the subproject on top of parents, registers it by id and
    * sets its name. A name clash is resolved by appending an underscore and the instance counter,
    * and the rename is recorded as a KpeilUniqueNameChange.
    */
   public void umCoveringKVolume( Element el ) throws ConstraintFailedException
   {
      Form parent = parents.peek();
      SubProjectAPI parentapi = new SubProjectAPI();
      parentapi.controlData( parent );
      Form coveringKVolume = parentapi.addCoveringKVolume( "" );

      CoveringKVolumeAPI api = new CoveringKVolumeAPI();
      api.controlData( coveringKVolume );
      helper.getElements().put( el.attributeValue( "id" ), coveringKVolume );

      // The name is read once, so both the first attempt and the renamed fallback start from the
      // same text.
      String kpeilName = unmarshallString( "name", el );
      try
      {
         // On a clash the catch builds name_counter and increments counter: with counter at 1, a
         // second K-volume named K1 becomes K1_1 and counter moves to 2, so the next clash, say
         // K2, becomes K2_2. The retry runs outside the try, so an exception it throws leaves this
         // method.
         api.editStringValue( kpeilName, "setName" );
      }
      catch ( KVolumeNameUniquenessException kvnue )
      {
         //The name was not unique
         //Append a number to it
         String newKpeilName = kpeilName + "_" + counter++;
         //Add a change to inform the user that his/her kpeil named was renamed
         helper.getChangeLogger().addChange( new KpeilUniqueNameChange( kpeilName, newKpeilName ) );
         //Set the kpeil with its new name
         api.editStringValue( newKpeilName, "setName" );
      }
   }

   /**
    * Shared by all covering K-volumes read by this instance and not reset in init, so the
    * numbering keeps rising across documents loaded with the same object.
    */
   private int counter = 1;

   /**
    * Defers a volume instead of reading it: registers the form under the element's id and hands
    * the pair to interruptElementUnMarshalling. The visit methods below get their element through
    * proceedElementUnMarshalling, given only the form.
    */
   public void umVolume( Element el, Form volume )
   {
      // A missing element or form ends the call quietly: nothing is registered and the volume is
      // left unread.
      if ( el == null | volume == null )
      {
         return;
      }
      else
      {
         helper.getElements().put( el.attributeValue( "id" ), volume );
         interruptElementUnMarshalling( volume, el );
      }
   }

   /**
    * Picks up the deferred element for this volume, reads its epwv child with a version 1.4.0
    * reader and merges that reader's pending forms into pendingMap. A ConstraintFailedException is
    * logged and the visit returns; the putAll is then skipped, so that reader's pending forms
    * never reach the final pass in umProject.
    */
   @Override
   public void visitEPWVolumeForm( EPWVolumeForm epwVolume )
   {
      Element el = proceedElementUnMarshalling( epwVolume );
      // A new reader is built on each visit through the public factory below.
      EPWVolumeUnmarshaller unmarshaller = createEPWVolumeUnmarshaller();
      try
      {
         unmarshaller.unmarshall( el.element( QName.get( "epwv", getNamespace() ) ), epwVolume );
         pendingMap.putAll( unmarshaller.getPendingElements() );
      }
      catch ( ConstraintFailedException e )
      {
         logger.error( "", e );
      }
   }

   /**
    * Overriding this factory changes the reader visitEPWVolumeForm uses while the surrounding
    * steps stay the same.
    */
   public EPWVolumeUnmarshaller createEPWVolumeUnmarshaller()
   {
      EPWVolumeUnmarshaller unmarshaller = new EPWVolumeUnmarshaller_v1_4_0( helper );
      return unmarshaller;
   }

   /**
    * Same steps as visitEPWVolumeForm with the epuv child and an EPU volume reader; a constraint
    * failure again skips merging the pending forms.
    */
   @Override
   public void visitEPUVolumeForm( EPUVolumeForm epuVolume )
   {
      Element el = proceedElementUnMarshalling( epuVolume );
      EPUVolumeUnmarshaller unmarshaller = createEPUVolumeUnmarshaller();
      try
      {
         unmarshaller.unmarshall( el.element( QName.get( "epuv", getNamespace() ) ), epuVolume );
         pendingMap.putAll( unmarshaller.getPendingElements() );
      }
      catch ( ConstraintFailedException e )
      {
         logger.error( "", e );
      }
   }

   public EPUVolumeUnmarshaller createEPUVolumeUnmarshaller()
   {
      EPUVolumeUnmarshaller unmarshaller = new EPUVolumeUnmarshaller_v1_4_0( helper );
      return unmarshaller;
   }

   /**
    * Same pattern for a UK common part, read from the cp child.
    */
   @Override
   public void visitUKCommonPart( UKCommonPartForm commonPart )
   {
      Element el = proceedElementUnMarshalling( commonPart );
      UKCommonPartUnmarshaller unmarshaller = createUKCommonPartUnmarshaller();
      try
      {
         unmarshaller.unmarshall( el.element( QName.get( "cp", getNamespace() ) ), commonPart );
         pendingMap.putAll( unmarshaller.getPendingElements() );
      }
      catch ( ConstraintFailedException e )
      {
         logger.error( "", e );
      }
   }

   public UKCommonPartUnmarshaller createUKCommonPartUnmarshaller()
   {
      UKCommonPartUnmarshaller unmarshaller = new UKCommonPartUnmarshaller_v1_4_0( helper );
      return unmarshaller;
   }

   /**
    * Same pattern for a UKV common part, read from the ukvcp child rather than the cp child used
    * by visitUKCommonPart.
    */
   @Override
   public void visitUKVCommonPart( UKVCommonPartForm commonPart )
   {
      Element el = proceedElementUnMarshalling( commonPart );
      UKVCommonPartUnmarshaller unmarshaller = createUKVCommonPartUnmarshaller();
      try
      {
         unmarshaller.unmarshall( el.element( QName.get( "ukvcp", getNamespace() ) ), commonPart );
         pendingMap.putAll( unmarshaller.getPendingElements() );
      }
      catch ( ConstraintFailedException e )
      {
         logger.error( "", e );
      }
   }

   public UKVCommonPartUnmarshaller createUKVCommonPartUnmarshaller()
   {
      UKVCommonPartUnmarshaller unmarshaller = new UKVCommonPartUnmarshaller_v1_4_0( helper );
      return unmarshaller;
   }

   /**
    * Same pattern for an AOR form, read from the aor child.
    */
   @Override
   public void visitAORForm( AORForm aor )
   {
      Element el = proceedElementUnMarshalling( aor );
      AORUnmarshaller unmarshaller = createAORUnmarshaller();
      try
      {
         unmarshaller.unmarshall( el.element( QName.get( "aor", getNamespace() ) ), aor );
         pendingMap.putAll( unmarshaller.getPendingElements() );
      }
      catch ( ConstraintFailedException e )
      {
         logger.error( "", e );
      }
   }

   public AORUnmarshaller createAORUnmarshaller()
   {
      AORUnmarshaller_v1_4_0 unmarshaller = new AORUnmarshaller_v1_4_0( helper );
      return unmarshaller;
   }

   /**
    * Same pattern for a KV volume, read from the kvv child.
    */
   @Override
   public void visitKVVolume( KVVolumeForm kvVolume )
   {
      Element el = proceedElementUnMarshalling( kvVolume );
      KVVolumeUnmarshaller unmarshaller = createKVVolumeUnmarshaller();
      try
      {
         unmarshaller.unmarshall( el.element( QName.get( "kvv", getNamespace() ) ), kvVolume );
         pendingMap.putAll( unmarshaller.getPendingElements() );
      }
      catch ( ConstraintFailedException e )
      {
         logger.error( "", e );
      }
   }

   public KVVolumeUnmarshaller createKVVolumeUnmarshaller()
   {
      KVVolumeUnmarshaller unmarshaller = new KVVolumeUnmarshaller_v1_4_0( helper );
      return unmarshaller;
   }

   /**
    * Same pattern for a UKV volume, read from the ukvv child.
    */
   @Override
   public void visitUKVVolume( UKVVolumeForm ukvVolume )
   {
      Element el = proceedElementUnMarshalling( ukvVolume );
      UKVVolumeUnmarshaller unmarshaller = createUKVVolumeUnmarshaller();
      try
      {
         unmarshaller.unmarshall( el.element( QName.get( "ukvv", getNamespace() ) ), ukvVolume );
         pendingMap.putAll( unmarshaller.getPendingElements() );
      }
      catch ( ConstraintFailedException e )
      {
         logger.error( "", e );
      }
   }

   public UKVVolumeUnmarshaller createUKVVolumeUnmarshaller()
   {
      UKVVolumeUnmarshaller unmarshaller = new UKVVolumeUnmarshaller_v1_4_0( helper );
      return unmarshaller;
   }

   /**
    * Same pattern for a U volume, read from the uv child.
    */
   @Override
   public void visitUVolume( UVolumeForm uVolume )
   {
      Element el = proceedElementUnMarshalling( uVolume );
      UVolumeUnmarshaller unmarshaller = createUVolumeUnmarshaller();
      try
      {
         unmarshaller.unmarshall( el.element( QName.get( "uv", getNamespace() ) ), uVolume );
         pendingMap.putAll( unmarshaller.getPendingElements() );
      }
      catch ( ConstraintFailedException e )
      {
         logger.error( "", e );
      }
   }

   public UVolumeUnmarshaller createUVolumeUnmarshaller()
   {
      UVolumeUnmarshaller_v1_4_0 unmarshaller = new UVolumeUnmarshaller_v1_4_0( helper );
      return unmarshaller;
   }

   /**
    * Same pattern for a UV volume, read from the uvv child.
    */
   @Override
   public void visitUVVolume( UVVolumeForm uvVolume )
   {
      Element el = proceedElementUnMarshalling( uvVolume );
      UVVolumeUnmarshaller unmarshaller = createUVVolumeUnmarshaller();
      try
      {
         unmarshaller.unmarshall( el.element( QName.get( "uvv", getNamespace() ) ), uvVolume );
         pendingMap.putAll( unmarshaller.getPendingElements() );
      }
      catch ( ConstraintFailedException e )
      {
         logger.error( "", e );
      }
   }

   public UVVolumeUnmarshaller createUVVolumeUnmarshaller()
   {
      UVVolumeUnmarshaller unmarshaller = new UVVolumeUnmarshaller_v1_4_0( helper );
      return unmarshaller;
   }

   /**
    * Only one link is read here: the oppositewindow form reference in the window's element is
    * resolved and set through WindowAPI_EPU. A ConstraintFailedException from the edit is logged
    * and the visit returns.
    */
   @Override
   public void visitWindowFormEPU( WindowFormEPU window )
   {
      Element el = proceedElementUnMarshalling( window );
      WindowAPI_EPU api = new WindowAPI_EPU();
      api.controlData( window );
      try
      {
         // The resolved form is cast to WindowForm, so a reference to any other form type throws
         // ClassCastException, which the catch does not handle; a null result passes the cast
         // unchanged.
         api.editOppositeWindow( (WindowForm) unmarshallFormReference( el, "oppositewindow" ) );
      }
      catch ( ConstraintFailedException e )
      {
         logger.error( "", e );
      }
   }

   /**
    * Same as visitWindowFormEPU, but the link is set through WindowAPI_EPW.
    */
   @Override
   public void visitWindowFormEPW( WindowFormEPW window )
   {
      Element el = proceedElementUnMarshalling( window );
      WindowAPI_EPW api = new WindowAPI_EPW();
      api.controlData( window );
      try
      {
         api.editOppositeWindow( (WindowForm) unmarshallFormReference( el, "oppositewindow" ) );
      }
      catch ( ConstraintFailedException e )
      {
         logger.error( "", e );
      }
   }
}
