/*
 * Checks that all subfiles of a subproject name the same reporter. It reports each mismatch into a
 * caller-supplied list. The check runs only when the subproject has containssubfiles satisfied.
 * The first subfile that passes the filter and has a code, a first name and a name becomes the
 * reference. Every later complete subfile is compared with that reference field by field. Each
 * differing field adds a MissingInput that carries this subfile and the matching error key. The
 * caller owns the list, and setIncompleteForms can swap it between runs.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.forms.MissingInput;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.walker.IClaimFilter;

import java.util.Iterator;
import java.util.Vector;

import org.apache.commons.lang.StringUtils;

public class AllSubFilesSameReporterChecker {

  private Vector<Object> incompleteForms;
  private IClaimFilter filter;
  private static final String ERROR_REPORTING_CODE = "error.reporting.code";
  private static final String ERROR_REPORTING_FIRSTNAME = "error.reporting.firstname";
  private static final String ERROR_REPORTING_NAME = "error.reporting.name";

  public AllSubFilesSameReporterChecker(Vector<Object> incompleteDataForms,
      IClaimFilter filter) {
    this.incompleteForms = incompleteDataForms;
    this.filter = filter;
  }

  public void check(SubProjectForm subProjectForm) {
    if(subProjectForm.hasPropertySatisfied("containssubfiles")) {
      Iterator<?> subfiles = subProjectForm.getIterator("subfiles");
      Reporter reporter = null;
      while(subfiles.hasNext()) {
        SubFileForm subFile = (SubFileForm) subfiles.next();
        // Only subfiles for which filterClaim returns false are compared; with a null filter no
        // subfile is compared at all.
        if(filter != null && !filter.filterClaim(subFile)) {
          // Subfiles lacking any of the three reporter fields are skipped, not reported, so the
          // reference always has all three values.
          if(subFile.getElement("reportingcode") != null 
              && subFile.getElement("reportingfrontname") != null 
              && subFile.getElement("reportingname") != null) {
            // The reference subfile is then compared with a copy of itself, so it never gets an
            // entry of its own.
            if(reporter == null) {
              reporter = new Reporter(subFile);
            }
            Reporter reporter2 = new Reporter(subFile);
            // Values are trimmed and compared ignoring case, so a reference code " AB1 " matches
            // "ab1", while "AB2" adds a reportingcode entry naming that subfile.
            if(!reporter.codeEquals(reporter2)) {
              addMissingInputIfNotPresent(new MissingInput("reportingcode", subFile, null, ERROR_REPORTING_CODE));
            }
            if(!reporter.firstNameEquals(reporter2)) {
              addMissingInputIfNotPresent(new MissingInput("reportingfrontname", subFile, null, ERROR_REPORTING_FIRSTNAME));
            }
            if(!reporter.nameEquals(reporter2)) {
              addMissingInputIfNotPresent(new MissingInput("reportingname", subFile, null, ERROR_REPORTING_NAME));
            }
          }
        }
      }
    }
  }
  
  /**
   * Every element already in the list is cast to MissingInput, so the list must hold only
   * MissingInput objects; an equal entry is never added twice, and a null list turns reporting
   * off.
   */
  private void addMissingInputIfNotPresent(MissingInput mi) {
    if(incompleteForms == null || mi == null) {
      return;
    }
    boolean add = true;
    for (Object object : incompleteForms) {
      if(((MissingInput) object).equals(mi)) {
        add = false;
        break;
      }
    }
    if(add) {
      incompleteForms.add(mi);
    }
  }

  private class Reporter {
    private String code;
    private String firstName;
    private String name;
    
    public Reporter(SubFileForm subFileForm) {
      code = (String) subFileForm.getElement("reportingcode");
      firstName = (String) subFileForm.getElement("reportingfrontname");
      name = (String) subFileForm.getElement("reportingname");
    }
    
    public boolean codeEquals(Reporter other) {
      if(other == null) {
        return false;
      }
      return StringUtils.equalsIgnoreCase(code.trim(), other.code.trim())? true: false;
    }
    
    public boolean firstNameEquals(Reporter other) {
      if(other == null) {
        return false;
      }
      return StringUtils.equalsIgnoreCase(firstName.trim(), other.firstName.trim())? true: false;
    }
    
    public boolean nameEquals(Reporter other) {
      if(other == null) {
        return false;
      }
      return StringUtils.equalsIgnoreCase(name.trim(), other.name.trim())? true: false;
    }
  }

  public void setIncompleteForms(Vector<Object> incompleteForms) {
    this.incompleteForms = incompleteForms;
  }
}
