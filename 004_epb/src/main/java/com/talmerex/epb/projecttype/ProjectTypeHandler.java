/*
 * Callbacks of which ProjectTypeDispatcher invokes exactly one per evaluation.
 */
package com.talmerex.epb.projecttype;

public interface ProjectTypeHandler {
    public void onFullBuild();
    public void onExtension();
    public void onPartlyRebuild();
    public void onRenovation();
    public void onDismantlement();
}
