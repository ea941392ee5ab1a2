/*
 * Manages one sub-project form: it adds numbered sub files and covering K volumes, and it rebuilds
 * the sub-project's volume after each edit of type, conversion, function or boolean value. Each
 * rebuild first takes the sub-project and all its sub files out of the parent form's claims, aors
 * and claimsandaors collections. It then destructs the old volume and discards the sub files.
 * Finally it creates a UV, UKV, U or AOR volume from the current "type", "functionconversion",
 * "renovationtype", "windowsreplaced" and "destination" elements, and re-attaches the form to the
 * parent. The flag "containssubfiles" records whether the rebuild left the form without a volume
 * of its own.
 */
package com.talmerex.epb.apis.project;

import com.talmerex.epb.adtmanagers.construction.SubProjectAORADTManager;
import com.talmerex.epb.adtmanagers.project.CoveringKVolumeADTManager;
import com.talmerex.epb.adtmanagers.project.SubProjectADTManager;
import com.talmerex.epb.adtmanagers.ukv.UKVVolumeADTManager;
import com.talmerex.epb.adtmanagers.umax.UVolumeADTManager;
import com.talmerex.epb.adtmanagers.uv.UVVolumeADTManager;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.CopyInstruction;
import com.talmerex.epb.forms.FailedToCopyException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.project.CoveringKVolumeForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.options.FunctionConversionType;
import com.talmerex.epb.options.KLevel;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.options.SubFileFunction;
import com.talmerex.epb.options.SubProjectFunction;

import java.util.Iterator;

public class SubProjectAPI extends ApplicationAPI {
	private SubProjectADTManager subProjectManager;

	/**
	 * The name is the base name plus the current sub file count plus one, so "Sub" with two sub
	 * files already present gives "Sub3".
	 */
	public SubFileForm addSubFile(String basename) throws ConstraintException {
		String name = basename
				+ (getData().getNoOfElements("subfiles") + 1);
		SubFileForm subFile = new SubFileForm(name, getData());
		return addSubFile(subFile);
	}

	/**
	 * A sub file is always linked to this sub-project. It is registered with the parent form only
	 * when it has a "volume" element. A NEW_AOR destination puts it under aors, and any other
	 * destination puts it under claims and this form's volumes.
	 */
	public SubFileForm addSubFile(SubFileForm subFile)
			throws ConstraintException {
		getData().addElement("subfiles", subFile);
		subFile.addElement("parent", getData());
		if (subFile.getElement("volume") == null) {
			return subFile;
		}
		Object destination = subFile.getElement("destination");
		// This is the sub-project's parent, not the sub file's, so the sub file lands in the same
		// collections as its owning sub-project.
		Form parent = (Form) getData().getElement("parent");
		if (destination == SubFileFunction.NEW_AOR) {
			parent.addElement("aors", subFile);
			parent.addElement("claimsandaors", subFile);
		} else {
			parent.addElement("claims", subFile);
			parent.addElement("claimsandaors", subFile);
			getData().addElement("volumes", subFile);

		}

		return subFile;
	}

	/**
	 * The name is numbered the same way as sub files, for example "K1" for the first volume with
	 * base name "K". The manager object is both stored and returned as the form.
	 */
	public CoveringKVolumeForm addCoveringKVolume(String basename)
			throws ConstraintException {
		String name = basename
				+ (getData().getNoOfElements("coveringkvolumes") + 1);
		CoveringKVolumeADTManager kVolume = new CoveringKVolumeADTManager(
				name, getData());
		getData().addElement("coveringkvolumes", kVolume);
		return kVolume;
	}

	public void editSubProjectType(ProjectType type)
			throws ConstraintException {
		getData().addElement("type", type);
		rebuildVolume();
	}

