package com.talmerex.epb.checkers;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.DefaultFormVisitor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.MissingInput;
import com.talmerex.epb.forms.project.ClaimForm;

import java.util.Iterator;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Base visitor for the form tree: checks record MissingInput entries in incompleteForms, and
 * subclasses choose which forms and aspects are checked.
 */
public abstract class MissingInputChecker extends DefaultFormVisitor {
    public static final Logger LOGGER=Logger.getLogger(MissingInputChecker.class);
    
    /**
     * One instance is shared by every checker, so anything added to it is seen wherever it is
     * used.
     */
    public static final Vector<Object> NO_MISSING_INPUT=new Vector<Object>();
    
    public String toString(){
        return this.getClass().getName()+"("+isComplete()+") \t";
    }
    /**
     * Does nothing here; subclasses may override it to change the state
     * they use while checking.
     * @param s
     * @throws ConstraintFailedException
     */
    public void setState(boolean s) throws ConstraintFailedException {}
    
    /**
     * This method go through the Form Tree starting root and check Forms
     * of interest.
     * 
     * It returns incompleteForms list which contains MissingInputs.
     * 
     * These MissingInputs contain information on forms and their aspects
     * that contains no values but queried by Constraints on them 
     *  
     * 
     */
    public abstract Vector<Object> checkRequiredInput(Form form);
    /**
     * This list is the result itself. getIncompleteForms and the subclasses' checkRequiredInput
     * return it by reference, so a later clear() also empties any vector a caller kept.
     */
    public Vector<Object> incompleteForms = new Vector<Object>();
    
    /**
     * Only null counts as missing here; an empty string passes, so use checkEmpty where "" must be
     * reported too.
     */
    protected void check(Form form,String requiredInput){
        Object value = form.getElement(requiredInput);
        if (value == null){
            addMissingInput(requiredInput, form);   
        }
        
    }
    
    protected void check(Form form,String requiredInput, String extraPath){
        Object value = form.getElement(requiredInput);
        if (value == null){
            addMissingInput(requiredInput, form,extraPath);
        }
        
    }
    
    protected void checkEmpty(Form form,String requiredInput){
        Object value = form.getElement(requiredInput);
        // A value counts as missing when it is null or equal to the empty string.
        if (value == null || value.equals("")){
            addMissingInput(requiredInput, form);
        }
        
    }
    
    /**
     * Sometimes none of the elements of requiredInput group are necessary but at 
     * least one should be filled or the property should be true.
     * 
     * This function checks Form for this situation.
     * 
     * If all the requiredInput aspects are false/null then missingAspect in form should be added as 
     * missing input
     * @RequiredInput List of various values one and at least one of them should be filled/true
     * @MissingAspect Apply this value to missingInputs vector if all RequiredInput list contains false/null
     */    
    protected void checkNotAllFalse(Form form, String []requiredInput, String missingAspect){
        // With an empty requiredInput array the loop never runs, so missingAspect is always added.
        boolean allFalse=true;
        for (int input=0;input<requiredInput.length;input++){
            if (form.hasPropertySatisfied(requiredInput[input])){
                allFalse=false;
                break;
            }
        }
        if (allFalse){
            addMissingInput(missingAspect,form);
        }
    }
    
    /**
     * Sometimes none of the elements of requiredInput group are necessary but at 
     * least one should be filled.
     * 
     * This function checks Form for this situation.
     * 
     * If all the requiredInput aspects are null then missingAspect in form should be added as 
     * missing input
     * @RequiredInput List of various values one and at least one of them should be filled
     * @MissingAspect Apply this value to missingInputs vector if all RequiredInput list contains null
     */    
    protected void checkNotAllNull(Form form, String []requiredInput, String missingAspect){
        // Despite the name, allFalse means "every property is null". As in checkNotAllFalse, an
        // empty array always adds missingAspect.
        boolean allFalse=true;
        for (int input=0;input<requiredInput.length;input++){
            if (form.hasPropertyNotNull(requiredInput[input])){
                allFalse=false;
                break;
            }
        }
        if (allFalse){
            addMissingInput(missingAspect,form);
        }
    }   
    
    
    /**
     * Checks that every property of the requiredInput group is true.
     * 
     * If any of the requiredInput aspects is not satisfied then missingAspect in form is added as 
     * missing input
     * @RequiredInput List of properties that all should be true
     * @MissingAspect Apply this value to missingInputs vector if any RequiredInput is not true
     */    
    protected void checkAllTrue(Form form, String []requiredInput, String missingAspect){
        // Adds missingAspect at most once, at the first unsatisfied property; an empty array adds
        // nothing.
        for (int input=0;input<requiredInput.length;input++){
            if (!form.hasPropertySatisfied(requiredInput[input])){
                addMissingInput(missingAspect,form);
                break;
            }
        }
    }  
    
