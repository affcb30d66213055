/*
 * Iterator over an IndexedCollection that reads entries by position through getEntry, supports
 * removal through removeAt, and keeps its own bound instead of asking the collection again. Every
 * getEntry call also passes the fixed readIndex.
 */
package app.indexed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.collections.IndexedCollection;

public final class IndexedIterator implements Iterator
{

    public final IndexedCollection list;
    public       boolean           canRemove;
    // Passed to getEntry together with every index
    public final int               readIndex;
    public       int               size;
    public       int               index;

    public IndexedIterator(IndexedCollection list, int readIndex) {
        this.list      = list;
        canRemove      = false;
        this.readIndex = readIndex;
        // Size is read once here; index starts at 0 by default, so iteration runs from 0 up to
        // this snapshot.
        size           = list.getSize();
    }

    @Override
    public final boolean hasNext()
    {
        return index < size;
    }

    @Override
    public final Object next()
    {
        if (!hasNext()) throw new NoSuchElementException();
        int  i  = index;
        int  ri = readIndex;
        Object r = list.getEntry(i, ri);
        index++;
        canRemove = true;
        return r;
    }

    @Override
    public final void remove()
    {
        if (!canRemove) throw new IllegalStateException();
        // Index and size each drop by one, so the next call to next() reads position prev again.
        // For example, with size 3, next() leaves index 1, and remove() then gives index 0, size 2
        // and removeAt(0).
        int prev = --index;
        size--;
        canRemove = false;
        list.removeAt(prev);
    }

}
