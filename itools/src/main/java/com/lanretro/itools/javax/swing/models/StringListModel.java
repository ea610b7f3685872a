package com.lanretro.itools.javax.swing.models;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.AbstractListModel;

/**
 * Observable wrapper around a Vector; every mutator fires the matching ListDataEvent so attached
 * views stay in step.
 */
public class StringListModel extends AbstractListModel implements Serializable {

    /**
     *  Create a new StringListModel with no items.
     */
    public StringListModel() {}

    /**
     *  Return a String array containing all elements of this list.
     */
    public String[] getItems() {
        // The cast holds because toArray always builds a String array.
        return (String[]) toArray();
    }

    /**
     *  Set the items for this ListModel to those in the supplied String array.
     */
    public void setItems(String[] items) {
        // A null array throws NullPointerException before the current contents are touched.
        Vector newDelegate = new Vector(items.length);
        for(int i = 0; i < items.length; i++) {
            newDelegate.addElement(items[i]);
        }
        int oldSize = delegate.size();
        int newSize = items.length;
        // The new Vector is installed before any event fires, so listeners read the new size and
        // rows.
        delegate = newDelegate;
        // Old size 5 and new size 3 reports rows 3 to 4 removed; old 2 and new 4 reports rows 2 to
        // 3 added.
        if(oldSize > newSize) {
            fireIntervalRemoved(this, newSize, oldSize - 1);
        } else if(oldSize < newSize) {
            fireIntervalAdded(this, oldSize, newSize - 1);
        }
        // Rows kept at the same index may hold different strings, so every row is reported as
        // changed.
        fireContentsChanged(this, -1, -1);
    }

    /**
     *  Returns the number of elements.
     */
    public int getSize() { return delegate.size(); }

    /**
     *  Returns the element at the specified row.
     */
    public Object getElementAt(int row) { return delegate.elementAt(row); }

    /**
     *  Copies the components of this vector into the specified array.
     */
    public void copyInto(Object anArray[]) { delegate.copyInto(anArray); }

    /**
     *  Trims the capacity of this vector to be the vector's current size.
     */
    public void trimToSize() { delegate.trimToSize(); }

    /**
     *  Increases the capacity of this vector, if necessary, to ensure that it can
     *  hold at least the number of components specified by the minimum capacity
     *  argument.
     */
    public void ensureCapacity(int minCapacity) {
        delegate.ensureCapacity(minCapacity);
    }

    /**
     *  Sets the size of this vector.
     */
    public void setSize(int newSize) {
        int oldSize = delegate.size();
        // Growing pads the list with nulls, which getItems and toArray return as null entries.
        delegate.setSize(newSize);
        if(oldSize > newSize) {
            fireIntervalRemoved(this, newSize, oldSize - 1);
        } else if(oldSize < newSize) {
            fireIntervalAdded(this, oldSize, newSize - 1);
        }
    }

    /**
     *  Returns the current capacity of this vector.
     */
    public int capacity() { return delegate.capacity(); }

    /**
     *  Returns the number of components in this vector.
     */
    public int size() { return delegate.size(); }

    /**
     *  Tests if this vector has no components.
     */
    public boolean isEmpty() { return delegate.isEmpty(); }

    /**
     *  Returns an enumeration of the components of this vector.
     */
    public Enumeration elements() { return delegate.elements(); }

    /**
     *  Tests if the specified object is a component in this vector.
     */
    public boolean contains(Object elem) { return delegate.contains(elem); }

    /**
     *  Searches for the first occurence of the given argument, testing for equality using
     *  the equals method.
     */
    public int indexOf(Object elem) { return delegate.indexOf(elem); }

    /**
     *  Searches for the first occurence of the given argument, beginning the search
     *  at index, and testing for equality using the equals method.
     */
    public int indexOf(Object elem, int index) { return delegate.indexOf(elem, index); }

    /**
     *  Returns the index of the last occurence of the specified object in this vector.
     */
    public int lastIndexOf(Object elem) { return delegate.lastIndexOf(elem); }

    /**
     *  Searches backwards for the specified object, starting from the specified index,
     *  and returns an index to it.
     */
    public int lastIndexOf(Object elem, int index) { return delegate.lastIndexOf(elem, index); }

