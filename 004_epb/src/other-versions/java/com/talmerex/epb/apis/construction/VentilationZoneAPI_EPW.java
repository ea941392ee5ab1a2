/*
 * Stores and calculates a ventilation zone's data in the form returned by getData(), which keeps
 * named collections such as energy sectors, fans and locations. Adding an energy sector links it
 * in several places: it goes into the parent volume, each auxiliary apparatus of that parent and
 * each detailed air-heating fan gets a connection to it, and a default air-heating fan is created
 * for it. Detailed fans added later link to all existing sectors, so every fan–sector pair is
 * connected whichever is created first. Some boolean and fan-type edits reset dependent fan data.
 * controlData must run before calculatePreheatReductionHeating, because it sets the zone manager
 * whose ADT the calculators process.
 */
package com.talmerex.epb.apis.construction;

import com.talmerex.epb.adt.input.VentilationZoneEPW;
import com.talmerex.epb.adtmanagers.construction.EnergySectorADTManagerEPW;
import com.talmerex.epb.adtmanagers.construction.VentilationZoneADTManagerEPW;
import com.talmerex.epb.adtmanagers.installation.AirheatingDedicatedFanADTManagerEPW;
import com.talmerex.epb.adtmanagers.installation.DedicatedFanADTManagerEPW;
import com.talmerex.epb.adtmanagers.installation.DefaultAirheatingFanADTManagerEPW;
import com.talmerex.epb.adtmanagers.installation.DetailedAirheatingFanADTManagerEPW;
import com.talmerex.epb.adtmanagers.installation.VentilationLocationADTManagerEPW;
import com.talmerex.epb.calculation.VentilationZoneCalculator;
import com.talmerex.epb.calculation.VentilationZoneVisitor;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.FailedToCopyException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.forms.installation.AirHeatingDedicatedFanForm;
import com.talmerex.epb.forms.installation.AirheatingFanESConnectionForm;
import com.talmerex.epb.forms.installation.ApparatusESConnectionForm;
import com.talmerex.epb.forms.installation.AuxApparatusForm;
import com.talmerex.epb.forms.installation.DedicatedFanForm;
import com.talmerex.epb.forms.installation.DefaultAirheatingFanForm;
import com.talmerex.epb.forms.installation.DetailedAirheatingFanForm;
import com.talmerex.epb.forms.installation.VentilationLocationForm;
import com.talmerex.epb.options.AirheatingDedicatedFanType;
import com.talmerex.epb.options.AirheatingFanType;
import com.talmerex.epb.options.DedicatedFanType;
import com.talmerex.epb.options.VentilationSystem;
import com.talmerex.epb.validation.EpwVentilationZoneChecker;

import java.util.Iterator;
import java.util.Vector;

public class VentilationZoneAPI_EPW extends VentilationZoneAPI{

    /**
     * Builds the three calculators once; each call to calculatePreheatReductionHeating reuses
     * them.
     */
    public VentilationZoneAPI_EPW(){
       preheatCalculator=new EpwVentilationZoneChecker();
       zoneCalculator=new VentilationZoneVisitor();
       reductionCalculator=new VentilationZoneCalculator();
    }

	/**
	 * The order matters: the sector is stored in the zone first, then in the parent, then
	 * connections are made, and only then is its default air-heating fan created. The cast on the
	 * parent requires it to be an EPWVolumeForm.
	 */
	public EnergySectorForm addEnergySector(EnergySectorFormEPW energySector) throws ConstraintException{

		this.getData().addElement("energysectors",energySector);

		//special case:
		//add energy sector to every parent's apparatus connection collection.
		((Form)this.getData().getElement("parent")).addElement("energysectors",energySector);
		// Each auxiliary apparatus of the parent volume gets one connection per sector, so its
		// connections follow the parent's sector list.
		for(AuxApparatusForm apparatus:(Vector<AuxApparatusForm>)((EPWVolumeForm)this.getData().getElement("parent")).getElement("auxapparatus")){
			ApparatusESConnectionForm connection=new ApparatusESConnectionForm(apparatus,energySector);
			apparatus.addElement("esconnections",connection);			
		}
		
		// Only detailed fans that already exist are linked here; fans added later get their links
		// in addDetailedAirheatingFan.
		for(DetailedAirheatingFanForm afanPower:(Vector<DetailedAirheatingFanForm>)this.getData().getElement("detaileddedicatedfans")){
			AirheatingFanESConnectionForm connection=new AirheatingFanESConnectionForm(afanPower,energySector);
			afanPower.addElement("esconnections",connection);
		}
		
		// Creates exactly one default air-heating fan per sector added; getDefaultAirheatingFan
		// finds it later.
		this.addDefaultAirheatingFan((EnergySectorFormEPW)energySector);
		return energySector;
	}
	
