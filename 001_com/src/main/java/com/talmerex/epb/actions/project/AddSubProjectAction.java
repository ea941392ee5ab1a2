/*
 * Creates a new subproject under the target project when the action fires, named from the resource
 * bundle entry under DEFAULT_NAME, then fills the new form through the inherited default, setting
 * and template steps. The target must be a ProjectAPI, because it is cast without a check.
 */
package com.talmerex.epb.actions.project;

import com.talmerex.epb.apis.project.ProjectAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.project.SubProjectForm;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

public class AddSubProjectAction
        extends AddClaimAction {
    public static Logger logger = Logger.getLogger(AddSubProjectAction.class.getName());
    private static final String DEFAULT_NAME = "default.name.subproject";

    public AddSubProjectAction(ResourceBundle res) {
        super(res);
    }

    @Override
    public void actionPerformed(@SuppressWarnings("unused") ActionEvent evt) {
        try {
            // retrieve the API as a project API
            ProjectAPI papi = (ProjectAPI) target;
            // create a new subproject
            SubProjectForm sform = papi.addSubProject(res.getString(DEFAULT_NAME));
            // These steps run in this order on the new form; a ConstraintFailedException from any
            // of them stops the remaining steps and is only logged.
            addDefaultValues(sform);
            setSettingDefaults(sform);
            addTemplateValues(sform);
        } catch (ConstraintFailedException e) {
            logger.error("", e);
        }
    }
}
