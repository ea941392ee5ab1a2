/*
 * Keeps a CommonPart in step with a UKV common-part form, like the UK manager but also tracking
 * residential-ventilation spaces. On first use, getADT builds the CommonPart and fills it with
 * facades from the "facades" Vector and spaces from the "spaces" collection iterator. It then sets
 * the volume through ADTManagerTools and sets the purpose flags. After that, notify hands events
 * back to the catch methods, which mirror added or removed facades and spaces and refresh volume
 * or purposes.
 */
package com.talmerex.epb.adtmanagers.cp;

import com.talmerex.epb.adt.input.CommonPart;
import com.talmerex.epb.adt.input.Facade;
import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.adtmanagers.construction.FacadeADTManagerEPU;
import com.talmerex.epb.adtmanagers.construction.SpaceADTManager;
import com.talmerex.epb.adtmanagers.project.VolumeADTManager;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.cp.UKVCommonPartForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.SubFileFunction;
import com.talmerex.epb.options.SubProjectFunction;

import java.util.Iterator;
import java.util.Vector;

public class UKVCommonPartADTManager
extends UKVCommonPartForm
implements Observer, VolumeADTManager, CommonPartADTManager {

    private CommonPart commonPart;


    public UKVCommonPartADTManager(){
        this(null, null);
    }
    
    public UKVCommonPartADTManager(String id, Form context){
        super(id, context);
    }

    public CommonPart getADT() {
        if(commonPart == null)
            createCommonPart();
        return commonPart;
    }

    /**
     * getADT is called first so that commonPart is created before any catch method writes to it.
     */
    public void notify(AspectUpdatedEvent e) {
        if(getADT() != null)
        	e.accept(this);
    }

    /**
     * Each event's value is the sub-manager, not the ADT itself; the ADT is fetched from the
     * sub-manager, and a null result is ignored, so a manager without an ADT leaves the CommonPart
     * unchanged.
     */
    public void catchAspectAddedEvent(AspectAddedEvent e) {
		if(e.getAspect().equals("facades")){
			Facade facade = ((FacadeADTManagerEPU)e.getValue()).getADT();
			
			if(facade != null)
			    commonPart.addFacade(facade);
		}else if(e.getAspect().equals("spaces")){
			Space space = ((SpaceADTManager)e.getValue()).getADT();
			
			if(space != null)
			    commonPart.addSpace(space);
		}
    }

    public void catchAspectClearedEvent(AspectClearedEvent e) {
    }

    public void catchAspectRemovedEvent(AspectRemovedEvent e) {
		if(e.getAspect().equals("facades")){
			Facade facade = ((FacadeADTManagerEPU)e.getValue()).getADT();
			
			if(facade != null)
			    commonPart.removeFacade(facade);
		}else if(e.getAspect().equals("spaces")){
			Space space = ((SpaceADTManager)e.getValue()).getADT();
			
			if(space != null)
			    commonPart.removeSpace(space);
		}
    }

    public void catchAspectUpdatedEvent(AspectUpdatedEvent e) {
        if(e.getAspect().equals("setVolumeInCubicMeters")){
            ADTManagerTools.updateValue("setVolumeInCubicMeters", commonPart, this);
        }else if(e.getAspect().equals("function")){
            updatePurposes();
        }
    }

    /**
     * Facades and spaces are added before volume and purposes are set; all four steps need
     * commonPart assigned, which is why it is created on the first line.
     */
    private void createCommonPart() {
        commonPart = new CommonPart();
		addFacades();
		addSpaces();
        ADTManagerTools.updateValue("setVolumeInCubicMeters", commonPart, this);
		updatePurposes();
    }

    /**
     * Clears both flags, then sets at most one by identity match: either INDUSTRY constant sets
     * industry, RESIDENCE or RESIDENCE_OFFICE sets living, and any other option, including null,
     * leaves both false.
     */
    private void updatePurposes(){
        Object option = getElement("function");
        
		//clear both purposes
		commonPart.setIndustryPurpose(false);
		commonPart.setLivingPurpose(false);
		
		//set the corresponding purpose
        if(option==SubProjectFunction.INDUSTRY)
            commonPart.setIndustryPurpose(true);
        else if(option==SubFileFunction.INDUSTRY)
            commonPart.setIndustryPurpose(true);
        else if(option==SubFileFunction.RESIDENCE|option==SubFileFunction.RESIDENCE_OFFICE)
            commonPart.setLivingPurpose(true);
    }
    
    private void addFacades(){
		Vector facadeManagers = (Vector)getElement("facades");

		for(int i=0; i<facadeManagers.size(); i++){
		    FacadeADTManagerEPU fManager = (FacadeADTManagerEPU)facadeManagers.get(i);
		    Facade facade = fManager.getADT();
		    
		    if(facade != null)
		        commonPart.addFacade(facade);
		}
    }

    /**
     * Unlike addFacades, this reads spaces through findCollectionIterator; each element must be a
     * SpaceADTManager, and spaces that come back null are skipped.
     */
    private void addSpaces(){
		Iterator iSpaces = findCollectionIterator("spaces");

		while(iSpaces.hasNext()){
		    Space space = ((SpaceADTManager)iSpaces.next()).getADT();
		    
		    if(space != null)
		        commonPart.addSpace(space);
		}
    }
    
    public void connect(Subject  subject) {
    }

    public void disconnect() {
    }

    public boolean observesAspect(String pAspect) {
        return false;
    }

    public Volume getVolumeADT() {
        return getADT();
    }
}
