/*
 * Stand-in for the row type of Realm Java 0.88 (io.realm.internal.Row; the real library is not served and
 * its native library does not load on a desktop JVM). A live view of one row of an in-memory Table: every
 * call reads or writes the table's current cells.
 */
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.Date;

/**
 * Reads and writes go straight to the cell arrays of an in-memory Table by row index, with no
 * native row accessor behind them.
 */
public class Row {

    private final Table table;
    private final long index;

    Row(Table table, long index) {
        this.table = table;
        this.index = index;
    }

    public long getIndex() {
        return index;
    }

    public Table getTable() {
        return table;
    }

    /** False once the row has been deleted. */
    public boolean isAttached() {
        return table.isValidRow(index);
    }

    public String getString(long columnIndex) {
        return (String) table.getValue(columnIndex, index);
    }

    public void setString(long columnIndex, String value) {
        table.setValue(columnIndex, index, value, RealmFieldType.STRING);
    }

    public long getLong(long columnIndex) {
        return (Long) table.getValue(columnIndex, index);
    }

    public void setLong(long columnIndex, long value) {
        table.setValue(columnIndex, index, value, RealmFieldType.INTEGER);
    }

    public boolean getBoolean(long columnIndex) {
        return (Boolean) table.getValue(columnIndex, index);
    }

    public void setBoolean(long columnIndex, boolean value) {
        table.setValue(columnIndex, index, value, RealmFieldType.BOOLEAN);
    }

    public double getDouble(long columnIndex) {
        return (Double) table.getValue(columnIndex, index);
    }

    public void setDouble(long columnIndex, double value) {
        table.setValue(columnIndex, index, value, RealmFieldType.DOUBLE);
    }

    public Date getDate(long columnIndex) {
        return (Date) table.getValue(columnIndex, index);
    }

    public void setDate(long columnIndex, Date value) {
        table.setValue(columnIndex, index, value, RealmFieldType.DATE);
    }

    public boolean isNull(long columnIndex) {
        return table.getValue(columnIndex, index) == null;
    }

    public void setNull(long columnIndex) {
        table.setNullAnyType(columnIndex, index);
    }

    public boolean isNullLink(long columnIndex) {
        if (table.getColumnType(columnIndex) != RealmFieldType.OBJECT) {
            throw new IllegalArgumentException("Column '" + table.getColumnName(columnIndex) + "' is not a link");
        }
        return table.getValue(columnIndex, index) == null;
    }

    public long getLink(long columnIndex) {
        if (isNullLink(columnIndex)) {
            throw new IllegalStateException("Link '" + table.getColumnName(columnIndex) + "' is null");
        }
        return (Long) table.getValue(columnIndex, index);
    }

    public void setLink(long columnIndex, long targetRowIndex) {
        table.setValue(columnIndex, index, targetRowIndex, RealmFieldType.OBJECT);
    }

    public void nullifyLink(long columnIndex) {
        table.setValue(columnIndex, index, null, RealmFieldType.OBJECT);
    }

    public LinkView getLinkList(long columnIndex) {
        table.linkList(columnIndex, index);
        return new LinkView(table, columnIndex, index);
    }
}