	public void editFunctionConversionType(FunctionConversionType type)
			throws ConstraintException {
		getData().addElement("renovationtype", type);
		// A null conversion type means no function conversion, and the boolean flag is derived
		// from it so that rebuildVolume can test a satisfied property.
		if (type == null) {
			getData().addElement("functionconversion", new Boolean(false));
		} else {
			getData().addElement("functionconversion", new Boolean(true));	
		}
		// This goes through the overridden editBooleanValue below. That call clears "destination"
		// once windowsreplaced is no longer satisfied and rebuilds the volume, so the volume is
		// rebuilt again on the next line.
		editBooleanValue(new Boolean(false),
				"windowsreplaced");
		rebuildVolume();
	}

	public void editFunction(SubProjectFunction function)
			throws ConstraintException {
		getData().addElement("destination", function);
		rebuildVolume();
	}
	
	/**
	 * Any boolean edit triggers a rebuild. Turning windowsreplaced off also drops the chosen
	 * destination, which then steers rebuildVolume toward the U volume branch.
	 */
	public void editBooleanValue(Boolean value, String name) 
			throws ConstraintException{
		super.editBooleanValue(value, name);
		if (name.equals("windowsreplaced")) {
			if (!getData().hasPropertySatisfied("windowsreplaced")) {
				getData().addElement("destination", null);
			}	
		}
		rebuildVolume();
	}

	/**
	 * Detaching happens before the old volume is destructed, so the parent keeps no reference to
	 * this form or its sub files while the new volume is chosen.
	 */
	private void rebuildVolume() throws ConstraintException {
		detachSubFiles();
		detachFromAors();

		Object volume = getData().getElement("volume");
		if (volume instanceof Form)
			((Form) volume).destruct();

		// The kind of volume depends on the project type and renovation details.
		Object type = getData().getElement("type");
		// Extensions and partial rebuilds get a UV volume only when neither volumegrt800 nor
		// containtshousingunit is satisfied. Otherwise no volume is created and containssubfiles
		// stays true, as set by detachSubFiles.
		if (type == ProjectType.EXTENSION | type == ProjectType.PARTLY_REBUILD) {
			if(!getData().hasPropertySatisfied("volumegrt800")
			&	!getData().hasPropertySatisfied("containtshousingunit")){
				createUVVolume();
			}
		} else if (type == ProjectType.RENOVATION) {
			if (getData().hasPropertySatisfied("functionconversion") 
				& getData().getElement("renovationtype") != FunctionConversionType.OTHER) {
				createUKVVolume();
			} else if (getData().hasPropertySatisfied("windowsreplaced") 
					&	getData().getElement("destination") == SubProjectFunction.NO_INDUSTRY) {	
				createUVVolume();
			} else if (getData().getElement("destination") == null 
					^ getData().hasPropertySatisfied("windowsreplaced")) {
				createUVolume();
			} else {
				getData().addElement("containssubfiles", new Boolean(false));
			}
		} else if (type == ProjectType.AOR) {
			createAORVolume();
		}
	}

	/**
	 * The flag is set to true before anything else. It is reset to false only by attachToClaims,
	 * so any branch that attaches nothing leaves it true. The subfiles collection is cleared only
	 * after the loop has walked all of it.
	 */
	private void detachSubFiles() throws ConstraintException {
		getData().addElement("containssubfiles", new Boolean(true));
		Form parent = (Form) getData().getElement("parent");
		parent.removeElement("claims", getData());
		parent.removeElement("claimsandaors", getData());
		Iterator i = getData().findCollectionIterator("subfiles");
		while (i.hasNext()) {
			SubFileForm subFile = (SubFileForm) i.next();
			parent.removeElement("claims", subFile);
			parent.removeElement("aors", subFile);
			parent.removeElement("claimsandaors", subFile);
			getData().removeElement("volumes", subFile);
		
		}
		getData().clear("subfiles");
	}
	
	/**
	 * This undoes the AOR attachment made by createAORVolume. Unlike detachSubFiles, it leaves the
	 * sub files and the flag untouched.
	 */
	private void detachFromAors () {
		Form parent = (Form) getData().getElement("parent");
		parent.removeElement("aors", getData());
		parent.removeElement("claimsandaors", getData());	
	}

