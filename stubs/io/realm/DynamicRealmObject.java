/*
 * Stand-in for io.realm.DynamicRealmObject of Realm Java 0.88 (the real library is not served and its native
 * library does not load on a desktop JVM). One row, read and written by field name, during a migration.
 */
package io.realm;

import io.realm.internal.Row;

import java.util.Date;

public class DynamicRealmObject {

    private final Row row;

    DynamicRealmObject(Row row) {
        this.row = row;
    }

    private long column(String fieldName) {
        long column = row.getTable().getColumnIndex(fieldName);
        if (column < 0) {
            throw new IllegalArgumentException("Field not found: " + fieldName);
        }
        return column;
    }

    public String getString(String fieldName) {
        return row.getString(column(fieldName));
    }

    /** value must suit the column: a Number, Boolean, String, Date, or null for a nullable column. */
    public void set(String fieldName, Object value) {
        long column = column(fieldName);
        RealmFieldType type = row.getTable().getColumnType(column);
        try {
            if (value == null) {
                row.setNull(column);
                return;
            }
            switch (type) {
                case INTEGER:
                    row.setLong(column, ((Number) value).longValue());
                    break;
                case BOOLEAN:
                    row.setBoolean(column, (Boolean) value);
                    break;
                case DOUBLE:
                    row.setDouble(column, ((Number) value).doubleValue());
                    break;
                case STRING:
                    row.setString(column, (String) value);
                    break;
                case DATE:
                    row.setDate(column, (Date) value);
                    break;
                default:
                    throw new IllegalArgumentException("Field '" + fieldName + "' of type " + type + " cannot be set here");
            }
        } catch (ClassCastException e) {
            throw new IllegalArgumentException("Value " + value + " does not suit field '" + fieldName + "' of type " + type, e);
        }
    }
}
