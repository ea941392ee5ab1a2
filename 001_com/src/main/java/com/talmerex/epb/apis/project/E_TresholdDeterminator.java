/*
 * Contract for checking a form against a build date; implementations may reject it with
 * ConstraintFailedException.
 */
package com.talmerex.epb.apis.project;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;

import java.util.Date;

public interface E_TresholdDeterminator {
   void determinate(Form form, Date buildDate) throws ConstraintFailedException;
}
