/*
 * Callback with one no-argument method, passed to addEnableListener.
 */
package com.talmerex.epb.views.project.admin.agp2;

public interface EnableListener {

    void enable();
}
