/*
 * Converts one subproject form into a subproject element of the project overview. Identification
 * is always written; description, function, function conversion, function type and social housing
 * are only filled when the form does not contain subfiles. The kind of works is then mapped from
 * the subproject type, each subfile is delegated to the injected subfile generator with its list
 * position, and the number of subdossiers is taken from the form's volumes list. All five
 * collaborators are set through setters and must be in place before generate runs.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.overzichtbouwproject;

import com.talmerex.epb.declaration.document.OverzichtBouwProjectTypeSubProject;
import com.talmerex.epb.declaration.document.SubProjectTypeIdentificatie;
import com.talmerex.epb.declaration.generator.mapper.IAardWerkzaamhedenMapper;
import com.talmerex.epb.declaration.generator.mapper.IFunctionTypeMapper;
import com.talmerex.epb.declaration.generator.mapper.ISubProjectFunctionConversionMapper;
import com.talmerex.epb.declaration.generator.mapper.ISubProjectFunctionMapper;
import com.talmerex.epb.declaration.generator.utils.CodeFormatUtility;
import com.talmerex.epb.declaration.generator.utils.FunctionTypeUtility;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.utilities.StringUtility;

import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * The SubProjectGenerator provides the OverzichtBouwProjectType.SubProjectType<br>
 * <br>
 * Input:<br>
 * SubProjectForm<br>
 * <br>
 * Output:<br>
 * OverzichtBouwProjectTypeSubProject
 */
public class SubProjectGenerator implements ISubProjectGenerator
{

	private static final Logger logger = Logger.getLogger(SubProjectGenerator.class);

	private ISubFileGenerator subFileGenerator;
	private ISubProjectFunctionMapper subProjectFunctionMapper;
	private IFunctionTypeMapper functionTypeMapper;
	private IAardWerkzaamhedenMapper aardWerkzaamhedenMapper;
	private ISubProjectFunctionConversionMapper functionConversionMapper;

	@Override
	public OverzichtBouwProjectTypeSubProject generate(SubProjectForm subProjectForm, int index)
	{

		if (logger.isDebugEnabled()) {
			logger.debug("generating subProject");
		}

		if (subProjectForm == null)
		{
			logger.info("Can not generate a OverzichtBouwProjectTypeSubProject for a null subProject.");
			return null;
		}

		OverzichtBouwProjectTypeSubProject subProject = new OverzichtBouwProjectTypeSubProject();

		subProject.setSubProjectTypeIdentificatie(generateIdentificatie(subProjectForm, index));

        // When the subproject contains subfiles these attributes are not written here; the subfile
        // generator writes its own description, function and function type on each subfile.
        if (!subProjectForm.hasPropertySatisfied("containssubfiles")) {
            subProject.setDescription((String) subProjectForm.getElement("description"));

            subProject.setFunction(subProjectFunctionMapper.map(subProjectForm.getElement("functionresidential"),
                    subProjectForm.getElement("functionoffice"),
                    subProjectForm.getElement("functionschool"),
                    subProjectForm.getElement("functionindustry"),
                    subProjectForm.getElement("functionotherfunctions")));

            if (isRenovationType(subProjectForm)) {
                // Only renovations get a function conversion, mapped from the renovation type
                // element.
                subProject.setFunctionConversion(functionConversionMapper.map(subProjectForm.getElement("renovationtype")));
            }
            subProject.setFunctionType(functionTypeMapper.map(FunctionTypeUtility.createMatrix(subProjectForm)));
            // social
            if (subProjectForm.hasPropertySatisfied("functionresidential")) {
                // Written only for residential subprojects; for them a missing social housing
                // property gives false.
                subProject.setSocialHousing(subProjectForm.hasPropertySatisfied("functiontypesocialhousing"));
            }
        }

		// This first mapping uses the function conversion as second argument; for extensions and
		// partial rebuilds it is overwritten below.
		subProject.setType(aardWerkzaamhedenMapper.map(subProjectForm.getElement("type"),
				subProjectForm.getElement("functionconversion"),
				subProjectForm.getElement("containtshousingunit")));

		if (isRenovationType(subProjectForm)) {
			// Only Boolean.TRUE counts as replaced windows, so a null or missing element gives
			// false.
			subProject.setRamenVervangen(Boolean.TRUE.equals(subProjectForm.getElement("windowsreplaced")));
		}

		if (isExtensionType(subProjectForm) || isPartlyRebuildType(subProjectForm)) {
			// Must run after the first setType so its result wins: for these two types the second
			// argument is the volume-over-800 flag instead of the function conversion.
			subProject.setType(aardWerkzaamhedenMapper.map(subProjectForm.getElement("type"),
					subProjectForm.getElement("volumegrt800"),
					subProjectForm.getElement("containtshousingunit")));
		}

		// Each subfile's list position becomes its index, which the subfile generator turns into
		// the subfile code, so numbering restarts at 0 in every subproject.
		for (int i = 0; i < subProjectForm.getNoOfElements("subfiles"); i++)
		{
			subProject.addSubProjectTypeSubFile(subFileGenerator.generate((SubFileForm) subProjectForm.getElementForIndex("subfiles",
					i), i));
		}

		if (logger.isDebugEnabled()) {
			// Logged before the subdossier count is set, so the debug output does not show that
			// count.
			XMLLoggerUtility.debug("subProject: ", subProject, OverzichtBouwProjectTypeSubProject.class, logger);
		}

        Vector volumes = (Vector) subProjectForm.getElement("volumes");
        // The count is the size of the volumes list, not the number of subfiles added above; the
        // element must be a non-null Vector here or this line throws.
        subProject.setAantalSubDossiers(volumes.size());
		return subProject;
	}

