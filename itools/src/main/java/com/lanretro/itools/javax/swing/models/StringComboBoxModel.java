/*
 * Combo box model over the string list that adds a selected item, held apart from the list
 * contents.
 */
package com.lanretro.itools.javax.swing.models;

import java.io.Serializable;

import javax.swing.ComboBoxModel;

public class StringComboBoxModel extends StringListModel
            implements Serializable, ComboBoxModel {

    protected String selectedItem;

    public void setSelectedItem(Object anItem) {
        selectedItem = (String) anItem;
        // The range -1 to -1 reports a selection change rather than an edit of list rows.
        fireContentsChanged(this, -1, -1);
    }

    public Object getSelectedItem() {
        return selectedItem;
    }

}
