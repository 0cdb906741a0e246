// Stand-in for Play services' Tasks helpers (outside code): only forException.
package com.google.android.gms.tasks;

public final class Tasks {
    private Tasks() {
    }

    /** A task already failed with the exception. */
    public static <T> Task<T> forException(Exception exception) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setException(exception);
        return source.getTask();
    }
}
