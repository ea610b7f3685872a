package com.lanretro.itools.javax.swing.models;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * Each row is a Vector of cell strings in dataVector. editableVector holds a parallel Vector of
 * Booleans with the same row order. colCount is the widest row parsed.
 */
public class StringTableModel extends AbstractTableModel implements Serializable {

    public int getRowCount() {
        return dataVector.size();
    }

    public int getColumnCount() {
        return colCount;
    }

    public String getColumnName(int column) {
        return (String) headerVector.elementAt(column);
    }

    public Class getColumnClass(int columnIndex) {
        return String.class;
    }

    public Object getValueAt(int row, int column) {
        // Values stored through setValueAt must be Strings, or this cast fails.
        return (String) ((Vector) dataVector.elementAt(row)).elementAt(column);
    }

    public void setValueAt(Object value, int row, int column) {
        ((Vector) dataVector.elementAt(row)).setElementAt(value, column);
        ((Vector) editableVector.elementAt(row)).setElementAt(Boolean.TRUE, column);
        fireTableCellUpdated(row, column);
    }

    public void setCellEditable(int row, int column, boolean value) {
        Vector currentRow = (Vector) editableVector.elementAt(row);
        currentRow.setElementAt(new Boolean(value), column);
    }

    public boolean isCellEditable(int row, int column) {
        // When the model is not editable, this overrides every per-cell flag.
        if (!editable) {
            return false;
        }
        Vector currentRow = (Vector) editableVector.elementAt(row);
        return ((Boolean) currentRow.elementAt(column)).booleanValue();
    }

    public String[] getItems() {
        return getItems(',');
    }

    public String[] getItems(char delimiter) {
        int rowCount = dataVector.size();
        String[] rowValues = new String[rowCount];
        for (int currentRow = 0; currentRow < rowCount; currentRow++) {
            StringBuffer currentRowValueBuffer = new StringBuffer();
            for (int currentCol = 0; currentCol < colCount; currentCol++) {
                // Rows must have at least colCount cells, as setItems and insertRowAt ensure.
                currentRowValueBuffer.append(((Vector) dataVector.elementAt(currentRow)).elementAt(currentCol));
                currentRowValueBuffer.append(delimiter);
            }
            // This drops the trailing delimiter; a row ["a","b"] gives "a,b". With no columns the
            // result is "".
            if (currentRowValueBuffer.length() > 0) {
                currentRowValueBuffer.setLength(currentRowValueBuffer.length() - 1);
            }
            rowValues[currentRow] = currentRowValueBuffer.toString();
        }
        return rowValues;
    }

    public void setItems(String[] model) {
        setItems(model, ",");
    }

    public void setItems(String[] model, String separators) {
        // Column count and rows are reset, and colCount grows again as each row is parsed.
        colCount = 0;
        dataVector.setSize(0);
        editableVector.setSize(0);
        for (int i = 0; i < model.length; i++) {
            // Index i equals the current row count, so each row is appended in order.
            setItemAt(model[i], i, false, separators);
        }
        int rowCount = dataVector.size();
        // Shorter rows are padded with "" so every row has colCount cells. For example, "a,b" and
        // "c" make the second row ["c",""].
        for (int i = 0; i < rowCount; i++) {
            int vectorLength = ((Vector) dataVector.elementAt(i)).size();
            if (vectorLength < colCount) {
                int addCount = colCount - vectorLength;
                for (int k = 0; k < addCount; k++) {
                    ((Vector) dataVector.elementAt(i)).addElement("");
                    ((Vector) editableVector.elementAt(i)).addElement(Boolean.TRUE);
                }
            }
        }
        // This is a structure change because the column count may differ from before.
        fireTableStructureChanged();
    }

    public void setItemAt(String value, int rowIndex, boolean notify) {
        setItemAt(value, rowIndex, notify, ",");
    }

    public void setItemAt(String value, int rowIndex, boolean notify, String separators) {
        // A new row is inserted at rowIndex; rows at and after it shift down by one.
        dataVector.insertElementAt(new Vector(), rowIndex);
        editableVector.insertElementAt(new Vector(), rowIndex);
        // StringTokenizer skips empty fields. "a,,b" gives 2 cells, not 3, and "" gives a row with
        // no cells.
        StringTokenizer tokenized = new StringTokenizer(value, separators);
        int tokenCount = tokenized.countTokens();
        // colCount only grows here. This row is not padded here; the callers pad it.
        if (tokenCount > colCount) {
            colCount = tokenCount;
        }
        while (tokenized.hasMoreTokens()) {
            String currentValue = tokenized.nextToken();
            ((Vector) dataVector.elementAt(rowIndex)).addElement(currentValue);
            ((Vector) editableVector.elementAt(rowIndex)).addElement(Boolean.TRUE);
            int columnIndex = ((Vector) dataVector.elementAt(rowIndex)).size();
            // Headers grow with a blank " " so every column has a name for getColumnName.
            if (columnIndex > headerVector.size()) {
                headerVector.addElement(" ");
            }
        }

        if (notify) {
            fireTableDataChanged();
        }
    }

