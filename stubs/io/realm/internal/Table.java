/*
 * Stand-in for io.realm.internal.Table of Realm Java 0.88 (the real library is not served and its native
 * library does not load on a desktop JVM). An in-memory table: typed columns, rows of cells, links and
 * link lists. A deleted row leaves a tombstone, so the indices of the other rows never change.
 */
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Keeps each table as Java lists of columns and cell arrays inside its ImplicitTransaction store,
 * and reports every change to that store through changed() so live results run their query again,
 * in place of Realm's native core tables.
 */
public class Table {

    public static final boolean NULLABLE = true;
    public static final boolean NOT_NULLABLE = false;

    private static final class Column {
        final String name;
        final RealmFieldType type;
        final boolean nullable;
        final Table target;

        Column(String name, RealmFieldType type, boolean nullable, Table target) {
            this.name = name;
            this.type = type;
            this.nullable = nullable;
            this.target = target;
        }
    }

    private final ImplicitTransaction group;
    private final String name;
    private final List<Column> columns = new ArrayList<Column>();
    // One cell array per row; null marks a deleted row. A LIST cell is an ArrayList<Long> of target rows,
    // an OBJECT cell the target row index (Long) or null.
    private List<Object[]> rows = new ArrayList<Object[]>();

    Table(ImplicitTransaction group, String name) {
        this.group = group;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /* Schema */

    public long addColumn(RealmFieldType type, String name, boolean nullable) {
        if (type == RealmFieldType.OBJECT || type == RealmFieldType.LIST) {
            throw new IllegalArgumentException("Use addColumnLink() for link columns: " + name);
        }
        return addColumn(new Column(name, type, nullable, null));
    }

    public long addColumnLink(RealmFieldType type, String name, Table target) {
        if (type != RealmFieldType.OBJECT && type != RealmFieldType.LIST) {
            throw new IllegalArgumentException("Only OBJECT and LIST columns are links: " + name);
        }
        return addColumn(new Column(name, type, type == RealmFieldType.OBJECT, target));
    }

    private long addColumn(Column column) {
        if (getColumnIndex(column.name) >= 0) {
            throw new IllegalArgumentException("Column '" + column.name + "' already exists in " + name);
        }
        columns.add(column);
        for (int i = 0; i < rows.size(); i++) {
            Object[] cells = rows.get(i);
            if (cells != null) {
                Object[] grown = new Object[columns.size()];
                System.arraycopy(cells, 0, grown, 0, cells.length);
                grown[columns.size() - 1] = defaultValue(column);
                rows.set(i, grown);
            }
        }
        group.changed();
        return columns.size() - 1;
    }

    public void removeColumn(long columnIndex) {
        int removed = (int) columnIndex;
        column(columnIndex);
        columns.remove(removed);
        for (int i = 0; i < rows.size(); i++) {
            Object[] cells = rows.get(i);
            if (cells != null) {
                Object[] shrunk = new Object[columns.size()];
                for (int c = 0, k = 0; c < cells.length; c++) {
                    if (c != removed) {
                        shrunk[k++] = cells[c];
                    }
                }
                rows.set(i, shrunk);
            }
        }
        group.changed();
    }

    /** Only "" (no primary key) is ever set, and primary keys are not kept. */
    public void setPrimaryKey(String columnName) {
        if (columnName.length() > 0) {
            throw new UnsupportedOperationException("Primary keys are not supported: " + columnName);
        }
    }

    public long getColumnCount() {
        return columns.size();
    }

    /** The index of the named column, or -1 when there is none. */
    public long getColumnIndex(String columnName) {
        for (int i = 0; i < columns.size(); i++) {
            if (columns.get(i).name.equals(columnName)) {
                return i;
            }
        }
        return -1;
    }

    public String getColumnName(long columnIndex) {
        return column(columnIndex).name;
    }

    public RealmFieldType getColumnType(long columnIndex) {
        return column(columnIndex).type;
    }

    public boolean isColumnNullable(long columnIndex) {
        return column(columnIndex).nullable;
    }

    public Table getLinkTarget(long columnIndex) {
        Column column = column(columnIndex);
        if (column.target == null) {
            throw new IllegalArgumentException("Column '" + column.name + "' is not a link");
        }
        return column.target;
    }

    /** Same columns in the same order, with the same types, nullability and link target names. */
    public boolean hasSameSchema(Table other) {
        if (other.columns.size() != columns.size()) {
            return false;
        }
        for (int i = 0; i < columns.size(); i++) {
            Column a = columns.get(i);
            Column b = other.columns.get(i);
            if (!a.name.equals(b.name) || a.type != b.type || a.nullable != b.nullable) {
                return false;
            }
            if (a.target != null && !a.target.getName().equals(b.target.getName())) {
                return false;
            }
        }
        return true;
    }

    private Column column(long columnIndex) {
        if (columnIndex < 0 || columnIndex >= columns.size()) {
            throw new ArrayIndexOutOfBoundsException("Column index " + columnIndex + " out of range in " + name);
        }
        return columns.get((int) columnIndex);
    }

    private static Object defaultValue(Column column) {
        switch (column.type) {
            case INTEGER:
                return 0L;
            case BOOLEAN:
                return Boolean.FALSE;
            case DOUBLE:
                return 0.0d;
            case LIST:
                return new ArrayList<Long>();
            default:
                return null;
        }
    }

    /* Rows */

    /** Number of row slots, deleted ones included: valid indices are below it. */
    public long size() {
        return rows.size();
    }

    public boolean isValidRow(long rowIndex) {
        return rowIndex >= 0 && rowIndex < rows.size() && rows.get((int) rowIndex) != null;
    }

    public long addEmptyRow() {
        group.checkWritable();
        Object[] cells = new Object[columns.size()];
        for (int i = 0; i < cells.length; i++) {
            cells[i] = defaultValue(columns.get(i));
        }
        rows.add(cells);
        group.changed();
        return rows.size() - 1;
    }

    public Row getRow(long rowIndex) {
        cells(rowIndex);
        return new Row(this, rowIndex);
    }

    /** Deletes the row, nullifies the links to it and removes it from every link list. */
    public void remove(long rowIndex) {
        group.checkWritable();
        cells(rowIndex);
        rows.set((int) rowIndex, null);
        for (Table table : group.tables()) {
            table.forgetLinksTo(this, rowIndex);
        }
        group.changed();
    }

    private void forgetLinksTo(Table target, long targetRow) {
        for (int c = 0; c < columns.size(); c++) {
            Column column = columns.get(c);
            if (column.target != target) {
                continue;
            }
            for (Object[] cells : rows) {
                if (cells == null) {
                    continue;
                }
                if (column.type == RealmFieldType.OBJECT) {
                    if (cells[c] != null && (Long) cells[c] == targetRow) {
                        cells[c] = null;
                    }
                } else {
                    @SuppressWarnings("unchecked")
                    List<Long> links = (List<Long>) cells[c];
                    while (links.remove(Long.valueOf(targetRow))) {
                        // removes every occurrence
                    }
                }
            }
        }
    }

    private Object[] cells(long rowIndex) {
        if (!isValidRow(rowIndex)) {
            throw new IllegalStateException("Row " + rowIndex + " of " + name + " is not valid (deleted or out of range)");
        }
        return rows.get((int) rowIndex);
    }

    /** The raw cell: String, Date, Long, Boolean, Double, Long link (or null), or List<Long> for a link list. */
    public Object getValue(long columnIndex, long rowIndex) {
        column(columnIndex);
        Object value = cells(rowIndex)[(int) columnIndex];
        return value instanceof Date ? new Date(((Date) value).getTime()) : value;
    }

    void setValue(long columnIndex, long rowIndex, Object value, RealmFieldType expected) {
        group.checkWritable();
        Column column = column(columnIndex);
        if (column.type != expected) {
            throw new IllegalArgumentException("Column '" + column.name + "' is " + column.type + ", not " + expected);
        }
        if (value == null && !column.nullable) {
            throw new IllegalArgumentException("Column '" + column.name + "' is not nullable");
        }
        if (value instanceof Long && column.type == RealmFieldType.OBJECT && !column.target.isValidRow((Long) value)) {
            throw new IllegalArgumentException("No row " + value + " in " + column.target.getName());
        }
        cells(rowIndex)[(int) columnIndex] = value instanceof Date ? new Date(((Date) value).getTime()) : value;
        group.changed();
    }

    void setNullAnyType(long columnIndex, long rowIndex) {
        setValue(columnIndex, rowIndex, null, column(columnIndex).type);
    }

    @SuppressWarnings("unchecked")
    List<Long> linkList(long columnIndex, long rowIndex) {
        if (column(columnIndex).type != RealmFieldType.LIST) {
            throw new IllegalArgumentException("Column '" + getColumnName(columnIndex) + "' is not a link list");
        }
        return (List<Long>) cells(rowIndex)[(int) columnIndex];
    }

    void checkWritable() {
        group.checkWritable();
    }

    void changed() {
        group.changed();
    }

    /* Snapshots for cancelTransaction */

    Object snapshot() {
        List<Object[]> copy = new ArrayList<Object[]>(rows.size());
        for (Object[] cells : rows) {
            copy.add(copyCells(cells));
        }
        return copy;
    }

    @SuppressWarnings("unchecked")
    void restore(Object snapshot) {
        List<Object[]> copy = new ArrayList<Object[]>();
        for (Object[] cells : (List<Object[]>) snapshot) {
            copy.add(copyCells(cells));
        }
        rows = copy;
    }

    @SuppressWarnings("unchecked")
    private static Object[] copyCells(Object[] cells) {
        if (cells == null) {
            return null;
        }
        Object[] copy = cells.clone();
        for (int i = 0; i < copy.length; i++) {
            if (copy[i] instanceof List) {
                copy[i] = new ArrayList<Long>((List<Long>) copy[i]);
            }
        }
        return copy;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(name).append(" (");
        for (int i = 0; i < columns.size(); i++) {
            Column column = columns.get(i);
            builder.append(i > 0 ? ", " : "").append(column.name).append(':').append(column.type);
            if (column.target != null) {
                builder.append("->").append(column.target.getName());
            }
        }
        builder.append(")\n");
        for (int r = 0; r < rows.size(); r++) {
            Object[] cells = rows.get(r);
            if (cells != null) {
                builder.append("  ").append(r).append(": ");
                for (int c = 0; c < cells.length; c++) {
                    builder.append(c > 0 ? ", " : "").append(cells[c]);
                }
                builder.append('\n');
            }
        }
        return builder.toString();
    }
}
