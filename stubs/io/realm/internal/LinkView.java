/*
 * Stand-in for io.realm.internal.LinkView of Realm Java 0.88 (the real library is not served and its native
 * library does not load on a desktop JVM). A live view of one link-list cell of an in-memory Table: the
 * target row indices, looked up again on every call.
 */
package io.realm.internal;

import java.util.List;

public class LinkView {

    private final Table table;
    private final long columnIndex;
    private final long rowIndex;

    LinkView(Table table, long columnIndex, long rowIndex) {
        this.table = table;
        this.columnIndex = columnIndex;
        this.rowIndex = rowIndex;
    }

    private List<Long> links() {
        return table.linkList(columnIndex, rowIndex);
    }

    public Table getTargetTable() {
        return table.getLinkTarget(columnIndex);
    }

    public boolean isAttached() {
        return table.isValidRow(rowIndex);
    }

    public long size() {
        return links().size();
    }

    public long getTargetRowIndex(long position) {
        return links().get((int) position);
    }

    public void add(long targetRowIndex) {
        insert(size(), targetRowIndex);
    }

    public void insert(long position, long targetRowIndex) {
        table.checkWritable();
        if (!getTargetTable().isValidRow(targetRowIndex)) {
            throw new IllegalArgumentException("No row " + targetRowIndex + " in " + getTargetTable().getName());
        }
        links().add((int) position, targetRowIndex);
        table.changed();
    }

    public void set(long position, long targetRowIndex) {
        table.checkWritable();
        if (!getTargetTable().isValidRow(targetRowIndex)) {
            throw new IllegalArgumentException("No row " + targetRowIndex + " in " + getTargetTable().getName());
        }
        links().set((int) position, targetRowIndex);
        table.changed();
    }

    public void remove(long position) {
        table.checkWritable();
        links().remove((int) position);
        table.changed();
    }

    public void clear() {
        table.checkWritable();
        links().clear();
        table.changed();
    }
}
