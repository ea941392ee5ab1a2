/*
 * Supplies one shared SubKV architect input view, built on the frame given by the first request.
 */
package com.talmerex.epb.views.project.subkv;

import com.talmerex.epb.views.project.ArchitectInputView;

import javax.swing.JFrame;

public class ArchitectInputViewSubKV extends ArchitectInputView {
  private static ArchitectInputViewSubKV instance = null;

  private ArchitectInputViewSubKV(JFrame frame) {
    super(frame);
  }

  /**
   * Only the first call's frame is used; later calls return that same view whatever frame they
   * pass.
   */
  public static ArchitectInputViewSubKV getInstance(JFrame frame) {
    if(instance == null){
      instance = new ArchitectInputViewSubKV(frame);
    }
    return instance;
  }
}
