package com.lanretro.itools.javax.swing;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.Icon;
import javax.swing.JButton;

/**
 * "Flat" button cusomization. This button uses a MouseListener to set the border. If the mouse is 
 * within the button, the border is painted. Otherwise, the border is not painted. We can also
 * "override" the setEnabled() so we know that we shouldn't ever draw the border when we know the button should be disabled.
 */
public class JBorderlessButton extends JButton implements MouseListener {

    public JBorderlessButton() {
        super();
        setBorderPainted(false);
        addMouseListener(this);
    }

    public JBorderlessButton(Icon icon) {
        super(icon);
        setBorderPainted(false);
        addMouseListener(this);
    }

    public JBorderlessButton(String text) {
        super(text);
        setBorderPainted(false);
        addMouseListener(this);
    }
    
    public JBorderlessButton(String text, Icon icon) {
        super(text, icon);
        setBorderPainted(false);
        addMouseListener(this);
    }

    public void setEnabled(boolean val) {
        super.setEnabled(val);
        // Clear a hover border when disabled while under the mouse, because mouseEntered will not
        // paint one again until the button is enabled.
        if ((!val) && (isBorderPainted())) {
            setBorderPainted(false);
            repaint();
        }
    }
    
    /**
     * Keeps the button out of keyboard focus traversal.
     */
    public boolean isFocusTraversable() {
        return false;
    }
    
    /**
     * Always reports no focus, whatever the real focus state.
     */
    public boolean hasFocus() {
        return false;
    }
    
    public void mouseClicked(MouseEvent evt) {
    }
    
    public void mousePressed(MouseEvent evt) {
    }
    
    public void mouseReleased(MouseEvent evt) {
    }
    
    public void mouseEntered(MouseEvent evt) {
        // Only enabled buttons show the hover border; the isBorderPainted check skips redundant
        // repaints.
        if ((!isBorderPainted()) && isEnabled()) {
            setBorderPainted(true);
            repaint();
        }
    }

    public void mouseExited(MouseEvent evt) {
        // Cleared whether or not the button is enabled.
        if (isBorderPainted()) {
            setBorderPainted(false);
            repaint();
        }
    }
}
