/*
 * Builds a MissingInput for the request date of the project that owns a given form, and returns
 * null when that date is present.
 */
package com.talmerex.epb.forms;

import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.utils.ProjectFormUtils;

import java.util.Date;

public class MissingInputUtil {
   public static MissingInput getRequestDateMissingInput(Form form) {
      MissingInput mi = null;
      ProjectForm projectForm = FormUtility.getParentProjectForm(form);
      Boolean ag_for_bv = (Boolean) projectForm.getElement("ag_for_bv");
      Date requestDate = ProjectFormUtils.getRequestDate(projectForm);
      // With no date, the aspect reported depends on the project's flags: regularization wins over
      // ag_for_bv, and otherwise meldingdate is reported. The input is always tied to the project
      // form.
      if (requestDate == null) {
         if ((Boolean) projectForm.getElement("regularization")) {
            mi = new MissingInput("regularizationdate", projectForm);
         }
         else if (ag_for_bv) {
            mi = new MissingInput("requestdata", projectForm);
         }
         else {
            mi = new MissingInput("meldingdate", projectForm);
         }
      }
      return mi;
   }
}