	/**
	 * The title is the given name plus one more than the current sector count. For example,
	 * "Sector" with two sectors present gives "Sector3".
	 */
	public EnergySectorForm addEnergySector(String nameOfInstance) throws ConstraintException{
		int number=this.getData().getNoOfElements("energysectors")+1;
		//create instance name, add number
		String title=new StringBuffer().append(nameOfInstance).append(number).toString();
		return addEnergySector(new EnergySectorADTManagerEPW(title,this.getData()));
	}

	/**
	 * Uses the same naming rule, counted over dedicatedfans. Unlike detailed fans, these fans get
	 * no energy-sector connections.
	 */
	public DedicatedFanForm addDedicatedFan(String nameOfInstance) throws ConstraintException{
		int number=this.getData().getNoOfElements("dedicatedfans")+1;
		//create instance name, add number
		String title=new StringBuffer().append(nameOfInstance).append(number).toString();
		DedicatedFanForm temp=new DedicatedFanADTManagerEPW(title,this.getData());
		this.getData().addElement("dedicatedfans",temp);
		return temp;
	}

	/**
	 * Removes the fan only from this zone's dedicatedfans collection.
	 */
	public void removeDedicatedFan(Form dedicatedfan){
			this.getData().removeElement("dedicatedfans",dedicatedfan);
	}
	
	/**
	 * The fan holds the sector it belongs to, and getDefaultAirheatingFan matches on that sector.
	 */
	private void addDefaultAirheatingFan(EnergySectorFormEPW es) throws ConstraintException{
		DefaultAirheatingFanForm temp=new DefaultAirheatingFanADTManagerEPW(this.getData(),es);
		this.getData().addElement("defaultairheatingfans",temp);
	}

    /**
     * Scans every default fan without stopping early, so if several refer to es the last one wins.
     * Returns null when none matches or the collection is empty.
     */
    public DefaultAirheatingFanForm getDefaultAirheatingFan(EnergySectorFormEPW es){
        DefaultAirheatingFanForm result=null;
        for(DefaultAirheatingFanForm afan:(Vector<DefaultAirheatingFanForm>)this.getData().getElement("defaultairheatingfans")){
            if(afan.getElement("energysector").equals(es)){
                result=afan;
            }
        }
        return result;
    }
	/**
	 * Uses the same name-plus-count rule, counted over dedicatedairheatingfans.
	 */
	public AirHeatingDedicatedFanForm addAirHeatingDedicatedFan(String nameOfInstance) throws ConstraintException{
		int number=this.getData().getNoOfElements("dedicatedairheatingfans")+1;
		//create instance name, add number
		String title=new StringBuffer().append(nameOfInstance).append(number).toString();
		AirHeatingDedicatedFanForm temp=new AirheatingDedicatedFanADTManagerEPW(title,this.getData());
		this.getData().addElement("dedicatedairheatingfans",temp);
		return temp;

	}
	
	public void removeAirHeatingDedicatedFan(Form dedicatedairheatingfan){
			this.getData().removeElement("dedicatedairheatingfans",dedicatedairheatingfan);
	}
	
	/**
	 * Builds the fan, links it to every current energy sector, and only then stores it. A zone
	 * with two sectors gives the new fan two connections.
	 */
	public DetailedAirheatingFanForm addDetailedAirheatingFan(String nameOfInstance) throws ConstraintException{ 

		int number=this.getData().getNoOfElements("detaileddedicatedfans")+1;

		String title=new StringBuffer().append(nameOfInstance).append(number).toString(); 

		DetailedAirheatingFanForm temp=new DetailedAirheatingFanADTManagerEPW(title,this.getData());

		//for each energysector,add a link

		for(EnergySectorFormEPW energysector:(Vector<EnergySectorFormEPW>)this.getData().getElement("energysectors")){

			// The connection is stored on the fan only; the sector itself gets nothing added.
			Form esconnector=new AirheatingFanESConnectionForm(temp,energysector);

			temp.addElement("esconnections",esconnector);

		}

		this.getData().addElement("detaileddedicatedfans",temp);

		return temp;

	}
	
	public void removeDetailedAirheatingFan(Form detaileddedicatedfan){

			this.getData().removeElement("detaileddedicatedfans",detaileddedicatedfan);

	}

