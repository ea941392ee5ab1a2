/*
 * Creates the volume unmarshallers for project documents and reads one sub file XML element into a
 * new sub file form under the sub project form on top of the parents stack. umSubFile fills the
 * form in a fixed order: identification fields, data from the AangiftePlichtigeUnmarshaller and
 * EigenaarUnmarshaller, reporting and architect contact fields, option choices, the nested volume,
 * function type and building form flags, and finally participation. Fields are written through
 * SubFileAPI bound to the new form, except six school and office flags added to the form data
 * directly. All readers share one helper, whose element map links XML ids to created forms.
 */
package com.talmerex.epb.persistence.unmarshalling.v1_7_2;

import com.talmerex.epb.apis.project.SubFileAPI;
import com.talmerex.epb.apis.project.SubProjectAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.KLevelOrUMax;
import com.talmerex.epb.options.SubFileFunction;
import com.talmerex.epb.persistence.unmarshalling.AangiftePlichtigeUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.EPUVolumeUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.EPWVolumeUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.EigenaarUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.ProjectUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallHelper;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallUtility;
import com.talmerex.epb.persistence.unmarshalling.v1_7_1.ProjectUnmarshaller_v1_7_1;

import org.apache.log4j.Logger;
import org.dom4j.Element;
import org.dom4j.QName;

/**
 * Inherits the humidifier-aware volume factory and replaces both volume factories as well as the
 * sub file reader.
 */
public class ProjectUnmarshaller_v1_7_2 extends ProjectUnmarshaller_v1_7_1 implements ProjectUnmarshaller {

    protected static final Logger LOGGER = Logger.getLogger(ProjectUnmarshaller_v1_7_2.class);

    public ProjectUnmarshaller_v1_7_2(UnmarshallHelper helper) {
        super(helper);
    }

    /**
     * Returns a fresh instance per call, built on this unmarshaller's helper so the forms it
     * creates join the same id map.
     */
    @Override
    public EPWVolumeUnmarshaller createEPWVolumeUnmarshaller() {
        EPWVolumeUnmarshaller unmarshaller = new EPWVolumeUnmarshaller_v1_7_2(helper);

        return unmarshaller;
    }

    /**
     * Overrides the inherited factory again so volumes also read the two participation amounts.
     * The returned class still carries the humidifier override through inheritance.
     */
    @Override
    public EPUVolumeUnmarshaller createEPUVolumeUnmarshaller() {
        EPUVolumeUnmarshaller unmarshaller = new EPUVolumeUnmarshaller_v1_7_2(helper);
        return unmarshaller;
    }

