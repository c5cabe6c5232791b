package com.cylelix.lom.data.types;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Read-only list of model entities, as the relation getters return it. list() gives a new,
 * modifiable copy, which callers may extend without touching the model.
 */
public class ImmutableList<T> implements Iterable<T>
{
    private final List<T> items;

    public ImmutableList(List<T> items)
    {
        this.items = items != null ? new ArrayList<T>(items) : new ArrayList<T>();
    }

    public int size()
    {
        return items.size();
    }

    public boolean isEmpty()
    {
        return items.isEmpty();
    }

    public T get(int index)
    {
        return items.get(index);
    }

    /**
     * The first item, or null when empty.
     */
    public T first()
    {
        return items.isEmpty() ? null : items.get(0);
    }

    public boolean contains(Object item)
    {
        return items.contains(item);
    }

    public List<T> list()
    {
        return new ArrayList<T>(items);
    }

    @Override
    public Iterator<T> iterator()
    {
        return Collections.unmodifiableList(items).iterator();
    }
}