	/**
	 * @param subFileGenerator the subFileGenerator to set
	 */
	public void setSubFileGenerator(ISubFileGenerator subFileGenerator) {
		this.subFileGenerator = subFileGenerator;
	}

	/**
	 * @param subProjectFunctionMapper the subProjectFunctionMapper to set
	 */
	public void setSubProjectFunctionMapper(ISubProjectFunctionMapper subProjectFunctionMapper) {
		this.subProjectFunctionMapper = subProjectFunctionMapper;
	}

	/**
	 * @param functionTypeMapper the functionTypeMapper to set
	 */
	public void setFunctionTypeMapper(IFunctionTypeMapper functionTypeMapper) {
		this.functionTypeMapper = functionTypeMapper;
	}

	/**
	 * @param aardWerkzaamhedenMapper the aardWerkzaamhedenMapper to set
	 */
	public void setAardWerkzaamhedenMapper(IAardWerkzaamhedenMapper aardWerkzaamhedenMapper) {
		this.aardWerkzaamhedenMapper = aardWerkzaamhedenMapper;
	}

	/**
	 * @param functionConversionMapper the functionConversionMapper to set
	 */
    public void setFunctionConversionMapper(ISubProjectFunctionConversionMapper functionConversionMapper) {
		this.functionConversionMapper = functionConversionMapper;
	}

	/* Private Methods */

	private SubProjectTypeIdentificatie generateIdentificatie(SubProjectForm subProjectForm, int index)
	{
		SubProjectTypeIdentificatie identificatie = new SubProjectTypeIdentificatie();

		identificatie.setName(StringUtility.toShortString(subProjectForm.getElement("subprojectname")));
		// The code depends only on the index, so the first subproject of any project gets the same
		// code.
		identificatie.setCode(StringUtility.toShortString(CodeFormatUtility.getSubProjectCode(index)));
		return identificatie;
	}

    private boolean isRenovationType(SubProjectForm subProjectForm)
    {
        // Calling equals on the constant makes a null type return false instead of throwing; the
        // two checks below work the same way.
        return ProjectType.RENOVATION.equals(subProjectForm.getElement("type"));
    }

    private boolean isExtensionType(SubProjectForm subProjectForm)
    {
        return ProjectType.EXTENSION.equals(subProjectForm.getElement("type"));
    }

    private boolean isPartlyRebuildType(SubProjectForm subProjectForm)
    {
        return ProjectType.PARTLY_REBUILD.equals(subProjectForm.getElement("type"));
    }
}
