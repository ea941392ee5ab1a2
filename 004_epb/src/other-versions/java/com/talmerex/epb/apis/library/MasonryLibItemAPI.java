/*
 * Edits one masonry library item and computes its thermal values through a MasonryProcessor.
 * controlData must be called first: it binds the form and keeps it as the MasonryADTMAnager whose
 * ADT every calculation reads. It also fills setManufacturer and setProductid from either the
 * block fields or the category and type, depending on setLambdaKnown. The edit methods keep those
 * two mirrored keys in step and trigger the block or mortar lambda calculation.
 */
package com.talmerex.epb.apis.library;

import com.talmerex.epb.adt.input.library.Masonry;
import com.talmerex.epb.adtmanagers.library.MasonryADTMAnager;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.elements.MasonryProcessor;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.MaterialCategory;
import com.talmerex.epb.options.MaterialType;
import com.talmerex.epb.options.Mortar;
import com.talmerex.epb.requirements.DataChecker;

import java.util.Vector;

public class MasonryLibItemAPI extends ApplicationAPI{
    
    /**
     * Null until controlData runs, and each calculate method dereferences it, so calling one
     * earlier throws NullPointerException.
     */
    private MasonryADTMAnager masonryManager;
    private MasonryProcessor masonryLambdaCalculator;
    private DataChecker dataChecker = new DataChecker();
    
    public MasonryLibItemAPI(){
       super();
       masonryLambdaCalculator = new MasonryProcessor();
    }
    
    public void editMortar(Mortar value)throws ConstraintException{
        getData().addElement("mortar", value);
        calculate_lambda_mortar();
    }
    /**
     * A new category invalidates the chosen type and its block lambda, so both are reset to null.
     * The category also becomes the mirrored manufacturer value.
     */
    public void editMaterialCategory(MaterialCategory value)throws ConstraintException{
        getData().addElement("materialcategory", value);
        getData().addElement("materialtype", null);
        getData().addElement("getLambda_block", null);
        getData().addElement("setManufacturer", value);
    }
    /**
     * The type becomes the mirrored product id, and then the block lambda is recomputed from it.
     */
    public void editMaterialType(MaterialType value)throws ConstraintException{
        getData().addElement("materialtype", value);
        getData().addElement("setProductid", value);
        calculate_lambda_block();
    }
    
    @Override
    public void editStringValue(String stringValue, String key) throws ConstraintException    {
        // The base edit runs first, then the two block fields are copied to their mirrored keys.
        // For example, editing blockproductid to a new code sets setProductid to that same code.
        super.editStringValue(stringValue, key);
        if(key.equals("blockmanifacturer"))
            getData().addElement("setManufacturer", stringValue);
        else if(key.equals("blockproductid"))
            getData().addElement("setProductid", stringValue);
    }
    
    @Override
    public void editBooleanValue(Boolean value, String key) throws ConstraintException    {
        super.editBooleanValue(value, key);
        // value is unboxed for setLambdaKnown and setGlued, so a null there throws
        // NullPointerException. true mirrors the block fields and clears category and type. false
        // mirrors category and type, and clears the block fields along with their block lambda.
        if(key.equals("setLambdaKnown")){
            if(value){
                getData().addElement("setManufacturer",getData().getElement("blockmanifacturer"));
                getData().addElement("setProductid", getData().getElement("blockproductid"));
                getData().clear( new String[]{"materialcategory","materialtype"} );
            }
            else{
                getData().addElement("setManufacturer",getData().getElement("materialcategory"));
                getData().addElement("setProductid", getData().getElement("materialtype"));
                getData().clear(new String[]{"blockmanifacturer","blockproductid","getLambda_block"});
            }
        }
        else if(key.equals("setGlued")){
            // Glued masonry keeps no mortar data, so mortar, mortar lambda, length, height and
            // scope are cleared. false clears nothing.
            if(value){
                getData().clear(new String[]{"mortar","getLambda_mortar","setLength","setHeight","setScope"});
            }
        }
    }
    
    public void calculate_lambda_block(){
        masonryLambdaCalculator.processGluedMasonry(masonryManager.getADT());
        getData().extractData(masonryManager.getADT(), CalculationOutput.LAMBDA_BLOCK );
    }
    
    public void calculate_lambda_mortar(){
        masonryLambdaCalculator.computeMortarLambda(masonryManager.getADT());
        getData().extractData(masonryManager.getADT(), CalculationOutput.LAMBDA_MORTAR );
    }
    
    // Only computes lambda when the data check reports no errors; returns those errors.
    public Vector calculate_lambda(){
        dataChecker.check(getData());
        if(dataChecker.getErrors().isEmpty()){
            Masonry adt = masonryManager.getADT();
            masonryLambdaCalculator.processMasonry(adt);
            getData().extractData(adt, CalculationOutput.LAMBDA );
        }
        else{  
            // Clearing LAMBDA on failure keeps an earlier result from standing beside invalid
            // input.
            getData().clear(CalculationOutput.LAMBDA);
        }
        return dataChecker.getErrors();
    }
    
    @Override
    public void controlData( Form form ){
        super.controlData(form);
        masonryManager = (MasonryADTMAnager) form;
        form.register(masonryManager);
        try {
            // The form must hold a non-null Boolean here. A NullPointerException or
            // ClassCastException is not caught; only ConstraintException from addElement is.
            if((Boolean) form.getElement("setLambdaKnown")){                
                getData().addElement("setManufacturer",getData().getElement("blockmanifacturer"));
                getData().addElement("setProductid", getData().getElement("blockproductid"));
            }
            else{
                getData().addElement("setManufacturer",getData().getElement("materialcategory"));
                getData().addElement("setProductid", getData().getElement("materialtype"));
            }
        } catch (ConstraintException ce) {
            ce.printStackTrace();
        }
    }
    
}
