/*
 * Groups volumes, common parts and covering K volumes under one sub project and keeps both sides
 * of each link in step. Every add method skips an element already held; otherwise it stores the
 * element and points the element's parent sub project back here. Every remove method drops the
 * element and sets that parent to null.
 */
package com.talmerex.epb.adt.input;

import com.talmerex.epb.framework.WeakBag;

import java.util.Iterator;
import java.util.Vector;

/**
 * This contains zones of an dossier.
 *
 */
public class SubProject {
    
    private WeakBag volumes = new WeakBag();
    private Vector<CommonPart> commonParts = new Vector<CommonPart>();
    private Vector<CoveringKVolume> integratedKVolumes = new Vector<CoveringKVolume>();

    public void addVolume(Volume volume) {
        if(!volumes.contains(volume)) {
            volumes.add(volume);
            volume.setParentSubProject(this);
        }
    }

    public void removeVolume(Volume volume) {
        volumes.remove(volume);
        // The parent link is cleared whether or not the volume was held here.
        volume.setParentSubProject(null);
    }
    
    /**
     * Counts volumes only; common parts and covering K volumes are not included.
     */
    public int getVolumeCount(){
        return volumes.size();
    }
    
    public void addCommonPart(CommonPart commonPart){
        if(!commonParts.contains(commonPart)){
            commonParts.add(commonPart);
            commonPart.setParentSubProject(this);
        }
    }
    
    public void removeCommonPart(CommonPart commonPart){
        commonParts.remove(commonPart);
        commonPart.setParentSubProject(null);
    }
    
    public Iterator<CommonPart> getCommonParts(){
        return commonParts.iterator();
    }

    public void addIntegratedKVolume(CoveringKVolume integratedKVolume){
        if(!integratedKVolumes.contains(integratedKVolume)){
            integratedKVolumes.add(integratedKVolume);
            integratedKVolume.setParentSubProject(this);
        }
    }
    
    public void removeIntegratedKVolume(CoveringKVolume integratedKVolume){
        integratedKVolumes.remove(integratedKVolume);
        integratedKVolume.setParentSubProject(null);
    }
}
