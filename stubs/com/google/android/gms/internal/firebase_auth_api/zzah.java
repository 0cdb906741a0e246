// Stand-in for the sign-in service's immutable list (outside code).
package com.google.android.gms.internal.firebase_auth_api;

import java.util.AbstractList;
import java.util.List;

public final class zzah<E> extends AbstractList<E> {
    private final List<E> items;

    zzah(List<E> items) {
        this.items = List.copyOf(items);
    }

    /** A builder of a new list. */
    public static <E> zzak<E> zzf() {
        return new zzak<>();
    }

    /** The empty list. */
    public static <E> zzah<E> zzg() {
        return new zzah<>(List.of());
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
