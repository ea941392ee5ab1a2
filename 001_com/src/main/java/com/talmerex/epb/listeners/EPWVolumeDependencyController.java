/*
 * Reports to a BooleanDependencyAdaptor whether a project holds at least one claim whose volume is
 * an EPW volume form, so the dependent components can adapt.
 */
package com.talmerex.epb.listeners;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.listeners.framework.BooleanDependencyAdaptor;
import com.talmerex.epb.listeners.framework.DependencyController;

import java.util.Iterator;

/**
 * The presences of an EPWVolume has an influence on how some requirements are evaluated.
 * The BooleanDependencyAdaptor will be reached so the correct view adaption can be made.
 *
 */
public class EPWVolumeDependencyController extends DependencyController {

    protected BooleanDependencyAdaptor adaptor;

    public EPWVolumeDependencyController(String aspect, BooleanDependencyAdaptor adaptor) {
        super(aspect);
        this.adaptor = adaptor;
    }

    @Override
    public void evalDependency(Form data) {
        // Forms other than a ProjectForm are ignored, and the adaptor is not called at all.
        if (data instanceof ProjectForm) {
            ProjectForm project = (ProjectForm) data;
            boolean projectContaintsEPWVolume = false;
            Iterator<?> claims = project.getIterator("claims");
            while (claims.hasNext()) {
                ClaimForm claim = (ClaimForm) claims.next();
                // instanceof is false for a null volume, so claims without a volume do not count;
                // the loop stops at the first EPW volume found.
                if (claim.getElement("volume") instanceof EPWVolumeForm) {
                    projectContaintsEPWVolume = true;
                    break;
                }
            }

            // A project with no claims reports false.
            this.adaptor.adaptDependentComponents(projectContaintsEPWVolume);
        }
    }
}
