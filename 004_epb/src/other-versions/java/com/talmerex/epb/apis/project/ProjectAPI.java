/*
 * Creates sub-projects and writes a rendered communication sheet for a construction volume.
 * addSubProject names each new sub-project with the suffix followed by one more than the current
 * count, so suffix "Sub" with two existing sub-projects gives "Sub3". printCommunicationSheet
 * first runs the volume's calculations, then renders the form and writes the bytes to the output
 * path.
 */
package com.talmerex.epb.apis.project;

import com.talmerex.epb.adtmanagers.project.SubProjectADTManager;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.EPUVolumeAPI;
import com.talmerex.epb.apis.construction.EPWVolumeAPI;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EPVolumeForm;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.pdf.CommunicationSheetTemplate;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

public class ProjectAPI extends ApplicationAPI
{
    public SubProjectForm addSubProject(String suffix) throws ConstraintException
    {
        int count = getData().getNoOfElements("subprojects") + 1;
        String name = suffix + count;
        SubProjectADTManager manager = new SubProjectADTManager(name, getData());
        getData().addElement("subprojects", manager);
        return manager;
    }

    public void printCommunicationSheet(
            String db,
            String outputFile,
            Locale locale,
            EPVolumeForm data) throws IOException
    {
        int index = outputFile.lastIndexOf(File.separatorChar);
        // Keeps only the name after the last separator; with no separator, lastIndexOf gives -1
        // and the whole path is used.
        String file = outputFile.substring(index + 1, outputFile.length());
        CommunicationSheetTemplate template = new CommunicationSheetTemplate(db, file, locale);

        byte[] content = null;
        // Only EPU and EPW volumes are rendered; for any other form content stays null and no file
        // is written.
        if (data instanceof EPUVolumeForm)
        {
            EPUVolumeAPI api = new EPUVolumeAPI();
            api.controlData(data);
            // The calculations run before rendering so the template reads current results; the EPW
            // path also computes Q_excess.
            api.calculateE();
            api.calculate_K();
            api.calculate_UFine();
            api.calculate_Bt_vent();
            content = template.renderEpuVolume((EPUVolumeForm)data);
        }
        else if (data instanceof EPWVolumeForm)
        {
            EPWVolumeAPI api = new EPWVolumeAPI();
            api.controlData(data);
            api.calculateE();
            api.calculate_K();
            api.calculate_UFine();
            api.calculate_Bt_vent();
            api.calculate_Q_excess();
            content = template.renderEpwVolume((EPWVolumeForm)data);
        }

        if (content != null)
        {
            // Overwrites any existing file at the full output path.
            FileOutputStream os = new FileOutputStream(outputFile);
            os.write(content);
            os.close();
        }
    }
}
