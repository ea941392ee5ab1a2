package com.talmerex.utilities.swing;

import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;

import javax.swing.Icon;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Utility for creating JMenuItems using given parameters.
 * 
 */
public class JMenuItemUtility
{

    /**
     * Create a JMenuItem with given text and associated action listener.
     * 
     * @param text
     *            The text of the menu item (for the application this is set as the action command)
     * @param actionListener
     *            The action listener that should be called.
     * @return The created and initialized menu item
     */
    public static JMenuItem createMenuItem(final String text, final ActionListener actionListener)
    {
        final JMenuItem _menuItem = new JMenuItem(text);
        // The action command equals the label, so a listener shared by several items tells them
        // apart through getActionCommand; two items with the same text cannot be told apart.
        _menuItem.setActionCommand(text);
        _menuItem.addActionListener(actionListener);

        return _menuItem;
    }

    /**
     * Create a JMenuItem with given text and associated action listener.
     * 
     * @param text
     *            The text of the menu item (for the application this is set as the action command)
     * @param actionListener
     *            The action listener that should be called.
     * @param icon
     *            The icon that should be displayed.
     * @return The created and initialized menu item
     */
    public static JMenuItem createMenuItem(final String text, final ActionListener actionListener, final Icon icon)
    {
        // The icon is shown next to the text; a null icon shows text only.
        final JMenuItem _menuItem = new JMenuItem(text, icon);
        _menuItem.setActionCommand(text);
        _menuItem.addActionListener(actionListener);

        return _menuItem;
    }

    /**
     * Create a JMenuItem with given text and associated action listener.
     * 
     * @param text
     *            The text of the menu item (for the application this is set as the action command)
     * @param actionListener
     *            The action listener that should be called.
     * @param keyboardShortcutKey
     *            The mnemonic key, also used as accelerator key.
     * @param icon
     *            The icon that should be displayed.
     * @return The created and initialized menu item
     */
    public static JMenuItem createMenuItemWithShortcut(final String text,
                                                       final ActionListener actionListener,
                                                       final int keyboardShortcutKey,
                                                       final Icon icon)
    {
        // Mnemonic and accelerator use the same key code, without Shift.
        return (createMenuItemWithShortcut(text,
                actionListener,
                keyboardShortcutKey,
                keyboardShortcutKey,
                false,
                icon));
    }

    /**
     * Create a JMenuItem with given text and associated action listener.
     * 
     * @param text
     *            The text of the menu item (for the application this is set as the action command)
     * @param actionListener
     *            The action listener that should be called.
     * @param keyboardShortcutKey
     *            The mnemonic key.
     * @param acceleratorKey
     *            The accelerator key.
     * @return The created and initialized menu item
     */
    public static JMenuItem createMenuItemWithShortcut(final String text,
                                                       final ActionListener actionListener,
                                                       final int keyboardShortcutKey,
                                                       int acceleratorKey)
    {

        // No icon and no Shift.
        return (createMenuItemWithShortcut(text, actionListener, keyboardShortcutKey, acceleratorKey, false));
    }

    /**
     * Create a JMenuItem with given text and associated action listener.
     * 
     * @param text
     *            The text of the menu item (for the application this is set as the action command)
     * @param actionListener
     *            The action listener that should be called.
     * @param keyboardShortcutKey
     *            The mnemonic key, also used as accelerator key.
     * @return The created and initialized menu item
     */
    public static JMenuItem createMenuItemWithShortcut(final String text,
                                                       final ActionListener actionListener,
                                                       final int keyboardShortcutKey)
    {
        // Same key for mnemonic and accelerator, no icon and no Shift.
        return (createMenuItemWithShortcut(text, actionListener, keyboardShortcutKey, keyboardShortcutKey, false));
    }

    /**
     * Create a JMenuItem with given text and associated action listener.
     * 
     * @param text
     *            The text of the menu item (for the application this is set as the action command)
     * @param actionListener
     *            The action listener that should be called.
     * @param keyboardShortcutKey
     *            The mnemonic key.
     * @param acceleratorKey
     *            The accelerator key.
     * @param useShiftKey
     *            Use the shift key to create the shortcut, too.
     * @return The created and initialized menu item
     */
    public static JMenuItem createMenuItemWithShortcut(final String text,
                                                       final ActionListener actionListener,
                                                       final int keyboardShortcutKey,
                                                       final int acceleratorKey,
                                                       final boolean useShiftKey)
    {
        // The plain item is built first, so label and action command are set before the shortcuts.
        final JMenuItem menuItem = createMenuItem(text, actionListener);

        // The mnemonic works only while the menu is open; the accelerator below works without
        // opening it.
        menuItem.setMnemonic(keyboardShortcutKey);

        // The platform's menu shortcut modifier, Ctrl on Windows and Linux, Command on macOS, so
        // shortcuts follow each platform's convention.
        int modifierMask = Toolkit.getDefaultToolkit().getMenuShortcutKeyMask();

        if (useShiftKey)
        {
            // Adds Shift on top, e.g. the menu mask with VK_S gives Ctrl+Shift+S.
            modifierMask |= InputEvent.SHIFT_MASK;
        }

        // acceleratorKey is a virtual key code such as KeyEvent.VK_S, not a character.
        final KeyStroke keyStroke = KeyStroke.getKeyStroke(acceleratorKey, modifierMask);
        menuItem.setAccelerator(keyStroke);

        return menuItem;
    }

    /**
     * Create a JMenuItem with given text and associated action listener.
     * 
     * @param text
     *            The text of the menu item (for the application this is set as the action command)
     * @param actionListener
     *            The action listener that should be called.
     * @param keyboardShortcutKey
     *            The mnemonic key.
     * @param acceleratorKey
     *            The accelerator key.
     * @param useShiftKey
     *            Use the shift key to create the shortcut, too.
     * @param icon
     *            The icon that should be used for the menu item.
     * @return The created and initialized menu item
     */
    public static JMenuItem createMenuItemWithShortcut(final String text,
                                                       final ActionListener actionListener,
                                                       final int keyboardShortcutKey,
                                                       final int acceleratorKey,
                                                       final boolean useShiftKey,
                                                       final Icon icon)
    {
        // Repeats the steps of the overload without icon; a change to mnemonic or modifier
        // handling must be made in both.
        final JMenuItem menuItem = createMenuItem(text, actionListener, icon);

        menuItem.setMnemonic(keyboardShortcutKey);

        int modifierMask = Toolkit.getDefaultToolkit().getMenuShortcutKeyMask();

        if (useShiftKey)
        {
            modifierMask |= InputEvent.SHIFT_MASK;
        }

        final KeyStroke keyStroke = KeyStroke.getKeyStroke(acceleratorKey, modifierMask);
        menuItem.setAccelerator(keyStroke);

        return menuItem;
    }

    /**
     * Hidden constructor
     */
    private JMenuItemUtility()
    {
    }
}
