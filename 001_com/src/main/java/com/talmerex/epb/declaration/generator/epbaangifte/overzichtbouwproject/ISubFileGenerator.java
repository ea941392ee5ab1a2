package com.talmerex.epb.declaration.generator.epbaangifte.overzichtbouwproject;

import com.talmerex.epb.declaration.document.SubProjectTypeSubFile;
import com.talmerex.epb.forms.project.SubFileForm;

/**
 * Generates a SubProjectTypeSubFile for a given subfileform
 */
public interface ISubFileGenerator
{
	/**
	 * Generates a SubProjectTypeSubFile for a given subfileform
	 * @param subFileForm
	 * @param subFileNumber
	 * @return a SubProjectTypeSubFile
	 */
	public SubProjectTypeSubFile generate(SubFileForm subFileForm, int subFileNumber);
}
