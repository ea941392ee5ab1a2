/*
 * Builds the Masonry object for a masonry library form and keeps it in step with later field
 * changes. create copies glued, lambda-known, length, height and scope through
 * ADTManagerTools.updateValue. It then sets mortar, block lambda and material through helpers that
 * translate form options into Masonry settings. catchAspectUpdatedEvent sends each changed aspect
 * to the same step that create uses for it.
 */
package com.talmerex.epb.adtmanagers.library;

import com.talmerex.epb.adt.input.library.Masonry;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.data.primitives.MortarSetting;
import com.talmerex.epb.forms.library.MasonryLibraryItemForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.MaterialCategory;
import com.talmerex.epb.options.MaterialType;
import com.talmerex.epb.options.Mortar;

public class MasonryADTMAnager extends MasonryLibraryItemForm implements Observer {

	private Masonry adt;
	
	public MasonryADTMAnager() {
		this(null, null, null);
	}

	public MasonryADTMAnager(Object name, String manufacturer, String type) {
		super(name,manufacturer,type);
	}
	
	public Masonry getADT(){
		if(this.adt == null)
			create();
		return this.adt;
	}
	
	@Override
	public void notify(AspectUpdatedEvent event) {
		if(getADT() != null)
			event.accept(this);
	}

	@Override
	public void catchAspectAddedEvent(AspectAddedEvent event) {
		
	}

	@Override
	public void catchAspectClearedEvent(AspectClearedEvent event) {
		
	}

	@Override
	public void catchAspectRemovedEvent(AspectRemovedEvent event) {
		
	}

	@Override
	public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {
		// When the event arrives through notify, getADT has already built adt before this runs.
		if(event.getAspect().equals("setGlued")){
			ADTManagerTools.updateValue("setGlued", this.adt, this);
		}
		else if(event.getAspect().equals("setLambdaKnown")){
			ADTManagerTools.updateValue("setLambdaKnown", this.adt, this);
		}
		else if(event.getAspect().equals("setLength")){
			ADTManagerTools.updateValue("setLength", this.adt, this);
		}
		else if(event.getAspect().equals("setHeight")){
			ADTManagerTools.updateValue("setHeight", this.adt, this);
		}
		else if(event.getAspect().equals("setScope")){
			ADTManagerTools.updateValue("setScope", this.adt, this);
		}
		else if(event.getAspect().equals("mortar")){
			this.updateMortar();
		}
		else if(event.getAspect().equals("materialtype")){
			this.updateMaterial();
		}
		else if(event.getAspect().equals("getLambda_block")){
			this.updateLambdaBlock();
		}
	}
	
	private void create(){
		this.adt = new Masonry();
		ADTManagerTools.updateValue("setGlued", this.adt, this);
		ADTManagerTools.updateValue("setLambdaKnown", this.adt, this);
		ADTManagerTools.updateValue("setLength", this.adt, this);
		ADTManagerTools.updateValue("setHeight", this.adt, this);
		ADTManagerTools.updateValue("setScope", this.adt, this);
		this.updateMortar();
		this.updateLambdaBlock();
		this.updateMaterial();
	}
	
	private void updateMortar(){
		// Each Mortar option is matched by identity to a MortarSetting constant; for example,
		// Mortar.GYPSUM_IN becomes MortarSetting.GIPSUM_IN. Any other value, including null,
		// leaves the mortar unchanged.
		Object mortar = this.getElement("mortar");
		if(mortar == Mortar.CEMENT_IN)
			this.adt.setMortar(MortarSetting.CEMENT_IN);
		else if(mortar == Mortar.LIME_IN)
			this.adt.setMortar(MortarSetting.LIME_IN);
		else if(mortar == Mortar.GYPSUM_IN)
			this.adt.setMortar(MortarSetting.GIPSUM_IN);
		else if(mortar == Mortar.CEMENT_OUT)
			this.adt.setMortar(MortarSetting.CEMENT_OUT);
		if(mortar == Mortar.LIME_OUT)
			this.adt.setMortar(MortarSetting.LIME_OUT);
	}
	
	private void updateLambdaBlock(){
		// Expects setLambdaKnown to hold a non-null Boolean because it is unboxed. The block
		// lambda is read from getLambda_block and written under setLambda_block only when the flag
		// is true.
		Boolean lamdbaknown = ((Boolean)(this.getElement("setLambdaKnown")));
		if(lamdbaknown)
			ADTManagerTools.updateValue("setLambda_block", this.getElement("getLambda_block"), this.adt, this);
	}
	
	private void updateMaterial(){
		// Reads both category and type and lets MaterialSettingFactory build the setting. A change
		// to materialcategory alone does not reach this method, because the update handler routes
		// only materialtype here.
		MaterialCategory materialCategory = (MaterialCategory)this.getElement("materialcategory");
		MaterialType materialType = (MaterialType)this.getElement("materialtype");
		this.adt.setMaterial(MaterialSettingFactory.createMaterialSetting(materialCategory, materialType));
	}
	
	@Override
	public void connect(Subject subject) {
	}

	@Override
	public void disconnect() {
	}

	@Override
	public boolean observesAspect(String AspectName) {
		return false;
	}

	public void connect(Subject rowSubject, Subject columnSubject) {
		
	}

}
