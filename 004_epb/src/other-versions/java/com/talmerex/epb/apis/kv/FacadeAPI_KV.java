/*
 * KV facade API that creates child forms (walls, windows, line and point warm edges) tied to this
 * facade's manager. controlData must run first: it stores the form both as data and as the manager
 * the children are built with, and registers it with itself. Walls and windows are numbered from
 * the current count, copy the facade's slope (windows also its orientation) and are added to the
 * parent form's separations list as well.
 */
package com.talmerex.epb.apis.kv;

import com.talmerex.epb.adtmanagers.construction.FacadeADTManagerEPU;
import com.talmerex.epb.adtmanagers.construction.LineWarmEdgeADTManagerEPU;
import com.talmerex.epb.adtmanagers.construction.PointWarmEdgeADTManagerEPU;
import com.talmerex.epb.adtmanagers.construction.WallADTManagerEPU;
import com.talmerex.epb.adtmanagers.construction.WindowADTManagerEPU;
import com.talmerex.epb.apis.construction.FacadeAPI;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.LineWarmEdgeForm;
import com.talmerex.epb.forms.construction.PointWarmEdgeForm;
import com.talmerex.epb.forms.construction.WallForm;
import com.talmerex.epb.forms.construction.WindowForm;

/**
 * This class defines an Application Programming Interface (API)
 * call for the facade section.
 */
public class FacadeAPI_KV extends FacadeAPI {
  private FacadeADTManagerEPU adtManager;

  public FacadeAPI_KV() {
  }

  /**
   * Adds a wall with the slope of the facade.
   */
  public WallForm addWall(String namePrefix) throws ConstraintException {
    WallADTManagerEPU wall = null;
    String name = null;
    // Names count from one: with two walls already present and prefix "Wall", nr becomes 3 and the
    // name "Wall3".
    int nr = getData().getNoOfElements("walls");
    nr = nr+1;
    name = namePrefix + nr;
    wall = new WallADTManagerEPU(name, adtManager);
        wall.addElement("set_theta_In_Degrees", getData().getElement("setSlopeInDegrees"));
    getData().addElement("walls", wall);
    // The wall is added to this facade's walls before it is added to the parent's separationscons
    // list, so it ends up in both lists.
    Form parentAdtManager = (Form) getData().getElement("parent");
    parentAdtManager.addElement("separationscons", wall);
    return wall;
  }

  /**
   * Adds a window with the orientation and slope of the facade.
   */
  public WindowForm addWindow(String namePrefix) throws ConstraintException {
    String name = null;
    int nr = getData().getNoOfElements("windows");
    nr = nr+1;
    name = namePrefix + nr;
    WindowADTManagerEPU window = new WindowADTManagerEPU(name, adtManager);
      window.addElement("set_phi_In_Degrees", getData().getElement("setOrientationInDegrees"));
      window.addElement("set_theta_In_Degrees", getData().getElement("setSlopeInDegrees"));
      getData().addElement("windows", window);
      Form parentAdtManager = (Form) getData().getElement("parent");
      parentAdtManager.addElement("separationscons", window);
      return window;
  }

  /**
   * Inits the adt manager for this api, allows create window etc functionality
   */
  public void controlData(Form aggregate) {
    // The field is set directly instead of through super.controlData, and the same form becomes
    // the manager passed to every add method; until this runs, those methods pass a null manager.
    this.data = aggregate;
    adtManager = (FacadeADTManagerEPU) aggregate;
    aggregate.register(adtManager);
  }

  /**
   * Adds a line warm edge.
   */
  public LineWarmEdgeForm addLineWarmEdge() throws ConstraintException {
    LineWarmEdgeADTManagerEPU constraint = new LineWarmEdgeADTManagerEPU(
        adtManager);
    getData().addElement("linewarmedges", constraint);
    return constraint;
  }

  /**
   * Adds a point warm edge.
   */
  public PointWarmEdgeForm addPointWarmEdge() throws ConstraintException {
    PointWarmEdgeADTManagerEPU constraint = new PointWarmEdgeADTManagerEPU(
        adtManager);
    getData().addElement("pointwarmedges", constraint);
    return constraint;
  }

}
