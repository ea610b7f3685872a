package com.lanretro.itools.javax.swing;

import java.awt.Component;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.ButtonModel;
import javax.swing.JPanel;

/**
 * JButtonGroupPanel is a container which will display all of its added components using 
 * a GridLayout(). As JAbstractButton-based components are added or removed, they are
 * appended/removed from a ButtonGroup.
 */
public class JButtonGroupPanel extends JPanel implements ActionListener {
    /**
     * The ButtonGroup which will manage all the JAbstractButton-based components added to 
     * this container.
     */
    protected ButtonGroup group;

    /**
     * A list of ActionListeners that may need to be informed when a new JAbstractButton
     * is selected within this container.
     */
    protected Vector listeners;

    /**
     * The buttons currently contained in the button group.
     */
    protected Vector buttons = new Vector();


    /**
     * The Default Constructor.
     */
    public JButtonGroupPanel() {
        // The group starts empty; buttons join it only through addImpl.
        super();
        group = new ButtonGroup();
	listeners = new Vector();
        setLayout(new GridLayout());
    }


    /**
     * This Constructor allows for the caller to pass in a ButtonGroup which should start
     * off with all the necessary JAbstractButton-based components already loaded in.
     */
    public JButtonGroupPanel(ButtonGroup inButtonGroup) {
        super();
	// A new group is built rather than reusing inButtonGroup, and each button is re-added below so
	// it goes through addImpl.
	group = new ButtonGroup();
	listeners = new Vector();
        setLayout(new GridLayout());

 	// Each add() reaches addImpl, which records the button, puts it in this group and makes this
 	// panel its listener.
 	Enumeration e = inButtonGroup.getElements();
 	while ( e.hasMoreElements() )
 	    add((AbstractButton)e.nextElement() );
    }

    
    /**
     * Get the Elements currently staored in the button group.
     */
    public Enumeration getElements() {
	return group.getElements();
    }


    /**
     * Add the specified <code>ActionListener</code> to the action listeners list.
     */
    public void addActionListener(ActionListener inListener) {
	if (listeners.contains(inListener) == false) {
	    listeners.addElement(inListener);
	}
    }


    /**
     * Remove the specified <code>ActionListener</code> from the action listeners list.
     */
    public void removeActionListener(ActionListener inListener) {
	if (listeners.contains(inListener) == true) {
	    listeners.removeElement(inListener);
	}
    }

    
    /**
     * This method will be called when any of the buttons which have been added to this container
     * are actuated. This method will then get a list of the current ActionListeners and notify
     * them of the action event. The action event will up casted such that the source is the container
     * of the JAbstractButton which fired the initial ActionEvent.
     */
    public void actionPerformed(ActionEvent inEvent) {
        Vector targets;
        // The snapshot is taken under the Vector's own lock, so listeners added or removed during
        // notification do not disturb this loop.
        synchronized(listeners) {
            targets = (Vector) listeners.clone();
        }
        // The forwarded event has this panel as its source and the button's text as its command.
        // The cast holds because addImpl only registers this panel on AbstractButtons.
        ActionEvent event = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, ((AbstractButton)inEvent.getSource()).getText());
        Enumeration e = targets.elements();
        while(e.hasMoreElements()) {
            ActionListener inter = (ActionListener)e.nextElement();
            inter.actionPerformed(event);
        }
    }


    /**
     * When a standard component is added, then we'll just call the JComponents add(). When we 
     * find one of the AbstractButton-based components, then we'll also add it to the ButtonGroup local data member.
     */
    protected void addImpl(Component inComp, Object inConstraints, int inIndex) {
        if ( inComp instanceof AbstractButton ) {
	    // A button already held is ignored, including the call to super, so adding it again
	    // neither duplicates nor moves it.
	    if ( buttons.contains(inComp) == false ) {
              AbstractButton button = (AbstractButton) inComp;
	      buttons.addElement(button);
	      group.add(button);
	      // This panel listens to every button so actionPerformed can forward its events to this
	      // panel's listeners.
	      button.addActionListener(this);
	      super.addImpl(inComp, inConstraints, inIndex);
	    }
	} else {
	    super.addImpl(inComp, inConstraints, inIndex);
	}
    }


    /**
     * When we want to remove a button, then we'll assume that it's a JAbstractButton and that 
     * it's already been added to the button group.
     */
    public void remove(AbstractButton inButton) {
	// Buttons not added through this panel are left alone.
	if ( buttons.contains(inButton) == true ) {
            buttons.removeElement(inButton);
	    group.remove(inButton);
	    inButton.removeActionListener(this);
	    super.remove(inButton);
	}
    }


    /**
     * Set the selection state of a given button to a specified value.
     */
    public void setSelection(AbstractButton b, boolean selected) {
        b.getModel().setSelected(selected);
    }

    
    /**
     * Set the selection state of the buttons whose text matches the given string.
     */
    public void setSelection(String inButtonName, boolean selected) {
        Enumeration e = buttons.elements();
	while ( e.hasMoreElements() ) {
	    AbstractButton b = (AbstractButton) e.nextElement();
	    // Every button with matching text is set, not only the first one.
	    if ( b.getText().equals(inButtonName) ) {
                setSelection(b, selected);
	    }
	}
    }

    
    /**
     * Get the current selection.
     */
    public AbstractButton getSelection() {
	// The group reports a model, not a button, so the button is found by comparing models. When
	// nothing is selected, no button matches and null is returned.
	ButtonModel m = group.getSelection();

        Enumeration e = buttons.elements();
	while ( e.hasMoreElements() ) {
	    AbstractButton b = (AbstractButton) e.nextElement();
	    if ( b.getModel() == m ) {
                return b;
	    }
	}

	return null;
    }


    /**
     * Is this button currently selected?
     */
    public boolean isSelected(AbstractButton b) {
        // With nothing selected, passing null returns true.
        return (b == getSelection());
    }
    

    /**
     * Is the selected button the one whose text matches the given string?
     */
    public boolean isSelected(String inButtonName) {
        AbstractButton selection = getSelection();
        return selection != null && inButtonName.equals( selection.getText() );
    }
}