    public void checkEmissionForm(Form form) {
        
    }
    
    /**
     * The default only logs an error and records nothing, so a checker that must cover these scale
     * factors has to override it.
     */
    public void checkScaleFactorsEPW(ClaimForm form) {
        LOGGER.error("Override this method");
        
    }
    
    public void checkScaleFactorsEPU(ClaimForm form) {
        LOGGER.error("Override this method");
        
    }
    /**
     * Each name is checked separately, so every null element gives its own MissingInput.
     */
    protected void check(Form form,String[] requiredInput){
        for (int input=0;input<requiredInput.length;input++){
            check(form,requiredInput[input]);
        }                
    }
    
    protected void check(Form form,String[] requiredInput, String extrapath){
        for (int input=0;input<requiredInput.length;input++){
            check(form,requiredInput[input],extrapath);
        }                
    }
        
    /**
     * Checks collection of forms from parent.
     * 
     * minimum is how many forms this collection should have at least
     * @param form
     * @param aspect
     * @param minimum
     */
    protected void checkCollection(Form form,String aspect,int minimum){
        // The shortfall is reported under the collection's aspect on the same form. A minimum of 0
        // never adds anything.
        if (form.getNoOfElements(aspect)<minimum){
            addMissingInput(aspect,form);
        }
    }
    
    /**
     * checks if collection is not empty
     * @param form
     * @param aspect
     */
    protected void checkCollection(Form form,String aspect){
        checkCollection(form,aspect,1);
    }
    
    /**
     * Counts the collection on form but reports missingAspect against missingForm, so the
     * shortfall can appear on a different form than the one holding the collection.
     */
    protected void checkCollection(Form form, String aspect, int minimum, Form missingForm, String missingAspect,String extraPath){
        if (form.getNoOfElements(aspect)<minimum){
            addMissingInput(missingAspect,missingForm,extraPath);
        }
    }
    
    
    /**
     * Requires at least one element and uses an empty extraPath.
     */
    protected void checkcollection(Form form,String aspect,Form missingForm,String missingAspect){
        checkCollection(form,aspect,1,missingForm,missingAspect,"");
    }
    
    protected void checkcollection(Form form,String aspect,Form missingForm,String missingAspect,String extraPath){
        checkCollection(form,aspect,1,missingForm,missingAspect,extraPath);
    }
    
    /**
     * True only when nothing has been recorded since the list was last cleared.
     */
    public boolean isComplete(){
        return incompleteForms.isEmpty(); 
    }
    
    /**
     * Only MissingInput entries are kept, and duplicates are dropped by addMissingInput. Any other
     * object is logged with a stack trace and skipped.
     */
    public void mergeResults(Vector<Object> checkerResults){
        Iterator<Object> iter=checkerResults.iterator();
        while (iter.hasNext()){
            Object object= iter.next();
            if (object instanceof MissingInput){
                MissingInput missing= (MissingInput)object;
                addMissingInput(missing);
            }else{
                IllegalArgumentException e=new IllegalArgumentException();
                LOGGER.error("",e);
            }            
        }
    }
    
    public void addMissingInput(String aspect,Form form){
        MissingInput missing= new MissingInput(aspect, form);
        addMissingInput(missing);
    }
    
    public void addMissingInput(String aspect,Form form,String extraPath){
        MissingInput missing= new MissingInput(aspect, form,extraPath);
        addMissingInput(missing);
    }
    
    
    protected void addMissingInput(MissingInput missing){
        // Duplicates are found with contains, which uses MissingInput.equals and scans the whole
        // list. The lookup goes through getIncompleteForms, so an override of that getter decides
        // what counts as already present.
        if (!getIncompleteForms().contains(missing)){
            incompleteForms.add(missing);
        }        
    }
    
    public Vector<Object> getIncompleteForms(){
        return incompleteForms;
    }
    
    /*
     * Check if Missing aspects are contained in Forms Parent element
     */
    protected void checkParent(Form form){
        // A form without a parent is reported under "parent". Otherwise the parent is visited by
        // this same checker, and its findings go into this list.
        if (form.getParent()==null){
            addMissingInput("parent", form);
        }
        else{
            form.getParent().accept(this);
        }        
    }
    
    
    /**
     * Appends entries from checkerResult that totalResult lacks, keeping their order. It returns
     * totalResult itself, changed in place.
     */
    public static Vector<Object> merge(Vector<Object> checkerResult,Vector<Object> totalResult){
        Iterator<Object> iter=checkerResult.iterator();
        while (iter.hasNext()){
            Object missing=iter.next();
            if (!totalResult.contains(missing)){
                totalResult.add(missing);
            }
        }
        return totalResult;
    }
}
