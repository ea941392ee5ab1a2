/*
 * Finds the project form that owns a volume and wraps it as a Project.
 */
package be.brinonia.epb.talmerex;

import be.brinonia.epb.Volume;
import be.brinonia.epb.software.communication.Project;
import be.brinonia.epb.software.communication.ProjectHelper;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.construction.VolumeForm;
import com.talmerex.epb.forms.project.ProjectForm;

public class TalmerexProjectHelper implements ProjectHelper {

    public Project getProject(Volume  volume) {
        // Only volumes that are also VolumeForm instances are accepted; any other, including null,
        // throws IllegalArgumentException naming the volume.
        if (!(volume instanceof VolumeForm)) 
            throw new IllegalArgumentException("Volume must be a Talmerex VolumeForm. "+volume);
        ProjectForm projectForm = FormUtility.getParentProjectForm((Form)volume);
        return new TalmerexProjectAdapter(projectForm);
    }
}
