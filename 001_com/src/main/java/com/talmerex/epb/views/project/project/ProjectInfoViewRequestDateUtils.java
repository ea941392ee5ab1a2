/*
 * Provides static helpers for the project info screen. Two checks decide whether changing a date
 * needs verification because the change crosses a boundary: the start of 2012, or
 * ValidationDates.eisenSpaceCategoriesDate. Three checks classify a ClaimForm as industry, EPU or
 * EPW from its "destination" element; the EPU and EPW checks also require a "coveringkvolume"
 * element. getRequestDate picks one of three date elements from a FormModel based on two flags.
 */
package com.talmerex.epb.views.project.project;

import com.talmerex.epb.data.ValidationDates;
import com.talmerex.epb.forms.FormModel;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.options.SubFileFunction;
import com.talmerex.epb.utilities.DateUtils;

import java.util.Date;

public class ProjectInfoViewRequestDateUtils {
	/**
	 * The private constructor stops instances from being made; every member is static.
	 */
	private ProjectInfoViewRequestDateUtils(){};
	
	/**
	 * Returns true when the years of the two dates fall on opposite sides of 2012. For example,
	 * 2011 to 2012 gives true and 2012 to 2015 gives false. If the first date yields no year, the
	 * result is true only when the new year is before 2012. date2 must yield a year, because it is
	 * unboxed in comparisons.
	 */
	public static boolean isVerificationNecessaryByYear(Date date, Date date2) {
		Integer curDateYear = DateUtils.getYearFromDate(date);
		Integer newDateYear = DateUtils.getYearFromDate(date2);

		//no needed year set yet
		if(curDateYear==null) {
			return (newDateYear<2012);
		}
		
		//regard new situations
		if((curDateYear<2012 && newDateYear>=2012)|| (curDateYear>=2012 && newDateYear<2012)) return true;
		return false;
	}
	
	/**
	 * Returns true when the two dates fall on opposite sides of the boundary date, and a date
	 * equal to the boundary counts as on or after it. For example, date before the boundary and
	 * date2 equal to it gives true. If date is null, the result is true only when date2 is before
	 * the boundary. date2 must not be null.
	 */
	public static boolean isVerificationNecessaryByDate(Date date, Date date2) {
		//no needed date set yet
		if(date==null) {
			return (date2.before(ValidationDates.eisenSpaceCategoriesDate));
		}
		
		//regard other e-date dependent fields
		if((date.before(ValidationDates.eisenSpaceCategoriesDate) &&
				(date2.after(ValidationDates.eisenSpaceCategoriesDate) || date2.equals(ValidationDates.eisenSpaceCategoriesDate))) || 
				((date.after(ValidationDates.eisenSpaceCategoriesDate) || date.equals(ValidationDates.eisenSpaceCategoriesDate))
						&& date2.before(ValidationDates.eisenSpaceCategoriesDate))) return true;
		return false;
	}

	public static boolean isIndustry(ClaimForm claimForm) {
		SubFileFunction subFileFunction = getFunctionFromClaimForm(claimForm);
		// True for INDUSTRY or INDUSTRY_OFFICE; a null function gives false.
		return (subFileFunction!=null && (subFileFunction==SubFileFunction.INDUSTRY || 
				subFileFunction==SubFileFunction.INDUSTRY_OFFICE));
	}
	
	public static boolean isEpu(ClaimForm claimForm) {
		SubFileFunction subFileFunction = getFunctionFromClaimForm(claimForm);
		// True only for OFFICE or SCHOOL with a non-null coveringkvolume element.
		return (subFileFunction!=null && (
				(subFileFunction==SubFileFunction.OFFICE) || 
				(subFileFunction==SubFileFunction.SCHOOL)) && 
				hasCoveringKVolume(claimForm));

	}
	
	public static boolean isEpw(ClaimForm claimForm) {
		SubFileFunction subFileFunction = getFunctionFromClaimForm(claimForm);
		// True only for RESIDENCE or RESIDENCE_OFFICE with a non-null coveringkvolume element.
		return (subFileFunction!=null && (
				(subFileFunction==SubFileFunction.RESIDENCE) || 
				(subFileFunction==SubFileFunction.RESIDENCE_OFFICE)) &&
				hasCoveringKVolume(claimForm));
	}
	
	public static SubFileFunction getFunctionFromClaimForm(ClaimForm claimForm){
		// Returns null when "destination" is absent or holds something other than a
		// SubFileFunction.
		Object functionObject = claimForm.getElement("destination");
		if(functionObject instanceof SubFileFunction) {
			return (SubFileFunction)functionObject;
		}
		return null;
 	}
	
	public static Date getRequestDate(FormModel formData) {
		// The regularization flag is checked first, then ag_for_bv, and meldingdate is the
		// fallback. For example, regularization false and ag_for_bv true returns requestdata. Both
		// flags are unboxed, so both must be present. The chosen date itself may be null.
		Boolean ag_for_bv = (Boolean) formData.getElement("ag_for_bv");
		Date requestDate =null;
		if((Boolean) formData.getElement("regularization")) {
			requestDate = (Date) formData.getElement("regularizationdate");
		}
		else if(ag_for_bv) {
			requestDate = (Date) formData.getElement("requestdata");
		}
		else {
			requestDate=(Date) formData.getElement("meldingdate");
		}
		return requestDate;
	}
	
	public static boolean hasCoveringKVolume(ClaimForm claimForm){
		// Only presence is checked; the element's value is not inspected.
		Object coveringKLevel = claimForm.getElement("coveringkvolume"); 
		return (coveringKLevel!=null);	
	}
}
