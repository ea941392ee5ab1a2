/*
 * Builds a declaration name for a claim by visiting it. accept calls back visitSubFile or
 * visitSubProject, which store in the name field the element's name, the project code, the
 * subproject code, the subfile code (for subfiles only) and the formatted date, joined by
 * underscores. generateName then adds the "AG_" prefix. The date is fixed when the generator is
 * made, and the name field is overwritten on every visit.
 */
package com.talmerex.epb.declaration;

import com.talmerex.epb.declaration.generator.utils.CodeFormatUtility;
import com.talmerex.epb.forms.DefaultFormVisitor;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.project.SubProjectForm;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Implementation of the IDeclarationNameGenerator. This class is based on the hierarchy methods (visitors)
 * and stringbuffer to keep the Claims hierarchy into account.
 *
 */
public class DefaultNameGenerator extends DefaultFormVisitor implements IDeclarationNameGenerator{
	
	private static final String DECLARATION_PRE = "AG_";
	private static final String CONCAT_TOKEN = "_";
	private static final String DEFAULT_DATEFORMAT = "yyyyMMdd";
	
	private SimpleDateFormat dateFormater;
	/**
	 * Result of the last visit; null until a visit method has run.
	 */
	private String name;
	/**
	 * Captured once, so every name from this instance carries the same date string.
	 */
	private Date date;
	

	public DefaultNameGenerator(String dateFormat, Date date){
		dateFormater = new SimpleDateFormat(dateFormat); 
		this.date = date;
	}
	public DefaultNameGenerator() {
		// Uses the current moment and the eight-digit yyyyMMdd pattern.
		this(DEFAULT_DATEFORMAT, new GregorianCalendar().getTime());
	}

	/*
	 * @see com.talmerex.epb.declaration.IDeclarationNameGenerator#generateName(com.talmerex.epb.forms.project.ClaimForm)
	 */
	@Override
	public String generateName(ClaimForm claim) {
		// The visit method sets name as a side effect, so name is read only after accept returns.
		claim.accept(this);
		return DECLARATION_PRE+getName();
	}
	
	@Override
	public void visitSubFile(SubFileForm subFile) {
		// A subfile's parent element is cast to SubProjectForm, and the project code is then read
		// from that subproject's own parent.
		SubProjectForm subProject = (SubProjectForm)subFile.getElement("parent");
		
		// Example: subfile name "A" with codes "P1", "S2" and "F3" gives "A_P1_S2_F3_" followed by
		// the date, and generateName turns this into "AG_A_P1_S2_F3_" followed by the date.
		StringBuffer name = new StringBuffer(getSubFileName(subFile));
		name.append(CONCAT_TOKEN).append(getProjectCode(subProject));

		name.append(CONCAT_TOKEN).append(getSubProjectCode(subProject));
		name.append(CONCAT_TOKEN).append(getSubFileCode(subFile));
		name.append(CONCAT_TOKEN).append(getDate());
			
		setName(name.toString());
	}

	@Override
	public void visitSubProject(SubProjectForm subProject) {
		// Same layout as for subfiles but without a subfile code; for example, "B" gives
		// "B_P1_S2_" followed by the date.
		StringBuffer name = new StringBuffer(getSubProjectName(subProject));
		name.append(CONCAT_TOKEN).append(getProjectCode(subProject));
		name.append(CONCAT_TOKEN).append(getSubProjectCode(subProject));
		name.append(CONCAT_TOKEN).append(getDate());
			
		setName(name.toString());
	}
	
	protected String getName() {
		return name;
	}
	protected void setName(String name) {
		this.name = name;
	}
	/**
	 * Joins two parts with the same underscore token that the visit methods use.
	 */
	protected String concatToName(String name, String newPart) {
		return name+CONCAT_TOKEN+newPart;
	}
	protected String getSubFileName(SubFileForm subFile) {
		return (String)subFile.getElement("subfilename");
	}
	protected String getSubFileCode(SubFileForm subFile) {
		return CodeFormatUtility.getSubFileCode(subFile);
	}
	protected String getSubProjectName(SubProjectForm subProject) {
		return (String)subProject.getElement("subprojectname");
	}
	protected String getSubProjectCode(SubProjectForm subProject) {
		return CodeFormatUtility.getSubProjectCode(subProject);
	}
	protected String getProjectCode(SubProjectForm subProject) {
		// The subproject's parent element is cast to ProjectForm, and its "code" element is used
		// as the project code.
		ProjectForm project = (ProjectForm)subProject.getElement("parent");
		return (String)project.getElement("code");
	}
	protected String getDate() {
		return dateFormater.format(date);
	}
	
}
