// Stand-in for the sign-in service's immutable list builder (outside code).
package com.google.android.gms.internal.firebase_auth_api;

import java.util.ArrayList;
import java.util.List;

public final class zzak<E> {
    private final List<E> items = new ArrayList<>();

    /** Adds the item. */
    public zzak<E> zza(E item) {
        items.add(item);
        return this;
    }

    /** Builds the list of the items added so far. */
    public zzah<E> zza() {
        return new zzah<>(items);
    }
}
