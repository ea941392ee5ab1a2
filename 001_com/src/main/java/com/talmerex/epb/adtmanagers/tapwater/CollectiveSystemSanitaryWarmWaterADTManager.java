/*
 * Builds a CollectiveSystemSanitairWarmWaterGenerator from this form's fields and keeps it updated
 * as those fields change. getADT() creates it on first use and registers it with the project when
 * the form's parent is a covering-installations form. It then copies every field the form has a
 * value for. After that, notify() forwards update events, and catchAspectUpdatedEvent re-copies
 * just the field named by the aspect. Name, power and storage capacity go through
 * ADTManagerTools.updateValue. The four option fields are translated from option constants to
 * their element names. Add, remove and clear events leave the model untouched.
 */
package com.talmerex.epb.adtmanagers.tapwater;

import com.talmerex.epb.adt.input.tapwater.CollectiveSystemSanitairWarmWaterGenerator;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.adtmanagers.project.ProjectADTManager;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.CoveringInstallationsForm;
import com.talmerex.epb.forms.tapwater.CollectiveSystemSanitaryWarmWaterForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.DirectHeatedOption;
import com.talmerex.epb.options.HeatGeneratorOption;
import com.talmerex.epb.options.IsolationOption;
import com.talmerex.epb.options.YesNoOption;

public class CollectiveSystemSanitaryWarmWaterADTManager extends CollectiveSystemSanitaryWarmWaterForm implements Observer {

	/**
	 * Transient, so it is not serialized with the form; getADT() rebuilds it when it is found
	 * null.
	 */
	private transient CollectiveSystemSanitairWarmWaterGenerator adt;

	public CollectiveSystemSanitaryWarmWaterADTManager() {
		this(null, null);
	}

	public CollectiveSystemSanitaryWarmWaterADTManager(String name, Form p) {
		super(name, p);
	}

	public CollectiveSystemSanitairWarmWaterGenerator getADT() {
		if (adt == null) {
			create();
		}
		return adt;
	}

	/**
	 * Calling getADT() first ensures adt exists before catchAspectUpdatedEvent writes to it.
	 */
	public void notify(final AspectUpdatedEvent e) {
		if (getADT() != null) {
			e.accept(this);
		}
	}

	public void catchAspectAddedEvent(final AspectAddedEvent e) {}

	@Override
	public void catchAspectClearedEvent(final AspectClearedEvent e) {}

	public void catchAspectRemovedEvent(final AspectRemovedEvent e) {}

	/**
	 * Each aspect string is also the element key read from the form and, for the first three, the
	 * name handed to updateValue. For example, aspect "setPower" reads element "setPower" and
	 * passes "setPower" on. Any aspect not listed here is ignored.
	 */
	public void catchAspectUpdatedEvent(final AspectUpdatedEvent e) {
		if (e.getAspect().equals("setName")) {
			ADTManagerTools.updateValue("setName", adt, this);
		} else if (e.getAspect().equals("setPower")) {
			ADTManagerTools.updateValue("setPower", adt, this);
		} else if (e.getAspect().equals("setCapacityStorage")) {
			ADTManagerTools.updateValue("setCapacityStorage", adt, this);
		} else if (e.getAspect().equals("setHeatStorage")) {
			// A value matching neither YES nor NO, null included, leaves the model's heat storage
			// as it was.
			if (YesNoOption.YES.equals(getElement("setHeatStorage"))) {
				adt.setHeatStorage(YesNoOption.YES.getElementName());
			} else if (YesNoOption.NO.equals(getElement("setHeatStorage"))) {
				adt.setHeatStorage(YesNoOption.NO.getElementName());
			}
		} else if (e.getAspect().equals("setDirectHeated")) {
			// DIRECT or INDIRECT maps to that constant's element name; any other value changes
			// nothing.
			if (DirectHeatedOption.DIRECT.equals(getElement("setDirectHeated"))) {
				adt.setDirectHeated(DirectHeatedOption.DIRECT.getElementName());
			} else if (DirectHeatedOption.INDIRECT.equals(getElement("setDirectHeated"))) {
				adt.setDirectHeated(DirectHeatedOption.INDIRECT.getElementName());
			}
		} else if (e.getAspect().equals("setType")) {
			if (HeatGeneratorOption.CONDENSING.equals(getElement("setType"))) {
				adt.setType(HeatGeneratorOption.CONDENSING.getElementName());
			} else if (HeatGeneratorOption.NON_CONDENSING.equals(getElement("setType"))) {
				adt.setType(HeatGeneratorOption.NON_CONDENSING.getElementName());
			}
		} else if (e.getAspect().equals("setThinestIsolationThickness")) {
			// Three IsolationOption constants are recognised, each written as its own element
			// name; any other value leaves the thickness unchanged.
			if (IsolationOption.BIGGER_OR_EQUALS_20_MILLIM.equals(getElement("setThinestIsolationThickness"))) {
				adt.setThinestIsolationThickness(IsolationOption.BIGGER_OR_EQUALS_20_MILLIM.getElementName());
			} else if (IsolationOption.BIGGER_OR_EQUALS_10_MILLIM_AND_LESS_20_MILLIM.equals(getElement("setThinestIsolationThickness"))) {
				adt.setThinestIsolationThickness(IsolationOption.BIGGER_OR_EQUALS_10_MILLIM_AND_LESS_20_MILLIM.getElementName());
			} else if (IsolationOption.LESS_10_MILLIM.equals(getElement("setThinestIsolationThickness"))) {
				adt.setThinestIsolationThickness(IsolationOption.LESS_10_MILLIM.getElementName());
			}
		}
	}
	
