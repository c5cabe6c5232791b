/*
 * Stand-in for io.realm.RealmObjectSchema of Realm Java 0.88 (the real library is not served and its native
 * library does not load on a desktop JVM). Changes the columns of one class's table during a migration.
 */
package io.realm;

import io.realm.internal.Table;

import java.util.Date;

public class RealmObjectSchema {

    private final String className;
    private final Table table;

    RealmObjectSchema(String className, Table table) {
        this.className = className;
        this.table = table;
    }

    /** Primitive types give a non-nullable column, boxed types, String and Date a nullable one. */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType) {
        checkNewField(fieldName);
        RealmFieldType type;
        if (fieldType == int.class || fieldType == long.class || fieldType == short.class || fieldType == byte.class
                || fieldType == Integer.class || fieldType == Long.class || fieldType == Short.class || fieldType == Byte.class) {
            type = RealmFieldType.INTEGER;
        } else if (fieldType == boolean.class || fieldType == Boolean.class) {
            type = RealmFieldType.BOOLEAN;
        } else if (fieldType == double.class || fieldType == float.class || fieldType == Double.class || fieldType == Float.class) {
            // float and Float get a DOUBLE column in this stub, unlike Realm, which gives them a
            // FLOAT column.
            type = RealmFieldType.DOUBLE;
        } else if (fieldType == String.class) {
            type = RealmFieldType.STRING;
        } else if (fieldType == Date.class) {
            type = RealmFieldType.DATE;
        } else {
            // A byte[] field fails here, unlike Realm, which adds it as a binary column.
            throw new IllegalArgumentException("Realm doesn't support this field type: " + fieldName + "(" + fieldType + ")");
        }
        table.addColumn(type, fieldName, !fieldType.isPrimitive());
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        checkNewField(fieldName);
        table.addColumnLink(RealmFieldType.OBJECT, fieldName, objectSchema.table);
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        checkNewField(fieldName);
        table.addColumnLink(RealmFieldType.LIST, fieldName, objectSchema.table);
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        if (!hasField(fieldName)) {
            throw new IllegalStateException(fieldName + " does not exist.");
        }
        table.removeColumn(table.getColumnIndex(fieldName));
        return this;
    }

    public boolean hasField(String fieldName) {
        return table.getColumnIndex(fieldName) >= 0;
    }

    /** Calls the function on every object of the class. */
    public RealmObjectSchema transform(Function function) {
        if (function != null) {
            for (long i = 0; i < table.size(); i++) {
                if (table.isValidRow(i)) {
                    function.apply(new DynamicRealmObject(table.getRow(i)));
                }
            }
        }
        return this;
    }

    private void checkNewField(String fieldName) {
        if (fieldName == null || fieldName.isEmpty()) {
            throw new IllegalArgumentException("Field name must not be null or empty");
        }
        if (hasField(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
    }

    public interface Function {
        void apply(DynamicRealmObject obj);
    }
}
