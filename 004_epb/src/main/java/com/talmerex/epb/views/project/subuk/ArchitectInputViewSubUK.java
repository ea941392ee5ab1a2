/*
 * Supplies one shared SubUK architect input view, built on the frame given by the first request.
 */
package com.talmerex.epb.views.project.subuk;

import com.talmerex.epb.views.project.ArchitectInputView;

import javax.swing.JFrame;

public class ArchitectInputViewSubUK extends ArchitectInputView {
  private static ArchitectInputViewSubUK instance = null;

  private ArchitectInputViewSubUK(JFrame frame) {
    super(frame);
  }

  /**
   * Only the first call's frame is used; later calls return that same view whatever frame they
   * pass.
   */
  public static ArchitectInputViewSubUK getInstance(JFrame frame) {
    if(instance == null){
      instance = new ArchitectInputViewSubUK(frame);
    }
    return instance;
  }
}
