/*
 * Wraps an underlying iterator and applies a transform to each element on the way out. The
 * transform comes from the source object that was given to the constructor. The kind field, fixed
 * at construction, decides which source type to cast to and whether removal is allowed.
 */
package app.store;

import java.util.Iterator;

import kotlin.sequences.Sequence;

import app.markers.MappedMarker;
import app.sequences.MappedSequence;

// Maps each element; kind 0 walks a MappedCollection, kind 1 a read-only MappedSequence
public final class TransformingIterator implements Iterator, MappedMarker {
    public final int kind;
    public final Object source;
    public final Iterator iterator;

    public TransformingIterator(MappedCollection collection) {
        this.kind = 0;
        this.source = collection;
        // Iterates the collection's delegate, not the MappedCollection itself, so elements arrive
        // before transformation.
        this.iterator = collection.delegate.iterator();
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0: {
                return this.iterator.hasNext();
            }
        }
        // Kind 1 also falls through to here, so both kinds test the same underlying iterator.
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        MappedCollection collection;
        switch (this.kind) {
            case 0: {
                collection = (MappedCollection)this.source;
                return collection.transform.invoke(this.iterator.next());
            }
        }
        // Reached only when kind is 1, because kind 0 returns inside the switch. The source is
        // cast to MappedSequence, and its transformer is applied.
        return ((MappedSequence)this.source).transformer.invoke(this.iterator.next());
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0: {
                // Removal goes straight to the delegate's iterator, so the element leaves the
                // underlying collection.
                this.iterator.remove();
                return;
            }
        }
        // Sequences give no removal, so kind 1 always refuses.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public TransformingIterator(MappedSequence sequence) {
        this.kind = 1;
        this.source = sequence;
        // The sequence's source is cast to Sequence, and its iterator supplies the raw elements.
        this.iterator = ((Sequence)sequence.source).iterator();
    }
}
