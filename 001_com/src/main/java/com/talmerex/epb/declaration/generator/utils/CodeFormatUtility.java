/*
 * Turns the position of a subproject or subfile form within its parent into a display code. The
 * form-based methods ask the parent form for the form's zero-based index under the "subprojects"
 * or "subfiles" aspect. The index-based methods then add one and format the result with a shared
 * static DecimalFormat.
 */
package com.talmerex.epb.declaration.generator.utils;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.project.SubProjectForm;

import java.text.DecimalFormat;

import org.apache.log4j.Logger;

public class CodeFormatUtility {
	
	private static Logger logger = Logger.getLogger(CodeFormatUtility.class);
	
	public static String getSubProjectCode(SubProjectForm subProjectForm) {
		return getSubProjectCode(getIndexOfSubProject(subProjectForm));
	}
	
	public static String getSubFileCode(SubFileForm subFileForm) {
		return getSubFileCode(getIndexOfSubFile(subFileForm));
	}
	
	/**
	 * The index is zero-based. With the "D" prefix and two minimum digits, index 0 gives "D01" and
	 * index 11 gives "D12". Index 99 gives "D100", since only the minimum width is fixed.
	 */
	public static String getSubProjectCode(int index) {
		String subProjectCode = SUBPROJECT_CODE_FORMAT.format(index + 1);
		if (logger.isDebugEnabled()) logger.debug("making code for subproject " + index + ": " + subProjectCode);
		return subProjectCode;
	}
	
	/**
	 * Same scheme with the "SD" prefix and three digits: index 0 gives "SD001" and index 41 gives
	 * "SD042".
	 */
	public static String getSubFileCode(int index) {
		String subFileCode = SUBFILE_CODE_FORMAT.format(index + 1);
		if (logger.isDebugEnabled()) logger.debug("making code for subfile " + index + ": " + subFileCode);
		return subFileCode;
	}
	
	private static int getIndexOfSubProject(SubProjectForm form) {
		return getIndexOf(form, "subprojects");
	}
	
	private static int getIndexOfSubFile(SubFileForm form) {
		return getIndexOf(form, "subfiles");
	}
	
	/**
	 * The form must have a parent, because its position is looked up in the parent's collection
	 * for the given aspect name.
	 */
	private static int getIndexOf(Form form, String aspect) {
		Form parent = form.getParent();
		return parent.getIndexOfElement(aspect, form);
	}
	
	private static final DecimalFormat SUBPROJECT_CODE_FORMAT;
	private static final DecimalFormat SUBFILE_CODE_FORMAT;
	
	static {
		SUBPROJECT_CODE_FORMAT = new DecimalFormat("00");
		SUBPROJECT_CODE_FORMAT.setPositivePrefix("D");
		
		SUBFILE_CODE_FORMAT = new DecimalFormat("000");
		SUBFILE_CODE_FORMAT.setPositivePrefix("SD");
	}
		
	private CodeFormatUtility() {
		// noninstantiable utility class
	}

}
