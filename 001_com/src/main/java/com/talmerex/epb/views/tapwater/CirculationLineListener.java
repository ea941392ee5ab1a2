/*
 * Declares an action listener type for circulation line events.
 */
package com.talmerex.epb.views.tapwater;

import java.awt.event.ActionListener;

public interface CirculationLineListener extends ActionListener
{
}
