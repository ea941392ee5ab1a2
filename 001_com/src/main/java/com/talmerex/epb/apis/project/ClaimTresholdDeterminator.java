/*
 * Maps a request date to a claim level, either writing it into a form or returning it.
 */
package com.talmerex.epb.apis.project;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.ApplicationOption;

import java.util.Date;

public interface ClaimTresholdDeterminator {

    void determinate(Form form, Date requestDate) throws ConstraintFailedException;

    ApplicationOption determinate(Date requestDate);

}
