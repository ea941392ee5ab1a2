/*
 * Double-dispatch contract: SeperationConstruction.accept takes this visitor, which has one
 * callback for each of the five construction types.
 */
package com.talmerex.epb.adt.input;

import com.talmerex.epb.adt.input.windows.CurtainWall;
import com.talmerex.epb.adt.input.windows.GlassBlock;
import com.talmerex.epb.adt.input.windows.TransparantDoor;
import com.talmerex.epb.adt.input.windows.Window;

public interface SeperationConstructionVisitor {

    void visitWall(Wall w);

    void visitWindow(Window w);

    void visitCurtainWall(CurtainWall c);

    void visitGlassBlock(GlassBlock g);

    void visitTransparantDoor(TransparantDoor t);

}
