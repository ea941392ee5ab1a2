/*
 * Binds a covering K-volume form and unlinks its sub-files when destroyed. controlData stores the
 * form, which must also be a CoveringKVolumeADTManager, and registers it with itself.
 * beforeDestruct walks the form's "volumes" list and clears each sub-file's covering volume
 * through a fresh SubFileAPI, which also rebuilds that sub-file's volume.
 */
package com.talmerex.epb.apis.project;

import com.talmerex.epb.adtmanagers.project.CoveringKVolumeADTManager;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.project.SubFileForm;

import java.util.Iterator;

public class CoveringKVolumeAPI extends ApplicationAPI
{
    private CoveringKVolumeADTManager coveringVolumeManager;
    
    public void controlData(Form d)
    {
        this.data = d;
        this.coveringVolumeManager = (CoveringKVolumeADTManager)d;
        d.register(coveringVolumeManager);
    }

    protected void beforeDestruct() throws ConstraintException
    {
        if (data != null)
        {
            Iterator it = data.getIterator("volumes");
            while (it.hasNext())
            {
                SubFileForm file = (SubFileForm)it.next();
                SubFileAPI fileAPI = new SubFileAPI();
                fileAPI.controlData(file);
                fileAPI.editCoveringKVolume(null);
            }
        }
    }
}
