// Stand-in for Play Core tasks: callback run when a task completes.
package com.google.android.play.core.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
