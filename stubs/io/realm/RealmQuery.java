/*
 * Stand-in for io.realm.RealmQuery of Realm Java 0.88 (the real library is not served and its native library
 * does not load on a desktop JVM). Conditions on fields or link paths ("sequence.coaching.training.uid"),
 * joined by AND, with or() and groups; evaluated over the class's in-memory table.
 */
package io.realm;

import io.realm.internal.Table;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Locale;

public class RealmQuery<E extends RealmObject> {

    private interface Predicate {
        boolean test(long rowIndex);
    }

    /** Alternatives (joined by or()) of conditions joined by AND. */
    private static final class Group implements Predicate {
        final List<List<Predicate>> alternatives = new ArrayList<List<Predicate>>();

        Group() {
            alternatives.add(new ArrayList<Predicate>());
        }

        List<Predicate> current() {
            return alternatives.get(alternatives.size() - 1);
        }

        @Override
        public boolean test(long rowIndex) {
            for (List<Predicate> conditions : alternatives) {
                boolean all = true;
                for (Predicate condition : conditions) {
                    if (!condition.test(rowIndex)) {
                        all = false;
                        break;
                    }
                }
                if (all) {
                    return true;
                }
            }
            return false;
        }
    }

    /** Comparison of one resolved value. */
    private interface Match {
        boolean matches(Object value);
    }

