/*
 * Volume subclass that keeps each added facade and space linked back to itself and copies every
 * volume change into its results; it reports itself as its own building construction and parent
 * volume.
 */
package com.talmerex.epb.adt.input.kv;

import com.talmerex.epb.adt.input.Facade;
import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.adt.results.UVolumeResults;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class KVVolume extends Volume {
  
  public KVVolume(){
    super();
    results = new UVolumeResults();
  }
  
  public void addFacade(Facade facade) {
    super.addFacade(facade);
    facade.setParentKVVolume(this);
  }

  public void removeFacade(Facade facade) {
    super.removeFacade(facade);
    facade.setParentKVVolume(null);
  }
  
  
  public void addSpace(Space space) {
    super.addSpace(space);
    space.setParentKVVolume(this);
  }

  public void removeSpace(Space space) {
    super.removeSpace(space);
    space.setParentKVVolume(null);
  }
  
  public void setVolumeInCubicMeters(double val) {
    super.setVolumeInCubicMeters(val);
    // The results copy of the volume is written here, so every volume change must pass through
    // this setter.
    getResults().set_V_kp(val);
  }
  
  public void addToVolumeInCubicMeters(double val) {
    // Goes through the overriding setter so the results stay in step, e.g. 10 plus 5 stores 15 in
    // both.
    setVolumeInCubicMeters(getVolumeInCubicMeters() + val);
  }
  

  public Iterator getBuildingConstructions() {
    List list = new Vector();
    // A single-element list holding only this volume.
    list.add(this);
    return list.iterator();
  }


  public Volume getParentVolume() {
    return this;
  }

}
