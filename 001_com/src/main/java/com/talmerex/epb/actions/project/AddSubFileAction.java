/*
 * Creates a new subfile under the target sub project when the action fires, named from the
 * resource bundle entry under DEFAULT_NAME, then fills the new form through the inherited default,
 * setting and template steps. The target must be a SubProjectAPI, because it is cast without a
 * check.
 */
package com.talmerex.epb.actions.project;

import com.talmerex.epb.apis.project.SubProjectAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.project.SubFileForm;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

public class AddSubFileAction extends AddClaimAction {
    public static final Logger logger = Logger.getLogger(AddSubFileAction.class.getName());
    private static final String DEFAULT_NAME = "default.name.subfile";

    public AddSubFileAction(ResourceBundle res) {
        super(res);
    }

    @Override
    public void actionPerformed(@SuppressWarnings("unused") ActionEvent evt) {
        try {
            // retrieve the API as a sub project API
            SubProjectAPI papi = (SubProjectAPI) target;
            // create a new subfile
            SubFileForm sform = papi.addSubFile(res.getString(DEFAULT_NAME));
            // The three steps run in this order on the new form; a ConstraintFailedException from
            // any of them skips the rest and is only logged.
            addDefaultValues(sform);
            setSettingDefaults(sform);
            addTemplateValues(sform);
        } catch (ConstraintFailedException e) {
            logger.error("", e);
        }
    }
}
