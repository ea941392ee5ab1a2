/*
 * Groups K volumes in a WeakBag, pointing each one's parent link at this object, and can merge
 * them into one new KVVolume holding cloned facades and their summed volume.
 */
package com.talmerex.epb.adt.input;

import com.talmerex.epb.adt.input.kv.KVVolume;
import com.talmerex.epb.adt.input.uk.UKVolume;
import com.talmerex.epb.framework.WeakBag;

import java.util.Iterator;

public class CoveringKVolume extends UKVolume  {
	public WeakBag kVolumes= new WeakBag();

	
	
	private KVVolume integratedKVolume2;


	
	/**
	 * Skips a volume that is already held, so its parent link is set only once.
	 */
	public void addKVolume(Volume kVolume){
		if( !kVolumes.contains(kVolume)){
			kVolumes.add(kVolume);
			kVolume.setParentIntegratedKVolume(this);
		}
	}
	
	public void removeKVolume(Volume kVolume){
		kVolumes.remove(kVolume);
		kVolume.setParentIntegratedKVolume(null);
	}
	
	
	public void removeAllVolumes(){
		for(Volume kVolume: (Iterable<Volume>) kVolumes){
			kVolume.setParentIntegratedKVolume(null);
		}
		kVolumes.clear();
	}
	
	
	public Iterator getVolumes(){
		return kVolumes.iterator();
	}

	
	public KVVolume getIntegratedKVolume(){
		return integratedKVolume2;
	}
	
	/**
	 * Builds a new KVVolume on each call and replaces the stored one; with no K volumes the result
	 * is empty and its K claim stays unset.
	 */
	public KVVolume createIntegratedKVolume(){
		integratedKVolume2 = new KVVolume();
		
		for(Volume kVolume: (Iterable<Volume>) kVolumes){
			Iterator facades = kVolume.getFacades();
			while(facades.hasNext()){
				Facade f = (Facade)facades.next();
				integratedKVolume2.addFacade(f.cloneFacade());
			}
			integratedKVolume2.addToVolumeInCubicMeters(kVolume.getVolumeInCubicMeters());
			integratedKVolume2.set_K_claim(get_K_claim());
		}
		
		return integratedKVolume2;
	}
}
