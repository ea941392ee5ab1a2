package com.talmerex.epb.views.construction;

import javax.swing.JFrame;

/**
 * Warm edges view whose line and point tables use the EPW API classes.
 */
public class WarmEdgesEPWInputView extends WarmEdgesInputView {

  // *** OTHERS ***
  private static WarmEdgesEPWInputView instance;

  /**
   * Singleton pattern
   */
  private WarmEdgesEPWInputView(JFrame parent) {
    super(parent);
  }
  
   /**
   * Sets the EPW API classes of the line and point warm edge tables.
   */
  protected void registerAspectObservers() {
     // Each API class is loaded by name once and cached in a static field shared by all instances,
     // so later calls reuse it. A missing class throws NoClassDefFoundError.
     lineTableModel.setAPIType(lineWarmEdgeApiEpwClass == null ? (lineWarmEdgeApiEpwClass = loadClass("com.talmerex.epb.apis.construction.LineWarmEdgeAPI_EPW")) : lineWarmEdgeApiEpwClass );
     pointTableModel.setAPIType(pointWarmEdgeApiEpwClass == null ? (pointWarmEdgeApiEpwClass = loadClass("com.talmerex.epb.apis.construction.PointWarmEdgeAPI_EPW")) : pointWarmEdgeApiEpwClass );
  }
  
  /**
   * Implementation of the singleton pattern.
   * @param parent JFrame
   * @return WarmEdgesEPWInputView
   */
  public static WarmEdgesEPWInputView getInstance(JFrame parent) {
    if (instance == null) {
      instance = new WarmEdgesEPWInputView(parent);
    }
    return instance;
  }

    static Class lineWarmEdgeApiEpwClass;
    
    static Class pointWarmEdgeApiEpwClass;
    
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
