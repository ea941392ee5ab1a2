package com.talmerex.epb.views.construction;

import javax.swing.JFrame;

/**
 * Warm edges view whose line and point tables use the EPU API classes.
 */
public class WarmEdgesEPUInputView extends WarmEdgesInputView {

  // *** OTHERS ***
  private static WarmEdgesEPUInputView instance;

  /**
   * Singleton pattern
   */
  private WarmEdgesEPUInputView(JFrame parent) {
    super(parent);
  }
  
  /**
   * Sets the EPU API classes of the line and point warm edge tables.
   */
  protected void registerAspectObservers() {
      // Each API class is loaded by name once and cached in a static field shared by all
      // instances, so later calls reuse it. A missing class throws NoClassDefFoundError.
      lineTableModel.setAPIType(lineWarmEdgeApiEpuClass == null ? (lineWarmEdgeApiEpuClass = loadClass("com.talmerex.epb.apis.construction.LineWarmEdgeAPI_EPU")) : lineWarmEdgeApiEpuClass );
      pointTableModel.setAPIType(pointWarmEdgeApiEpuClass == null ? (pointWarmEdgeApiEpuClass = loadClass("com.talmerex.epb.apis.construction.PointWarmEdgeAPI_EPU")) : pointWarmEdgeApiEpuClass );
  }
  
  /**
   * Implementation of the singleton pattern.
   * @param parent JFrame
   * @return WarmEdgesEPUInputView
   */
  public static WarmEdgesEPUInputView getInstance(JFrame parent) {
    if (instance == null) {
      instance = new WarmEdgesEPUInputView(parent);
    }
    return instance;
  }
  
    static Class lineWarmEdgeApiEpuClass;
    
    static Class pointWarmEdgeApiEpuClass;
    
    // Loads a class by name; a missing class becomes a NoClassDefFoundError.
    static Class loadClass(java.lang.String name) {  
        // initCause keeps the original ClassNotFoundException as the cause.
        try {  
            return Class.forName(name);  
        } catch(java.lang.ClassNotFoundException e) {  
            throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(e);  
        }  
    };
}
