package com.talmerex.epb.declaration.generator.epbstartverklaring;

import com.talmerex.epb.declaration.generator.utils.CodeFormatUtility;
import com.talmerex.epb.forms.DefaultFormVisitor;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.project.SubProjectForm;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * {@link DefaultStartverklaringNameGeneratorImpl} creates a String representation for
 * a start verklaring. <br>
 * The format of the start verklaring name is:<br>
 * <code>SV_
 * SubFileName_
 * ProjectCode_SubProjectCode_SubFileCode_yyyyMMdd</code>.<br>
 * 
 */
public class DefaultStartverklaringNameGeneratorImpl extends DefaultFormVisitor implements
		StartverklaringNameGenerator {

	/** The prefix of the name of the filename */
	private static final String STARTVERKLARING_PRE = "SV_";
	/** Token that is used to concat the name of the filename data */
	private static final String CONCAT_TOKEN = "_";
	/** Default DateFormat to employ in SimpleDateFormat */
	private static final String DEFAULT_DATEFORMAT = "yyyyMMdd";
	
	/** DateFormater **/
	private SimpleDateFormat dateFormater;
	/** The name of the Form that was last visited */
	private String name;
	/** The date that is used formating the date in the Filename */
	private Date date;
	
	/**
	 * Creates a {@link DefaultStartverklaringNameGeneratorImpl} with the specified
	 * dateform.
	 * 
	 * @param dateFormat
	 *            format of the date String
	 * @param date
	 *            date that should be used
	 * @see java.text.SimpleDateFormat
	 */
	public DefaultStartverklaringNameGeneratorImpl(String dateFormat, Date date) {
		// An invalid pattern throws IllegalArgumentException. Formatting uses the default locale
		// and time zone.
		this.dateFormater = new SimpleDateFormat(dateFormat);
		this.date = date;
	}

	/**
	 * Creates a {@link DefaultStartverklaringNameGeneratorImpl} with the default
	 * DateFormat ({@value #DEFAULT_DATEFORMAT}).
	 */
	public DefaultStartverklaringNameGeneratorImpl() {
		// The date is fixed at construction, so every name from one instance carries the same day.
		this(DEFAULT_DATEFORMAT, new Date());
	}

	/**
	 * {@inheritDoc}
	 */
	public String generateName(ClaimForm claim) {
		// Only SubProjectForm claims are accepted. Any other claim type fails with a
		// RuntimeException before the visitor runs.
		if(!(claim instanceof SubProjectForm)){
			throw new RuntimeException("Only subProjectForms allowed.");
		}
		// accept calls back into a visit method, which stores its result through setName, and the
		// next line reads it back. The instance keeps state between these two steps, so one
		// instance must not serve concurrent calls.
		claim.accept(this);
		// The result is the prefix plus the visited name, for example "SV_" +
		// "Name_P1_S2_yyyyMMdd".
		return STARTVERKLARING_PRE + this.getName();
	}

	/**
	 * {@inheritDoc}
	 */
	public void visitSubFile(SubFileForm subFile) {
		// The parent of a sub file must be a SubProjectForm, otherwise the cast throws a
		// ClassCastException.
		SubProjectForm subProject = (SubProjectForm) subFile
				.getElement("parent");
		// The parts are, in order: subfile name, project code, subproject code, subfile code and
		// date, joined by "_". Values are not escaped. A null part is appended as the text "null".
		StringBuffer name = new StringBuffer(getSubFileName(subFile));
		name.append(CONCAT_TOKEN).append(getProjectCode(subProject));
		name.append(CONCAT_TOKEN).append(getSubProjectCode(subProject));
		name.append(CONCAT_TOKEN).append(getSubFileCode(subFile));
		name.append(CONCAT_TOKEN).append(getDate());
		setName(name.toString());
	}

	/**
	 * {@inheritDoc}
	 */
	public void visitSubProject(SubProjectForm subProject) {
		// Same layout as for a sub file, but without a subfile code.
		StringBuffer name = new StringBuffer(getSubProjectName(subProject));
		name.append(CONCAT_TOKEN).append(getProjectCode(subProject));
		name.append(CONCAT_TOKEN).append(getSubProjectCode(subProject));
		name.append(CONCAT_TOKEN).append(getDate());
		setName(name.toString());
	}

	/**
	 * Returns the (generated)name of the start verklaring
	 * 
	 * @return the name
	 */
	protected String getName() {
		return this.name;
	}

	/**
	 * Sets the name
	 * @param name the name to set
	 */
	protected void setName(String name) {
		this.name = name;
	}

	/**
	 * Returns the SV subfileName
	 * 
	 * @param subFile
	 *            subfile
	 * @return the SV subfileName
	 */
	protected String getSubFileName(SubFileForm subFile) {
		return (String) subFile.getElement("subfilename");
	}

	/**
	 * Returns the formated subFile code.
	 * 
	 * @param subFile
	 * @return the SV subfileCode.
	 */
	protected String getSubFileCode(SubFileForm subFile) {
		return CodeFormatUtility.getSubFileCode(subFile);
	}

	/**
	 * Returns the SV SubProjectName
	 * 
	 * @param subProject
	 *            Subproject
	 * @return SV SubProjectName
	 */
	protected String getSubProjectName(SubProjectForm subProject) {
		return (String) subProject.getElement("subprojectname");
	}

	/**
	 * Returns the formated subProject code.
	 * 
	 * @param subProject
	 *            Subproject
	 * @return the SV subProjectCode
	 */
	protected String getSubProjectCode(SubProjectForm subProject) {
		return CodeFormatUtility.getSubProjectCode(subProject);
	}

	/**
	 * Returns the SV projectCode
	 * 
	 * @param subProject
	 *            Subproject
	 * @return SV projectCode
	 */
	protected String getProjectCode(SubProjectForm subProject) {
		// A subproject without a ProjectForm parent fails here with a NullPointerException.
		ProjectForm project = (ProjectForm) subProject.getElement("parent");
		return (String) project.getElement("code");
	}

	/**
	 * Returns the date of the Start verklaringNaam in the configured
	 * date format.
	 * 
	 * @return the date of the Start verklaring
	 */
	protected String getDate() {
		return this.dateFormater.format(this.date);
	}
	
	
}
