/*
 * Reacts to a form's project-type field by calling the matching ProjectTypeHandler callback. The
 * aspect name given to the constructor selects, through the inherited aspect field, which form
 * element holds the type. Exactly one handler method runs per evaluation.
 */
package com.talmerex.epb.projecttype;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.listeners.framework.DependencyController;
import com.talmerex.epb.options.ProjectType;

public class ProjectTypeDispatcher extends DependencyController {

    protected ProjectTypeHandler handler;

    public ProjectTypeDispatcher(String aspectName, ProjectTypeHandler handler) {
        super(aspectName);
        this.handler = handler;
    }

    @Override
    public void evalDependency(Form form) {
        Object element = form.getElement(aspect);

        // Comparison uses identity, so the element must be the ProjectType constant itself.
        if (element == ProjectType.NEWLY_BUILD) {
            handler.onFullBuild();
        } else if (element == ProjectType.COMPLETELY_REBUILD) {
            handler.onFullBuild();
        } else if (element == ProjectType.EXTENSION) {
            handler.onExtension();
        } else if (element == ProjectType.PARTLY_REBUILD) {
            handler.onPartlyRebuild();
        } else if (element == ProjectType.DISMANTLEMENT) {
            handler.onDismantlement();
        } else if(element == ProjectType.RENOVATION) {
            handler.onRenovation();
        } else if (element == ProjectType.AOR) {
            handler.onFullBuild();
        } else {
            handler.onFullBuild();
        }

    }
}
