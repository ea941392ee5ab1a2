/*
 * Converts one subfile form into a subfile element of the declaration. The identification comes
 * from the form's name and a code derived from the caller's index; then description, function and
 * function type are written. Social housing, building form, public flag, covering volume name and
 * total volume are each written only when their own condition holds, and otherwise their setter is
 * not called. Value translation is delegated to three mappers injected through setters, which must
 * all be set before generate is called.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.overzichtbouwproject;

import com.talmerex.epb.adtmanagers.construction.EPUVolumeADTManager;
import com.talmerex.epb.data.ValidationDates;
import com.talmerex.epb.declaration.document.SubFileTypeIdentificatie;
import com.talmerex.epb.declaration.document.SubProjectTypeSubFile;
import com.talmerex.epb.declaration.generator.mapper.IBuildingFormMapper;
import com.talmerex.epb.declaration.generator.mapper.IFunctionTypeMapper;
import com.talmerex.epb.declaration.generator.mapper.ISubFileFunctionMapper;
import com.talmerex.epb.declaration.generator.utils.CodeFormatUtility;
import com.talmerex.epb.declaration.generator.utils.FunctionTypeMatrix;
import com.talmerex.epb.declaration.generator.utils.FunctionTypeUtility;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.construction.EPVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorForm;
import com.talmerex.epb.forms.construction.VentilationZoneForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.options.CoveringKVolume;
import com.talmerex.epb.utils.ProjectFormUtils;
import com.talmerex.utilities.StringUtility;
import com.talmerex.utilities.math.BigDecimalUtility;

import java.util.Date;
import java.util.Iterator;

import org.apache.log4j.Logger;

public class SubFileGenerator implements ISubFileGenerator
{

	private static final Logger logger = Logger.getLogger(SubFileGenerator.class);

	private IFunctionTypeMapper functionTypeMapper;
	private ISubFileFunctionMapper functionMapper;
	private IBuildingFormMapper buildingFormMapper;

	@Override
	public SubProjectTypeSubFile generate(SubFileForm subFileForm, int index)
	{
		logger.debug("generating subFile");

		if (subFileForm == null)
		{
			logger.info("Can not generate a SubProjectTypeSubFile for a null subFile.");
			return null;
		}

		SubProjectTypeSubFile subFile = new SubProjectTypeSubFile();

		// The code depends on the index passed by the caller, so the same form at another list
		// position gets a different code.
		subFile.setSubFileTypeIdentificatie(generateIdentification(subFileForm, index));

		subFile.setDescription((String) subFileForm.getElement("description"));
		subFile.setFunction(functionMapper.map(subFileForm.getElement("destination")));

		// social housing is only written for residential function types
		if (subFileForm.hasPropertySatisfied("functiontypeonefamilyhouse")
				|| subFileForm.hasPropertySatisfied("functiontypeappartment")
				|| subFileForm.hasPropertySatisfied("functiontypestudio")
				|| subFileForm.hasPropertySatisfied("functiontypeloft")
				|| subFileForm.hasPropertySatisfied("functiontypevacationhouse")
				|| subFileForm.hasPropertySatisfied("functiontypecollectivehousing")
				|| subFileForm.hasPropertySatisfied("functiontypeotherresidential")) {
			// Social housing is read from its own property, so a residential subfile without that
			// property is written as false, while a non-residential one leaves the field unset.
			subFile.setSocialHousing(subFileForm.hasPropertySatisfied("functiontypesocialhousing"));
		}

		// One matrix feeds both the function type mapping and the one-family house check below, so
		// both decisions rest on the same reading of the form.
		FunctionTypeMatrix functionTypeMatrix = FunctionTypeUtility.createMatrix(subFileForm);
		subFile.setFunctionType(functionTypeMapper.map(functionTypeMatrix));

		if (functionTypeMatrix.isOneFamilyHouse())
		{
			// The flags are passed in the order closed, half-open, open; any other function type
			// leaves the building form unset.
			subFile.setBuildingForm(buildingFormMapper.map(subFileForm.getElement("buildingformclosed"),
					subFileForm.getElement("buildingformhalfopen"),
					subFileForm.getElement("buildingformopen")));
		}

        // Write the public attribute - not for requests before the 2013 requirements date
		Object volumeForm = subFileForm.getElement("volume");
		// Only this volume kind gets the public attribute; other kinds skip the date check
		// entirely.
		if (volumeForm instanceof EPUVolumeADTManager) {
            Date requestDate = ProjectFormUtils.getRequestDate(FormUtility.getParentProjectForm(subFileForm));
            // A missing request date is treated like a date on or after the cutoff, so the
            // attribute is still written.
            if (requestDate == null || !requestDate.before(ValidationDates.eisen2013Date)) {
                // Office or school public?
                if (Boolean.TRUE.equals(subFileForm.getElement("schoolpublic"))) {
                    // School is checked first, but either flag being Boolean.TRUE gives true; a
                    // null or false value falls through to the next check.
                    subFile.setPublic(true); // Is public
                } else if (Boolean.TRUE.equals(subFileForm.getElement("officepublic"))) {
                    subFile.setPublic(true); // Is public
                } else {
					// Reached when neither flag is Boolean.TRUE, including when both elements are
					// absent.
					subFile.setPublic(false); // Not public
				}
            }
		}

		Object coveringKVolume = subFileForm.getElement("coveringkvolume");
		// Any value other than NONE is cast to a form and its "setName" element becomes the name,
		// so the element must hold a Form whenever it is not NONE.
		if (!CoveringKVolume.NONE.equals(coveringKVolume)) {
			subFile.setKPeilVolumeName(StringUtility.toLongString(((Form)coveringKVolume).getElement("setName")));
		}

		// Example: sector volumes of 120.5 and 80.25 give 200.75, which is written; if the helper
		// returns null no volume is written.
		Double subFileVolume = this.getSubFileVolume(subFileForm);
		if (subFileVolume != null) {
			subFile.setVolume(BigDecimalUtility.convertAndRound(subFileVolume, 3));
		}

		if (logger.isDebugEnabled())
		{
			XMLLoggerUtility.debug("subFile: ", subFile, SubProjectTypeSubFile.class, logger);
		}
		return subFile;
	}

	/**
	 * Sums the volumes of all energy sectors; returns null when any sector has no volume.
	 */
	private Double getSubFileVolume(SubFileForm subFileForm) {
		// Starting at zero means a volume that is not an EPVolumeForm, or one without ventilation
		// zones or energy sectors, yields 0 instead of null, so a volume of 0 is written.
		Double subFileVolume = 0d;

		Object volumeForm = subFileForm.getElement("volume");
		if (volumeForm instanceof EPVolumeForm) {
			EPVolumeForm epVolumeForm = (EPVolumeForm) volumeForm;
			Iterator<VentilationZoneForm> ventZoneIterator = epVolumeForm.getIterator("ventilationzones");
			while (ventZoneIterator.hasNext()) {
				Iterator<EnergySectorForm> energySectorIterator = ventZoneIterator.next().getIterator("energysectors");
				while (energySectorIterator.hasNext()) {
					Object esVolume = energySectorIterator.next().getElement("setVolumeInCubicMeters");
					// Once the total is null it stays null, because every later sector fails this
					// check too. Example: 50.0, missing, 30.0 gives null, not 80.0.
					if (esVolume != null && subFileVolume != null) {
						// The sector value must be a Double when present, or the cast fails.
						Double volume = (Double) esVolume;
						subFileVolume += volume;
					} else {
						subFileVolume = null;
					}
				}
			}
		}
		return subFileVolume;
	}

	/* Properties */
	/**
	 * @param functionTypeMapper the functionTypeMapper to set
	 */
	public void setFunctionTypeMapper(IFunctionTypeMapper functionTypeMapper) {
		this.functionTypeMapper = functionTypeMapper;
	}

	/**
	 * @param functionMapper the functionMapper to set
	 */
	public void setFunctionMapper(ISubFileFunctionMapper functionMapper) {
		this.functionMapper = functionMapper;
	}

	/**
	 * @param buildingFormMapper the buildingFormMapper to set
	 */
	public void setBuildingFormMapper(IBuildingFormMapper buildingFormMapper) {
		this.buildingFormMapper = buildingFormMapper;
	}

	/* Private Methods */

	private SubFileTypeIdentificatie generateIdentification(SubFileForm subFileForm, int index)
	{
		SubFileTypeIdentificatie identificatie = new SubFileTypeIdentificatie();

		identificatie.setName(StringUtility.toShortString(subFileForm.getElement("subfilename")));
		identificatie.setCode(StringUtility.toShortString(CodeFormatUtility.getSubFileCode(index)));
		return identificatie;
	}

}
