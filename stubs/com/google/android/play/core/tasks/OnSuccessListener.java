package com.google.android.play.core.tasks;

/** Stand-in for Play Core's listener of a task's result. */
public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
