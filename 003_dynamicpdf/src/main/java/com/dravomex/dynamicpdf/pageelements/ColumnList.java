package com.dravomex.dynamicpdf.pageelements;

/**
 * Keeps the Column objects of one Table in the order added. add creates each column bound to that
 * table, appends it and returns it, so the caller can keep a reference.
 */
public class ColumnList {
    private java.util.ArrayList columns = new java.util.ArrayList();

    private com.dravomex.dynamicpdf.pageelements.Table table;

    ColumnList() {
    }

    ColumnList(com.dravomex.dynamicpdf.pageelements.Table table) {
        this.table = table;
    }

    public com.dravomex.dynamicpdf.pageelements.Column add(float width) {
        com.dravomex.dynamicpdf.pageelements.Column column = new com.dravomex.dynamicpdf.pageelements.Column(table, width);
        columns.add(column);
        return column;
    }

    /**
     * The index is zero-based in add order; an index out of range throws IndexOutOfBoundsException
     * from the underlying list.
     */
    public com.dravomex.dynamicpdf.pageelements.Column getColumn(int index) {
        return ((com.dravomex.dynamicpdf.pageelements.Column) (columns.get(index)));
    }

    public int size() {
        return columns.size();
    }

    public java.util.Iterator getIterator() {
        return columns.iterator();
    }

    protected void touch(long key) {
        // do nothing
    }
}