    /**
     * Requires a sub project form on top of parents. It is only peeked, so it stays there for the
     * next sub file, and nothing is pushed directly here.
     */
    @Override
    public void umSubFile(final Element el) throws ConstraintFailedException {
        final Form parent = parents.peek();

        final SubProjectAPI parentapi = new SubProjectAPI();
        parentapi.controlData(parent);
        final Form subFile = parentapi.addSubFile("");
        final SubFileAPI api = new SubFileAPI();
        api.controlData(subFile);

        // Registered under its id attribute before the nested readers run, so the map already
        // holds it while they work.
        helper.getElements().put(el.attributeValue("id"), subFile);
        api.editStringValue(unmarshallString("code", el),
                "code");
        api.editStringValue(unmarshallString("description", el),
                "description");

        api.editStringValue(unmarshallString("housenr", el),
                "housenr");
        api.editStringValue(unmarshallString("boxnr", el),
                "boxnr");

        // One AangiftePlichtigeUnmarshaller handles every slot. The indexed method runs for 0 and
        // for 2 through 14, thirteen calls in all, and unMarshallAangifteplichtige2SubFile is
        // called between index 0 and index 2. Each call receives the sub file API, so the values
        // land on this sub file.
        AangiftePlichtigeUnmarshaller aangiftePlichtigeUnmarshaller = new AangiftePlichtigeUnmarshaller(helper);
        aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile(el, api, 0);
        aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtige2SubFile(el, api);
        aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile(el, api, 2);
        aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile(el, api, 3);
        aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile(el, api, 4);
        aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile(el, api, 5);
        aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile(el, api, 6);
        aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile(el, api, 7);
        aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile(el, api, 8);
        aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile(el, api, 9);
        aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile(el, api, 10);
        aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile(el, api, 11);
        aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile(el, api, 12);
        aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile(el, api, 13);
        aangiftePlichtigeUnmarshaller.unMarshallAangifteplichtigeSubFile(el, api, 14);

        // Five slots, indexes 0 to 4, are read in order with one shared EigenaarUnmarshaller.
        EigenaarUnmarshaller eigenaarUnmarshaller = new EigenaarUnmarshaller(helper);
        for(int i=0; i < 5; i++) {
            eigenaarUnmarshaller.unmarshallEigenaarSubFile(el, api, i);
        }

        // The reporting block and the architect block pair an XML attribute name with a form field
        // name. The XML names are abbreviated and the field names are not, so renaming either side
        // means changing its pair.
        api.editBooleanValue(unmarshallBoolean("declaring_builder", el),
                "declaringbuilder");

        api.editStringValue(unmarshallString("repfirm", el),
                "reportingfirm");
        api.editStringValue(unmarshallString("repname", el),
                "reportingname");
        api.editStringValue(unmarshallString("repstreet", el),
                "reportingstreet");
        api.editStringValue(unmarshallString("reppostnr", el),
                "reportingpostnr");
        api.editStringValue(unmarshallString("reptelnr", el),
                "reportingtelnr");

        api.editStringValue(unmarshallString("repfirstn", el),
                "reportingfrontname");
        api.editStringValue(unmarshallString("rephousenr", el),
                "reportinghousenr");
        api.editStringValue(unmarshallString("repboxnr", el),
                "reportingboxnr");
        api.editStringValue(unmarshallString("repcountry", el),
                "reportingcountry");
        api.editStringValue(unmarshallString("repcity", el),
                "reportingcity");

        api.editBooleanValue(unmarshallBoolean("architect_is_reporting", el),
                "architectisreporting");

        api.editStringValue(unmarshallString("archfirm", el),
                "architectfirm");
        api.editStringValue(unmarshallString("archname", el),
                "architectname");
        api.editStringValue(unmarshallString("archstreet", el),
                "architectstreet");
        api.editStringValue(unmarshallString("archpostnr", el),
                "architectpostnr");
        api.editStringValue(unmarshallString("archtelnr", el),
                "architecttelnr");

        api.editStringValue(unmarshallString("archfistn", el),
                "architectfrontname");
        api.editStringValue(unmarshallString("archhousenr", el),
                "architecthousenr");
        api.editStringValue(unmarshallString("archboxnr", el),
                "architectboxnr");
        api.editStringValue(unmarshallString("archcountry", el),
                "architectcountry");
        api.editStringValue(unmarshallString("archcity", el),
                "architectcity");

        api.editStringValue(unmarshallString("name", el),
                "subfilename");
        api.editStringValue(unmarshallString("repcode", el),
                "reportingcode");

        api.editBooleanValue(unmarshallBoolean("top", el),
                "transferofproperty");
        api.editBooleanValue(unmarshallBoolean("approval_equivalence", el),
                "approvalequivalence");

        // Option strings are turned into option values with getOption before editing.
        // SubFileFunction and KLevelOrUMax each have their own edit method.
        api.editFunction(SubFileFunction.getOption(unmarshallOptionType("function", el)));

        api.editKLevelOrUMax(KLevelOrUMax.getOption(unmarshallOptionType("umaxorklevel", el)));

        // These six flags go onto the form data with addElement rather than through
        // editBooleanValue, so none of them passes through the API's edit call.
        api.getData().addElement("functiontypeschool", unmarshallBoolean("school", el));
        api.getData().addElement("schoolpublic", unmarshallBoolean("school_public", el));
        api.getData().addElement("schoolprivate", unmarshallBoolean("school_private", el));
        api.getData().addElement("functiontypeoffice", unmarshallBoolean("office", el));
        api.getData().addElement("officepublic", unmarshallBoolean("office_public", el));
        api.getData().addElement("officeprivate", unmarshallBoolean("office_private", el));

        api.editCoveringKVolume(unmarshallMixedOptionType("coveringkvolume", el));

        // The occupation date is read by the inherited date reader before the nested volume is
        // processed.
        api.editDateValue(unmarshallDate("occupation", el),
                "occupationdate");

        // The volume form is taken from the sub file, not created here, so addSubFile must already
        // have given the sub file a "volume" element. The cast throws ClassCastException if that
        // element is not a Form.
        umVolume(el.element(QName.get("volume", this.getNamespace())),
                (Form) subFile.getElement("volume"));

        // Each XML name with underscores maps to the same words run together as the field name.
        api.editBooleanValue(unmarshallBoolean("function_type_appartment", el)
                , "functiontypeappartment");
        api.editBooleanValue(unmarshallBoolean("function_type_cinema", el),
                "functiontypecinema");
        api.editBooleanValue(unmarshallBoolean("function_type_clinic", el),
                "functiontypeclinic");
        api.editBooleanValue(unmarshallBoolean("function_type_collective_housing", el),
                "functiontypecollectivehousing");
        api.editBooleanValue(unmarshallBoolean("function_type_commerce", el),
                "functiontypecommerce");
        api.editBooleanValue(unmarshallBoolean("function_type_daycentre", el),
                "functiontypedaycentre");
        api.editBooleanValue(unmarshallBoolean("function_type_hotel", el),
                "functiontypehotel");
        api.editBooleanValue(unmarshallBoolean("function_type_laboratory", el),
                "functiontypelaboratory");
        api.editBooleanValue(unmarshallBoolean("function_type_library", el),
                "functiontypelibrary");
        api.editBooleanValue(unmarshallBoolean("function_type_loft", el),
                "functiontypeloft");
        api.editBooleanValue(unmarshallBoolean("function_type_museum", el),
                "functiontypemuseum");
        api.editBooleanValue(unmarshallBoolean("function_type_one_family_house", el),
                "functiontypeonefamilyhouse");
        api.editBooleanValue(unmarshallBoolean("function_type_other_other", el),
                "functiontypeotherother");
        api.editBooleanValue(unmarshallBoolean("function_type_other_residential", el),
                "functiontypeotherresidential");
        api.editBooleanValue(unmarshallBoolean("function_type_pool", el),
                "functiontypepool");
        api.editBooleanValue(unmarshallBoolean("function_type_restaurant", el),
                "functiontyperestaurant");
        api.editBooleanValue(unmarshallBoolean("function_type_society_center", el),
                "functiontypesocietycenter");
        api.editBooleanValue(unmarshallBoolean("function_type_sport", el),
                "functiontypesport");
        api.editBooleanValue(unmarshallBoolean("function_type_studio", el),
                "functiontypestudio");
        api.editBooleanValue(unmarshallBoolean("function_type_theater", el),
                "functiontypetheater");
        api.editBooleanValue(unmarshallBoolean("function_type_vacation_house", el),
                "functiontypevacationhouse");

        // The three building form flags are read and stored independently, and nothing here checks
        // that only one is set.
        api.editBooleanValue(unmarshallBoolean("building_form_closed", el),
                "buildingformclosed");
        api.editBooleanValue(unmarshallBoolean("building_form_half_open", el),
                "buildingformhalfopen");
        api.editBooleanValue(unmarshallBoolean("building_form_open", el),
                "buildingformopen");

        // The amounts below are read only when the value stored on the form is Boolean.TRUE.
        // Checking the form rather than the local means the amounts follow what the edit actually
        // kept, and Boolean.TRUE.equals treats null as false. For example, participation true with
        // participation_amount 12.5 stores both; participation false leaves both amounts unwritten
        // by this method.
        Boolean participation = unmarshallBoolean("participation", el);
        api.editBooleanValue(participation, "participation");

        if(Boolean.TRUE.equals(api.getData().getValue("participation"))) {
            api.editDoubleValue(UnmarshallUtility.unmarshallDouble("participation_amount", el)
                    , "participation_amount");

            api.editDoubleValue(UnmarshallUtility.unmarshallDouble("participation_energy_amount", el)
                    , "participation_energy_amount");
        }
    }
}
