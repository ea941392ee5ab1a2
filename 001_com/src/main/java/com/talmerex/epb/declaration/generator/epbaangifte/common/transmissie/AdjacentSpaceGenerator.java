package com.talmerex.epb.declaration.generator.epbaangifte.common.transmissie;

import com.talmerex.epb.declaration.document.AdjacentSpace;
import com.talmerex.epb.declaration.generator.InvalidInformationException;
import com.talmerex.epb.declaration.generator.mapper.IAdjacentSpaceTypeMapper;
import com.talmerex.epb.declaration.generator.utils.CodeFormatUtility;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.construction.AORForm;
import com.talmerex.epb.forms.construction.FacadeForm;
import com.talmerex.epb.forms.construction.VolumeForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.options.BoundaryType;
import com.talmerex.utilities.StringUtility;

import org.apache.log4j.Logger;

/**
 * Class to generate the {@link AdjacentSpace} info of a {@link FacadeForm}.
 */
public class AdjacentSpaceGenerator implements IAdjacentSpaceGenerator {

    /**
     * Logger shared by every instance; debug output is only built when debug is enabled.
     */
    private static final Logger logger = Logger.getLogger(AdjacentSpaceGenerator.class);

    /**
     * Must be set through setAdjacentSpaceTypeMapper before generate meets a BoundaryType, because
     * it is used without a null check.
     */
    private IAdjacentSpaceTypeMapper typeMapper;

    @Override
    public AdjacentSpace generate(FacadeForm facadeForm) {
        if (logger.isDebugEnabled()) {
            logger.debug("generating adjacentSpace");
        }
        //preconditions
        if (facadeForm == null) {
            // without a facadeForm there is nothing to generate
            logger.info("Can not generate a AdjacentSpace for a null FacadeForm.");
            // A null facade gives a null AdjacentSpace rather than an exception, so callers get no
            // adjacent space and generation continues.
            return null;
        }

        AdjacentSpace adjacentSpace = new AdjacentSpace();
        //get the boundary type
        Object adjacentSpaceObj = getAdjacentSpace(facadeForm);
        //if this boundary type is a plain boundary type, than it has no code, and we just map it as string
        if (adjacentSpaceObj instanceof BoundaryType) {
            // Only this branch leaves the code unset: a plain boundary type has no claim form to
            // take a code from.
            adjacentSpace.setType(typeMapper.map(adjacentSpaceObj));

            //if this boundary type is an AOR form, the code comes from the claim form above it
        } else if (adjacentSpaceObj instanceof AORForm) {

            AORForm aorForm = (AORForm) adjacentSpaceObj;
            //set the boundary type
            adjacentSpace.setType(StringUtility.toMediumString(aorForm.toString()));
            //the code is the code of the subfile or subproject
            adjacentSpace.setCode(getCode(aorForm.getParent()));

            //if this boundary type is a Volume form, the code comes from the claim form above it
        } else if (adjacentSpaceObj instanceof VolumeForm) {

            // Only toString and getParent are needed here, so the plain Form view is enough.
            Form volume = (Form) adjacentSpaceObj;
            adjacentSpace.setType(StringUtility.toMediumString(volume.toString()));
            //the code is the code of the subfile or subproject
            adjacentSpace.setCode(getCode(volume.getParent()));
            /*
             * everything else is not allowed to be the result of the adjacent
             * space
             */
        } else {
            // A missing "adjacentspace" element also lands here, since instanceof is false for
            // null, so such a facade aborts generation.
            InvalidInformationException exc = new InvalidInformationException("The facade "
                    + facadeForm + "contain invalid AdjacentSpace information.");
            logger.error("adjacentSpaceForm is of the wrong type", exc);
            throw exc;
        }
        if (logger.isDebugEnabled()) {
            XMLLoggerUtility.debug("adjacentSpace: ", adjacentSpace, AdjacentSpace.class, logger);
        }
        return adjacentSpace;
    }

    /**
     * Set the {@link IAdjacentSpaceTypeMapper} to convert the adjacent space in the program
     * {@link BoundaryType} to a string.
     * 
     * @param typeMapper
     *            the typeMapper to set.
     */
    public void setAdjacentSpaceTypeMapper(IAdjacentSpaceTypeMapper typeMapper) {
        this.typeMapper = typeMapper;
    }

    /**
     * Get the adjacent space on the facadeForm.
     * 
     * @param facadeForm
     * @return the adjacent space element
     */
    private Object getAdjacentSpace(FacadeForm facadeForm) {
        // May return null or any type; generate accepts only BoundaryType, AORForm and VolumeForm.
        return facadeForm.getElement("adjacentspace");
    }

    /**
     * Get the code of the subfile or subproject above the form.
     * 
     * @param form
     * @return the code
     */
    private String getCode(Form form) {
        // find the claim form
        Form claimForm = FormUtility.getParentClaimForm(form);
        //get the code
        if (claimForm instanceof SubFileForm) {
            return StringUtility.toShortString(CodeFormatUtility
                    .getSubFileCode((SubFileForm) claimForm));
        } else {
            // Every claim form that is not a SubFileForm is cast to SubProjectForm; any other
            // non-null type throws ClassCastException here.
            return StringUtility.toShortString(CodeFormatUtility
                    .getSubProjectCode((SubProjectForm) claimForm));
        }
    }

}
