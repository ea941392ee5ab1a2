/*
 * Groups volumes under one covering K-volume and links each volume back to it. It can also merge
 * them into a new KVVolume that holds copies of their facades, their summed volume and this
 * volume's K claim.
 */
package com.talmerex.epb.adt.input;

import com.talmerex.epb.adt.input.kv.KVVolume;
import com.talmerex.epb.adt.input.uk.UKVolume;
import com.talmerex.epb.framework.WeakBag;

import java.util.Iterator;

public class CoveringKVolume extends UKVolume {

	/**
	 * The bag with the volumes covered by this K-volume.
	 */
    public WeakBag kVolumes;

    /** The integrated KV volume for this K-volume. */
    private KVVolume integratedVolume;

	/**
	 * Creates a new instance of CoveringKVolume
	 */
    public CoveringKVolume() {
        super();
        kVolumes = new WeakBag();
    }

	public void addKVolume(Volume volume) {
		// Duplicates are skipped, so the back link is set once per volume.
		if (!kVolumes.contains(volume)) {
			kVolumes.add(volume);
			volume.setParentIntegratedKVolume(this);
		}
	}

	public void removeKVolume(Volume volume) {
		kVolumes.remove(volume);
		// The back link is cleared even when the volume was not in the bag.
		volume.setParentIntegratedKVolume(null);
	}

	public void removeAllVolumes() {
        Iterator volumes = kVolumes.iterator();
        while(volumes.hasNext()) {
            Volume volume = (Volume) volumes.next();

            volume.setParentIntegratedKVolume(null);
        }
		kVolumes.clear();
	}

    public Iterator getVolumes() {
        return kVolumes.iterator();
    }

    public KVVolume getIntegratedKVolume() {
        return integratedVolume;
    }

    /**
     * Each call builds a new KVVolume and replaces the previous one, adding each facade through
     * cloneFacade. Covered volumes of 200 and 300 m³ give 500 m³. The K claim is set inside the
     * loop, so with no covered volumes it is never set.
     */
    public KVVolume createIntegratedKVolume() {
        integratedVolume = new KVVolume();
        Iterator volumes = kVolumes.iterator();
        while(volumes.hasNext()) {
            Volume volume = (Volume) volumes.next();
            Iterator facades = volume.getFacades();
            while(facades.hasNext()) {
                Facade f = (Facade) facades.next();
                integratedVolume.addFacade(f.cloneFacade());
            }
            integratedVolume.addToVolumeInCubicMeters(volume.getVolumeInCubicMeters());
            integratedVolume.set_K_claim(get_K_claim());
        }

        return integratedVolume;
    }
}