	/**
	 * The superclass stores the value first; after that, side effects depend on the property name.
	 */
	public void editBooleanValue(Boolean value, String propertyName) throws ConstraintException {
		super.editBooleanValue(value,propertyName);
		if(propertyName.equals("setIsCalculationMethodVentDefault")){
			this.resetDedicatedFans();
		}
		else if(propertyName.equals("setIsCalculationMethodHeatDefault")){
			this.resetAirheatingFans();
		}
        else if (propertyName.equals("setIs_m_seci_default")){//if setting this value changes, automatically adjust
            // Both values are cleared whenever the flag is edited. If the flag is now satisfied,
            // set_m_seci is set to 1.5; otherwise it stays empty.
            this.getData().clearEQData("set_m_seci","multiplicationfactor_m_equivalence");
            if(this.getData().hasPropertySatisfied("setIs_m_seci_default")){
                this.editDoubleValue(new Double(1.5), "set_m_seci");
                }
            }
		}

	/**
	 * With natural inlet and natural outlet the zone has no dedicated fans. The flag is therefore
	 * forced to false through editBooleanValue, so that method's side effects also run.
	 */
	public void editVentilationSystemType(VentilationSystem vs) throws ConstraintException {
		super.editVentilationSystemType(vs);
		if(vs==VentilationSystem.NATURAL_INLET_AND_NATURAL_OUTLET){
			this.editBooleanValue(new Boolean(false),"setHasFansForDedicated");
		}
	}

	/**
	 * The instance name is only the number; for example, the third location is named "3".
	 */
	public VentilationLocationForm addVentilationLocation() throws ConstraintException{
		int number=this.getData().getNoOfElements("locations")+1;
		//the instance name is the number
		VentilationLocationADTManagerEPW temp=new VentilationLocationADTManagerEPW(new Integer(number).toString(),this.getData());

		this.getData().addElement("locations",temp);

		return temp;
	}

	public void editDedicatedFanType(DedicatedFanType newFanType) throws ConstraintException{
		this.getData().addElement("fantypededicated",newFanType);
	}

	/**
	 * Choosing NONE also blanks the installed power set_P_instal_j by storing null.
	 */
	public void editAirheatingFanType(final AirheatingDedicatedFanType newFanType) throws ConstraintException{
		this.getData().addElement("fantypeairheating",newFanType);
		if(newFanType==AirheatingDedicatedFanType.NONE){
			this.getData().addElement("set_P_instal_j",null);
		}
	}

    private EpwVentilationZoneChecker preheatCalculator;
    private VentilationZoneVisitor zoneCalculator;
    private VentilationZoneCalculator reductionCalculator;
    @Override
	public Vector calculatePreheatReductionHeating(){
        preheatCalculator.check(this.getData());
        if(preheatCalculator.isComplete()){
            //create an adt, calculate and extract data
            VentilationZoneEPW zone=zoneManager.getADT();
            zoneCalculator.processZone(zone);
            reductionCalculator.calculateZone(zone);
            this.getData().extractData(zone.getResultsEPW(),CalculationOutput.PREHEAT_REDUCTION_FACTOR);
        }
        else{
            this.getData().clear(CalculationOutput.PREHEAT_REDUCTION_FACTOR);
        }
		return preheatCalculator.getMissingInputs();
	}
    private VentilationZoneADTManagerEPW zoneManager;
    @Override
    public void controlData(Form zoneManager) {
        super.controlData(zoneManager);
        this.zoneManager=(VentilationZoneADTManagerEPW)zoneManager;
        zoneManager.register(this.zoneManager);
    }

	/**
	 * Runs when the ventilation calculation-method flag is edited: drops all dedicated fans and
	 * restores the DIRECT_CURRENT fan type.
	 */
	private void resetDedicatedFans() throws ConstraintException{
		this.getData().clear("dedicatedfans");
		this.getData().addElement("fantypededicated",DedicatedFanType.DIRECT_CURRENT);
	}
	
	/**
	 * Runs when the heating calculation-method flag is edited. It drops detailed and dedicated
	 * air-heating fans and sets the type to NONE. The default fans are kept, since there is one
	 * per energy sector, but their type and power are blanked.
	 */
	private void resetAirheatingFans() throws ConstraintException{
		this.getData().clear("detaileddedicatedfans");
		this.getData().clear("dedicatedairheatingfans");
		this.getData().addElement("fantypeairheating",AirheatingDedicatedFanType.NONE);
		this.getData().addElement("set_P_instal_j",null);
		//clear values of default airheating fans
		Iterator fans=this.getData().findCollectionIterator("defaultairheatingfans");
		while(fans.hasNext()){
			DefaultAirheatingFanForm fan=(DefaultAirheatingFanForm)fans.next();
			fan.addElement("setIsAlternatingCurrentPowered",AirheatingFanType.NONE);
			fan.addElement("set_P_instal_j",null);
		}
	}

	@Override
	public void addCopiedElement(final String directory, final Form collection) throws FailedToCopyException{
		try{
			if(directory=="energysectors"){
				this.addEnergySector((EnergySectorFormEPW)collection);
			}
		}
		catch (ConstraintException e){
			throw new FailedToCopyException(directory,collection,e);
		}
	}
}