	private void attachToClaims() throws ConstraintException{
		Form parent = (Form) getData().getElement("parent");
		parent.addElement("claims", getData());
		parent.addElement("claimsandaors", getData());
		getData().addElement("containssubfiles", new Boolean(false));		
	}

	/**
	 * This sets UV defaults: umax on, no K or E level, no summer comfort, ventilation on. The
	 * volume copies the sub-project destination as its function. Exceptions are only printed, so a
	 * failed creation leaves the form unattached without stopping the caller.
	 */
	private void createUVVolume() {
		try {
			getData().addElement("umax", new Boolean(true));
			getData().addElement("klevel", null);
			getData().addElement("elevel", null);
			getData().addElement("summercomfort", new Boolean(false));
			getData().addElement("ventilation", new Boolean(true));
			UVVolumeADTManager volume = new UVVolumeADTManager(null, getData());
			volume.addElement("function", getData().getElement("destination"));
			getData().addElement("volume", volume);
			attachToClaims();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * This uses the same defaults as the UV volume, but with K level K65 and a K claim of 65.0 set
	 * on the volume. The copy instruction names "parent" and "subprojectname" for the new volume.
	 */
	private void createUKVVolume() {
		try {
			getData().addElement("umax", new Boolean(true));
			getData().addElement("klevel", KLevel.K65);
			getData().addElement("elevel", null);
			getData().addElement("summercomfort", new Boolean(false));
			getData().addElement("ventilation", new Boolean(true));
			
			CopyInstruction copy = new CopyInstruction(new String[]{"parent","subprojectname"});
			UKVVolumeADTManager volume = new UKVVolumeADTManager(copy, getData());
			volume.addElement("function", getData().getElement("destination"));
			volume.addElement("set_K_claim", new Double(65.0));
			getData().addElement("volume", volume);
			attachToClaims();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * This matches createUVVolume except that ventilation is set to false.
	 */
	private void createUVolume() {
		try {
			getData().addElement("umax", new Boolean(true));
			getData().addElement("klevel", null);
			getData().addElement("elevel", null);
			getData().addElement("summercomfort", new Boolean(false));
			getData().addElement("ventilation", new Boolean(false));
			UVolumeADTManager volume = new UVolumeADTManager(null, getData());
			volume.addElement("function", getData().getElement("destination"));
			getData().addElement("volume", volume);
			attachToClaims();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * An AOR sub-project goes into the parent's aors rather than claims. containssubfiles is not
	 * reset here, so it stays true from detachSubFiles.
	 */
	private void createAORVolume() {
		try {
			getData().addElement("volume",
					new SubProjectAORADTManager(null,
							getData()));
			Form parent = (Form) getData().getElement("parent");
			parent.addElement("aors",
					getData());
			parent.addElement("claimsandaors",
					getData());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The inherited data field is set directly. The same object is then registered with itself,
	 * once as the form and once as the sub-project manager.
	 */
	@Override
	public void controlData(Form aData) {
		data = aData;
		subProjectManager = (SubProjectADTManager) aData;
		aData.register(subProjectManager);
	}
	
	/**
	 * Only copied elements named "subfiles" are handled, and other names are ignored. A copied sub
	 * file that points at a covering K volume is also added to that volume's "volumes". Constraint
	 * failures are wrapped with the element name and element.
	 */
	public void addCopiedElement(String name, Form element) throws FailedToCopyException{
		try {
			if (name=="subfiles") {
				addSubFile((SubFileForm)element);
				Object kVolume = element.getElement("coveringkvolume");
				if (kVolume instanceof CoveringKVolumeForm) {
					((CoveringKVolumeForm) kVolume).addElement("volumes", element); 
				}
			}
		}
		catch (ConstraintException e){
			throw new FailedToCopyException(name,element,e);
		}
		
	}

}