    /**
     *  Returns the component at the specified index.
     */
    public Object elementAt(int index) { return delegate.elementAt(index); }

    /**
     *  Returns the first component of this vector.
     */
    public Object firstElement() { return delegate.firstElement(); }

    /**
     *  Returns the last component of the vector.
     */
    public Object lastElement() { return delegate.lastElement(); }

    /**
     *  Sets the component at the specified index of this vector to be the specified
     *  object.
     */
    public void setElementAt(Object obj, int index) {
        delegate.setElementAt(obj, index);
        fireContentsChanged(this, index, index);
    }

    /**
     *  Deletes the component at the specified index.
     */
    public void removeElementAt(int index) {
        delegate.removeElementAt(index);
        fireIntervalRemoved(this, index, index);
    }

     /**
      *  Inserts the specified object as a component in this vector at the specified
      *  index.
      */
    public void insertElementAt(Object obj, int index) {
        delegate.insertElementAt(obj, index);
        fireIntervalAdded(this, index, index);
    }

    /**
     *  Adds the specified component to the end of this vector, increasing its size by
     *  one.
     */
    public void addElement(Object obj) {
        // Capture the size first: it becomes the index of the appended element.
        int index = delegate.size();
        delegate.addElement(obj);
        fireIntervalAdded(this, index, index);
    }

    /**
     *  Removes the first (lowest-indexed) occurence of the argument from this vector,
     *  If the object is found in this vector, each component in the vector with an index
     *  greater or equal to the object's index is shifted downward to have an index one
     *  smaller than the value it had previously.
     */
    public boolean removeElement(Object obj) {
        // Look up the index before removal, because the event must report where the element was.
        int index = indexOf(obj);
        boolean rv = delegate.removeElement(obj);
        // If the element is absent, index is -1 and no event fires.
        if (index >= 0) {
            fireIntervalRemoved(this, index, index);
        }
        return rv;
    }

    /**
     *  Removes all components from this vector and sets its size to zero.
     */
    public void removeAllElements() {
        // With an empty list, lastIndex is -1 and no event fires.
        int lastIndex = delegate.size() - 1;
        delegate.removeAllElements();
        if(lastIndex >= 0) {
            fireIntervalRemoved(this, 0, lastIndex);
        }
    }

    /**
     *  Returns a string representation of this vector.
     */
    public String toString() {
        return delegate.toString();
    }

    /**
     *  Returns an array contining all of the elements in this Collection.
     */
    public Object[] toArray() {
        // Every element must be a String or null, otherwise copyInto throws ArrayStoreException.
        String[] rv = new String[delegate.size()];
        delegate.copyInto(rv);
        return rv;
    }

    /**
     *  Returns the element at the specified position in this list.
     */
    public Object get(int index) { return delegate.elementAt(index);}

    /**
     *  Replaces the element at the specified position in this list with the specified
     *  element.
     */
    public Object set(int index, Object element) {
        Object rv = delegate.elementAt(index);
        delegate.setElementAt(element, index);
        fireContentsChanged(this, index, index);
        return rv;
    }

    /**
     *  Inserts the specified element at the specified position in this list.
     */
    public void add(int index, Object element) {
        delegate.insertElementAt(element, index);
        fireIntervalAdded(this, index, index);
    }

    /**
     *  Removes the element at the specified position in this list.
     */
    public Object remove(int index) {
        Object rv = delegate.elementAt(index);
        delegate.removeElementAt(index);
        fireIntervalRemoved(this, index, index);
        return rv;
    }


    /**
     *  Removes all elements from this list.
     */
    public void clear() {
        int lastIndex = delegate.size() - 1;
        delegate.removeAllElements();
        if (lastIndex >= 0) {
            fireIntervalRemoved(this, 0, lastIndex);
        }
    }


    /**
     *  Remove a range of elements, inclusive.
     */
    public void removeRange(int start, int end) {
        // Removing from the highest index down keeps the lower indices still to be removed valid.
        for(int i = end; i >= start; i--) {
            delegate.removeElementAt(i);
        }
        // Only one event covers the whole range, and it fires even when start is greater than end
        // and nothing was removed.
        fireIntervalRemoved(this, start, end);
    }

    protected Vector delegate = new Vector();

}
