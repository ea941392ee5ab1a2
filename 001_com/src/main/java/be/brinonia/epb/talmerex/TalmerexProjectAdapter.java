/*
 * Presents a project form as a Project by reading location, cadastral and permit elements and
 * returning them as strings that are never null. String elements go through
 * StringUtils.defaultString, which maps null to an empty string; the two elements read with
 * ObjectUtils.toString may hold non-string values and are converted with toString. Dates are
 * formatted as day-month-year joined by dashes, and a missing date becomes an empty string.
 */
package be.brinonia.epb.talmerex;

import be.brinonia.epb.software.communication.Project;

import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.utils.ProjectFormUtils;

import java.util.Date;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateFormatUtils;

public class TalmerexProjectAdapter extends TalmerexFormAdapter implements
        Project {
    private ProjectForm projectForm;

    public TalmerexProjectAdapter(ProjectForm form) {
        super(form);
        this.projectForm = form;
    }

    public String getAllotmentName() {
        // The cast requires the element to be a String or null; any other type throws
        // ClassCastException.
        return StringUtils.defaultString((String) projectForm.getElement("allotment"));
    }

    public String getAllotmentNumber() {
        return StringUtils.defaultString((String) projectForm.getElement("lotnr"));
    }

    public String getCadastralDivision() {
        // Unlike the string getters this accepts any element type, returning its toString, or an
        // empty string when null.
        return ObjectUtils.toString(projectForm.getElement("cadastraldivision"),
                "");
    }

    public String getCadastralNumbers() {
        return StringUtils.defaultString((String) projectForm.getElement("cadastralnrs"));
    }

    public String getCadastralSection() {
        return StringUtils.defaultString((String) projectForm.getElement("cadastralsection"));
    }

    public String getCity() {
        return StringUtils.defaultString((String) projectForm.getElement("city"));
    }

    /**
     * Joins three private parts with dashes, e.g. "11002", "B" and "77" give "11002-B-77"; a
     * missing part is empty, so an empty form yields "--".
     */
    public String getProjectNumber() {
        StringBuffer buf = new StringBuffer(50);
        buf.append(getNisCode());
        buf.append('-');
        buf.append(getPermissionCode());
        buf.append('-');
        buf.append(getPermission());
        return buf.toString();
    }

    public String getSequenceNumber() {
        return StringUtils.defaultString((String) projectForm.getElement("code"));
    }

    public String getStreet() {
        return StringUtils.defaultString((String) projectForm.getElement("street"));
    }

    public String getZipcode() {
        return ObjectUtils.toString(projectForm.getElement("post"), "");
    }

    private String getPermission() {
        return StringUtils.defaultString((String) projectForm.getElement("permission"));
    }

    private String getPermissionCode() {
        return StringUtils.defaultString((String) projectForm
                .getElement("city_permission_code"));
    }

    private String getNisCode() {
        return StringUtils.defaultString((String) projectForm.getElement("niscode"));
    }

    public Date getRequestDate() {
        return ProjectFormUtils.getRequestDate(projectForm);
    }
    
    public String getRequestDateAsString() {
        Date date = getRequestDate();
        if (date != null)
            return DateFormatUtils.format(date,"dd-MM-yyyy");
        return "";
    }

	/**
	 * Reads the requestdata element twice, once for the null check and once to format it; it must
	 * be a Date, and the result does not depend on getRequestDate.
	 */
	public String getAanvraagVergunningDateAsString() {
		return projectForm.getElement("requestdata")!=null? DateFormatUtils.format((Date)projectForm.getElement("requestdata"),"dd-MM-yyyy"):"";
	}
	
	public String getMeldingDateAsString() {
		return projectForm.getElement("meldingdate")!=null? DateFormatUtils.format((Date)projectForm.getElement("meldingdate"),"dd-MM-yyyy"):"";
	} 

	public String getRegularisatieDateAsString() {
		return projectForm.getElement("regularizationdate")!=null? DateFormatUtils.format((Date)projectForm.getElement("regularizationdate"),"dd-MM-yyyy"):"";
	} 

	
}