    public String getColumnHeaders() {
        return getColumnHeaders(',');
    }

    public String getColumnHeaders(char delimiter) {
        StringBuffer headers = new StringBuffer();
        for (int i = 0; i < colCount; i++) {
            headers.append((String) headerVector.elementAt(i));
            headers.append(delimiter);
        }
        if (headers.length() > 0) {
            headers.setLength(headers.length() - 1);
        }
        return headers.toString();
    }

    public void setColumnHeaders(String headers) {
        setColumnHeaders(headers, ",");
    }

    public void setColumnHeaders(String headers, String separators) {
        // The old headers are replaced. Extra tokens beyond colCount are kept, but
        // getColumnHeaders emits only the first colCount.
        headerVector = new Vector();
        StringTokenizer tokenizedHeaders = new StringTokenizer(headers, separators);
        int numTokens = tokenizedHeaders.countTokens();

        // Missing headers up to the current column count are filled with blanks
        int length = Math.max(numTokens, colCount);

        // With headers "A,B" and colCount 3, the result is ["A","B"," "].
        for (int i = 0; i < length; i++) {
            if (tokenizedHeaders.hasMoreTokens()) {
                headerVector.addElement(tokenizedHeaders.nextToken());
            } else {
                headerVector.addElement(" ");
            }
        }

        fireTableStructureChanged();
        fireTableDataChanged();
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean value) {
        editable = value;
    }

    /**
     *  The methods below relate to the vector operations:
     */

    public String getRow(int row) {
        return getRow(row, ',');
    }

    public String getRow(int row, char delimiter) {
        StringBuffer result = new StringBuffer();
        for (Enumeration e = elements(row); e.hasMoreElements();) {
            result.append((String) e.nextElement());
            result.append(delimiter);
        }
        if (result.length() > 0) {
            result.setLength(result.length() - 1);
        }
        return result.toString();
    }

    public void addRow(String value) {
        insertRowAt(value, dataVector.size());
    }

    public void insertRowAt(String value, int rowIndex) {
        setItemAt(value, rowIndex, false);
        // Only the new row is padded. If it is wider, colCount has already grown and earlier rows
        // keep their size.
        while (((Vector) dataVector.elementAt(rowIndex)).size() < colCount) {
            ((Vector) dataVector.elementAt(rowIndex)).addElement("");
            ((Vector) editableVector.elementAt(rowIndex)).addElement(Boolean.TRUE);
        }
        // This fires after padding, so listeners see the full row.
        fireTableRowsInserted(rowIndex, rowIndex);
    }

    public void removeRow(int row) {
        // Both vectors are removed from together to keep them parallel.
        dataVector.removeElementAt(row);
        editableVector.removeElementAt(row);
        fireTableRowsDeleted(row, row);
    }

    /**
     *  Returns the number of rows.
     */
    public int getNumRows() {
        return dataVector.size();
    }


    /**
     *  Returns the element at the specified row and column.
     */
    public Object getElementAt(int row, int columnIndex) {
        Vector currentRow = (Vector) dataVector.elementAt(row);
        return currentRow.elementAt(columnIndex);
    }

    /**
     *  Copies the cell values into the supplied array.
     */
    public void copyInto(Object anArray[][]) {
        int rowCount = anArray.length;
        for (int i = 0; i < rowCount; i++) {
            int columnCount = anArray[i].length;
            for (int k = 0; k < columnCount; k++) {
                // The array's own dimensions drive the copy, so it must not be larger than the
                // model in either direction.
                anArray[i][k] = elementAt(i, k);
            }
        }
    }

    /**
     *  Trims the capacity of this vector to be the vector's current size.
     */
    public void trimToSize(int row) {
        Vector currentRow = (Vector) dataVector.elementAt(row);
        currentRow.trimToSize();
    }

    /**
     *  Increases the capacity of this vector, if necessary, to ensure that it can
     *  hold at least the number of components specified by the minimum capacity
     *  argument.
     */
    public void ensureCapacity(int minCapacity, int row) {
        Vector currentRow = (Vector) dataVector.elementAt(row);
        currentRow.ensureCapacity(minCapacity);
    }

    /**
     *  Sets the size of this vector.
     */
    public void setSize(int newSize, int row) {
        Vector currentRow = (Vector) dataVector.elementAt(row);
        int oldRowSize = currentRow.size();
        // Growing pads the row with null. An event fires only when the size actually changes.
        currentRow.setSize(newSize);
        if (oldRowSize != newSize) {
            fireTableRowsUpdated(row, row);
        }
    }

    /**
     *  Returns the current capacity of this vector.
     */
    public int capacity(int row) {
        Vector currentRow = (Vector) dataVector.elementAt(row);
        return currentRow.capacity();
    }

    /**
     *  Returns the number of rows.
     */
    public int size() {
        return dataVector.size();
    }

