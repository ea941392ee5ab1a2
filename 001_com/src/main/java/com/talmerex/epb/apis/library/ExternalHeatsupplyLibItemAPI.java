package com.talmerex.epb.apis.library;

import com.talmerex.epb.adtmanagers.library.ExternalHeatsupplyADTManager;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.forms.Form;

import java.util.List;

/**
 * Clients (GUIs, scripts) use this API to manage ExternalHeatsupply Library Items.
 */
public class ExternalHeatsupplyLibItemAPI extends ApplicationAPI {


    private ExternalHeatsupplyADTManager adtmanager;

    /**
     * Initialize the API data framework. Overrides method in <code>ApplicationAPI</code>
     *
     * @param data external data framework, stacked on top of this API.
     */
    @Override
    public void controlData(Form data) {
        // The form passed in must be an ExternalHeatsupplyADTManager; any other Form fails this
        // cast.
        super.controlData(data);
        adtmanager = (ExternalHeatsupplyADTManager) data;
        data.register(adtmanager);
    }

    /**
     * Creates a copy of the data framework currently handled by this API. Overrides method in <code>ApplicationAPI</code>
     *
     * @param prefix        prefix added in front of the property that denotes the name
     * @param nameAspect    the aspect used to describe the name.
     * @param ignoreAspects list of aspects *not* to copy.
     * @return a copy of the data framework
     */
    @Override
    public Form copy(String prefix, String nameAspect, List ignoreAspects) {

        if (getData() != null) {
            try {
                // Any exception in copying or renaming is logged, and null is returned as when
                // there is no data.
                Form copy = getData().copy(ignoreAspects);
                String name = (String) copy.getElement(nameAspect);

                name = prefix + name;

                // The prefixed name is cut to 35 characters, e.g. an 8-character prefix plus a
                // 30-character name gives 38, trimmed to 35.
                if (name.length() > 35)
                    name = name.substring(0, 35);

                copy.addElement(nameAspect, name);
                return copy;
            } catch (Exception e) {
                logger.error("", e);

            }


        } else {
            return null;
        }

        return null;
    }

}
