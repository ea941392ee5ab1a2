package com.talmerex.epb.framework;

import javax.swing.plaf.basic.BasicComboBoxUI;

/**
 * Combo box UI of the EPB components. It keeps the basic look whatever the look and feel, so the
 * arrow button is the box's first child and subclasses may take over createPopup.
 */
public class DComboBoxUI extends BasicComboBoxUI
{
}
