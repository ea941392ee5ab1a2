/*
 * Reads version 1.7.0 library elements into library item forms, extending the 1.6.1 reader with
 * preferent/not-preferent heat generators and new readers for external heat supplies and heat
 * generators. Each item method builds the item and fills it, attaches it to the library form on
 * top of the shared parents stack, and then records it in the helper's element map under the
 * element's id attribute. The external heat supply and preferent/not-preferent items are filled
 * through an API bound with controlData, while heat generators get their values written directly
 * with addElement. The installation-components step runs the inherited reading first and only then
 * adds the new generator list.
 */
package com.talmerex.epb.persistence.unmarshalling.v1_7;

import com.talmerex.epb.adtmanagers.library.ExternalHeatsupplyADTManager;
import com.talmerex.epb.adtmanagers.library.PreferentNotPreferentHeatGeneratorADTManager;
import com.talmerex.epb.apis.library.ExternalHeatsupplyLibItemAPI;
import com.talmerex.epb.apis.library.PreferentNotPreferentHeatGeneratorLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.library.ExternalHeatsupplyLibraryItemForm;
import com.talmerex.epb.forms.library.HeatGeneratorLibraryItemForm;
import com.talmerex.epb.options.Fuel;
import com.talmerex.epb.options.HeatGeneratorOption;
import com.talmerex.epb.options.PreferentNotPreferentOption;
import com.talmerex.epb.options.PreferentNotPreferentType;
import com.talmerex.epb.persistence.unmarshalling.LibraryUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallHelper;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallUtility;
import com.talmerex.epb.persistence.unmarshalling.v1_6_1.LibraryUnmarshaller_v1_6_1;

import org.dom4j.Element;

public class LibraryUnmarshaller_v1_7_0 extends LibraryUnmarshaller_v1_6_1 implements LibraryUnmarshaller {

    public LibraryUnmarshaller_v1_7_0(UnmarshallHelper helper) {
        super(helper);
    }

    /**
     * Calling super first keeps every component the 1.6.1 reader handles, then adds the list found
     * under the "pref_not_pref_heatgens" child.
     */
    @Override
    protected void unmarshallInstallationComponents(Element el) throws ConstraintFailedException {
        super.unmarshallInstallationComponents(el);
        libraryUnmarshallerHelper.unmarshallPreferentNotPreferentHeatGenerators(el, "pref_not_pref_heatgens");
    }

    @Override
    public void umExternalHeatsupplyItem(Element el) throws ConstraintFailedException {
        // The ADT manager is created directly and used as the item form; it is not obtained from
        // the parent.
        ExternalHeatsupplyLibraryItemForm item = new ExternalHeatsupplyADTManager();
        ExternalHeatsupplyLibItemAPI api = new ExternalHeatsupplyLibItemAPI();
        api.controlData(item);
        api.editStringValue(unmarshallString("name", el), "setName");

        api.editStringValue(unmarshallString("reference", el), "reference");
        api.editStringValue(unmarshallString("addcomment", el), "addcomment");
        api.editIntegerValue(unmarshallInteger("pages", el), "pages");

        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("eff_ext_heat", el), "set_eta_equiv_dh");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("f_p_ext_heat", el), "setConversionFactorPE");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("f_input_ext_heat", el), "set_f_input");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("f_euro_ext_heat", el), "get_f_euro");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("f_co2_ext_heat", el), "set_f_co2");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("green_energy_prod", el), "set_green_energy_prod");


        // Attaching and registering come last, so an edit that throws ConstraintFailedException
        // leaves the item neither added to the library nor entered in the element map.
        parents.peek().addElement("externalheatsupplies", item);
        helper.getElements().put(el.attributeValue("id"), item);
    }

    /**
     * Name, manufacturer, product id, generator type and fuel are passed to the constructor; the
     * remaining values bypass any API and are stored with addElement.
     */
    @Override
    public void unmarshallHeatgenerator(Element el) throws ConstraintFailedException {
        HeatGeneratorOption type = HeatGeneratorOption.getOption(unmarshallOptionType("generatortype", el));
        Fuel fuel = Fuel.getOption(unmarshallOptionType("fuel", el));
        HeatGeneratorLibraryItemForm item = new HeatGeneratorLibraryItemForm(
                unmarshallString("name", el), unmarshallString("manufacturer", el),
                unmarshallString("productid", el), type, fuel);
        item.addElement("setPartLoadEfficiency", UnmarshallUtility.unmarshallDouble("testefficiency", el));
        item.addElement("setPartLoadTemperature", UnmarshallUtility.unmarshallDouble("kettletemp", el));
        item.addElement("reference", UnmarshallUtility.unmarshallString("reference", el));
        // Pages is read as a string here, whereas the other two item readers in this class read it
        // with unmarshallInteger.
        item.addElement("pages", UnmarshallUtility.unmarshallString("pages", el));
        item.addElement("addcomment", UnmarshallUtility.unmarshallString("addcomment", el));
        parents.peek().addElement("heatgenerator", item);
        helper.getElements().put(el.attributeValue("id"), item);
    }

    /**
     * Builds one item whose type and the two generator options are resolved with getOption from
     * their option type strings before the numeric factors are set.
     */
    @Override
    public void umPreferentNotPreferentHeatGenerator(Element el) throws ConstraintFailedException {
        PreferentNotPreferentHeatGeneratorADTManager item = new PreferentNotPreferentHeatGeneratorADTManager();
        PreferentNotPreferentHeatGeneratorLibItemAPI api = new PreferentNotPreferentHeatGeneratorLibItemAPI();
        api.controlData(item);

        api.editType(PreferentNotPreferentType.getOption(unmarshallOptionType("type", el)));
        api.editStringValue(unmarshallString("name", el), "setName");

        PreferentNotPreferentOption preferentType = PreferentNotPreferentOption.getOption(unmarshallOptionType("preferent_type", el));
        api.editPreferentType(preferentType);

        PreferentNotPreferentOption notPreferentType = PreferentNotPreferentOption.getOption(unmarshallOptionType("not_preferent_type", el));
        api.editNotPreferentType(notPreferentType);


        api.editStringValue(unmarshallString("reference", el), "reference");
        api.editStringValue(unmarshallString("addcomment", el), "addcomment");
        api.editIntegerValue(unmarshallInteger("pages", el), "pages");


       api.editDoubleValue(UnmarshallUtility.unmarshallDouble("equivalent_efficiency", el), "set_equiv_efficiency");
         api.editDoubleValue(UnmarshallUtility.unmarshallDouble("generated_amount_biomass", el), "set_generated_amount_bio");
         api.editDoubleValue(UnmarshallUtility.unmarshallDouble("generated_amount_heatpump", el), "set_generated_amount_heatpump");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("generated_amount_ext_heatsupply", el), "set_generated_amount_ext_heatsupply");
       api.editDoubleValue(UnmarshallUtility.unmarshallDouble("f_input_pref_not_pref_heat", el), "set_f_input");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("f_euro_pref_not_pref_heat", el), "get_f_euro");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("f_co2_pref_not_pref_heat", el), "set_f_co2");

        // The item is added under the "prefnietprefheatgen" key on the library form on top of
        // parents.
        parents.peek().addElement("prefnietprefheatgen", item);
        helper.getElements().put(el.attributeValue("id"), item);
    }
}