    private final Realm realm;
    private final Class<E> clazz;
    private final Table table;
    private final Group root = new Group();
    private final Deque<Group> openGroups = new ArrayDeque<Group>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = realm.getTable(clazz);
        openGroups.push(root);
    }

    /* Conditions */

    public RealmQuery<E> equalTo(String fieldName, final String value) {
        return add(fieldName, new Match() {
            @Override
            public boolean matches(Object cell) {
                return value == null ? cell == null : value.equals(cell);
            }
        }, RealmFieldType.STRING);
    }

    public RealmQuery<E> equalTo(String fieldName, final Boolean value) {
        return add(fieldName, new Match() {
            @Override
            public boolean matches(Object cell) {
                return value == null ? cell == null : value.equals(cell);
            }
        }, RealmFieldType.BOOLEAN);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equalTo(fieldName, value == null ? null : Long.valueOf(value));
    }

    public RealmQuery<E> equalTo(String fieldName, final Long value) {
        return add(fieldName, new Match() {
            @Override
            public boolean matches(Object cell) {
                return value == null ? cell == null : value.equals(cell);
            }
        }, RealmFieldType.INTEGER);
    }

    public RealmQuery<E> contains(String fieldName, final String value, final Case casing) {
        if (value == null) {
            throw new IllegalArgumentException("Non-null 'value' required for contains()");
        }
        return add(fieldName, new Match() {
            @Override
            public boolean matches(Object cell) {
                if (cell == null) {
                    return false;
                }
                if (casing == Case.INSENSITIVE) {
                    // Lowercasing with the root locale folds case for any Unicode letter here,
                    // unlike Realm, whose case-insensitive matching covers only Latin-1
                    // characters.
                    return ((String) cell).toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT));
                }
                return ((String) cell).contains(value);
            }
        }, RealmFieldType.STRING);
    }

    /** Matches a null String, Date or link; a null link on the path counts as null. */
    public RealmQuery<E> isNull(String fieldName) {
        // Only STRING, DATE and OBJECT columns pass resolve, so isNull on a boxed Integer, Long,
        // Boolean or Double field throws here, unlike Realm, which accepts nullable fields of
        // those types too.
        return add(fieldName, new Match() {
            @Override
            public boolean matches(Object cell) {
                return cell == null;
            }
        }, RealmFieldType.STRING, RealmFieldType.DATE, RealmFieldType.OBJECT);
    }

    public RealmQuery<E> greaterThan(String fieldName, final int value) {
        return add(fieldName, new Match() {
            @Override
            public boolean matches(Object cell) {
                return cell != null && (Long) cell > value;
            }
        }, RealmFieldType.INTEGER);
    }

    /* Groups */

    public RealmQuery<E> beginGroup() {
        Group group = new Group();
        openGroups.peek().current().add(group);
        openGroups.push(group);
        return this;
    }

    public RealmQuery<E> or() {
        Group group = openGroups.peek();
        if (group.current().isEmpty()) {
            throw new UnsupportedOperationException("Missing left-hand side of OR");
        }
        group.alternatives.add(new ArrayList<Predicate>());
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (openGroups.size() == 1) {
            throw new UnsupportedOperationException("No matching beginGroup() for endGroup()");
        }
        if (openGroups.peek().current().isEmpty()) {
            throw new UnsupportedOperationException("Missing condition before endGroup()");
        }
        openGroups.pop();
        return this;
    }

    /* Results */

    public RealmResults<E> findAll() {
        return new RealmResults<E>(realm, clazz, this, null, null);
    }

    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        return new RealmResults<E>(realm, clazz, this, new String[]{fieldName}, new Sort[]{sortOrder});
    }

    /** The first match in table order, or null when nothing matches. */
    public E findFirst() {
        List<Long> rows = findRowIndices();
        return rows.isEmpty() ? null : realm.get(clazz, rows.get(0));
    }

    public long count() {
        return findRowIndices().size();
    }

    /** The matching rows, in table order. */
    List<Long> findRowIndices() {
        realm.checkIfValid();
        if (openGroups.size() != 1) {
            throw new UnsupportedOperationException("Missing endGroup()");
        }
        if (root.alternatives.size() > 1 && root.current().isEmpty()) {
            throw new UnsupportedOperationException("Missing right-hand side of OR");
        }
        List<Long> rows = new ArrayList<Long>();
        for (long i = 0; i < table.size(); i++) {
            if (table.isValidRow(i) && root.test(i)) {
                rows.add(i);
            }
        }
        return rows;
    }

    Table getTable() {
        return table;
    }

    /* Field paths */

    private RealmQuery<E> add(String fieldName, final Match match, RealmFieldType... types) {
        realm.checkIfValid();
        final long[] columns = resolve(table, fieldName, types);
        openGroups.peek().current().add(new Predicate() {
            @Override
            public boolean test(long rowIndex) {
                List<Object> values = new ArrayList<Object>();
                collect(table, columns, 0, rowIndex, values);
                for (Object value : values) {
                    if (match.matches(value)) {
                        return true;
                    }
                }
                return false;
            }
        });
        return this;
    }

    /**
     * The column indices along a dotted path; every step but the last must be a link (OBJECT or LIST), the
     * last one of one of the given types.
     */
    static long[] resolve(Table table, String fieldName, RealmFieldType... types) {
        if (fieldName == null || fieldName.isEmpty()) {
            throw new IllegalArgumentException("Non-empty field name required.");
        }
        String[] names = fieldName.split("\\.", -1);
        long[] columns = new long[names.length];
        Table current = table;
        for (int i = 0; i < names.length; i++) {
            long column = current.getColumnIndex(names[i]);
            if (column < 0) {
                throw new IllegalArgumentException("Field '" + names[i] + "' does not exist in " + current.getName());
            }
            RealmFieldType type = current.getColumnType(column);
            columns[i] = column;
            if (i < names.length - 1) {
                if (type != RealmFieldType.OBJECT && type != RealmFieldType.LIST) {
                    throw new IllegalArgumentException("Field '" + names[i] + "' is not a link in " + fieldName);
                }
                current = current.getLinkTarget(column);
            } else {
                boolean allowed = false;
                for (RealmFieldType allowedType : types) {
                    allowed |= allowedType == type;
                }
                if (!allowed) {
                    throw new IllegalArgumentException("Field '" + fieldName + "' is of type " + type + ", not usable here");
                }
            }
        }
        return columns;
    }

    /** The values at the end of the path from the row: one per link followed, null for a null link. */
    @SuppressWarnings("unchecked")
    private static void collect(Table table, long[] columns, int depth, long rowIndex, List<Object> values) {
        Object cell = table.getValue(columns[depth], rowIndex);
        if (depth == columns.length - 1) {
            values.add(cell);
        } else if (cell == null) {
            values.add(null);
        } else if (cell instanceof List) {
            for (Long target : (List<Long>) cell) {
                collect(table.getLinkTarget(columns[depth]), columns, depth + 1, target, values);
            }
        } else {
            collect(table.getLinkTarget(columns[depth]), columns, depth + 1, (Long) cell, values);
        }
    }
}