	/**
	 * getADT() calls this only when adt is null, so both guards pass there. Parent registration
	 * comes first, then each field is copied.
	 */
	private void create() {
		if (adt == null) {
			adt = new CollectiveSystemSanitairWarmWaterGenerator();
		}
		
		if (adt != null) {
			updateParent();

			// A field with no value in the form is skipped, so an empty form leaves those model
			// fields as the constructor set them.
			if (getElement("setName") != null) {
				ADTManagerTools.updateValue("setName", adt, this);
			}
			
			if (getElement("setPower") != null) {
				ADTManagerTools.updateValue("setPower", adt, this);
			}
			
			if (getElement("setCapacityStorage") != null) {
				ADTManagerTools.updateValue("setCapacityStorage", adt, this);
			}
			
			if (getElement("setHeatStorage") != null) {
				// This option mapping repeats the one in catchAspectUpdatedEvent, so a change to
				// one must be made to the other as well, or creation and later updates will
				// disagree.
				if (YesNoOption.YES.equals(getElement("setHeatStorage"))) {
					adt.setHeatStorage(YesNoOption.YES.getElementName());
				} else if (YesNoOption.NO.equals(getElement("setHeatStorage"))) {
					adt.setHeatStorage(YesNoOption.NO.getElementName());
				}
			}
			
			if (getElement("setDirectHeated") != null) {
				if (DirectHeatedOption.DIRECT.equals(getElement("setDirectHeated"))) {
					adt.setDirectHeated(DirectHeatedOption.DIRECT.getElementName());
				} else if (DirectHeatedOption.INDIRECT.equals(getElement("setDirectHeated"))) {
					adt.setDirectHeated(DirectHeatedOption.INDIRECT.getElementName());
				}
			}
			
			if (getElement("setType") != null) {
				if (HeatGeneratorOption.CONDENSING.equals(getElement("setType"))) {
					adt.setType(HeatGeneratorOption.CONDENSING.getElementName());
				} else if (HeatGeneratorOption.NON_CONDENSING.equals(getElement("setType"))) {
					adt.setType(HeatGeneratorOption.NON_CONDENSING.getElementName());
				}
			}
			
			if (getElement("setThinestIsolationThickness") != null) {
				if (IsolationOption.BIGGER_OR_EQUALS_20_MILLIM.equals(getElement("setThinestIsolationThickness"))) {
					adt.setThinestIsolationThickness(IsolationOption.BIGGER_OR_EQUALS_20_MILLIM.getElementName());
				} else if (IsolationOption.BIGGER_OR_EQUALS_10_MILLIM_AND_LESS_20_MILLIM.equals(getElement("setThinestIsolationThickness"))) {
					adt.setThinestIsolationThickness(IsolationOption.BIGGER_OR_EQUALS_10_MILLIM_AND_LESS_20_MILLIM.getElementName());
				} else if (IsolationOption.LESS_10_MILLIM.equals(getElement("setThinestIsolationThickness"))) {
					adt.setThinestIsolationThickness(IsolationOption.LESS_10_MILLIM.getElementName());
				}
			}
		}
	}

	private void updateParent(){
		final Object obj = getElement("parent");
		// Only a covering-installations parent links the generator to the project; any other
		// parent leaves it unattached.
		if (obj instanceof CoveringInstallationsForm) {
			CoveringInstallationsForm coveringInstallationsForm = (CoveringInstallationsForm) obj;
			// Calling getADT() on the project manager may create the project model and scan its
			// claims at this point.
			ProjectADTManager projectADTManager = (ProjectADTManager) coveringInstallationsForm.getElement("parent");

			if (projectADTManager.getADT() != null) {
				projectADTManager.getADT().addCollectiveSystemSanitaryWarmWater(adt);
			}
		}
	}

	
	/**
	 * This two-subject connect does nothing, like the Observer methods below; observesAspect
	 * returns false for every aspect name.
	 */
	public void connect(final Subject rowSubject, final Subject columnSubject) {}
	
	@Override
	public void connect(Subject s) {}

	@Override
	public void disconnect() {}

	@Override
	public boolean observesAspect(String aspect) {
		return false;
	}

}