    /**
     *  Returns the number of components in this vector.
     */
    public int size(int row) {
        Vector currentRow = (Vector) dataVector.elementAt(row);
        return currentRow.size();
    }


    /**
     *  Tests if this vector has no components.
     */
    public boolean isEmpty(int row) {
        Vector currentRow = (Vector) dataVector.elementAt(row);
        return currentRow.isEmpty();
    }

    /**
     *  Returns an enumeration of the components of this vector.
     */
    public Enumeration elements(int row) {
        Vector currentRow = (Vector) dataVector.elementAt(row);
        return currentRow.elements();
    }

    /**
     *  Tests if the specified object is a component in this vector.
     */
    public boolean rowContains(Object elem, int row) {
        Vector currentRow = (Vector) dataVector.elementAt(row);
        return currentRow.contains(elem);
    }

    /**
     *  Tests if the specified object is a component in the given column.
     */
    public boolean columnContains(Object elem, int column) {
        int rowCount = size();

        for(int i = 0; i < rowCount; i++) {
            Vector currentRow = (Vector) dataVector.elementAt(i);
            // Every row must have the given column; a null cell here throws.
            if (currentRow.elementAt(column).equals(elem)) {
                return true;
            }
        }

        return false;
    }

    /**
     *  Searches for the first occurence of the given argument, testing for equality using
     *  the equals method.
     */
    public int indexOf(Object elem, int row) {
        Vector currentRow = (Vector) dataVector.elementAt(row);
        return currentRow.indexOf(elem);
    }

    /**
     *  Searches for the first occurence of the given argument, beginning the search
     *  at index, and testing for equality using the equals method.
     */
    public int indexOf(Object elem, int row, int index) {
        Vector currentRow = (Vector) dataVector.elementAt(row);
        return currentRow.indexOf(elem, index);
    }

    /**
     *  Returns the index of the last occurence of the specified object in this vector.
     */
    public int lastIndexOf(Object elem, int row) {
        Vector currentRow = (Vector) dataVector.elementAt(row);
        return currentRow.lastIndexOf(elem);
    }

    /**
     *  Searches backwards for the specified object, starting from the specified index,
     *  and returns an index to it.
     */
    public int lastIndexOf(Object elem, int row, int index) {
        Vector currentRow = (Vector) dataVector.elementAt(row);
        return currentRow.lastIndexOf(elem, index);
    }

    /**
     *  Returns the component at the specified index.
     */
    public Object elementAt(int row, int index) {
        Vector currentRow = (Vector) dataVector.elementAt(row);
        return currentRow.elementAt(index);
    }

    /**
     *  Returns the first component of this vector.
     */
    public Object firstElement(int row) {
        Vector currentRow = (Vector) dataVector.elementAt(row);
        return currentRow.firstElement();
    }

    /**
     *  Returns the last component of the vector.
     */
    public Object lastElement(int row) {
        Vector currentRow = (Vector) dataVector.elementAt(row);
        return currentRow.lastElement();
    }

    /**
     *  Sets the component at the specified index of this vector to be the specified
     *  object.
     */
    public void setElementAt(Object obj, int row, int index) {
        Vector currentRow = (Vector) dataVector.elementAt(row);
        currentRow.setElementAt(obj, index);
        fireTableRowsUpdated(row, row);
    }

    /**
     *  Deletes the component at the specified index.
     */
    public void removeElementAt(int row, int index) {
        Vector currentRow = (Vector) dataVector.elementAt(row);
        currentRow.removeElementAt(index);
        fireTableRowsUpdated(row, row);
    }

     /**
      *  Inserts the specified object as a component in this vector at the specified
      *  index.
      */
    public void insertElementAt(Object obj, int row, int index) {
        Vector currentRow = (Vector) dataVector.elementAt(row);
        currentRow.insertElementAt(obj, index);
        fireTableRowsUpdated(row, row);
    }

    /**
     *  Adds the specified component to the end of this vector, increasing its size by
     *  one.
     */
    public void addElement(Object obj, int row) {
        Vector currentRow = (Vector) dataVector.elementAt(row);
        currentRow.addElement(obj);
        fireTableRowsUpdated(row, row);
    }

    /**
     *  Removes the first occurence of the supplied parameter.
     *  @param obj Object that must be removed.
     *  @return True if the object was found and removed.
     */
    public boolean removeElement(Object obj, int row) {
        boolean result;
        Vector currentRow = (Vector) dataVector.elementAt(row);
        result = currentRow.removeElement(obj);
        // An update fires only when something was actually removed.
        if (result) {
            fireTableRowsUpdated(row, row);
        }
        return result;
    }

    /**
     *  Removes all components from this vector and sets its size to zero.
     */
    public void removeAllElements(int row) {
        Vector currentRow = (Vector) dataVector.elementAt(row);
        currentRow.removeAllElements();
        fireTableRowsUpdated(row, row);
    }

    protected Vector dataVector = new Vector();
    protected Vector editableVector = new Vector();
    protected Vector headerVector = new Vector();
    protected boolean editable = false;
    protected int colCount;
}
