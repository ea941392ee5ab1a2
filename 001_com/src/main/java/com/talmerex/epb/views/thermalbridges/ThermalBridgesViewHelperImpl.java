/*
 * Shared helper logic for thermal bridge views: naming and boundary copying for duplicated thermal
 * bridges, the fixed list of input options, and removal from a covering K volume form.
 * getCopyThermalBridgeName and deepCopyThermalBridgeBoundaries are protected so that subclasses
 * can use them to build a copy. The two public methods have the same signatures as those in
 * ThermalBridgesViewHelper.
 */
package com.talmerex.epb.views.thermalbridges;

import be.brinonia.epb.thermalbridges.AOR;
import be.brinonia.epb.thermalbridges.AccessibleCellar;
import be.brinonia.epb.thermalbridges.CoveringKVolume;
import be.brinonia.epb.thermalbridges.EnergySector;
import be.brinonia.epb.thermalbridges.InaccessibleCellar;
import be.brinonia.epb.thermalbridges.ModeratelyVentilatedCrawlSpace;
import be.brinonia.epb.thermalbridges.OtherTypeOfBoundary;
import be.brinonia.epb.thermalbridges.Outside;
import be.brinonia.epb.thermalbridges.StronglyVentilatedCrawlSpace;
import be.brinonia.epb.thermalbridges.ThermalBridge;
import be.brinonia.epb.thermalbridges.ThermalBridgeBoundary;
import be.brinonia.epb.thermalbridges.ThermalBridgeInputOptions;

import com.talmerex.epb.forms.project.CoveringKVolumeForm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Vector;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class ThermalBridgesViewHelperImpl {

	protected static final Logger LOG = LoggerFactory.getLogger(ThermalBridgesViewHelperImpl.class);
    /**
     * Used both to detect an earlier copy when naming and as the suffix that builds each new copy
     * name.
     */
    protected static final String COPY_SUFFIX = " - Kopie";



	protected String getCopyThermalBridgeName(Collection<ThermalBridge> thermalBridges, String name) {
		// Cuts an existing copy suffix and everything after it, so copying "Wall - Kopie2" starts
		// again from the base "Wall" instead of stacking suffixes.
		if(StringUtils.isNotBlank(name) && name.contains(COPY_SUFFIX)){
			name = name.substring(0, name.indexOf(COPY_SUFFIX));
		}
		
		String copyName = name + COPY_SUFFIX;
		int index = 1;
		// The number starts at 1 and gains one for each existing bridge whose name contains the
		// base copy name; with "Wall - Kopie1" and "Wall - Kopie2" present, the result is "Wall -
		// Kopie3".
		for(ThermalBridge tb : thermalBridges){
			if(tb != null && tb.getName().contains(copyName)){
				index++;
			}
		}
		
		// Keeps the result under the 50-character name limit: a 45-character name with index 3
		// exceeds 50 - 9 = 41, so it is cut to 40 characters and the full copy name ends up 49
		// characters long.
		if(name != null && name.length() > 50 - (COPY_SUFFIX + index).length()){
			int suffixIndex = 50 - (COPY_SUFFIX + index).length() - 1;
			copyName = name.substring(0, suffixIndex) + COPY_SUFFIX;			
		}
		copyName += index;
		
		return copyName;
	}

	/**
	 * Builds new boundary objects of the same types as the source bridge's boundaries. Energy
	 * sector and other-type boundaries get the same form and service objects passed to their
	 * setters, and Outside is marked selected. Boundary types not listed here are left out of the
	 * result.
	 */
	protected List<ThermalBridgeBoundary> deepCopyThermalBridgeBoundaries(ThermalBridge thermalBridge) {
		List<ThermalBridgeBoundary> boundaries = new ArrayList<ThermalBridgeBoundary>();
		for(ThermalBridgeBoundary thermalBridgeBoundary : thermalBridge.getBoundaries()){
			if(thermalBridgeBoundary instanceof EnergySector){
				EnergySector oldEnergySector = (EnergySector)thermalBridgeBoundary;
				EnergySector newEnergySector = new EnergySector();
				newEnergySector.setEnergySectorForm(oldEnergySector.getEnergySectorForm());
				newEnergySector.setThermalBridgeService(oldEnergySector.getThermalBridgeService());
				boundaries.add(newEnergySector);
			}else if(thermalBridgeBoundary instanceof AOR){
				AOR newAor = new AOR();
				boundaries.add(newAor);
			}else if(thermalBridgeBoundary instanceof AccessibleCellar){
				AccessibleCellar newBoundary = new AccessibleCellar();
				boundaries.add(newBoundary);
			}else if(thermalBridgeBoundary instanceof InaccessibleCellar){
				InaccessibleCellar newBoundary = new InaccessibleCellar();
				boundaries.add(newBoundary);
			}else if(thermalBridgeBoundary instanceof CoveringKVolume){
				CoveringKVolume newBoundary = new CoveringKVolume();
				boundaries.add(newBoundary);
			}else if(thermalBridgeBoundary instanceof Outside){
				Outside newBoundary = new Outside();
				newBoundary.setSelected(Boolean.TRUE);
				boundaries.add(newBoundary);
			}else if(thermalBridgeBoundary instanceof StronglyVentilatedCrawlSpace){
				StronglyVentilatedCrawlSpace newBoundary = new StronglyVentilatedCrawlSpace();
				boundaries.add(newBoundary);
			}else if(thermalBridgeBoundary instanceof ModeratelyVentilatedCrawlSpace){
				ModeratelyVentilatedCrawlSpace newBoundary = new ModeratelyVentilatedCrawlSpace();
				boundaries.add(newBoundary);
			}else if(thermalBridgeBoundary instanceof OtherTypeOfBoundary){
				OtherTypeOfBoundary oldBoundary = (OtherTypeOfBoundary)thermalBridgeBoundary;
				OtherTypeOfBoundary newBoundary = new OtherTypeOfBoundary();
				newBoundary.setSubFileForm(oldBoundary.getSubFileForm());
				boundaries.add(newBoundary);
			}
		}
		return boundaries;
	}
	
	/**
	 * Returns a new vector on each call, holding WBO then NUM.
	 */
	public Vector<ThermalBridgeInputOptions> getValidThermalBridgeInputOptions() {
        Vector<ThermalBridgeInputOptions> inputVector = new Vector<ThermalBridgeInputOptions>();
        
        inputVector.add(ThermalBridgeInputOptions.WBO);
        inputVector.add(ThermalBridgeInputOptions.NUM);
        
        return inputVector;
    }
	
	public void removeThermalBridge(CoveringKVolumeForm coveringKVolumeForm, ThermalBridge bridge) {
        LOG.debug("Remove Linear Thermal Bridge");
        
        // A null bridge is ignored, so nothing is removed from the form.
        if(bridge != null){
            coveringKVolumeForm.removeElement(bridge);
        }
    }
}
